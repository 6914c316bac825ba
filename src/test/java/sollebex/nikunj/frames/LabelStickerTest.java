/*
 * Draws a two-line TextDrawer through a LabelSticker using native graphics. It checks that the
 * sticker's size is the text content rect plus the padding on every side, and that every
 * non-transparent pixel falls inside that padding.
 */
package sollebex.nikunj.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelStickerTest {

    @Test
    public void labelIsItsTextBoundsPlusPaddingWithTheTextInside() {
        Context ctx = RuntimeEnvironment.getApplication();
        TextDrawer drawer = new TextDrawer(ctx, "Hello\nlabel");
        LabelSticker label = new LabelSticker(ctx, drawer);
        label.updateBitmap();
        Rect text = drawer.getContentRect();
        // The dimension is truncated to whole pixels and added on both sides. For example, text
        // 100 wide with a pad of 10 gives a label 120 wide.
        int pad = (int) ctx.getResources().getDimension(R.dimen.show_text_padding);
        assertEquals(text.width() + 2 * pad, label.getWidth());
        assertEquals(text.height() + 2 * pad, label.getHeight());

        Bitmap out = Bitmap.createBitmap(label.getWidth(), label.getHeight(), Bitmap.Config.ARGB_8888);
        label.drawInCanvas(new Canvas(out));
        int inside = 0;
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                // Allows one pixel of slack at each edge: x < pad - 1 on the left and x > width -
                // pad on the right. Antialiased ink touching the first pixel of the border
                // therefore still passes.
                boolean inPad = x < pad - 1 || y < pad - 1 || x > out.getWidth() - pad || y > out.getHeight() - pad;
                // The unsigned shift by 24 leaves only the alpha byte, so any pixel that is not
                // fully transparent counts as ink.
                if (out.getPixel(x, y) >>> 24 != 0) {
                    assertTrue("ink in the padding at " + x + "," + y, !inPad);
                    inside++;
                }
            }
        }
        // Guards against a blank render, which would pass the padding check trivially.
        assertTrue(inside > 0);
    }
}
