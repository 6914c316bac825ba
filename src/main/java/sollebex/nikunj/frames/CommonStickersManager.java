/*
 * Base for sticker managers backed by an in-memory list of WBImageRes. Subclasses fill resList in
 * init, and lookups work by index or by exact name.
 */
package sollebex.nikunj.frames;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBRes;

public abstract class CommonStickersManager implements WBManager {
	Context context;
	public void setContext(Context context) {
		this.context = context;
	}
	public Context getContext() {
		return context;
	}
	
	public List<WBImageRes> resList = new ArrayList<WBImageRes>();
		
	@Override
	public int getCount() {
		return resList.size();
	}
	

	@Override
	public boolean isRes(String resName) {
		return false;
	}

	@Override
	public WBImageRes getRes(int index) {
		return resList.get(index);
	}

	@Override
	public WBImageRes getRes(String resName) {
		WBImageRes ires;
		for(int i=0;i<resList.size();i++) {
			ires = resList.get(i);
			// Linear scan that returns the first exact name match, or null when no item matches.
			if (ires.getName().compareTo(resName) == 0) {
				return ires;
			}
		}
		return null;
	}

	/**
	 * The item receives the field this.context rather than the context argument, so setContext
	 * must come before init builds items. Both icon and image are marked as asset files.
	 */
	protected WBImageRes initAssetItem(Context context,
			String name, String filename,String filename_1) {
		WBImageRes item = new WBImageRes();
		item.setContext(this.context);
		item.setName(name);
		
		item.setIconFileName(filename);
		item.setIconType(WBRes.LocationType.ASSERT);
		
		item.setImageFileName(filename_1);
		item.setImageType(WBRes.LocationType.ASSERT);
		return item;
	}
	
	public abstract void init();


}
