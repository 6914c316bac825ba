/*
 * BgManager lists background resources by mode: mode 0 gives 22 GradientRes entries, mode 1 gives
 * 30 colour entries and mode 2 gives 18 entries. Mode 3 builds its entries from the material packs
 * passed in. For mode 3 the test makes a pack folder with subfolders "10", "2" and "notes". It
 * checks that only the numeric folders become entries, ordered by number, with names and image
 * paths built from the pack and folder.
 */
package sollebex.nikunj.frames.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.wb.GradientRes;
import sollebex.nikunj.frames.wb.WBColorRes;
import sollebex.nikunj.frames.wb.WBMaterialRes;
import sollebex.nikunj.frames.wb.WBRes;

@RunWith(RobolectricTestRunner.class)
public class BgManagerTest {

    @Test
    public void eachModeListsItsKindAndMaterialsListTheirNumberedFoldersInOrder() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The material list is needed only for mode 3, so the built-in modes are given null.
        BgManager gradients = new BgManager(ctx, 0, null);
        assertEquals(22, gradients.getCount());
        assertTrue(gradients.getRes(0) instanceof GradientRes);
        BgManager colours = new BgManager(ctx, 1, null);
        assertEquals(30, colours.getCount());
        assertEquals(ctx.getResources().getColor(R.color.bg_fresh1), ((WBColorRes) colours.getRes(2)).getColorValue());
        assertEquals(18, new BgManager(ctx, 2, null).getCount());

        File dir = new File(ctx.getFilesDir(), "bgpics/pack");
        // mkdirs also creates the pack folder itself; "notes" is not a number and must not become
        // an entry.
        for (String name : new String[]{"10", "2", "notes"}) {
            assertTrue(new File(dir, name).mkdirs());
        }
        WBMaterialRes pack = new WBMaterialRes();
        pack.setUniqueName("pack");
        pack.setContentFilePath(dir.getPath());
        BgManager material = new BgManager(ctx, 3, Collections.singletonList(pack));
        // Only "2" and "10" count, and "2" comes first although the string "10" sorts before "2",
        // so the order is numeric.
        assertEquals(2, material.getCount());
        BgRes first = (BgRes) material.getRes(0);
        // The name joins the pack's unique name, "_name_" and the folder number, and the image is
        // main.jdata inside that folder, loaded from the CACHE location.
        assertEquals("pack_name_2", first.getName());
        assertEquals(dir + "/2/main.jdata", first.getImageFileName());
        assertEquals(WBRes.LocationType.CACHE, first.getImageType());
        assertEquals("pack_name_10", material.getRes(1).getName());
    }
}
