/*
 * Holds the paint and pixel size shared by all brushes; subclasses supply colour, alpha and shadow
 * handling.
 */
package sollebex.nikunj.frames.drawingview.brushes;

import android.graphics.Paint;

/** A brush is a paint whose size is a fraction (0..1) of a maximum that follows the drawing view's size. */
public abstract class Brush {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMaxSizeInPixel;
    private float mSizeInPercentage;

    protected Brush(int drawingViewWidth, int drawingViewHeight) {
        // The largest size is a fifteenth of the shorter view side, and never under 2.
        mMaxSizeInPixel = Math.max(2, Math.min(drawingViewWidth, drawingViewHeight) / 15);
    }

    public void setSizeInPercentage(float value) {
        mSizeInPercentage = value;
    }

    public int getSizeInPixel() {
        // Maps fraction 0 to 1 px and fraction 1 to the maximum. With a maximum of 72, 0.5 gives 1
        // + (int)(35.5) = 36.
        return 1 + (int) (mSizeInPercentage * (mMaxSizeInPixel - 1));
    }

    public int getSizeForSafeCrop() {
        return getSizeInPixel();
    }

    public Paint getPaint() {
        return mPaint;
    }

    public abstract void setColor(int color);

    public abstract void setAlpha(int alpha);

    public abstract void setShadowColor(float shadowRadius, float shadowX, float shadowY, int shadowColor);
}
