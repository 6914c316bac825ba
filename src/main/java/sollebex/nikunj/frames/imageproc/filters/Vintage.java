/*
 * Rebuilds the action chain each time a bitmap is set: contrast first, then two blends with solid
 * colour layers that match the bitmap's pixel count.
 */
package sollebex.nikunj.frames.imageproc.filters;

import android.graphics.Bitmap;

import sollebex.nikunj.frames.imageproc.Filter;
import sollebex.nikunj.frames.imageproc.ImgPro;
import sollebex.nikunj.frames.imageproc.actions.Blend;
import sollebex.nikunj.frames.imageproc.actions.Contrast;

public class Vintage extends Filter {

    @Override
    public void onBitmapSet(Bitmap bitmap) {
        // A 100x50 bitmap gives a count of 5000, one layer pixel per image pixel.
        int count = bitmap.getWidth()*bitmap.getHeight();
        int[] lomo1 = ImgPro.createSolidPixels(0xFF002288, count);
        int[] lomo2 = ImgPro.createSolidPixels(0xFFFFFB00, count);
        // Clearing first stops repeated bitmaps from stacking extra actions.
        clearActions();
        addAction(new Contrast(50));
        addAction(new Blend(lomo1 , 0.8f, Blend.Mode.LIGHTEN));
        addAction(new Blend(lomo2 , 0.1f, Blend.Mode.SOFT_LIGHT));
    }

    @Override
    public String getName() {
        return "Vintage";
    }
}
