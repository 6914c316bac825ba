/*
 * Holds one frame entry: local paths and remote URLs for a thumbnail and a frame, plus an integer
 * download flag. DBFlow's BaseModel provides the save and delete calls, and
 * BaseNewFrameModel_Table reads and writes these fields directly, with frame_path as the table
 * key.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class BaseNewFrameModel extends BaseModel {

    /**
     * Package-private so the adapter in the same package can read and assign the fields without
     * getters.
     */
    String frame_path;
    String thumb_url;
    String frame_url;
    String thumb_path;
    /**
     * Left at 0 only by the no-argument constructor; each other constructor sets it.
     */
    int isdownload = 0;

    public BaseNewFrameModel() {
    }

    public BaseNewFrameModel(String thumb_path, int isdownload, String frame_path) {
        this.thumb_path = thumb_path;
        this.frame_path = frame_path;
        this.isdownload = isdownload;
    }

    public BaseNewFrameModel(String thumb_url, String frame_url, int isdownload, String frame_path) {
        this.thumb_url = thumb_url;
        this.frame_url = frame_url;
        this.frame_path = frame_path;
        this.isdownload = isdownload;
    }

    /**
     * Leaves frame_path null, and frame_path is the key used to update, delete or check existence,
     * so set it through setFrame_path before saving.
     */
    public BaseNewFrameModel(String thumb_url, String frame_url, String thumb_path, int isdownload) {
        this.thumb_url = thumb_url;
        this.frame_url = frame_url;
        this.thumb_path = thumb_path;
        this.isdownload = isdownload;
    }

    public String getThumb_path() {
        return thumb_path;
    }

    public void setThumb_path(String thumb_path) {
        this.thumb_path = thumb_path;
    }

    public String getFrame_path() {
        return frame_path;
    }

    public void setFrame_path(String frame_path) {
        this.frame_path = frame_path;
    }

    public int getIsdownload() {
        return isdownload;
    }

    public void setIsdownload(int isdownload) {
        this.isdownload = isdownload;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getFrame_url() {
        return frame_url;
    }

    public void setFrame_url(String frame_url) {
        this.frame_url = frame_url;
    }
}
