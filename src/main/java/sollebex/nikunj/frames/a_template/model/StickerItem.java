package sollebex.nikunj.frames.a_template.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A sticker image of a template: file name in the template folder, centre and box as fractions of the canvas. */
public class StickerItem {
    @Expose
    @SerializedName("name")
    String name;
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

    public StickerItem(String name, float xPos, float yPos, float width, float height) {
        this.name = name;
        this.xPos = xPos;
        this.yPos = yPos;
        this.width = width;
        this.height = height;
    }

    public String getName() {
        return name;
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
}
