/*
 * A path brush that removes pixels instead of painting them; its color, alpha and shadow setters
 * are empty, so the clearing paint never changes.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class Eraser extends PathBrush
{
    private static final String TAG = "Eraser";

    public Eraser(int drawingViewWidth, int drawingViewHeight)
    {
        super(drawingViewWidth, drawingViewHeight);
        // CLEAR makes every covered pixel transparent whatever the source color is, so the white
        // set next has no visible effect and only the stroke shape counts.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setColor(Color.WHITE);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setShadowColor(float shadowRadius, float shadowX, float shadowY, int shadowColor) {

    }
}
