/*
 * Works as a builder: with picks a Techniques constant, and the chained setters store options.
 * playOn applies them to a new animator from that technique, starts it and returns it. Pivots are
 * set on the view before the animator is built, and the other options go on the animator. Because
 * each play builds a new animator, one YoYo can play on several views.
 */
package sollebex.nikunj.frames.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/** Plays a {@link Techniques} animation on a view; a pivot of Float.MAX_VALUE keeps the view's own. */
public class YoYo {
    private final Techniques technique;
    /**
     * In milliseconds.
     */
    private long duration = 1000;
    /**
     * Runs after the first, passed to setRepeatCount; 0 plays once.
     */
    private int repeat;
    /**
     * Float.MAX_VALUE marks a pivot that playOn leaves as the view already has it.
     */
    private float pivotX = Float.MAX_VALUE, pivotY = Float.MAX_VALUE;
    private Interpolator interpolator;
    private Animator.AnimatorListener listener;
    private AnimatorCallback onRepeat;

    public interface AnimatorCallback {
        void call(Animator animator);
    }

    private YoYo(Techniques technique) {
        this.technique = technique;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique);
    }

    public YoYo duration(long duration) {
        this.duration = duration;
        return this;
    }

    public YoYo repeat(int times) {
        repeat = times;
        return this;
    }

    public YoYo pivot(float x, float y) {
        pivotX = x;
        pivotY = y;
        return this;
    }

    public YoYo interpolate(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public YoYo withListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public YoYo onRepeat(AnimatorCallback callback) {
        onRepeat = callback;
        return this;
    }

    public ObjectAnimator playOn(View target) {
        // Pivots set here stay on the view after the animation ends.
        if (pivotX != Float.MAX_VALUE) target.setPivotX(pivotX);
        if (pivotY != Float.MAX_VALUE) target.setPivotY(pivotY);
        ObjectAnimator animator = technique.animator(target);
        animator.setDuration(duration);
        animator.setRepeatCount(repeat);
        if (interpolator != null) animator.setInterpolator(interpolator);
        if (listener != null) animator.addListener(listener);
        // Added as a separate listener, so the repeat callback runs alongside any listener given
        // to withListener.
        if (onRepeat != null) animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                onRepeat.call(animation);
            }
        });
        animator.start();
        return animator;
    }
}
