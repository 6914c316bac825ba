/*
 * Holds one downloaded template entry: a name plus demoUrl and zipUrl, each with a matching _path
 * field. Gson fills the fields from JSON keys of the same names. Extending BaseModel lets DBFlow
 * store the object through DownloadedTemplateModel_Table, which keys rows on zipUrl, so two
 * entries with the same zipUrl share one row.
 */
package sollebex.nikunj.nikssmanager2.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DownloadedTemplateModel extends BaseModel {

    @SerializedName("demoUrl")
    private String demoUrl;

    @SerializedName("zipUrl")
    private String zipUrl;

    @SerializedName("demoUrl_path")
    private String demoUrl_path;

    @SerializedName("zipUrl_path")
    private String zipUrl_path;

    @SerializedName("name")
    private String name;

    /**
     * DownloadedTemplateModel_Table.newInstance calls this constructor to make an empty object,
     * and loadFromCursor then fills it through the setters.
     */
    public DownloadedTemplateModel() {

    }

    /**
     * The arguments follow the field order, with demoUrl first and name last.
     */
    public DownloadedTemplateModel(String demoUrl, String zipUrl, String demoUrl_path, String zipUrl_path, String name) {
        this.demoUrl = demoUrl;
        this.zipUrl = zipUrl;
        this.demoUrl_path = demoUrl_path;
        this.zipUrl_path = zipUrl_path;
        this.name = name;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public String getDemoUrl_path() {
        return demoUrl_path;
    }

    public void setDemoUrl_path(String demoUrl_path) {
        this.demoUrl_path = demoUrl_path;
    }

    public String getZipUrl_path() {
        return zipUrl_path;
    }

    public void setZipUrl_path(String zipUrl_path) {
        this.zipUrl_path = zipUrl_path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
