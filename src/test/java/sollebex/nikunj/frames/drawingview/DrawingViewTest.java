/*
 * Hosts a 400x400 DrawingView with a ViewBrushBase toolbar bound to it. Tests pick tools by
 * clicking toolbar ids and draw by sending synthetic drags to the view. Each check renders the
 * view into a transparent bitmap and looks for non-transparent pixels in a region. The tests cover
 * undo and redo history, every brush in the toolbar, the eraser, clearing, and the done button
 * handing touch control back.
 */
package sollebex.nikunj.frames.drawingview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.view.ViewBrushBase;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingViewTest {
    private AppCompatActivity activity;
    private DrawingView drawingView;
    private ViewBrushBase brushBase;
    /**
     * Set by the toolbar's done listener; eraserClearsAndDoneHandsTouchBack reads it after tapping
     * iv_done.
     */
    private boolean done;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        drawingView = new DrawingView(activity, null);
        root.addView(drawingView, new FrameLayout.LayoutParams(400, 400));
        brushBase = new ViewBrushBase(activity);
        brushBase.setdrawView(drawingView, new ViewBrushBase.BrushDoneListner() {
            @Override
            public void doneBrush() {
                done = true;
            }
        });
        root.addView(brushBase);
        // The main looper is idled so layout and any posted setup finish before the first click.
        activity.setContentView(root, new ViewGroup.LayoutParams(400, 800));
        ShadowLooper.idleMainLooper();
    }

    private void tap(int id) {
        brushBase.findViewById(id).performClick();
    }

    /**
     * Sends DOWN, ten evenly spaced MOVEs and UP; e.g. from (50,100) to (350,100) each MOVE
     * advances x by 30. It returns whether the view took the DOWN event, which shows whether it
     * still accepts drawing.
     */
    private boolean drag(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        boolean taken = drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y1, 0));
        return taken;
    }

    /**
     * The bitmap starts fully transparent, so any pixel with non-zero alpha is ink from the view.
     */
    private Bitmap picture() {
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        drawingView.draw(new Canvas(b));
        return b;
    }

    /**
     * Both bounds are inclusive; returns at the first non-transparent pixel found.
     */
    private static boolean painted(Bitmap b, int x0, int y0, int x1, int y1) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                if (Color.alpha(b.getPixel(x, y)) != 0) return true;
        return false;
    }

    @Test
    public void redoRestoresTheUndoneStrokeUntilANewStrokeIsDrawn() {
        tap(R.id.pen_brush);
        // Choosing the pen stores brush 2 under "tool_brush" in the "drawingview" preferences.
        assertEquals(2, activity.getSharedPreferences("drawingview", Context.MODE_PRIVATE).getInt("tool_brush", -1));
        drag(50, 100, 350, 100);
        drag(200, 200, 200, 350);
        tap(R.id.undo);
        tap(R.id.redo_tool);
        // The region 170..230 by 200..350 covers the vertical second stroke at x = 200, so it is
        // back after undo and redo.
        assertTrue(painted(picture(), 170, 200, 230, 350));

        // A new stroke after an undo drops what could have been redone.
        tap(R.id.undo);
        drag(50, 300, 60, 300);
        tap(R.id.redo_tool);
        // The new short stroke lies at x 50..60, outside this region, so any ink here could only
        // be the redone stroke.
        assertFalse(painted(picture(), 170, 200, 230, 280));
        // The first horizontal stroke at y = 100 survives both undos.
        assertNotEquals(0, Color.alpha(picture().getPixel(200, 100)));
    }

    @Test
    public void everyToolOfTheTableDraws() {
        int[] tools = {R.id.glowpen_brush, R.id.pen_brush, R.id.pencil_brush, R.id.pen_fill_brush, R.id.airbrush_brush,
                R.id.calligraphy_brush, R.id.emboss_brush, R.id.color_brush_brush, R.id.rainbow_brush, R.id.brushline_brush,
                R.id.triangleline_brush, R.id.heartline_brush, R.id.starline_brush, R.id.circleline_brush, R.id.grass_brush,
                R.id.blast_brush, R.id.lief_brush, R.id.wheel_brush, R.id.sixline_brush, R.id.rounded_line_brush,
                R.id.izzipt_brush, R.id.tree_brush, R.id.multidrop_brush, R.id.bubblerot_brush,
                R.id.star_with_diff_sizeandalpha_brush, R.id.heart_with_diff_sizeandalpha_brush, R.id.circle_with_diff_sizeandalpha};
        for (int tool : tools) {
            // Clearing before each tool keeps ink from the previous tool out of the check.
            tap(R.id.clear_tool);
            tap(tool);
            drag(100, 150, 300, 250);
            String name = activity.getResources().getResourceEntryName(tool);
            // The resource name is the failure message, so a failing brush is named in the report.
            assertTrue(name, painted(picture(), 80, 130, 320, 270));
            tap(R.id.undo);
            // One undo must remove the whole stroke, even for brushes that scatter shapes along
            // the path.
            assertFalse(name, painted(picture(), 0, 0, 399, 399));
        }
    }

    @Test
    public void eraserClearsAndDoneHandsTouchBack() {
        tap(R.id.pen_brush);
        drag(50, 200, 350, 200);
        tap(R.id.eraser);
        // The eraser switches to brush 4 at size 0.5.
        assertEquals(4, drawingView.getBrushSettings().getSelectedBrush());
        assertEquals(0.5f, drawingView.getBrushSettings().getSelectedBrushSize(), 0.001f);
        drag(200, 100, 200, 300);
        Bitmap b = picture();
        // The vertical eraser drag crosses the pen stroke at (200,200), clearing it, while
        // (100,200) on the same stroke keeps its ink.
        assertEquals(0, Color.alpha(b.getPixel(200, 200)));
        assertNotEquals(0, Color.alpha(b.getPixel(100, 200)));

        tap(R.id.clear_tool);
        assertFalse(painted(picture(), 0, 0, 399, 399));

        tap(R.id.iv_done);
        assertTrue(done);
        tap(R.id.pen_brush);
        // After done the view refuses the DOWN event and draws nothing, even with a brush
        // selected.
        assertFalse(drag(50, 200, 350, 200));
        assertFalse(painted(picture(), 0, 0, 399, 399));
    }
}
