/*
 * Builds downloaded-background folders under files/bgpics and drives OnlineBgManagerActivity. It
 * checks that the list shows one row per folder, that a row click removes its folder only when the
 * dialog's positive button is pressed, and that an empty folder set brings up the no_downloaded
 * toast with an empty list.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineBgManagerActivityTest {

    /**
     * Creates bgpics/<name>/1/main.jdata as an empty file and returns bgpics/<name>, the folder a
     * delete should remove. mkdirs returns false if the folder already exists, which fails the
     * test.
     */
    private File material(String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bgpics/" + name + "/1");
        assertTrue(dir.mkdirs());
        new FileOutputStream(new File(dir, "main.jdata")).close();
        return dir.getParentFile();
    }

    @Test
    public void deletesAMaterialOnlyAfterConfirming() throws Exception {
        File first = material("first");
        File second = material("second");
        OnlineBgManagerActivity activity = Robolectric.buildActivity(OnlineBgManagerActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.bg_list_view);
        // Two folders give two rows, and no toast appears when there is something to list.
        assertEquals(2, list.getAdapter().getCount());
        assertNull(ShadowToast.getLatestToast());

        // getView with a null convert view builds a fresh row, and clicking it runs the row's
        // click listener. The test expects position 0 to be the folder "first".
        list.getAdapter().getView(0, null, list).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs work posted by the dialog click before the folder is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(first.exists());

        list.getAdapter().getView(0, null, list).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(first.exists());
        assertTrue(second.exists());
        // Only "first" is gone, and the adapter has been refreshed to the one remaining row.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void saysNothingIsDownloadedWhenTheFolderIsEmpty() {
        OnlineBgManagerActivity activity = Robolectric.buildActivity(OnlineBgManagerActivity.class).setup().get();
        // With no bgpics folder, the latest toast text equals the no_downloaded string.
        assertEquals(activity.getString(R.string.no_downloaded), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.bg_list_view)).getAdapter().getCount());
    }
}
