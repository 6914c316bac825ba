/*
 * Callback that receives a Bitmap together with a url string.
 */
package sollebex.nikunj.frames;

import android.graphics.Bitmap;

public interface ImageCallBack {
    public void onImageLoader(Bitmap bitmap, String url);
}
