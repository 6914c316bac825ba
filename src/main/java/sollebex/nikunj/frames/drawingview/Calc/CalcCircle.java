/*
 * Outlines a circle of diameter size centred on the origin, for stamp brushes.
 */
package sollebex.nikunj.frames.drawingview.Calc;

import android.graphics.Path;

public class CalcCircle implements ICalcShape {
    @Override
    public Path calcShape(int size) {
        Path path = new Path();
        path.addCircle(0, 0, size / 2f, Path.Direction.CW);
        return path;
    }
}
