/*
 * onCreate decodes the picked photos, builds a CollageView with a DrawingView brush layer on top,
 * and applies the first template offered for that photo count. Only one tool is open at a time:
 * OnTemplateBottomBarItemClick empties toolContainer through closeTool before showing a new panel,
 * and tapping the open tool's item again just closes it. Panels change the collage only through
 * CollageView setters, which store a value and invalidate. CollageView keeps per-cell offsets,
 * zoom and filtered bitmaps indexed like its cells, draws the same picture on screen and in
 * render, and a tap on a cell without moving opens showFilterBar.
 */
package sollebex.nikunj.frames;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sollebex.nikunj.frames.a_template.TemplateManager_new;
import sollebex.nikunj.frames.a_template.ViewTemplateHorizonList_new;
import sollebex.nikunj.frames.drawingview.DrawingView;
import sollebex.nikunj.frames.gpu.GPUFilterRes;
import sollebex.nikunj.frames.gpu.GPUFilterType;
import sollebex.nikunj.frames.manager.FilterArtManager;
import sollebex.nikunj.frames.manager.FrameCollageResManager;
import sollebex.nikunj.frames.sticker.Sticker;
import sollebex.nikunj.frames.sticker.StickerLibChooseView;
import sollebex.nikunj.frames.util.BitmapUtil;
import sollebex.nikunj.frames.view.ViewBrushBase;
import sollebex.nikunj.frames.view.ViewTemplateBg;
import sollebex.nikunj.frames.view.ViewTemplateBottomBar;
import sollebex.nikunj.frames.view.ViewTemplateBottomBar.TemplateBottomItem;
import sollebex.nikunj.frames.view.ViewTemplateFrame;
import sollebex.nikunj.frames.view.ViewTemplateLens;
import sollebex.nikunj.frames.wb.GradientRes;
import sollebex.nikunj.frames.wb.WBHorizontalListView;
import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;
import sollebex.nikunj.nikads.view.ui.NativeAdListActivity;

/**
 * The grid collage editor. The picked photos ("uris") fill the cells of a template, each clipped
 * to its cell's polygon and mask and moved or zoomed by touch; the bottom bar opens the tool views
 * and the top bar's share renders the collage for onShareClick.
 */
public abstract class TemplateCollageFrameActivity extends AppCompatActivity implements
        ViewTemplateBottomBar.OnTemplateBottomBarItemClickListener, TemplateTopBar.OnTemplateTopBarListener {
    /**
     * Side of the shared bitmap in pixels, and the square in which sticker transforms are kept, so
     * stickers scale with whatever size is drawn.
     */
    public static final int SAVE_SIZE = 1080;
    protected CollageView collageView;
    /**
     * Read by CollageView; when there are more cells than photos, cell i shows photo i % size, so
     * with 3 photos cell 4 shows photo 1.
     */
    protected final List<Bitmap> photos = new ArrayList<>();
    private FrameLayout toolContainer;
    private TemplateBottomItem openTool;
    private ProgressDialog processDialog;
    private DrawingView drawingView;
    private CollageBackgroundView backgroundView;
    private ViewTemplateFrame frameView;
    private ViewTemplateLens lensView;
    private TemplateManager_new templates;

    public abstract EnumAd getAdSetting();

    public abstract boolean isPadScreen();

    public abstract void onShareClick(Bitmap bitmap);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_collage);
        ArrayList<String> uris = getIntent().getStringArrayListExtra("uris");
        // Without the extra, photos stays empty, and drawCollage then paints only the background,
        // overlays and stickers.
        if (uris != null) {
            for (String uri : uris) {
                Bitmap photo = BitmapUtil.sampeZoomFromUri(this, Uri.parse(uri), 1024);
                // Photos that fail to decode are skipped, so the template list is chosen for the
                // decoded count, which can be lower than the number of Uris.
                if (photo != null) {
                    photos.add(photo);
                }
            }
        }
        collageView = new CollageView(this);
        ((FrameLayout) findViewById(R.id.collage_area)).addView(collageView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        drawingView = new DrawingView(this);
        // closeTool sets the same value, so the brush layer returns to this state whenever a tool
        // closes.
        drawingView.settouchoff(true);
        // The brush view is a child, so dispatchDraw paints it over the collage after drawCollage.
        collageView.addView(drawingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        templates = new TemplateManager_new(this, photos.size());
        // With no template for this photo count, the cell list stays empty and only the background
        // is drawn.
        if (templates.getCount() > 0) {
            collageView.setTemplate(templates.getRes(0));
        }
        TemplateTopBar topBar = (TemplateTopBar) findViewById(R.id.top_bar);
        topBar.setOnTemplateTopBarListener(this);
        ViewTemplateBottomBar bottomBar = (ViewTemplateBottomBar) findViewById(R.id.bottom_bar);
        bottomBar.setOnTemplateBottomBarItemClickListener(this);
        toolContainer = (FrameLayout) findViewById(R.id.tool_container);
        if (isPadScreen()) {
            topBar.fitforPad();
            bottomBar.fitforPad();
        }
        // Taking this path after all the views are built lets openStoreItem open tools that rely
        // on them.
        if (getIntent().getBooleanExtra("isStore", false)) {
            openStoreItem(getIntent().getStringExtra("type"), getIntent().getStringExtra("name"));
        }
    }

    /** The photo, sampled down to at most 1024 pixels a side. */
    /** A pick from the home screen's store: its frame or background category, or the stickers. */
    private void openStoreItem(String type, String name) {
        // Each branch opens the tool first because OnTemplateBottomBarItemClick creates frameView
        // or backgroundView synchronously, and the next call needs it; openTool starts out null,
        // so the click opens rather than closes.
        if ("frame".equals(type)) {
            OnTemplateBottomBarItemClick(TemplateBottomItem.Frame);
            frameView.setSubAdapter(name);
        } else if ("background".equals(type)) {
            OnTemplateBottomBarItemClick(TemplateBottomItem.Background);
            // The texture tab is clicked before the pack is chosen by name.
            backgroundView.findViewById(R.id.txt_texture).performClick();
            backgroundView.setSubAdapter(name);
        } else if ("sticker".equals(type)) {
            OnTemplateBottomBarItemClick(TemplateBottomItem.Sticker);
        }
    }

    @Override
    public void onTopItemClick(TemplateTopBar.TemplateTopBarType type) {
        if (type == TemplateTopBar.TemplateTopBarType.TOP_BACK) {
            finish();
        } else if (type == TemplateTopBar.TemplateTopBarType.TOP_SHARE) {
            share();
        } else if (type == TemplateTopBar.TemplateTopBarType.TOP_STORE) {
            startActivity(new Intent(this, NativeAdListActivity.class));
        }
    }

    private void share() {
        // The dialog cannot be cancelled and is not dismissed here; dismissProcessDialog is the
        // way to close it once the bitmap has been handled.
        processDialog = ProgressDialog.show(this, null, "Saving...", true, false);
        // The collage is rendered on the main thread at SAVE_SIZE, brush strokes included.
        onShareClick(collageView.render(SAVE_SIZE, drawingView));
    }

    public void dismissProcessDialog() {
        if (processDialog != null && processDialog.isShowing()) {
            processDialog.dismiss();
        }
        // Cleared so that later calls do nothing.
        processDialog = null;
    }

    private void showTool(View view) {
        // The container holds at most one panel; any earlier one is dropped.
        toolContainer.removeAllViews();
        toolContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void closeTool() {
        toolContainer.removeAllViews();
        // Clearing openTool lets the next click on the same item open it again instead of closing
        // it.
        openTool = null;
        drawingView.settouchoff(true);
    }

    @Override
    public void OnTemplateBottomBarItemClick(TemplateBottomItem item) {
        // A second tap on the item of the open tool closes it and opens nothing.
        if (item == openTool) {
            closeTool();
            return;
        }
        closeTool();
        openTool = item;
        if (item == TemplateBottomItem.Template) {
            ViewTemplateHorizonList_new list = new ViewTemplateHorizonList_new(this, null);
            list.setManager(templates);
            list.setOnTemplateChangedListener(new ViewTemplateHorizonList_new.OnTemplateChangedListener() {
                @Override
                public void onTemplateChanged(Bitmap bitmap, WBRes res) {
                    // The list reports a TemplateRes; setTemplate also resets each cell's offset,
                    // zoom and filter.
                    collageView.setTemplate((TemplateRes) res);
                }
            });
            showTool(list);
        } else if (item == TemplateBottomItem.Adjust) {
            showTool(adjustPanel());
        } else if (item == TemplateBottomItem.Background) {
            backgroundView = new CollageBackgroundView(this);
            backgroundView.setOnNewBgItemClickListenerColor(new CollageBackgroundView.OnNewBgItemClickListenerColor() {
                @Override
                public void onBgChanged(int color) {
                    // drawCollage prefers the bitmap, then the drawable, then the colour, so a
                    // plain colour shows only when the other two are cleared.
                    collageView.setBackgroundValue(color, null, null);
                }

                @Override
                public void onCancel() {
                    closeTool();
                }

                @Override
                public void onBgImagegredient(Bitmap bitmap) {
                    // White is stored only as a fallback; the bitmap is drawn while it is set.
                    collageView.setBackgroundValue(Color.WHITE, null, bitmap);
                }
            });
            LinearLayout panel = new LinearLayout(this);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.addView(backgroundView);
            panel.addView(patternBar());
            showTool(panel);
        } else if (item == TemplateBottomItem.label) {
            // The label tool is a dialog, not a panel, so openTool stays null and each tap opens a
            // new dialog.
            openTool = null;
            showLabelDialog();
        } else if (item == TemplateBottomItem.Frame) {
            showTool(framePanel());
        } else if (item == TemplateBottomItem.Sticker) {
            StickerLibChooseView chooser = new StickerLibChooseView(this);
            chooser.setOnStickerChooseListener(new StickerLibChooseView.OnStickerChooseListener() {
                @Override
                public void onStickerChoose(WBRes res) {
                    // The chooser's resources are image resources; the sticker starts centred at a
                    // quarter of SAVE_SIZE wide.
                    collageView.addSticker(new BitmapSticker(((WBImageRes) res).getLocalImageBitmap()));
                }

                @Override
                public void onClose() {
                    closeTool();
                }
            });
            showTool(chooser);
        } else if (item == TemplateBottomItem.Lens) {
            lensView = new ViewTemplateLens(this, null);
            lensView.setOnTemplateFrameSeletorListener(new ViewTemplateLens.OnTemplateFrameSeletorListener() {
                @Override
                public void onFrameChange(Bitmap res) {
                    // A new lens keeps the current opacity.
                    collageView.setLens(res, collageView.lensAlpha);
                }

                @Override
                public void onOpacityChange(int opacity) {
                    // Opacity arrives as a percentage and is mapped to 0-255: 50 gives 50 * 255 /
                    // 100 = 127 with integer division.
                    collageView.setLens(collageView.lens, opacity * 255 / 100);
                }
            });
            showTool(lensView);
        } else if (item == TemplateBottomItem.reset) {
            // Reset acts at once and opens no panel, so openTool stays null and it can be pressed
            // again and again.
            openTool = null;
            collageView.reset();
        } else if (item == TemplateBottomItem.Common) {
            showTool(commonBar());
        } else if (item == TemplateBottomItem.Brush) {
            ViewBrushBase brush = new ViewBrushBase(this);
            brush.setdrawView(drawingView, new ViewBrushBase.BrushDoneListner() {
                @Override
                public void doneBrush() {
                    closeTool();
                }
            });
            showTool(brush);
        }
    }

    /** None, colour picker, gradient dialog and the tiled pattern sets. */
    private View patternBar() {
        ViewTemplateBg bar = new ViewTemplateBg(this, null);
        bar.setOnTemplateBgSeletorListener(new ViewTemplateBg.OnTemplateBgSeletorListener() {
            @Override
            public void onFrameSelectorChange(WBRes res) {
            }

            @Override
            public void onColorChange(int color) {
                collageView.setBackgroundValue(color, null, null);
            }

            @Override
            public void onImageBgChange(WBRes res) {
                // The resource is given this activity as its context before its bitmap is read.
                WBImageRes image = (WBImageRes) res;
                image.setContext(TemplateCollageFrameActivity.this);
                BitmapDrawable tile = new BitmapDrawable(getResources(), image.getLocalImageBitmap());
                // Repeating on both axes tiles the pattern over the bounds drawCollage gives it,
                // the whole collage square.
                tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                collageView.setBackgroundValue(Color.WHITE, tile, null);
            }

            @Override
            public void onGradientColorChange(Drawable image) {
                collageView.setBackgroundValue(Color.WHITE, image, null);
            }

            @Override
            public void onNoneClicked() {
                // None returns to a plain white background.
                collageView.setBackgroundValue(Color.WHITE, null, null);
            }
        });
        return bar;
    }

    private View adjustPanel() {
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xDD222222);
        // Both bars start at the collage's current values.
        final SeekBar width = addSeekBar(panel, "Frame", collageView.frameWidth);
        final SeekBar radius = addSeekBar(panel, "Corner", collageView.roundRadius);
        SeekBar.OnSeekBarChangeListener l = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One listener serves both bars and reads both, so moving either applies the
                // current pair.
                collageView.setAdjust(width.getProgress(), radius.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        width.setOnSeekBarChangeListener(l);
        radius.setOnSeekBarChangeListener(l);
        return panel;
    }

    private SeekBar addSeekBar(LinearLayout panel, String label, int value) {
        TextView text = new TextView(this);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        panel.addView(text);
        SeekBar bar = new SeekBar(this);
        // Values are in template units of the 3060 square, so the maximum of 150 at a 1080 render
        // is about 150 * 1080 / 3060 = 53 pixels.
        bar.setMax(150);
        bar.setProgress(value);
        panel.addView(bar);
        return bar;
    }

    /** Shaped photo frames (a pager of FrameCollageRes layouts) over the downloaded frame packs. */
    private View framePanel() {
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        FrameSelectPagerAdapter adapter = new FrameSelectPagerAdapter(getSupportFragmentManager(), this);
        // Twelve frames to a page, rounded up: 25 frames give (25 + 11) / 12 = 3 pages.
        adapter.setmPageCount((new FrameCollageResManager(this, -1).getCount() + 11) / 12);
        adapter.setOnFrameIconItemClickListener(new FrameSelectGridFragment.OnFrameIconItemClickListener() {
            @Override
            public void onFrameIconItemClick(WBImageRes res, int page, int position) {
                // The icon's resource is used as a template; setTemplate builds cells from its
                // rectangles when it is a FrameCollageRes.
                collageView.setTemplate((TemplateRes) res);
            }
        });
        pager.setAdapter(adapter);
        panel.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenInfoUtil.dip2px(this, 120)));
        frameView = new ViewTemplateFrame(this, null);
        frameView.setOnTemplateFrameSeletorListener(new ViewTemplateFrame.OnTemplateFrameSeletorListener() {
            @Override
            public void onFrameChange(Bitmap frame) {
                // A frame bitmap is stretched over the whole collage; the WBRes form of the
                // callback clears it.
                collageView.setFrame(frame);
            }

            @Override
            public void onFrameChange(WBRes frame) {
                collageView.setFrame(null);
            }

            @Override
            public void onFrameCancel() {
                closeTool();
            }
        });
        panel.addView(frameView);
        return panel;
    }

    private View commonBar() {
        final CommonBarView bar = new CommonBarView(this);
        bar.setOnCommonClickedListener(new CommonBarView.OnCommonClickedListener() {
            @Override
            public void CommonClicked(int mode) {
                if (mode == CommonBarView.COMMON_RESET) {
                    collageView.reset();
                } else if (mode == CommonBarView.COMMON_GRADIENT) {
                    GradientBarView gradients = new GradientBarView(TemplateCollageFrameActivity.this, null);
                    gradients.setOnGradientBgChangedListener(new GradientBarView.OnGradientBgChangedListener() {
                        @Override
                        public void onGradientResourceChanged(WBRes res) {
                            collageView.setBackgroundValue(Color.WHITE, ((GradientRes) res).getGradientDrawable(), null);
                        }

                        @Override
                        public void onGradientResourceChangedByPressItem(WBRes res) {
                            onGradientResourceChanged(res);
                        }

                        @Override
                        public void onGradientSeekbarChanged(float progress) {
                        }

                        @Override
                        public void onGradientBackOnClick() {
                            // Back shows the same common bar instance again, so its shadow state
                            // is kept.
                            showTool(bar);
                        }
                    });
                    showTool(gradients);
                } else if (mode == CommonBarView.COMMON_SHADOW) {
                    // CollageView has no setter for shadow, so the flag is flipped directly and
                    // the view invalidated by hand; changeIsShadow keeps the bar in step.
                    collageView.shadow = !collageView.shadow;
                    bar.changeIsShadow(collageView.shadow);
                    collageView.invalidate();
                } else if (mode >= 111) {
                    share();
                }
            }
        });
        return bar;
    }

    private void showLabelDialog() {
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        body.addView(input);
        final TextFixedView preview = new TextFixedView(this, null);
        preview.setBackgroundColor(Color.DKGRAY);
        body.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenInfoUtil.dip2px(this, 60)));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The preview follows the typed text on every change.
                preview.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        GridView fonts = new GridView(this);
        FontAdapter fontAdapter = new FontAdapter(this);
        // The font grid is given the preview, so picking a font restyles the preview itself.
        fontAdapter.setEditText(preview);
        fonts.setAdapter(fontAdapter);
        body.addView(fonts, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenInfoUtil.dip2px(this, 150)));
        new AlertDialog.Builder(this).setView(body)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank or whitespace-only text adds no sticker.
                        if (input.getText().toString().trim().length() > 0) {
                            // The label is built from the preview's text drawer, so the text and
                            // font shown there carry over; its bitmap is made before the sticker
                            // is added.
                            LabelSticker label = new LabelSticker(TemplateCollageFrameActivity.this, preview.getTextDrawer());
                            label.updateBitmap();
                            collageView.addSticker(label);
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** A tap on a cell: the filter strip for that cell's photo. */
    void showFilterBar(final int cell) {
        // Replaces any open tool and records Filter as open, so a click on the bottom bar's Filter
        // item closes this strip.
        closeTool();
        openTool = TemplateBottomItem.Filter;
        final FilterArtManager manager = new FilterArtManager(this);
        WBRes[] items = new WBRes[manager.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = manager.getRes(i);
        }
        final WBScrollBarArrayAdapter adapter = new WBScrollBarArrayAdapter(this, items);
        WBHorizontalListView list = new WBHorizontalListView(this, null);
        list.setBackgroundColor(0xDD222222);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectPosition(position);
                // The cell is fixed when the strip opens; every pick replaces that cell's filtered
                // bitmap.
                collageView.setFilter(cell, ((GPUFilterRes) manager.getRes(position)).getFilterType());
            }
        });
        // Added directly rather than through showTool so that the strip gets a fixed 64dp height;
        // closeTool has already emptied the container.
        toolContainer.addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenInfoUtil.dip2px(this, 64)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When an activity started with one of these codes returns, the matching list reloads,
        // whatever the result code, but only if its panel has been built.
        if (requestCode == 222 && backgroundView != null) {
            backgroundView.setAdapter();
        } else if (requestCode == 333 && frameView != null) {
            frameView.setAdapter();
        } else if (requestCode == 444 && lensView != null) {
            lensView.setAdapter();
        }
    }

    /** A sticker showing a bitmap. */
    static class BitmapSticker extends Sticker {
        private final Bitmap bitmap;

        BitmapSticker(Bitmap bitmap) {
            super(0);
            this.bitmap = bitmap;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public void drawInCanvas(Canvas canvas) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // transform maps the bitmap into the SAVE_SIZE square and alpha fades it; drawCollage
            // scales that square to the target size.
            paint.setAlpha(alpha);
            canvas.drawBitmap(bitmap, transform, paint);
        }
    }

    /**
     * The square collage: background, the photos in their cells, frame and lens overlays, then
     * stickers (kept in a SAVE_SIZE square) and the brush layer (a child view).
     */
    public class CollageView extends FrameLayout {
        private List<LibCollageInfo> cells = new ArrayList<>();
        /**
         * dx and dy are offsets as fractions of the view side and zoom multiplies the cover scale;
         * setTemplate sizes all three to the cell count.
         */
        private float[] dx = new float[0], dy = new float[0], zoom = new float[0];
        /**
         * Keyed by cell index, so it is cleared whenever the cells change.
         */
        private final Map<Integer, Bitmap> filtered = new HashMap<>();
        private final List<Sticker> stickers = new ArrayList<>();
        /**
         * Both are in template units of the 3060 square and are scaled at draw time.
         */
        int frameWidth;
        int roundRadius;
        boolean shadow;
        private int bgColor = Color.WHITE;
        private Drawable bgDrawable;
        private Bitmap bgBitmap;
        private Bitmap frame;
        Bitmap lens;
        int lensAlpha = 255;
        /**
         * -1 means the current gesture touched no cell.
         */
        private int activeCell = -1;
        private Sticker activeSticker;
        private float lastX, lastY, lastDist, downX, downY;
        private boolean moved;

        CollageView(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        public void setTemplate(TemplateRes template) {
            if (template instanceof FrameCollageRes) {
                cells = frameCells((FrameCollageRes) template);
            } else {
                // A template without collage info yields no cells, so only the background and
                // overlays are drawn.
                cells = template.getCollageInfo() == null ? new ArrayList<LibCollageInfo>() : template.getCollageInfo();
            }
            frameWidth = template.getFrameWidth();
            roundRadius = template.getRoundRadius();
            // The arrays are rebuilt so that no offset, zoom or filter from the old template lands
            // on a new cell with the same index.
            dx = new float[cells.size()];
            dy = new float[cells.size()];
            zoom = new float[cells.size()];
            java.util.Arrays.fill(zoom, 1f);
            filtered.clear();
            invalidate();
        }

        /** Photo rectangles (left, top, width, height in a 960 square) shaped by their masks. */
        private List<LibCollageInfo> frameCells(FrameCollageRes res) {
            List<LibCollageInfo> list = new ArrayList<>();
            // Frame rectangles are given in a 960 square; k = 3060 / 960 = 3.1875, so 480 maps to
            // 1530, the middle.
            float k = LibCollageInfo.SPACE / 960f;
            for (int i = 0; i < res.getPosRect().size(); i++) {
                Rect r = res.getPosRect().get(i);
                List<LibCollagePoint> points = new ArrayList<>();
                // right and bottom are read as width and height: a rect of (0, 0, 480, 960) gives
                // corners (0,0), (480,0), (480,960) and (0,960), the left half.
                int[][] corners = {{r.left, r.top}, {r.left + r.right, r.top}, {r.left + r.right, r.top + r.bottom}, {r.left, r.top + r.bottom}};
                for (int[] c : corners) {
                    LibCollagePoint p = new LibCollagePoint();
                    p.setOriPoint(new Point((int) (c[0] * k), (int) (c[1] * k)));
                    points.add(p);
                }
                // Cells beyond the shape list get no mask.
                String mask = i < res.getShapes().size() ? res.getShapes().get(i).getImageFileName() : null;
                list.add(mask == null ? new LibCollageInfo(points, 0, 0, 0)
                        : new LibCollageInfo(points, 0, 0, 0, mask, getContext()));
            }
            return list;
        }

        public void setAdjust(int width, int radius) {
            frameWidth = width;
            roundRadius = radius;
            invalidate();
        }

        public void setBackgroundValue(int color, Drawable drawable, Bitmap bitmap) {
            bgColor = color;
            bgDrawable = drawable;
            bgBitmap = bitmap;
            invalidate();
        }

        public void setFrame(Bitmap frame) {
            this.frame = frame;
            invalidate();
        }

        public void setLens(Bitmap lens, int alpha) {
            this.lens = lens;
            lensAlpha = alpha;
            invalidate();
        }

        public void setFilter(int cell, GPUFilterType type) {
            // The filter always starts from the unfiltered photo the cell shows, using the same
            // modulo as drawing, so filters replace each other instead of stacking.
            filtered.put(cell, type.filter(photos.get(cell % photos.size())));
            invalidate();
        }

        public void addSticker(Sticker sticker) {
            // Bitmap stickers start a quarter of SAVE_SIZE wide: a 540-wide bitmap scales by 1080
            // / 4 / 540 = 0.5; max(1, ...) keeps a zero width from dividing by zero.
            float scale = sticker instanceof BitmapSticker ? SAVE_SIZE / 4f / Math.max(1, sticker.getWidth()) : 1f;
            Matrix m = new Matrix();
            m.postScale(scale, scale);
            // Centres the scaled sticker: 270x200 after scaling is moved to ((1080 - 270) / 2,
            // (1080 - 200) / 2) = (405, 440).
            m.postTranslate((SAVE_SIZE - sticker.getWidth() * scale) / 2, (SAVE_SIZE - sticker.getHeight() * scale) / 2);
            sticker.getTransform().set(m);
            stickers.add(sticker);
            invalidate();
        }

        public void reset() {
            // Template, stickers, background and overlays are kept; only the per-cell moves, zooms
            // and filters are undone.
            java.util.Arrays.fill(dx, 0);
            java.util.Arrays.fill(dy, 0);
            java.util.Arrays.fill(zoom, 1f);
            filtered.clear();
            invalidate();
        }

        private Path cellPath(int i, int size) {
            // The same frame width insets both the outer and the inner edges.
            return cells.get(i).getPath(size, frameWidth, frameWidth);
        }

        /** Draws the collage into a square of the given side. */
        public void drawCollage(Canvas canvas, int size) {
            if (bgBitmap != null) {
                canvas.drawBitmap(bgBitmap, null, new Rect(0, 0, size, size), new Paint(Paint.FILTER_BITMAP_FLAG));
            } else if (bgDrawable != null) {
                bgDrawable.setBounds(0, 0, size, size);
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(bgColor);
            }
            // Pixels per template unit, used for the shadow offset and the corner radius.
            float unit = size / LibCollageInfo.SPACE;
            // With no photos no cell is drawn, which also keeps the modulo below from dividing by
            // zero.
            for (int i = 0; i < cells.size() && !photos.isEmpty(); i++) {
                Path path = cellPath(i, size);
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                if (shadow) {
                    Paint sp = new Paint(Paint.ANTI_ALIAS_FLAG);
                    sp.setColor(0x66000000);
                    Path sh = new Path(path);
                    // The shadow is offset 8 template units (about 2.8 pixels at 1080) and drawn
                    // before the cell's layer, so it lies underneath.
                    sh.offset(8 * unit, 8 * unit);
                    canvas.drawPath(sh, sp);
                }
                // Each cell gets its own layer: the shape is painted opaque, the mask keeps it
                // only where the mask is opaque (DST_IN), the photo is kept only inside what
                // remains (SRC_IN), and restoring merges the result; changing this order breaks
                // the clipping.
                int layer = canvas.saveLayer(bounds, null);
                Paint shape = new Paint(Paint.ANTI_ALIAS_FLAG);
                if (roundRadius > 0) {
                    // Rounds the polygon's corners with a radius scaled to this size.
                    shape.setPathEffect(new android.graphics.CornerPathEffect(roundRadius * unit));
                }
                canvas.drawPath(path, shape);
                Bitmap mask = cells.get(i).getMaskBitmap();
                if (mask != null) {
                    Paint mp = new Paint(Paint.FILTER_BITMAP_FLAG);
                    mp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    // The mask is stretched over the path's bounds, not the whole square.
                    canvas.drawBitmap(mask, null, bounds, mp);
                }
                Bitmap photo = filtered.containsKey(i) ? filtered.get(i) : photos.get(i % photos.size());
                // Cover scale: the larger ratio fills the bounds on both axes, so a 1000x1000
                // photo in 500x250 bounds scales by max(0.5, 0.25) = 0.5 and overflows vertically,
                // which the layer clips; zoom then multiplies it.
                float s = Math.max(bounds.width() / photo.getWidth(), bounds.height() / photo.getHeight()) * zoom[i];
                Matrix m = new Matrix();
                m.postScale(s, s);
                // Offsets are fractions of the side, so a drag moves the photo by the same share
                // on screen and in a 1080 render.
                m.postTranslate(bounds.centerX() - photo.getWidth() * s / 2 + dx[i] * size,
                        bounds.centerY() - photo.getHeight() * s / 2 + dy[i] * size);
                Paint pp = new Paint(Paint.FILTER_BITMAP_FLAG);
                pp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(photo, m, pp);
                canvas.restoreToCount(layer);
            }
            Rect all = new Rect(0, 0, size, size);
            if (frame != null) {
                // Frame and lens are stretched over the whole square, above every cell.
                canvas.drawBitmap(frame, null, all, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            if (lens != null) {
                Paint lp = new Paint(Paint.FILTER_BITMAP_FLAG);
                lp.setAlpha(lensAlpha);
                // SCREEN only lightens what lies beneath, with lensAlpha fading the effect.
                lp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
                canvas.drawBitmap(lens, null, all, lp);
            }
            canvas.save();
            // Sticker transforms live in the SAVE_SIZE square; at a render size of 1080 this scale
            // is 1.
            canvas.scale(size / (float) SAVE_SIZE, size / (float) SAVE_SIZE);
            for (Sticker sticker : stickers) {
                sticker.drawInCanvas(canvas);
            }
            canvas.restore();
        }

        /** The collage with the brush layer, as a size x size bitmap. */
        public Bitmap render(int size, View brushLayer) {
            Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            drawCollage(canvas, size);
            // The brush layer is in view pixels, so it is scaled by size / width; before layout
            // the width is 0 and the brush is left out.
            if (getWidth() > 0) {
                canvas.scale(size / (float) getWidth(), size / (float) getWidth());
                brushLayer.draw(canvas);
            }
            return out;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Always square, using the smaller of the offered sizes.
            int side = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            int spec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
            super.onMeasure(spec, spec);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // The collage is painted before the children, so the brush layer lies on top of it.
            drawCollage(canvas, getWidth());
            super.dispatchDraw(canvas);
        }

        private int cellAt(float x, float y) {
            int size = getWidth();
            // Searches from the last cell down, so where cells overlap the one drawn later wins;
            // the region is clipped to the view square.
            for (int i = cells.size() - 1; i >= 0; i--) {
                Region region = new Region();
                region.setPath(cellPath(i, size), new Region(0, 0, size, size));
                if (region.contains((int) x, (int) y)) {
                    return i;
                }
            }
            return -1;
        }

        private Sticker stickerAt(float x, float y) {
            // Converts the touch to SAVE_SIZE coordinates; the width is used for both axes because
            // the view is square.
            float[] p = {x * SAVE_SIZE / getWidth(), y * SAVE_SIZE / getWidth()};
            // The most recently added sticker, drawn on top, is tested first.
            for (int i = stickers.size() - 1; i >= 0; i--) {
                Matrix inverse = new Matrix();
                stickers.get(i).getTransform().invert(inverse);
                float[] q = p.clone();
                // The inverse maps the touch into the sticker's own bitmap coordinates, where a
                // hit lies inside 0..width and 0..height.
                inverse.mapPoints(q);
                if (q[0] >= 0 && q[1] >= 0 && q[0] <= stickers.get(i).getWidth() && q[1] <= stickers.get(i).getHeight()) {
                    return stickers.get(i);
                }
            }
            return null;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // Before layout the width is 0 and the divisions below would fail.
            if (getWidth() == 0) {
                return false;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    activeSticker = stickerAt(e.getX(), e.getY());
                    // Stickers take the gesture before cells; when a sticker is hit, no cell is
                    // moved.
                    activeCell = activeSticker == null ? cellAt(e.getX(), e.getY()) : -1;
                    downX = lastX = e.getX();
                    downY = lastY = e.getY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Starting distance for a pinch when a second finger lands.
                    lastDist = distance(e);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Requiring a positive last distance keeps the ratio from dividing by zero.
                    if (e.getPointerCount() >= 2 && lastDist > 0) {
                        float ratio = distance(e) / lastDist;
                        lastDist = distance(e);
                        if (activeSticker != null) {
                            float k = SAVE_SIZE / (float) getWidth();
                            // The sticker scales about the first finger, converted to SAVE_SIZE
                            // coordinates.
                            activeSticker.getTransform().postScale(ratio, ratio, e.getX(0) * k, e.getY(0) * k);
                        } else if (activeCell >= 0) {
                            // Zoom never falls below 0.5: 0.6 times a ratio of 0.5 gives 0.3,
                            // which is raised to 0.5.
                            zoom[activeCell] = Math.max(0.5f, zoom[activeCell] * ratio);
                        }
                    } else if (e.getPointerCount() == 1) {
                        // The drag is measured from the previous event, not from the touch-down
                        // point.
                        float mx = e.getX() - lastX, my = e.getY() - lastY;
                        if (activeSticker != null) {
                            activeSticker.getTransform().postTranslate(mx * SAVE_SIZE / getWidth(), my * SAVE_SIZE / getWidth());
                        } else if (activeCell >= 0) {
                            // Stored as a fraction of the width: a 54-pixel drag on a 540-wide
                            // view adds 0.1, which is 108 pixels in a 1080 render.
                            dx[activeCell] += mx / getWidth();
                            dy[activeCell] += my / getWidth();
                        }
                    }
                    lastX = e.getX();
                    lastY = e.getY();
                    // Once the finger leaves the touch slop around the down point, moved stays
                    // true for the rest of the gesture.
                    moved |= Math.hypot(e.getX() - downX, e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a still tap on a cell opens its filter strip; taps on stickers do not.
                    if (!moved && activeCell >= 0) {
                        showFilterBar(activeCell);
                    }
                    break;
                default:
                    break;
            }
            // Returning true keeps the rest of the gesture coming to this view.
            return true;
        }

        private float distance(MotionEvent e) {
            return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
        }
    }
}
