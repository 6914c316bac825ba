/*
 * A path brush that stamps circles from CalcCircle along the stroke in white, so the chosen color
 * shows only as a glow from the shadow layer.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.Color;
import android.graphics.PathDashPathEffect;

import sollebex.nikunj.frames.drawingview.Calc.CalcCircle;

public class CircleLine extends PathBrush {
    public CircleLine(int drawingViewWidth, int drawingViewHeight) {
        super(drawingViewWidth, drawingViewHeight);
    }

    @Override
    public void setColor(int color) {
        mPaint.setColor(Color.WHITE);
        // The shadow has a blur radius of 30 and is offset 5 pixels right and 5 pixels down, in
        // the user's color.
        mPaint.setShadowLayer(30, 5, 5, color);
        // Shape size 80, one stamp every 60 pixels from phase 5; ROTATE turns each stamp to follow
        // the path's direction.
        mPaint.setPathEffect(new PathDashPathEffect(new CalcCircle().calcShape(80), 60, 5, PathDashPathEffect.Style.ROTATE));
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setShadowColor(float shadowRadius, float shadowX, float shadowY, int shadowColor) {

    }
}
