/*
 * Builds a single Android Path from touch events and draws it with the current brush's paint.
 * onTouch restarts the path on ACTION_DOWN and appends line segments on move and up, reading x,y
 * pairs from the event's flat point array. setBrush has to run before draw, because the paint
 * field starts as null.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import sollebex.nikunj.frames.drawingview.DrawingEvent;
import sollebex.nikunj.frames.drawingview.brushes.Brush;
import sollebex.nikunj.frames.drawingview.brushes.BrushRenderer;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;

public class PathBrushRenderer implements BrushRenderer
{
    private Path mPath1;
    public Paint mCurrentPathToolPaint;

    public Path mPath = new Path();

    @Override
    public void onTouch(DrawingEvent event)
    {
        final int pointSize = event.size();
        switch (event.getAction()) {
            case ACTION_DOWN: // starts at new point
                // The reset drops the previous stroke, so only the stroke in progress is kept and
                // drawn.
                mPath.reset();
                mPath.moveTo(event.mPoints[0], event.mPoints[1]);
                // i + 1 < pointSize skips a trailing unpaired value. Example: size 6 gives
                // moveTo(p0, p1) followed by lineTo(p2, p3) and lineTo(p4, p5).
                for (int i = 2; i + 1 < pointSize; i += 2)
                    mPath.lineTo(event.mPoints[i], event.mPoints[i + 1]);
                break;
            case ACTION_UP:
            case ACTION_MOVE:
                // Move and up append every pair from index 0 onto the existing path; a move that
                // arrives with no prior down extends whatever path is left.
                for (int i = 0; i + 1 < pointSize; i += 2)
                    mPath.lineTo(event.mPoints[i], event.mPoints[i + 1]);
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The whole path is redrawn on every call, so the cost grows with the length of the
        // stroke.
        canvas.drawPath(mPath, mCurrentPathToolPaint);
    }

    @Override
    public void setBrush(Brush brush) {
        mCurrentPathToolPaint = brush.getPaint();
    }

}
