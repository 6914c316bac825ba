/*
 * Builds, at construction, the list of TemplateRes for one photo count and then serves it by index
 * through WBManager. Counts 5 to 9 come from the builder's group methods. Any other count reads
 * the numbered subfolders of template/<count> in assets and makes one template per folder. Every
 * template is given the context before use.
 */
package sollebex.nikunj.frames.a_template;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import sollebex.nikunj.frames.TemplateRes;
import sollebex.nikunj.frames.wb.WBManager;

/**
 * The templates for a photo count: groups 5-9 from CollageTemplateBuilder, other counts from the
 * asset folders template/&lt;count&gt;/&lt;k&gt;/ (icon.png and TemplateInfo.xml).
 */
public class TemplateManager_new implements WBManager {
    public static final int FRAME_WIDTH = 30;
    private final List<TemplateRes> resList = new ArrayList<>();

    public TemplateManager_new(Context context, int photoCount) {
        CollageTemplateBuilder builder = new CollageTemplateBuilder(context);
        if (photoCount == 5) {
            builder.addGroup5Templates(resList, context, FRAME_WIDTH, FRAME_WIDTH, 0, 0);
        } else if (photoCount == 6) {
            builder.addGroup6Templates(resList, context, FRAME_WIDTH, FRAME_WIDTH, 0, 0);
        } else if (photoCount == 7) {
            builder.addGroup7Templates(resList, context, FRAME_WIDTH, FRAME_WIDTH, 0, 0);
        } else if (photoCount == 8) {
            builder.addGroup8Templates(resList, context, FRAME_WIDTH, FRAME_WIDTH, 0, 0);
        } else if (photoCount == 9) {
            builder.addGroup9Templates(resList, context, FRAME_WIDTH, FRAME_WIDTH, 0, 0);
        } else {
            // Stays empty if listing fails, which leaves no templates for this count.
            String[] folders = new String[0];
            try {
                folders = context.getAssets().list("template/" + photoCount);
            } catch (IOException e) {
                e.printStackTrace();
            }
            TreeSet<Integer> numbers = new TreeSet<>();
            for (String folder : folders) {
                // Each folder name must be an integer, or valueOf throws NumberFormatException;
                // the TreeSet drops duplicates and sorts numerically, so "10" comes after "9".
                numbers.add(Integer.valueOf(folder.split("/")[0]));
            }
            for (Integer k : numbers) {
                // Names follow "g<count>_<k>", for example "g3_2" for the folder template/3/2/.
                resList.add(builder.createTemplate("g" + photoCount + "_" + k, "template/" + photoCount + "/" + k + "/",
                        photoCount, 1, "2", FRAME_WIDTH, 0));
            }
        }
        for (TemplateRes res : resList) {
            res.setContext(context);
        }
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public TemplateRes getRes(int index) {
        // An index outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
        return resList.get(index);
    }
}
