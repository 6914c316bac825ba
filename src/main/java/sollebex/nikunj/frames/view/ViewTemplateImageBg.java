/*
 * Shows a horizontal strip of background images taken from a WBManager and reports either the
 * chosen image or a cancel to a registered listener. The constructor inflates the layout and wires
 * the back area. setBgImageManager must then be called to copy every resource from the manager
 * into a WBScrollBarArrayAdapter and bind it to the list. A tap on an item marks it selected in
 * the adapter, looks up the same position in the manager, and passes that resource on. dispose
 * drops the manager and detaches and releases the adapter.
 */
package sollebex.nikunj.frames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.wb.WBHorizontalListView;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;

public class ViewTemplateImageBg extends FrameLayout implements AdapterView.OnItemClickListener {

    private WBHorizontalListView mFrameList;
    private WBManager mManager;
    private OnTemplateImageBgSeletorListener mListener;
    WBScrollBarArrayAdapter scrollBarAdapter;
    private View ly_back;

    public ViewTemplateImageBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot set to true makes the layout's views children of this
        // FrameLayout, so the findViewById calls below can find them.
        inflater.inflate(R.layout.view_template_imgbg, this, true);

        mFrameList = (WBHorizontalListView) findViewById(R.id.imgbgList);
        ly_back = findViewById(R.id.ly_back);
        ly_back.setOnClickListener(new BgCancelClickListener());

    }
    /**
     * Forwards a tap on the back area to the listener's cancel callback. It reads mListener at tap
     * time, so a listener must be registered before the user can tap.
     */
    class BgCancelClickListener implements  OnClickListener{

        @Override
        public void onClick(View v) {
            mListener.onTemplateImageBgCancel();
        }
    }
    public void setOnTemplateImageBgSeletorListener(OnTemplateImageBgSeletorListener listener) {
        mListener = listener;
    }

    public void setBgImageManager(WBManager manager) {
        mManager = manager;
        setImageBgGroupAdapter();
    }
    /**
     * Copies the manager's resources into a fixed array, so the adapter does not see later changes
     * to the manager until this method runs again. A count of zero binds an empty adapter. Any
     * previous adapter is disposed before it is replaced.
     */
    private void setImageBgGroupAdapter() {
        int count = mManager.getCount();
        WBRes[] res = new WBRes[count];
        for (int i = 0; i < count; i++) {
            res[i] = mManager.getRes(i);
        }
        if (scrollBarAdapter != null)
            scrollBarAdapter.dispose();
        scrollBarAdapter = null;
        mFrameList.setVisibility(View.VISIBLE);
        scrollBarAdapter = new WBScrollBarArrayAdapter(getContext(), res);
        mFrameList.setAdapter(scrollBarAdapter);
        mFrameList.setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes both the adapter and the manager, which works because the array was
        // filled in manager order. With no manager set, the listener receives null.
        scrollBarAdapter.setSelectPosition(position);
        WBRes res = null;
        if (mManager != null) {
            res = mManager.getRes(position);
        }
        if (mListener != null) {
            mListener.onTemplateImagBgChange(res);
        }
    }

    public interface OnTemplateImageBgSeletorListener {
        void onTemplateImagBgChange(WBRes res);
        void onTemplateImageBgCancel();
    }

    public void dispose() {
        if (mManager != null) {
            mManager = null;
        }
        if (mFrameList != null) {
            mFrameList.setAdapter(null);
            mFrameList = null;
        }
        if (scrollBarAdapter != null)
            scrollBarAdapter.dispose();
        scrollBarAdapter = null;
    }
}
