/*
 * Shows templates from a TemplateManager in a horizontal list and reports the tapped template,
 * with its icon bitmap, to an OnTemplateChangedListener. The list stays empty until setManager
 * supplies a manager. dispose releases the manager, list and adapter.
 */
package sollebex.nikunj.frames.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.TemplateManager;
import sollebex.nikunj.frames.TemplateRes;
import sollebex.nikunj.frames.wb.WBHorizontalListView;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;

public class ViewTemplateHorizonList extends FrameLayout implements AdapterView.OnItemClickListener {
    String TAG = "CollageTemplateBarView";
    public OnTemplateChangedListener mListener;
    WBScrollBarArrayAdapter scrollBarAdapter;
    View vSel_Template;
    View vTemplate;
    View layout_mask;
    View layout_pager;
    View layout_resize_container;
    View bg_function_area;
    private TemplateManager mManager;
    private WBHorizontalListView mTemplateList;

    public ViewTemplateHorizonList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_collage_template, this, true);
        mTemplateList = (WBHorizontalListView) findViewById(R.id.templateList);
    }

    /**
     * A null manager is ignored, keeping the current manager and adapter; a non-null one rebuilds
     * the adapter on every call.
     */
    public void setManager(TemplateManager manager) {
        if (manager == null) {
            return;
        }
        mManager = manager;
        setAdapter();
    }

    /**
     * Copies resources in index order, so list positions equal the manager indexes read in
     * onItemClick; an earlier adapter is disposed before it is replaced.
     */
    private void setAdapter() {
        int size = mManager.getCount();
        WBRes[] array = new WBRes[size];
        for (int i = 0; i < size; i++) {
            array[i] = mManager.getRes(i);
        }
        if (scrollBarAdapter != null) {
            scrollBarAdapter.dispose();
        }
        scrollBarAdapter = null;
        scrollBarAdapter = new WBScrollBarArrayAdapter(getContext(), array);
        scrollBarAdapter.setImageBorderViewLayout(70, 68, 62);

        mTemplateList.setAdapter(scrollBarAdapter);
        mTemplateList.setOnItemClickListener(this);
    }

    public void setOnTemplateChangedListener(OnTemplateChangedListener l) {
        mListener = l;
    }

    /**
     * Highlights the tapped item, then passes the template's icon bitmap together with the
     * template itself, which the listener receives as a WBRes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        scrollBarAdapter.setSelectPosition(position);
        TemplateRes template = mManager.getRes(position);
        if (mListener != null) {
            Log.e("Bitmap:", template.getIconBitmap().toString() + "");
            mListener.onTemplateChanged(template.getIconBitmap(), template);
        }

    }

    /**
     * Detaches the adapter from the list before disposing it, then drops the references to the
     * manager, list and adapter.
     */
    public void dispose() {
        if (mManager != null) {
            mManager = null;
        }
        if (mTemplateList != null) {
            mTemplateList.setAdapter(null);
            mTemplateList = null;
        }
        if (scrollBarAdapter != null) {
            scrollBarAdapter.dispose();
        }
        scrollBarAdapter = null;
    }

    public interface OnTemplateChangedListener {
        void onTemplateChanged(Bitmap bitmap, WBRes res);
    }
}
