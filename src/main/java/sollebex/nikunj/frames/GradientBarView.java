/*
 * Toolbar that shows GradientManager's gradients in a horizontal list through GradientAdapter and
 * reports user actions to an OnGradientBgChangedListener. Tapping an item records its position in
 * mPos, resets its orientation to the original, sets isInitBg and notifies the listener. The
 * orientation listener steps the gradient at mPos to its next direction. The seek bar listener
 * forwards angles but swallows the first change after a tap. dispose frees adapter resources.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import sollebex.nikunj.frames.wb.GradientRes;
import sollebex.nikunj.frames.wb.WBHorizontalListView;
import sollebex.nikunj.frames.wb.WBRes;

/**
 * 渐变背景工具栏View
 */
public class GradientBarView extends FrameLayout implements AdapterView.OnItemClickListener{

    private GradientManager gradientManager;
    private GradientAdapter adapter;
    private ImageView rotate_gradient;
    private OnGradientBgChangedListener mListener;
    private Context mContext;
    /**
     * Position of the last tapped item. It stays 0 until a tap, so orientation changes act on the
     * first gradient by default.
     */
    private int mPos = 0;
    private WBHorizontalListView toolView;
    View vScrollclose;
    /**
     * One-shot flag set by onItemClick and cleared by the next seek bar progress change.
     */
    private boolean isInitBg = false;

    public GradientBarView(Context context, AttributeSet attrs) {

        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_view_selector_gradient, this, true);
        gradientManager = new GradientManager(getContext());
        toolView = (WBHorizontalListView) findViewById(R.id.horizontalGradientListView);

        adapter = new GradientAdapter(context, gradientManager.getList());
        toolView.setAdapter(adapter);
        toolView.setOnItemClickListener(this);

        vScrollclose = findViewById(R.id.vScrollclose);
        vScrollclose.setOnClickListener(new CloseClickListener());

    }
   
	/**
	 * 渐变背景变化监听器
	 */
	public interface OnGradientBgChangedListener {
		/**
		 * Called with a resource whose orientation was changed in place.
		 */
		void onGradientResourceChanged(WBRes resources);

		/**
		 * Called after a tap, with the resource's orientation already back at its original value.
		 */
		void onGradientResourceChangedByPressItem(WBRes resources);

		/**
		 * Receives the seek bar progress shifted down by 180. For example, 0 gives -180 and 270
		 * gives 90.
		 */
		void onGradientSeekbarChanged(float progress);

		void onGradientBackOnClick();
	}

	public void setOnGradientBgChangedListener(OnGradientBgChangedListener mListener) {
		this.mListener = mListener;
	}

	class GradientSeekBarListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (mListener == null) {
				return;
			}
			// The first progress change after a tap is consumed without notifying, and the flag is
			// cleared so later changes pass through.
			if (isInitBg) {
				isInitBg = false;
				return;
			}
			mListener.onGradientSeekbarChanged(progress - 180);
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}

	}

	class GradientOrientationListener implements OnClickListener {

		@Override
		public void onClick(View v) {
            // Recreates the manager if it is missing before looking up the resource at mPos.
            if(gradientManager==null){
                gradientManager = new GradientManager(mContext);
            }
			WBRes res = gradientManager.getRes(mPos);
			if (res != null) {
                GradientRes resTemp = (GradientRes) res;
                GradientDrawable.Orientation orientaion = resTemp.getOriention();
                // Steps through eight directions: TR_BL, TOP_BOTTOM, TL_BR, LEFT_RIGHT, BL_TR,
                // BOTTOM_TOP, BR_TL, RIGHT_LEFT, then back to TR_BL. Any other value, including
                // null, is kept unchanged.
                if(orientaion == GradientDrawable.Orientation.TR_BL){
                    orientaion = GradientDrawable.Orientation.TOP_BOTTOM;
                }else if (orientaion == GradientDrawable.Orientation.TOP_BOTTOM){
                    orientaion = GradientDrawable.Orientation.TL_BR;
                }else if (orientaion == GradientDrawable.Orientation.TL_BR){
                    orientaion = GradientDrawable.Orientation.LEFT_RIGHT;
                }else if (orientaion == GradientDrawable.Orientation.LEFT_RIGHT){
                    orientaion = GradientDrawable.Orientation.BL_TR;
                }else if (orientaion == GradientDrawable.Orientation.BL_TR){
                    orientaion = GradientDrawable.Orientation.BOTTOM_TOP;
                }else if (orientaion == GradientDrawable.Orientation.BOTTOM_TOP){
                    orientaion = GradientDrawable.Orientation.BR_TL;
                }else if (orientaion == GradientDrawable.Orientation.BR_TL){
                    orientaion = GradientDrawable.Orientation.RIGHT_LEFT;
                }else if (orientaion == GradientDrawable.Orientation.RIGHT_LEFT){
                    orientaion = GradientDrawable.Orientation.TR_BL;
                }
                // The resource object itself is modified, and the listener receives that same
                // instance.
                resTemp.setOrientation(orientaion);
                if (mListener != null) {
                    mListener.onGradientResourceChanged(res);
                }
			}

		}

	}

    class CloseClickListener implements OnClickListener{

        @Override
        public void onClick(View v) {
            if(mListener!=null){
                mListener.onGradientBackOnClick();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (adapter != null) {
            WBRes res = adapter.getItem(position);
            mPos = position;
            if (res != null) {
                GradientRes resTemp = (GradientRes) res;
                // Tapping discards any rotation made earlier by the orientation listener.
                resTemp.setOrientation(resTemp.getOriginalOriention());
                if (mListener != null) {

                    // Set before notifying, so the next seek bar change is not forwarded.
                    isInitBg = true;
                    mListener.onGradientResourceChangedByPressItem(res);
                }
            }
        }
    }

    /**
     * free memory
     */
    public void dispose() {
        // Once the adapter is null, onItemClick ignores taps.
        if (adapter != null) {
            adapter.clearAll();
        }
        adapter = null;
    }



}
