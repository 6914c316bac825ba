/*
 * Drives StickerView inside a Robolectric activity with native graphics, sending synthetic touches
 * through dispatchTouchEvent and judging the result by drawing the view into a bitmap and sampling
 * pixels or the sticker's mapped corners. setUp installs a listener that records each callback
 * name in calls, and four corner icons, so a test can tap a corner to delete, flip, rotate or
 * scale. The text test repeats the editor's order of shadow, gradient, font and text edits and
 * checks that the values and the drawn gradient colours survive.
 */
package sollebex.nikunj.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.StaticLayout;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private Activity activity;
    private StickerView view;
    /**
     * Holds the names of listener callbacks as they fire; the tests only ask whether a name is
     * present, not how often or in what order.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new StickerView(activity);
        // The 400 by 400 size matches the bitmap that pixel() draws into, so view and bitmap
        // coordinates are the same.
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 400));
        // Runs the queued layout on the main looper so the view has its size before a test adds
        // stickers.
        ShadowLooper.idleMainLooper();
        view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            public void onStickerAdded(Sticker s) { calls.add("added"); }
            public void onStickerClicked(Sticker s) { calls.add("clicked"); }
            public void onStickerDeleted(Sticker s) { calls.add("deleted"); }
            public void onStickerDragFinished(Sticker s) { calls.add("dragged"); }
            public void onStickerTouchedDown(Sticker s) { calls.add("down"); }
            public void onStickerZoomFinished(Sticker s) { calls.add("zoomed"); }
            public void onStickerFlipped(Sticker s) { calls.add("flipped"); }
            public void onStickerDoubleTapped(Sticker s) { calls.add("double"); }
        });
        // The icon set of the frame editor: delete (its own event there), flip, rotate, scale.
        BitmapStickerIcon delete = new BitmapStickerIcon(new ColorDrawable(Color.RED), 0);
        delete.setIconEvent(new StickerIconEvent() {
            public void onActionDown(StickerView v, MotionEvent e) { }
            public void onActionMove(StickerView v, MotionEvent e) { }
            public void onActionUp(StickerView v, MotionEvent e) { v.removeCurrentSticker(); }
        });
        BitmapStickerIcon flip = new BitmapStickerIcon(new ColorDrawable(Color.BLUE), 1);
        flip.setIconEvent(new FlipHorizontallyEvent());
        BitmapStickerIcon rotate = new BitmapStickerIcon(new ColorDrawable(Color.BLUE), 2);
        rotate.setIconEvent(new RotateIconEvent());
        BitmapStickerIcon zoom = new BitmapStickerIcon(new ColorDrawable(Color.BLUE), 3);
        zoom.setIconEvent(new ZoomIconEvent());
        // The second constructor argument picks each icon's corner: as the tests use them, 0 is
        // left-top (delete), 1 right-top (flip), 2 left-bottom (rotate) and 3 right-bottom
        // (scale).
        view.setIcons(Arrays.asList(delete, zoom, flip, rotate));
    }

    /**
     * Builds a one-pointer event whose down time equals its event time and returns whether the
     * view consumed it.
     */
    private boolean touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        return view.dispatchTouchEvent(e);
    }

    /**
     * The move jumps straight to the end point in a single event, so a whole gesture is down, one
     * move, up; with equal points it is a tap.
     */
    private void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    /**
     * A fresh bitmap is fully transparent, so a pixel where nothing is drawn reads 0.
     */
    private int pixel(int x, int y) {
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    private DrawableSticker greenSquare() {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        return new DrawableSticker(new BitmapDrawable(activity.getResources(), b));
    }

    @Test
    public void stickerIsAddedSelectedMovedZoomedAndDeletedThroughItsIcons() {
        DrawableSticker sticker = greenSquare();
        // The assertions place the 100 by 100 square at 150 to 250 on both axes, centred in the
        // view, and leave it selected.
        view.addSticker(sticker, 400, 400, 0, 0, 0.5f, 0.5f, 0);
        assertEquals(Color.GREEN, pixel(200, 200));
        assertSame(sticker, view.getCurrentSticker());

        // Empty space clears the selection and leaves the touch to the views below.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 20, 20));
        assertNull(view.getCurrentSticker());

        // A tap on the sticker's centre selects it again and fires onStickerClicked.
        drag(200, 200, 200, 200);
        assertSame(sticker, view.getCurrentSticker());
        assertTrue(calls.contains("clicked"));

        // Moving by 80 to the right puts the square at 230 to 330 across: (320, 200) is now green
        // and (160, 200) empty.
        drag(200, 200, 280, 200);
        assertEquals(Color.GREEN, pixel(320, 200));
        assertEquals(0, pixel(160, 200));
        assertTrue(calls.contains("dragged"));

        // The scale icon sits on the right-bottom corner (330, 250); pulling it away doubles the size.
        drag(330, 250, 380, 300);
        assertEquals(0, pixel(150, 200));
        assertEquals(Color.GREEN, pixel(350, 200));
        assertTrue(calls.contains("zoomed"));

        // The delete icon sits on the left-top corner, now at (180, 100).
        drag(180, 100, 180, 100);
        assertNull(view.getCurrentSticker());
        assertTrue(calls.contains("deleted"));
        assertEquals(0, pixel(280, 200));
    }

    @Test
    public void rotateAndFlipIconsTurnTheStickerAboutItsCentre() {
        DrawableSticker sticker = greenSquare();
        view.addSticker(sticker, 400, 400, 0, 0, 0.5f, 0.5f, 0);
        // The rotate icon is on the left-bottom corner (150, 250); moving it to (200, 271) turns by 45 degrees.
        drag(150, 250, 200, 270.7f);
        PointF c = sticker.getMappedCenter();
        assertEquals(200, c.x, 0.5f);
        assertEquals(200, c.y, 0.5f);
        // Hides the border and the red and blue icons so the sampled pixels show only the sticker.
        view.clearAllStickerBox();
        // The turned square is a diamond reaching 70.7 from the centre along each axis, so (200,
        // 260) falls inside; (152, 152) lies 48 + 48 = 96 away along the axes, outside the
        // diamond, although it was inside before the turn.
        assertEquals(Color.GREEN, pixel(200, 260));
        assertEquals(0, pixel(152, 152));
        // Brings the icons back so the flip icon at the right-top corner can be tapped.
        view.setShowBorderAndIcon();

        // Corners come as x, y pairs; indices 2 and 3 are the second corner, where the flip icon
        // sits.
        float[] before = sticker.getMappedCorners();
        float[] icon = {before[2], before[3]};
        drag(icon[0], icon[1], icon[0], icon[1]);
        assertTrue(calls.contains("flipped"));
        float[] after = sticker.getMappedCorners();
        // A horizontal flip swaps the first and second corners, so each one's x lands where the
        // other's was.
        assertEquals(before[2], after[0], 0.5f);
        assertEquals(before[0], after[2], 0.5f);
    }

    @Test
    public void textStickerKeepsShadowAndGradientThroughLaterEdits() throws Exception {
        Bitmap blank = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        TextSticker text = new TextSticker(activity, new BitmapDrawable(activity.getResources(), blank));
        text.setText("Hello");
        text.setTextColor(Color.WHITE);
        text.setTypeface(Typeface.DEFAULT_BOLD);
        text.resizeText();
        view.addSticker(text, 400, 400, 0, 0, 0.5f, 0.5f, 0);

        text.setshaderGreident(Color.RED, Color.BLUE);
        text.setShadow(1, 8, 8, Color.BLACK);
        // The editor's arrow, colour and font tools re-read the shadow and gradient and set them again.
        text.setShadow(text.getRadius(), text.getDx(), text.getDy() + 2, text.getColor());
        text.setshaderGreident(text.getFirstColor(), Color.YELLOW);
        text.setTypeface(Typeface.SERIF);
        text.setText("Hello!");
        text.resizeText();
        // After a font change, a text change and a resize, replace must keep the shadow and
        // gradient set above; the assertions below check 1, 8, 10, black, red and yellow.
        view.replace(text);

        assertEquals(1, text.getRadius(), 0);
        assertEquals(8, text.getDx(), 0);
        assertEquals(10, text.getDy(), 0);
        assertEquals(Color.BLACK, text.getColor());
        assertEquals(Color.RED, text.getFirstColor());
        assertEquals(Color.YELLOW, text.getSecondColor());

        view.clearAllStickerBox();
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        boolean reddish = false, yellowish = false;
        // Scans the band around the sticker, skipping pixels with alpha under 200 (transparent
        // space and soft edges); it looks for strong red left of x = 200 and for red plus green
        // (yellow) from 200 on, so it expects the gradient to run left to right.
        for (int x = 50; x < 350; x++) {
            for (int y = 150; y < 250; y++) {
                int p = b.getPixel(x, y);
                if (Color.alpha(p) < 200) continue;
                if (x < 200 && Color.red(p) > 200 && Color.green(p) < 100 && Color.blue(p) < 100) reddish = true;
                if (x >= 200 && Color.red(p) > 200 && Color.green(p) > 150 && Color.blue(p) < 100) yellowish = true;
            }
        }
        assertTrue("gradient starts red", reddish);
        assertTrue("gradient ends yellow", yellowish);

        // a word is never broken across lines: in a narrow, tall box "Hello" shrinks to the width
        TextSticker narrow = new TextSticker(activity, new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888)));
        narrow.setText("Hello");
        narrow.resizeText();
        // The line count is read from TextSticker's private layout field through reflection.
        Field layout = TextSticker.class.getDeclaredField("layout");
        layout.setAccessible(true);
        assertEquals(1, ((StaticLayout) layout.get(narrow)).getLineCount());
    }
}
