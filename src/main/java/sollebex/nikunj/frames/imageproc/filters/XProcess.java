/*
 * Filter named X-Pro whose bitmap hook adds no actions when a bitmap is set.
 */
package sollebex.nikunj.frames.imageproc.filters;

import android.graphics.Bitmap;

import sollebex.nikunj.frames.imageproc.Filter;

public class XProcess extends Filter {

    @Override
    public void onBitmapSet(Bitmap bitmap) {

    }

    @Override
    public String getName() {
        return "X-Pro";
    }
}
