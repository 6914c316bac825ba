package sollebex.nikunj.nikads.view.dice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Plain stand-in for the 3-D die (its OpenGL renderer is not rebuilt): keeps the x/y rotation, turns it by the swipe
 * while the host lets the motion run, and on release settles on the next quarter turns in the swipe's direction (a
 * tap stays on its face) and reports them.
 */
public class DiceGLSurfaceView extends View {
    private final DiceRenderer mRenderer = new DiceRenderer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Dicechanger listener;
    private float lastX, lastY;

    public DiceGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDiceListner(Dicechanger listener) {
        this.listener = listener;
    }

    public DiceRenderer getmRenderer() {
        return mRenderer;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE && !mRenderer.motionDone) {
            mRenderer.angleX += (event.getY() - lastY) / 2;
            mRenderer.angleY += (event.getX() - lastX) / 2;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = Math.min(getWidth(), getHeight()) / 4f;
        canvas.rotate(mRenderer.angleY, getWidth() / 2f, getHeight() / 2f);
        paint.setColor(Color.WHITE);
        canvas.drawRect(getWidth() / 2f - half, getHeight() / 2f - half, getWidth() / 2f + half, getHeight() / 2f + half, paint);
    }

    public class DiceRenderer {
        boolean motionDone = true;
        float angleX, angleY, startX, startY;

        public void setIsMotionDone(boolean done) {
            if (!done && motionDone) {
                startX = angleX;
                startY = angleY;
            } else if (done && !motionDone) {
                angleX = quarter(angleX, angleX - startX);
                angleY = quarter(angleY, angleY - startY);
                invalidate();
                if (listener != null) listener.onDiceChange(angleX, angleY);
            }
            motionDone = done;
        }

        private float quarter(float angle, float moved) {
            double q = angle / 90;
            return 90 * (float) (moved > 0 ? Math.ceil(q) : moved < 0 ? Math.floor(q) : Math.rint(q));
        }
    }
}
