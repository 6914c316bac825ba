package sollebex.nikunj.frames.drawingview.Calc;

import android.graphics.Path;

/** Five bristles stacked across the stroke; stamped along a path they draw parallel lines. */
public class CalcBrushLine implements ICalcShape {
    @Override
    public Path calcShape(int size) {
        Path path = new Path();
        float h = size / 2f, bristle = size / 10f;
        for (int i = 0; i < 5; i++) {
            float top = -h + i * size / 5f;
            path.addRect(-size * 0.375f, top, size * 0.375f, top + bristle, Path.Direction.CW);
        }
        return path;
    }
}
