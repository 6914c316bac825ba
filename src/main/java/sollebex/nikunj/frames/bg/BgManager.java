/*
 * Builds, at construction, a fixed list of background choices for one mode and serves it through
 * the WBManager lookups. The mode picks one branch: 0 fills gradient entries, 1 solid colors, 2
 * bundled asset images, and any value of 3 or more maps to entry mode - 3 of the supplied material
 * list, whose downloaded folders become image entries read from storage. The init helpers create
 * each resource object and bind it to the stored context. getCount, getRes and getMode only read
 * what the constructor built, so the list does not change after construction.
 */
package sollebex.nikunj.frames.bg;

import android.content.Context;
import android.graphics.drawable.GradientDrawable.Orientation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.wb.GradientRes;
import sollebex.nikunj.frames.wb.WBColorRes;
import sollebex.nikunj.frames.wb.WBImageRes.FitType;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBMaterialRes;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBRes.LocationType;

public class BgManager implements WBManager {
	private Context mContext;
	/**
	 * Entries in the order they were added; this order is the index space used by getRes(int) and
	 * the size reported by getCount().
	 */
	private List<WBRes> resList = new ArrayList<WBRes>();
	private int mMode;  //0-渐变色  1-纯色  2-图片  3及以上-素材

	/**
	 * Modes 0 to 2 ignore materialResList. Mode 3 and above reads materialResList.get(mode - 3),
	 * guarded by mode < size + 3: with two materials, mode 4 reads index 1, while mode 5 fails the
	 * test and leaves the list empty. A null material list also leaves it empty.
	 */
	public BgManager(Context context,int mode,List<WBMaterialRes> materialResList) {
		this.mContext = context;
		resList.clear();
		mMode = mode;

		// Each gradient entry resolves its two color IDs to color values right away through
		// initGradientItem. Where an entry lists the _2 ID before the _1 ID, the second color
		// becomes the first element of its array. The last argument is stored unchanged as the
		// gradient type: 1 for entries 5, 10 and 15 and 0 for the rest.
		if (mMode == 0) {//渐变
			resList.add(initGradientItem("gradient1", "gradient/1.png", R.color.bg_gradient_1_1, R.color.bg_gradient_1_2, Orientation.TOP_BOTTOM, 0));
			resList.add(initGradientItem("gradient2", "gradient/2.png", R.color.bg_gradient_2_1, R.color.bg_gradient_2_2, Orientation.LEFT_RIGHT, 0));
			resList.add(initGradientItem("gradient3", "gradient/3.png", R.color.bg_gradient_3_2, R.color.bg_gradient_3_1, Orientation.TR_BL, 0));
			resList.add(initGradientItem("gradient4", "gradient/4.png", R.color.bg_gradient_4_1, R.color.bg_gradient_4_2, Orientation.TL_BR, 0));
			resList.add(initGradientItem("gradient5", "gradient/5.png", R.color.bg_gradient_5_2, R.color.bg_gradient_5_1, Orientation.TOP_BOTTOM, 1));
			resList.add(initGradientItem("gradient6", "gradient/6.png", R.color.bg_gradient_6_1, R.color.bg_gradient_6_2, Orientation.TOP_BOTTOM, 0));
			resList.add(initGradientItem("gradient7", "gradient/7.png", R.color.bg_gradient_7_1, R.color.bg_gradient_7_2, Orientation.LEFT_RIGHT, 0));
			resList.add(initGradientItem("gradient8", "gradient/8.png", R.color.bg_gradient_8_2, R.color.bg_gradient_8_1, Orientation.TR_BL, 0));
			resList.add(initGradientItem("gradient9", "gradient/9.png", R.color.bg_gradient_9_1, R.color.bg_gradient_9_2, Orientation.TL_BR, 0));
			resList.add(initGradientItem("gradient10", "gradient/10.png", R.color.bg_gradient_10_2, R.color.bg_gradient_10_1, Orientation.TOP_BOTTOM, 1));
			resList.add(initGradientItem("gradient11", "gradient/11.png", R.color.bg_gradient_11_1, R.color.bg_gradient_11_2, Orientation.TOP_BOTTOM, 0));
			resList.add(initGradientItem("gradient12", "gradient/12.png", R.color.bg_gradient_12_1, R.color.bg_gradient_12_2, Orientation.LEFT_RIGHT, 0));
			resList.add(initGradientItem("gradient13", "gradient/13.png", R.color.bg_gradient_13_2, R.color.bg_gradient_13_1, Orientation.TR_BL, 0));
			resList.add(initGradientItem("gradient14", "gradient/14.png", R.color.bg_gradient_14_1, R.color.bg_gradient_14_2, Orientation.TL_BR, 0));
			resList.add(initGradientItem("gradient15", "gradient/15.png", R.color.bg_gradient_15_2, R.color.bg_gradient_15_1, Orientation.TOP_BOTTOM, 1));
			resList.add(initGradientItem("gradient16", "gradient/16.png", R.color.bg_gradient_16_1, R.color.bg_gradient_16_2, Orientation.LEFT_RIGHT, 0));
			resList.add(initGradientItem("gradient17", "gradient/17.png", R.color.bg_gradient_17_1, R.color.bg_gradient_17_2, Orientation.TOP_BOTTOM, 0));
			resList.add(initGradientItem("gradient18", "gradient/18.png", R.color.bg_gradient_18_1, R.color.bg_gradient_18_2, Orientation.BL_TR, 0));
			resList.add(initGradientItem("gradient19", "gradient/19.png", R.color.bg_gradient_19_1, R.color.bg_gradient_19_2, Orientation.TL_BR, 0));
			resList.add(initGradientItem("gradient20", "gradient/20.png", R.color.bg_gradient_20_1, R.color.bg_gradient_20_2, Orientation.LEFT_RIGHT, 0));
			resList.add(initGradientItem("gradient21", "gradient/21.png", R.color.bg_gradient_21_1, R.color.bg_gradient_21_2, Orientation.TOP_BOTTOM, 0));
			resList.add(initGradientItem("gradient22", "gradient/22.png", R.color.bg_gradient_22_1, R.color.bg_gradient_22_2, Orientation.BL_TR, 0));
		} else if (mMode == 1) {//纯色
			// Solid colors store only a resource color ID through initItem, unlike gradients,
			// which resolve their values here. White and black are placed ahead of the numbered
			// entries.
			resList.add(initItem("bg_fresh0", R.color.white));
			resList.add(initItem("bg_fresh30", R.color.black));
			resList.add(initItem("bg_fresh1", R.color.bg_fresh1));
			resList.add(initItem("bg_fresh2", R.color.bg_fresh2));
			resList.add(initItem("bg_fresh3", R.color.bg_fresh3));
			resList.add(initItem("bg_fresh4", R.color.bg_fresh4));
			resList.add(initItem("bg_fresh5", R.color.bg_fresh5));
			resList.add(initItem("bg_fresh6", R.color.bg_fresh6));
			resList.add(initItem("bg_fresh7", R.color.bg_fresh7));
			resList.add(initItem("bg_fresh8", R.color.bg_fresh8));
			resList.add(initItem("bg_fresh9", R.color.bg_fresh9));
			resList.add(initItem("bg_fresh10", R.color.bg_fresh10));
			resList.add(initItem("bg_fresh11", R.color.bg_fresh11));
			resList.add(initItem("bg_fresh12", R.color.bg_fresh12));
			resList.add(initItem("bg_fresh13", R.color.bg_fresh13));
			resList.add(initItem("bg_fresh14", R.color.bg_fresh14));
			resList.add(initItem("bg_fresh15", R.color.bg_fresh15));
			resList.add(initItem("bg_fresh16", R.color.bg_fresh16));
			resList.add(initItem("bg_fresh17", R.color.bg_fresh17));
			resList.add(initItem("bg_fresh18", R.color.bg_fresh18));
			resList.add(initItem("bg_fresh19", R.color.bg_fresh19));
			resList.add(initItem("bg_fresh20", R.color.bg_fresh20));
			resList.add(initItem("bg_fresh21", R.color.bg_fresh21));
			resList.add(initItem("bg_fresh22", R.color.bg_fresh22));
			resList.add(initItem("bg_fresh23", R.color.bg_fresh23));
			resList.add(initItem("bg_fresh24", R.color.bg_fresh24));
			resList.add(initItem("bg_fresh25", R.color.bg_fresh25));

			resList.add(initItem("bg_fresh27", R.color.bg_fresh27));
			resList.add(initItem("bg_fresh28", R.color.bg_fresh28));
			resList.add(initItem("bg_fresh29", R.color.bg_fresh29));
		} else if (mMode == 2) {//图片
			// Bundled images pair an icon path with a full image path, both read from assets, and
			// every one uses FitType.TITLE.
			resList.add(initAssetItem("basic_main_1", FitType.TITLE, "bg/basic/basic_icon_1.png", "bg/basic/basic_main_1.png"));
			resList.add(initAssetItem("basic_main_2", FitType.TITLE, "bg/basic/basic_icon_2.png", "bg/basic/basic_main_2.png"));
			resList.add(initAssetItem("basic_main_3", FitType.TITLE, "bg/basic/basic_icon_3.png", "bg/basic/basic_main_3.png"));
			resList.add(initAssetItem("basic_main_4", FitType.TITLE, "bg/basic/basic_icon_4.png", "bg/basic/basic_main_4.png"));
			resList.add(initAssetItem("basic_main_5", FitType.TITLE, "bg/basic/basic_icon_5.png", "bg/basic/basic_main_5.png"));
			resList.add(initAssetItem("basic_main_6", FitType.TITLE, "bg/basic/basic_icon_6.png", "bg/basic/basic_main_6.png"));
			resList.add(initAssetItem("basic_main_7", FitType.TITLE, "bg/basic/basic_icon_7.png", "bg/basic/basic_main_7.png"));
			resList.add(initAssetItem("basic_main_8", FitType.TITLE, "bg/basic/basic_icon_8.png", "bg/basic/basic_main_8.png"));
			resList.add(initAssetItem("basic_main_9", FitType.TITLE, "bg/basic/basic_icon_9.png", "bg/basic/basic_main_9.png"));
			resList.add(initAssetItem("basic_main_10", FitType.TITLE, "bg/basic/basic_icon_10.png", "bg/basic/basic_main_10.png"));
			resList.add(initAssetItem("basic_main_11", FitType.TITLE, "bg/basic/basic_icon_11.png", "bg/basic/basic_main_11.png"));
			resList.add(initAssetItem("basic_main_12", FitType.TITLE, "bg/basic/basic_icon_12.png", "bg/basic/basic_main_12.png"));
			resList.add(initAssetItem("basic_main_13", FitType.TITLE, "bg/basic/basic_icon_13.png", "bg/basic/basic_main_13.png"));
			resList.add(initAssetItem("basic_main_14", FitType.TITLE, "bg/basic/basic_icon_14.png", "bg/basic/basic_main_14.png"));
			resList.add(initAssetItem("basic_main_15", FitType.TITLE, "bg/basic/basic_icon_15.png", "bg/basic/basic_main_15.png"));
			resList.add(initAssetItem("basic_main_16", FitType.TITLE, "bg/basic/basic_icon_16.png", "bg/basic/basic_main_16.png"));
			resList.add(initAssetItem("basic_main_17", FitType.TITLE, "bg/basic/basic_icon_17.png", "bg/basic/basic_main_17.png"));
			resList.add(initAssetItem("basic_main_18", FitType.TITLE, "bg/basic/basic_icon_18.png", "bg/basic/basic_main_18.png"));
		} else {
			//素材
			if(materialResList != null && mMode < materialResList.size()+3)
				stickerResListAdapter(materialResList.get(mMode -3));
		}		
	}

	/**
	 * Turns a downloaded material folder into image entries and adds nothing unless
	 * isContentExist() is true. Each subfolder whose name is all digits becomes one entry. For
	 * folder 3 under path P, the entry is named uniqueName_name_3 and reads P/3/icon.pdata and
	 * P/3/main.jdata. File.list() returns null when the path is not a readable directory, and in
	 * that case no entries are added.
	 */
	private void stickerResListAdapter(WBMaterialRes materialRes) {
		if(materialRes.isContentExist() == true) {//use the downloaded res
			File dir = new File(materialRes.getContentFilePath());
			String[] names = dir.list();
			List<Integer> list = new ArrayList<Integer>();

			if(names != null) {
				for(String s : names) {
					if(isNumeric(s))
						list.add(Integer.valueOf(s));
				}
				// Sorting as integers puts folders 1, 10, 2 in the order 1, 2, 10, which fixes the
				// order the entries appear in.
				Collections.sort(list);
				int i = 0;
				for(Integer j : list) {
					i = j;
					// The fit type comes from the material's first backup value when it is a
					// String: "0" gives SCALE and "1" gives TITLE. Any other value, or a missing
					// one, keeps the SCALE default. The same choice applies to every folder of the
					// material.
					FitType type = FitType.SCALE;
					Object[] objects = materialRes.getBackups();
					if(objects != null && objects.length > 0 && objects[0] != null && objects[0] instanceof String) {
						if(isNumeric((String)objects[0]) == true && Integer.valueOf((String)objects[0]) == 0)
							type = FitType.SCALE;
						else if(isNumeric((String)objects[0]) == true && Integer.valueOf((String)objects[0]) == 1)
							type = FitType.TITLE;
					}
					BgRes bgRes = initAssetItem(materialRes.getUniqueName() + "_name_" + i, type, 
										materialRes.getContentFilePath() + "/" + i + "/" + "icon.pdata", 
										materialRes.getContentFilePath() + "/" + i + "/" + "main.jdata");
					// initAssetItem marks both files as assets; switching both to CACHE makes
					// BgRes open them as file-system paths instead.
					bgRes.setImageType(LocationType.CACHE);
					bgRes.setIconType(LocationType.CACHE);
					resList.add(bgRes);				
					
				}
			}
		}
		
	}	
	
	/**
	 * Returns true only when every character passes Character.isDigit. Signs and decimal points
	 * make it false, so "-1" and "1.0" are rejected.
	 */
	private boolean isNumeric(String str){  
	    int i = str.length();  
	    while (--i >= 0) {  
	        if (!Character.isDigit(str.charAt(i))) {  
	            return false;  
	        }  
	    }  
	    return true;
	}
	
	/**
	 * Builds an image entry whose icon and main image are both asset paths. Callers that read
	 * files from storage must change the location types afterwards, as stickerResListAdapter does.
	 */
	protected BgRes initAssetItem(String name,FitType fitType,String iconName,String mainName) {
		BgRes item = new BgRes();
		item.setContext(this.mContext);
		item.setName(name);
		item.setIconFileName(iconName);
		item.setIconType(LocationType.ASSERT);
		item.setImageFileName(mainName);
		item.setImageType(LocationType.ASSERT);
		item.setScaleType(fitType);
		return item;
	}
	
	/**
	 * Stores the color resource ID together with the context; no color value is resolved here.
	 */
	protected WBColorRes initItem(String name,int color_id) {
		WBColorRes item = new WBColorRes();
		item.setContext(this.mContext);
		item.setName(name);
		item.setColorID(color_id);		
		return item;
	}
	
	/**
	 * Takes a color value directly, so no resource lookup is needed; unlike initItem, it sets no
	 * context on the item.
	 */
	protected WBColorRes initItemValue(String resName,int colorValue) {
		WBColorRes item = new WBColorRes();
		item.setName(resName);
		item.setColorValue(colorValue);		
		return item;
	}
	
	/**
	 * Uses the colors array as passed, with no resource lookup, and otherwise fills the item
	 * exactly as the resource-ID overload does.
	 */
	protected GradientRes initGradientItem(String name,String iconFileName,int[] colors,Orientation orientation,int graType) {
		GradientRes item = new GradientRes();
		item.setContext(this.mContext);
		item.setName(name);
		item.setIconFileName(iconFileName);
		item.setIconType(LocationType.ASSERT);	
		item.setColors(colors);
		item.setOrientation(orientation);
		item.setGraType(graType);
		return item;
	}
	
	/**
	 * Resolves both IDs through the context's resources before the item is built, so an invalid ID
	 * throws Resources.NotFoundException while BgManager is being constructed.
	 */
	protected GradientRes initGradientItem(String name,String iconFileName,int color_id1,int color_id2,Orientation orientation,int graType) {
		int []colors = { mContext.getResources().getColor(color_id1),
				mContext.getResources().getColor(color_id2) }; 
		GradientRes item = new GradientRes();
		item.setContext(this.mContext);
		item.setName(name);
		item.setIconFileName(iconFileName);
		item.setIconType(LocationType.ASSERT);	
		item.setColors(colors);
		item.setOrientation(orientation);
		item.setGraType(graType);
		return item;
	}
	
	@Override
	public int getCount() {
		return resList.size();
	}

	@Override
	public WBRes getRes(int index) {
		return resList.get(index);
	}

	@Override
	public WBRes getRes(String name) {
		for (int i = 0; i < resList.size(); i++) {
			WBRes mRes = resList.get(i);
			if (mRes.getName().compareTo(name) == 0) {
				return mRes;
			}
		}
		return null;
	}

	@Override
	public boolean isRes(String resName) {
		return false;
	}

	public int getMode() {
		return mMode;
	}

}
