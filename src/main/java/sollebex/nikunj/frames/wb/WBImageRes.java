/*
 * Extends the base resource with a full-size image file beside the icon, its location, and how it
 * should fill its target; the image is decoded on the calling thread.
 */
package sollebex.nikunj.frames.wb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import sollebex.nikunj.frames.bg.OnResImageLoadListener;

public class WBImageRes extends WBRes {

    /** How an image fills its target: TITLE tiles it, SCALE stretches it. */
    public enum FitType {TITLE, SCALE}

    protected String imageFileName;
    protected LocationType imageType;
    protected FitType fitType = FitType.SCALE;

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public LocationType getImageType() {
        return imageType;
    }

    public void setImageType(LocationType imageType) {
        this.imageType = imageType;
    }

    public void setScaleType(FitType fitType) {
        this.fitType = fitType;
    }

    /**
     * CACHE means a file path; every other location type, null included, is read from the assets,
     * which yields null without a context or file name.
     */
    public Bitmap getLocalImageBitmap() {
        if (imageType == LocationType.CACHE) {
            return BitmapFactory.decodeFile(imageFileName);
        }
        return decodeAsset(imageFileName);
    }

    /**
     * Decodes before checking the listener, then reports onImageLoadFaile for a null bitmap and
     * onImageLoadFinish otherwise, synchronously.
     */
    public void getImageBitmap(Context context, OnResImageLoadListener listener) {
        Bitmap bitmap = getLocalImageBitmap();
        if (listener == null) {
            return;
        }
        if (bitmap == null) {
            listener.onImageLoadFaile();
        } else {
            listener.onImageLoadFinish(bitmap);
        }
    }
}
