/*
 * Photo picker tests plus helpers that TemplateCollageTest also uses. image writes a solid-colour
 * bitmap file, open starts a picker and waits until its background media scan fills the grid, and
 * tap clicks a grid cell. Each test installs MediaStoreFake images, taps cells, presses done, and
 * checks the started activity and its "uris" extra.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import sollebex.nikunj.frame.FrameActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {

    /**
     * Writes a w by h bitmap filled with one colour to the app files folder. The file is PNG if
     * the name ends in ".png" and JPEG at quality 100 otherwise.
     */
    static File image(String name, int color, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f;
    }

    /** Starts the picker and waits until its scan of the media store has filled the grid. */
    static <T extends MultiPhotoSelectorActivity> T open(Class<T> type, int expected) throws Exception {
        T picker = Robolectric.buildActivity(type).setup().get();
        GridView grid = picker.findViewById(R.id.photo_grid);
        // Polls up to 200 times with 20 ms sleeps, about 4 seconds, idling the main looper each
        // round. It then requires the exact expected count.
        for (int i = 0; i < 200 && grid.getAdapter().getCount() < expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, grid.getAdapter().getCount());
        return picker;
    }

    static void tap(MultiPhotoSelectorActivity picker, int position) {
        GridView grid = picker.findViewById(R.id.photo_grid);
        // Clicks with a freshly built cell view and passes the position as the item id too.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void pickingOnePhotoOpensTheFrameEditorWithItsUri() throws Exception {
        List<Uri> uris = MediaStoreFake.install(image("a.jpg", 0xFFFF0000, 60, 40), image("b.jpg", 0xFF00FF00, 60, 40));
        N_UniqMultiPhotoSelectorActivity picker = open(N_UniqMultiPhotoSelectorActivity.class, 2);
        tap(picker, 1);
        tap(picker, 0); // over the maximum of one: refused
        picker.findViewById(R.id.photo_done).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(FrameActivity.class.getName(), next.getComponent().getClassName());
        // Only the first tapped photo, b at index 1, is passed on.
        assertEquals(Arrays.asList(uris.get(1).toString()), next.getStringArrayListExtra("uris"));
    }

    @Test
    public void pickingThreeInTheFreeCollagePickerGivesThreeUris() throws Exception {
        List<Uri> uris = MediaStoreFake.install(image("a.jpg", 0xFFFF0000, 60, 40), image("b.jpg", 0xFF00FF00, 60, 40),
                image("c.jpg", 0xFF0000FF, 60, 40), image("d.jpg", 0xFF000000, 60, 40));
        FreeMultiPhotoSelectorActivity picker = open(FreeMultiPhotoSelectorActivity.class, 4);
        tap(picker, 2);
        tap(picker, 0);
        tap(picker, 3);
        picker.findViewById(R.id.photo_done).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(FreeCollageActivity.class.getName(), next.getComponent().getClassName());
        // The Uris follow tap order (2, 0, 3), not grid order.
        assertEquals(Arrays.asList(uris.get(2).toString(), uris.get(0).toString(), uris.get(3).toString()), next.getStringArrayListExtra("uris"));
    }

    @Test
    public void doneWithTooFewPhotosMakesNoCall() throws Exception {
        MediaStoreFake.install(image("a.jpg", 0xFFFF0000, 60, 40));
        N_UniqMultiPhotoSelectorActivity picker = open(N_UniqMultiPhotoSelectorActivity.class, 1);
        tap(picker, 0);
        tap(picker, 0); // ticked, then unticked
        picker.findViewById(R.id.photo_done).performClick();
        // No activity started, so done was refused.
        assertNull(shadowOf(picker).getNextStartedActivity());
        // The refusal toast begins with the minimum count.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Pick at least 1"));
    }
}
