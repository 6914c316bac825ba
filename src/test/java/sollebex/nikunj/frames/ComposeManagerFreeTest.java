/*
 * Checks the free-collage preset catalogue: the rectangle list's size, its order and the photo
 * count of each preset, and selecting presets by photo count, including a count with no presets.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeManagerFreeTest {

    @Test
    public void rectCatalogueHoldsTheFiftyOnePresetsInOrder() {
        List<FrameLayoutInfo_Free> all = new ComposeManager_Free().allItems(ComposeManager_Free.FreeComposeType.COMPOSE_43);
        assertEquals(51, all.size());
        assertEquals("freeoneframe_rect_1", all.get(0).getName());
        assertEquals("freetwoframe_rect_1", all.get(3).getName());
        for (int i = 0; i < all.size(); i++) {
            // The first three presets hold one photo, then each further six hold one more. For
            // example, i = 3..8 gives 2, i = 9 gives 3, and i = 50 gives 2 + 47 / 6 = 9. This
            // matches 3 + 6 x 8 = 51.
            int photos = i < 3 ? 1 : 2 + (i - 3) / 6;
            assertEquals(all.get(i).getName(), photos, all.get(i).layoutInfoes.size());
        }
    }

    @Test
    public void presetsAreChosenByPhotoCount() {
        ComposeManager_Free manager = new ComposeManager_Free();
        List<FrameLayoutInfo_Free> two = manager.itemsOfPhotoNumber(ComposeManager_Free.FreeComposeType.COMPOSE_11, 2);
        assertEquals(6, two.size());
        for (int i = 0; i < 6; i++) {
            assertEquals("freetwo" + (i + 1), two.get(i).getName());
        }
        // A photo count with no presets yields an empty list rather than an error.
        assertTrue(manager.itemsOfPhotoNumber(ComposeManager_Free.FreeComposeType.COMPOSE_11, 10).isEmpty());
    }
}
