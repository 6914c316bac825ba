/*
 * Shows a two-level frame picker. One horizontal list holds frame categories read from the
 * BaseFrameModel table, a second holds the frames of one chosen category. Tapping a category swaps
 * the main layout for the sub layout, and the return button swaps back. Tapping a frame decodes
 * its image file and hands the bitmap to the OnTemplateFrameSeletorListener. The back button shows
 * an interstitial ad, then opens FrameManagerActivity for a result. onItemClick reports WBRes
 * borders taken from a FrameBorderManager.
 */
package sollebex.nikunj.frames.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.FrameBorderRes;
import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.a_template.adapter.FrameAdapter;
import sollebex.nikunj.frames.a_template.adapter.FrameSubAdapter;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerSubStickerView;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerView;
import sollebex.nikunj.frames.manager.FrameBorderManager;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;
import sollebex.nikunj.nikads.view.handling.Interstial_admob;
import sollebex.nikunj.nikads.view.i.InterstialListner;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel_Table;
import sollebex.nikunj.nikssmanager2.ui.frame.FrameManagerActivity;

public class ViewTemplateFrame extends FrameLayout implements AdapterView.OnItemClickListener {

    private final RecyclerView rv_SubCategory;
    FrameAdapter frameAdapter;
    FrameSubAdapter frameSubAdapter;
    WBScrollBarArrayAdapter scrollBarAdapter;
    Context mContext;
    private RecyclerView mFrameList;
    private LinearLayout layout_sub;
    private LinearLayout layout_mainBg;
    private List<BaseFrameModel> baseStickerModels;
    private OnTemplateFrameSeletorListener mListener;
    private FrameBorderManager mManager;
    private View ly_return;
    FrameLayout ly_back;

    /**
     * The context must be an Activity, since the back handler casts it to start
     * FrameManagerActivity for a result with request code 333.
     */
    public ViewTemplateFrame(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_view_template_frame, this, true);
        mFrameList = (RecyclerView) findViewById(R.id.frameList);
        rv_SubCategory = (RecyclerView) findViewById(R.id.rv_SubCategory);

        // Both lists scroll horizontally with their own layout manager; setAdapter runs only after
        // these and the two layouts its click handler toggles have been found.
        mFrameList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_SubCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        ly_return = findViewById(R.id.ly_return);
        layout_sub = (LinearLayout) findViewById(R.id.layout_sub);
        layout_mainBg = (LinearLayout) findViewById(R.id.layout_mainBg);
        ly_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_sub.setVisibility(GONE);
                layout_mainBg.setVisibility(VISIBLE);

            }
        });
        setAdapter();
        ly_back = (FrameLayout) findViewById(R.id.ly_back);
        ly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager activity opens whether the ad is closed or fails, so that screen is
                // reached either way; an install tap opens nothing.
                Interstial_admob.show(context, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        ((Activity) context).startActivityForResult(new Intent(context, FrameManagerActivity.class), 333);
                    }

                    @Override
                    public void onAdFailedClick() {
                        ((Activity) context).startActivityForResult(new Intent(context, FrameManagerActivity.class), 333);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }
                });
            }
        });
    }

    /**
     * Grouping by cat_name yields one row per category. This list is both the adapter data and the
     * field the click handler indexes, so a tapped position maps to that category's name.
     */
    public void setAdapter() {
        baseStickerModels = new ArrayList<>();
        baseStickerModels = SQLite.select().from(BaseFrameModel.class).groupBy(BaseFrameModel_Table.cat_name).queryList();
        frameAdapter = new FrameAdapter(mContext, baseStickerModels);
        mFrameList.setAdapter(frameAdapter);
        frameAdapter.setClickLisetnerView(new ClickLisetnerView() {
            @Override
            public void onClick(int position) {
                layout_mainBg.setVisibility(GONE);
                layout_sub.setVisibility(VISIBLE);
                setSubAdapter(baseStickerModels.get(position).getCat_name());

            }
        });
    }

    /**
     * Queries every row whose cat_name equals catname and builds a new sub adapter on each call,
     * replacing the previous one. The visibility switch repeats the one in the category handler,
     * so direct callers also land on the sub layout.
     */
    public void setSubAdapter(String catname) {
        layout_mainBg.setVisibility(GONE);
        layout_sub.setVisibility(VISIBLE);
        List<BaseFrameModel> subModels = SQLite.select().from(BaseFrameModel.class).where(BaseFrameModel_Table.cat_name.eq(catname)).queryList();
        Log.e("subModels", subModels.size() + ".." + catname);
        frameSubAdapter = new FrameSubAdapter(mContext, subModels);
        rv_SubCategory.setAdapter(frameSubAdapter);
        frameSubAdapter.setclick(new ClickLisetnerSubStickerView() {
            @Override
            public void onClick(int position, String path) {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that
                // null is passed on to the listener as is.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (mListener != null) {
                    mListener.onFrameChange(bitmap);
                }

            }
        });
    }

    public void setOnTemplateFrameSeletorListener(OnTemplateFrameSeletorListener l) {
        mListener = l;
    }

    /**
     * Creates the image-type border manager on first use and copies its resources in index order,
     * so adapter positions match the manager indexes read in onItemClick. Any earlier adapter is
     * disposed first.
     */
    private void setFrameGroupAdapter() {
        if (mManager == null) {
            mManager = new FrameBorderManager(getContext(), FrameBorderRes.BorderType.IMAGE);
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
        scrollBarAdapter = new WBScrollBarArrayAdapter(getContext(), array);
        scrollBarAdapter.setImageBorderViewLayout(65, 55, 55);
    }

    /**
     * Marks the tapped position as selected in the scroll-bar adapter, then reports the border at
     * the same manager index, or null once the manager is gone.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        scrollBarAdapter.setSelectPosition(position);
        Log.e("Frame Selected:", position + "");
        WBRes border = null;
        if (mManager != null) {
            border = mManager.getRes(position);
        }
        if (mListener != null) {
            mListener.onFrameChange(border);
        }
    }

    /**
     * Releases the manager, the category list and the scroll-bar adapter; the sub-category list
     * and its adapter are left as they are.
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

    /**
     * The Bitmap overload is fed by the sub-category list, and the WBRes overload by onItemClick.
     */
    public interface OnTemplateFrameSeletorListener {
        void onFrameChange(Bitmap frame);

        void onFrameChange(WBRes frame);

        void onFrameCancel();
    }
}
