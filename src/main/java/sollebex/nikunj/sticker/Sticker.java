/*
 * Subclasses supply the drawable and the drawing, and this class keeps the matrix that StickerView
 * edits plus the geometry StickerView uses for borders, icons and hit tests. Width and height come
 * from the drawable's intrinsic size.
 */
package sollebex.nikunj.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/** One item on a StickerView: a drawable placed by its own matrix. */
public abstract class Sticker {
    final Matrix matrix = new Matrix();
    private boolean locked;
    private int id;

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    public int getWidth() {
        return getDrawable().getIntrinsicWidth();
    }

    public int getHeight() {
        return getDrawable().getIntrinsicHeight();
    }

    public int getId() {
        return id;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** The four corners on the view: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    float[] getMappedCorners() {
        float[] p = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    PointF getMappedCenter() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    /**
     * Maps the touch point back into the sticker's own unscaled box with the inverse matrix and
     * tests it against 0..width and 0..height, so a rotated or scaled sticker still gets an exact
     * hit test.
     */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
