/*
 * Turns each subfolder of a files-dir directory into a material entry whose name and unique name
 * are the folder name and whose content path is its absolute path.
 */
package sollebex.nikunj.frames.wb;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds material resources from the folders under a directory of the app's files dir. */
public class WBMaterialFactory {

    public static List<WBMaterialRes> CreateMaterialFromFilesDir(Context context, String dirName) {
        List<WBMaterialRes> list = new ArrayList<>();
        File[] dirs = new File(context.getFilesDir(), dirName).listFiles();
        // listFiles gives null when the directory is missing, and then an empty list comes back.
        if (dirs != null) {
            // Sorting by path keeps the order stable; plain files are skipped below.
            Arrays.sort(dirs);
            for (File dir : dirs) {
                if (dir.isDirectory()) {
                    WBMaterialRes res = new WBMaterialRes();
                    res.setName(dir.getName());
                    res.setUniqueName(dir.getName());
                    res.setContentFilePath(dir.getAbsolutePath());
                    list.add(res);
                }
            }
        }
        return list;
    }
}
