/*
 * Stamps a shape along a stroke. The Renderer turns touch points into stamps spaced spacing x size
 * pixels apart, each with a position, scale and alpha, then draws the shape once per stamp. Random
 * choices are stored with each stamp, so redrawing a stroke for undo or resizing repeats the same
 * picture. The shape path is built once in setBrush at the brush's pixel size.
 */
package sollebex.nikunj.frames.drawingview.brushes.stampbrushes;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import sollebex.nikunj.frames.drawingview.Calc.ICalcShape;
import sollebex.nikunj.frames.drawingview.DrawingEvent;
import sollebex.nikunj.frames.drawingview.brushes.Brush;
import sollebex.nikunj.frames.drawingview.brushes.BrushRenderer;

/**
 * Stamps a shape along the stroke every spacing x size pixels; "vary" gives each stamp a random size
 * and alpha, "scatter" moves it off the stroke by up to one size.
 */
public class StampBrush extends Brush {
    private final ICalcShape shape;
    private final float spacing;
    private final boolean vary, scatter;

    public StampBrush(int drawingViewWidth, int drawingViewHeight, ICalcShape shape, float spacing, boolean vary, boolean scatter) {
        super(drawingViewWidth, drawingViewHeight);
        this.shape = shape;
        this.spacing = spacing;
        this.vary = vary;
        this.scatter = scatter;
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

    public static class Renderer implements BrushRenderer {
        /**
         * Each entry holds x, y, scale and alpha (0..255).
         */
        private final List<float[]> stamps = new ArrayList<>();
        private final Random random = new Random();
        private StampBrush brush;
        private Path path;
        /**
         * lastX, lastY is the previous touch point. travelled is the distance covered since the
         * last stamp, kept within 0 <= travelled < step.
         */
        private float lastX, lastY, travelled;

        @Override
        public void setBrush(Brush brush) {
            this.brush = (StampBrush) brush;
            path = this.brush.shape.calcShape(brush.getSizeInPixel());
        }

        @Override
        public void onTouch(DrawingEvent event) {
            int i = 0;
            // A touch-down starts a stroke: stamps from any earlier stroke are dropped, and the
            // first point is stamped and then skipped.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                stamps.clear();
                lastX = event.mPoints[0];
                lastY = event.mPoints[1];
                travelled = 0;
                stamp(lastX, lastY);
                i = 2;
            }
            float step = Math.max(1f, brush.spacing * brush.getSizeInPixel());
            for (; i + 1 < event.size(); i += 2) {
                float x = event.mPoints[i], y = event.mPoints[i + 1];
                // pos is how far into this segment the next stamp falls. Because travelled < step,
                // pos is always above 0, so a zero-length segment stamps nothing and d is never a
                // zero divisor. With step 10, travelled 4 and d = 25, stamps fall at 6 and 16, and
                // travelled becomes 9.
                float d = (float) Math.hypot(x - lastX, y - lastY), pos = step - travelled;
                for (; pos <= d; pos += step) stamp(lastX + (x - lastX) * pos / d, lastY + (y - lastY) * pos / d);
                travelled = d - (pos - step);
                lastX = x;
                lastY = y;
            }
        }

        private void stamp(float x, float y) {
            int size = brush.getSizeInPixel();
            if (brush.scatter) {
                x += (random.nextFloat() - 0.5f) * size * 2;
                y += (random.nextFloat() - 0.5f) * size * 2;
            }
            // With vary, each stamp gets a scale from 0.3 to 1 and an alpha from 60 to 255;
            // without it, scale 1 and alpha 255.
            stamps.add(new float[]{x, y, brush.vary ? 0.3f + 0.7f * random.nextFloat() : 1f,
                    brush.vary ? 60 + random.nextInt(196) : 255});
        }

        @Override
        public void draw(Canvas canvas) {
            int alpha = brush.mPaint.getAlpha();
            for (float[] s : stamps) {
                canvas.save();
                canvas.translate(s[0], s[1]);
                canvas.scale(s[2], s[2]);
                // Stamp alpha scales the paint's alpha, so paint alpha 160 and stamp alpha 128
                // give 80. The paint's alpha is restored after the loop.
                brush.mPaint.setAlpha((int) (alpha * s[3] / 255));
                canvas.drawPath(path, brush.mPaint);
                canvas.restore();
            }
            brush.mPaint.setAlpha(alpha);
        }
    }
}
