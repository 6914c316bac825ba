/*
 * Hosts the drawing tool panel. It inflates a layout of brush buttons, undo/redo/clear buttons, a
 * size seek bar and a preview frame, then wires them to a DrawingView supplied later. Nothing
 * responds until setdrawView is called, because initView both binds the views and reads that
 * DrawingView's BrushSettings. Each brush tap stores a tool number under "tool_brush" in
 * PreferenceManager, selects a brush id in BrushSettings, shows or hides the size bar, and resyncs
 * the seek bar from the brush size. The done button calls settouchoff(true) on the DrawingView and
 * notifies the BrushDoneListner, while the slide helpers animate the brush strip and size bar in
 * and out.
 */
package sollebex.nikunj.frames.view;

import android.content.Context;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.IOException;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.drawingview.BrushView;
import sollebex.nikunj.frames.drawingview.DrawingView;
import sollebex.nikunj.frames.drawingview.PreferenceManager;
import sollebex.nikunj.frames.drawingview.brushes.BrushSettings;
import sollebex.nikunj.frames.drawingview.brushes.Glob;

public class ViewBrushBase extends RelativeLayout implements View.OnClickListener {
    Context mContext;
    /**
     * onClick hides one of these two floating buttons and shows the other, so after a tap on
     * either of them exactly one is visible.
     */
    private FloatingActionButton eraser, ivBrush;
    private HorizontalScrollView scrollHorizontalEffects;

    private ImageView pencilBrush, penBrush, penFillBrush, airbrushBrush, calligraphyBrush, colorBrushBrush;

    private ImageView embossBrush, rainbowBrush, brushlineBrush, trianglelineBrush, heartlineBrush, starlineBrush;
    private ImageView circlelineBrush, grassBrush, blastBrush, liefBrush, wheelBrush, sixlineBrush;
    private ImageView roundedLineBrush, izziptBrush, treeBrush, multidropBrush, bubblerotBrush;
    private ImageView starWithDiffSizeandalphaBrush, heartWithDiffSizeandalphaBrush, circleWithDiffSizeandalpha;


    private ImageView undo, redoTool, clearTool;
    private ImageView glowpenBrush, ivDone;

    /**
     * Receives doneBrush when the done button is tapped. It may be null, and then the tap only
     * calls settouchoff(true).
     */
    BrushDoneListner brushDoneListner;

    /**
     * Set only through setdrawView. Every brush, size, undo, redo and clear action goes to it, so
     * it must be non-null before initView runs.
     */
    DrawingView drawingView;

    private BrushView brushView;
    private FrameLayout framePreview;
    private RelativeLayout seekLayout;
    private AppCompatSeekBar sizeSeekBar;
    /**
     * Cached from drawingView in initView and re-fetched on every seek bar change. The eraser case
     * writes its size through this cached reference.
     */
    private BrushSettings brushSettings;

    /**
     * Written only by getOrientationMatrixForImage: true for EXIF orientations 6 and 8, false for
     * 1, and left as it was for every other value.
     */
    private boolean isRotate;

    /**
     * Callback fired when the user taps the done button, right after settouchoff(true) has been
     * applied to the DrawingView.
     */
    public interface BrushDoneListner {
        public void doneBrush();
    }

    /**
     * Only inflates lay_brush_main into this layout. No view is bound or listened to until
     * setdrawView supplies the DrawingView.
     */
    public ViewBrushBase(@NonNull Context context) {
        super(context);
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.lay_brush_main, this, true);
    }

    /**
     * Binds every child view and registers this class as their click listener. It needs
     * drawingView to be set already, since it hands it to BrushView and reads its BrushSettings
     * straight away.
     */
    private void initView() {
        eraser = (FloatingActionButton) findViewById(R.id.eraser);
        ivBrush = (FloatingActionButton) findViewById(R.id.iv_brush);
        undo = (ImageView) findViewById(R.id.undo);
        redoTool = (ImageView) findViewById(R.id.redo_tool);
        framePreview = (FrameLayout) findViewById(R.id.frame_preview);
        clearTool = (ImageView) findViewById(R.id.clear_tool);
        seekLayout = (RelativeLayout) findViewById(R.id.seek_layout);
        sizeSeekBar = (AppCompatSeekBar) findViewById(R.id.size_seek_bar);
        ivDone = (ImageView) findViewById(R.id.iv_done);
        scrollHorizontalEffects = (HorizontalScrollView) findViewById(R.id.scroll_horizontal_effects);
        glowpenBrush = (ImageView) findViewById(R.id.glowpen_brush);
        pencilBrush = (ImageView) findViewById(R.id.pencil_brush);
        penBrush = (ImageView) findViewById(R.id.pen_brush);
        penFillBrush = (ImageView) findViewById(R.id.pen_fill_brush);
        airbrushBrush = (ImageView) findViewById(R.id.airbrush_brush);
        calligraphyBrush = (ImageView) findViewById(R.id.calligraphy_brush);
        colorBrushBrush = (ImageView) findViewById(R.id.color_brush_brush);
        embossBrush = (ImageView) findViewById(R.id.emboss_brush);
        rainbowBrush = (ImageView) findViewById(R.id.rainbow_brush);
        brushlineBrush = (ImageView) findViewById(R.id.brushline_brush);
        trianglelineBrush = (ImageView) findViewById(R.id.triangleline_brush);
        heartlineBrush = (ImageView) findViewById(R.id.heartline_brush);
        starlineBrush = (ImageView) findViewById(R.id.starline_brush);
        circlelineBrush = (ImageView) findViewById(R.id.circleline_brush);
        grassBrush = (ImageView) findViewById(R.id.grass_brush);
        blastBrush = (ImageView) findViewById(R.id.blast_brush);
        liefBrush = (ImageView) findViewById(R.id.lief_brush);
        treeBrush = (ImageView) findViewById(R.id.tree_brush);
        wheelBrush = (ImageView) findViewById(R.id.wheel_brush);
        sixlineBrush = (ImageView) findViewById(R.id.sixline_brush);
        roundedLineBrush = (ImageView) findViewById(R.id.rounded_line_brush);
        izziptBrush = (ImageView) findViewById(R.id.izzipt_brush);
        multidropBrush = (ImageView) findViewById(R.id.multidrop_brush);
        bubblerotBrush = (ImageView) findViewById(R.id.bubblerot_brush);
        starWithDiffSizeandalphaBrush = (ImageView) findViewById(R.id.star_with_diff_sizeandalpha_brush);
        heartWithDiffSizeandalphaBrush = (ImageView) findViewById(R.id.heart_with_diff_sizeandalpha_brush);
        circleWithDiffSizeandalpha = (ImageView) findViewById(R.id.circle_with_diff_sizeandalpha);
        brushView = (BrushView) findViewById(R.id.brush_view);
        brushView.setDrawingView(drawingView);
        drawingView.setUndoAndRedoEnable(true);

        // The seek bar works in percent: its range is 0..100, and 50 matches the 0.5f initial size
        // set just below, so bar and settings start in agreement.
        sizeSeekBar.setMax(100);
        sizeSeekBar.setProgress(50);
        // The size is written to the settings directly because the listener is attached only
        // afterwards, so the setProgress(50) above did not reach onProgressChanged.
        brushSettings = drawingView.getBrushSettings();
        brushSettings.setSelectedBrushSize(0.5f);

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Maps the bar position to a 0..1 size, e.g. progress 75 gives 0.75f. It also shows
            // the preview frame for every change, including changes made in code by setProgress.
            // The settings object is fetched again from drawingView each time.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                framePreview.setVisibility(VISIBLE);
                brushSettings = drawingView.getBrushSettings();

                brushSettings.setSelectedBrushSize(i / 100.0F);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Hides the preview once the finger lifts. setBrushSelected hides it too after changes
            // made in code.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                framePreview.setVisibility(GONE);
            }
        });

        eraser.setOnClickListener(this);
        undo.setOnClickListener(this);
        redoTool.setOnClickListener(this);
        clearTool.setOnClickListener(this);
        ivDone.setOnClickListener(this);
        ivBrush.setOnClickListener(this);

        glowpenBrush.setOnClickListener(this);
        penBrush.setOnClickListener(this);
        pencilBrush.setOnClickListener(this);
        penFillBrush.setOnClickListener(this);
        airbrushBrush.setOnClickListener(this);
        calligraphyBrush.setOnClickListener(this);
        embossBrush.setOnClickListener(this);
        colorBrushBrush.setOnClickListener(this);
        rainbowBrush.setOnClickListener(this);
        brushlineBrush.setOnClickListener(this);
        starlineBrush.setOnClickListener(this);
        heartlineBrush.setOnClickListener(this);
        trianglelineBrush.setOnClickListener(this);
        circlelineBrush.setOnClickListener(this);
        grassBrush.setOnClickListener(this);
        blastBrush.setOnClickListener(this);
        liefBrush.setOnClickListener(this);
        wheelBrush.setOnClickListener(this);
        sixlineBrush.setOnClickListener(this);
        roundedLineBrush.setOnClickListener(this);
        izziptBrush.setOnClickListener(this);
        treeBrush.setOnClickListener(this);
        multidropBrush.setOnClickListener(this);
        bubblerotBrush.setOnClickListener(this);
        starWithDiffSizeandalphaBrush.setOnClickListener(this);
        heartWithDiffSizeandalphaBrush.setOnClickListener(this);
        circleWithDiffSizeandalpha.setOnClickListener(this);

        // Paired with the settouchoff(true) in the done case: it is set false here on setup and
        // true when the user finishes.
        drawingView.settouchoff(false);

    }

    public void setdrawView(DrawingView drv, BrushDoneListner brushDoneListner) {
        drawingView = drv;
        this.brushDoneListner = brushDoneListner;
        initView();
    }

    /**
     * Dispatches every registered button by view id. Brush buttons share one pattern: show or hide
     * the size bar, write a tool number under "tool_brush", then select a brush id. The two
     * numbers are independent, e.g. pen writes 2 and selects brush 0, while pen fill also writes 2
     * but selects 25.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Swaps the floating buttons so only the eraser button shows, and slides the brush
            // strip up into view.
            case R.id.iv_brush:
                ivBrush.hide();
                eraser.show();
                slideUp(scrollHorizontalEffects);
                break;
            // Reverse of the brush button: hides the brush strip and shows the size bar. It resets
            // the cached settings' size to 0.5f before setBrushSelected(4) reads the size back
            // into the seek bar.
            case R.id.eraser:
                eraser.hide();
                ivBrush.show();
                slideDown(scrollHorizontalEffects);
                slideUp(seekLayout);
                brushSettings.setSelectedBrushSize(0.5f);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 0);
                setBrushSelected(4);
                break;
            case R.id.undo:
                drawingView.undo();
                break;
            case R.id.redo_tool:
                drawingView.redo();
                break;
            case R.id.clear_tool:
                drawingView.clear();
                break;

            // Ends drawing. The listener is optional and is skipped when null.
            case R.id.iv_done:
                drawingView.settouchoff(true);
                if (brushDoneListner != null) {
                    brushDoneListner.doneBrush();
                }
                break;
            case R.id.glowpen_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 1);
                setBrushSelected(5);
                break;

            case R.id.pen_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 2);
                setBrushSelected(0);
                break;

            case R.id.pencil_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 3);
                setBrushSelected(1);
                break;

            // Unlike pen and pencil, this brush hides the size bar. So do brushline, triangleline,
            // heartline, starline, circleline and the three diff-size brushes below.
            case R.id.pen_fill_brush:
                slideDown(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 2);
                setBrushSelected(25);
                break;
            case R.id.airbrush_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 7);
                setBrushSelected(3);
                break;
            case R.id.calligraphy_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 5);
                setBrushSelected(2);
                break;
            case R.id.emboss_brush:
                slideUp(seekLayout);

                PreferenceManager.getInstance().putInt(
                        "tool_brush", 6);
                setBrushSelected(6);
                break;
            case R.id.color_brush_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 4);
                setBrushSelected(13);
                break;
            case R.id.rainbow_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 8);
                setBrushSelected(7);
                break;
            case R.id.brushline_brush:
                slideDown(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 9);
                setBrushSelected(8);
                break;
            case R.id.triangleline_brush:
                slideDown(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 10);
                setBrushSelected(9);
                break;
            case R.id.heartline_brush:
                slideDown(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 11);
                setBrushSelected(10);
                break;
            case R.id.starline_brush:
                slideDown(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 12);
                setBrushSelected(12);
                break;
            case R.id.circleline_brush:
                slideDown(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 13);
                setBrushSelected(11);
                break;
            case R.id.grass_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 14);
                setBrushSelected(14);
                break;
            case R.id.blast_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 15);
                setBrushSelected(15);
                break;
            case R.id.lief_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 16);
                setBrushSelected(16);
                break;
            case R.id.wheel_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 18);
                setBrushSelected(26);
                break;
            case R.id.sixline_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 20);
                setBrushSelected(17);
                break;
            case R.id.rounded_line_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 22);
                setBrushSelected(19);
                break;
            case R.id.izzipt_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 21);
                setBrushSelected(18);
                break;
            case R.id.tree_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 17);
                setBrushSelected(27);
                break;

            case R.id.multidrop_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 19);
                setBrushSelected(20);
                break;

            case R.id.bubblerot_brush:
                slideUp(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 23);
                setBrushSelected(24);
                break;
            case R.id.star_with_diff_sizeandalpha_brush:
                slideDown(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 24);
                setBrushSelected(21);
                break;
            case R.id.heart_with_diff_sizeandalpha_brush:
                slideDown(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 25);
                setBrushSelected(22);
                break;
            case R.id.circle_with_diff_sizeandalpha:
                slideDown(seekLayout);
                PreferenceManager.getInstance().putInt(
                        "tool_brush", 26);
                setBrushSelected(23);
                break;

            default:
                break;
        }
    }

    /**
     * Reveals a hidden view by first making it VISIBLE and then translating it from one
     * view-height below its place back up to it over 500 ms. It returns at once if the view is
     * already visible. With fillAfter false, the view just stays at its layout position when the
     * animation ends. A view that was never laid out has height 0, so its first reveal has no
     * visible slide.
     */
    public void slideUp(View view) {
        if (view.getVisibility() == View.VISIBLE)
            return;

        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(false);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(View view) {
        // Views that are already GONE are left alone, so repeated hide calls do not replay the
        // animation.
        if (view.getVisibility() == View.GONE)
            return;

        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(false);
        view.startAnimation(animate);
        // Visibility becomes GONE as soon as the animation starts, so the view reads as hidden at
        // once and a following slideUp on it will act.
        view.setVisibility(View.GONE);
    }

    /**
     * Selects brush _id in the shared settings, then mirrors the size the settings report into the
     * static Glob.sizeInPercentage and the seek bar, e.g. 0.5f becomes 50. The int cast truncates,
     * so 0.337f becomes 33.
     */
    private void setBrushSelected(int _id) {
        BrushSettings brushSettings = drawingView.getBrushSettings();
        brushSettings.setSelectedBrush(_id);
        Glob.sizeInPercentage = (int) (brushSettings.getSelectedBrushSize() * 100);
        // setProgress fires onProgressChanged when the value changes. That makes the preview
        // visible and writes progress/100 back as the size, so 0.337f would become 0.33f. Hiding
        // the preview afterwards keeps it closed after a tap.
        sizeSeekBar.setProgress(Glob.sizeInPercentage);

        framePreview.setVisibility(GONE);
    }

    /**
     * Builds a Matrix that undoes an image's EXIF orientation tag, read with ORIENTATION_NORMAL as
     * the default. An IOException from ExifInterface propagates to the caller.
     */
    private Matrix getOrientationMatrixForImage(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            Log.i("Error", "File Not Exist");
        }
        ExifInterface exif = new ExifInterface(path);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        // Values follow the EXIF orientation codes: 6 and 8 rotate by 90 and -90 degrees, 3
        // rotates by 180, and 2 mirrors horizontally. 4 rotates 180 then mirrors, giving a
        // vertical flip, and 5 and 7 rotate then mirror. Any other value, including 1, yields the
        // identity matrix.
        switch (orientation) {
            case 6:
                isRotate = true;
                matrix.setRotate(90.0F);
                break;
            case 1:
                isRotate = false;
                break;
            case 3:
                matrix.setRotate(180.0F);
                break;
            case 8:
                isRotate = true;
                matrix.setRotate(-90.0F);
                break;
            case 2:
                matrix.setScale(-1.0F, 1.0F);
                break;
            case 4:
                matrix.setRotate(180.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 5:
                matrix.setRotate(90.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 7:
                matrix.setRotate(-90.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;

        }
        return matrix;
    }
}
