/*
 * Holds four points given to its constructor; the fields are package-visible and have no
 * accessors.
 */
package sollebex.nikunj.frames.a_template.model;

import android.graphics.Point;

public class ImagePoints {
    Point point1, point2, point3, point4;

    public ImagePoints(Point point1, Point point2, Point point3, Point point4) {
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
    }
}
