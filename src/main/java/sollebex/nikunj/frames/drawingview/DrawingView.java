/*
 * Collects strokes on a bitmap the size of the view. A touch-down builds a brush and matching
 * renderer, each touch event feeds that renderer, and touch-up paints the stroke into the bitmap.
 * onDraw shows the bitmap with the unfinished stroke on top. Undo, redo, clear and resizing
 * rebuild the bitmap by redrawing the kept renderers in order. BrushView also uses the static
 * factories for its preview.
 */
package sollebex.nikunj.frames.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import sollebex.nikunj.frames.drawingview.Calc.CalcCircle;
import sollebex.nikunj.frames.drawingview.Calc.CalcHeart;
import sollebex.nikunj.frames.drawingview.Calc.CalcStar;
import sollebex.nikunj.frames.drawingview.Calc.CalcTriangle;
import sollebex.nikunj.frames.drawingview.Calc.ICalcShape;
import sollebex.nikunj.frames.drawingview.brushes.Brush;
import sollebex.nikunj.frames.drawingview.brushes.BrushRenderer;
import sollebex.nikunj.frames.drawingview.brushes.BrushSettings;
import sollebex.nikunj.frames.drawingview.brushes.Glob;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.BlurMaskBrush;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.BrushLinePen;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.CircleLine;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.EmbossMaskBrush;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.Eraser;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.GlowPen;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.HeartLine;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.PathBrushRenderer;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.Pen;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.PenFill;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.RainBowPen;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.StarLine;
import sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes.TriangleLine;
import sollebex.nikunj.frames.drawingview.brushes.stampbrushes.StampBrush;

/**
 * A transparent layer the finger draws on with the brush selected in its BrushSettings, in the
 * colour Glob.shadowColor. Each stroke gets a fresh brush; finished strokes are kept for undo/redo
 * and painted into the layer's bitmap.
 */
public class DrawingView extends View {
    private final BrushSettings brushSettings = new BrushSettings();
    /**
     * strokes is in drawing order; undone is a stack whose last entry is the next stroke redo
     * restores.
     */
    private final List<BrushRenderer> strokes = new ArrayList<>(), undone = new ArrayList<>();
    private BrushRenderer current;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean touchOff, undoAndRedoEnable;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each new view replaces the shared PreferenceManager instance.
        PreferenceManager.init(context);
    }

    public BrushSettings getBrushSettings() {
        return brushSettings;
    }

    /** While off, touches pass through to the views below. */
    public void settouchoff(boolean off) {
        touchOff = off;
    }

    public void setUndoAndRedoEnable(boolean enable) {
        undoAndRedoEnable = enable;
    }

    public void undo() {
        if (strokes.isEmpty()) return;
        undone.add(strokes.remove(strokes.size() - 1));
        repaint();
    }

    public void redo() {
        if (undone.isEmpty()) return;
        strokes.add(undone.remove(undone.size() - 1));
        repaint();
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        repaint();
    }

    /**
     * There is no bitmap before the first size change, so only an invalidate happens here. The
     * strokes are drawn once onSizeChanged creates the bitmap.
     */
    private void repaint() {
        if (bitmapCanvas != null) {
            // CLEAR mode wipes the bitmap to transparent so the strokes are redrawn on an empty
            // layer.
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (BrushRenderer stroke : strokes) stroke.draw(bitmapCanvas);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height, so a collapsed view keeps its old
        // bitmap. A new bitmap gets back only the strokes recorded for undo.
        if (w <= 0 || h <= 0) return;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        repaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        // The offscreen layer confines any clearing transfer mode of the live stroke to this
        // layer, so content beneath the view still shows through.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (current != null) current.draw(canvas);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while touch is off, or before layout, lets the touch reach the views
        // beneath.
        if (touchOff || bitmap == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A brush is built per stroke, so settings changed mid-stroke take effect from the
            // next touch-down.
            current = newRenderer(newBrush(brushSettings, getWidth(), getHeight()));
        }
        if (current == null) return true;
        current.onTouch(DrawingEvent.of(event));
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The finished stroke goes into the bitmap either way. It is kept only when undo is
            // enabled, and a new stroke then empties the redo stack.
            current.draw(bitmapCanvas);
            if (undoAndRedoEnable) {
                strokes.add(current);
                undone.clear();
            }
            current = null;
        }
        invalidate();
        return true;
    }

    static BrushRenderer newRenderer(Brush brush) {
        // StampBrush.Renderer casts its brush to StampBrush, so each kind of brush must go to its
        // own kind of renderer.
        BrushRenderer renderer = brush instanceof StampBrush ? new StampBrush.Renderer() : new PathBrushRenderer();
        renderer.setBrush(brush);
        return renderer;
    }

    /** The brush of the selected id, sized and coloured. Ids without a brush class are set up here. */
    static Brush newBrush(BrushSettings settings, int w, int h) {
        // Ids not listed fall to the default Pen, among them 1, 13, 17, 18 and 19, which get their
        // variations below.
        int id = settings.getSelectedBrush();
        Brush brush;
        switch (id) {
            case 2: brush = new StampBrush(w, h, NIB, 0.05f, false, false); break;
            case 3: brush = new BlurMaskBrush(w, h); break;
            case 4: brush = new Eraser(w, h); break;
            case 5: brush = new GlowPen(w, h); break;
            case 6: brush = new EmbossMaskBrush(w, h); break;
            case 7: brush = new RainBowPen(w, h); break;
            case 8: brush = new BrushLinePen(w, h); break;
            case 9: brush = new TriangleLine(w, h); break;
            case 10: brush = new HeartLine(w, h); break;
            case 11: brush = new CircleLine(w, h); break;
            case 12: brush = new StarLine(w, h); break;
            case 14: brush = new StampBrush(w, h, new CalcTriangle(), 0.5f, true, true); break;
            case 15: brush = new StampBrush(w, h, new CalcStar(), 1f, true, true); break;
            case 16: brush = new StampBrush(w, h, LEAF, 0.8f, true, true); break;
            case 20: brush = new StampBrush(w, h, new CalcCircle(), 0.8f, true, true); break;
            case 21: brush = new StampBrush(w, h, new CalcStar(), 1.2f, true, false); break;
            case 22: brush = new StampBrush(w, h, new CalcHeart(), 1.2f, true, false); break;
            case 23: case 24: brush = new StampBrush(w, h, new CalcCircle(), 1.2f, true, id == 24); break;
            case 25: brush = new PenFill(w, h); break;
            case 26: brush = new StampBrush(w, h, new CalcCircle(), 1f, false, false); break;
            case 27: brush = new StampBrush(w, h, new CalcTriangle(), 1.1f, false, false); break;
            default: brush = new Pen(w, h); break;
        }
        // Size is set first because both px below and the renderer's stamp path are read from it.
        // For a 1080 x 1920 view the maximum is 72 px, so size 0.5 gives 1 + (int)(0.5 x 71) = 36
        // px.
        brush.setSizeInPercentage(settings.getSelectedBrushSize());
        // Id 13 takes a random fully saturated hue per stroke; every other id uses
        // Glob.shadowColor.
        brush.setColor(id == 13 ? Color.HSVToColor(new float[]{new Random().nextInt(360), 1f, 1f}) : Glob.shadowColor);
        Paint paint = brush.getPaint();
        int px = brush.getSizeInPixel();
        if (id == 1) {
            // Coming after setColor, this alpha of 160 stands even if the colour set one. At 36 px
            // the stroke is 9 px wide.
            paint.setStrokeWidth(Math.max(1, px / 4f));
            paint.setAlpha(160);
        } else if (id == 17) {
            // Stamps six dots across the stroke every 2 px, without rotation, giving six parallel
            // lines.
            paint.setPathEffect(new PathDashPathEffect(rows(6, px), 2, 0, PathDashPathEffect.Style.TRANSLATE));
        } else if (id == 18) {
            Path tooth = new Path();
            // Each tooth is a bar across the stroke, px tall and at least 2 px wide, and ROTATE
            // turns it with the path. At 36 px the teeth are 9 px wide and 18 px apart.
            tooth.addRect(-Math.max(1, px / 8f), -px / 2f, Math.max(1, px / 8f), px / 2f, Path.Direction.CW);
            paint.setPathEffect(new PathDashPathEffect(tooth, Math.max(2, px / 2f), 0, PathDashPathEffect.Style.ROTATE));
        } else if (id == 19) {
            // These are zero-length dashes 2 x size apart. They show as dots only where the
            // paint's cap gives them extent, such as a round cap.
            paint.setPathEffect(new DashPathEffect(new float[]{0, px * 2f}, 0));
        } else if (id == 24 || id == 26) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1, px / 8f));
        }
        return brush;
    }

    /** n small squares in a column across the stroke: stamped densely they draw n parallel lines. */
    private static Path rows(int n, int size) {
        Path path = new Path();
        // n must be at least 2, because the rows are spaced size / (n - 1) apart. For n = 6 and
        // size 36 the dots are 4 px squares at y = -18, -10.8, -3.6, 3.6, 10.8 and 18.
        float dot = Math.max(1, size / (3f * n));
        for (int i = 0; i < n; i++) {
            float y = -size / 2f + i * size / (float) (n - 1);
            path.addRect(-dot, y - dot, dot, y + dot, Path.Direction.CW);
        }
        return path;
    }

    /** A flat pen nib at 45 degrees (calligraphy). */
    private static final ICalcShape NIB = new ICalcShape() {
        @Override
        public Path calcShape(int size) {
            Path path = new Path();
            // Draws a band of thickness t along the diagonal from bottom-left to top-right; for
            // size 36, h = 18 and t = 3.
            float h = size / 2f, t = Math.max(1, size / 12f);
            path.moveTo(-h, h - t);
            path.lineTo(h - t, -h);
            path.lineTo(h, -h + t);
            path.lineTo(-h + t, h);
            path.close();
            return path;
        }
    };

    private static final ICalcShape LEAF = new ICalcShape() {
        @Override
        public Path calcShape(int size) {
            Path path = new Path();
            // An upright oval half as wide as it is tall; for size 36 the leaf is 18 by 36 px.
            path.addOval(-size / 4f, -size / 2f, size / 4f, size / 2f, Path.Direction.CW);
            return path;
        }
    };
}
