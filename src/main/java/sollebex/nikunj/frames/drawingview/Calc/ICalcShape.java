package sollebex.nikunj.frames.drawingview.Calc;

import android.graphics.Path;

/** A stamp outline of the given size, centred on the origin. */
public interface ICalcShape {
    Path calcShape(int size);
}
