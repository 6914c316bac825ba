package sollebex.nikunj.nikssmanager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sollebex.nikunj.nikssmanager2.Catalogue.list;
import static sollebex.nikunj.nikssmanager2.Catalogue.row;
import static sollebex.nikunj.nikssmanager2.Catalogue.waitFor;

import android.app.Activity;
import android.view.View;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.ThumbStickerModel;
import sollebex.nikunj.nikssmanager2.ui.sticker.StickerManagerActivity;

@RunWith(RobolectricTestRunner.class)
public class StickerManagerTest {
    @Rule
    public final Catalogue catalogue = new Catalogue();

    @Test
    public void downloadsAPackAndReturnsItsCategory() {
        StickerManagerActivity manager = Robolectric.buildActivity(StickerManagerActivity.class).setup().get();
        View love = row(list(manager, 0), 2, 0);
        assertEquals(3, SQLite.select().from(ThumbStickerModel.class).count());
        love.findViewById(R.id.iv_sticker_download).performClick();
        waitFor(() -> SQLite.select().from(BaseStickerModel.class).count() == 2);
        File dir = new File(manager.getExternalFilesDir(null), "sticker/Love");
        for (BaseStickerModel row : SQLite.select().from(BaseStickerModel.class).queryList()) {
            assertEquals("Love", row.getCat_name());
            assertEquals(new File(dir, row.getName()).getPath(), row.getStore_path());
            assertTrue(new File(row.getStore_path()).length() > 0);
        }

        row(list(manager, 1), 1, 0).findViewById(R.id.iv_sticker_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        assertEquals("Love", shadowOf(manager).getResultIntent().getStringExtra("data"));
    }
}
