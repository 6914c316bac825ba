/*
 * Draws the items as equal pie slices in a centred square and spins the whole view with a rotation
 * animation. The end angle is chosen so the target slice's middle lands at the top, and then the
 * listener gets the same index back. setData must hold at least one item before a spin.
 */
package sollebex.nikunj.nikads.view.spinwheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.nikads.view.spinwheel.model.LuckyItem;

/** A wheel of the given items, the first at the top going clockwise; spins some rounds and stops with the target (counted from 1) under the top. */
public class LuckyWheelView extends View {
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private List<LuckyItem> items = new ArrayList<>();
    /**
     * Full turns added before the final stop; also sets the duration, at 250 ms per turn.
     */
    private int round = 5;
    private LuckyRoundItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / items.size();
        // Slice index-1 has its middle at -90+(index-0.5)*sweep, so turning clockwise by
        // 360-(index-0.5)*sweep brings it to the top. For example, 8 items, index 3 and 5 rounds
        // give 1800+360-112.5 = 2047.5 degrees.
        float end = round * 360 + 360 - (index - 0.5f) * sweep;
        // The current angle mod 360 looks the same on screen, so the spin starts without a visible
        // jump.
        ObjectAnimator spin = ObjectAnimator.ofFloat(this, "rotation", getRotation() % 360, end);
        spin.setDuration(round * 250L);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.LuckyRoundItemSelected(index);
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float size = Math.min(getWidth(), getHeight()), sweep = 360f / items.size();
        box.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setTextSize(size / 12);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            // -90 is the top in drawArc's angles, which grow clockwise, so slice i starts i sweeps
            // past the top.
            float start = -90 + i * sweep;
            paint.setColor(items.get(i).color);
            canvas.drawArc(box, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.BLACK);
            // Labels sit a third of the size from the centre on each slice's middle line; the
            // textSize/3 shift lowers the baseline so the text is roughly centred there.
            canvas.drawText(items.get(i).text, box.centerX() + (float) Math.cos(mid) * size / 3,
                    box.centerY() + (float) Math.sin(mid) * size / 3 + paint.getTextSize() / 3, paint);
        }
    }
}
