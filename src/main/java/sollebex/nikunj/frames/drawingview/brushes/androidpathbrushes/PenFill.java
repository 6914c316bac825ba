/*
 * The fill version of Pen: through PathBrushFill it fills and strokes the path in the chosen
 * color, and it ignores alpha and shadow settings.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

public class PenFill extends PathBrushFill
{
    public PenFill(int drawingViewWidth, int drawingViewHeight)
    {
        super(drawingViewWidth, drawingViewHeight);
    }

    @Override
    public void setColor(int color)
    {
        mPaint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setShadowColor(float shadowRadius, float shadowX, float shadowY, int shadowColor) {

    }


}
