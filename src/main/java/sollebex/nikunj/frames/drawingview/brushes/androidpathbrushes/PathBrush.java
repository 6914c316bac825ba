/*
 * Sets up paint for brushes that stroke the touch path as a line with round caps and joins. The
 * stroke width is kept equal to the brush's pixel size.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.Paint;

import sollebex.nikunj.frames.drawingview.brushes.Brush;

/** A brush that strokes the finger's path with round ends and joins. */
public abstract class PathBrush extends Brush {
    public PathBrush(int drawingViewWidth, int drawingViewHeight) {
        super(drawingViewWidth, drawingViewHeight);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void setSizeInPercentage(float value) {
        super.setSizeInPercentage(value);
        // This is read after super so the width uses the new fraction.
        mPaint.setStrokeWidth(getSizeInPixel());
    }
}
