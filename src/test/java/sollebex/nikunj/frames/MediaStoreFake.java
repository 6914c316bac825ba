/*
 * A test ContentProvider registered under the MediaStore authority that serves a fixed list of
 * image files. install fills a static list and returns one content Uri per file, with id equal to
 * list position plus one. query builds cursor rows from that list, and openFile opens a file by
 * that id. Every provider instance shares the static list, so each install replaces the previous
 * images.
 */
package sollebex.nikunj.frames;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** Test helper: a "media" provider listing the given image files (id = index + 1, one bucket). */
public class MediaStoreFake extends ContentProvider {
    /**
     * Static so that the instance Robolectric creates on registration sees what install added. It
     * is cleared at the start of every install.
     */
    private static final List<File> images = new ArrayList<>();

    /** Registers the provider with these images and returns their content Uris. */
    public static List<Uri> install(File... files) {
        images.clear();
        List<Uri> uris = new ArrayList<>();
        for (File f : files) {
            images.add(f);
            // The id is the list size right after adding. For example, the second file gets
            // ".../images/media/2".
            uris.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(images.size())));
        }
        // Registration happens after the list is filled, so queries made right away already see
        // the images.
        Robolectric.setupContentProvider(MediaStoreFake.class, MediaStore.AUTHORITY);
        return uris;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String[] all = {"_id", "bucket_id", "bucket_display_name", "_data", "date_added", "orientation"};
        // A null projection yields all six columns.
        String[] cols = projection == null ? all : projection;
        MatrixCursor c = new MatrixCursor(cols);
        // Thumbnail queries get an empty cursor with the requested columns, so callers find no
        // thumbnails.
        if (uri.getPath().contains("thumbnails")) return c;
        String last = uri.getLastPathSegment();
        for (int i = 0; i < images.size(); i++) {
            // A numeric last segment selects a single row: ".../media/2" keeps only i = 1. A
            // non-numeric last segment returns every image.
            if (last.matches("\\d+") && Integer.parseInt(last) != i + 1) continue;
            Object[] row = new Object[cols.length];
            for (int k = 0; k < cols.length; k++) {
                // Requested columns not named here stay null in the row.
                switch (cols[k]) {
                    case "_id": row[k] = i + 1; break;
                    case "bucket_id": row[k] = "1"; break;
                    case "bucket_display_name": row[k] = "Camera"; break;
                    case "_data": row[k] = images.get(i).getPath(); break;
                    // Decreasing values make the first installed image the newest, so a
                    // newest-first sort keeps install order.
                    case "date_added": row[k] = 1000 - i; break;
                    case "orientation": row[k] = 0; break;
                }
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The id "3" maps to index 2. A non-numeric segment throws NumberFormatException, and an
        // id past the list throws IndexOutOfBoundsException.
        return ParcelFileDescriptor.open(images.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not stored. Insert returns no Uri, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] a) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues v, String s, String[] a) {
        return 0;
    }
}
