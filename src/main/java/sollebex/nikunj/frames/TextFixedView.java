/*
 * A View that owns one TextDrawer, created with empty text, and draws its lines centred in the
 * view's bounds; each setter passes the change to the drawer and invalidates, so onDraw runs
 * again.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/** Shows a label text centred, through its TextDrawer. */
public class TextFixedView extends View {
    private final TextDrawer textDrawer;

    public TextFixedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textDrawer = new TextDrawer(context, "");
    }

    public TextDrawer getTextDrawer() {
        return textDrawer;
    }

    public void setText(String text) {
        textDrawer.setText(text);
        invalidate();
    }

    public void setTextTypeface(Typeface typeface) {
        textDrawer.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = textDrawer.getContentRect();
        // Integer halves of the free space: a 300-wide view and 101-wide text give x = 99, so odd
        // slack lands one pixel to the left.
        textDrawer.drawInCanvas(canvas, (getWidth() - r.width()) / 2, (getHeight() - r.height()) / 2);
    }
}
