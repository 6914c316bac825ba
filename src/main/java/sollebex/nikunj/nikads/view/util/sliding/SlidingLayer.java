/*
 * Keeps the panel pushed right by its own width minus a peek strip until a tap opens it. While
 * closed it takes every touch from its children. Once open, touches pass through, and only
 * closeLayer shuts it again.
 */
package sollebex.nikunj.nikads.view.util.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A panel at the right edge: closed, only a strip of it shows; a tap on that strip slides it open. */
public class SlidingLayer extends FrameLayout {
    private boolean opened;
    private final int peek;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 dp in pixels: at density 2 it is 48 px, so a 600 px wide panel sits at translationX
        // 552 when closed.
        peek = (int) (24 * getResources().getDisplayMetrics().density);
    }

    public boolean isOpened() {
        return opened;
    }

    public void closeLayer(boolean smooth) {
        opened = false;
        slideTo(getWidth() - peek, smooth);
    }

    private void slideTo(float x, boolean smooth) {
        if (smooth) animate().translationX(x).setDuration(300).start();
        else setTranslationX(x);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is only known after layout, so the closed offset is set here, without
        // animation.
        if (!opened) slideTo(w - peek, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !opened;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (opened) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            opened = true;
            slideTo(0, true);
        }
        // Consuming ACTION_DOWN is what lets the matching ACTION_UP reach this view.
        return true;
    }
}
