/*
 * Outlines a five-pointed star from ten vertices 36 degrees apart, alternating between radius
 * size/2 and size/5. It starts at the top point (angle -90 degrees) and closes back to it.
 */
package sollebex.nikunj.frames.drawingview.Calc;

import android.graphics.Path;

/** A five-pointed star. */
public class CalcStar implements ICalcShape {
    @Override
    public Path calcShape(int size) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            float r = i % 2 == 0 ? size / 2f : size / 5f;
            double a = Math.PI * i / 5 - Math.PI / 2;
            float x = (float) (r * Math.cos(a)), y = (float) (r * Math.sin(a));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
