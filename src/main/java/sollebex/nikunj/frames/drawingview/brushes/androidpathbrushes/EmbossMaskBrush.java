/*
 * A path brush that draws in the chosen color through an emboss mask, so strokes look raised; the
 * alpha and shadow setters do nothing.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.EmbossMaskFilter;

public class EmbossMaskBrush extends PathBrush
{
    public EmbossMaskBrush(int drawingViewWidth, int drawingViewHeight)
    {
        super(drawingViewWidth, drawingViewHeight);
        // Light comes from direction (1, 5, 1), with ambient 0.5, specular 10 and a bevel blur
        // radius of 7.5.
        EmbossMaskFilter filter = new EmbossMaskFilter(new float[]{1f, 5f, 1f}, 0.5f, 10, 7.5f);
        mPaint.setMaskFilter(filter);
    }

    @Override
    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setShadowColor(float shadowRadius, float shadowX, float shadowY, int shadowColor) {

    }
}
