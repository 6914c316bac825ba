/*
 * Base for every selectable resource: a name, a context, an icon that may come from a drawable id,
 * an asset or a file, and an optional label with colours that list adapters read.
 */
package sollebex.nikunj.frames.wb;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import sollebex.nikunj.frames.util.BitmapUtil;

public class WBRes {

    /**
     * Picks how icon and image names are read; only RES and CACHE get special handling, and every
     * other value is treated as an asset.
     */
    public enum LocationType {RES, ASSERT, CACHE, ONLINE, FILTERED}

    protected String name;
    /**
     * Must be set before any RES or asset decode; without it those decodes return null.
     */
    protected Context context;
    protected String iconFileName;
    protected int iconID;
    protected LocationType iconType;
    private boolean isShowText;
    private String showText;
    /**
     * Labels default to opaque white.
     */
    private int textColor = 0xFFFFFFFF;
    private boolean isSetTextBgColor;
    private int textBgColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Resources getResources() {
        return context == null ? null : context.getResources();
    }

    public String getIconFileName() {
        return iconFileName;
    }

    public void setIconFileName(String iconFileName) {
        this.iconFileName = iconFileName;
    }

    public void setIconID(int iconID) {
        this.iconID = iconID;
    }

    public LocationType getIconType() {
        return iconType;
    }

    public void setIconType(LocationType iconType) {
        this.iconType = iconType;
    }

    /** The icon from a drawable id, an asset or a file, as iconType says. */
    public Bitmap getIconBitmap() {
        // RES decodes iconID and so ignores iconFileName.
        if (iconType == LocationType.RES) {
            return context == null ? null : BitmapFactory.decodeResource(context.getResources(), iconID);
        }
        if (iconType == LocationType.CACHE) {
            // Here iconFileName is a filesystem path, not an asset name.
            return BitmapFactory.decodeFile(iconFileName);
        }
        return decodeAsset(iconFileName);
    }

    /**
     * Returns null without touching the asset manager when context or file name is missing or the
     * name is empty; read failures also end as null.
     */
    protected Bitmap decodeAsset(String file) {
        if (context == null || file == null || file.isEmpty()) {
            return null;
        }
        return BitmapUtil.getImageFromAssetsFile(context.getResources(), file);
    }

    public boolean getIsShowText() {
        return isShowText;
    }

    public void setIsShowText(boolean isShowText) {
        this.isShowText = isShowText;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isSetTextBgColor() {
        return isSetTextBgColor;
    }

    public int getTextBgColor() {
        return textBgColor;
    }
}
