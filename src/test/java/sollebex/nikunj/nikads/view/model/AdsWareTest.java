package sollebex.nikunj.nikads.view.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsWareTest {

    @Test
    public void savedRowsComeBackThroughSelect() {
        ReedeemModel old = new ReedeemModel(100, "01/01/2020 10:00", "1 Day", "02/01/2020 10:00", 0);
        old.save();
        old.setBlock(1);
        old.save();
        new ReedeemModel(300, "03/01/2020 10:00", "3 Day", "06/01/2020 10:00", 0).save();
        ReedeemModel active = SQLite.select().from(ReedeemModel.class).where(ReedeemModel_Table.block.eq(0)).querySingle();
        assertEquals("3 Day", active.getType());
        assertEquals(300, active.getPoints());
        assertEquals(2, SQLite.select().from(ReedeemModel.class).count());

        new ExtraCoins("Dice app", "com_example_dice", 10, 1).save();
        ExtraCoins coins = SQLite.select().from(ExtraCoins.class)
                .where(ExtraCoins_Table.packagename.eq("com.example.dice")).querySingle();
        assertEquals(10, coins.getExtra_coin());

        AdsResponce ad = new AdsResponce();
        ad.setPackagename("com.example.app");
        ad.setName("App");
        ad.setRequired("1");
        ad.save();
        AdsResponce back = SQLite.select().from(AdsResponce.class).queryList().get(0);
        assertEquals("App", back.getName());
        assertEquals("1", back.getRequired());
        assertNull(back.getBanner());
        Delete.table(AdsResponce.class);
        assertEquals(0, SQLite.select().from(AdsResponce.class).queryList().size());
    }
}
