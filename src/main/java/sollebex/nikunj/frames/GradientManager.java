/*
 * Builds a fixed catalogue of thirty two-colour gradient backgrounds when constructed and serves
 * them through the WBManager interface, either by position or by name. The constructor looks up
 * each pair of colour resources through the Context. It wraps the pair with an orientation and a
 * type flag in a GradientRes and appends the result to resList, in order from gradient1 to
 * gradient30. Callers then read entries by index 0 to 29, or by exact name with a linear search.
 * isRes answers false for every name.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.wb.GradientRes;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBRes;

public class GradientManager implements WBManager {

    /**
     * Both initGradientItem overloads read this field, so the constructor assigns it before it
     * builds any item.
     */
    private Context mContext;
    /**
     * Insertion order fixes the indexes: gradient1 sits at index 0 and gradient30 at index 29.
     */
    private List<WBRes> resList = new ArrayList<>();

    public GradientManager(Context mContext) {
        this.mContext = mContext;
        resList.clear();
        // Prefix for the entry names, so the entries are named "gradient1" to "gradient30";
        // getRes(String) matches against these exact strings.
        String str = "gradient";
        resList.add(initGradientItem(str + "1", R.color.collage_bg_gradient_1_1, R.color.collage_bg_gradient_1_2	, GradientDrawable.Orientation.LEFT_RIGHT, 0));
        resList.add(initGradientItem(str + "2", R.color.collage_bg_gradient_2_1, R.color.collage_bg_gradient_2_2	, GradientDrawable.Orientation.LEFT_RIGHT, 0));
        // Entries 3, 5, 8, 10, 13 and 15 pass their _2 colour first; the first colour is the start
        // of the gradient along the orientation, so swapping the arguments reverses the fade.
        resList.add(initGradientItem(str + "3", R.color.collage_bg_gradient_3_2, R.color.collage_bg_gradient_3_1	, GradientDrawable.Orientation.TR_BL, 0));
        resList.add(initGradientItem(str + "4", R.color.collage_bg_gradient_4_1, R.color.collage_bg_gradient_4_2	, GradientDrawable.Orientation.TOP_BOTTOM, 0));
        resList.add(initGradientItem(str + "5", R.color.collage_bg_gradient_5_2, R.color.collage_bg_gradient_5_1	, GradientDrawable.Orientation.TL_BR, 0));
        resList.add(initGradientItem(str + "6", R.color.collage_bg_gradient_6_1, R.color.collage_bg_gradient_6_2	, GradientDrawable.Orientation.TOP_BOTTOM, 0));
        resList.add(initGradientItem(str + "7", R.color.collage_bg_gradient_7_1, R.color.collage_bg_gradient_7_2	, GradientDrawable.Orientation.TL_BR, 0));
        resList.add(initGradientItem(str + "8", R.color.collage_bg_gradient_8_2, R.color.collage_bg_gradient_8_1	, GradientDrawable.Orientation.TOP_BOTTOM, 0));
        resList.add(initGradientItem(str + "9", R.color.collage_bg_gradient_9_1, R.color.collage_bg_gradient_9_2	, GradientDrawable.Orientation.LEFT_RIGHT, 0));
        resList.add(initGradientItem(str + "10", R.color.collage_bg_gradient_10_2, R.color.collage_bg_gradient_10_1, GradientDrawable.Orientation.TL_BR, 0));
        resList.add(initGradientItem(str + "11", R.color.collage_bg_gradient_11_1, R.color.collage_bg_gradient_11_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
        resList.add(initGradientItem(str + "12", R.color.collage_bg_gradient_12_1, R.color.collage_bg_gradient_12_2, GradientDrawable.Orientation.TL_BR, 0));
        resList.add(initGradientItem(str + "13", R.color.collage_bg_gradient_13_2, R.color.collage_bg_gradient_13_1, GradientDrawable.Orientation.LEFT_RIGHT, 0));
        resList.add(initGradientItem(str + "14", R.color.collage_bg_gradient_14_1, R.color.collage_bg_gradient_14_2, GradientDrawable.Orientation.TL_BR, 0));
        // gradient15 is the only entry built with graType 1; every other entry uses 0.
        resList.add(initGradientItem(str + "15", R.color.collage_bg_gradient_15_2, R.color.collage_bg_gradient_15_1, GradientDrawable.Orientation.TR_BL, 1));
        resList.add(initGradientItem(str + "16", R.color.collage_bg_gradient_16_1, R.color.collage_bg_gradient_16_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
        resList.add(initGradientItem(str + "17", R.color.collage_bg_gradient_17_1, R.color.collage_bg_gradient_17_2, GradientDrawable.Orientation.LEFT_RIGHT, 0));
        resList.add(initGradientItem(str + "18", R.color.collage_bg_gradient_18_1, R.color.collage_bg_gradient_18_2, GradientDrawable.Orientation.LEFT_RIGHT, 0));
        resList.add(initGradientItem(str + "19", R.color.collage_bg_gradient_19_1, R.color.collage_bg_gradient_19_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
        resList.add(initGradientItem(str + "20", R.color.collage_bg_gradient_20_1, R.color.collage_bg_gradient_20_2, GradientDrawable.Orientation.TR_BL, 0));
        resList.add(initGradientItem(str + "21", R.color.collage_bg_gradient_21_1, R.color.collage_bg_gradient_21_2, GradientDrawable.Orientation.TL_BR, 0));
        resList.add(initGradientItem(str + "22", R.color.collage_bg_gradient_22_1, R.color.collage_bg_gradient_22_2, GradientDrawable.Orientation.TL_BR, 0));
        resList.add(initGradientItem(str + "23", R.color.collage_bg_gradient_23_1, R.color.collage_bg_gradient_23_2, GradientDrawable.Orientation.TR_BL, 0));
        resList.add(initGradientItem(str + "24", R.color.collage_bg_gradient_24_1, R.color.collage_bg_gradient_24_2, GradientDrawable.Orientation.LEFT_RIGHT, 0));
        resList.add(initGradientItem(str + "25", R.color.collage_bg_gradient_25_1, R.color.collage_bg_gradient_25_2, GradientDrawable.Orientation.TR_BL, 0));
        resList.add(initGradientItem(str + "26", R.color.collage_bg_gradient_26_1, R.color.collage_bg_gradient_26_2, GradientDrawable.Orientation.TR_BL, 0));
        resList.add(initGradientItem(str + "27", R.color.collage_bg_gradient_27_1, R.color.collage_bg_gradient_27_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
        resList.add(initGradientItem(str + "28", R.color.collage_bg_gradient_28_1, R.color.collage_bg_gradient_28_2, GradientDrawable.Orientation.TL_BR, 0));
        resList.add(initGradientItem(str + "29", R.color.collage_bg_gradient_29_1, R.color.collage_bg_gradient_29_2, GradientDrawable.Orientation.LEFT_RIGHT, 0));
        resList.add(initGradientItem(str + "30", R.color.collage_bg_gradient_30_1, R.color.collage_bg_gradient_30_2, GradientDrawable.Orientation.TOP_BOTTOM, 0));
    }

    public List<WBRes> getList() {
        return resList;
    }

    /**
     * Takes ready colour ints, of any count, and does no resource lookup; unlike the resource
     * overload below, it does not set the original orientation.
     */
    protected GradientRes initGradientItem(String name, int[] colors, GradientDrawable.Orientation orientation, int graType) {
        GradientRes gradientRes = new GradientRes();
        gradientRes.setContext(mContext);
        gradientRes.setName(name);
        gradientRes.setColors(colors);
        gradientRes.setOrientation(orientation);
        gradientRes.setGraType(graType);
        return gradientRes;
    }

    /**
     * Resolves both colour resource ids to colour ints through Resources.getColor; an id that is
     * not found makes that call throw and aborts construction.
     */
    protected GradientRes initGradientItem(String name, int colorRes1, int colorRes2, GradientDrawable.Orientation orientation, int graType) {
        int[] colors = {
                mContext.getResources().getColor(colorRes1),
                mContext.getResources().getColor(colorRes2)
        };
        GradientRes gradientRes = new GradientRes();
        gradientRes.setContext(mContext);
        gradientRes.setName(name);
        gradientRes.setColors(colors);
        gradientRes.setOrientation(orientation);
        // The same orientation is stored as both the current and the original value.
        gradientRes.setOriginalOrientation(orientation);
        gradientRes.setGraType(graType);
        return gradientRes;
    }

    @Override
    public int getCount() {
        // After construction this is 30.
        return resList == null ? 0 : resList.size();
    }

    @Override
    public WBRes getRes(int index) {
        // An index outside 0 to 29 makes List.get throw IndexOutOfBoundsException rather than
        // return null.
        return resList == null ? null : resList.get(index);
    }

    @Override
    public WBRes getRes(String name) {
        if (resList == null) {
            return null;
        }
        WBRes wbRes = null;
        // Scans from index 0 and stops at the first name that matches, so the earliest entry wins
        // if names repeat; a null name makes String.compareTo throw NullPointerException.
        for (int i = 0; i < resList.size(); i++) {
            WBRes tempRes = resList.get(i);
            // compareTo returning 0 means the strings are exactly equal, case included; for
            // example "Gradient1" does not match "gradient1".
            if (tempRes.getName().compareTo(name) == 0) {
                wbRes = tempRes;
                break;
            }
        }
        // Stays null when no entry has the requested name.
        return wbRes;
    }

    @Override
    public boolean isRes(String name) {
        // Returns false whatever name is passed, including the catalogue's own names.
        return false;
    }
}
