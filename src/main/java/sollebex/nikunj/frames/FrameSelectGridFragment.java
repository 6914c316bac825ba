/*
 * Shows one page of the frame picker: onCreateView builds a FrameSelectGridAdapter for the stored
 * page and mode and puts it in a GridView, and a tap hands the tapped resource, the page and the
 * position to the registered listener. Only page, mode and ratio go into the saved state;
 * background, selected name and listener come from getInstance or the setter and are null after
 * the system recreates the fragment.
 */
package sollebex.nikunj.frames;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import sollebex.nikunj.frames.wb.WBImageRes;

@SuppressLint("ValidFragment")
public class FrameSelectGridFragment extends Fragment {

	private int mCurrPage;
	private GridView mGridView;
	private FrameSelectGridAdapter mAdapter;
	private int mRatio = 1;
	private int mMode;
	private FrameBorderRes mBgRes = null;
	private String mSelectedName = null;

	public FrameSelectGridFragment() {
		super();
	}

	/**
	 * Builds through the no-argument constructor and fills the fields directly, so nothing is
	 * stored in arguments.
	 */
	public static FrameSelectGridFragment getInstance(int mCurrPage, int mMode, int ratio, FrameBorderRes bgRes,String selectName)
	{
		FrameSelectGridFragment f = new FrameSelectGridFragment();
		f.mCurrPage = mCurrPage;
		f.mMode = mMode;
		f.mRatio = ratio;
		f.mBgRes = bgRes;
		f.mSelectedName = selectName;
		return f;
	}
	
	@SuppressLint("ValidFragment")
	public FrameSelectGridFragment(int mCurrPage, int mMode, int ratio, FrameBorderRes bgRes, String selectName)
	{
		this.mCurrPage = mCurrPage;
		this.mMode = mMode;
		this.mRatio = ratio;
		mBgRes = bgRes;
		mSelectedName = selectName;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Saved values override the ones set at construction; the stored fields serve as
			// defaults when a key is missing.
			mCurrPage = savedInstanceState.getInt("frame_grid_page", mCurrPage);
			mMode = savedInstanceState.getInt("frame_grid_mode", mMode);
			mRatio = savedInstanceState.getInt("frame_grid_ratio", mRatio);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("frame_grid_page", mCurrPage);
		outState.putInt("frame_grid_mode", mMode);
		outState.putInt("frame_grid_ratio", mRatio);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.frame_grid_fragment, container, false);
		mGridView = (GridView) view.findViewById(R.id.gridView);
		mAdapter = new FrameSelectGridAdapter();
		// setContext has to come before initData, which needs the context to build the resource
		// managers; mode 0 selects collage resources, other values border images.
		mAdapter.setContext(getActivity(),mBgRes,mSelectedName);
		mAdapter.initData(mCurrPage, mMode);
		mGridView.setOnItemClickListener(new GridItemClickListener());
		mGridView.setAdapter(mAdapter);
		return view;
	}

	private OnFrameIconItemClickListener listener;
	public void setOnFrameIconItemClickListener(OnFrameIconItemClickListener li)
	{
		listener = li;
	}

	class GridItemClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			WBImageRes res = (WBImageRes) mAdapter.getItem(position);
			// Taps are ignored until a listener is set.
			if (listener != null)
			{
				listener.onFrameIconItemClick(res, mCurrPage, position);
			}
		}
	}

	public static interface OnFrameIconItemClickListener
	{
		public void onFrameIconItemClick(WBImageRes res, int page, int position);
	}

	@Override
	public void onDestroy()
	{
		// Bitmaps are recycled before the fragment finishes destroying.
		clearBitmapMemory();
		super.onDestroy();
	}

	public void clearBitmapMemory()
	{
		if (mAdapter != null)
		{
			mAdapter.clearAll();
		}
	}
}
