/*
 * Plain Gson holder for a named frame group, with an int lock value and a list of frame strings.
 * It has no database base class, so it is only filled from JSON or through its setters.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FrameResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("lock")
    private int lock;

    @SerializedName("frame")
    private List<String> frame;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getLock() {
        return lock;
    }

    public void setFrame(List<String> frame) {
        this.frame = frame;
    }

    public List<String> getFrame() {
        return frame;
    }

    /**
     * For example, name "a", lock 1 and frame [x, y] print as FrameResponse{name = 'a',lock =
     * '1',frame = '[x, y]'}. A null list prints as null.
     */
    @Override
    public String toString() {
        return
                "FrameResponse{" +
                        "name = '" + name + '\'' +
                        ",lock = '" + lock + '\'' +
                        ",frame = '" + frame + '\'' +
                        "}";
    }
}
