/*
 * Loads the first image from the "uris" intent extra into an image view and lets the user pan,
 * pinch-zoom and twist it beneath a frame overlay. On top of it the user can place image stickers,
 * text stickers, lens overlays and freehand drawing. All placed items live in one StickerView,
 * sfcView_faces: getcurrentSticker returns its selected item, and most text tools cast that item
 * to TextSticker. onCreate must run initView first, because initView binds every view and builds
 * every panel from the database before the intent image is read. Sharing renders the composed
 * layout to a file on a background task, stores the result in Constant, and then opens the share
 * screen.
 */
package sollebex.nikunj.frame;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.devsmart.android.ui.HorizontalListView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import sollebex.nikunj.frames.a_template.adapter.ColorFunctionAdapter;
import sollebex.nikunj.frame.adapter.FontAdapter;
import sollebex.nikunj.frame.adapter.FramesAdapter;
import sollebex.nikunj.frames.a_template.adapter.GalleryImageAdapterEffect;
import sollebex.nikunj.frame.adapter.ImageBackgroundAdapter;
import sollebex.nikunj.frames.a_template.adapter.StickerGridAdapter;
import sollebex.nikunj.frames.a_template.adapter.TextureAdapter;
import sollebex.nikunj.frames.a_template.model.StickerItem;
import sollebex.nikunj.frames.a_template.model.TextItem;
import sollebex.nikunj.frame.view.SquareImageView;
import sollebex.nikunj.frames.view.ViewBrushBase;
import sollebex.nikunj.frames.view.ViewTemplateLens;
import sollebex.nikunj.frames.N_UniqMultiPhotoSelectorActivity;
import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.ScreenInfoUtil;
import sollebex.nikunj.frames.ShareActivity;
import sollebex.nikunj.frames.a_template.adapter.StickerAdapter;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerSubStickerView;
import sollebex.nikunj.frames.a_template.listener.ClickLisetnerView;
import sollebex.nikunj.frames.drawingview.DrawingView;
import sollebex.nikunj.frames.util.BitmapUtil;
import sollebex.nikunj.frames.util.Constant;
import sollebex.nikunj.nikads.view.adapter.AdsAdapter;
import sollebex.nikunj.nikads.view.handling.Banner;
import sollebex.nikunj.nikads.view.handling.Base_am_interstial_new;
import sollebex.nikunj.nikads.view.handling.Interstial_inmobi;
import sollebex.nikunj.nikads.view.i.InterstialListner;
import sollebex.nikunj.nikads.view.model.AdsResponce;
import sollebex.nikunj.nikads.view.ui.NativeAdListActivity;
import sollebex.nikunj.nikads.view.util.Util;
import sollebex.nikunj.nikads.view.util.sliding.SlidingLayer;
import sollebex.nikunj.nikads.view.view.SureExitDialog;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel_Table;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel_Table;
import sollebex.nikunj.nikssmanager2.ui.photoframe.PhotoFrameManagerActivity;
import sollebex.nikunj.nikssmanager2.ui.sticker.StickerManagerActivity;
import sollebex.nikunj.sticker.BitmapStickerIcon;
import sollebex.nikunj.sticker.DrawableSticker;
import sollebex.nikunj.sticker.FlipHorizontallyEvent;
import sollebex.nikunj.sticker.RotateIconEvent;
import sollebex.nikunj.sticker.Sticker;
import sollebex.nikunj.sticker.StickerIconEvent;
import sollebex.nikunj.sticker.StickerView;
import sollebex.nikunj.sticker.TextSticker;
import sollebex.nikunj.sticker.ZoomIconEvent;

/**
 * The activity is its own click and touch listener: onClick dispatches toolbar and text-tool
 * buttons by view id, and onTouch drives the photo gestures.
 */
public class FrameActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * The single sticker canvas that holds every sticker, text item and lens overlay;
     * getcurrentStickerView always returns this field.
     */
    StickerView sfcView_faces;
    /**
     * mulX and mulY set the aspect of the box used to size new stickers; with both at 1 the box is
     * screenWidth square.
     */
    public float mulX = 1;
    /**
     * Entry 0 is an asset name for the colour-wheel tile, not a colour, so the picker and
     * gridBackground handlers open a colour dialog for position 0 and call Color.parseColor only
     * for positions 1 and up.
     */
    public static String[] mcolors = {"ic_color_wheel.png", "#FF007F", "#FF0000", "#FF7F00", "#FFFF00", "#00FF00", "#00FFFF", "#007FFF", "#0000FF", "#7F00FF", "#FF00FF"};
    private RelativeLayout toplayout;
    public float mulY = 1;
    /**
     * Set in addtext; EditIconEvent calls it when the edit icon of a text sticker is released.
     */
    EditClickListener editClickListener;
    /**
     * Filled from ScreenInfoUtil in initView; only screenWidth is used to size stickers.
     */
    int screenHeight;
    FrameLayout ly_back;
    int screenWidth;
    private LinearLayout lyBackContainer;
    private LinearLayout lyShareContainer;
    private LinearLayout lyStoreContainer;
    private LinearLayout lySticker;
    private LinearLayout lyFrame;
    private LinearLayout lyLense;
    private LinearLayout lyBrush;
    private LinearLayout lyText;
    private RelativeLayout lay_bottom_view;
    private LinearLayout layBottomMain;
    private SquareImageView ivFrame;
    Context context;
    private ImageView ivImage;
    /**
     * Static, so one reference is shared by all instances of this activity; addtext reassigns it
     * each time an instance is created.
     */
    public static LinearLayout bottomtextfunction;
    private FrameLayout lyBack;
    FrameLayout ly_right;
    RecyclerView recyclerframe;
    private EditText edtText;
    private TextView txtDone;
    private TextView txtCancel;
    private LinearLayout layout_sticker;
    private Button ivKeyboard;
    private Button ivFont;
    private Button ivColor;
    private Button ivPattern;
    private Button ivRight;
    private RecyclerView recyclerViewMainSticker;
    private RecyclerView recyclerGridSticker;
    StickerAdapter stickerAdapter;
    StickerGridAdapter stickerGridAdapter;
    List<BaseStickerModel> baseStickerModels;
    /**
     * Static and assigned in addtext, like bottomtextfunction.
     */
    public static FrameLayout seekbarlayout;
    RelativeLayout layout_lens;
    FrameLayout lay_image;
    Bitmap bmp;
    /**
     * Parsed from the "uris" string extra in onCreate; only the first entry is loaded into
     * ivImage.
     */
    List<Uri> uris;

    public ViewTemplateLens viewTemplateLens;
    RelativeLayout layout_draw;

    // These matrices will be used to move and zoom image
    Matrix matrix = new Matrix();
    /**
     * Snapshot of matrix taken when a gesture starts; each move rebuilds matrix from this
     * snapshot, so the deltas are measured from the gesture start instead of piling up event by
     * event.
     */
    Matrix savedMatrix = new Matrix();

    // We can be in one of these 3 states
    static final int NONE = 0;
    /**
     * Gesture state used by onTouch: DRAG after one finger goes down, ZOOM after a second finger,
     * NONE after any finger lifts.
     */
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;

    // Remember some things for zooming
    PointF start = new PointF();
    /**
     * start is the first finger's down position; mid is the pivot for scaling, taken between the
     * two fingers when the second one lands; oldDist is the finger spacing at that moment.
     */
    PointF mid = new PointF();
    float oldDist = 1f;
    /**
     * Non-null only while a two-finger gesture is in progress; onTouch applies rotation only then.
     */
    float[] lastEvent = null;
    /**
     * startRotation is the finger-line angle, in degrees, when the second finger lands; newRot is
     * the latest angle, and their difference is the twist applied.
     */
    float startRotation = 0.0f;
    float newRot = 0.0f;

    /**
     * Drawable ids shown by the texture list; the texture click handler uses the clicked position
     * as an index into this array.
     */
    int[] pattern_texture = {R.drawable.basic_1, R.drawable.basic_2, R.drawable.basic_3, R.drawable.basic_14,
            R.drawable.basic_15, R.drawable.basic_13, R.drawable.basic_12, R.drawable.basic_6, R.drawable.basic_9,
            R.drawable.basic_10};

    FloatingActionButton reset_shadow;
    Bitmap image;
    private LinearLayout layout_mainTextborder;
    private FrameLayout fg_editor_text_control_rl;
    RelativeLayout ly_sub_function;
    private LinearLayout framelinecolorpicker;
    private HorizontalListView picker;
    private LinearLayout Gredient;
    private ImageView firstColor;
    private ImageView secondColor;
    private HorizontalListView texture;
    private LinearLayout FrameColor;
    private LinearLayout linear_seekbar;
    private Gallery shadow_function;
    private SeekBar shadowblurSeekbar;
    private Gallery color_function;
    private FrameLayout frameFunction;
    private Button ic_uparrow;
    private Button ic_downarrow;
    private Button ic_leftarrow;
    private LinearLayout arrowLayout;
    private Button ic_rightarrow;
    private Button iv_opacity;
    private SeekBar seekbar_opacity;
    private RelativeLayout ads_container;
    HorizontalListView gridBackground;
    Gallery gridFont;

    /**
     * Sets up the sliding ad panel: tapping the top or bottom strip closes the layer if it is
     * open, and the list is filled from Util.getallAdsApps.
     */
    public void Sliding_Setup(){
        final View view = findViewById(R.id.sliding_nikssads);
        final RelativeLayout top,bottom;
        final SlidingLayer slidingLayer;
        top = (RelativeLayout) view.findViewById(R.id.lay_top);
        slidingLayer = (SlidingLayer)view.findViewById(R.id.slidingLayer1);
        bottom = (RelativeLayout) view.findViewById(R.id.lay_bottom);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handlers cast the root view found for sliding_nikssads, not the
                // slidingLayer local, to SlidingLayer.
                if (((SlidingLayer) view).isOpened()){
                    ((SlidingLayer) view).closeLayer(true);
                }
            }
        });
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SlidingLayer) view).isOpened()){
                    ((SlidingLayer) view).closeLayer(true);
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ads_recyler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<AdsResponce> responce = Util.getallAdsApps(this);

        // With no entries the whole layer is hidden, so no empty panel is shown.
        if(responce.size() == 0){
            ((SlidingLayer) view).setVisibility(View.GONE);
        }else{
            recyclerView.setAdapter(new AdsAdapter(this,responce));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        context = this;
        initView();

        // When the soft keyboard closes, the text-entry panel is hidden too, so it never stays on
        // screen without a keyboard.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (!isOpen) {
                    if (layout_text != null)
                        if (layout_text.getVisibility() == View.VISIBLE) {
                            layout_text.setVisibility(View.GONE);
                        }
                }
            }
        });


        ArrayList<String> stringArrayList = getIntent().getStringArrayListExtra("uris");
        this.uris = new ArrayList<>();

        // Every string is parsed into a Uri, but only the first one is turned into a bitmap below.
        for (int i = 0; i < stringArrayList.size(); i++) {
            uris.add(Uri.parse(stringArrayList.get(i)));
        }
        // getImage returns null when the content query yields no row or no file path; in that case
        // the image view shows nothing.
        image = getImage(uris.get(0));
        ivImage.setImageBitmap(image);
        //ads initialized

        base_am_interstial_new = new Base_am_interstial_new(this);
        interstial_inmobi = new Interstial_inmobi(this);
        Log.e("Uri", uris.toString()+":");
        Sliding_Setup();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cast holds because initView attaches this listener only to ivImage.
        ImageView view = (ImageView) v;
        // ACTION_MASK strips the pointer-index bits, so a second finger's down event matches
        // ACTION_POINTER_DOWN whichever index it has.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                savedMatrix.set(matrix);
                midPoint(mid, event);
                mode = ZOOM;
                // Allocating the array marks that a two-finger gesture is active; the MOVE branch
                // checks only that it is non-null.
                lastEvent = new float[4];
                lastEvent[0] = event.getY(0);
                lastEvent[1] = event.getY(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                startRotation = rotation(event);
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture; if one finger stays down, its moves do nothing
            // until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY()
                            - start.y);
                } else if (mode == ZOOM) {
                    // A MOVE in ZOOM mode is applied only while exactly two pointers are down,
                    // because spacing and rotation read pointers 0 and 1.
                    if (event.getPointerCount() == 2) {
                        float newDist = spacing(event);

                        matrix.set(savedMatrix);
                        // Scaling is skipped when the fingers are 10 px apart or closer, so a
                        // near-touching pinch cannot shrink the image almost to nothing.
                        if (newDist > 10f) {
                            float scale = newDist / oldDist;
                            matrix.postScale(scale, scale, mid.x, mid.y);
                        }
                        if(lastEvent!= null){
                            newRot = rotation(event);
                            float r = newRot - startRotation;
                            // The rotation pivot is the image view's centre, not the finger
                            // midpoint used for scaling.
                            matrix.postRotate(r, ivImage.getMeasuredWidth()/2, ivImage.getMeasuredHeight()/2);
                        }
                    }
                }

                break;

        }
        // Applied on every event. ImageView honours an image matrix only when its scale type is
        // MATRIX.
        view.setImageMatrix(matrix);
        return true;
    }

    /**
     * Straight-line distance between pointers 0 and 1; for example (0,0) and (30,40) give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes into the given point instead of returning a new one; for example (0,0) and (100,50)
     * give (50,25).
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Calculate the degree to be rotated by.
     *
     * @return Degrees
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        Log.d("Rotation ~~~~~~~~~~",delta_x +" ## "+delta_y+" ## "+radians+" ## "+Math.toDegrees(radians));

        return (float) Math.toDegrees(radians);
    }


    /**
     * Looks up the file path (the DATA column) and the "orientation" column of the content URI,
     * decodes the file through BitmapUtil.sampeZoomFromFile with 960, and then rotates it upright.
     * It returns null when the cursor is null or empty or the path is null.
     */
    private Bitmap getImage(Uri uri) {
        ContentResolver mContentResolver = getContentResolver();

        Bitmap bitmap;
        String imagePath = null;
        String orientation = null;

        Bitmap bitmap1 = null;

        Cursor mCursor = mContentResolver.query(uri, null, null, null, null);
        if (mCursor != null && mCursor.moveToFirst()) {
            imagePath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            orientation = mCursor.getString(mCursor.getColumnIndex("orientation"));
            mCursor.close();
            if (imagePath != null) {
                bitmap = BitmapUtil.sampeZoomFromFile(imagePath, 960);
                int angle = 0;
                // A missing or empty orientation counts as 0, so no rotation is done.
                if (orientation != null && !"".equals(orientation)) {
                    angle = Integer.parseInt(orientation);
                }
                // For example, an angle of 90 turns a 960×720 bitmap into 720×960; filtering is on
                // for a smooth result.
                if (angle != 0) {
                    Matrix matrix = new Matrix();
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();

                    matrix.setRotate(angle);
                    bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                    // The source is recycled only when createBitmap returned a different object,
                    // so the bitmap being returned is never the one recycled.
                    if (bitmap != bitmap1)
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                            return bitmap1;
                        }


                } else {
                    bitmap1 = bitmap;
                }


                return bitmap1;

            }
        }
        if (mCursor != null && !mCursor.isClosed()) {
            mCursor.close();
        }
        return null;
    }

    LinearLayout lay_frames;
    SweetAlertDialog pDialog;
    MediaScannerConnection msConn;
    Interstial_inmobi interstial_inmobi;


    /**
     * Binds the toolbar views and routes their clicks to onClick. It then builds the sticker,
     * text, lens, frame and drawing panels in that order and loads an initial frame. Both the
     * sticker and frame tables must hold at least one row: initViewsticker reads the first
     * category, and querySingle below is dereferenced directly.
     */
    private void initView() {
        lay_frame_manager = findViewById(R.id.lay_frame_manager);
        lay_frames = findViewById(R.id.lay_frames);
        ly_back = findViewById(R.id.ly_back);
        recyclerframe = findViewById(R.id.recyclerframe);
        toplayout = findViewById(R.id.toplayout);
        ads_container = findViewById(R.id.ads_container);
        lyBackContainer = findViewById(R.id.ly_back_container);
        lyStoreContainer = findViewById(R.id.ly_store_container);
        lyShareContainer = findViewById(R.id.ly_share_container);
        lay_image = findViewById(R.id.lay_image);
        lay_bottom_view = findViewById(R.id.lay_bottom_view);
        layout_lens = findViewById(R.id.layout_lens);
        ivImage = findViewById(R.id.iv_image);
        ivFrame = findViewById(R.id.iv_frame);
        // Only the photo gets the gesture listener; the frame image above it is left in place.
        ivImage.setOnTouchListener(this);
        layBottomMain = findViewById(R.id.lay_bottom_main);
        lyFrame = findViewById(R.id.ly_frame);
        lyLense = findViewById(R.id.ly_lense);
        lyBrush = findViewById(R.id.ly_brush);
        lyText = findViewById(R.id.ly_text);
        lySticker = findViewById(R.id.ly_sticker);
        lyShareContainer.setOnClickListener(this);
        lyBackContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lySticker.setOnClickListener(this);
        lyText.setOnClickListener(this);
        lyLense.setOnClickListener(this);
        // Fills ads_container with a banner ad.
        Banner.Admob(this,ads_container);
        lyFrame.setOnClickListener(this);
        lay_frame_manager.setOnClickListener(this);
        lyBrush.setOnClickListener(this);

        lyStoreContainer.setOnClickListener(this);
        screenHeight = ScreenInfoUtil.screenHeight(this);
        screenWidth = ScreenInfoUtil.screenWidth(this);

        // The sticker canvas is transparent, so the photo and frame show through, and it is
        // unlocked, so stickers can be moved.
        sfcView_faces = findViewById(R.id.img_facial);
        sfcView_faces.setBackgroundColor(Color.TRANSPARENT);
        sfcView_faces.setLocked(false);
        sfcView_faces.setConstrained(true);
        sfcView_faces.setOnStickerOperationListener(new StickerOperationHandler());

        // initViewsticker needs the sticker recyclers found inside it, and addtext binds the text
        // controls that onClick later uses.
        initViewsticker();
        addtext();
        initLens();
        initFrames();
        initDraw();

        // Reads one frame row ordered by isdownload with the ascending flag set to false, and
        // loads its file into the frame view.
        BaseNewFrameModel baseNewFrameModel = SQLite.select().from(BaseNewFrameModel.class).where().orderBy(BaseNewFrameModel_Table.isdownload,false).querySingle();
        Picasso.get().load(new File(baseNewFrameModel.getFrame_path())).into(ivFrame);

    }

    /**
     * Adds the brush toolbar to layout_draw. The drawing view's touch is switched off here and in
     * the done callback, and switched on only when onClick opens the brush panel, so drawing is
     * possible only while that panel is open.
     */
    public void initDraw() {
        layout_draw = findViewById(R.id.layout_draw);
        drawingView = findViewById(R.id.drawing_view);
        viewBrushBase = new ViewBrushBase(this);
        viewBrushBase.setdrawView(drawingView, new ViewBrushBase.BrushDoneListner() {
            @Override
            public void doneBrush() {
                drawingView.settouchoff(true);
                layout_draw.setVisibility(View.GONE);
                layBottomMain.setVisibility(View.VISIBLE);
            }
        });
        drawingView.settouchoff(true);
        layout_draw.addView(viewBrushBase);

    }

    /**
     * Renders a view at its current laid-out size into an ARGB_8888 bitmap: the background (or
     * white when there is none) is drawn first, then the view. The view must already be measured,
     * because Bitmap.createBitmap throws for a width or height of zero.
     */
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Log.e("getBitmapFromView: ",(returnedBitmap.getWidth()+" "+returnedBitmap.getHeight() ));

        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }


    /**
     * Rebuilds the horizontal frame list from every frame row each time it is called, so frames
     * added through the frame manager appear; tapping one decodes its file path straight into
     * ivFrame.
     */
    private void initFrames() {
        recyclerframe.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        List<BaseNewFrameModel> frameModel = SQLite.select().from(BaseNewFrameModel.class).where().orderBy(BaseNewFrameModel_Table.isdownload,false).queryList();
        FramesAdapter checkadapter = new FramesAdapter(frameModel, new FramesAdapter.Listner() {
            @Override
            public void onclick(String path) {
                ivFrame.setImageBitmap(BitmapFactory.decodeFile(path));
            }
        });
        recyclerframe.setAdapter(checkadapter);
    }

    RelativeLayout layout_text;
    DrawingView drawingView;
    ViewBrushBase viewBrushBase;
    FrameLayout lay_frame_manager;

    /**
     * Creates the lens picker bar, 120 dp tall and pinned to the bottom when it has no layout
     * params yet. Picked lens frames become drawable stickers blended with SCREEN mode, and the
     * opacity callback changes the selected sticker.
     */
    private void initLens() {
        viewTemplateLens = new ViewTemplateLens(this, null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewTemplateLens.getLayoutParams();
        int mHeight = ScreenInfoUtil.dip2px(this, 120);
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, mHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        viewTemplateLens.setLayoutParams(layoutParams);
        layout_lens.addView(viewTemplateLens);
        viewTemplateLens.setOnTemplateFrameSeletorListener(new ViewTemplateLens.OnTemplateFrameSeletorListener() {
            @Override
            public void onFrameChange(Bitmap frame) {
                int mStickerWidth;
                int mStickerHeight;
                // Sticker box, for example with screenWidth 1080: mulX=4 and mulY=3 give 1080×810,
                // and mulX=3 and mulY=4 give 810×1080; the default 1 and 1 give 1080×1080.
                if (mulX > mulY) {
                    mStickerWidth = screenWidth;
                    mStickerHeight = (int) (screenWidth * (mulY / mulX));
                } else {
                    mStickerWidth = (int) (screenWidth * (mulX / mulY));
                    mStickerHeight = screenWidth;
                }
                // The item's getWidth and getHeight factors (0.4) scale the box, and its getXpos
                // and getYpos (0.5) give the placement passed on to the sticker view.
                StickerItem srdItms = new StickerItem("stick1_tmp5", 0.5f, 0.5f, 0.4f, 0.4f);
                // With a 1080×1080 box the lens is fitted inside 432×432, keeping its own aspect
                // through resize.
                Bitmap mBitmapSticker = resize(frame, (int) (mStickerWidth * srdItms.getWidth()), (int) (mStickerHeight * srdItms.getHeight()));
                // SCREEN blend mode only lightens what lies beneath the lens sticker.
                addStickerFromTemplate(mBitmapSticker, mStickerWidth, mStickerHeight, 0, 0, srdItms.getXpos(), srdItms.getYpos(), 0, PorterDuff.Mode.SCREEN);
            }

            @Override
            public void onOpacityChange(int alpha) {
                Sticker currentStickerImage = getcurrentSticker();
                StickerView currentStickerView = getcurrentStickerView();
                if (currentStickerImage instanceof DrawableSticker) {
                    // Only a drawable sticker (a lens or an image) takes the opacity; a text
                    // sticker or no selection is skipped.
                    DrawableSticker drawableSticker = (DrawableSticker) currentStickerImage;
                    // The incoming value is treated as a percentage; for example 60 becomes alpha
                    // 0.6.
                    drawableSticker.setAlpha(alpha / 100f);
                    currentStickerView.replace(currentStickerImage);
                    currentStickerView.invalidate();
                }

            }


        });

    }

    /**
     * Sets up the sticker panel. The back button opens the sticker manager with request code 0,
     * whose result onActivityResult handles; the right button hides the panel. The category list
     * is horizontal and the sticker grid has four columns. The first category is shown at once, so
     * at least one sticker row must exist or get(0) throws.
     */
    private void initViewsticker() {

        layout_sticker = findViewById(R.id.layout_sticker);
        lyBack = findViewById(R.id.ly_back);
        ly_right = findViewById(R.id.ly_right);
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StickerManagerActivity.class);
                startActivityForResult(intent, 0);

            }
        });


        ly_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                layout_sticker.setVisibility(View.GONE);


            }
        });
        recyclerViewMainSticker = findViewById(R.id.recyclerViewMainSticker);
        recyclerGridSticker = findViewById(R.id.recyclerGridSticker);


        recyclerViewMainSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerGridSticker.setLayoutManager(new GridLayoutManager(this, 4));
        setAdapter();


        setSubAdapter(baseStickerModels.get(0).getCat_name());
    }


    /**
     * groupBy cat_name yields one row per category, and these rows back the category strip.
     */
    public void setAdapter() {

        baseStickerModels = new ArrayList<>();
        baseStickerModels = SQLite.select().from(BaseStickerModel.class).groupBy(BaseStickerModel_Table.cat_name).queryList();
        stickerAdapter = new StickerAdapter(context, baseStickerModels);
        recyclerViewMainSticker.setAdapter(stickerAdapter);

        // Tapping a category swaps the grid to that category's stickers; the position indexes
        // baseStickerModels, which must be the list the adapter shows.
        stickerAdapter.setClickLisetnerView(new ClickLisetnerView() {
            @Override
            public void onClick(int position) {

                setSubAdapter(baseStickerModels.get(position).getCat_name());
            }
        });
    }

    /**
     * Re-reads the category rows into baseStickerModels, which onActivityResult then searches by
     * category name, and shows them in the strip.
     */
    public void notifyadapter() {
        setAdapter();
    }

    /**
     * Shows every sticker of one category in the grid. A tap decodes the sticker file and adds it
     * at the centre of the screen-width box, fitted within 40% of each side.
     */
    public void setSubAdapter(final String cat_name) {
        List<BaseStickerModel> stickersall = SQLite.select().from(BaseStickerModel.class).where(BaseStickerModel_Table.cat_name.eq(cat_name)).queryList();
        stickerGridAdapter = new StickerGridAdapter(context, stickersall);
        recyclerGridSticker.setAdapter(stickerGridAdapter);
        stickerGridAdapter.setclick(new ClickLisetnerSubStickerView() {

            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onClick(int position, String path) {
                int mStickerWidth;
                int mStickerHeight;
                if (mulX > mulY) {
                    mStickerWidth = screenWidth;
                    mStickerHeight = (int) (screenWidth * (mulY / mulX));
                } else {
                    mStickerWidth = (int) (screenWidth * (mulX / mulY));
                    mStickerHeight = screenWidth;
                }
                StickerItem srdItms = new StickerItem("stick1_tmp5", 0.5f, 0.5f, 0.4f, 0.4f);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Bitmap mBitmapSticker = resize(bitmap, (int) (mStickerWidth * srdItms.getWidth()), (int) (mStickerHeight * srdItms.getHeight()));
                addStickerFromTemplate(mBitmapSticker, mStickerWidth, mStickerHeight, 0, 0, srdItms.getXpos(), srdItms.getYpos(), 0);
            }
        });
    }

    /**
     * Fits an image inside maxWidth×maxHeight while keeping its aspect, and it scales up as well
     * as down. For example, 800×400 into 432×432: ratioMax 1 is not above ratioBitmap 2, so the
     * height becomes 432/2 = 216 and the result is 432×216. For 400×800 the width becomes 432×0.5
     * = 216 instead. A non-positive bound returns the input unchanged.
     */
    public static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {

        // Check if the given params are valid
        if (maxHeight > 0 && maxWidth > 0) {

            // Get current dimensions
            int width = image.getWidth();
            int height = image.getHeight();

            // Keep the aspect ratio so the image stays inside the bounding box
            // and touches it on one axis.
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float) maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float) maxWidth / ratioBitmap);
            }
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
            return image;
        } else {
            return image;
        }
    }

    /**
     * Wraps the bitmap as an unlocked drawable sticker, installs the icon set and adds it with the
     * box size, offsets, relative position and rotation, then redraws.
     */
    public void addStickerFromTemplate(Bitmap bitmap, int viewWidth, int viewHeight, int offsetX, int offsetY, float xPos, float yPos, float rotation) {
        DrawableSticker drawableSticker = new DrawableSticker(new BitmapDrawable(getResources(), bitmap));
        drawableSticker.setLocked(false);
        initStickerView(drawableSticker);
        sfcView_faces.addSticker(drawableSticker, viewWidth, viewHeight, offsetX, offsetY, xPos, yPos, rotation);
        sfcView_faces.invalidate();
    }

    /**
     * Same as the overload above, but also sets the blend mode used to draw the sticker.
     */
    public void addStickerFromTemplate(Bitmap bitmap, int viewWidth, int viewHeight, int offsetX, int offsetY, float xPos, float yPos, float rotation, PorterDuff.Mode mode) {
        DrawableSticker drawableSticker = new DrawableSticker(new BitmapDrawable(getResources(), bitmap));
        drawableSticker.setLocked(false);
        drawableSticker.setMode(mode);
        initStickerView(drawableSticker);
        sfcView_faces.addSticker(drawableSticker, viewWidth, viewHeight, offsetX, offsetY, xPos, yPos, rotation);
        sfcView_faces.invalidate();
    }

    // The rotation passed in is not used; the text item's own rotation is applied.
    public void addTextFromTemplate(Context context, TextItem textItem, Typeface typeface, Bitmap bitmap, int viewWidth, int viewHeight, int offsetX, int offsetY, float xPos, float yPos, float rotation) {
        // The blank bitmap sets the text sticker's drawable size. resizeText runs after the text
        // and typeface are set, so the fitted size uses them. Unlike the image overloads, this
        // method does not invalidate the view.
        TextSticker textSticker = new TextSticker(context, new BitmapDrawable(getResources(), bitmap));
        textSticker.setText(textItem.getText());
        textSticker.setTextColor(Color.parseColor(textItem.getTextColor()));
        textSticker.setTypeface(typeface);
        textSticker.resizeText();
        textSticker.setLocked(false);
        initStickerView(textSticker);
        sfcView_faces.addSticker(textSticker, viewWidth, viewHeight, offsetX, offsetY, xPos, yPos, textItem.getRotate());
    }

    /**
     * Builds the four corner icons (delete, scale, flip or edit, rotate) and sets them on the
     * whole sticker view, not on one sticker. Because onStickerClicked calls this again, the icon
     * set always follows the type of the sticker most recently added or clicked: text stickers get
     * the edit icon, all others get the flip icon.
     */
    private void initStickerView(final Sticker sticker) {

        Drawable pDrawable = getResources().getDrawable(R.drawable.sticker_ic_close_white_18dp);
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(pDrawable,
                0);
        // RemoveIconEvent removes the current sticker unless its id is 99.
        deleteIcon.setIconEvent(new RemoveIconEvent());

        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(getBaseContext(),
                        R.drawable.sticker_ic_scale_white_18dp),
                3);
        scaleIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon;
        if (sticker instanceof TextSticker) {
            flipIcon = new BitmapStickerIcon(
                    ContextCompat.getDrawable(getBaseContext(),
                            R.drawable.sticker_ic_edit_white_18dp),
                    1);
            flipIcon.setIconEvent(new EditIconEvent());
        } else {
            flipIcon = new BitmapStickerIcon(
                    ContextCompat.getDrawable(getBaseContext(),
                            R.drawable.sticker_ic_flip_white_18dp),
                    1);
            flipIcon.setIconEvent(new FlipHorizontallyEvent());
        }

        BitmapStickerIcon rotateIcon;
        rotateIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(getBaseContext(),
                        R.drawable.sticker_ic_rotate_white_18dp),
                2);
        rotateIcon.setIconEvent(new RotateIconEvent());

        sfcView_faces.setIcons(Arrays.asList(deleteIcon, scaleIcon, flipIcon, rotateIcon));
        sfcView_faces.setBackgroundColor(Color.TRANSPARENT);
        sfcView_faces.setLocked(false);
        sfcView_faces.setConstrained(true);
        // A fresh StickerOperationHandler replaces the previous one on each call.
        sfcView_faces.setOnStickerOperationListener(new StickerOperationHandler());
    }

    /**
     * Writes the bitmap as JPEG into the file chosen by getOutputMediaFile, then asks the media
     * scanner to index it. It returns null when the folder can't be created or writing fails; any
     * exception is logged.
     */
    private File storeImage(Bitmap image) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d("Yoyo",
                    "Error creating media file, check storage permissions: ");
            return pictureFile;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            boolean written = image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            if (!written) {
                return null;
            }

            scanPhoto(pictureFile.getPath().toString());

        } catch (FileNotFoundException e) {
            Log.d("Yoyo", "File not found: " + e.getMessage());
            return null;
        } catch (IOException e) {
            Log.d("Yoyo", "Error accessing file: " + e.getMessage());
            return null;
        }
        return pictureFile;
    }

    /**
     * Connecting is asynchronous: the scan starts once the connection is made, and the connection
     * is closed after the scan completes. msConn is assigned before connect, so the callbacks can
     * use it.
     */
    public void scanPhoto(final String imageFileName) {
        msConn = new MediaScannerConnection(this,
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                        msConn.scanFile(imageFileName, null);
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        msConn.disconnect();
                    }
                });
        msConn.connect();
    }

    /**
     * The file goes in a folder named by the app_name string of the dialog library's resources, at
     * the root of external storage. The name is "MI_" plus day, month, year, hour, minute, second
     * and millisecond, so each save keeps its own file.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory() + "/"
                        + FrameActivity.this.getString(cn.pedant.SweetAlert.R.string.app_name));

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {

                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmssSSS").format(new Date());
        File mediaFile;
        String mImageName = "MI_" + timeStamp + ".jpg";
        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + mImageName);
        return mediaFile;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_frame_manager:
                // Request code 129 returns a frame path, which onActivityResult loads.
                startActivityForResult(new Intent(FrameActivity.this, PhotoFrameManagerActivity.class), 129);
                break;
            case R.id.ly_brush:
                // Toggles the brush panel: while it is open, the main toolbar is hidden and the
                // drawing view accepts touch.
                if (layout_draw.getVisibility() == View.VISIBLE) {
                    layout_draw.setVisibility(View.GONE);
                    layBottomMain.setVisibility(View.VISIBLE);
                    drawingView.settouchoff(true);
                } else {
                    layout_draw.setVisibility(View.VISIBLE);
                    layBottomMain.setVisibility(View.INVISIBLE);
                    drawingView.settouchoff(false);
                }
                break;
            case R.id.ly_frame:
                // Shows the frame strip and rebuilds it from the database, so newly added frames
                // are listed.
                lay_frames.setVisibility(View.VISIBLE);
                initFrames();
                break;
            case R.id.ly_lense:
                if (layout_lens.getVisibility() == View.VISIBLE) {
                    layout_lens.setVisibility(View.GONE);

                } else {
                    layout_lens.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.ly_share_container:
                // Renders and saves the picture off the main thread, then moves on to the share
                // screen.
                new LongOperation().execute();
                break;

            case R.id.ly_store_container:
                startActivity(new Intent(FrameActivity.this, NativeAdListActivity.class));
                break;
            case R.id.ly_sticker:
                interstial_inmobi.show();
                layout_sticker.setVisibility(View.VISIBLE);
                break;
            case R.id.ly_text:
                // Opens an empty text entry with the keyboard. Done's listener is replaced here,
                // so whichever of this case, iv_keyboard or the edit icon ran last decides what
                // Done does.
                edtText.setText(null);
                layout_text.setVisibility(View.VISIBLE);
                edtText.requestFocus();

                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtText, InputMethodManager.SHOW_IMPLICIT);
                txtDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideKeyboard((Activity) context);
                        // The panel changes run 200 ms after the keyboard is asked to hide;
                        // meanwhile the keyboard listener from onCreate also hides layout_text
                        // when the keyboard closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bottomtextfunction.setVisibility(View.VISIBLE);
                                layout_text.setVisibility(View.GONE);
                                layout_mainTextborder.setVisibility(View.VISIBLE);
                                fg_editor_text_control_rl.setVisibility(View.VISIBLE);
                                // Blank or whitespace-only text adds no sticker and hides the text
                                // toolbar.
                                if (edtText.getText().toString().trim().length() == 0) {
                                    bottomtextfunction.setVisibility(View.GONE);

                                } else {
                                    // New text uses the asset font "26.ttf" and the colour
                                    // "#ffffff". Its width and height factors scale the sticker
                                    // box into the blank bitmap below, and its position factors
                                    // place it.
                                    TextItem t = new TextItem(edtText.getText().toString(), "26.ttf", 0.5f, 0.5f, 0.5f, 0.5f, 40, "#ffffff", 0);
                                    int mStickerWidth;
                                    int mStickerHeight;
                                    if (mulX > mulY) {
                                        mStickerWidth = screenWidth;
                                        mStickerHeight = (int) (screenWidth * (mulY / mulX));
                                    } else {
                                        mStickerWidth = (int) (screenWidth * (mulX / mulY));
                                        mStickerHeight = screenWidth;
                                    }

                                    Bitmap src = Bitmap.createBitmap((int) (t.getWidth() * mStickerWidth), (int) (t.getHeight() * mStickerHeight), Bitmap.Config.ARGB_8888);
                                    // The font is read from assets by the item's typeface name, so
                                    // that name must match an asset file.
                                    Typeface font = Typeface.createFromAsset(getAssets(), t.getTypeFace());

                                    addTextFromTemplate(context, t, font, src, mStickerWidth, mStickerHeight, 0, 0, t.getXpos(), t.getYpos(), 0);
                                }
                            }
                        }, 200);
                    }
                });
                break;
        }
        // Read for every click; the cases below are the text-tool ids, so the toolbar ids above
        // match none of them.
        final Sticker sticker = getcurrentSticker();
        final StickerView stickerView = getcurrentStickerView();
        switch (v.getId()) {
            // Each arrow press moves the shadow offset by 2: down subtracts from dy, up adds to
            // dy, left adds to dx, right subtracts from dx. Radius and colour are kept.
            case R.id.ic_downarrow:
                ((TextSticker) sticker).setShadow(((TextSticker) sticker).getRadius(), ((TextSticker) sticker).getDx(), ((TextSticker) sticker).getDy() - 2, ((TextSticker) sticker).getColor());
                ((TextSticker) sticker).resizeText();
                stickerView.replace(sticker);

                stickerView.invalidate();
                break;

            // Shows the opacity seek bar row and hides the font, colour, background and
            // frame-colour panels.
            case R.id.iv_opacity:
                fg_editor_text_control_rl.setVisibility(View.VISIBLE);
                gridFont.setVisibility(View.GONE);
                gridBackground.setVisibility(View.GONE);
                picker.setVisibility(View.GONE);
                framelinecolorpicker.setVisibility(View.GONE);
                linear_seekbar.setVisibility(View.VISIBLE);
                FrameColor.setVisibility(View.GONE);
                reset_shadow.hide();
                break;
            case R.id.ic_leftarrow:
                ((TextSticker) sticker).setShadow(((TextSticker) sticker).getRadius(), ((TextSticker) sticker).getDx() + 2, ((TextSticker) sticker).getDy(), ((TextSticker) sticker).getColor());
                ((TextSticker) sticker).resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
                break;
            case R.id.ic_rightarrow:
                ((TextSticker) sticker).setShadow(((TextSticker) sticker).getRadius(), ((TextSticker) sticker).getDx() - 2, ((TextSticker) sticker).getDy(), ((TextSticker) sticker).getColor());
                ((TextSticker) sticker).resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
                break;
            case R.id.ic_uparrow:
                ((TextSticker) sticker).setShadow(((TextSticker) sticker).getRadius(), ((TextSticker) sticker).getDx(), ((TextSticker) sticker).getDy() + 2, ((TextSticker) sticker).getColor());
                ((TextSticker) sticker).resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
                break;
            // Shows the text-colour strip and the frame-colour area, and hides the font grid,
            // background strip and seek bar.
            case R.id.iv_color:
                fg_editor_text_control_rl.setVisibility(View.VISIBLE);
                gridFont.setVisibility(View.GONE);

                gridBackground.setVisibility(View.GONE);
                picker.setVisibility(View.VISIBLE);
                framelinecolorpicker.setVisibility(View.GONE);
                linear_seekbar.setVisibility(View.GONE);
                reset_shadow.hide();
                FrameColor.setVisibility(View.VISIBLE);
                break;
            // Shows the font grid alone among the text-tool panels.
            case R.id.iv_font:
                fg_editor_text_control_rl.setVisibility(View.VISIBLE);

                gridFont.setVisibility(View.VISIBLE);

                gridBackground.setVisibility(View.GONE);


                framelinecolorpicker.setVisibility(View.GONE);

                picker.setVisibility(View.GONE);


                linear_seekbar.setVisibility(View.GONE);
                FrameColor.setVisibility(View.GONE);
                reset_shadow.hide();
                break;
            // Reopens text entry prefilled with the selected text sticker's text.
            // getcurrentStickerView returns the field, so Done takes the update branch whenever
            // the view exists and edits the selected sticker in place.
            case R.id.iv_keyboard:
                fg_editor_text_control_rl.setVisibility(View.GONE);
                layout_text.setVisibility(View.VISIBLE);
                reset_shadow.hide();

                String str = ((TextSticker) getcurrentSticker()).getText();
                Log.e("srttrtrt", str + "...");
                layout_text.setVisibility(View.VISIBLE);


                seekbar_opacity.setVisibility(View.GONE);
                edtText.setFocusable(true);
                edtText.requestFocus();
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtText, InputMethodManager.SHOW_IMPLICIT);
                edtText.setText(str);
                txtDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        layout_text.setVisibility(View.GONE);
                        layout_mainTextborder.setVisibility(View.VISIBLE);

                        hideKeyboard((Activity) context);
                        Sticker sticker = getcurrentSticker();
                        StickerView stickerView = getcurrentStickerView();
                        if (stickerView != null) {
                            ((TextSticker) sticker).setText(edtText.getText().toString());
                            ((TextSticker) sticker).resizeText();
                            stickerView.replace(sticker);
                            stickerView.invalidate();

                        } else {
                            TextItem t = new TextItem(edtText.getText().toString());
                            Bitmap src = Bitmap.createBitmap((int) (t.getWidth() * 0.5f), (int) (t.getHeight() * 0.5f), Bitmap.Config.ARGB_8888);
                            // This branch adds a new text sticker with default placement through
                            // addSticker instead of the template path.
                            addSticker(context, src, t);

                        }
                    }
                });
                break;
            // Applies a default shadow at once (radius 1, offset 8,8, black), then opens the
            // shadow tools and shows the reset button.
            case R.id.iv_pattern:
                fg_editor_text_control_rl.setVisibility(View.VISIBLE);
                gridFont.setVisibility(View.GONE);
                ((TextSticker) sticker).setShadow(1, 8, 8, Color.BLACK);
                ((TextSticker) sticker).resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
                gridBackground.setVisibility(View.VISIBLE);
                framelinecolorpicker.setVisibility(View.VISIBLE);
                linear_seekbar.setVisibility(View.GONE);
                picker.setVisibility(View.VISIBLE);
                frameFunction.setVisibility(View.VISIBLE);
                arrowLayout.setVisibility(View.GONE);
                FrameColor.setVisibility(View.GONE);
                reset_shadow.show();
                break;
            // Closes the text toolbar and its control area.
            case R.id.iv_right:


                bottomtextfunction.setVisibility(View.GONE);
                fg_editor_text_control_rl.setVisibility(View.GONE);

                linear_seekbar.setVisibility(View.GONE);
                reset_shadow.hide();


                break;
            // Clears the shadow by setting radius and offsets to 0.
            case R.id.reset_shadow:
                TextSticker textSticker = (TextSticker) sticker;
                textSticker.setShadow(0f, 0, 0, Color.BLACK);
                textSticker.resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
                break;
        }

    }

    /**
     * Sets new text on the selected sticker and refits it; the edit listener calls this to show
     * the prefilled text straight away.
     */
    public void replace(String s) {
        Sticker sticker = getcurrentSticker();
        StickerView stickerView = getcurrentStickerView();
        TextSticker textSticker = (TextSticker) sticker;
        textSticker.setText(s);
        textSticker.resizeText();
        stickerView.replace(sticker);
        stickerView.invalidate();
    }

    Base_am_interstial_new base_am_interstial_new;

    /**
     * Save-and-share pipeline: onPreExecute shows a progress dialog and hides sticker borders and
     * icons so they are not captured, then renders lay_image. doInBackground saves it and publishes
     * the bitmap and path through Constant for the share screen. onPostExecute shows an interstitial
     * and restores the sticker borders.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {

        private Bitmap capturedBitmap;

        @Override
        protected String doInBackground(String... arg0) {
            File file = storeImage(capturedBitmap);
            if (file == null) {
                return null;
            }
            Constant.finalImage = capturedBitmap;
            Constant.path = file.getPath();


            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {


            pDialog.dismiss();
            if (result == null) {
                if (sfcView_faces != null)
                    sfcView_faces.setShowBorderAndIcon();
                return;
            }
            base_am_interstial_new.ShowInterstial(new InterstialListner() {
                @Override
                public void onAdCloseClick() {
                    // When the ad closes or fails, the photo selector activity held in the static
                    // instance and this activity are both finished, so back from the share screen does
                    // not return to them; instance is null once the selector has been destroyed.
                    if (N_UniqMultiPhotoSelectorActivity.instance != null)
                        N_UniqMultiPhotoSelectorActivity.instance.finish();
                    startActivity(new Intent(FrameActivity.this, ShareActivity.class));
                    finish();

                }

                @Override
                public void onAdFailedClick() {
                    if (N_UniqMultiPhotoSelectorActivity.instance != null)
                        N_UniqMultiPhotoSelectorActivity.instance.finish();
                    startActivity(new Intent(FrameActivity.this, ShareActivity.class));
                    finish();
                }

                // An install click leaves this screen open.
                @Override
                public void onAdInstallClick() {

                }
            });
            if (sfcView_faces != null)
                sfcView_faces.setShowBorderAndIcon();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new SweetAlertDialog(FrameActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("Loading");
            pDialog.setCancelable(false);
            pDialog.show();
            if (sfcView_faces != null)
                sfcView_faces.clearAllStickerBox();
            // lay_image is rendered here on the UI thread at its on-screen size, so the output
            // matches what the user sees.
            capturedBitmap = getBitmapFromView(lay_image);

        }
    }

    public void setEditClickListener(EditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    /**
     * Edit icon for text stickers: on release it hands the text, the sticker and the view to
     * editClickListener, which addtext sets up; releases on drawable stickers do nothing.
     */
    class EditIconEvent implements StickerIconEvent {
        @Override
        public void onActionDown(StickerView stickerView, MotionEvent event) {

        }

        @Override
        public void onActionUp(StickerView stickerView, MotionEvent event) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                String str = ((TextSticker) sticker).getText();

                if (editClickListener != null) {
                    editClickListener.edit(str, sticker, stickerView);
                }
            } else if (sticker instanceof DrawableSticker) {

            }
        }

        @Override
        public void onActionMove(StickerView stickerView, MotionEvent event) {
        }
    }

    /**
     * Always the one sticker canvas; getcurrentSticker may return null when nothing is selected.
     */
    public StickerView getcurrentStickerView() {
        return sfcView_faces;
    }

    public Sticker getcurrentSticker() {
        return sfcView_faces.getCurrentSticker();
    }

    public interface EditClickListener {
        void edit(String text, Sticker sticker, StickerView stickerView);
    }

    /**
     * Only the click callback acts: it rebuilds the icon set so the corner icons match the clicked
     * sticker's type.
     */
    class StickerOperationHandler implements StickerView.OnStickerOperationListener {
        @Override
        public void onStickerAdded(@NonNull Sticker sticker) {

        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {

            initStickerView(sticker);

            if (sticker instanceof TextSticker) {

            } else {

            }
        }

        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {

            if (sticker instanceof TextSticker) {

            } else {
            }
        }

        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerTouchedDown(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        }
    }

    /**
     * Delete icon: on release it removes the selected sticker unless that sticker's id is 99, so
     * stickers with that id are never removed here.
     */
    class RemoveIconEvent implements StickerIconEvent {


        @Override
        public void onActionDown(StickerView stickerView, MotionEvent event) {

        }

        @Override
        public void onActionUp(StickerView stickerView, MotionEvent event) {
            if (stickerView.getCurrentSticker().getId() != 99) {
                stickerView.removeCurrentSticker();
            }
        }

        @Override
        public void onActionMove(StickerView stickerView, MotionEvent event) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String str = data.getExtras().getString("data");
            if (str != null) {
                notifyadapter();

                for (int i = 0; i < baseStickerModels.size(); i++) {
                    if (baseStickerModels.get(i).getCat_name().equals(str)) {
                        // findViewHolderForAdapterPosition returns null for a row that is not laid
                        // out; the NullPointerException is caught, and setSubAdapter below still
                        // loads the category.
                        try {

                            recyclerViewMainSticker.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.linear_image).performClick();
                        } catch (NullPointerException e) {

                        }
                        break;
                    }
                }
                setSubAdapter(str);

            }
        } else if (requestCode == 129 && resultCode == RESULT_OK) {
            String path = data.getExtras().getString("data");
            if (path != null) {
                initFrames();
                Picasso.get().load(new File(path)).into(ivFrame);
            }
        } else if (requestCode == 444) {
            viewTemplateLens.setAdapter();
        }
    }

    /**
     * Labels for the shadow and colour sub-tabs; a tab's position selects its branch in the
     * matching selection listener. style1 lists the asset font files, indexed by gridFont
     * position.
     */
    String[] shadow_functiontext = {"Color", "Position"};
    String[] color_functiontext = {"Color", "Gredient", "Texture"};
    String[] style1 = {"1.otf", "2.ttf", "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf", "9.ttf", "10.ttf", "11.ttf", "12.ttf", "13.ttf", "14.ttf", "15.ttf", "16.ttf", "17.ttf", "18.otf", "19.ttf", "20.ttf", "21.ttf", "22.ttf", "23.ttf", "24.otf", "25.ttf", "26.ttf", "27.ttf", "28.ttf", "29.ttf"};


    /**
     * Binds the text-editing controls and sets their listeners. Most handlers act on
     * getcurrentSticker cast to TextSticker, so they need a text sticker to be selected.
     */
    public void addtext() {

        bottomtextfunction = findViewById(R.id.bottomtextfunction);
        layout_mainTextborder = findViewById(R.id.layout_mainTextborder);
        fg_editor_text_control_rl = findViewById(R.id.fg_editor_text_control_rl);

        edtText = findViewById(R.id.edt_text);
        txtDone = findViewById(R.id.txtDone);
        txtCancel = findViewById(R.id.txtCancel);
        ivKeyboard = findViewById(R.id.iv_keyboard);
        ivFont = findViewById(R.id.iv_font);
        ivColor = findViewById(R.id.iv_color);
        ivPattern = findViewById(R.id.iv_pattern);
        ivRight = findViewById(R.id.iv_right);

        color_function = findViewById(R.id.color_function);
        color_function.setAdapter(new ColorFunctionAdapter(context, color_functiontext));
        framelinecolorpicker = findViewById(R.id.framelinecolorpicker);
        picker = findViewById(R.id.picker);
        Gredient = findViewById(R.id.Gredient);
        firstColor = findViewById(R.id.firstColor);
        secondColor = findViewById(R.id.secondColor);
        texture = findViewById(R.id.texture);
        FrameColor = findViewById(R.id.FrameColor);
        ly_sub_function = findViewById(R.id.ly_sub_function);
        seekbarlayout = findViewById(R.id.seekbarlayout);
        layout_text = findViewById(R.id.layout_text);
        gridFont = findViewById(R.id.gridViewFont);
        shadow_function = findViewById(R.id.shadow_function);
        gridBackground = findViewById(R.id.gridViewBackground);


        seekbar_opacity = findViewById(R.id.seekbar_opacity);
        iv_opacity = findViewById(R.id.iv_opacity);

        arrowLayout = findViewById(R.id.arrowLayout);
        ic_leftarrow = findViewById(R.id.ic_leftarrow);
        ic_rightarrow = findViewById(R.id.ic_rightarrow);
        ic_uparrow = findViewById(R.id.ic_uparrow);
        ic_downarrow = findViewById(R.id.ic_downarrow);
        frameFunction = findViewById(R.id.frameFunction);
        shadowblurSeekbar = findViewById(R.id.shadowblurSeekbar);
        linear_seekbar = findViewById(R.id.linear_seekbar);
        gridFont.setAdapter(new FontAdapter(context, style1));

        reset_shadow = findViewById(R.id.reset_shadow);
        reset_shadow.setOnClickListener(this);
        ic_leftarrow.setOnClickListener(this);
        ic_rightarrow.setOnClickListener(this);
        ic_uparrow.setOnClickListener(this);
        ic_downarrow.setOnClickListener(this);

        // Position 0 shows the shadow-colour strip, position 1 the offset arrows, and position 2
        // the blur seek bar; each choice hides the others.
        shadow_function.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    frameFunction.setVisibility(View.VISIBLE);
                    gridBackground.setVisibility(View.VISIBLE);
                    arrowLayout.setVisibility(View.GONE);
                    shadowblurSeekbar.setVisibility(View.GONE);
                }
                if (position == 1) {
                    frameFunction.setVisibility(View.VISIBLE);
                    arrowLayout.setVisibility(View.VISIBLE);
                    shadowblurSeekbar.setVisibility(View.GONE);
                    gridBackground.setVisibility(View.GONE);
                }
                if (position == 2) {
                    frameFunction.setVisibility(View.VISIBLE);
                    shadowblurSeekbar.setVisibility(View.VISIBLE);
                    gridBackground.setVisibility(View.GONE);
                    arrowLayout.setVisibility(View.GONE);

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Each progress callback sets the shadow radius to the seek value.
        shadowblurSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                Sticker sticker = getcurrentSticker();
                StickerView stickerView = getcurrentStickerView();
                ((TextSticker) sticker).setShadow(i, ((TextSticker) sticker).getDx(), ((TextSticker) sticker).getDy(), ((TextSticker) sticker).getColor());
                ((TextSticker) sticker).resizeText();
                stickerView.replace(sticker);

                stickerView.invalidate();


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        shadow_function.setAdapter(new ImageBackgroundAdapter(context, shadow_functiontext));

        gridBackground.setAdapter(new GalleryImageAdapterEffect(context, mcolors));
        texture.setAdapter(new TextureAdapter(context, pattern_texture));
        picker.setAdapter(new GalleryImageAdapterEffect(context, mcolors));
        // Position 0 shows solid colours, position 2 textures, and position 1 shows the gradient
        // tools and applies a black-to-white gradient to the selected sticker straight away.
        color_function.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    picker.setVisibility(View.VISIBLE);
                    texture.setVisibility(View.GONE);
                    Gredient.setVisibility(View.GONE);
                }
                if (position == 1) {
                    picker.setVisibility(View.GONE);
                    texture.setVisibility(View.GONE);
                    Gredient.setVisibility(View.VISIBLE);
                    firstColor.setBackgroundColor(Color.BLACK);
                    secondColor.setBackgroundColor(Color.WHITE);
                    Sticker sticker = getcurrentSticker();
                    StickerView stickerView = getcurrentStickerView();
                    ((TextSticker) sticker).setshaderGreident(Color.BLACK, Color.WHITE);
                    ((TextSticker) sticker).resizeText();
                    stickerView.replace(sticker);
                    stickerView.invalidate();

                }
                if (position == 2) {
                    picker.setVisibility(View.GONE);
                    texture.setVisibility(View.VISIBLE);
                    Gredient.setVisibility(View.GONE);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        texture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Sticker sticker = getcurrentSticker();
                StickerView stickerView = getcurrentStickerView();
                if (sticker != null) {
                    ((TextSticker) sticker).setshader(BitmapFactory.decodeResource(getResources(), pattern_texture[position]));
                    stickerView.replace(sticker);
                    stickerView.invalidate();
                }

            }
        });

        iv_opacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seekbar_opacity.setVisibility(View.VISIBLE);
            }
        });

        seekbar_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Sticker sticker = getcurrentSticker();
                StickerView stickerView = getcurrentStickerView();
                if (sticker != null) {
                    // Progress over max gives alpha; for example 50 of 100 gives 0.5.
                    float alph = i / (seekBar.getMax() * 1.0f);
                    ((TextSticker) sticker).setAlpha(alph);
                    stickerView.replace(sticker);
                    stickerView.invalidate();
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // These calls route the buttons to onClick; for iv_opacity this replaces the anonymous
        // listener set earlier in this method.
        ivFont.setOnClickListener(this);
        ivKeyboard.setOnClickListener(this);
        ivColor.setOnClickListener(this);
        ivPattern.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        iv_opacity.setOnClickListener(this);
        // Run by the edit icon. It opens text entry prefilled with the sticker's text, and Done,
        // after a 200 ms delay, updates that captured sticker or hides the toolbar if the text is
        // blank. It also replaces gridFont's listener, so from then on font picks go to this
        // captured sticker rather than to the current selection.
        setEditClickListener(new EditClickListener() {
            @Override
            public void edit(String text, final Sticker sticker, final StickerView stickerView) {
                String str = text;
                Log.e("srttrtrt", str + "...");
                layout_text.setVisibility(View.VISIBLE);
                edtText.setFocusable(true);
                edtText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtText, InputMethodManager.SHOW_IMPLICIT);
                edtText.setText(str);
                // Pushes the prefilled text onto the selected sticker at once.
                replace(edtText.getText().toString());
                txtDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideKeyboard((Activity) context);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                layout_text.setVisibility(View.GONE);
                                bottomtextfunction.setVisibility(View.VISIBLE);
                                layout_mainTextborder.setVisibility(View.VISIBLE);
                                fg_editor_text_control_rl.setVisibility(View.VISIBLE);
                                if (edtText.getText().toString().trim().length() == 0) {
                                    bottomtextfunction.setVisibility(View.GONE);

                                } else {
                                    if (stickerView != null) {
                                        ((TextSticker) sticker).setText(edtText.getText().toString());
                                        ((TextSticker) sticker).resizeText();
                                        stickerView.replace(sticker);
                                        stickerView.invalidate();

                                    } else {
                                        TextItem t = new TextItem(edtText.getText().toString());
                                        Bitmap src = Bitmap.createBitmap((int) (t.getWidth() * 0.5f), (int) (t.getHeight() * 0.5f), Bitmap.Config.ARGB_8888);
                                        addSticker(context, src, t);

                                    }
                                }


                            }
                        }, 200);

                    }
                });

                gridFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The gridFont position indexes style1, so FontAdapter must list the same
                        // fonts in the same order.
                        Typeface font = Typeface.createFromAsset(getAssets(), style1[position]);
                        ((TextSticker) sticker).setTypeface(font);
                        ((TextSticker) sticker).resizeText();
                        stickerView.replace(sticker);
                        stickerView.invalidate();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
        // Default font handler: applies the picked asset font to the selected sticker when one is
        // selected. The edit listener above replaces this handler.
        gridFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Typeface font = Typeface.createFromAsset(getAssets(), style1[position]);
                Sticker sticker = getcurrentSticker();
                StickerView stickerView = getcurrentStickerView();
                if (sticker != null) {
                    ((TextSticker) sticker).setTypeface(font);
                    ((TextSticker) sticker).resizeText();
                    stickerView.replace(sticker);
                    stickerView.invalidate();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The chosen colour becomes the gradient's first colour; the second colour is read back
        // from the sticker, so the other end stays as it was.
        firstColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPickerDialogBuilder.with(context)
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

                                firstColor.setBackgroundColor(selectedColor);
                                final Sticker sticker = getcurrentSticker();
                                final StickerView stickerView = getcurrentStickerView();
                                ((TextSticker) sticker).setshaderGreident(selectedColor, (((TextSticker) sticker).getSecondColor()));
                                ((TextSticker) sticker).resizeText();
                                stickerView.replace(sticker);
                                stickerView.invalidate();

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });


        // Mirror of the first-colour picker: it replaces only the second gradient colour.
        secondColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPickerDialogBuilder.with(context)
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

                                secondColor.setBackgroundColor(selectedColor);
                                Sticker sticker = getcurrentSticker();
                                StickerView stickerView = getcurrentStickerView();
                                ((TextSticker) sticker).setshaderGreident((((TextSticker) sticker).getFirstColor()), selectedColor);
                                ((TextSticker) sticker).resizeText();
                                stickerView.replace(sticker);
                                stickerView.invalidate();

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });

        // Sets the shadow colour and keeps radius and offsets. Position 0 opens a colour dialog;
        // any other position parses the matching mcolors entry.
        gridBackground.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    ColorPickerDialogBuilder.with(context)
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

                                    Sticker sticker = getcurrentSticker();
                                    StickerView stickerView = getcurrentStickerView();
                                    ((TextSticker) sticker).setShadow(((TextSticker) sticker).getRadius(), ((TextSticker) sticker).getDx(), ((TextSticker) sticker).getDy(), selectedColor);

                                    ((TextSticker) sticker).resizeText();
                                    stickerView.replace(sticker);

                                    stickerView.invalidate();
                                }
                            })
                            .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .build()
                            .show();

                } else {

                    Sticker sticker = getcurrentSticker();
                    StickerView stickerView = getcurrentStickerView();
                    ((TextSticker) sticker).setShadow(((TextSticker) sticker).getRadius(), ((TextSticker) sticker).getDx(), ((TextSticker) sticker).getDy(), Color.parseColor(mcolors[position]));
                    ((TextSticker) sticker).resizeText();
                    stickerView.replace(sticker);

                    stickerView.invalidate();
                }
            }
        });

        // Sets the text colour of the selected sticker. Position 0 opens a colour dialog; any
        // other position parses the matching mcolors entry.
        picker.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    ColorPickerDialogBuilder.with(context)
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
                                    final Sticker sticker = getcurrentSticker();
                                    final StickerView stickerView = getcurrentStickerView();
                                    ((TextSticker) sticker).setTextColor(selectedColor);
                                    stickerView.replace(sticker);
                                    stickerView.invalidate();
                                }
                            })
                            .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .build()
                            .show();

                } else {

                    Sticker sticker = getcurrentSticker();
                    StickerView stickerView = getcurrentStickerView();
                    if (position != 0) {
                        ((TextSticker) sticker).setTextColor(Color.parseColor(mcolors[position]));
                    }
                    stickerView.replace(sticker);
                    stickerView.invalidate();
                }
            }
        });
        // Cancel closes the text panel 200 ms after asking the keyboard to hide, and leaves the
        // stickers unchanged.
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                hideKeyboard((Activity) context);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layout_text.setVisibility(View.GONE);
                    }
                }, 200);

            }
        });
    }

    /**
     * Adds a text sticker with the sticker view's default placement, unlike addTextFromTemplate,
     * which positions it inside the box.
     */
    public void addSticker(Context context, Bitmap bitmap, TextItem textItem) {
        TextSticker textSticker = new TextSticker(context, new BitmapDrawable(getResources(), bitmap));
        textSticker.setText(textItem.getText());
        textSticker.resizeText();
        textSticker.setLocked(false);
        initStickerView(textSticker);
        sfcView_faces.addSticker(textSticker);
    }

    /**
     * The keyboard is hidden through a window token; when nothing has focus, a new View is used in
     * place of the focused one.
     */
    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = context.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(context);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onBackPressed() {
        if (layout_draw.getVisibility() == View.VISIBLE) {
            layout_draw.setVisibility(View.GONE);
            layBottomMain.setVisibility(View.VISIBLE);
            drawingView.settouchoff(true);
        } else if (layout_text.getVisibility() == View.VISIBLE) {
            layout_text.setVisibility(View.GONE);

        } else if (lay_frames.getVisibility() == View.VISIBLE) {
            lay_frames.setVisibility(View.GONE);
        } else if (bottomtextfunction.getVisibility() == View.VISIBLE) {
            bottomtextfunction.setVisibility(View.GONE);
        }else
            if (layout_sticker.getVisibility() == View.VISIBLE) {
            layout_sticker.setVisibility(View.GONE);
        }else if (layout_lens.getVisibility() == View.VISIBLE) {
            layout_lens.setVisibility(View.GONE);
        }  else {
            new SureExitDialog().createRateDialog(this).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (bottomtextfunction != null && findViewById(R.id.bottomtextfunction) == bottomtextfunction) {
            bottomtextfunction = null;
        }
        if (seekbarlayout != null && findViewById(R.id.seekbarlayout) == seekbarlayout) {
            seekbarlayout = null;
        }
        super.onDestroy();
    }
}
