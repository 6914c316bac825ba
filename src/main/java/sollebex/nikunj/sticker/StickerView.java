/*
 * Keeps a list of stickers, draws them in list order, and turns touches into changes to the
 * selected sticker's matrix. On each move that matrix is rebuilt from a copy taken at ACTION_DOWN.
 * Corner icons are placed from the selected sticker's mapped corners both when drawing and when
 * hit testing. Icons hand their gestures to StickerIconEvent objects, which call back into the
 * package-private zoom, rotate and flip methods. Those methods read downMatrix, center,
 * downDistance and downAngle, all set on ACTION_DOWN, so they depend on a preceding down of the
 * same gesture.
 */
package sollebex.nikunj.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds stickers in drawing order. A touch on a sticker selects and drags it; the selected sticker
 * shows a border and the corner icons, whose events zoom, rotate, flip, edit or delete it. A touch
 * on empty space clears the selection and is not consumed.
 */
public class StickerView extends FrameLayout {

    /**
     * The callbacks run synchronously from the methods and touch handling below, and every call is
     * skipped while no listener is set.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    /**
     * Later entries draw on top and are hit-tested first.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A copy of the selected sticker's matrix at ACTION_DOWN. Drag, zoom and rotate each start
     * again from it, so changes do not pile up across moves.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * The tap-versus-drag threshold in pixels, taken from the system's scaled touch slop.
     */
    private final int touchSlop;
    /**
     * The selected sticker, null when nothing is selected. It is the target of replace, removal,
     * flipping and the icon events.
     */
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked, constrained, showBorderAndIcon = true;
    /**
     * The touch point at ACTION_DOWN, with its distance and its angle in degrees from the sticker
     * centre, used as the gesture's baselines.
     */
    private float downX, downY, downDistance, downAngle;
    /**
     * The sticker centre on the view at ACTION_DOWN, which zoom and rotate pivot on.
     */
    private PointF center = new PointF();
    /**
     * Event time of the last tap, used for double-tap detection.
     */
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, and without this call no sticker would be drawn.
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /**
     * A locked view refuses all touches and hides the border and icons, though stickers still
     * draw.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** When constrained, a dragged sticker's centre stays inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Adds the sticker centred in the view, shrunk to fit when it is larger. */
    public void addSticker(Sticker sticker) {
        // For example, a 400x200 sticker in a 200x300 view gives min(1, min(0.5, 1.5)) = 0.5,
        // while a sticker smaller than the view keeps scale 1.
        float scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()));
        // Before layout the view is 0 wide or high, which would give scale 0 and an invisible
        // sticker, so the scale falls back to 1.
        if (getWidth() == 0 || getHeight() == 0) scale = 1f;
        // The sticker is scaled about its own centre and then that centre is moved to the view
        // centre. In the 400x200 example the centre (200,100) shifts by (-100,50) to (100,150).
        sticker.matrix.setScale(scale, scale, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        add(sticker);
    }

    /**
     * Places the sticker with its centre at (xPos, yPos) of a viewWidth x viewHeight box shifted by
     * the offsets, turned by rotation degrees. The box is fitted into this view (scaled and centred)
     * once the view has a size.
     */
    public void addSticker(Sticker sticker, int viewWidth, int viewHeight, int offsetX, int offsetY, float xPos, float yPos, float rotation) {
        // Scale 1 and no offset are the fallback while the view has no size, so positions are then
        // taken in box pixels.
        float scale = 1f, left = 0, top = 0;
        if (getWidth() > 0 && getHeight() > 0) {
            // Letterbox fit. For example, a 1000x500 box in a 500x500 view gives scale 0.5, left 0
            // and top (500-250)/2 = 125.
            scale = Math.min(getWidth() / (float) viewWidth, getHeight() / (float) viewHeight);
            left = (getWidth() - viewWidth * scale) / 2f;
            top = (getHeight() - viewHeight * scale) / 2f;
        }
        // xPos and yPos are fractions of the box. With 0.5, 0.5 and zero offsets the example lands
        // at (0+250, 125+125) = (250,250).
        float cx = left + (offsetX + xPos * viewWidth) * scale, cy = top + (offsetY + yPos * viewHeight) * scale;
        Matrix m = sticker.matrix;
        // The sticker centre is moved to the origin first, so the scale and the rotation pivot on
        // that centre before it is moved to (cx, cy).
        m.setTranslate(-sticker.getWidth() / 2f, -sticker.getHeight() / 2f);
        m.postScale(scale, scale);
        m.postRotate(rotation);
        m.postTranslate(cx, cy);
        add(sticker);
    }

    /**
     * Every add also selects the new sticker, so it shows the border and icons at once.
     */
    private void add(Sticker sticker) {
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) listener.onStickerAdded(sticker);
        invalidate();
    }

    /** Puts the given sticker in the place of the selected one, keeping its position. */
    public void replace(Sticker sticker) {
        // Nothing changes when nothing is selected or the same sticker is passed. Otherwise the
        // new sticker copies the matrix values and takes the list slot, so it keeps its drawing
        // order.
        if (handlingSticker != null && sticker != handlingSticker) {
            sticker.matrix.set(handlingSticker.matrix);
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void removeCurrentSticker() {
        Sticker removed = handlingSticker;
        // Returns early with no callback when nothing is selected or the sticker is not in the
        // list.
        if (removed == null || !stickers.remove(removed)) return;
        handlingSticker = null;
        if (listener != null) listener.onStickerDeleted(removed);
        invalidate();
    }

    /** Hides the border and icons (before the view is saved as an image). */
    public void clearAllStickerBox() {
        showBorderAndIcon = false;
        invalidate();
    }

    public void setShowBorderAndIcon() {
        showBorderAndIcon = true;
        invalidate();
    }

    /**
     * The scale is the finger's current distance from the centre divided by its distance at
     * ACTION_DOWN, so 50 px then 100 px doubles the sticker. A zero baseline, from a down exactly
     * on the centre, is skipped to avoid dividing by zero.
     */
    void zoomCurrentSticker(MotionEvent event) {
        if (handlingSticker == null || downDistance == 0) return;
        float scale = distance(event.getX(), event.getY()) / downDistance;
        handlingSticker.matrix.set(downMatrix);
        handlingSticker.matrix.postScale(scale, scale, center.x, center.y);
        invalidate();
    }

    void rotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) return;
        handlingSticker.matrix.set(downMatrix);
        // Turns the sticker by the change in the finger's angle about the centre since
        // ACTION_DOWN. An angle of 30 at down and 75 now turns it 45 degrees clockwise on screen.
        handlingSticker.matrix.postRotate(angle(event.getX(), event.getY()) - downAngle, center.x, center.y);
        invalidate();
    }

    void flipCurrentSticker() {
        if (handlingSticker == null) return;
        // preScale mirrors in the sticker's own coordinates about its own centre, so the flip
        // follows any rotation and the sticker stays in place.
        handlingSticker.matrix.preScale(-1, 1, handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
        if (listener != null) listener.onStickerFlipped(handlingSticker);
        invalidate();
    }

    /**
     * Runs on icon release and only notifies the listener.
     */
    void onZoomFinished() {
        if (handlingSticker != null && listener != null) listener.onStickerZoomFinished(handlingSticker);
    }

    private float distance(float x, float y) {
        return (float) Math.hypot(x - center.x, y - center.y);
    }

    /**
     * Degrees from atan2 in -180..180, which grow clockwise on screen because the view's y axis
     * points down.
     */
    private float angle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        // Stickers always draw. The border and icons also need a selection, showBorderAndIcon set
        // and an unlocked view.
        if (handlingSticker == null || !showBorderAndIcon || locked) return;
        // Corners come as left-top, right-top, left-bottom and right-bottom pairs, so the lines
        // join top, left, right and bottom edges.
        float[] c = handlingSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            // Icons are placed both here and in findTouched, so hit tests use the current corners
            // even before a redraw.
            icon.place(c);
            icon.draw(canvas);
        }
    }

    /** Selects the icon or topmost sticker under the point; false when there is none. */
    private boolean findTouched(float x, float y) {
        currentIcon = null;
        // Icons can only be hit while they are shown. An icon hit keeps the current sticker
        // selected and wins over any sticker beneath it.
        if (handlingSticker != null && showBorderAndIcon) {
            float[] c = handlingSticker.getMappedCorners();
            for (BitmapStickerIcon icon : icons) {
                icon.place(c);
                if (icon.hit(x, y)) {
                    currentIcon = icon;
                    return true;
                }
            }
        }
        // Scans from the end so the topmost sticker wins. Locked stickers are passed over and
        // cannot be picked by touch.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker s = stickers.get(i);
            if (!s.isLocked() && s.contains(x, y)) {
                handlingSticker = s;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach the views beneath a locked view.
        if (locked) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A miss clears the selection and declines the gesture, so the rest of that
                // gesture does not come here.
                if (!findTouched(x, y)) {
                    handlingSticker = null;
                    invalidate();
                    return false;
                }
                downX = x;
                downY = y;
                // These baselines must be set before any icon event runs, because the move
                // handlers rebuild from them.
                downMatrix.set(handlingSticker.matrix);
                center = handlingSticker.getMappedCenter();
                downDistance = distance(x, y);
                downAngle = angle(x, y);
                // An icon with an event receives the down, and any other touch tells the listener
                // a sticker was touched. An icon without an event triggers neither.
                if (currentIcon != null && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionDown(this, event);
                } else if (listener != null) {
                    listener.onStickerTouchedDown(handlingSticker);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker == null) return true;
                if (currentIcon != null) {
                    if (currentIcon.getIconEvent() != null) currentIcon.getIconEvent().onActionMove(this, event);
                } else {
                    // Drag starts again from the down matrix and shifts by the total finger
                    // offset, so moving 30 px right and 10 px down translates the sticker by (30,
                    // 10).
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(x - downX, y - downY);
                    // Applied after the move, so the centre is pulled back to the nearest point
                    // inside the view.
                    if (constrained) constrain(handlingSticker);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    if (currentIcon.getIconEvent() != null) currentIcon.getIconEvent().onActionUp(this, event);
                    currentIcon = null;
                } else if (handlingSticker != null && listener != null) {
                    // A release under the touch slop on both axes counts as a tap, and anything
                    // further counts as a drag.
                    if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                        long now = event.getEventTime();
                        listener.onStickerClicked(handlingSticker);
                        // A second tap within the system double-tap timeout reports a click and
                        // then a double tap, and the first tap reports only a click.
                        if (now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) listener.onStickerDoubleTapped(handlingSticker);
                        lastClickTime = now;
                    } else {
                        listener.onStickerDragFinished(handlingSticker);
                    }
                }
                invalidate();
                return true;
        }
        // Other actions, such as ACTION_CANCEL or extra pointers, are consumed with no change.
        return true;
    }

    private void constrain(Sticker sticker) {
        // Clamps the mapped centre into 0..width and 0..height by translating the sticker by the
        // difference. A centre at (-20, 50) in a 300x300 view moves 20 px right.
        PointF c = sticker.getMappedCenter();
        float tx = Math.max(0, Math.min(getWidth(), c.x)) - c.x, ty = Math.max(0, Math.min(getHeight(), c.y)) - c.y;
        sticker.matrix.postTranslate(tx, ty);
    }
}
