/*
 * Supplies the tabbed pages of background grids. Page count and titles come from a
 * BgSelectOperation built lazily from the stored context and mode. Each page is a new
 * BgSelectGridFragment initialized with its position and mode. Live fragments are tracked by
 * position so that clearAll can ask each one to free its bitmaps.
 */
package sollebex.nikunj.frames.bg;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public class BgPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Created once, by whichever of getCount, getPageTitle or getItem runs first, from the context
	 * and mode held at that moment.
	 */
	BgSelectOperation operation;
	BgSelectGridFragment fragment = null;
	/**
	 * Fragments the pager currently holds, keyed by position. destroyItem removes entries, so
	 * clearAll reaches only pages that are still alive.
	 */
	private final SparseArray<BgSelectGridFragment> fragments = new SparseArray<BgSelectGridFragment>();
	protected Context mContext;
	BgSelectGridFragment.OnBgIconItemClickListener listener;
	protected int mMode = 0; //0-渐变色  1-纯色  2-图片  3及以上-素材

	public BgPagerAdapter(FragmentManager fm,Context ctx) {
		super(fm);
		mContext = ctx;
	}
	public BgPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public BgPagerAdapter(FragmentManager fragmentManager, Context context, int mode) {
		super(fragmentManager);
		mContext = context;
		mMode = mode;
	}

	/**
	 * The listener is handed to each fragment when getItem creates it. Set it before pages are
	 * built, because fragments already created keep the earlier value.
	 */
	public void setOnBgItemClickListener(BgSelectGridFragment.OnBgIconItemClickListener l){
		listener =  l;
	}

	@Override
	public int getCount() {
		if(operation == null)
			operation = new BgSelectOperation(mContext, mMode);

		return operation.getPageCount();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if(operation == null)
			operation = new BgSelectOperation(mContext, mMode);

		return operation.getPageTitleByIndex(position);
	}

	@Override
	public Fragment getItem(int position) {
		if(operation == null)
			operation = new BgSelectOperation(mContext, mMode);

		// Each call creates a new fragment and replaces any entry for this position in fragments.
		fragment = new BgSelectGridFragment();

		fragment.initData(position, mMode);
		fragment.setOnTemplateIconItemClickListener(listener);
		fragments.put(position, fragment);

		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		fragments.remove(position);
		super.destroyItem(container, position, object);
	}
	
	public void clearAll(){
		for (int i = 0; i < fragments.size(); i++) {
			BgSelectGridFragment f = fragments.valueAt(i);
			if (f != null) {
				f.clearBitmapMemory();
			}
		}

	}
}
