/*
 * Measures and draws a multi-line string with one anti-aliased Paint. getContentRect sizes the
 * block and drawInCanvas paints it. Both split the text on "\n" and step by the same lineHeight,
 * so the drawn block fills the measured rect. Setters change the shared text and Paint, and the
 * next measure or draw picks the change up.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/** Measures and draws a label's text, line by line. */
public class TextDrawer {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private int typefaceIndex;

    public TextDrawer(Context context, String text) {
        this.context = context;
        this.text = text;
        // White by default, at 20 passed through ScreenInfoUtil.dip2px, until setTextSize or
        // setTypeface changes the Paint.
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(ScreenInfoUtil.dip2px(context, 20f));
    }

    public Context getContext() {
        return context;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setTypefaceIndex(int index) {
        typefaceIndex = index;
    }

    /** The widest line by the height of all lines. */
    public Rect getContentRect() {
        float width = 0;
        // Limit -1 keeps trailing empty lines, so "a\n" counts as two lines; an empty text still
        // gives one line of width 0.
        String[] lines = text.split("\n", -1);
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        // Both sides are rounded up, so the rect never cuts off part of a pixel.
        return new Rect(0, 0, (int) Math.ceil(width), (int) Math.ceil(lineHeight() * lines.length));
    }

    public Rect getTextContentRect() {
        // Returns the same rect as getContentRect.
        return getContentRect();
    }

    public void drawInCanvas(Canvas canvas, int x, int y) {
        // Ascent is negative, so subtracting it puts the first baseline below y, with the tops of
        // the glyphs at y.
        float baseline = y - paint.getFontMetrics().ascent;
        for (String line : text.split("\n", -1)) {
            canvas.drawText(line, x, baseline, paint);
            baseline += lineHeight();
        }
    }

    private float lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Descent minus ascent, without the font's extra leading; for example, ascent -18 and
        // descent 5 give 23 pixels per line.
        return fm.descent - fm.ascent;
    }
}
