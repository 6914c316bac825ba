/*
 * Exercises the reward games reached from the hub: the spin wheel, the dice, install-and-earn, and
 * extra turns earned through installs. Each test opens the hub and a tile, acts on the page, and
 * then checks the page text, the hub's points and the values under profile/UID and pkgPath.
 * Installs are simulated by starting PackageService and broadcasting ACTION_PACKAGE_ADDED. Pending
 * install offers are ExtraCoins rows in SQLite: type 0 for install-and-earn, 1 for dice and 2 for
 * spin.
 */
package sollebex.nikunj.nikads.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.model.DiceModel;
import sollebex.nikunj.nikads.view.model.ExtraCoins;
import sollebex.nikunj.nikads.view.service.PackageService;

@RunWith(RobolectricTestRunner.class)
public class PlayTest extends RewardsTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class); // the house card and rows show icons through Picasso
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Runs the PackageService the hub started, and announces that a package was installed. */
    private void install(String packagename) {
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PackageService.class.getName(), service.getComponent().getClassName());
        // Runs the service the hub started so whatever it sets up is in place before added sends
        // the broadcast.
        Robolectric.buildService(PackageService.class, service).create().startCommand(0, 1);
        added(packagename);
    }

    private void added(String packagename) {
        // Uses the "package:" scheme Uri form of the install broadcast, then idles so the
        // receivers run.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packagename)));
        idle();
    }

    @Test
    public void wheelGrantsTheIndexPerSpinAndTheEleventhSpinOffersAnInstallThatGrantsTenSpins() {
        // The later install offer comes from the synced ad rows, so the test waits until at least
        // one exists.
        waitFor(() -> !SQLite.select().from(AdsResponce.class).queryList().isEmpty());
        openHub();
        final View page = openTile(R.id.main_spin).getView();
        waitFor(() -> text(page, R.id.tv_number).equals("10"));
        for (int played = 1; played <= 10; played++) {
            tap(page.findViewById(R.id.spin));
            // Lets the wheel animation run its course so the spin's result is recorded before the
            // checks.
            idleFor(6000);
            final String left = String.valueOf(10 - played);
            waitFor(() -> text(page, R.id.tv_number).equals(left));
            long won = (Long) read(pkgPath("insert_point/magic_spin"));
            // Each spin grants 1 to 8 points, so after n spins the total lies between n and 8n,
            // e.g. 3 to 24 after three spins.
            assertTrue(won >= played && won <= 8 * played);
            assertEquals(won, hub.getpoints());
            if (played == 1) {
                // Turns the wheel's rotation into the angle measured back to the top; with
                // 40-degree slices a rotation of 300 gives (360 - 300) % 360 = 60, slice 60 / 40 =
                // 1, prize 2.
                float turned = (360 - page.findViewById(R.id.luckyWheel).getRotation() % 360) % 360;
                assertEquals("the prize is the label at the top", won, (int) (turned / 40) + 1);
            }
        }
        // After ten spins the server profile shows none left for the day.
        assertEquals(0L, ((Map<?, ?>) read("profile/" + UID + "/magic_spin")).get("daily_remaining"));

        // An eleventh spin opens an install offer with a native ad frame instead of spinning;
        // accepting it stores a type 2 row, and installing that package restores ten spins.
        tap(page.findViewById(R.id.spin));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing() && offer.findViewById(R.id.frame_native_164) != null);
        offer.findViewById(R.id.btn_install).performClick();
        ExtraCoins saved = SQLite.select().from(ExtraCoins.class).querySingle();
        assertEquals(2, saved.getType());
        install(saved.getPackagename());
        waitFor(() -> text(page, R.id.tv_number).equals("10"));
        waitFor(() -> SQLite.select().from(ExtraCoins.class).queryList().isEmpty()); // the receiver deletes it async
    }

    /**
     * DOWN at (300,100), one MOVE by dx and UP; a dx of 0 is a tap.
     */
    private static void swipe(View die, float dx) {
        long t = SystemClock.uptimeMillis();
        die.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        die.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 + dx, 100, 0));
        die.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300 + dx, 100, 0));
    }

    @Test
    public void diceSwipeGrantsTheFaceAndSpendsARoll() throws InterruptedException {
        openHub();
        final View page = openTile(R.id.main_roll_dice).getView();
        waitFor(() -> text(page, R.id.tv_diceroll_remaining).equals("10"));
        swipe(page.findViewById(R.id.surfaceviewclass), 0); // a tap leaves the die on its face and free to roll
        swipe(page.findViewById(R.id.surfaceviewclass), 100);
        // A 100-pixel swipe turns the die a quarter turn, and the face shown is also the points
        // granted.
        assertEquals("a quarter turn about y shows face 2", "2", text(page, R.id.tv_dicenumber));
        idleFor(700);
        // Points are cumulative: 2 from the first roll, then 2 + 5 = 7 after the second.
        waitFor(() -> hub.getpoints() == 2 && text(page, R.id.tv_diceroll_remaining).equals("9"));
        assertEquals(2L, read(pkgPath("insert_point/dice")));
        swipe(page.findViewById(R.id.surfaceviewclass), -200);
        assertEquals("minus a quarter turn is three quarters: face 5", "5", text(page, R.id.tv_dicenumber));
        idleFor(700);
        waitFor(() -> hub.getpoints() == 7 && text(page, R.id.tv_diceroll_remaining).equals("8"));
        Dialog loading = ShadowDialog.getLatestDialog();
        hub.onBackPressed();
        Thread.sleep(1000); // the server's clock moves on
        final View again = openTile(R.id.main_roll_dice).getView();
        // Waits until the loading dialog of this second visit has appeared and closed, so the
        // remaining count shown comes from the server.
        waitFor(() -> ShadowDialog.getLatestDialog() != loading && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("a second visit the same day keeps the rolls left", "8", text(again, R.id.tv_diceroll_remaining));
    }

    @Test
    public void aNewDayRestoresTenSpinsAndTenRolls() {
        for (String game : new String[]{"magic_spin", "dice"})
            FirebaseDatabase.getInstance().getReference("profile/" + UID + "/" + game).setValue(new DiceModel(0, 0, "01/01/2020"));
        openHub();
        final View wheel = openTile(R.id.main_spin).getView();
        waitFor(() -> text(wheel, R.id.tv_number).equals("10"));
        hub.onBackPressed();
        idle();
        final View dice = openTile(R.id.main_roll_dice).getView();
        waitFor(() -> text(dice, R.id.tv_diceroll_remaining).equals("10"));
    }

    @Test
    public void installAndEarnOfferGrantsItsPointsOnceWhenThePackageIsInstalled() {
        waitFor(() -> !SQLite.select().from(AdsResponce.class).queryList().isEmpty());
        openHub();
        RecyclerView list = openTile(R.id.main_install_earn).getView().findViewById(R.id.recyler_applist);
        // The list is measured and laid out by hand so the holder at position 0 exists and can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ExtraCoins offer = SQLite.select().from(ExtraCoins.class).querySingle();
        assertEquals(0, offer.getType());
        // The click saves a type 0 offer and opens the store page for its package.
        assertEquals("market://details?id=" + offer.getPackagename(), shadowOf(app).getNextStartedActivity().getDataString());
        install(offer.getPackagename());
        // Installing the offered package grants 10 points, and the grant is logged under
        // app_install with its package name.
        waitFor(() -> hub.getpoints() == 10);
        Map<?, ?> grants = (Map<?, ?>) read(pkgPath("insert_point/app_install"));
        assertEquals(offer.getPackagename(), ((Map<?, ?>) grants.values().iterator().next()).get("package_name"));
        waitFor(() -> SQLite.select().from(ExtraCoins.class).queryList().isEmpty()); // the receiver deletes it async
        added(offer.getPackagename()); // a reinstall
        // The row was deleted after the first grant, so a second install broadcast leaves the
        // points at 10.
        assertEquals(10L, read("profile/" + UID + "/points"));
    }

    @Test
    public void spinAndDiceInstallOffersStartTheExtraWhenTheGameHasNoneYet() {
        openHub();
        // Two pending offers worth 10 each, type 1 for dice and type 2 for spin. One install goes
        // through the PackageService path and the other through the broadcast alone. Each must set
        // its game's extra to 10.
        new ExtraCoins("Dice", "com.example.dice", 10, 1).save();
        new ExtraCoins("Spin", "com.example.spin", 10, 2).save();
        install("com.example.dice");
        added("com.example.spin");
        assertEquals(10L, read("profile/" + UID + "/dice/extra"));
        assertEquals(10L, read("profile/" + UID + "/magic_spin/extra"));
    }
}
