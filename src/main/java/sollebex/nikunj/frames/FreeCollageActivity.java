/*
 * Decodes each picked photo downscaled and hands the list to a FreeCollageView, which places,
 * draws and moves the photos. ComposeManager_Free supplies layout presets for the current aspect
 * and the photo count, and fitCollage sizes the canvas inside the collage area. The bottom bar
 * opens one lazily built tool panel at a time in toolContainer, and tapping a photo swaps that bar
 * for a per-photo editor bar. Several views and bitmaps sit in static fields shared with other
 * classes, so onDestroy clears them only while they still belong to this instance. Saving renders
 * the canvas, writes it through SaveToSD and passes the path and bitmap to ShareActivity through
 * Constant.
 */
package sollebex.nikunj.frames;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.commit451.nativestackblur.NativeStackBlur;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import sollebex.nikunj.frames.drawingview.DrawingView;
import sollebex.nikunj.frames.gpu.GPUFilterRes;
import sollebex.nikunj.frames.sticker.StickerLibChooseView;
import sollebex.nikunj.frames.util.Constant;
import sollebex.nikunj.frames.util.BitmapUtil;
import sollebex.nikunj.frames.view.ViewBrushBase;
import sollebex.nikunj.frames.view.ViewFreeBottomBar;
import sollebex.nikunj.frames.view.ViewFreeCommonBar;
import sollebex.nikunj.frames.view.ViewFreePhotoEditorBar;
import sollebex.nikunj.frames.view.ViewTemplateLens;
import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.nikads.view.ui.NativeAdListActivity;
import sollebex.nikunj.sticker.BitmapStickerIcon;
import sollebex.nikunj.sticker.DrawableSticker;
import sollebex.nikunj.sticker.FlipHorizontallyEvent;
import sollebex.nikunj.sticker.RotateIconEvent;
import sollebex.nikunj.sticker.StickerIconEvent;
import sollebex.nikunj.sticker.StickerView;
import sollebex.nikunj.sticker.TextSticker;
import sollebex.nikunj.sticker.ZoomIconEvent;

/**
 * Free collage editor: the photos of "uris" laid out by a preset of ComposeManager_Free for their
 * count, each movable, scalable and rotatable, with background, label, common, layout, sticker,
 * brush and lens tools, a per-photo editor bar, and save to the share screen.
 */
public class FreeCollageActivity extends AppCompatActivity implements ViewFreeBottomBar.OnFreeBottomBarItemClickListener,
        ViewFreeCommonBar.OnCommonClickedListener, ViewFreePhotoEditorBar.OnViewFreePhotoEditorBarListener, FreeView.OnFaceSelectedListener,
        TemplateTopBar.OnTemplateTopBarListener {

    /**
     * Static so code outside this instance can reach the canvas; set in onCreate and cleared in
     * onDestroy only while its context is this activity.
     */
    public static FreeCollageView tlView;
    public static ViewFreeBottomBar viewTemplateBottomBar1;
    public static FrameLayout filterbarList;
    /**
     * Decoded in the order of the "uris" extra; bitmap i becomes photo i and takes cell i of each
     * preset.
     */
    public static ArrayList<Bitmap> mSrcBitmaps;
    public static SeekBar blur_seekbar, contrast_seekbar, sharpness_seekbar;
    public static View ivOkBlur, ivOkContrast, ivOkSharpen, ivOkBlend;
    public static HorizontalScrollView blend_scrollView;
    /**
     * Cleared when the per-photo editor bar closes in onFilterBarDisappear.
     */
    public static boolean isOpen;

    private final ComposeManager_Free composeManager = new ComposeManager_Free();
    /**
     * Starts square; COMMON_SCALE switches between COMPOSE_11 and COMPOSE_43.
     */
    private ComposeManager_Free.FreeComposeType composeType = ComposeManager_Free.FreeComposeType.COMPOSE_11;
    /**
     * Replaced on every setComposeType; placeFaces reads one cell per photo, so each preset needs
     * at least as many cells as there are photos.
     */
    private List<FrameLayoutInfo_Free> presets;
    private FrameLayout collageArea, toolContainer;
    /**
     * The panel now in toolContainer, or null; showPanel compares against it so the same tool
     * tapped twice closes.
     */
    private View shownPanel;
    /**
     * Built on first use from presets and reset to null when the catalogue changes, so it is
     * rebuilt for the new list.
     */
    private View layoutStrip;
    private ViewFreeCommonBar commonBar;
    private CollageBackgroundView bgView;
    private StickerLibChooseView stickerView;
    private ViewTemplateLens lensView;
    private ViewBrushBase brushView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_collage);
        mSrcBitmaps = new ArrayList<>();
        // Requires a "uris" string list in the intent; each entry is decoded through
        // sampeZoomFromUri with 800 as its size argument.
        for (String uri : getIntent().getStringArrayListExtra("uris")) {
            mSrcBitmaps.add(BitmapUtil.sampeZoomFromUri(this, Uri.parse(uri), 800));
        }
        collageArea = findViewById(R.id.free_collage_area);
        toolContainer = findViewById(R.id.free_tool_container);
        filterbarList = findViewById(R.id.free_filterbar);
        viewTemplateBottomBar1 = findViewById(R.id.free_bottom_bar);
        viewTemplateBottomBar1.setOnFreeBottomBarItemClickListener(this);
        blur_seekbar = findViewById(R.id.free_blur_seekbar);
        contrast_seekbar = findViewById(R.id.free_contrast_seekbar);
        sharpness_seekbar = findViewById(R.id.free_sharpness_seekbar);
        blend_scrollView = findViewById(R.id.free_blend_scroll);
        // Each OK button hides only its bar and itself, so the effect already applied stays on the
        // canvas.
        ivOkBlur = okButton(R.id.free_ok_blur, blur_seekbar);
        ivOkContrast = okButton(R.id.free_ok_contrast, contrast_seekbar);
        ivOkSharpen = okButton(R.id.free_ok_sharpen, sharpness_seekbar);
        ivOkBlend = okButton(R.id.free_ok_blend, blend_scrollView);
        blur_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change starts again from the first photo, center-cropped and scaled to 300
                // by 300, so blur never builds up across moves; progress 0 shows the unblurred
                // square.
                Bitmap bitmap = getResizedBitmap(cropCenter(mSrcBitmaps.get(0)), 300, 300);
                if (progress > 0) {
                    bitmap = NativeStackBlur.process(bitmap, progress);
                }
                // The blurred square becomes the canvas background, replacing any colour or image
                // set from the background panel.
                tlView.setBackgroundBitmapDrawable(new BitmapDrawable(getResources(), bitmap), bitmap);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((TemplateTopBar) findViewById(R.id.free_top_bar)).setOnTemplateTopBarListener(this);
        tlView = new FreeCollageView(this, mSrcBitmaps, this);
        // Added at 0 by 0 pixels; fitCollage gives it a real size once collageArea has been laid
        // out.
        collageArea.addView(tlView, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        collageArea.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                // Refits only when the area's width or height changed, so a move without a resize
                // leaves the canvas alone.
                if (r - l != or - ol || b - t != ob - ot) {
                    fitCollage();
                }
            }
        });
        // Must run after tlView exists; if the area has no size yet, fitCollage returns early and
        // the layout listener sizes the canvas later.
        setComposeType(composeType);
    }

    /**
     * Returns the button so onCreate can keep it in a static field, where CommonClicked shows it
     * again with its bar.
     */
    private View okButton(int id, final View bar) {
        final View ok = findViewById(id);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bar.setVisibility(View.GONE);
                ok.setVisibility(View.GONE);
            }
        });
        return ok;
    }

    /** 1:1 or 3:4 (COMPOSE_43) canvas, the first preset of that catalogue for the photo count. */
    private void setComposeType(ComposeManager_Free.FreeComposeType type) {
        composeType = type;
        // The first entry of this list is used below, so the catalogue must hold at least one
        // preset for the photo count.
        presets = composeManager.itemsOfPhotoNumber(type, mSrcBitmaps.size());
        // Drops the old strip so the next Frame tap builds one from the new presets.
        layoutStrip = null;
        tlView.setLayoutInfo(presets.get(0));
        fitCollage();
    }

    private void fitCollage() {
        int w = collageArea.getWidth(), h = collageArea.getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // The ratio is height over width. An area of 1080 by 1500 gives 1080 by 1440 in 3:4, which
        // fits. An area of 1080 by 1200 overflows in height, so the canvas becomes 900 by 1200.
        float ratio = composeType == ComposeManager_Free.FreeComposeType.COMPOSE_43 ? 4 / 3f : 1f;
        int cw = w, ch = Math.round(w * ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h / ratio);
        }
        // When the size really changes, FreeCollageView.onSizeChanged re-places the photos for the
        // new canvas.
        tlView.setLayoutParams(new FrameLayout.LayoutParams(cw, ch, Gravity.CENTER));
    }

    /**
     * Width and height are scaled separately, so the result is distorted unless the source already
     * has the target's proportions.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    public static Bitmap cropCenter(Bitmap bitmap) {
        return ViewFreeBottomBar.cropCenter(bitmap);
    }

    /** Clears the bottom bar's selection and closes the open tool panel. */
    public static void resetBottomBar() {
        // Static so listeners can call it; the activity is reached through tlView's context, so
        // tlView must still be set when this runs.
        viewTemplateBottomBar1.resetSelectorStat();
        ((FreeCollageActivity) tlView.getContext()).showPanel(null);
    }

    private void showPanel(View panel) {
        toolContainer.removeAllViews();
        // The panel is shown only if it differs from the one already shown; the same panel or null
        // leaves the container empty. Tapping Sticker twice opens and then closes the sticker
        // panel.
        if (panel != null && panel != shownPanel) {
            toolContainer.addView(panel);
            shownPanel = panel;
        } else {
            shownPanel = null;
        }
        // Whenever a brush panel exists but is not the one showing, the drawing layer is given
        // settouchoff(true).
        if (brushView != null && shownPanel != brushView) {
            tlView.drawingView.settouchoff(true);
        }
    }

    @Override
    public void OnFreeBottomBarItemClick(ViewFreeBottomBar.FreeBottomItem item) {
        // Stays null for label and unhandled items, so showPanel closes whatever panel was open.
        View panel = null;
        switch (item) {
            case Background:
                // Every panel is created on its first use and kept, so its state survives being
                // closed and reopened.
                if (bgView == null) {
                    bgView = new CollageBackgroundView(this);
                    bgView.setOnNewBgItemClickListenerColor(new CollageBackgroundView.OnNewBgItemClickListenerColor() {
                        @Override
                        public void onBgChanged(int color) {
                            tlView.setBackgroundColor(color);
                        }

                        @Override
                        public void onCancel() {
                            resetBottomBar();
                        }

                        @Override
                        public void onBgImagegredient(Bitmap bitmap) {
                            tlView.setBackgroundBitmapDrawable(new BitmapDrawable(getResources(), bitmap), bitmap);
                        }
                    });
                }
                panel = bgView;
                break;
            case label:
                // Label opens a dialog instead of a panel, so any open panel is closed.
                showLabelDialog();
                break;
            case Frame:
                if (layoutStrip == null) {
                    layoutStrip = presetStrip();
                }
                panel = layoutStrip;
                break;
            case Sticker:
                if (stickerView == null) {
                    stickerView = new StickerLibChooseView(this);
                    stickerView.setOnStickerChooseListener(new StickerLibChooseView.OnStickerChooseListener() {
                        @Override
                        public void onStickerChoose(WBRes res) {
                            Bitmap bitmap = ((WBImageRes) res).getLocalImageBitmap();
                            tlView.sfcView_faces.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
                        }

                        @Override
                        public void onClose() {
                            resetBottomBar();
                        }
                    });
                }
                panel = stickerView;
                break;
            case Common:
                if (commonBar == null) {
                    commonBar = new ViewFreeCommonBar(this);
                    commonBar.setOnCommonClickedListener(this);
                }
                panel = commonBar;
                break;
            case Lens:
                if (lensView == null) {
                    lensView = new ViewTemplateLens(this, null);
                    lensView.setOnTemplateFrameSeletorListener(new ViewTemplateLens.OnTemplateFrameSeletorListener() {
                        @Override
                        public void onFrameChange(Bitmap lens) {
                            DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(getResources(), lens));
                            sticker.setMode(PorterDuff.Mode.SCREEN);
                            tlView.sfcView_faces.addSticker(sticker);
                        }

                        @Override
                        public void onOpacityChange(int opacity) {
                            if (tlView.sfcView_faces.getCurrentSticker() instanceof DrawableSticker) {
                                ((DrawableSticker) tlView.sfcView_faces.getCurrentSticker()).setAlpha(opacity / 100f);
                                tlView.sfcView_faces.invalidate();
                            }
                        }
                    });
                }
                panel = lensView;
                break;
            case Brush:
                if (brushView == null) {
                    brushView = new ViewBrushBase(this);
                    brushView.setdrawView(tlView.drawingView, new ViewBrushBase.BrushDoneListner() {
                        @Override
                        public void doneBrush() {
                            resetBottomBar();
                        }
                    });
                }
                panel = brushView;
                // Read before showPanel runs. If the brush panel is already showing, this tap
                // closes it and passes true; otherwise it opens it and passes false.
                tlView.drawingView.settouchoff(shownPanel == brushView);
                break;
            default:
                break;
        }
        // The selection is cleared first and set again only if a panel ended up open, so closing
        // by a second tap leaves no item highlighted.
        viewTemplateBottomBar1.resetSelectorStat();
        showPanel(panel);
        if (shownPanel != null) {
            viewTemplateBottomBar1.setInSelectorStat(item, true);
        }
    }

    private View presetStrip() {
        LinearLayout row = new LinearLayout(this);
        for (int i = 0; i < presets.size(); i++) {
            final FrameLayoutInfo_Free info = presets.get(i);
            TextView item = new TextView(this);
            // Labels count from 1 while presets are indexed from 0.
            item.setText("Layout " + (i + 1));
            item.setPadding(24, 24, 24, 24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changes only the arrangement; aspect and catalogue stay as setComposeType
                    // left them.
                    tlView.setLayoutInfo(info);
                }
            });
            row.addView(item);
        }
        HorizontalScrollView strip = new HorizontalScrollView(this);
        strip.addView(row);
        return strip;
    }

    private void showLabelDialog() {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this).setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Empty or whitespace-only input adds no sticker.
                        if (input.getText().toString().trim().length() > 0) {
                            // The text box is half the canvas width and a quarter of that in
                            // height: a 1080-wide canvas gives a 540 by 135 transparent bitmap
                            // that resizeText fits the text into.
                            int w = tlView.getWidth() / 2;
                            Bitmap box = Bitmap.createBitmap(w, w / 4, Bitmap.Config.ARGB_8888);
                            TextSticker sticker = new TextSticker(FreeCollageActivity.this, new BitmapDrawable(getResources(), box));
                            sticker.setText(input.getText().toString());
                            sticker.setTextColor(Color.WHITE);
                            sticker.resizeText();
                            tlView.sfcView_faces.addSticker(sticker);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public void CommonClicked(int mode) {
        switch (mode) {
            case ViewFreeCommonBar.COMMON_RESET:
                // Applies the current preset again, undoing every manual move, scale and turn.
                tlView.placeFaces();
                break;
            case ViewFreeCommonBar.COMMON_SCALE:
                setComposeType(composeType == ComposeManager_Free.FreeComposeType.COMPOSE_11
                        ? ComposeManager_Free.FreeComposeType.COMPOSE_43 : ComposeManager_Free.FreeComposeType.COMPOSE_11);
                break;
            case ViewFreeCommonBar.COMMON_BLUR:
                blur_seekbar.setVisibility(View.VISIBLE);
                ivOkBlur.setVisibility(View.VISIBLE);
                break;
            case ViewFreeCommonBar.COMMON_RANDOM:
                // Picks any preset from the current list, the one already shown included.
                tlView.setLayoutInfo(presets.get(new Random().nextInt(presets.size())));
                break;
            case ViewFreeCommonBar.COMMON_SHADOW:
                // Toggles the shadow and keeps the border; COMMON_BORDER does the reverse.
                tlView.setFaceStyle(tlView.border, !tlView.shadow);
                break;
            case ViewFreeCommonBar.COMMON_BORDER:
                tlView.setFaceStyle(!tlView.border, tlView.shadow);
                break;
            default:
                // Modes of 111 and above save; any other unlisted mode does nothing.
                if (mode >= 111) {
                    save();
                }
                break;
        }
    }

    @Override
    public void onFaceSelected(FreeView face) {
        // Closes any tool panel, hides the bottom bar and shows a fresh editor bar built from the
        // tapped photo's bitmap.
        showPanel(null);
        viewTemplateBottomBar1.resetSelectorStat();
        viewTemplateBottomBar1.setVisibility(View.GONE);
        filterbarList.removeAllViews();
        ViewFreePhotoEditorBar bar = new ViewFreePhotoEditorBar(this, face.getBitmap());
        bar.setOnViewFreePhotoEditorBarListener(this);
        filterbarList.addView(bar);
        filterbarList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFilterBarDisappear() {
        filterbarList.removeAllViews();
        filterbarList.setVisibility(View.GONE);
        viewTemplateBottomBar1.setVisibility(View.VISIBLE);
        isOpen = false;
    }

    @Override
    public void onReversalClicked() {
        // Both flips act on the static FreeView.mCurrentFace, which noStickerSelected and
        // onDestroy set to null, so a photo must still be selected.
        FreeView.mCurrentFace.flip(true);
    }

    @Override
    public void onUpdownClicked() {
        FreeView.mCurrentFace.flip(false);
    }

    @Override
    public void resourceFilterChanged(WBRes res, String name, int index, int count) {
        // The filter always starts from FreeView.editedBitmap, not the face's current bitmap, so
        // choosing one filter after another does not stack them.
        FreeView.mCurrentFace.setBitmap(((GPUFilterRes) res).getFilterType().filter(FreeView.editedBitmap));
    }

    @Override
    public void onTopItemClick(TemplateTopBar.TemplateTopBarType type) {
        if (type == TemplateTopBar.TemplateTopBarType.TOP_BACK) {
            finish();
        } else if (type == TemplateTopBar.TemplateTopBarType.TOP_SHARE) {
            save();
        } else if (type == TemplateTopBar.TemplateTopBarType.TOP_STORE) {
            startActivity(new Intent(this, NativeAdListActivity.class));
        }
    }

    private void save() {
        // The canvas is rendered before the save call, with sticker handles hidden by toBitmap.
        final Bitmap bitmap = tlView.toBitmap();
        SaveToSD.saveImage(this, bitmap, SaveDIR.PICTURESAPPDIR, "CollagePro", Bitmap.CompressFormat.JPEG, new SaveDoneListener() {
            @Override
            public void onSaveDone(String path, Uri uri) {
                // Static handoff to ShareActivity, set before it starts.
                Constant.finalImage = bitmap;
                Constant.path = path;
                startActivity(new Intent(FreeCollageActivity.this, ShareActivity.class));
            }

            @Override
            public void onSavingException(Exception e) {
                Toast.makeText(FreeCollageActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request codes 222 and 444 refresh the background and lens panels, but only
        // if that panel has been created.
        if (requestCode == 222 && bgView != null) {
            bgView.setAdapter();
        } else if (requestCode == 444 && lensView != null) {
            lensView.setAdapter();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes layers in order: the per-photo editor bar first, then an open tool panel,
        // and only then the activity.
        if (filterbarList.getChildCount() > 0) {
            tlView.noStickerSelected();
            onFilterBarDisappear();
        } else if (shownPanel != null) {
            resetBottomBar();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics are shared between instances, so they are cleared only while they still
        // point into this activity; a newer instance's references are kept.
        if (tlView != null && tlView.getContext() == this) {
            tlView = null;
            viewTemplateBottomBar1 = null;
            filterbarList = null;
            mSrcBitmaps = null;
            blur_seekbar = contrast_seekbar = sharpness_seekbar = null;
            ivOkBlur = ivOkContrast = ivOkSharpen = ivOkBlend = null;
            blend_scrollView = null;
        }
        // The same ownership check for FreeView's static selection and its bitmaps.
        if (FreeView.mCurrentFace != null && FreeView.mCurrentFace.getContext() == this) {
            FreeView.mCurrentFace = null;
            FreeView.mResourceBmp = null;
            FreeView.editedBitmap = null;
        }
        if (LibCollageViewSelectorFilterFreeee.ivCloseEffect != null
                && LibCollageViewSelectorFilterFreeee.ivCloseEffect.getContext() == this) {
            LibCollageViewSelectorFilterFreeee.ivCloseEffect = null;
        }
    }

    /** The collage canvas: background, the photos, a drawing layer and the sticker layer on top. */
    public static class FreeCollageView extends FrameLayout {
        /**
         * Added last, so stickers draw above the photos and the drawing layer.
         */
        public final StickerView sfcView_faces;
        public final DrawingView drawingView;
        /**
         * Same order as the bitmaps list; placeFaces gives photo i cell i of the preset.
         */
        private final List<FreeView> faces = new ArrayList<>();
        private FrameLayoutInfo_Free info;
        /**
         * Border starts on and shadow off; setFaceStyle changes both.
         */
        private boolean border = true, shadow;
        /**
         * The photo chosen on ACTION_DOWN; every later event of the gesture moves it.
         */
        private FreeView touched;
        /**
         * The previous point, finger spread and finger angle, kept between events so each move
         * applies only the change since the last one.
         */
        private float lastX, lastY, lastDistance, lastAngle;

        public FreeCollageView(Context context, List<Bitmap> bitmaps, FreeView.OnFaceSelectedListener listener) {
            super(context);
            setBackgroundColor(Color.WHITE);
            setClipChildren(true);
            // Photos are added first, so the children are the photos followed by the drawing layer
            // and the sticker layer; onTouchEvent relies on those two being last.
            for (Bitmap bitmap : bitmaps) {
                FreeView face = new FreeView(context, bitmap, listener);
                faces.add(face);
                addView(face);
            }
            drawingView = new DrawingView(context);
            drawingView.settouchoff(true);
            addView(drawingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            sfcView_faces = new StickerView(context);
            // The close icon removes the current sticker when the finger lifts; flip, rotate and
            // zoom use the sticker library's own events.
            sfcView_faces.setIcons(Arrays.asList(icon(R.drawable.sticker_ic_close_white_18dp, 0, new StickerIconEvent() {
                @Override
                public void onActionDown(StickerView stickerView, MotionEvent event) {
                }

                @Override
                public void onActionMove(StickerView stickerView, MotionEvent event) {
                }

                @Override
                public void onActionUp(StickerView stickerView, MotionEvent event) {
                    stickerView.removeCurrentSticker();
                }
            }), icon(R.drawable.sticker_ic_flip_white_18dp, 1, new FlipHorizontallyEvent()),
                    icon(R.drawable.sticker_ic_rotate_white_18dp, 2, new RotateIconEvent()),
                    icon(R.drawable.sticker_ic_scale_white_18dp, 3, new ZoomIconEvent())));
            addView(sfcView_faces, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        private BitmapStickerIcon icon(int drawable, int gravity, StickerIconEvent event) {
            BitmapStickerIcon icon = new BitmapStickerIcon(getResources().getDrawable(drawable), gravity);
            icon.setIconEvent(event);
            return icon;
        }

        public List<FreeView> getFaces() {
            return faces;
        }

        public void setBackgroundBitmapDrawable(Drawable drawable, Bitmap bitmap) {
            setBackground(drawable);
        }

        public void noStickerSelected() {
            FreeView.mCurrentFace = null;
            invalidate();
        }

        /** The photos' border: 4% of a photo's longer side, which is a third of the canvas. */
        private int frameWidth(boolean border) {
            // Example: a 900 by 1200 canvas gives 900 / 3 = 300, and 4% of that is a 12-pixel
            // border on each side.
            return border ? Math.round(Math.min(getWidth(), getHeight()) / 3f * 0.04f) : 0;
        }

        void setFaceStyle(boolean border, boolean shadow) {
            // The old width is computed before the field changes, so the difference can be applied
            // to photos already placed.
            int oldFrame = frameWidth(this.border), frame = frameWidth(border);
            this.border = border;
            this.shadow = shadow;
            // The fields are updated even before layout, so the next placeFaces uses the new
            // style.
            if (info == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // Each photo grows by twice the difference and shifts back by it, so its centre stays
            // put. Turning off a 12-pixel border shrinks it by 24 and moves it 12 right and down.
            int delta = frame - oldFrame;
            for (FreeView face : faces) {
                ViewGroup.LayoutParams lp = face.getLayoutParams();
                lp.width += 2 * delta;
                lp.height += 2 * delta;
                face.setBorderWidth(frame);
                face.setShadow(shadow);
                face.setLayoutParams(lp);
                face.setTranslationX(face.getTranslationX() - delta);
                face.setTranslationY(face.getTranslationY() - delta);
            }
        }

        void setLayoutInfo(FrameLayoutInfo_Free info) {
            this.info = info;
            placeFaces();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Posted so placement runs after this layout pass, when the new size is in place and
            // child layout params can be set.
            post(new Runnable() {
                @Override
                public void run() {
                    placeFaces();
                }
            });
        }

        /** Each photo's longer side is a third of the canvas, then the preset's centre, turn and scale. */
        private void placeFaces() {
            int w = getWidth(), h = getHeight();
            // With no preset or no size nothing is placed; setLayoutInfo or the next size change
            // calls again.
            if (info == null || w == 0 || h == 0) {
                return;
            }
            float base = Math.min(w, h) / 3f;
            int frame = frameWidth(border);
            for (int i = 0; i < faces.size(); i++) {
                FreeView face = faces.get(i);
                ComposeLayoutInfo_Free cell = info.layoutInfoes.get(i);
                Bitmap bitmap = face.getBitmap();
                // k brings the longer side to a third of the canvas. On a 900 by 1200 canvas, an
                // 800 by 600 photo gets k 0.375 and becomes 300 by 225, or 324 by 249 with a
                // 12-pixel border.
                float k = base / Math.max(bitmap.getWidth(), bitmap.getHeight());
                int fw = Math.round(bitmap.getWidth() * k) + 2 * frame, fh = Math.round(bitmap.getHeight() * k) + 2 * frame;
                face.setBorderWidth(frame);
                face.setShadow(shadow);
                face.setLayoutParams(new LayoutParams(fw, fh));
                // Cell positions are on a 306-unit grid scaled to the canvas and mark the photo's
                // centre. x 153 on a 900-wide canvas is 450, minus half of 324, giving a
                // translation of 288.
                face.setTranslationX(cell.position.x * w / 306f - fw / 2f);
                face.setTranslationY(cell.position.y * h / 306f - fh / 2f);
                // rotateRadius is in radians, while View rotation takes degrees.
                face.setRotation((float) Math.toDegrees(cell.rotateRadius));
                face.setScaleX(cell.scale);
                face.setScaleY(cell.scale);
            }
        }

        private FreeView faceAt(float x, float y) {
            // Searches from the topmost child down, so where photos overlap the visible one is
            // hit; the two layers are not FreeViews and are skipped.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                if (getChildAt(i) instanceof FreeView) {
                    FreeView face = (FreeView) getChildAt(i);
                    // The point is made relative to the photo's layout position and mapped through
                    // the inverse of its translate, rotate and scale matrix, so the test runs in
                    // the photo's own unrotated box.
                    float[] p = {x - face.getLeft(), y - face.getTop()};
                    Matrix inverse = new Matrix();
                    face.getMatrix().invert(inverse);
                    inverse.mapPoints(p);
                    if (p[0] >= 0 && p[1] >= 0 && p[0] < face.getWidth() && p[1] < face.getHeight()) {
                        return face;
                    }
                }
            }
            return null;
        }

        /** One finger drags the touched photo; two fingers scale and turn it. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touched = faceAt(event.getX(), event.getY());
                    // A touch on empty canvas returns false and declines the rest of that gesture.
                    if (touched == null) {
                        return false;
                    }
                    // Re-added at getChildCount() - 2 after removal, just below the drawing and
                    // sticker layers, so the touched photo becomes the topmost photo.
                    removeView(touched);
                    addView(touched, getChildCount() - 2);
                    touched.select();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Resetting the spread makes the first two-finger move only record a baseline,
                    // so the photo does not jump.
                    lastDistance = 0;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    lastDistance = 0;
                    // When one of the first two fingers lifts, the drag continues from the other,
                    // so the photo does not jump toward the lifted finger.
                    int keep = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(keep);
                    lastY = event.getY(keep);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() > 1) {
                        float d = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                        float a = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
                        if (lastDistance > 0) {
                            // Scale and turn are relative to the last move: a spread going from
                            // 200 to 220 pixels multiplies the scale by 1.1.
                            touched.setScaleX(touched.getScaleX() * d / lastDistance);
                            touched.setScaleY(touched.getScaleY() * d / lastDistance);
                            touched.setRotation(touched.getRotation() + a - lastAngle);
                        }
                        lastDistance = d;
                        lastAngle = a;
                        return true;
                    }
                    // A one-finger move adds the movement since the last event; lastX and lastY
                    // are updated below after every handled event.
                    touched.setTranslationX(touched.getTranslationX() + event.getX() - lastX);
                    touched.setTranslationY(touched.getTranslationY() + event.getY() - lastY);
                    break;
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }

        /** The canvas as an image, without the sticker selection frame. */
        public Bitmap toBitmap() {
            // Sticker handles are hidden for the draw and shown again afterwards, so the image has
            // the background, photos, drawing and stickers but no selection frame.
            sfcView_faces.clearAllStickerBox();
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            sfcView_faces.setShowBorderAndIcon();
            return bitmap;
        }
    }
}
