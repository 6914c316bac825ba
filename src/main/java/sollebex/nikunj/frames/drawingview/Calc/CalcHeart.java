/*
 * Outlines a heart centred on the origin. Two mirrored cubic curves run from the bottom point at y
 * = size/2 up to a notch at -size/4.
 */
package sollebex.nikunj.frames.drawingview.Calc;

import android.graphics.Path;

public class CalcHeart implements ICalcShape {
    @Override
    public Path calcShape(int size) {
        float h = size / 2f;
        Path path = new Path();
        path.moveTo(0, h);
        path.cubicTo(-h * 1.4f, -h * 0.2f, -h * 0.6f, -h * 1.3f, 0, -h * 0.5f);
        path.cubicTo(h * 0.6f, -h * 1.3f, h * 1.4f, -h * 0.2f, 0, h);
        path.close();
        return path;
    }
}
