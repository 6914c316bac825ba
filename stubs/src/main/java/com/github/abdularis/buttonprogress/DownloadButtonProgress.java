// Stands in for com.github.abdularis:AndroidButtonProgress (not served): a round download button that
// shows idle, indeterminate, determinate (progress arc) or finished, and reports clicks by state.
package com.github.abdularis.buttonprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DownloadButtonProgress extends View implements View.OnClickListener {
    public static final int STATE_IDLE = 1, STATE_INDETERMINATE = 2, STATE_DETERMINATE = 3, STATE_FINISHED = 4;
    private final List<OnClickListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_IDLE, max = 100, progress;

    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(this);
        paint.setStrokeWidth(6);
    }

    public int getCurrState() { return state; }

    public void setIdle() { setState(STATE_IDLE); }

    public void setIndeterminate() { setState(STATE_INDETERMINATE); }

    public void setDeterminate() { setState(STATE_DETERMINATE); }

    public void setFinish() { setState(STATE_FINISHED); }

    public void setMaxProgress(int max) { this.max = max; invalidate(); }

    public void setProgress(int progress) { this.progress = progress; invalidate(); }

    public void addOnClickListener(OnClickListener listener) { listeners.add(listener); }

    public void removeOnClickListener(OnClickListener listener) { listeners.remove(listener); }

    private void setState(int state) { this.state = state; invalidate(); }

    @Override
    public void onClick(View v) {
        for (OnClickListener l : listeners) {
            if (state == STATE_IDLE) l.onIdleButtonClick(v);
            else if (state == STATE_FINISHED) l.onFinishButtonClick(v);
            else l.onCancelButtonClick(v);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2 - 4;
        RectF ring = new RectF(w / 2 - r, h / 2 - r, w / 2 + r, h / 2 + r);
        paint.setColor(state == STATE_FINISHED ? Color.rgb(40, 160, 70) : Color.rgb(30, 110, 220));
        paint.setStyle(state == STATE_IDLE || state == STATE_FINISHED ? Paint.Style.FILL : Paint.Style.STROKE);
        // The indeterminate state is a still quarter arc here, where the library animates a
        // spinning arc; no icon is drawn in any state either.
        float sweep = state == STATE_DETERMINATE ? 360f * progress / Math.max(max, 1) : state == STATE_INDETERMINATE ? 90 : 360;
        canvas.drawArc(ring, -90, sweep, state != STATE_INDETERMINATE && state != STATE_DETERMINATE, paint);
    }

    public interface OnClickListener {
        void onIdleButtonClick(View view);

        void onCancelButtonClick(View view);

        void onFinishButtonClick(View view);
    }
}
