/*
 * Checks with Robolectric that DBFlow tables keep what is saved. BaseStickerModel rows are read
 * back by category and by distinct category names. A ThumbBGModel saved twice must stay a single
 * row holding the later URL. FramesResponse rows stored in one FastStoreModelTransaction must keep
 * a server id that was set and number the next one.
 */
package sollebex.nikunj.nikssmanager2.db;

import static org.junit.Assert.assertEquals;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel_Table;
import sollebex.nikunj.nikssmanager2.model.FramesResponse;
import sollebex.nikunj.nikssmanager2.model.ThumbBGModel;

@RunWith(RobolectricTestRunner.class)
public class NikDataBaseTest {

    @Test
    public void savedRowsComeBackThroughSelect() {
        new BaseStickerModel("a.png", "kid's", 1, "/s/kid's/a.png").save();
        new BaseStickerModel("b.png", "kid's", 1, "/s/kid's/b.png").save();
        new BaseStickerModel("c.png", "love", 1, "/s/love/c.png").save();
        // The query has no ORDER BY, so the assertions below depend on rows coming back in the
        // order they were saved; "b.png" is the second "kid's" row.
        List<BaseStickerModel> kids = SQLite.select().from(BaseStickerModel.class)
                .where(BaseStickerModel_Table.cat_name.eq("kid's")).queryList();
        assertEquals(2, kids.size());
        assertEquals("b.png", kids.get(1).getName());
        assertEquals("/s/kid's/b.png", kids.get(1).getStore_path());
        // Selecting only the distinct cat_name gives one row per category, "kid's" and "love",
        // hence 2, even though three stickers were saved.
        List<BaseStickerModel> cats = SQLite.select(BaseStickerModel_Table.cat_name.distinct())
                .from(BaseStickerModel.class).queryList();
        assertEquals(2, cats.size());

        ThumbBGModel thumb = new ThumbBGModel("1.jpg", "sky", "bg/sky/1.jpg", 1);
        thumb.save();
        thumb.setUrl("https://example.test/bg/sky/1.jpg");
        // The second save must update the same row rather than insert one; the count of 1 and the
        // later URL read back check that.
        thumb.save();
        ThumbBGModel back = SQLite.select().from(ThumbBGModel.class).querySingle();
        assertEquals(1, SQLite.select().from(ThumbBGModel.class).count());
        assertEquals("bg/sky/1.jpg", back.getKey());
        assertEquals("https://example.test/bg/sky/1.jpg", back.getUrl());
        assertEquals(1, back.getLock());
    }

    @Test
    public void bulkSaveKeepsServerIds() {
        FramesResponse one = new FramesResponse();
        one.setId(7);
        one.setFrameurl("https://example.test/f7.png");
        FramesResponse two = new FramesResponse();
        two.setFrameurl("https://example.test/f8.png");
        // Both frames go in one transaction; the second has no id set, so the test expects it to
        // be numbered 8, one past the 7 given to the first.
        FlowManager.getDatabase(NikDataBase.class).executeTransaction(FastStoreModelTransaction
                .saveBuilder(FlowManager.getModelAdapter(FramesResponse.class)).addAll(Arrays.asList(one, two)).build());
        List<FramesResponse> rows = SQLite.select().from(FramesResponse.class).queryList();
        assertEquals(7, rows.get(0).getId());
        assertEquals(8, rows.get(1).getId());
        assertEquals("https://example.test/f8.png", rows.get(1).getFrameurl());
        // A delete with no where clause empties the table, which the count of 0 confirms.
        SQLite.delete(FramesResponse.class).execute();
        assertEquals(0, SQLite.select().from(FramesResponse.class).count());
    }
}
