/*
 * Checks that Util.isAdBlock holds only while a stored pack with block 0 has started and not yet
 * ended. The constructor's second and fourth arguments are taken as the start and end times, as
 * the messages show. A pack starting later, a pack with block 1, and an expired pack each leave it
 * false. The call must also close the expired pack. Only a running block-0 pack turns it true.
 */
package sollebex.nikunj.nikads.view.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import sollebex.nikunj.nikads.view.model.ReedeemModel;
import sollebex.nikunj.nikads.view.model.ReedeemModel_Table;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    private static final long HOUR = 3600 * 1000L;

    private static String at(long offset) {
        // Times are built at minute precision relative to now; for example, at(HOUR) at 10:15
        // gives the same day at 11:15.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(System.currentTimeMillis() + offset));
    }

    @Test
    public void adBlockOnlyInsideAnActivePacksDates() {
        assertFalse(Util.isAdBlock());
        new ReedeemModel(10, at(HOUR), "1 Day", at(25 * HOUR), 0).save();
        assertFalse("a pack that starts later", Util.isAdBlock());
        new ReedeemModel(10, at(-2 * HOUR), "1 Day", at(24 * HOUR), 1).save();
        assertFalse("a replaced pack", Util.isAdBlock());
        new ReedeemModel(10, at(-25 * HOUR), "1 Day", at(-HOUR), 0).save();
        assertFalse("an expired pack", Util.isAdBlock());
        // Two block-0 packs were saved so far but only one still has block 0, so the isAdBlock
        // call changed the expired one.
        assertEquals("the expired pack is closed", 1, SQLite.select().from(ReedeemModel.class)
                .where(ReedeemModel_Table.block.eq(0)).queryList().size());
        new ReedeemModel(20, at(-HOUR), "2 Day", at(47 * HOUR), 0).save();
        // Started an hour ago and ending in 47 hours, this pack is active.
        assertTrue(Util.isAdBlock());
    }
}
