/*
 * Holds a fixed palette of fourteen colour swatches, built once as WBColorRes entries named
 * color_0 to color_13 in array order, and serves them through WBManager by count and position.
 */
package sollebex.nikunj.frames.colorpicker;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.wb.WBColorRes;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBRes;

/** Plain colour swatches. */
public class ColorManager implements WBManager {
    private static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E};
    private final List<WBRes> resList = new ArrayList<>();

    public ColorManager() {
        for (int i = 0; i < COLORS.length; i++) {
            WBColorRes res = new WBColorRes();
            res.setName("color_" + i);
            res.setColorValue(COLORS[i]);
            resList.add(res);
        }
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public WBRes getRes(int index) {
        // The index must lie in 0 to getCount() - 1; otherwise List.get throws
        // IndexOutOfBoundsException.
        return resList.get(index);
    }
}
