/*
 * A path brush that draws its line as a row of white triangles with a glow in the chosen colour.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.Color;
import android.graphics.PathDashPathEffect;

import sollebex.nikunj.frames.drawingview.Calc.CalcTriangle;

public class TriangleLine extends PathBrush {
    public TriangleLine(int width, int density) {
        super(width, density);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setShadowColor(float radius, float dx, float dy, int color) {

    }

    @Override
    public void setColor(int color) {
        // The colour passed in goes only to the shadow, with radius 30 and offset 5,5. A triangle
        // from calcShape(40) is stamped every 30 units, starting at phase 10, and each one turns
        // to follow the path.
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(30, 5, 5, color);
        mPaint.setPathEffect(new PathDashPathEffect(new CalcTriangle().calcShape(40), 30, 10, PathDashPathEffect.Style.ROTATE));

    }
}
