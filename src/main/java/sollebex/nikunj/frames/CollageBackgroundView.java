/*
 * Builds a background picker panel with three tab pages: preset and wheel-picked colors,
 * background images grouped by category from the SQLite table BaseBGModel, and drawable gradient
 * patterns. Each constructor runs init, which inflates the layout, wires every view and fills the
 * category list once. A color pick reaches the host as an int through
 * OnNewBgItemClickListenerColor.onBgChanged. Category images and gradients are decoded into a
 * Bitmap and sent through onBgImagegredient. Tapping a category hides the main page and shows its
 * images, and the return view swaps back; the back view shows an interstitial and then opens
 * BackgroundManagerActivity for a result.
 */
package sollebex.nikunj.frames;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.a_template.adapter.BackgroundAdapter;
import sollebex.nikunj.frames.a_template.adapter.BackgroundSubAdapter;
import sollebex.nikunj.frames.a_template.adapter.GalleryImageAdapterEffect;
import sollebex.nikunj.frames.a_template.adapter.GradientColorAdapter;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerSubStickerView;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerView;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.nikads.view.handling.Interstial_admob;
import sollebex.nikunj.nikads.view.i.InterstialListner;
import sollebex.nikunj.nikssmanager2.model.BaseBGModel;
import sollebex.nikunj.nikssmanager2.model.BaseBGModel_Table;
import sollebex.nikunj.nikssmanager2.ui.bg.BackgroundManagerActivity;

public class CollageBackgroundView extends FrameLayout implements OnKeyDownViewAction {
   private Context mContext;
   /**
    * Created fresh by initBgAdapter and released by dispose; BgItemClickListener looks up the
    * tapped WBRes in it.
    */
   private NewBgAdapter mBgAdapter;
   /**
    * Built at most once by initColorAdapter and released by dispose, which resets it to null so
    * the next initColorAdapter call builds it again.
    */
   private NewBgAdapter mBgColorAdapter;
   private OnNewBgItemClickListener mListener;
   /**
    * Receives every color, image and gradient pick and the cancel tap. The handlers call it
    * without a null check, so it must be set before the user can tap.
    */
   private OnNewBgItemClickListenerColor onNewBgItemClickListenerColor;
   private LocalWBScrollBarArrayAdapter scrollBarAdapter;
   private HorizontalListView BgColorView;
   private HorizontalListView BgGredientView;
   String [] color_functiontext = {"COLOR", "BACKGROUND", "GRADIENT"};
   int[] color_icon = {R.drawable.ic_colorpicker, R.drawable.ic_fragment_editor_text_shadow, R.drawable.ic_gradient};
  private FrameLayout framecolor_layout;
  private FrameLayout frame_bg;
  private FrameLayout frame_gredient;
  private TextView txt_Color;
  private TextView txt_texture;
  private TextView txt_gredient;
  private RecyclerView BgImageView;
  private LinearLayout layout_sub;
    private LinearLayout layout_bgTools;
    /**
     * Shared by the color strip adapter and ColorItemClickListener, which index it by the same
     * list position. Entry 0 is an icon file name, not a color code, so position 0 opens the color
     * wheel instead of being parsed.
     */
    public  static  String[] mcolors = {"ic_color_wheel.png","#FF007F","#FF0000",
            "#FF7F00","#FFFF00","#00FF00","#00FFFF","#007FFF","#0000FF","#7F00FF","#FF00FF"};
    private RecyclerView rv_SubCategory;
    private RelativeLayout layout_mainBg;
    private FrameLayout ly_right;
    private View ly_back;
    private View ly_return;
    /**
     * GradientColorAdapter and the gradient click handler both index this array by the same
     * position, so the drawable shown at a position is the one decoded when it is tapped.
     */
    int[] pattern_gredient = {
            R.drawable.pattern_gradient_01,
            R.drawable.pattern_gradient_02,
            R.drawable.pattern_gradient_03,
            R.drawable.pattern_gradient_04,
            R.drawable.pattern_gradient_05,
            R.drawable.pattern_gradient_06,
            R.drawable.pattern_gradient_07,
            R.drawable.pattern_gradient_08,
            R.drawable.pattern_gradient_09,
            R.drawable.pattern_gradient_10,
            R.drawable.pattern_gradient_11,
            R.drawable.pattern_gradient_12,
            R.drawable.pattern_gradient_13,
            R.drawable.pattern_gradient_14,
            R.drawable.pattern_gradient_15,
            R.drawable.pattern_gradient_16,
            R.drawable.pattern_gradient_17,
            R.drawable.pattern_gradient_18,
            R.drawable.pattern_gradient_19,
            R.drawable.pattern_gradient_20,
            R.drawable.pattern_gradient_21,
            R.drawable.pattern_gradient_22,
            R.drawable.pattern_gradient_23};
    BackgroundSubAdapter backgroundSubAdapter;
    BackgroundAdapter backgroundAdapter;
    /**
     * Holds one row per category from setAdapter. The category click handler reads cat_name from
     * it by adapter position, so it must stay the same list handed to backgroundAdapter.
     */
    private List<BaseBGModel> baseStickerModels;
    private View color_layout;

    public CollageBackgroundView(Context context) {
        super(context);
        this.mContext = context;
        init(mContext);
    }

    public CollageBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(mContext);
    }

    public CollageBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(mContext);
    }



    public void setOnNewBgItemClickListener(OnNewBgItemClickListener listener) {
        mListener = listener;
    }
     public void setOnNewBgItemClickListenerColor(OnNewBgItemClickListenerColor listenerColor) {
        onNewBgItemClickListenerColor = listenerColor;
    }
    /**
     * Loads one BaseBGModel row per distinct cat_name through groupBy and shows them in the
     * horizontal category list; calling it again replaces both the list and the adapter.
     */
    public void setAdapter(){
        baseStickerModels = new ArrayList<>();
        baseStickerModels = SQLite.select().from(BaseBGModel.class).groupBy(BaseBGModel_Table.cat_name).queryList();
        Log.e("base",baseStickerModels.size()+"...");
        backgroundAdapter = new BackgroundAdapter(mContext, baseStickerModels);
        BgImageView.setAdapter(backgroundAdapter);

        backgroundAdapter.setClickLisetnerView(new ClickLisetnerView() {
            @Override
            public void onClick(int position) {
                // layout_mainBg and layout_sub are assigned near the end of init, after setAdapter
                // has run; this works because the handler only runs on a later tap.
                layout_mainBg.setVisibility(GONE);
                layout_sub.setVisibility(VISIBLE);
                setSubAdapter(baseStickerModels.get(position).getCat_name());

            }
        });
    }

    /**
     * Queries every BaseBGModel row whose cat_name equals the given name and shows them in
     * rv_SubCategory. It switches the pages itself, so it can also be called directly without a
     * category tap.
     */
    public void setSubAdapter(String cat_name){
        layout_mainBg.setVisibility(GONE);
        layout_sub.setVisibility(VISIBLE);
        List<BaseBGModel> subModels = SQLite.select().from(BaseBGModel.class).where(BaseBGModel_Table.cat_name.eq(cat_name)).queryList();

        Log.e("subModels",subModels.size()+".."+cat_name);


        backgroundSubAdapter = new BackgroundSubAdapter(mContext, subModels);
        rv_SubCategory.setAdapter(backgroundSubAdapter);

        backgroundSubAdapter.setclick(new ClickLisetnerSubStickerView() {
            @Override
            public void onClick(int position, String b) {

                // The sub adapter passes a file path; BitmapFactory.decodeFile returns null when
                // the file cannot be decoded, and that null is forwarded unchanged.
                Bitmap bitmap = BitmapFactory.decodeFile(b);
                onNewBgItemClickListenerColor.onBgImagegredient(bitmap);


            }
        });
    }

    public void init(Context context) {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.collage_view_image_bg_view, this, true);
        BgImageView = (RecyclerView) findViewById(R.id.horizontalListView1);
        rv_SubCategory = (RecyclerView) findViewById(R.id.rv_SubCategory);

        layout_bgTools = (LinearLayout)findViewById(R.id.layout_bgTools);
        // Under Android's View.setOnClickListener, even a null listener marks the view clickable,
        // so touches on the tool bar are consumed rather than reaching views beneath it.
        layout_bgTools.setOnClickListener(null);
        framecolor_layout=(FrameLayout)findViewById(R.id.framecolor_layout);
        frame_gredient=(FrameLayout)findViewById(R.id.frame_gredient);
        frame_bg=(FrameLayout)findViewById(R.id.frame_bg);
         ly_right=(FrameLayout)findViewById(R.id.ly_right);
        txt_Color=(TextView)findViewById(R.id.txt_Color);
        txt_texture=(TextView)findViewById(R.id.txt_texture);
        txt_gredient=(TextView)findViewById(R.id.txt_gredient);

        BgImageView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
        rv_SubCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
        BgColorView =(HorizontalListView) findViewById(R.id.list_color);
        BgGredientView =(HorizontalListView) findViewById(R.id.list_gredient);
        BgColorView.setOnItemClickListener(new ColorItemClickListener());
        // The right-hand view only notifies the host through onCancel; this view does not hide
        // itself here.
        ly_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onNewBgItemClickListenerColor.onCancel();
            }
        });
        setAdapter();
        BgGredientView.setAdapter(new GradientColorAdapter(getContext(),pattern_gredient));
        BgColorView.setAdapter(new GalleryImageAdapterEffect(getContext(),mcolors));

        // The three tabs are mutually exclusive. Each one shows its own frame and sets the other
        // two INVISIBLE, which keeps their space in the layout, unlike GONE.
        txt_Color.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                framecolor_layout.setVisibility(View.VISIBLE);
                frame_bg.setVisibility(View.INVISIBLE);
                frame_gredient.setVisibility(View.INVISIBLE);
            }
        });
        txt_texture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                frame_bg.setVisibility(View.VISIBLE);
                framecolor_layout.setVisibility(View.INVISIBLE);
                frame_gredient.setVisibility(View.INVISIBLE);
            }
        });
        txt_gredient.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                framecolor_layout.setVisibility(View.INVISIBLE);
                frame_bg.setVisibility(View.INVISIBLE);
                frame_gredient.setVisibility(View.VISIBLE);
            }
        });

        // position indexes pattern_gredient directly. For example, tapping the third item decodes
        // R.drawable.pattern_gradient_03 into a new Bitmap for the host.
        BgGredientView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), pattern_gredient[position]);

                onNewBgItemClickListenerColor.onBgImagegredient(bitmap);

            }
        });

        ly_back = findViewById(R.id.ly_back);
        ly_return=findViewById(R.id.ly_return);
        layout_sub =(LinearLayout) findViewById(R.id.layout_sub);
        layout_mainBg =(RelativeLayout) findViewById(R.id.layout_mainBg);

        ly_back.setOnClickListener(new BackButtonClickListener());
        ly_return.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Return only swaps the pages back; the sub-category adapter stays in place until
                // the next category tap replaces it.
                layout_sub.setVisibility(View.GONE);
                layout_mainBg.setVisibility(View.VISIBLE);

            }
        });



    }


    /**
     * Forwards the tapped item of mBgAdapter, cast to WBRes, together with its position to
     * mListener; both fields must be set before it fires.
     */
    class BgItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id) {
            mListener.onBgChanged((WBRes) mBgAdapter.getItem(position), position);
        }

    }
    class ColorItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            // Position 0 is the color-wheel entry. It opens a flower-style picker starting at
            // #FF007F, and live selection changes are ignored. Only the ok button reports the
            // chosen color to the host, and cancel leaves the current color as it is.
            if ( position ==0){

                ColorPickerDialogBuilder
                        .with(getContext())
                        .setTitle("Choose color")
                        .initialColor(Color.parseColor("#FF007F"))
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                                    onNewBgItemClickListenerColor.onBgChanged(selectedColor);

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }else {

                // Other positions are hex strings. For example, position 2 gives "#FF0000", which
                // Color.parseColor turns into the opaque int 0xFFFF0000 passed to onBgChanged.
                onNewBgItemClickListenerColor.onBgChanged(Color.parseColor(mcolors[position]));
            }
        }



    }


    /**
     * Shows an interstitial and starts BackgroundManagerActivity for a result with request code
     * 222, whether the ad is closed or fails; the install callback starts nothing. mContext is
     * cast to Activity, so this view must be created with an Activity context.
     */
    class BackButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

                Interstial_admob.show(mContext, new InterstialListner() {
                    @Override
                    public void onAdCloseClick() {
                        ( (Activity)mContext).startActivityForResult(new Intent(mContext, BackgroundManagerActivity.class),222);
                    }

                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdFailedClick() {
                        ( (Activity)mContext).startActivityForResult(new Intent(mContext, BackgroundManagerActivity.class),222);
                    }
                });

        }

    }
    /**
     * Clears any previous mBgAdapter before replacing it, so the old adapter's content is
     * released. The new adapter is not attached to a view here.
     */
    public void initBgAdapter() {
        if (mBgAdapter != null) {
            mBgAdapter.clearAll();
        }
        mBgAdapter = new NewBgAdapter(mContext, 1);
        mBgAdapter.setSize(60, 48, 8);
    }
    /**
     * Builds mBgColorAdapter only when it is null, so repeated calls do nothing until dispose
     * resets it. The color strip gets a new GalleryImageAdapterEffect over mcolors, not
     * mBgColorAdapter.
     */
    public void initColorAdapter() {
        if (mBgColorAdapter == null) {
            mBgColorAdapter = new NewBgAdapter(mContext, 0);
            mBgColorAdapter.setSize(60, 48, 8);
            BgColorView.setAdapter(new GalleryImageAdapterEffect(getContext(),mcolors));
        }
    }


    /**
     * Detaches each list from its adapter before clearing that adapter, then nulls both fields so
     * the init methods build fresh ones. BgImageView is emptied only when mBgAdapter exists, and
     * in that case it loses the category adapter too.
     */
    public void dispose() {
        if (mBgColorAdapter != null) {
            BgColorView.setAdapter(null);
            mBgColorAdapter.clearAll();
        }
        mBgColorAdapter = null;

        if (mBgAdapter != null) {
            BgImageView.setAdapter(null);
            mBgAdapter.clearAll();
        }
        mBgAdapter = null;

    }

    public static interface OnNewBgItemClickListener {
        void onBgChanged(WBRes res, int tag);

        void onBgImageSeekbarChanged(float nowProgress);
    }
    /**
     * Implemented by the host to apply picks. onBgChanged gets an ARGB color, and
     * onBgImagegredient gets a Bitmap decoded from a category image or a gradient. onCancel is
     * fired by the right-hand view.
     */
    public static interface OnNewBgItemClickListenerColor {
        void onBgChanged(int res);
        void onCancel();
        void onBgImagegredient(Bitmap res);
    }

    /**
     * Returns false, so this view never reports a key press, Back included, as consumed.
     */
    @Override
    public boolean onMyKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
