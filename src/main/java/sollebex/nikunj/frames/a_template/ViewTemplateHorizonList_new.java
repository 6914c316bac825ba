/*
 * Shows a horizontal strip of template thumbnails taken from a TemplateManager_new and reports the
 * tapped template to a listener. The constructor inflates the layout and finds the list, but the
 * strip stays empty until setManager is called. setManager copies every resource from the manager
 * into a WBRes array and installs a new WBScrollBarArrayAdapter. A tap reaches onItemClick, which
 * marks that position as selected, fetches the resource again by the same index and forwards its
 * icon bitmap with it. dispose drops the manager, detaches the list's adapter and releases it, so
 * the view cannot be used again after that call.
 */
package sollebex.nikunj.frames.a_template;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.TemplateRes;
import sollebex.nikunj.frames.wb.WBHorizontalListView;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;

public class ViewTemplateHorizonList_new extends FrameLayout implements AdapterView.OnItemClickListener {

    View layout_resize_container;
    String TAG ="CollageTemplateBarView";

    public OnTemplateChangedListener mListener;

    View vTemplate;
    View vSel_Template;
    View layout_pager;
    View layout_mask;
    View bg_function_area;
    private TemplateManager_new mManager;
    private WBHorizontalListView mTemplateList;
    WBScrollBarArrayAdapter scrollBarAdapter;





    public ViewTemplateHorizonList_new(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this FrameLayout and
        // findViewById below can find the list among them.
        inflater.inflate(R.layout.view_collage_template, this, true);


        mTemplateList = (WBHorizontalListView) findViewById(R.id.templateList);

    }




    public void setManager(TemplateManager_new manager){

        // A null manager is ignored, which leaves any earlier manager and adapter in place.
        if(manager!=null) {
            this.mManager = manager;
            setAdapter();
        }
    }
    private void setAdapter(){
        // The array is indexed the same way as the manager, so a clicked list position maps
        // straight back to mManager.getRes(position). A count of 0 produces an empty strip.
        int count = mManager.getCount();
        WBRes[] list = new WBRes[count];
        for(int i=0;i<count;i++){
            list[i] =  mManager.getRes(i);
        }
        // Any adapter built by an earlier setManager call is disposed before its replacement is
        // created.
        if(scrollBarAdapter!=null) scrollBarAdapter.dispose();
        scrollBarAdapter = null;
        scrollBarAdapter = new WBScrollBarArrayAdapter(getContext(), list);
        scrollBarAdapter.setImageBorderViewLayout(70,68,62);
        mTemplateList.setAdapter(scrollBarAdapter);
        // The listener is registered again on every setManager call and always points at this
        // view's onItemClick.
        mTemplateList.setOnItemClickListener(this);
    }

    public void setOnTemplateChangedListener(OnTemplateChangedListener l){
        mListener = l;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection mark is updated even when no listener has been registered.
        scrollBarAdapter.setSelectPosition(position);
        // getRes returns a TemplateRes, which is the same object type that setAdapter stores in
        // the WBRes array, so it can be passed to the listener as a WBRes.
        TemplateRes res = mManager.getRes(position);
        if(mListener!=null){

            Log.e("Bitmap:",""+res.getIconBitmap().toString());
            mListener.onTemplateChanged(res.getIconBitmap(),res);
        }
    }
    public void dispose(){
        // The list's adapter is detached before the adapter itself is disposed, so the list no
        // longer refers to it when it is released.
        if(mManager!=null) mManager = null;
        if(mTemplateList!=null){
            mTemplateList.setAdapter(null);
            mTemplateList = null;
        }
        if(scrollBarAdapter!=null) scrollBarAdapter.dispose();
        scrollBarAdapter = null;

    }


    /**
     * Receives the tapped template's icon bitmap together with the resource that bitmap belongs
     * to.
     */
    public interface OnTemplateChangedListener{
        void onTemplateChanged(Bitmap bitmap,WBRes res);
    }
}
