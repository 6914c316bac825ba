/*
 * Draws an image sticker through its own matrix into an offscreen layer. The layer's paint carries
 * the chosen blend mode and alpha, so both apply to the whole image at once when the layer is
 * merged.
 */
package sollebex.nikunj.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

/** An image sticker; it may be drawn with a blend mode and an alpha of 0..1. */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;
    private final Paint layerPaint = new Paint();

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public void setMode(PorterDuff.Mode mode) {
        layerPaint.setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * alpha runs 0..1 and is truncated, so 0.5 gives a paint alpha of 127.
     */
    public void setAlpha(float alpha) {
        layerPaint.setAlpha((int) (alpha * 255));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        // saveLayer pushes a second save level, so the first restore merges the layer with its
        // paint and the second undoes the matrix.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), layerPaint);
        drawable.draw(canvas);
        canvas.restore();
        canvas.restore();
    }
}
