/*
 * Lists every asset file in one pattern set's folder as a tiled background, in sorted name order,
 * and serves the entries by index.
 */
package sollebex.nikunj.frames.manager;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sollebex.nikunj.frames.bg.BgRes;
import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBRes;

/** The tiled pattern backgrounds of one set (65281 grid .. 65286 texture), from assets bg/&lt;set&gt;/. */
public class ImageManager implements WBManager {
    private static final String[] SETS = {"grid", "dot", "simple", "graph", "line", "texture"};
    private final List<WBRes> resList = new ArrayList<>();

    public ImageManager(Context context, int bgIndex) {
        // The set index is bgIndex minus 65281, so 65283 gives SETS[2] and the folder bg/simple;
        // values outside 65281..65286 throw ArrayIndexOutOfBoundsException.
        String dir = "bg/" + SETS[bgIndex - 65281];
        // Starts empty, so a failed asset listing leaves the manager with zero entries instead of
        // failing.
        String[] files = new String[0];
        try {
            files = context.getAssets().list(dir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Sorting orders the names as strings, so for example 10.png comes before 2.png.
        Arrays.sort(files);
        for (String file : files) {
            BgRes res = new BgRes();
            res.setContext(context);
            // The same asset path serves as name, icon and full image.
            res.setName(dir + "/" + file);
            res.setIconFileName(dir + "/" + file);
            res.setIconType(WBRes.LocationType.ASSERT);
            res.setImageFileName(dir + "/" + file);
            res.setImageType(WBRes.LocationType.ASSERT);
            res.setScaleType(WBImageRes.FitType.TITLE);
            resList.add(res);
        }
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public WBRes getRes(int index) {
        return resList.get(index);
    }
}
