/*
 * Plain data holder for an item's position, scale, rotation and center-align flag.
 */
package sollebex.nikunj.frames;

import android.graphics.Point;

public class ComposeLayoutInfo_Free {
    public Point position;
    public float  scale;
    public float  rotateRadius;
    public Boolean isCenterAlignMode;
}
