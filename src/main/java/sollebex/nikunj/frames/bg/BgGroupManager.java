/*
 * Builds a list of background resources and records how many pages each background category needs.
 * The constructor adds built-in asset entries (mode 0 only) and a cache-backed icon for each group
 * whose content exists. It then appends each group's page count to a static list that
 * getPagerCount reads. That list is cleared on every construction, so the most recently built
 * manager decides what all callers get.
 */
package sollebex.nikunj.frames.bg;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBMaterialRes;
import sollebex.nikunj.frames.wb.WBRes;

public class BgGroupManager implements WBManager {
    private Context mContext ;
    private int mMode ;
    private List<WBRes> resList = new ArrayList<>();
    /**
     * Page counts by category index: three fixed entries first, then one for each group whose
     * directory could be listed. Shared by all instances.
     */
    private static List<Integer> pagerCounts = new ArrayList<>();

    public BgGroupManager(Context context, int mode, List<WBMaterialRes> bgGroups) {
        mContext = context ;
        mMode = mode ;
        resList.clear();
        pagerCounts.clear();
        pagerCounts.add(2);
        pagerCounts.add(3);
        pagerCounts.add(2);

        if (mMode == 0) {
            resList.add(initAssetItem(mContext, "gradient", "bg/total/gradient.png", "bg/total/grid.png"));
            resList.add(initAssetItem(mContext, "color", "bg/total/color.png", "bg/total/color.png"));
            resList.add(initAssetItem(mContext, "dot", "bg/total/basic.png", "bg/total/basic.png"));
        }

        if (bgGroups != null) {
            for (WBMaterialRes groupRes : bgGroups) {
                bgGroupResListAdapter(groupRes) ;

                String dirPath = groupRes.getContentFilePath() ;
                String[] fileNames = new File(dirPath).list();
                if(fileNames!=null)
                {
                    // Only entries whose names are all digits count as images, so a file such as
                    // group_icon.pdata is skipped.
                    int imgNum = 0 ;
                    for (String name : fileNames) {
                        if (isNumeric(name))
                            imgNum++ ;
                    }

                    // ten images per page, rounded up
                    int pagerCount = (int)((imgNum)/10.0f);
                    // For example, 23 images give 2 from the truncating cast and 2.3 here, so the
                    // count becomes 3; 20 images stay at 2.
                    float pagerCountTemp = (float)(imgNum)/10.0f ;
                    if (pagerCountTemp>pagerCount) {
                        pagerCount++;
                    }
                    pagerCounts.add(pagerCount) ;
                }
            }
        }
    }

    /**
     * Returns the recorded count for the category index, or 2 when the index lies beyond the list.
     */
    public static int getPagerCount(int categeory) {

        if (pagerCounts.size() > categeory) {
            return pagerCounts.get(categeory);
        }

        return 2 ;
    }

    /**
     * Walks backwards from the last character and returns true once it passes the first character
     * having seen only digits, so "12" is numeric and "12.png" is not.
     */
    private boolean isNumeric(String str) {
        int i = str.length();
        do
        {
            --i;
            if(i < 0)
                return true ;
        }
        while(Character.isDigit(str.charAt(i)));

        return false ;
    }

    private void bgGroupResListAdapter(WBMaterialRes groupRes) {

            if(groupRes.isContentExist())
            {
                String groupIconName = groupRes.getUniqueName()+"_group_icon" ;
                String groupIconPathName = groupRes.getContentFilePath() + "/group_icon.pdata" ;
                // The item starts with asset locations, then both are switched to CACHE because
                // the icon file sits in the group's content directory, not in assets.
                BgRes resGroupIcon = initAssetItem(mContext, groupIconName, groupIconPathName, groupIconPathName) ;
                resGroupIcon.setImageType(WBRes.LocationType.CACHE);
                resGroupIcon.setIconType(WBRes.LocationType.CACHE) ;
                resList.add(resGroupIcon);
            }
    }

    /**
     * Icon and image are both read as assets, and the item gets the manager's stored context.
     */
    protected BgRes initAssetItem(Context context, String tag, String iconFile, String imgFile){
        BgRes item = new BgRes();
        item.setContext(mContext);
        item.setName(tag);
        item.setIconFileName(iconFile);
        item.setIconType(WBRes.LocationType.ASSERT);
        item.setImageFileName(imgFile);
        item.setImageType(WBRes.LocationType.ASSERT);
        return item ;
    }

    protected BgRes initAssetItem(String tag, WBImageRes.FitType fitType, String iconFile, String imgFile){
        BgRes item = new BgRes();
        item.setContext(mContext);
        item.setName(tag);
        item.setIconFileName(iconFile);
        item.setIconType(WBRes.LocationType.ASSERT);
        item.setImageFileName(imgFile);
        item.setImageType(WBRes.LocationType.ASSERT);
        item.setScaleType(fitType);
        return item ;
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public WBRes getRes(int location) {
        return resList.get(location);
    }

    @Override
    public WBRes getRes(String name) {

        // Linear search that returns the first entry whose name equals the argument exactly, or
        // null when none matches.
        for (int i = 0; i < resList.size(); i++) {
            WBRes res = resList.get(i);
            if(res.getName().compareTo(name)==0)
                return res ;
        }
        return null;
    }

    @Override
    public boolean isRes(String name) {
        // Reports false for every name.
        return false;
    }

    public int getMode() {
        return mMode;
    }
}
