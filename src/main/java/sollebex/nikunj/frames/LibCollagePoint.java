package sollebex.nikunj.frames;

import android.graphics.Point;

/** A corner of a template cell in the 3060-unit template space, with the frame lines it lies on. */
public class LibCollagePoint {
    private Point oriPoint;
    private int outFrameWidth;
    private int innerFrameWidth;

    public Point getOriPoint() {
        return oriPoint;
    }

    public void setOriPoint(Point oriPoint) {
        this.oriPoint = oriPoint;
    }

    public void setOutFrameWidth(int outFrameWidth) {
        this.outFrameWidth = outFrameWidth;
    }

    public void setInnerFrameWidth(int innerFrameWidth) {
        this.innerFrameWidth = innerFrameWidth;
    }
}
