/*
 * Checks the house-ad sync into the local AdsResponce table. The sync that runs at application
 * start should leave three packages and store this app's category "photo" in TinyDB. After this
 * app's entry under appMarketing/applist is deleted and loadAdsData runs again, four rows appear
 * and the stored category becomes "-1".
 */
package sollebex.nikunj.nikads.view.ui;

import static org.junit.Assert.assertEquals;

import com.google.firebase.database.FirebaseDatabase;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.util.FireBaseUtils;
import sollebex.nikunj.nikads.view.util.TinyDB;

@RunWith(RobolectricTestRunner.class)
public class HouseAdSyncTest extends RewardsTestBase {

    /**
     * Package names go into a TreeSet, so the comparison ignores row order and duplicate names.
     */
    private static Set<String> rows() {
        Set<String> names = new TreeSet<>();
        for (AdsResponce app : SQLite.select().from(AdsResponce.class).queryList()) names.add(app.getPackagename());
        return names;
    }

    @Test
    public void loadAdsDataKeepsOtherCategoriesAndTheRequiredAppsOfItsOwn() {
        // the application's start syncs from the seeded appMarketing tree: this app is in category "photo"
        waitFor(() -> rows().size() >= 3);
        // Waits a further 500 ms after three rows appear, so a late extra row would show up in the
        // exact-set check below.
        idleFor(500);
        assertEquals(new TreeSet<>(java.util.Arrays.asList("com.example.collagemaker", "com.example.musicplayer",
                "com.example.puzzlegame")), rows());
        assertEquals("photo", new TinyDB(RuntimeEnvironment.getApplication()).getString("app_category"));

        // without an entry of its own, list "2" comes whole
        FirebaseDatabase.getInstance().getReference("appMarketing/applist/sollebex_nikunj_frames").setValue(null);
        new FireBaseUtils(RuntimeEnvironment.getApplication()).loadAdsData();
        waitFor(() -> rows().size() == 4);
        assertEquals("-1", new TinyDB(RuntimeEnvironment.getApplication()).getString("app_category"));
    }
}
