/*
 * Tests Google-account sign-in from a fresh hub. The account picker's result is fed back through
 * Robolectric. After that, a uid and the email must be stored locally, and the email written under
 * the new user's package detail. Pressing next finishes the hub, and a hub restarted from the
 * intent it started shows the main page. A second sign-in with the local uid and the stored auth
 * user cleared must reuse the first uid rather than create another.
 */
package sollebex.nikunj.nikads.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.ui.fragment.Home_Point_Fragment;
import sollebex.nikunj.nikads.view.ui.fragment.MainFragment;
import sollebex.nikunj.nikads.view.util.TinyDB;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends RewardsTestBase {
    /**
     * The account name returned as the picker's result.
     */
    private static final String ACCOUNT = "someone@example.com";

    /** Picks the account on the sign-in page of a fresh hub; returns the hub. */
    private MainDrawerActivity signInWithPicker() {
        hub = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        idle();
        // The fresh hub must open on the sign-in page for the button below to exist.
        assertTrue(page() instanceof Home_Point_Fragment);
        ((ViewGroup) page().getView().findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        // Clicking sign-in starts the picker for a result; its intent is taken so that a result
        // can be delivered to it.
        Intent picker = shadowOf(hub).getNextStartedActivityForResult().intent;
        shadowOf(hub).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, ACCOUNT));
        // The next button becoming visible marks the end of sign-in.
        waitFor(() -> page().getView().findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        return hub;
    }

    @Test
    public void anAccountIsCreatedOnceThenSignedInAndTheHubShows() {
        Context app = RuntimeEnvironment.getApplication();
        TinyDB tinyDB = new TinyDB(app);
        signInWithPicker();
        String uid = tinyDB.getString("uid");
        assertFalse(uid.isEmpty());
        assertEquals(ACCOUNT, tinyDB.getString("profile_email"));
        assertEquals(ACCOUNT, read("profile/" + uid + "/packagename/sollebex_nikunj_frames/detail/email"));

        page().getView().findViewById(R.id.btn_next).performClick();
        assertTrue(hub.isFinishing());
        // The second hub is built from the intent the first one started, as the app would launch
        // it.
        hub = Robolectric.buildActivity(MainDrawerActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(page() instanceof MainFragment);

        // another run: the same account signs in to the same user instead of creating one
        tinyDB.putString("uid", "");
        // Removing the "current" entry of the "firebase_auth" preferences clears the stored auth
        // user, so the second run signs in afresh.
        app.getSharedPreferences("firebase_auth", Context.MODE_PRIVATE).edit().remove("current").commit();
        signInWithPicker();
        // The same account must map back to the first run's uid.
        assertEquals(uid, tinyDB.getString("uid"));
    }
}
