package sollebex.nikunj.frames.drawingview.brushes;

import android.graphics.Canvas;

import sollebex.nikunj.frames.drawingview.DrawingEvent;

/** Turns the touch points of one stroke into drawing with one brush. */
public interface BrushRenderer {
    void onTouch(DrawingEvent event);

    void draw(Canvas canvas);

    void setBrush(Brush brush);
}
