/*
 * Provides a lens picker panel made of a horizontal RecyclerView of downloaded lenses read from a
 * local DBFlow table, an opacity SeekBar, and a button that opens the lens manager screen. The
 * constructor inflates the layout, gives both lists horizontal layout managers and loads the
 * lenses once through setAdapter. Tapping a lens decodes its file into a Bitmap and passes it to
 * the registered listener. Every opacity change also goes to that listener. A return button hides
 * the sub-category panel and shows the main one again.
 */
package sollebex.nikunj.frames.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.a_template.adapter.FrameSubAdapter;
import sollebex.nikunj.frames.a_template.adapter.LensAdapter;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerView;
import sollebex.nikunj.frames.manager.FrameBorderManager;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;
import sollebex.nikunj.nikads.view.handling.Interstial_admob;
import sollebex.nikunj.nikads.view.i.InterstialListner;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse;
import sollebex.nikunj.nikssmanager2.ui.lense.LenseManagerActivity;

public class ViewTemplateLens extends FrameLayout implements AdapterView.OnItemClickListener {
    private RecyclerView mFrameList;
    private FrameBorderManager mManager;
    private OnTemplateFrameSeletorListener mListener;
    WBScrollBarArrayAdapter scrollBarAdapter;
    /**
     * The click handler indexes this list by adapter position, so it must be the same list that
     * was given to the LensAdapter.
     */
    private List<DownloadedLenseResponse> baseStickerModels;
    private final RecyclerView rv_SubCategory;
    private final SeekBar seekbar_opacity;
    private View ly_return;
    private LinearLayout layout_sub;
    private LinearLayout layout_mainBg;
    FrameLayout ly_back;
    FrameSubAdapter frameSubAdapter;
    Context mContext;

    /**
     * Reads every stored DownloadedLenseResponse row synchronously and binds a new LensAdapter, so
     * each call rebuilds the list from the table. An empty table gives an empty list. The empty
     * ArrayList assigned first is replaced at once by the query result.
     */
    public void setAdapter() {

        baseStickerModels = new ArrayList<>();
        baseStickerModels = SQLite.select()
                .from(DownloadedLenseResponse.class)
                .queryList();

        frameAdapter = new LensAdapter(mContext,baseStickerModels);
        mFrameList.setAdapter(frameAdapter);
        frameAdapter.setClickLisetnerView(new ClickLisetnerView() {
            @Override
            public void onClick(int pos) {

                if (mListener != null) {
                    // The file is decoded again on every tap. BitmapFactory.decodeFile returns
                    // null for a path it cannot decode, and that null is passed to the listener
                    // unchanged.
                    Bitmap bitmaps = BitmapFactory.decodeFile(baseStickerModels.get(pos).getSrc_path());
                    mListener.onFrameChange(bitmaps);
                }
            }
        });
    }

    public ViewTemplateLens(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept because setAdapter needs a Context for the LensAdapter and is called from this
        // constructor.
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_lens, this, true);

        mFrameList = (RecyclerView) findViewById(R.id.frameList);
        rv_SubCategory = (RecyclerView) findViewById(R.id.rv_SubCategory);
        seekbar_opacity = (SeekBar) findViewById(R.id.seekbar_opacity);
        // A RecyclerView shows no items until it has a layout manager, so both lists get one here,
        // set to scroll sideways.
        mFrameList.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
        rv_SubCategory.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));

        ly_return = findViewById(R.id.ly_return);
        layout_sub = (LinearLayout) findViewById(R.id.layout_sub);
        layout_mainBg = (LinearLayout) findViewById(R.id.layout_mainBg);
        ly_return.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_sub.setVisibility(GONE);
                layout_mainBg.setVisibility(VISIBLE);


            }
        });

        // Called after mFrameList has its layout manager. mListener is still null at this point,
        // which is harmless because the click callback checks it only when a tap happens.
        setAdapter();

        ly_back = (FrameLayout) findViewById(R.id.ly_back);
        ly_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lens manager opens whether the interstitial is closed or fails to show, and
                // an install click opens nothing. The cast requires context to be an Activity,
                // whose onActivityResult receives the result with request code 444.
                Interstial_admob.show(context, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        ((Activity) context).startActivityForResult(new Intent(context, LenseManagerActivity.class), 444);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        ((Activity) context).startActivityForResult(new Intent(context, LenseManagerActivity.class), 444);
                    }
                });
            }
        });

        // Each progress change is forwarded as the raw SeekBar value, whether the user or code
        // made it.
        seekbar_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (mListener != null) {
                    mListener.onOpacityChange(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    LensAdapter frameAdapter;


    public void setOnTemplateFrameSeletorListener(OnTemplateFrameSeletorListener listener) {
        mListener = listener;
    }

    public interface OnTemplateFrameSeletorListener {
        void onFrameChange(Bitmap res);

        void onOpacityChange(int opacity);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        scrollBarAdapter.setSelectPosition(position);
        Log.e("Frame Selected:", "" + position);
        if (mManager != null) {
            mManager.getRes(position);
        }
    }

    /**
     * Clears the manager and adapter references and detaches the adapter from the main list.
     * rv_SubCategory and the other views keep their listeners.
     */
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
