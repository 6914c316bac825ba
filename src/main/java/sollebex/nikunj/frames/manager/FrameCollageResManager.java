/*
 * Builds, once at construction, an in-memory catalogue of collage frame templates and serves it by
 * position through the WBManager methods. The constructor's type picks where the catalogue starts:
 * 1 or -1 loads the one-, two-, three- and four-slot groups, 2 starts at the two-slot group, 3
 * starts at the three-slot group, and any other value loads nothing. Each init_item method builds
 * one template from a list of slot rectangles and a parallel list of mask items read from packaged
 * asset paths. It then has withAssetFrameCollageRes add the name, icon and context. Catalogue
 * order follows the order in which the group methods are called, not the numeric suffixes.
 */
package sollebex.nikunj.frames.manager;

import android.content.Context;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.FrameCollageItemRes;
import sollebex.nikunj.frames.FrameCollageRes;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBRes;

/**
 * All state is built inside the constructor. After that, the shown methods only read the list.
 */
public class FrameCollageResManager implements WBManager {

    /**
     * Holds the templates in the order the init methods append them, and getCount and getRes(int)
     * read it directly. It is created at its declaration, which runs before the constructor body,
     * so it already exists when the init methods call add.
     */
    List<FrameCollageRes> mCollageResList = new ArrayList<>();

    /**
     * Copied into every mask item and every template at build time, so it must hold the caller's
     * context before any init method runs.
     */
    Context mContext;

    int mCount = 1;

    /**
     * Sizes that follow from type: 1 or -1 gives 39 templates (18 one-slot, 7 two-slot, 8
     * three-slot, 6 four-slot), 2 gives 21, 3 gives 14, and every other value gives 0.
     */
    public FrameCollageResManager(Context context, int type) {
        // Assigned before initFrameCollageResList because each builder reads mContext while it
        // runs. Building first would leave every item and template holding null.
        mContext = context;
        mCount = type;
        initFrameCollageResList(type);
    }

    @Override
    public WBRes getRes(String name) {
        return null;
    }

    /**
     * Reflects only what the constructor built: 39, 21, 14 or 0, depending on type, as traced at
     * the constructor.
     */
    @Override
    public int getCount() {
        return mCollageResList.size();
    }

    /**
     * location is a zero-based index in build order. ArrayList.get throws
     * IndexOutOfBoundsException outside 0 to getCount() - 1, which covers every index on an empty
     * catalogue. For type 3, 0 gives item_3_04 and 8 gives item_4_05; for type 2, 7 gives
     * item_3_04.
     */
    @Override
    public WBRes getRes(int location) {
        return mCollageResList.get(location);
    }

    @Override
    public boolean isRes(String name) {
        return false;
    }

    /**
     * The groups are cumulative from the starting size up to four slots, and each is appended
     * whole before the next, so type only decides how many leading groups are left out. Nothing
     * clears the list first, so running this twice on one instance would append a second copy of
     * every template.
     */
    private void initFrameCollageResList(int type) {

        switch (type){
            // -1 takes exactly the same path as 1 and loads all four groups.
            case -1:
                init_1();
                init_2();
                init_3();
                init_4();
                break;
            case 1:
                init_1();
                init_2();
                init_3();
                init_4();
                break;
            // Starts at the two-slot group, so index 0 is item_2_01 and no one-slot template is
            // present.
            case 2:
                init_2();
                init_3();
                init_4();
                break;
            // Starts at the three-slot group: 8 three-slot templates at indexes 0 to 7, then 6
            // four-slot ones at 8 to 13.
            case 3:
                init_3();
                init_4();
                break;
            // Every other value, including 0 and 4, appends nothing, so getCount returns 0 and
            // getRes(int) throws for any index.
            default:

        }


    }


    /**
     * Appends 18 one-slot templates, and the call order, not the suffix, fixes their indexes. For
     * type 1, item_1_01 is at 0, item_1_02 at 1, item_1_12 at 2, item_1_15 at 3 and item_1_11 at
     * 17. Moving a call shifts that template and the ones between its old and new place to
     * different indexes.
     */
    private void init_1(){
        init_item_1_01();
        init_item_1_02();
        init_item_1_12();
        init_item_1_15();
        init_item_1_19();
        init_item_1_14();
        init_item_1_10();
        init_item_1_04();
        init_item_1_03();
        init_item_1_16();
        init_item_1_17();
        init_item_1_18();
        init_item_1_07();
        init_item_1_06();
        init_item_1_09();
        init_item_1_08();
        init_item_1_05();
        init_item_1_11();

    }
    /**
     * The one-slot pattern shared by every item_1 builder: a single rectangle, one mask item from
     * the matching one_pic folder, pager 1, and fresh lists so no two templates are handed the
     * same list instance. Taking the third and fourth values as width and height, this slot runs
     * from x 30 to 930 and y 30 to 930.
     */
    private void init_item_1_01() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(30, 30, 900, 900);
        rectList.add(oneOne);
        // The item list runs parallel to rectList: one rectangle and one mask item, both at index
        // 0.
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        // The mask comes from packaged assets under frameitem/one_pic/1, the same folder as the
        // icon passed below.
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/1/mask.png");
        // Every item built in this class, in all four groups, passes false here.
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        // The name follows item_<slot count>_<two-digit number>, and each builder the group
        // methods run uses a distinct name.
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_01",
                "frameitem/one_pic/1/icon.png", rectList, frameCollageItemResList);
        // Pager equals the slot count in every builder here: 1 in this group, and 2, 3 and 4 in
        // the others.
        frameCollageRes.setPager(1);
        // Appending is what places the template in the catalogue. Its index is the list size just
        // before this add, which is 0 for type 1.
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A tall, narrow slot, 632 wide and 908 high from (164, 26), so it spans x 164 to 796 and y 26
     * to 934. Index 1 for type 1.
     */
    private void init_item_1_02() {
        List<Rect> rectList = new ArrayList<Rect>();
        // Here 632 is also larger than the first value, so as an Android Rect it forms a valid
        // right edge. Under the width reading the right edge is 164 + 632 = 796 instead.
        Rect oneOne = new Rect(164, 26, 632, 908);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/2/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_02",
                "frameitem/one_pic/2/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A landscape slot, 754 by 600 at (110, 110), spanning x 110 to 864 and y 110 to 710. init_1
     * calls it ninth, so it is index 8 for type 1.
     */
    private void init_item_1_03() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(110, 110, 754, 600);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/3/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_03",
                "frameitem/one_pic/3/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A near-square slot, 852 by 854 from (52, 52), reaching x 904 and y 906. Index 7 for type 1.
     */
    private void init_item_1_04() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(52, 52, 852, 854);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/4/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_04",
                "frameitem/one_pic/4/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A slot 746 by 752 from (106, 104), spanning x 106 to 852 and y 104 to 856. init_1 calls it
     * seventeenth, so it is index 16 for type 1.
     */
    private void init_item_1_05() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(106, 104, 746, 752);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/5/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_05",
                "frameitem/one_pic/5/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A slot 824 by 896 from (68, 32), spanning x 68 to 892 and y 32 to 928. Index 13 for type 1.
     */
    private void init_item_1_06() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(68, 32, 824, 896);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/6/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_06",
                "frameitem/one_pic/6/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A slot 828 by 854 from (66, 52), reaching x 894 and y 906. Index 12 for type 1.
     */
    private void init_item_1_07() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(66, 52, 828, 854);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/7/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_07",
                "frameitem/one_pic/7/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * The largest slot in the one-slot group, 926 by 926 from (18, 16), so it reaches x 944 and y
     * 942. Index 15 for type 1.
     */
    private void init_item_1_08() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(18, 16, 926, 926);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/8/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_08",
                "frameitem/one_pic/8/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A slot 844 by 804 from (58, 58), reaching x 902 and y 862. Index 14 for type 1.
     */
    private void init_item_1_09() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(58, 58, 844, 804);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/9/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_09",
                "frameitem/one_pic/9/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A wide slot, 890 by 775 from (26, 85), reaching x 916 and y 860. Index 6 for type 1.
     */
    private void init_item_1_10() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(26, 85, 890, 775);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/10/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_10",
                "frameitem/one_pic/10/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A square slot, 915 by 915 from (19, 19), reaching 934 on both axes. init_1 calls it last, so
     * it is index 17 for type 1 and the final one-slot template.
     */
    private void init_item_1_11() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(19, 19, 915, 915);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/11/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_11",
                "frameitem/one_pic/11/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A wide slot, 914 by 796 from (22, 74), reaching x 936 and y 870. Index 2 for type 1, right
     * after item_1_02.
     */
    private void init_item_1_12() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(22, 74, 914, 796);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/12/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_12",
                "frameitem/one_pic/12/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    private void init_item_1_13() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(23, 24, 913, 759);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/13/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_13",
                "frameitem/one_pic/13/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A slot 914 by 914 from (24, 23), reaching x 938 and y 937. Index 5 for type 1.
     */
    private void init_item_1_14() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(24, 23, 914, 914);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/14/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_14",
                "frameitem/one_pic/14/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A wide, short slot, 800 by 626 from (80, 167), reaching x 880 and y 793. Index 3 for type 1.
     */
    private void init_item_1_15() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(80, 167, 800, 626);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/15/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_15",
                "frameitem/one_pic/15/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A square slot, 800 by 800 at (80, 80), reaching 880 on both axes. item_1_17 and item_1_19
     * use the same rectangle but their own masks and icons. Index 9 for type 1.
     */
    private void init_item_1_16() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(80, 80, 800, 800);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/16/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_16",
                "frameitem/one_pic/16/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * The same 800 by 800 rectangle at (80, 80) as item_1_16 and item_1_19; only the mask and icon
     * folder, 17, set it apart. Index 10 for type 1.
     */
    private void init_item_1_17() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(80, 80, 800, 800);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/17/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_17",
                "frameitem/one_pic/17/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * The shallowest slot in this group, 800 by 466 from (80, 246), spanning y 246 to 712. Index
     * 11 for type 1.
     */
    private void init_item_1_18() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(80, 246, 800, 466);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/18/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_18",
                "frameitem/one_pic/18/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * The third use of the 800 by 800 rectangle at (80, 80). init_1 calls it fifth, so it is index
     * 4 for type 1.
     */
    private void init_item_1_19() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect oneOne = new Rect(80, 80, 800, 800);
        rectList.add(oneOne);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();
        FrameCollageItemRes itemTemp = new FrameCollageItemRes();
        itemTemp.setContext(mContext);
        itemTemp.setImageType(WBRes.LocationType.ASSERT);
        itemTemp.setImageFileName("frameitem/one_pic/19/mask.png");
        itemTemp.setShapeOuter(false);
        frameCollageItemResList.add(itemTemp);
        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_1_19",
                "frameitem/one_pic/19/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(1);
        mCollageResList.add(frameCollageRes);
    }

    /**
     * Appends 7 two-slot templates in the order 01, 04, 02, 07, 03, 06, 05. They follow the 18
     * one-slot templates for type 1, so item_2_01 is index 18 there and index 0 for type 2.
     * item_2_05, called last, is 24 for type 1 and 6 for type 2.
     */
    private void init_2() {
        init_item_2_01();
        init_item_2_04();
        init_item_2_02();
        init_item_2_07();
        init_item_2_03();
        init_item_2_06();
        init_item_2_05();
    }
    /**
     * The two-slot pattern used by every item_2 builder: two rectangles and two mask items
     * appended in the same order, so the n-th rectangle and the n-th item share an index. Here the
     * slots overlap: the first spans x 310 to 886 and y 46 to 500, the second x 50 to 720 from y
     * 400. They share a band from x 310 to 720 and y 400 to 500.
     */
    private void init_item_2_01() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(310, 46, 576, 454);
        Rect rectTwo = new Rect(50, 400, 670, 530);
        rectList.add(rectOne);
        rectList.add(rectTwo);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        // Each slot gets its own FrameCollageItemRes. The two carry the same context, location
        // type and outer flag and differ only in mask path.
        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/two_pic/1/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/two_pic/1/mask2.png");
        itemTwo.setShapeOuter(false);

        // Adding itemOne before itemTwo keeps the item list in step with rectList. Swapping either
        // pair of adds would pair each mask with the other slot's rectangle.
        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_2_01",
                "frameitem/two_pic/1/icon.png", rectList, frameCollageItemResList);
        // Pager 2 matches the two rectangles above.
        frameCollageRes.setPager(2);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * Two side-by-side columns of equal height 844, from y 58 to 902. The first spans x 60 to 446
     * and the second x 522 to 901, leaving a gap of 76.
     */
    private void init_item_2_02() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(60, 58, 386, 844);
        // Android Rect stores these as left 522 and right 379 without checking, so Rect.width()
        // would give -143 here. Under the width reading the right edge is 522 + 379 = 901.
        Rect rectTwo = new Rect(522, 58, 379, 844);
        rectList.add(rectOne);
        rectList.add(rectTwo);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/two_pic/2/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/two_pic/2/mask2.png");
        itemTwo.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_2_02",
                "frameitem/two_pic/2/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(2);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * The same layout as item_2_02 with the axes swapped: two full-width rows from x 58 to 902,
     * the first over y 60 to 446 and the second over y 522 to 901.
     */
    private void init_item_2_03() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(58, 60, 844, 386);
        // Here bottom holds 379 and top 522, so Rect.height() would give -143. Read as a height,
        // the row ends at 522 + 379 = 901.
        Rect rectTwo = new Rect(58, 522, 844, 379);
        rectList.add(rectOne);
        rectList.add(rectTwo);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/two_pic/3/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/two_pic/3/mask2.png");
        itemTwo.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_2_03",
                "frameitem/two_pic/3/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(2);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * An offset pair: the first slot spans x 278 to 930 and y 20 to 508, the second x 110 to 568
     * and y 442 to 892. They overlap over x 278 to 568 and y 442 to 508.
     */
    private void init_item_2_04() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(278, 20, 652, 488);
        Rect rectTwo = new Rect(110, 442, 458, 450);
        rectList.add(rectOne);
        rectList.add(rectTwo);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/two_pic/4/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/two_pic/4/mask2.png");
        itemTwo.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_2_04",
                "frameitem/two_pic/4/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(2);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * A diagonal pair with overlap: the first slot covers x 37 to 568 and y 21 to 590, the second
     * x 354 to 928 and y 359 to 933. They share x 354 to 568 and y 359 to 590.
     */
    private void init_item_2_05() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(37, 21, 531, 569);
        Rect rectTwo = new Rect(354, 359, 574, 574);

        rectList.add(rectOne);
        rectList.add(rectTwo);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/two_pic/5/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/two_pic/5/mask2.png");
        itemTwo.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_2_05",
                "frameitem/two_pic/5/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(2);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * The first slot starts at x 0 and reaches 761, over y 316 to 920. The second spans x 253 to
     * 960 and y 44 to 589, so the two overlap over x 253 to 761 and y 316 to 589.
     */
    private void init_item_2_06() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(0, 316, 761, 604);
        Rect rectTwo = new Rect(253, 44, 707, 545);
        rectList.add(rectOne);
        rectList.add(rectTwo);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/two_pic/6/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/two_pic/6/mask2.png");
        itemTwo.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_2_06",
                "frameitem/two_pic/6/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(2);
        mCollageResList.add(frameCollageRes);
    }
    /**
     * Two equal columns, each 418 by 912, at x 24 to 442 and 518 to 936, 76 apart as in item_2_02.
     * Although the sizes match, each slot loads its own mask, mask1 and mask2.
     */
    private void init_item_2_07() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(24, 24, 418, 912);
        // Right 418 is less than left 518 here, so Rect.width() would give -100. The width reading
        // gives a right edge of 936.
        Rect rectTwo = new Rect(518, 24, 418, 912);
        rectList.add(rectOne);
        rectList.add(rectTwo);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/two_pic/7/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/two_pic/7/mask2.png");
        itemTwo.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_2_07",
                "frameitem/two_pic/7/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(2);
        mCollageResList.add(frameCollageRes);
    }

    /**
     * Appends 8 three-slot templates in the order 04, 03, 06, 02, 01, 05, 08, 07. The first of
     * them, item_3_04, sits at index 25 for type 1, 7 for type 2 and 0 for type 3.
     */
    private void init_3() {

        init_item_3_04();
        init_item_3_03();
        init_item_3_06();
        init_item_3_02();
        init_item_3_01();
        init_item_3_05();
        init_item_3_08();
        init_item_3_07();
    }
    /**
     * Three equal slots of 281 by 702, stepped right and down: x 60 to 341, 351 to 632 and 639 to
     * 920, with tops at 50, 170 and 220. Because the three sizes match, all three items point at
     * the same mask1.png. Index 4 for type 3.
     */
    private void init_item_3_01() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(60, 50, 281, 702);
        // Right 281 is below left 351 here, and below 639 on the next line, so Rect.width() would
        // give -70 and -358. Under the width reading these slots end at x 632 and 920.
        Rect rectTwo = new Rect(351, 170, 281, 702);
        Rect rectThree = new Rect(639, 220, 281, 702);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);

        // The three mask items below are added in the same order as the three rectangles, so each
        // index pairs a slot with its mask.
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/three_pic/1/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/three_pic/1/mask1.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/three_pic/1/mask1.png");
        itemThree.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_3_01",
                "frameitem/three_pic/1/icon.png", rectList, frameCollageItemResList);
        // Pager 3 matches the three rectangles and three mask items.
        frameCollageRes.setPager(3);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * A wide top slot spanning x 66 to 910 and y 44 to 423, above two lower slots at x 384 to 932
     * and x 50 to 528. The lower pair overlap across x 384 to 528. Index 3 for type 3.
     */
    private void init_item_3_02() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(66, 44, 844, 379);
        Rect rectTwo = new Rect(384, 427, 548, 480);
        Rect rectThree = new Rect(50, 441, 478, 482);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/three_pic/2/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/three_pic/2/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/three_pic/2/mask3.png");
        itemThree.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_3_02",
                "frameitem/three_pic/2/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(3);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * Three staggered slots: x 422 to 924 over y 56 to 496, x 34 to 474 over y 222 to 664, and x
     * 340 to 886 over y 476 to 890. Index 1 for type 3, right after item_3_04.
     */
    private void init_item_3_03() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(422, 56, 502, 440);
        Rect rectTwo =  new Rect(34, 222, 440, 442);
        Rect rectThree = new Rect(340, 476, 546, 414);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/three_pic/3/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/three_pic/3/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/three_pic/3/mask3.png");
        itemThree.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_3_03",
                "frameitem/three_pic/3/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(3);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * The first three-slot template in the catalogue, index 0 for type 3. A top pair meets at x
     * 504: the first spans x 56 to 504 and the second x 504 to 928. Below them, a bottom slot runs
     * from x 198 to 740 and y 480 to 946.
     */
    private void init_item_3_04() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(56, 54, 448, 446);
        Rect rectTwo = new Rect(504, 22, 424, 424);
        Rect rectThree = new Rect(198, 480,542,466);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/three_pic/4/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/three_pic/4/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/three_pic/4/mask3.png");
        itemThree.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_3_04",
                "frameitem/three_pic/4/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(3);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * The first slot starts at x 0 and reaches 678, over y 458 to 939. The others span x 51 to 877
     * over y 220 to 728, and x 306 to 960 over y 38 to 478, so the middle slot overlaps both.
     * Index 5 for type 3.
     */
    private void init_item_3_05() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(0, 458, 678, 481);
        Rect rectTwo =  new Rect(51, 220, 826, 508);
        Rect rectThree = new Rect(306, 38, 654, 440);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/three_pic/5/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/three_pic/5/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/three_pic/5/mask3.png");
        itemThree.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_3_05",
                "frameitem/three_pic/5/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(3);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * A left column 364 wide, spanning y 31 to 929, beside two stacked slots that both end at x
     * 902, over y 31 to 465 and y 489 to 929. The column and the stack share their top and bottom
     * edges. Index 2 for type 3.
     */
    private void init_item_3_06() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(72, 31, 364, 898);
        Rect rectTwo =  new Rect(499, 31, 403, 434);
        Rect rectThree = new Rect(494, 489, 408, 440);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/three_pic/6/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/three_pic/6/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/three_pic/6/mask3.png");
        itemThree.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_3_06",
                "frameitem/three_pic/6/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(3);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * Three overlapping slots of 547 by 552, 489 by 494 and 486 by 489: x 24 to 571 over y 23 to
     * 575, x 448 to 937 over y 133 to 627, and x 55 to 541 over y 449 to 938. init_3 calls it
     * last, so it is index 7 for type 3.
     */
    private void init_item_3_07() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(24, 23, 547, 552);
        Rect rectTwo =  new Rect(448, 133, 489, 494);
        Rect rectThree = new Rect(55, 449, 486, 489);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/three_pic/7/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/three_pic/7/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/three_pic/7/mask3.png");
        itemThree.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_3_07",
                "frameitem/three_pic/7/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(3);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * All three slots are 572 high. One top slot spans x 254 to 708 from y 19. A bottom pair meets
     * at x 480, spanning 27 to 480 and 480 to 948, with tops at 371 and 372. Index 6 for type 3.
     */
    private void init_item_3_08() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(254, 19, 454, 572);
        Rect rectTwo =  new Rect(27, 371, 453, 572);
        Rect rectThree = new Rect(480, 372, 468, 572);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/three_pic/8/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/three_pic/8/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/three_pic/8/mask3.png");
        itemThree.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_3_08",
                "frameitem/three_pic/8/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(3);
        mCollageResList.add(frameCollageRes);

    }



    /**
     * Appends 6 four-slot templates in the order 05, 04, 03, 01, 02, 06. They start at index 33
     * for type 1, 15 for type 2 and 8 for type 3. item_4_06 is the last template in any non-empty
     * catalogue.
     */
    private void init_4() {
        init_item_4_05();
        init_item_4_04();
        init_item_4_03();
        init_item_4_01();
        init_item_4_02();
        init_item_4_06();
    }
    /**
     * A tall left slot, 395 by 898 over x 28 to 423, beside three stacked 460 by 302 slots at x
     * 436 to 896 with tops at 40, 350 and 646. The last two overlap by 6, since the middle one
     * ends at 652. Index 11 for type 3.
     */
    private void init_item_4_01() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(28, 37, 395, 898);
        Rect rectTwo = new Rect(436, 40, 460, 302);
        Rect rectThree = new Rect(436, 350, 460, 302);
        // Bottom 302 is below top 646, so Rect.height() would give -344. Read as a height, the
        // slot ends at 948.
        Rect rectFour = new Rect(436, 646, 460, 302);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);
        rectList.add(rectFour);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/four_pic/1/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/four_pic/1/mask2.png");
        itemTwo.setShapeOuter(false);

        // Reuses mask2.png, as itemFour does, matching the shared 460 by 302 size of slots two to
        // four.
        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/four_pic/1/mask2.png");
        itemThree.setShapeOuter(false);

        FrameCollageItemRes itemFour = new FrameCollageItemRes();
        itemFour.setContext(mContext);
        itemFour.setImageType(WBRes.LocationType.ASSERT);
        itemFour.setImageFileName("frameitem/four_pic/1/mask2.png");
        itemFour.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);
        frameCollageItemResList.add(itemFour);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_4_01",
                "frameitem/four_pic/1/icon.png", rectList, frameCollageItemResList);
        // Pager 4 matches the four rectangles and four mask items.
        frameCollageRes.setPager(4);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * Roughly item_4_01 with the axes swapped: a wide top slot, 898 by 395 over y 50 to 445, above
     * three 300 by 460 slots starting at x 30, 328 and 624. Each of these overlaps its neighbour
     * by 2 and 4. The three bottom items again share mask2.png. Index 12 for type 3.
     */
    private void init_item_4_02() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(37, 50, 898, 395);
        Rect rectTwo = new Rect(30, 452, 300, 460);
        Rect rectThree = new Rect(328, 452, 300, 460);
        Rect rectFour = new Rect(624, 452, 300, 460);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);
        rectList.add(rectFour);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/four_pic/2/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/four_pic/2/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/four_pic/2/mask2.png");
        itemThree.setShapeOuter(false);

        FrameCollageItemRes itemFour = new FrameCollageItemRes();
        itemFour.setContext(mContext);
        itemFour.setImageType(WBRes.LocationType.ASSERT);
        itemFour.setImageFileName("frameitem/four_pic/2/mask2.png");
        itemFour.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);
        frameCollageItemResList.add(itemFour);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_4_02",
                "frameitem/four_pic/2/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(4);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * An even 2 by 2 grid of 432 by 436 slots: columns x 38 to 470 and 490 to 922, rows y 34 to
     * 470 and 480 to 916, leaving gaps of 20 and 10. One mask.png serves all four items. Index 10
     * for type 3.
     */
    private void init_item_4_03() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(38, 34, 432, 436);
        Rect rectTwo = new Rect(490, 34, 432, 436);
        Rect rectThree = new Rect(38, 480, 432, 436);
        Rect rectFour = new Rect(490, 480, 432, 436);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);
        rectList.add(rectFour);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/four_pic/3/mask.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/four_pic/3/mask.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/four_pic/3/mask.png");
        itemThree.setShapeOuter(false);

        FrameCollageItemRes itemFour = new FrameCollageItemRes();
        itemFour.setContext(mContext);
        itemFour.setImageType(WBRes.LocationType.ASSERT);
        itemFour.setImageFileName("frameitem/four_pic/3/mask.png");
        itemFour.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);
        frameCollageItemResList.add(itemFour);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_4_03",
                "frameitem/four_pic/3/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(4);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * Four slots of different sizes, each with its own mask. The top row spans x 26 to 326 and 322
     * to 927, overlapping by 4. The bottom row spans x 28 to 462 and 504 to 924, and both bottom
     * slots end at y 916. Index 9 for type 3.
     */
    private void init_item_4_04() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(26, 44, 300, 416);
        Rect rectTwo = new Rect(322, 46, 605, 386);
        Rect rectThree = new Rect(28, 480, 434, 436);
        Rect rectFour = new Rect(504, 458, 420, 458);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);
        rectList.add(rectFour);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/four_pic/4/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/four_pic/4/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/four_pic/4/mask3.png");
        itemThree.setShapeOuter(false);

        FrameCollageItemRes itemFour = new FrameCollageItemRes();
        itemFour.setContext(mContext);
        itemFour.setImageType(WBRes.LocationType.ASSERT);
        itemFour.setImageFileName("frameitem/four_pic/4/mask4.png");
        itemFour.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);
        frameCollageItemResList.add(itemFour);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_4_04",
                "frameitem/four_pic/4/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(4);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * The first four-slot template in the catalogue. Its four slots, each with its own mask, ring
     * the middle: left x 38 to 488 over y 266 to 718, top x 305 to 764 over y 31 to 425, right x
     * 480 to 952 over y 290 to 681, and bottom x 281 to 761 over y 558 to 938.
     */
    private void init_item_4_05() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(38, 266, 450, 452);
        Rect rectTwo = new Rect(305, 31, 459, 394);
        Rect rectThree = new Rect(480, 290, 472, 391);
        Rect rectFour = new Rect(281, 558, 480, 380);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);
        rectList.add(rectFour);
        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/four_pic/5/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/four_pic/5/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/four_pic/5/mask3.png");
        itemThree.setShapeOuter(false);

        FrameCollageItemRes itemFour = new FrameCollageItemRes();
        itemFour.setContext(mContext);
        itemFour.setImageType(WBRes.LocationType.ASSERT);
        itemFour.setImageFileName("frameitem/four_pic/5/mask4.png");
        itemFour.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);
        frameCollageItemResList.add(itemFour);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_4_05",
                "frameitem/four_pic/5/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(4);
        mCollageResList.add(frameCollageRes);

    }
    /**
     * A symmetric stack: two 822 by 274 bands at y 22 to 296 and 664 to 938 share mask1.png. Two
     * 326 by 340 slots between them, at x 116 to 442 and 506 to 832, share mask2.png. init_4 calls
     * it last, so it is the final template for every type that loads anything.
     */
    private void init_item_4_06() {
        List<Rect> rectList = new ArrayList<Rect>();
        Rect rectOne = new Rect(66, 22, 822, 274);
        Rect rectTwo = new Rect(116, 308, 326, 340);
        Rect rectThree = new Rect(506, 308, 326, 340);
        Rect rectFour = new Rect(66, 664, 822, 274);
        rectList.add(rectOne);
        rectList.add(rectTwo);
        rectList.add(rectThree);
        rectList.add(rectFour);

        List<FrameCollageItemRes> frameCollageItemResList = new ArrayList<FrameCollageItemRes>();

        FrameCollageItemRes itemOne = new FrameCollageItemRes();
        itemOne.setContext(mContext);
        itemOne.setImageType(WBRes.LocationType.ASSERT);
        itemOne.setImageFileName("frameitem/four_pic/6/mask1.png");
        itemOne.setShapeOuter(false);

        FrameCollageItemRes itemTwo = new FrameCollageItemRes();
        itemTwo.setContext(mContext);
        itemTwo.setImageType(WBRes.LocationType.ASSERT);
        itemTwo.setImageFileName("frameitem/four_pic/6/mask2.png");
        itemTwo.setShapeOuter(false);

        FrameCollageItemRes itemThree = new FrameCollageItemRes();
        itemThree.setContext(mContext);
        itemThree.setImageType(WBRes.LocationType.ASSERT);
        itemThree.setImageFileName("frameitem/four_pic/6/mask2.png");
        itemThree.setShapeOuter(false);

        FrameCollageItemRes itemFour = new FrameCollageItemRes();
        itemFour.setContext(mContext);
        itemFour.setImageType(WBRes.LocationType.ASSERT);
        // itemFour goes back to mask1.png because the fourth rectangle has the same 822 by 274
        // size as the first.
        itemFour.setImageFileName("frameitem/four_pic/6/mask1.png");
        itemFour.setShapeOuter(false);

        frameCollageItemResList.add(itemOne);
        frameCollageItemResList.add(itemTwo);
        frameCollageItemResList.add(itemThree);
        frameCollageItemResList.add(itemFour);

        FrameCollageRes frameCollageRes = withAssetFrameCollageRes("item_4_06",
                "frameitem/four_pic/6/icon.png", rectList, frameCollageItemResList);
        frameCollageRes.setPager(4);
        mCollageResList.add(frameCollageRes);

    }



    // positionRect entries hold left, top, width and height rather than right and bottom
    private FrameCollageRes withAssetFrameCollageRes(String name, String localAssetFilePath, List<Rect> positionRect,
                                                     List<FrameCollageItemRes> frameCollageItemResList) {
        // Wraps one template's pieces into a FrameCollageRes. The icon path gets the same ASSERT
        // location type as the masks, and both lists are passed on as the caller built them, in
        // the same order. It only builds the object; the caller decides where it goes in the
        // catalogue by appending it.
        FrameCollageRes wbResTemp = new FrameCollageRes();
        wbResTemp.setName(name);
        wbResTemp.setIconType(WBRes.LocationType.ASSERT);
        wbResTemp.setIconFileName(localAssetFilePath);
        wbResTemp.setPosRect(positionRect);
        wbResTemp.setShapes(frameCollageItemResList);
        // The template gets the context as well as each of its items, so both levels carry the
        // same mContext.
        wbResTemp.setContext(mContext);
        return wbResTemp;
    }


}
