/*
 * Gson model for one template listing entry, read from the keys demoUrl, zipUrl and name. The
 * adapters use demoUrl as a file name under the a_template asset folder to load the preview image.
 */
package sollebex.nikunj.frames.a_template.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplatesItem{
    @Expose
    @SerializedName("demoUrl")
    private String demoUrl;
    @Expose
    @SerializedName("zipUrl")
    private String zipUrl;
    @Expose
    @SerializedName("name")
    private String name;

    public void setDemoUrl(String demoUrl){
        this.demoUrl = demoUrl;
    }

    public String getDemoUrl(){
        return demoUrl;
    }

    public void setZipUrl(String zipUrl){
        this.zipUrl = zipUrl;
    }

    public String getZipUrl(){
        return zipUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString(){
        return 
            "TemplatesItem{" + 
            "demoUrl = '" + demoUrl + '\'' + 
            ",zipUrl = '" + zipUrl + '\'' + 
            "}";
        }
}
