/*
 * Shows a horizontal list of color backgrounds from ColorManager and reports the picked entry, or
 * a back tap, to an OnSizeColorBgSeletorListener. The constructor inflates the layout and fills
 * the list once. onItemClick maps the tapped position back to the same manager, and dispose
 * releases the list and adapter.
 */
package sollebex.nikunj.frames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.colorpicker.ColorManager;
import sollebex.nikunj.frames.wb.WBHorizontalListView;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;

public class ViewTemplateColorBg extends FrameLayout implements AdapterView.OnItemClickListener {
    WBScrollBarArrayAdapter scrollBarAdapter;
    private WBHorizontalListView mFrameList;
    private OnSizeColorBgSeletorListener mListener;
    private ColorManager mManager;
    private View ly_back;

    public ViewTemplateColorBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_template_colorbg, this, true);
        mFrameList = (WBHorizontalListView) findViewById(R.id.colorbgList);
        ly_back = findViewById(R.id.ly_back);
        ly_back.setOnClickListener(new CancelClickListener());
        setImageBgGroupAdapter();
    }

    public void setOnSizeColorBgSeletorListener(OnSizeColorBgSeletorListener l) {
        mListener = l;
    }

    /**
     * Copies every resource from the manager into an array in index order, so a list position
     * equals the manager index that onItemClick reads later. Any earlier adapter is disposed
     * before a new one with 40 by 40 item borders replaces it.
     */
    private void setImageBgGroupAdapter() {
        if (mManager == null) {
            mManager = new ColorManager();
        }
        int size = mManager.getCount();
        WBRes[] array = new WBRes[size];
        for (int i = 0; i < size; i++) {
            array[i] = mManager.getRes(i);
        }
        if (scrollBarAdapter != null) {
            scrollBarAdapter.dispose();
        }
        scrollBarAdapter = null;
        mFrameList.setVisibility(View.VISIBLE);
        scrollBarAdapter = new WBScrollBarArrayAdapter(getContext(), array);
        scrollBarAdapter.setImageBorderViewLayout(40, 40);
        mFrameList.setAdapter(scrollBarAdapter);
        mFrameList.setOnItemClickListener(this);
    }

    /**
     * After dispose the manager is null, so a later tap passes null to the listener in place of a
     * resource.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WBRes image = null;
        if (mManager != null) {
            image = mManager.getRes(position);
        }
        if (mListener != null) {
            mListener.onSizeColorBgChange(image);
        }
    }

    /**
     * Detaches the adapter from the list before disposing it, then nulls the fields so this view
     * keeps no reference to them.
     */
    public void dispose() {
        if (mManager != null) {
            mManager = null;
        }
        if (mFrameList != null) {
            mFrameList.setAdapter(null);
            mFrameList = null;
        }
        if (scrollBarAdapter != null) {
            scrollBarAdapter.dispose();
        }
        scrollBarAdapter = null;
    }

    public interface OnSizeColorBgSeletorListener {
        void onSizeColorBgChange(WBRes img);

        void onSizeColorBgCancel();
    }

    class CancelClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            mListener.onSizeColorBgCancel();
        }

    }
}
