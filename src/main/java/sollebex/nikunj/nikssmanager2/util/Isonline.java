/*
 * Checks reachability on a background thread by opening a plain TCP socket to the host of the
 * packs_endpoint string resource, giving up after 1500 ms. The result then goes to
 * NetworkAvailable on the main thread. Any failure, such as a malformed URL, an unknown host or a
 * timeout, reports false.
 */
package sollebex.nikunj.nikssmanager2.util;

import android.os.AsyncTask;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

import sollebex.nikunj.nikssmanager2.R;

/** Answers whether the pack catalogue (R.string.packs_endpoint) can be reached. */
public class Isonline extends AsyncTask<Void, Void, Boolean> {
    private final NetworkAvailable networkAvailable;

    public Isonline(NetworkAvailable networkAvailable) {
        this.networkAvailable = networkAvailable;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try (Socket socket = new Socket()) {
            URL url = new URL(FileDownloadHelper.getAppContext().getString(R.string.packs_endpoint));
            // getPort returns -1 when the URL names no port, so the scheme's default port is used
            // instead, for example 443 for https.
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort() < 0 ? url.getDefaultPort() : url.getPort()), 1500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean online) {
        networkAvailable.isAvailable(online);
    }

    public interface NetworkAvailable {
        void isAvailable(boolean is);
    }
}
