/*
 * Acts only on release: pressing and dragging the icon do nothing, and lifting the finger asks
 * StickerView to mirror the selected sticker and notify its listener.
 */
package sollebex.nikunj.sticker;

import android.view.MotionEvent;

/** Releasing the icon mirrors the sticker left to right. */
public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
