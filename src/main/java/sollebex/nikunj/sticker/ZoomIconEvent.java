/*
 * Forwards the touches on a sticker's zoom icon to the sticker view. Each move zooms the current
 * sticker, lifting the finger ends the zoom, and a press does nothing.
 */
package sollebex.nikunj.sticker;

import android.view.MotionEvent;

/** Dragging the icon scales the sticker about its centre. */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.onZoomFinished();
    }
}
