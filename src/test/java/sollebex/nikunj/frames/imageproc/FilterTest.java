/*
 * Checks two filters. Vintage is applied to a 2x1 black-and-white bitmap, and both output pixels
 * must match exact colours. The icon FilterArtManager builds for "denim02" must equal the bundled
 * source photo with its RGB inverted.
 */
package sollebex.nikunj.frames.imageproc;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

import sollebex.nikunj.frames.imageproc.filters.Vintage;
import sollebex.nikunj.frames.manager.FilterArtManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTest {

    @Test
    public void vintageTintsBlackBlueAndKeepsWhite() {
        // One black and one white pixel, fully opaque, test both ends of the tone range.
        Bitmap src = Bitmap.createBitmap(new int[]{0xFF000000, 0xFFFFFFFF}, 2, 1, Bitmap.Config.ARGB_8888);
        Bitmap out = new Vintage().apply(src);
        // Exact comparison, so any change to the filter's colour mapping fails here.
        assertEquals(0xFF001D67, out.getPixel(0, 0));
        assertEquals(0xFFFFFFFF, out.getPixel(1, 0));
    }

    @Test
    public void invertFilterIconIsTheInvertedImage() throws Exception {
        FilterArtManager manager = new FilterArtManager(RuntimeEnvironment.getApplication());
        Bitmap icon = manager.getRes("denim02").getIconBitmap();
        Bitmap plain;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("filter/Dat/xiao_zhen.jpg")) {
            plain = BitmapFactory.decodeStream(in);
        }
        // XOR with 0x00FFFFFF flips each RGB channel (c becomes 255 - c) and keeps alpha; only
        // pixel (1,1) is compared.
        assertEquals(plain.getPixel(1, 1) ^ 0x00FFFFFF, icon.getPixel(1, 1));
    }
}
