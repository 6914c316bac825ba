/*
 * Tests the path from StartActivity through SecondActivity to MainActivity, and how StartActivity
 * behaves with and without saved promoted apps. setUp turns off the home import and waits for the
 * application's startup sync of promoted apps to settle. It then deletes that table so each test
 * controls which AdsResponce rows exist.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sollebex.nikunj.nikads.view.model.AdsResponce;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void setUp() throws InterruptedException {
        // Storage permission is granted before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the home screen's first-run import has its own test
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                .edit().putBoolean("my_first_time", false).commit();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // the application's start syncs the promoted apps: let it finish, then start from none
        long count = -1, end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            long now = SQLite.select().from(AdsResponce.class).count();
            if (now > 0 && now == count) break;
            count = now;
            Thread.sleep(50);
        }
        // Clears what the sync saved, so the tests start with no promoted apps.
        Delete.table(AdsResponce.class);
    }

    @Test
    public void startThenLetsGoReachesTheHomeScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        View card = start.findViewById(R.id.card_start);
        assertEquals("no promoted apps yet: the start card waits", View.GONE, card.getVisibility());
        // Ten seconds of looper time lets the start card's delayed reveal run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, card.getVisibility());

        card.performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        second.findViewById(R.id.card_start).performClick();
        next = shadowOf(second).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // SecondActivity finishes itself as it opens home, so back does not return to it.
        assertTrue(second.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.lay_start).getVisibility());
    }

    @Test
    public void savedPromotedAppsShowTheGridAndStartAtOnce() {
        // Two saved rows make StartActivity show the grid and the start card right away, without
        // waiting.
        for (String name : new String[]{"One", "Two"}) {
            AdsResponce app = new AdsResponce();
            app.setName(name);
            app.setPackagename("com.example." + name);
            app.save();
        }
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView grid = start.findViewById(R.id.recyler);
        assertEquals(View.VISIBLE, start.findViewById(R.id.card_start).getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
