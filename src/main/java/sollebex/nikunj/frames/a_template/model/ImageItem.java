/*
 * Gson model for one photo slot in a template, holding a mask image name and a polygon of integer
 * points. Each point arrives from JSON as a two-number list, and getPointList turns these into
 * Point objects. imagePoints has no @Expose or serialized name, so it is set only through code.
 */
package sollebex.nikunj.frames.a_template.model;

import android.graphics.Point;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ImageItem {
    @Expose
    @SerializedName("mask")
    String maskimage;
    ImagePoints imagePoints;
    @Expose
    @SerializedName("pointFs")
    private List<List<Integer>> pointFs;

    public ImageItem(String maskimage, ImagePoints imagePoints) {
        this.maskimage = maskimage;
        this.imagePoints = imagePoints;
    }

    public String getMaskimage() {
        return maskimage;
    }

    public void setMaskimage(String maskimage) {
        this.maskimage = maskimage;
    }

    public ImagePoints getImagePoints() {
        return imagePoints;
    }

    public void setImagePoints(ImagePoints imagePoints) {
        this.imagePoints = imagePoints;
    }

    public List<List<Integer>> getPointFs() {
        return pointFs;
    }

    /**
     * Builds a new list on each call, reading only the first two numbers of each pair. For
     * example, [[10,20],[30,40]] becomes Point(10,20) and Point(30,40). A null pointFs, or an
     * inner list with fewer than two entries, throws.
     */
    public List<Point> getPointList() {

        List<Point> pointList = new ArrayList<>();
        for (List<Integer> pp : pointFs
                ) {
            int x = pp.get(0);
            int y = pp.get(1);
            Point point = new Point(x, y);
            pointList.add(point);
        }
        return pointList;
    }

    public void setPointFs(List<List<Integer>> pointFs) {
        this.pointFs = pointFs;
    }
}
