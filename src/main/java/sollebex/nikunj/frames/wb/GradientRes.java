/*
 * Describes a gradient swatch through its colours, direction and gradient type, and builds a fresh
 * GradientDrawable from them on each request.
 */
package sollebex.nikunj.frames.wb;

import android.graphics.drawable.GradientDrawable;

public class GradientRes extends WBRes {
    private int[] colors;
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    /**
     * setOrientation never changes this value, and it starts null.
     */
    private GradientDrawable.Orientation originalOrientation;
    private int graType = GradientDrawable.LINEAR_GRADIENT;

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public GradientDrawable.Orientation getOriention() {
        return orientation;
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    public GradientDrawable.Orientation getOriginalOriention() {
        return originalOrientation;
    }

    public void setOriginalOrientation(GradientDrawable.Orientation orientation) {
        this.originalOrientation = orientation;
    }

    public void setGraType(int graType) {
        this.graType = graType;
    }

    /**
     * Uses the values current at call time; the defaults are TOP_BOTTOM and a linear gradient.
     */
    public GradientDrawable getGradientDrawable() {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setGradientType(graType);
        return drawable;
    }
}
