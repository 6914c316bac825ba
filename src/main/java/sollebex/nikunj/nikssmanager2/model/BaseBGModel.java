/*
 * Holds one stored record as a DBFlow BaseModel with an id, name, category name, a download flag
 * and a store path. The four-argument constructor leaves id at 0, and only name, category and path
 * have getters.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class BaseBGModel extends BaseModel {
    int id;
    String name;
    String cat_name;
    int isdownload;
    String store_path;

    public BaseBGModel() {
    }

    public BaseBGModel(String name, String cat_name, int isdownload, String store_path) {
        this.name = name;
        this.cat_name = cat_name;
        this.isdownload = isdownload;
        this.store_path = store_path;
    }

    public String getName() {
        return name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getStore_path() {
        return store_path;
    }
}
