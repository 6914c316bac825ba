/*
 * Robolectric tests of the home screen, MainActivity. The first test launches it with no saved
 * flag. It waits for the background first-run import to set the shared preference "my_first_time"
 * to false, then checks the imported sticker, frame and lens rows against their files on disk. It
 * then launches home a second time and checks that nothing is imported again. The second test
 * turns the flag off first, clicks each home button, and checks which activity each one starts,
 * including the two store screens started for a result and the screen started when the frame store
 * returns.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

import sollebex.nikunj.frame.MyCreationActivity;
import sollebex.nikunj.frames.a_template.TemplateRecyclerVIewActivity;
import sollebex.nikunj.nikads.view.ui.MainDrawerActivity;
import sollebex.nikunj.nikads.view.ui.NativeAdListActivity;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse;
import sollebex.nikunj.nikssmanager2.ui.frame.FrameManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.template.TemplateManagerActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Same file and key the home screen uses. The first test reads it to learn when the import is
     * done, and the second test writes it so that no import runs.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class); // the promoted-apps grid shows icons through Picasso
    }

    /**
     * Runs create, start and resume on a new MainActivity each call. The first test calls it twice
     * to act as a second app launch.
     */
    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Takes the next intent from the shadow's queue of started activities, so each call consumes
     * one intent and calls must match clicks one to one. If nothing was started, the null intent
     * makes this throw.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartImportsTheBundledPacksOnce() throws InterruptedException {
        home();
        // The import runs off the main thread, so this loop drains the main looper and sleeps in
        // turns. It fails once 30 seconds of wall time pass with the flag still true.
        long end = System.currentTimeMillis() + 30_000;
        while (prefs.getBoolean("my_first_time", true)) {
            assertTrue("import timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<BaseStickerModel> stickers = SQLite.select().from(BaseStickerModel.class).queryList();
        // Five sticker rows in total, three of them in the "Basic" category, each with its file
        // present.
        assertEquals(5, stickers.size());
        int basic = 0;
        for (BaseStickerModel sticker : stickers) {
            assertTrue(new File(sticker.getStore_path()).isFile());
            if (sticker.getCat_name().equals("Basic")) basic++;
        }
        assertEquals(3, basic);
        List<BaseNewFrameModel> frames = SQLite.select().from(BaseNewFrameModel.class).queryList();
        assertEquals(3, frames.size());
        for (BaseNewFrameModel frame : frames) {
            // Captures the digits between "frame" and ".png" at the end of the path. For example
            // ".../frame2.png" gives "2", so the thumbnail must be "sample2.jpg" in the same
            // folder. A path that does not match is left whole, and the thumb check then fails.
            String n = frame.getFrame_path().replaceAll(".*frame(\\d+)\\.png$", "$1");
            assertTrue(new File(frame.getFrame_path()).isFile());
            assertEquals(new File(new File(frame.getFrame_path()).getParent(), "sample" + n + ".jpg").getPath(), frame.getThumb_path());
        }
        List<DownloadedLenseResponse> lenses = SQLite.select().from(DownloadedLenseResponse.class).queryList();
        assertEquals(3, lenses.size());
        assertTrue(new File(lenses.get(0).getSrc_path()).isFile());

        // Second launch with the flag already false. The idle, sleep, idle sequence gives any
        // stray import time to run before the count is checked again.
        home();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no second import", 5, SQLite.select().from(BaseStickerModel.class).count());
    }

    @Test
    public void homeButtonsGoOnPastTheInterstitialAndOpenTheStores() {
        // commit writes synchronously, so the flag is false before the next line builds the
        // activity.
        prefs.edit().putBoolean("my_first_time", false).commit();
        MainActivity home = home();
        home.findViewById(R.id.creation).performClick();
        assertEquals(MyCreationActivity.class.getName(), started(home));
        home.findViewById(R.id.lay_start).performClick();
        assertEquals(N_UniqMultiPhotoSelectorActivity.class.getName(), started(home));
        home.findViewById(R.id.lay_gift).performClick();
        assertEquals(NativeAdListActivity.class.getName(), started(home));

        // Parallel arrays: clicking screenIds[i] must start screens[i], so both must keep the same
        // length and order.
        int[] screenIds = {R.id.open_templates, R.id.open_free_collage, R.id.open_stickers, R.id.open_backgrounds, R.id.open_rewards};
        Class<?>[] screens = {TemplateRecyclerVIewActivity.class, FreeMultiPhotoSelectorActivity.class, StickerActivity.class,
                OnlineBgManagerActivity.class, MainDrawerActivity.class};
        for (int i = 0; i < screenIds.length; i++) {
            home.findViewById(screenIds[i]).performClick();
            assertEquals(screens[i].getName(), started(home));
        }

        home.findViewById(R.id.store_template).performClick();
        // Activities started for a result sit in a separate queue from the one started() reads.
        ShadowActivity.IntentForResult store = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(TemplateManagerActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals(10, store.requestCode);
        home.findViewById(R.id.store_frame).performClick();
        store = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(FrameManagerActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals(41, store.requestCode);

        // Delivers a result for the frame store's intent with "data" set to "Basic". Home answers
        // by starting CollagePhotoSelector with "type" set to "frame" and "name" taken from that
        // result.
        shadowOf(home).receiveResult(store.intent, Activity.RESULT_OK, new Intent().putExtra("data", "Basic"));
        Intent selector = shadowOf(home).getNextStartedActivity();
        assertEquals(CollagePhotoSelector.class.getName(), selector.getComponent().getClassName());
        assertEquals("frame", selector.getStringExtra("type"));
        assertEquals("Basic", selector.getStringExtra("name"));
    }
}
