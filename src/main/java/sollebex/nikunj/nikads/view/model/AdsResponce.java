/*
 * Holds one promoted app as plain strings with getters and setters. As a DBFlow BaseModel it is
 * saved and read back through queries such as Util.getallAdsApps. The house-ad card reads its
 * name, description, icon and package name.
 */
package sollebex.nikunj.nikads.view.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class AdsResponce extends BaseModel {
    String banner;
    String cat;
    String description;
    /**
     * Handed to Picasso's load as stored; the card shows the placeholder icon until the image
     * arrives.
     */
    String icon;
    String json;
    String name;
    /**
     * Util.Refactor looks this up among installed packages, and openStore builds the store link
     * from it.
     */
    String packagename;
    String rating;
    String required;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }
}
