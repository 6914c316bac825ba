/*
 * Clips an ImageView's drawing to a rounded rectangle when enabled. setCircleState turns clipping
 * on or off, setRadius sets the corner radius, and onDraw reads both.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An icon view that can clip itself to a rounded square. */
public class BorderImageView extends ImageView {
    private boolean circleState;
    private float radius;

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Neither setter invalidates the view, so a change shows only at the next redraw.
     */
    public void setCircleState(boolean circleState) {
        this.circleState = circleState;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With the flag off the image draws unclipped; radius 0 with the flag on gives a plain
        // rectangular clip.
        if (circleState) {
            Path clip = new Path();
            clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
