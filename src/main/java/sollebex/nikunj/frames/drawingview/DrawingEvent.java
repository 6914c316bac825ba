package sollebex.nikunj.frames.drawingview;

import android.view.MotionEvent;

/** The action and the x, y pairs (history first) of one touch event. */
public class DrawingEvent {
    public final float[] mPoints;
    private final int mAction;

    DrawingEvent(int action, float[] points) {
        mAction = action;
        mPoints = points;
    }

    static DrawingEvent of(MotionEvent event) {
        int n = event.getHistorySize();
        float[] points = new float[(n + 1) * 2];
        for (int i = 0; i < n; i++) {
            points[i * 2] = event.getHistoricalX(i);
            points[i * 2 + 1] = event.getHistoricalY(i);
        }
        points[n * 2] = event.getX();
        points[n * 2 + 1] = event.getY();
        return new DrawingEvent(event.getActionMasked(), points);
    }

    /** The number of values in mPoints (two per point). */
    public int size() {
        return mPoints.length;
    }

    public int getAction() {
        return mAction;
    }
}
