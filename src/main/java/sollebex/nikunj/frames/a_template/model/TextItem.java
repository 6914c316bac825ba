/*
 * A Gson model of one template text, filled by a constructor and read through getters. It holds a
 * font asset path and a colour string for Color.parseColor. Its box width and height are fractions
 * of the canvas, and its positions spread the box across the free space. Size is in pixels of a
 * 1080-pixel canvas, and rotation is in degrees.
 */
package sollebex.nikunj.frames.a_template.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A text of a template: font asset, centre and box as fractions of the canvas, size, colour, rotation in degrees. */
public class TextItem {
    /**
     * Split on "\n" into lines when drawn.
     */
    @Expose
    @SerializedName("text")
    String text;
    @Expose
    @SerializedName("typeFace")
    String typeFace;
    /**
     * In drawText, 0 puts the box at the left edge and 1 at the right edge.
     */
    @Expose
    @SerializedName("xPos")
    float xPos;
    @Expose
    @SerializedName("yPos")
    float yPos;
    @Expose
    @SerializedName("width")
    float width;
    @Expose
    @SerializedName("height")
    float height;
    /**
     * Font size for a 1080-pixel output; drawText scales it and may shrink it to fit the box.
     */
    @Expose
    @SerializedName("size")
    int size;
    @Expose
    @SerializedName("textColor")
    String textColor;
    @Expose
    @SerializedName("rotate")
    float rotate;

    /**
     * Leaves typeFace and textColor null and the box, size and rotation at zero.
     */
    public TextItem(String text) {
        this.text = text;
    }

    public TextItem(String text, String typeFace, float xPos, float yPos, float width, float height, int size, String textColor, float rotate) {
        this.text = text;
        this.typeFace = typeFace;
        this.xPos = xPos;
        this.yPos = yPos;
        this.width = width;
        this.height = height;
        this.size = size;
        this.textColor = textColor;
        this.rotate = rotate;
    }

    public String getText() {
        return text;
    }

    public String getTypeFace() {
        return typeFace;
    }

    public float getXpos() {
        return xPos;
    }

    public float getYpos() {
        return yPos;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getSize() {
        return size;
    }

    public String getTextColor() {
        return textColor;
    }

    public float getRotate() {
        return rotate;
    }
}
