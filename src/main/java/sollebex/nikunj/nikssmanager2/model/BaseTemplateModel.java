/*
 * Holds one template entry as parsed by Gson from JSON keys demoUrl, demoUrl_url, zipUrl, name,
 * lock and download_id, and as stored through DBFlow. Its fields are private, so
 * BaseTemplateModel_Table reads and writes them only through the getters and setters.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BaseTemplateModel extends BaseModel {

    @SerializedName("demoUrl")
    private String demoUrl;

    @SerializedName("demoUrl_url")
    private String demoUrl_url;

    @SerializedName("zipUrl")
    private String zipUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("lock")
    private int lock;

    /**
     * BaseTemplateModel_Table has no column for this value, so it lives only in memory and in the
     * JSON, and a model loaded from the database keeps the default 0.
     */
    @SerializedName("download_id")
    private int download_id;

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public int getDownload_id() {
        return download_id;
    }

    public void setDownload_id(int download_id) {
        this.download_id = download_id;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public String getDemoUrl_url() {
        return demoUrl_url;
    }

    public void setDemoUrl_url(String demoUrl_url) {
        this.demoUrl_url = demoUrl_url;
    }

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

    /**
     * Leaves out demoUrl_url and download_id, and prints lock inside quotes like the text fields.
     */
    @Override
    public String toString() {
        return
                "BaseTemplateModel{" +
                        "demoUrl = '" + demoUrl + '\'' +
                        ",zipUrl = '" + zipUrl + '\'' +
                        ",name = '" + name + '\'' +
                        ",lock = '" + lock + '\'' +
                        "}";
    }
}
