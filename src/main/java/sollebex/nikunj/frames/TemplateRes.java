/*
 * Holds one collage layout's frame settings and cell list, filling the cells from an XML asset the
 * first time they are requested if none were set. getCollageInfo parses the asset and caches the
 * resulting list, so later calls return the same list. Cells are built from frameWidth and
 * innerFrameWidth as they stand at that first read, so those setters must run before it.
 */
package sollebex.nikunj.frames;

import android.graphics.Point;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.wb.WBImageRes;

/**
 * A collage layout. Built-in ones carry their cells; asset ones name a TemplateInfo.xml
 * (&lt;template&gt;&lt;cell mask=".."&gt;&lt;point x=".." y=".."/&gt;..&lt;/cell&gt;..&lt;/template&gt;, 3060-unit space)
 * that is read the first time the cells are asked for.
 */
public class TemplateRes extends WBImageRes {
    private int outFrameWidth;
    private int innerFrameWidth;
    private int frameWidth;
    private int roundRadius;
    private int aspectRatio;
    private String image;
    private List<LibCollageInfo> collageInfo;

    public void setOutFrameWidth(int outFrameWidth) {
        this.outFrameWidth = outFrameWidth;
    }

    public void setInnerFrameWidth(int innerFrameWidth) {
        this.innerFrameWidth = innerFrameWidth;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    public int getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCollageInfo(List<LibCollageInfo> collageInfo) {
        this.collageInfo = collageInfo;
    }

    public List<LibCollageInfo> getCollageInfo() {
        // The asset is parsed only while the list is still null, the inherited file name ends in
        // ".xml" and a context is present; an explicitly set list is never replaced.
        if (collageInfo == null && imageFileName != null && imageFileName.endsWith(".xml") && context != null) {
            collageInfo = readTemplateInfo();
        }
        return collageInfo;
    }

    private List<LibCollageInfo> readTemplateInfo() {
        List<LibCollageInfo> infos = new ArrayList<>();
        try (InputStream in = context.getAssets().open(imageFileName)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            List<LibCollagePoint> points = null;
            String mask = null;
            // Each cell start tag opens a fresh point list, each point inside it adds one point,
            // and the cell end tag turns the collected points into one cell.
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "cell".equals(parser.getName())) {
                    points = new ArrayList<>();
                    mask = parser.getAttributeValue(null, "mask");
                } else if (e == XmlPullParser.START_TAG && "point".equals(parser.getName()) && points != null) {
                    LibCollagePoint p = new LibCollagePoint();
                    // A missing or non-numeric x or y makes parseInt throw, which stops parsing at
                    // the catch below.
                    p.setOriPoint(new Point(Integer.parseInt(parser.getAttributeValue(null, "x")),
                            Integer.parseInt(parser.getAttributeValue(null, "y"))));
                    points.add(p);
                } else if (e == XmlPullParser.END_TAG && "cell".equals(parser.getName())) {
                    // Cells without a mask attribute use the constructor that takes no mask and no
                    // context.
                    infos.add(mask == null ? new LibCollageInfo(points, 10, frameWidth, innerFrameWidth)
                            : new LibCollageInfo(points, 10, frameWidth, innerFrameWidth, mask, context));
                    points = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }
}
