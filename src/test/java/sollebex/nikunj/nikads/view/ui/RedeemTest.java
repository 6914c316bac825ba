/*
 * Checks that buying an ad-free pack from the redeem page needs enough points. With zero points,
 * clicking the first pack only shows a warning, stores no pack and leaves ad blocking off. Once
 * the profile's points are set to 500 in the database, the same click plus confirming the dialog
 * stores a "1 Day" pack costing 100. It also turns ad blocking on and leaves 400 points with a
 * redeem record under the package path.
 */
package sollebex.nikunj.nikads.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import sollebex.nikunj.nikads.R;
import sollebex.nikunj.nikads.view.model.ReedeemModel;
import sollebex.nikunj.nikads.view.util.Util;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest extends RewardsTestBase {

    @Test
    public void aPackNeedsEnoughPointsThenStopsAdsAndCostsItsPrice() {
        openHub();
        final RecyclerView packs = openTile(R.id.main_redeem_point).getView().findViewById(R.id.recyler);
        waitFor(() -> packs.getAdapter() != null);
        // Without a measure and layout pass the list has no attached rows, and
        // findViewHolderForAdapterPosition would return null; 1000 by 2000 leaves room for row 0.
        packs.measure(0, 0);
        packs.layout(0, 0, 1000, 2000);
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You Haven't enough Coins for this Subscription", ((TextView) warning.findViewById(android.R.id.message)).getText());
        assertEquals(0, SQLite.select().from(ReedeemModel.class).queryList().size());
        assertFalse(Util.isAdBlock());

        // The points are written straight into the database, and the wait shows that the hub's
        // count follows that value.
        FirebaseDatabase.getInstance().getReference("profile/" + UID + "/points").setValue(500);
        waitFor(() -> hub.getpoints() == 500);
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ReedeemModel pack = SQLite.select().from(ReedeemModel.class).querySingle();
        assertEquals("1 Day", pack.getType());
        assertEquals(100, pack.getPoints());
        assertTrue(Util.isAdBlock());
        // 500 points less the pack's 100 gives 400.
        waitFor(() -> hub.getpoints() == 400);
        Map<?, ?> records = (Map<?, ?>) read(pkgPath("reedeem_point"));
        // The redeem records are keyed by generated ids, so the first value is taken; its point is
        // stored as the string "100", not a number.
        assertEquals("100", ((Map<?, ?>) records.values().iterator().next()).get("point"));
    }
}
