/*
 * Holds the selected brush id (0 by default) and the size fraction (0.5 by default). It runs its
 * one change listener after every setter call, even when the value is unchanged.
 */
package sollebex.nikunj.frames.drawingview.brushes;

/** The selected brush id (ViewBrushBase's tool table) and its size as a fraction 0..1. */
public class BrushSettings {
    private int selectedBrush;
    private float selectedBrushSize = 0.5f;
    private Runnable onChange;

    public int getSelectedBrush() {
        return selectedBrush;
    }

    public void setSelectedBrush(int selectedBrush) {
        this.selectedBrush = selectedBrush;
        changed();
    }

    public float getSelectedBrushSize() {
        return selectedBrushSize;
    }

    public void setSelectedBrushSize(float selectedBrushSize) {
        this.selectedBrushSize = selectedBrushSize;
        changed();
    }

    public void setOnChangeListener(Runnable onChange) {
        // A later call replaces the listener, and null turns notification off.
        this.onChange = onChange;
    }

    private void changed() {
        if (onChange != null) onChange.run();
    }
}
