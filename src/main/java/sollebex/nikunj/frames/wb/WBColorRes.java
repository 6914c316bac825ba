package sollebex.nikunj.frames.wb;

public class WBColorRes extends WBRes {
    private int colorValue;

    public int getColorValue() {
        return colorValue;
    }

    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    /** Reads the colour resource through the context set before. */
    public void setColorID(int colorID) {
        colorValue = context.getResources().getColor(colorID);
    }
}
