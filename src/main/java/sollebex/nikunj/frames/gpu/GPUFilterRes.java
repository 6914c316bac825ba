/*
 * Supplies an icon for a filter choice. FILTERED icons are run through filterType.filter, and the
 * unfiltered bitmap is then recycled, so only the returned bitmap may be used. Other icons, or a
 * missing icon or filter type, come back as loaded.
 */
package sollebex.nikunj.frames.gpu;

import android.graphics.Bitmap;

import sollebex.nikunj.frames.wb.WBRes;

/** A filter choice; a FILTERED icon shows its icon image through the filter. */
public class GPUFilterRes extends WBRes {
    private GPUFilterType filterType;

    public GPUFilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(GPUFilterType filterType) {
        this.filterType = filterType;
    }

    @Override
    public Bitmap getIconBitmap() {
        Bitmap icon = super.getIconBitmap();
        if (iconType != LocationType.FILTERED || icon == null || filterType == null) {
            return icon;
        }
        Bitmap filtered = filterType.filter(icon);
        icon.recycle();
        return filtered;
    }
}
