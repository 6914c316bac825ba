/*
 * Holds a fixed list of four GPU filter resources, built in the constructor, and answers the
 * WBManager lookups by position or by name. Each entry is made by initAssetItem, which attaches
 * the context, icon path, filter type and a label that getDesStringValue reads from string
 * resources.
 */
package sollebex.nikunj.frames.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.gpu.GPUFilterRes;
import sollebex.nikunj.frames.gpu.GPUFilterType;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBRes;

public class FilterArtManager implements WBManager {

	private List<GPUFilterRes> resList = new ArrayList<GPUFilterRes>();
	private Context mContext;
	/**
	 * Holds the last label found and is shared across calls, so a type with no matching branch
	 * returns the previous label.
	 */
	private String strValue;

	public FilterArtManager(Context ctx) {
		mContext = ctx;

		// Constructor order fixes list positions, so getRes(0) returns the ori entry.
		resList.add(initAssetItem("ori","ori.png", GPUFilterType.CONTRAST));
		resList.add(initAssetItem("buenos_aires", "filter/Dat/lan_diao.jpg",GPUFilterType.BLEND_ADD));
		resList.add(initAssetItem("denim", "filter/Dat/a_bao.jpg",GPUFilterType.I_LORDKELVIN));
		resList.add(initAssetItem("denim02", "filter/Dat/xiao_zhen.jpg",GPUFilterType.INVERT));
	}

    protected GPUFilterRes initAssetItem(String name, String iconFileName, GPUFilterType type) {
        GPUFilterRes item = new GPUFilterRes();
        item.setContext(mContext);
        item.setName(name);
        item.setIconFileName(iconFileName);
        item.setIconType(WBRes.LocationType.FILTERED);
        item.setFilterType(type);
        item.setIsShowText(true);
        item.setShowText(getDesStringValue(type));
        return item;
    }

	public String getDesStringValue(GPUFilterType type) {
		if (type==GPUFilterType.CONTRAST) {
			strValue = mContext.getResources().getString(R.string.crop_nofilter);
		}else if (type==GPUFilterType.BLEND_ADD) {
			strValue = mContext.getResources().getString(R.string.crop_landiao);
		}else if (type==GPUFilterType.I_LORDKELVIN) {
			strValue = mContext.getResources().getString(R.string.crop_abao);
		}else if (type==GPUFilterType.INVERT) {
			strValue = mContext.getResources().getString(R.string.crop_xiaozhen);
		}
		return strValue;
	}
	@Override
	public int getCount() {
		return resList.size();
	}

	@Override
	public WBRes getRes(int position) {
		return resList.get(position);
	}

	@Override
	public WBRes getRes(String name) {
		for (int i = 0; i < resList.size(); i++) {
			WBRes res = resList.get(i);
			// Exact, case-sensitive match; the first entry with that name wins and no match gives
			// null.
			if (res.getName().compareTo(name) == 0) {
				return res;
			}
		}

		return null;
	}

	/**
	 * Returns false for every name, even ones that getRes(String) finds.
	 */
	@Override
	public boolean isRes(String name) {
		return false;
	}
}
