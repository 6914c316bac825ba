/*
 * Lists the materials of a MaterialResManager as rows built in code, each one an icon read from
 * the material's folder beside its name. The count is zero until setResManager is called, so no
 * row is requested before there is a manager. A tap on a row sends that row's material to the
 * listener set most recently.
 */
package sollebex.nikunj.frames.bg;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sollebex.nikunj.frames.ScreenInfoUtil;
import sollebex.nikunj.frames.manager.MaterialResManager;
import sollebex.nikunj.frames.wb.WBMaterialRes;

/** Rows of background materials (group icon and name); a tap hands the material to the listener. */
public class BgListAdapter extends BaseAdapter {

    public enum BgAdapterType {LOCAL}

    public interface SelectedListener {
        void onSelected(WBMaterialRes res);
    }

    private final Context mContext;
    private SelectedListener sListener;
    private BgAdapterType bgAdapterType;
    private MaterialResManager resManager;

    public BgListAdapter(Context context) {
        mContext = context;
    }

    public void setsListener(SelectedListener listener) {
        sListener = listener;
    }

    public void setBgAdapterType(BgAdapterType type) {
        bgAdapterType = type;
    }

    public void setResManager(MaterialResManager manager) {
        resManager = manager;
    }

    @Override
    public int getCount() {
        // getItem and getView read the manager directly, so this null check is the only guard
        // before setResManager.
        return resManager == null ? 0 : resManager.getCount();
    }

    @Override
    public Object getItem(int position) {
        return resManager.getRes(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so that the click listener below keeps this row's material.
        final WBMaterialRes res = resManager.getRes(position);
        // A new row is built on each call; convertView is not reused.
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int size = ScreenInfoUtil.dip2px(mContext, 64);
        ImageView icon = new ImageView(mContext);
        // The icon is group_icon.pdata inside the material's content folder; if decoding fails the
        // bitmap is null and the icon shows nothing.
        icon.setImageBitmap(BitmapFactory.decodeFile(res.getContentFilePath() + "/group_icon.pdata"));
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(mContext);
        name.setText(res.getName());
        row.addView(name);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the rows were built still
                // gets the taps.
                if (sListener != null) {
                    sListener.onSelected(res);
                }
            }
        });
        return row;
    }
}
