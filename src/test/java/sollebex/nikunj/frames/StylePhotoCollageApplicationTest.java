/*
 * Checks that the Application Robolectric creates is StylePhotoCollageApplication and that its
 * startup did its work. The AutoSave setting must be "ON", 29 typefaces must be loaded, and
 * uiTypeface must be set. The database must be open enough that an ExtraCoins row can be saved and
 * counted.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sollebex.nikunj.nikads.view.model.ExtraCoins;

@RunWith(RobolectricTestRunner.class)
public class StylePhotoCollageApplicationTest {

    @Test
    public void startsWithFontsSettingsAndDatabase() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof StylePhotoCollageApplication);
        assertEquals("ON", StoreUtil.get(StylePhotoCollageApplication.getContext(), "Setting", "AutoSave"));
        assertEquals(29, InstaTextView.getTfList().size());
        assertNotNull(StylePhotoCollageApplication.uiTypeface);
        // The count of 1 assumes the ExtraCoins table starts empty in this test.
        new ExtraCoins("Spin app", "com_example_spin", 10, 2).save();
        assertEquals(1, SQLite.select().from(ExtraCoins.class).count());
    }
}
