/*
 * Gson model for one template layout: a background reference plus lists of image slots, text items
 * and stickers, read from the keys bgUrl, imageItems, textItems and stickerItems. demoimg has no
 * JSON mapping and is set only through the constructor or its setter.
 */
package sollebex.nikunj.frames.a_template.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateModel {
    String demoimg;
    @Expose
    @SerializedName("bgUrl")
    String bgUrl;
    @Expose
    @SerializedName("imageItems")
    List<ImageItem> ImageItem;
    @Expose
    @SerializedName("textItems")
    List<TextItem> textItems;
    @Expose
    @SerializedName("stickerItems")
    List<StickerItem> stickerItems;

    /**
     * The lists are stored as given, not copied, so later changes to them by the caller show
     * through the getters.
     */
    public TemplateModel(String demoimg, String bgUrl, List<ImageItem> imageItem, List<TextItem> textItems, List<StickerItem> stickers) {
        this.demoimg = demoimg;
        this.bgUrl = bgUrl;
        ImageItem = imageItem;
        this.textItems = textItems;
        this.stickerItems = stickers;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public List<ImageItem> getImageItem() {
        return ImageItem;
    }

    public void setImageItem(List<ImageItem> imageItem) {
        ImageItem = imageItem;
    }

    public List<TextItem> getTextItems() {
        return textItems;
    }

    public void setTextItems(List<TextItem> textItems) {
        this.textItems = textItems;
    }

    public List<StickerItem> getStickerItems() {
        return stickerItems;
    }

    public void setStickerItems(List<StickerItem> stickerItems) {
        this.stickerItems = stickerItems;
    }

    public String getDemoimg() {
        return demoimg;
    }

    public void setDemoimg(String demoimg) {
        this.demoimg = demoimg;
    }
}
