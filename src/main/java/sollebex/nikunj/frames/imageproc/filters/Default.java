/*
 * Filter that sets the inherited isDefault flag on construction and adds no actions when a bitmap
 * is set.
 */
package sollebex.nikunj.frames.imageproc.filters;

import android.graphics.Bitmap;

import sollebex.nikunj.frames.imageproc.Filter;

public class Default extends Filter {

    public Default(){
        isDefault = true;
    }

    @Override
    public void onBitmapSet(Bitmap bitmap) {

    }

    @Override
    public String getName() {
        return "Default";
    }
}
