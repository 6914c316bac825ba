/*
 * Declares one method by which an implementer returns a Bitmap.
 */
package sollebex.nikunj.frames;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
    public Bitmap getBitmap();
}
