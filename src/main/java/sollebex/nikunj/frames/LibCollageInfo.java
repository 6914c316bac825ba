package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;

import java.util.List;

import sollebex.nikunj.frames.util.BitmapUtil;

/** One photo cell of a template: a polygon in the 3060-unit square, optionally shaped by a mask image. */
public class LibCollageInfo {
    public static final float SPACE = 3060f;
    private final List<LibCollagePoint> points;
    private String maskPath;
    private Context context;
    private boolean isCanShadow = true;
    private Bitmap mask;

    public LibCollageInfo(List<LibCollagePoint> points, int radius, int frameWidth, int innerFrameWidth) {
        this.points = points;
    }

    public LibCollageInfo(List<LibCollagePoint> points, int radius, int frameWidth, int innerFrameWidth, String maskPath, Context context) {
        this(points, radius, frameWidth, innerFrameWidth);
        this.maskPath = maskPath;
        this.context = context;
    }

    public List<LibCollagePoint> getPoints() {
        return points;
    }

    public void setIsCanShadow(boolean isCanShadow) {
        this.isCanShadow = isCanShadow;
    }

    /** The mask image, read from the assets the first time it is asked for. */
    public Bitmap getMaskBitmap() {
        if (mask == null && maskPath != null && context != null) {
            mask = BitmapUtil.getImageFromAssetsFile(context.getResources(), maskPath);
        }
        return mask;
    }

    /**
     * The cell outline in a square of the given side: the polygon scaled from the template space,
     * each coordinate on the outer border moved in by outer, each inner one moved toward the cell's
     * centre by half of inner (both widths in template units).
     */
    public Path getPath(float size, float outer, float inner) {
        float cx = 0, cy = 0;
        for (LibCollagePoint p : points) {
            cx += p.getOriPoint().x;
            cy += p.getOriPoint().y;
        }
        cx /= points.size();
        cy /= points.size();
        Path path = new Path();
        float k = size / SPACE;
        for (int i = 0; i < points.size(); i++) {
            Point p = points.get(i).getOriPoint();
            float x = inset(p.x, cx, outer, inner) * k;
            float y = inset(p.y, cy, outer, inner) * k;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    private static float inset(float c, float centre, float outer, float inner) {
        if (c <= 0) {
            return c + outer;
        }
        if (c >= SPACE) {
            return c - outer;
        }
        return c + Math.signum(centre - c) * inner / 2;
    }
}
