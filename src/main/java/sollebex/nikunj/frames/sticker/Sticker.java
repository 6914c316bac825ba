package sollebex.nikunj.frames.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Something drawn over the picture through its own transform and alpha. */
public class Sticker {
    protected Matrix transform = new Matrix();
    protected int alpha = 255;
    protected final int id;

    public Sticker(int id) {
        this.id = id;
    }

    public Matrix getTransform() {
        return transform;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void drawInCanvas(Canvas canvas) {
    }
}
