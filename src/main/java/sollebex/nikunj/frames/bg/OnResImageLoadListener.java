/*
 * Reports the result of an image load: the finished bitmap, or a failure.
 */
package sollebex.nikunj.frames.bg;

import android.graphics.Bitmap;

public interface OnResImageLoadListener {
    void onImageLoadFinish(Bitmap bitmap);

    void onImageLoadFaile();
}
