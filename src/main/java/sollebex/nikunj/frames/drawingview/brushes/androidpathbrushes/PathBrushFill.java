/*
 * Base class for brushes whose paint fills and strokes the path at once, with bevel joins and flat
 * ends; changing the size also updates the stroke width.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.Paint;

import sollebex.nikunj.frames.drawingview.brushes.Brush;

public abstract class PathBrushFill extends Brush {
    PathBrushFill(int drawingViewWidth, int drawingViewHeight) {
        super(drawingViewWidth, drawingViewHeight);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeJoin(Paint.Join.BEVEL);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public void setSizeInPercentage(float value) {
        super.setSizeInPercentage(value);
        // This runs after super, so the stroke width follows whatever pixel size the base class
        // derives from the new value.
        mPaint.setStrokeWidth(getSizeInPixel());
    }

    @Override
    public int getSizeForSafeCrop() {
        // Reports twice the base margin; for example, 10 becomes 20.
        return super.getSizeForSafeCrop()*2;
    }

}
