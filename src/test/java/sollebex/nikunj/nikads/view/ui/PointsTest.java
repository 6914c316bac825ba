/*
 * Checks that earning actions credit points to the signed-in user only once. The check-in test
 * taps the daily claim twice in quick succession, then once more after it is handled, and compares
 * the hub's count with the records under the user's profile. The rate-us test plays out the trip
 * to the store through Robolectric's started-activity shadow. It moves the fragment's recorded
 * start time back so that the ten-second threshold is passed without waiting in real time.
 */
package sollebex.nikunj.nikads.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.ui.fragment.RateUsFragment;

@RunWith(RobolectricTestRunner.class)
public class PointsTest extends RewardsTestBase {

    @Test
    public void dayOneCheckInAddsTenOncePerDay() {
        openHub();
        final View claim = openTile(R.id.main_daily_checkin).getView().findViewById(R.id.card_reedeemDaily_checkin);
        // A disabled view takes the touch events without clicking, so the claim is only pressed
        // once it is enabled.
        waitFor(claim::isEnabled);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) { // a double tap: the second lands before the first is handled
            claim.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            claim.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        idleFor(100);
        // Ten points after two taps means the second tap added nothing.
        assertEquals(10, hub.getpoints());
        assertEquals(1L, read(pkgPath("daily_ckeck_in/day_1")));
        assertEquals(10L, read(pkgPath("insert_point/daily_check_in")));
        // A third tap, made after the first was handled, must also leave the profile total at 10.
        tap(claim);
        idleFor(1000);
        assertEquals(10L, read("profile/" + UID + "/points"));
    }

    @Test
    public void rateUsGrantsFiftyOnlyAfterTenSecondsAndOnlyOnce() {
        openHub();
        RateUsFragment rate = (RateUsFragment) openTile(R.id.main_app_review);
        View rateUs = rate.getView().findViewById(R.id.rate_us);
        tap(rateUs);
        Intent store = shadowOf(hub).getNextStartedActivityForResult().intent;
        shadowOf(hub).receiveResult(store, Activity.RESULT_CANCELED, null);
        idleFor(1000);
        assertNull("back within 10 s", read("profile/" + UID + "/points"));

        tap(rateUs);
        store = shadowOf(hub).getNextStartedActivityForResult().intent;
        // Backdating the start by 11 s makes the elapsed time on return exceed 10 s, so this
        // return earns the reward.
        rate.start_time -= 11_000;
        shadowOf(hub).receiveResult(store, Activity.RESULT_CANCELED, null);
        waitFor(() -> hub.getpoints() == 50);
        assertEquals(50L, read(pkgPath("insert_point/review_point/point")));
        assertEquals(View.GONE, rateUs.getVisibility());

        tap(rateUs);
        // The button is gone after the reward, so tapping it must start no store activity.
        assertNull("no second store visit", shadowOf(hub).getNextStartedActivityForResult());
        idleFor(1000);
        assertEquals(50, hub.getpoints());
    }
}
