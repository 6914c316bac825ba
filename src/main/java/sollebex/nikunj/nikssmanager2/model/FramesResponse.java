/*
 * Holds one frame item read by Gson: frameurl, thumburl, an int lock and an int id. Extending
 * BaseModel lets DBFlow store it through FramesResponse_Table, where id is an auto-increment
 * primary key. That adapter reads and writes id directly, and the other fields through the getters
 * and setters.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class FramesResponse extends BaseModel {

    @SerializedName("frameurl")
    private String frameurl;

    @SerializedName("lock")
    private int lock;

    @SerializedName("thumburl")
    private String thumburl;

    /**
     * This field is package-private rather than private because FramesResponse_Table assigns and
     * reads model.id directly. A value of 0 makes that adapter's exists check return false without
     * querying.
     */
    @SerializedName("id")
    int id;

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFrameurl(String frameurl) {
        this.frameurl = frameurl;
    }

    public String getFrameurl() {
        return frameurl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public String getThumburl() {
        return thumburl;
    }

    /**
     * Only frameurl and thumburl are printed, so two items that differ only in id or lock print
     * the same.
     */
    @Override
    public String toString() {
        return
                "FramesResponse{" +
                        "frameurl = '" + frameurl + '\'' +
                        ",thumburl = '" + thumburl + '\'' +
                        "}";
    }
}
