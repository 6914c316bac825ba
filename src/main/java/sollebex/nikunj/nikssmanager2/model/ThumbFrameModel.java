/*
 * Holds one listing entry as a DBFlow BaseModel with a name, category name, key, url and an int
 * lock flag. The constructor sets every field but url, which stays null until setUrl is called, so
 * a reader must check url before using it.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ThumbFrameModel extends BaseModel {
    String name;
    String cat_name;
    String key;
    String url;
    int lock;

    public ThumbFrameModel() {
    }

    public ThumbFrameModel(String name, String cat_name, String key, int lock) {
        this.name = name;
        this.cat_name = cat_name;
        this.key = key;
        this.lock = lock;
    }

    public String getName() {
        return name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLock() {
        return lock;
    }
}
