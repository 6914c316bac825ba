/*
 * Runs the app from its launcher activity as a device would, and takes screenshots along the way.
 * It grants storage permissions, starts every content provider the manifest lists, then follows
 * the start card through the start screen and the second screen to home. It waits for the
 * first-run import flag to clear and opens the slider. It writes a PNG after each step and prints
 * the imported row counts.
 */
package sollebex.nikunj.frames;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.Properties;

import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse;

/**
 * Starts the program: the manifest's Application, then its launcher activity, storage permission granted;
 * Start on the start screen, Start on the second screen, then the home screen with its first-run import.
 * Writes a PNG of each screen to <build dir>/screens. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Resolved when the test instance is created, from the build's Robolectric config file.
     */
    private final File screens = new File(buildDir(), "screens");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity starts, so permission checks at startup succeed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The system would start the manifest's content providers; Robolectric leaves that to the caller.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Registers each manifest provider under its authority. Class.forName throws if a
            // listed class cannot be loaded.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // Uses the package's launcher intent, so the first screen is whatever the manifest marks
        // as launcher.
        Activity start = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shot(start, "1-start");
        // Advances 10 seconds of main looper time so delayed posts run before the second shot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        shot(start, "2-start-ready");
        start.findViewById(R.id.card_start).performClick();
        // Each next screen is built from the intent the previous one queued, with its extras.
        Activity second = launch(shadowOf(start).getNextStartedActivity());
        shot(second, "3-second");
        second.findViewById(R.id.card_start).performClick();
        Activity home = launch(shadowOf(second).getNextStartedActivity());
        // Waits up to 60 seconds of wall time for the import flag to clear. Unlike HomeTest, it
        // does not fail on timeout and goes on to the screenshot.
        long end = System.currentTimeMillis() + 60_000;
        while (app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getBoolean("my_first_time", true)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Two more seconds of looper time for work posted after the import.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shot(home, "4-home");
        home.findViewById(R.id.img_slider).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shot(home, "5-home-store");
        // Counts come from the same tables HomeTest checks after its first-run import.
        System.out.println("First-run import: " + SQLite.select().from(BaseStickerModel.class).count() + " stickers, "
                + SQLite.select().from(BaseNewFrameModel.class).count() + " frames, "
                + SQLite.select().from(DownloadedLenseResponse.class).count() + " lenses");
        System.out.println("Screens written to " + screens.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws Exception {
        // Builds the activity class named by the intent's component. asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Drains tasks posted during setup so the returned screen has finished its first layout
        // work.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void shot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out size. A zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Called for every shot. It does nothing if the folder already exists.
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The build folder: where Robolectric's config (written by the build) says the resources are. */
    private static File buildDir() {
        // If the resource is missing, the stream is null and load throws NullPointerException.
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The folder that holds the resource file named by "android_resource_apk".
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }
}
