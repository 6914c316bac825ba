/*
 * Builds StickerLibChooseView with a listener that stores the chosen resource. It checks that the
 * grid starts with 20 stickers and that an item click hands the matching WBImageRes, with its
 * bitmap loaded, to the listener. Tapping img_cute switches the grid to another set. Sticker names
 * there count from 0 while image files count from 1.
 */
package sollebex.nikunj.frames.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBRes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerLibChooseViewTest {
    private WBRes chosen;

    @Test
    public void eachTabListsItsSetAndATapChoosesTheSticker() {
        StickerLibChooseView view = new StickerLibChooseView(RuntimeEnvironment.getApplication());
        view.setOnStickerChooseListener(new StickerLibChooseView.OnStickerChooseListener() {
            public void onStickerChoose(WBRes res) {
                chosen = res;
            }

            public void onClose() {
            }
        });
        GridView grid = view.findViewById(R.id.sticker_gridView);
        assertEquals(20, grid.getAdapter().getCount());
        // Only the position and id are passed; the view argument is null.
        grid.performItemClick(null, 0, 0);
        assertEquals("emoji_0000", chosen.getName());
        assertNotNull(((WBImageRes) chosen).getLocalImageBitmap());

        // The same GridView instance now shows the cute set.
        view.findViewById(R.id.img_cute).performClick();
        grid.performItemClick(null, 3, 3);
        assertEquals("cute_0003", chosen.getName());
        // Position 3 gives the name suffix 0003 but the file 4.png.
        assertEquals("cute/4.png", ((WBImageRes) chosen).getImageFileName());
    }
}
