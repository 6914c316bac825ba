/*
 * Supplies the steps the rewards tests share. openHub must run first: it stores a uid so the hub
 * starts as a signed-in user, and it sets the hub field that page, openTile and the tests read.
 * Taps, waits and reads all work by running Robolectric's main looper. read returns whatever a
 * single-value listener delivered during that run, so it gives null when nothing arrived.
 */
package sollebex.nikunj.nikads.view.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.util.TinyDB;

/** Shared steps of the rewards tests: the hub of a signed-in user, taps, waits, and reads of the database tree. */
abstract class RewardsTestBase {
    /**
     * Every profile path the tests read is built from this id.
     */
    static final String UID = "user1";
    MainDrawerActivity hub;

    MainDrawerActivity openHub() {
        // The uid is stored before the activity is built, so it is present while the hub starts.
        new TinyDB(RuntimeEnvironment.getApplication()).putString("uid", UID);
        hub = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        idle();
        return hub;
    }

    Fragment page() {
        return hub.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps a hub tile and waits until its page is up. */
    Fragment openTile(int tileId) {
        Fragment main = page();
        tap(main.getView().findViewById(tileId));
        // The identity check waits for the tile's page to replace the main one in the container,
        // and the view check ensures callers can find views in it.
        waitFor(() -> page() != main && page().getView() != null);
        return page();
    }

    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The up event 10 ms after the down is a short press, which makes the view post a click;
        // idling 100 ms lets that click run.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        idleFor(100);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper (and lets background tasks such as Isonline finish) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is 30 s of wall-clock time. Each round runs the main looper, checks the
        // condition, fails once past the deadline and sleeps 10 ms so other threads can progress.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Object read(String path) {
        // A one-element array, because the anonymous listener cannot assign a local variable.
        final Object[] value = {null};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The callback is delivered while the main looper runs, so the value must be taken after
        // this idle; if none came, null is returned.
        idle();
        return value[0];
    }

    static String pkgPath(String rest) {
        // For example, pkgPath("insert_point/daily_check_in") gives
        // "profile/user1/packagename/sollebex_nikunj_frames/insert_point/daily_check_in".
        return "profile/" + UID + "/packagename/sollebex_nikunj_frames/" + rest;
    }
}
