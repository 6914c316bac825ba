/*
 * Outlines a triangle filling a size-by-size box centred on the origin, with its apex at the top
 * middle.
 */
package sollebex.nikunj.frames.drawingview.Calc;

import android.graphics.Path;

public class CalcTriangle implements ICalcShape {
    @Override
    public Path calcShape(int size) {
        float h = size / 2f;
        Path path = new Path();
        path.moveTo(0, -h);
        path.lineTo(h, h);
        path.lineTo(-h, h);
        path.close();
        return path;
    }
}
