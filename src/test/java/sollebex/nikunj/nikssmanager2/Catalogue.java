package sollebex.nikunj.nikssmanager2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;
import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import catalogue.CatalogueServer;

/**
 * Runs the catalogue stand-in on the port of R.string.packs_endpoint for one test, and waits on the app.
 * Robolectric neither installs manifest providers nor binds services: Picasso's provider and FileDownloader's
 * service are set up here.
 */
public class Catalogue extends ExternalResource {
    private CatalogueServer server;

    @Override
    protected void before() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent bind = new Intent(app, SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SeparateProcessService.class),
                Robolectric.buildService(SeparateProcessService.class, bind).create().get().onBind(bind));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate()); // the service took it: both sides share this process
        start();
    }

    @Override
    protected void after() {
        stop();
        FileDownloader.getImpl().unBindService();
    }

    public void start() throws IOException {
        start(new File("stubs/catalogue"));
    }

    /** Serves root in place of stubs/catalogue; a key missing there answers 404. */
    public void start(File root) throws IOException {
        URL endpoint = new URL(RuntimeEnvironment.getApplication().getString(R.string.packs_endpoint));
        server = new CatalogueServer(endpoint.getPort(), root);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop();
        }
        server = null;
    }

    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The list of a manager's tab: 0 online, 1 offline. */
    public static RecyclerView list(AppCompatActivity manager, int tab) {
        Fragment f = manager.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pack_pager + ":" + tab);
        return f.getView().findViewById(R.id.recycler_sticker_manager);
    }

    /** Row i of a list, once the list shows n rows. */
    public static View row(RecyclerView list, int n, int i) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() == n);
        return list.getChildAt(i);
    }
}
