// Stands in for the S3 buckets aani-collage and aani-frames that the pack managers download from.
// Serves <root>/<bucket>/<key> over HTTP (the query of a presigned URL is ignored); "{{base}}" in a
// JSON file becomes this server's own address. An image missing or empty on disk is made as a
// solid-colour PNG; a .zip missing on disk is made from the folder of the same name.
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CatalogueServer {
    private final HttpServer server;
    private final File root;

    public CatalogueServer(int port, File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1);
        // Any HTTP method, PUT and DELETE included, is answered as a read of the key, where S3
        // would store or remove the object.
        byte[] body = key.contains("..") ? null : read(key, "http://" + ex.getRequestHeaders().getFirst("Host"));
        // A missing key gets a bare 404 with no body, where S3 sends an XML error document (or 403
        // when listing is not allowed); a found object gets no Content-Type or ETag header, both
        // of which S3 returns.
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        ex.close();
    }

    private byte[] read(String key, String base) throws IOException {
        File f = new File(root, key);
        if (f.isFile() && f.length() > 0) {
            byte[] b = Files.readAllBytes(f.toPath());
            return key.endsWith(".json") ? new String(b, StandardCharsets.UTF_8).replace("{{base}}", base).getBytes(StandardCharsets.UTF_8) : b;
        }
        if (key.matches(".*\\.(png|jpg)")) return png(key.hashCode());
        File dir = new File(root, key.replaceAll("\\.zip$", ""));
        if (!key.endsWith(".zip") || !dir.isDirectory()) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) { addAll(zip, dir, "", key.substring(0, key.length() - 4) + "/", base); }
        return out.toByteArray();
    }

    private void addAll(ZipOutputStream zip, File dir, String prefix, String key, String base) throws IOException {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) { addAll(zip, f, prefix + f.getName() + "/", key + f.getName() + "/", base); continue; }
            zip.putNextEntry(new ZipEntry(prefix + f.getName()));
            zip.write(read(key + f.getName(), base));
            zip.closeEntry();
        }
    }

    /** A 48x48 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        int n = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < n; y++) {
                z.write(0);
                for (int x = 0; x < n; x++) { z.write(rgb >> 16); z.write(rgb >> 8); z.write(rgb); }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) n, 0, 0, 0, (byte) n, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** java -cp target/classes catalogue.CatalogueServer [port] [root] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File root = new File(args.length > 1 ? args[1] : "stubs/catalogue");
        new CatalogueServer(port, root).start();
        System.out.println("catalogue on port " + port + " from " + root.getAbsolutePath());
    }
}
