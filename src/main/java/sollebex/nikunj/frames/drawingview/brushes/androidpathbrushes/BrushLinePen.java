/*
 * A path brush that stamps a CalcBrushLine shape along the stroke instead of drawing a plain line.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.PathDashPathEffect;

import sollebex.nikunj.frames.drawingview.Calc.CalcBrushLine;

public class BrushLinePen extends PathBrush
{

    public BrushLinePen(int drawingViewWidth, int drawingViewHeight) {
        super(drawingViewWidth, drawingViewHeight);
    }

    @Override
    public void setColor(int color) {
        mPaint.setColor(color);

        // The stamp is rebuilt on every color change: shape size 40, one stamp every 30 pixels,
        // phase 10, and TRANSLATE keeps each stamp unrotated.
        mPaint.setPathEffect(new PathDashPathEffect(new CalcBrushLine().calcShape(40), 30, 10 , PathDashPathEffect.Style.TRANSLATE));
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setShadowColor(float shadowRadius, float shadowX, float shadowY, int shadowColor) {

    }
}
