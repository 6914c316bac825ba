/*
 * Gson root for a template JSON file. The "templates" array maps to TemplatesItem previews and the
 * "items" array maps to TemplateModel layouts. Either field stays null when its key is missing.
 */
package sollebex.nikunj.frames.a_template.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TemplateFile {
    @Expose
    @SerializedName("templates")
    public ArrayList<TemplatesItem> list;
    @Expose
    @SerializedName("items")
    public ArrayList<TemplateModel> templateModels;

    public ArrayList<TemplatesItem> getList() {
        return list;
    }

    public void setList(ArrayList<TemplatesItem> list) {
        this.list = list;
    }

    public ArrayList<TemplateModel> getTemplateModels() {
        return templateModels;
    }

    public void setTemplateModels(ArrayList<TemplateModel> templateModels) {
        this.templateModels = templateModels;
    }
}
