/*
 * Shows a horizontal strip of nine background choices and reports each tap to the registered
 * OnTemplateBgSeletorListener. The first entry clears the background, the second opens a solid
 * color picker dialog, the third a two-color gradient dialog, and the remaining six open an image
 * pattern panel inside the pager frame. Both dialogs are built on first use and reused afterwards,
 * and the color picker reopens with the last color stored through setBackgroundColor. The image
 * panel stays in the pager frame until it is cancelled or onMyKeyDown removes it, and dispose
 * releases the child panels and the list adapter.
 */
package sollebex.nikunj.frames.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import sollebex.nikunj.frames.OnColorChangedListener;
import sollebex.nikunj.frames.OnKeyDownViewAction;
import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.colorpicker.ColorGradientDialogView;
import sollebex.nikunj.frames.colorpicker.ColorPickerDialogView;
import sollebex.nikunj.frames.manager.ImageManager;
import sollebex.nikunj.frames.wb.WBHorizontalListView;
import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBRes.LocationType;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;

public class ViewTemplateBg extends FrameLayout implements AdapterView.OnItemClickListener, OnKeyDownViewAction {

    /**
     * Starting color for the picker dialog; setBackgroundColor overwrites it, so a color picked
     * once becomes the starting color the next time the picker opens.
     */
    private int defaultColor = 1;
    private ViewTemplateColorBg mViewTplColorBg;

    /**
     * Callbacks for each kind of background choice; every call site checks mListener for null
     * first, so without a listener nothing is reported.
     */
    public interface OnTemplateBgSeletorListener {
        void onFrameSelectorChange(WBRes res);

        void onColorChange(int color);

        void onImageBgChange(WBRes res);

        void onGradientColorChange(Drawable mImage);

        void onNoneClicked();
    }

    private OnTemplateBgSeletorListener mListener;

    private WBHorizontalListView mBgList;
    private FrameLayout layout_pager;
    private ViewTemplateImageBg mViewTplImageBg;
    ColorPickerDialogView colorPickerView;
    ColorGradientDialogView colorGradientView;
    AlertDialog colorPickerDialog;
    AlertDialog colorGradientDialog;
    WBScrollBarArrayAdapter scrollBarAdapter;

    /**
     * The layout is inflated with attachToRoot true, so its children belong to this frame and
     * findViewById can find them at once; setBgGroupAdapter needs mBgList, so it must run after
     * the lookup.
     */
    public ViewTemplateBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_template_bg, this, true);

        layout_pager = (FrameLayout) findViewById(R.id.layout_pager);
        mBgList = (WBHorizontalListView) findViewById(R.id.bgList);
        setBgGroupAdapter();
    }

    public void setOnTemplateBgSeletorListener(OnTemplateBgSeletorListener listener) {
        mListener = listener;
    }

    /**
     * Only records the color for the picker; super is not called, so this view's own background is
     * left unchanged.
     */
    @Override
    public void setBackgroundColor(int color) {
        defaultColor = color;
    }

    /**
     * Builds the nine list entries; the first two use drawable resources as icons and the rest use
     * icon files under the assets bg/total folder.
     */
    private void setBgGroupAdapter() {

        WBImageRes resColorPick = new WBImageRes();
        resColorPick.setName("resColorPick");
        resColorPick.setIconType(LocationType.RES);
        resColorPick.setIconID(R.drawable.bj_2);
        resColorPick.setIconFileName("");
        resColorPick.setImageType(LocationType.ASSERT);

        WBImageRes resNone = new WBImageRes();
        resNone.setName("resNone");
        resNone.setIconType(LocationType.RES);
        resNone.setIconID(R.drawable.bj_1);
        resNone.setIconFileName("");
        resNone.setImageType(LocationType.ASSERT);

        WBImageRes resImgGraduRect = new WBImageRes();
        resImgGraduRect.setName("resImgBg");
        resImgGraduRect.setIconType(LocationType.ASSERT);
        resImgGraduRect.setIconFileName("bg/total/gradient.png");
        resImgGraduRect.setImageType(LocationType.ASSERT);

        WBImageRes resImgBg = new WBImageRes();
        resImgBg.setName("resImgBg");
        resImgBg.setIconType(LocationType.ASSERT);
        resImgBg.setIconFileName("bg/total/dot.png");
        resImgBg.setImageType(LocationType.ASSERT);

        WBImageRes resImgLine = new WBImageRes();
        resImgLine.setName("resImgLine");
        resImgLine.setIconType(LocationType.ASSERT);
        resImgLine.setIconFileName("bg/total/line.png");
        resImgLine.setImageType(LocationType.ASSERT);

        WBImageRes resImgSimple = new WBImageRes();
        resImgSimple.setName("resImgSimple");
        resImgSimple.setIconType(LocationType.ASSERT);
        resImgSimple.setIconFileName("bg/total/simple.png");
        resImgSimple.setImageType(LocationType.ASSERT);

        WBImageRes resImgGrid = new WBImageRes();
        resImgGrid.setName("resImgGrid");
        resImgGrid.setIconType(LocationType.ASSERT);
        resImgGrid.setIconFileName("bg/total/grid.png");
        resImgGrid.setImageType(LocationType.ASSERT);

        WBImageRes resImgGraph = new WBImageRes();
        resImgGraph.setName("resImgGraph");
        resImgGraph.setIconType(LocationType.ASSERT);
        resImgGraph.setIconFileName("bg/total/graph.png");
        resImgGraph.setImageType(LocationType.ASSERT);

        WBImageRes resImgTexture = new WBImageRes();
        resImgTexture.setName("resImgTexture");
        resImgTexture.setIconType(LocationType.ASSERT);
        resImgTexture.setIconFileName("bg/total/texture.png");
        resImgTexture.setImageType(LocationType.ASSERT);

        // Array order fixes the list positions that onItemClick switches on: 0 none, 1 color
        // picker, 2 gradient, 3 to 8 image patterns, so reordering here requires the same change
        // there.
        WBRes[] backgroundRes = {
                resNone, resColorPick, resImgGraduRect, resImgBg, resImgLine, resImgSimple,
                resImgGrid, resImgGraph, resImgTexture
        };

        // Releases an adapter left over from an earlier call before a new one replaces it.
        if (scrollBarAdapter != null) {
            scrollBarAdapter.dispose();
        }
        scrollBarAdapter = null;

        scrollBarAdapter = new WBScrollBarArrayAdapter(getContext(),
                backgroundRes);
        mBgList.setAdapter(scrollBarAdapter);
        mBgList.setOnItemClickListener(this);
    }

    /**
     * Updates the highlighted entry before acting, so the selection changes even when a dialog
     * opens on top; each position from 0 to 8 matches one branch, and any other position only
     * moves the highlight.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

        scrollBarAdapter.setSelectPosition(position);

        if (position == 0) {
            onNoneClicked();
        }
        if (position == 1) {
            onColorPickDialog();
        }
        if (position == 2) {
            onGradientPickDialog();
        }
        // Positions 3..8 open image backgrounds; the argument selects the pattern type
        if (position == 3) {
            onImageBgClicked(65282);
        }
        if (position == 4) {
            onImageBgClicked(65285);
        }
        if (position == 5) {
            onImageBgClicked(65283);
        }
        if (position == 6) {
            onImageBgClicked(65281);
        }
        if (position == 7) {
            onImageBgClicked(65284);
        }
        if (position == 8) {
            onImageBgClicked(65286);
        }

    }

    protected void onNoneClicked() {
        if (mListener != null) {
            mListener.onNoneClicked();
        }
    }

    /**
     * On the first call the gradient view is seeded with the two colors from the
     * gradient_start_color and gradient_end_color resources and wrapped in a dialog; later calls
     * refresh the existing view with updateGradient and show the same dialog again.
     */
    protected void onGradientPickDialog() {

        if (colorGradientDialog == null) {

            colorGradientView = new ColorGradientDialogView(getContext(),
                    new int[] {
                    getResources().getColor(R.color.gradient_start_color),
                    getResources().getColor(R.color.gradient_end_color)
            });

            colorGradientDialog = new AlertDialog.Builder(getContext())
                    .setTitle(null)
                    .setView(colorGradientView)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mListener != null) {
                                // The drawable is read from the view when OK is pressed, so it
                                // reflects the gradient as edited in the dialog.
                                mListener.onGradientColorChange(colorGradientView
                                        .getGradientDrawable());
                            }
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();
        } else {
            colorGradientView.updateGradient();
        }
        colorGradientDialog.show();
    }

    /**
     * The first call builds the picker with defaultColor and hides its alpha slider and hex entry;
     * later calls only reset the existing picker to defaultColor, so every opening starts from the
     * last reported color.
     */
    protected void onColorPickDialog() {
        if (colorPickerDialog == null) {
            colorPickerView = new ColorPickerDialogView(getContext(), defaultColor);
            colorPickerView.setOnColorChangedListener(new ColorChangeHandler());
            colorPickerView.setAlphaSliderVisible(false);
            colorPickerView.setHexValueEnabled(false);

            colorPickerDialog = new AlertDialog.Builder(getContext())
                    .setTitle(null)
                    .setView(colorPickerView)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // OK hands control to the view's onOKClick; any color the view reports
                            // arrives through the ColorChangeHandler registered above.
                            colorPickerView.onOKClick();
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();
        } else {
            colorPickerView.setColor(defaultColor);
        }
        colorPickerDialog.show();
    }

    /**
     * Stores the reported color as defaultColor before forwarding it, so the next opening of the
     * picker starts from this color.
     */
    class ColorChangeHandler implements OnColorChangedListener {
        @Override
        public void onColorChanged(int color) {
            setBackgroundColor(color);
            if (mListener != null) {
                mListener.onColorChange(color);
            }
        }
    }

    /**
     * Creates the pattern panel only when none is showing; bgIndex goes to the ImageManager that
     * backs the panel, and while a panel exists further taps on entries 3 to 8 add nothing until
     * it is cancelled or closed by a key.
     */
    protected void onImageBgClicked(int bgIndex) {
        if (mViewTplImageBg == null) {
            mViewTplImageBg = new ViewTemplateImageBg(getContext(), null);
            mViewTplImageBg.setBgImageManager(new ImageManager(getContext(), bgIndex));
            mViewTplImageBg.setOnTemplateImageBgSeletorListener(new ImageBgChangeHandler());
            layout_pager.addView(mViewTplImageBg);
        }
    }

    class ImageBgChangeHandler implements ViewTemplateImageBg.OnTemplateImageBgSeletorListener {

        @Override
        public void onTemplateImagBgChange(WBRes res) {

            // Builds a fresh WBImageRes holding the name, and for image and icon it copies the
            // file name only when the source location is ASSERT; other location types leave that
            // part unset. The cast expects every reported res to be a WBImageRes.
            WBImageRes mImage = new WBImageRes();
            mImage.setName(res.getName());
            final WBImageRes mTmpImgRes = ((WBImageRes) res);
            if (mTmpImgRes.getImageType() == LocationType.ASSERT) {
                mImage.setImageType(LocationType.ASSERT);
                mImage.setImageFileName(mTmpImgRes.getImageFileName());
            }

            if (mTmpImgRes.getIconType() == LocationType.ASSERT) {
                mImage.setIconType(LocationType.ASSERT);
                mImage.setIconFileName(mTmpImgRes.getIconFileName());
            }

            if (mListener != null) {
                mListener.onImageBgChange(mImage);
            }
        }

        @Override
        public void onTemplateImageBgCancel() {
            // Removing the panel and clearing the field lets the next tap on a pattern entry
            // create a new panel.
            layout_pager.removeView(mViewTplImageBg);
            mViewTplImageBg = null;
        }

    }

    /**
     * The key code is not examined; an open image panel is closed first and the key consumed, then
     * a color panel, and false is returned when neither is open so the caller handles the key
     * itself.
     */
    @Override
    public boolean onMyKeyDown(int keyCode, KeyEvent msg) {
        if (mViewTplImageBg != null) {
            layout_pager.removeView(mViewTplImageBg);
            mViewTplImageBg = null;
            return true;
        }

        if (mViewTplColorBg == null) {
            return false;
        }

        layout_pager.removeView(mViewTplColorBg);
        mViewTplColorBg = null;
        return true;
    }

    /**
     * Frees the child panels and the list adapter and clears mBgList, so the view should not be
     * used again after this call.
     */
    public void dispose() {
        if (mViewTplImageBg != null) {
            mViewTplImageBg.dispose();
        }
        if (mViewTplColorBg != null) {
            mViewTplColorBg.dispose();
        }
        if (mBgList != null) {
            mBgList.setAdapter(null);
            mBgList = null;
        }
        if (scrollBarAdapter != null) {
            scrollBarAdapter.dispose();
        }
        scrollBarAdapter = null;

    }
}
