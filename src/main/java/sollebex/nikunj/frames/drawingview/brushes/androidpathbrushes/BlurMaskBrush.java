/*
 * A path brush that paints in the chosen color through a solid blur mask, which gives each stroke
 * a hard core and a soft outer edge.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.BlurMaskFilter;

public class BlurMaskBrush extends PathBrush
{
    public BlurMaskBrush(int drawingViewWidth, int drawingViewHeight)
    {
        super(drawingViewWidth, drawingViewHeight);
        // The blur radius is 15 pixels; SOLID keeps the inside of the stroke opaque and blurs only
        // outward.
        BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
        mPaint.setMaskFilter(filter);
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
