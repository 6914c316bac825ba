/*
 * Draws a sample stroke of the current brush setting. On each draw it builds a fresh brush and
 * renderer through DrawingView's factory methods, feeds them a sine-wave touch path and paints the
 * result. setDrawingView must be called first, and nothing is drawn until then. After that, any
 * change to the shared BrushSettings redraws the preview.
 */
package sollebex.nikunj.frames.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import sollebex.nikunj.frames.drawingview.brushes.BrushRenderer;

/** Preview of the selected brush at the selected size: a sample wave stroke across the view. */
public class BrushView extends View {
    private DrawingView drawingView;

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawingView(DrawingView drawingView) {
        this.drawingView = drawingView;
        // BrushSettings holds only one listener, so this replaces any listener set before.
        drawingView.getBrushSettings().setOnChangeListener(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawingView == null || getWidth() == 0) return;
        int w = getWidth(), h = getHeight();
        // Taking the larger of each dimension still gives a usable brush size while the drawing
        // view is unlaid-out and reports 0.
        BrushRenderer renderer = DrawingView.newRenderer(DrawingView.newBrush(drawingView.getBrushSettings(), Math.max(w, drawingView.getWidth()), Math.max(h, drawingView.getHeight())));
        float[] points = new float[40];
        for (int i = 0; i < 20; i++) {
            points[i * 2] = w * (0.1f + 0.8f * i / 19f);
            points[i * 2 + 1] = h / 2f + (float) Math.sin(i * Math.PI / 5) * h / 4f;
        }
        renderer.onTouch(new DrawingEvent(MotionEvent.ACTION_DOWN, new float[]{points[0], points[1]}));
        renderer.onTouch(new DrawingEvent(MotionEvent.ACTION_MOVE, points));
        int layer = canvas.saveLayer(0, 0, w, h, null);
        renderer.draw(canvas);
        canvas.restoreToCount(layer);
    }
}
