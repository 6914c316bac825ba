/*
 * Gson holder for a named sticker group: a name, an int lock value and a list of sticker strings.
 * It extends BaseModel, though its List field has no single-column form in the adapters shown.
 * toString prints the name and stickers but not lock.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class StickerResponce extends BaseModel {

    @SerializedName("name")
    private String name;

    @SerializedName("lock")
    private int lock;

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStickers(List<String> stickers) {
        this.stickers = stickers;
    }

    public List<String> getStickers() {
        return stickers;
    }

    @Override
    public String toString() {
        return
                "StickerResponce{" +
                        "name = '" + name + '\'' +
                        ",stickers = '" + stickers + '\'' +
                        "}";
    }

    /**
     * Gson matches this field by its stickers key, not by where it is declared, so its place after
     * the methods changes nothing.
     */
    @SerializedName("stickers")
    private List<String> stickers;
}
