/*
 * Pages frame icon grids: getItem creates a fresh FrameSelectGridFragment per position with this
 * adapter's mode, ratio, background, selected name and listener, and records it in mHsPos2Fr so
 * destroyItem and clearAll can recycle its bitmaps. getCount returns mPageCount, which stays 0
 * until setmPageCount is called, so no page shows before that.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FrameSelectPagerAdapter extends FragmentStatePagerAdapter
{
	private int mPageCount;
	private Context mContext;
	FrameSelectOperation operation;
	int mMode = 0;
	int mRatio = 1;
	FrameBorderRes mBgRes = null;
	String mSelectedName = null;

	/**
	 * Maps page position to the fragment last created for it; entries go when the page is
	 * destroyed or clearAll runs.
	 */
	HashMap<Integer, FrameSelectGridFragment> mHsPos2Fr = new HashMap<Integer, FrameSelectGridFragment>();

	public FrameSelectPagerAdapter(FragmentManager fm, Context context)
	{
		super(fm);
		mContext = context;
	}

	public FrameSelectPagerAdapter(FragmentManager fm)
	{
		super(fm);
	}

	public FrameSelectPagerAdapter(FragmentManager fm, int mode, int ratio)
	{
		super(fm);
		mMode = mode;
		mRatio = ratio;
	}

	public FrameSelectPagerAdapter(FragmentManager fm, int mode, int ratio, FrameBorderRes bgRes)
	{
		super(fm);
		mMode = mode;
		mRatio = ratio;
		mBgRes = bgRes;
	}

	public FrameSelectPagerAdapter(FragmentManager fm, int mode, int ratio, String selectName)
	{
		super(fm);
		mMode = mode;
		mRatio = ratio;
		mSelectedName = selectName;
	}

	FrameSelectGridFragment.OnFrameIconItemClickListener listener;
	/**
	 * The listener is handed over in getItem, so pages created before this call keep the previous
	 * one.
	 */
	public void setOnFrameIconItemClickListener(FrameSelectGridFragment.OnFrameIconItemClickListener li)
	{
		listener = li;
	}

	@Override
	public Fragment getItem(int position)
	{
		if(null == operation)
			operation = new FrameSelectOperation(mContext, mMode, mRatio);
		FrameSelectGridFragment fragment = FrameSelectGridFragment.getInstance(position, mMode, mRatio, mBgRes, mSelectedName);
		fragment.setOnFrameIconItemClickListener(listener);
		mHsPos2Fr.put(position, fragment);
		return fragment;
	}

	@Override
	public int getCount()
	{
		return mPageCount;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		if(null == operation)
		operation = new FrameSelectOperation(mContext, mMode, mRatio);
		return operation.getPageTitleByIndex(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Bitmaps are released and the entry dropped before the base class removes the fragment.
		if (mHsPos2Fr.get(position) != null)
		{
			mHsPos2Fr.get(position).clearBitmapMemory();
			mHsPos2Fr.remove(position);
		}
		super.destroyItem(container, position, object);
	}

	public void clearAll()
	{
		// Recycles each tracked page's bitmaps and empties the map without removing the fragments
		// from the pager.
		for (Map.Entry<Integer, FrameSelectGridFragment> pair : mHsPos2Fr.entrySet())
		{
			FrameSelectGridFragment fr = pair.getValue();
			if (fr != null)
			{
				fr.clearBitmapMemory();
			}
		}
		mHsPos2Fr.clear();
	}
	
	public void setmPageCount(int mPageCount) {
		this.mPageCount = mPageCount;
	}
}
