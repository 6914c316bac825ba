/*
 * Builds a bottom toolbar of editing buttons from an inflated layout and reports taps as
 * TemplateBottomItem values. initView gives each button container a click handler that forwards
 * one fixed enum value to the single registered OnTemplateBottomBarItemClickListener. It also
 * sizes the button row at 56 dp per slot. Callers keep the highlighted icons in step with their
 * own state through resetSelectorStat and setInSelectorStat. setUnShowItems can drop the frame
 * button and recompute the row width.
 */
package sollebex.nikunj.frames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.ScreenInfoUtil;

public class ViewTemplateBottomBar extends LinearLayout {
    /**
     * Shared by every click handler; while it is null, taps are ignored instead of reaching
     * anyone.
     */
    OnTemplateBottomBarItemClickListener mListener;
    private ImageView img_template;
    private ImageView img_adjust;
    private ImageView img_bg;
    private ImageView img_label;
    private ImageView img_frame;
    private ImageView img_sticker;
    /**
     * Public so callers can reach the template, frame and reset containers directly; the other
     * containers stay private.
     */
    public View ly_template;
    private View ly_adjust;
    private View ly_bg;
    private View ly_label;
    public View ly_frame;
    public View ly_reset;
    private View ly_sticker;
    private View ly_lens;
    private View ly_common;
    private View ly_brush;
    private ImageView img_common;

    public ViewTemplateBottomBar(Context context) {
        super(context);
        initView();
    }

    public ViewTemplateBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Replaces any earlier listener; passing null silences all buttons, since each handler checks
     * for null before calling it.
     */
    public void setOnTemplateBottomBarItemClickListener(OnTemplateBottomBarItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Clears the selected state of all seven icons, so a following setInSelectorStat(flag, true)
     * leaves only the chosen icon highlighted.
     */
    public void resetSelectorStat() {
        img_common.setSelected(false);
        img_template.setSelected(false);
        img_adjust.setSelected(false);
        img_bg.setSelected(false);
        img_label.setSelected(false);
        img_sticker.setSelected(false);
        img_frame.setSelected(false);
    }

    /**
     * Sets the selected state of the one icon matching flag to the value of isFrame and leaves
     * every other icon as it was. Values with no icon here (Filter, Lens, reset,
     * TemplateBottomItem, Brush) change nothing. For example, (Sticker, true) highlights
     * img_sticker only.
     */
    public void setInSelectorStat(TemplateBottomItem flag, boolean isFrame) {
        if (flag == TemplateBottomItem.Template) {
            if (isFrame) {
                img_template.setSelected(true);
            } else {
                img_template.setSelected(false);
            }
        } else if (flag == TemplateBottomItem.Adjust) {
            if (isFrame) {
                img_adjust.setSelected(true);
            } else {
                img_adjust.setSelected(false);
            }
        } else if (flag == TemplateBottomItem.Background) {
            if (isFrame) {
                img_bg.setSelected(true);
            } else {
                img_bg.setSelected(false);
            }
        } else if (flag == TemplateBottomItem.label) {
            if (isFrame) {
                img_label.setSelected(true);
            } else {
                img_label.setSelected(false);
            }
        } else if (flag == TemplateBottomItem.Frame) {
            if (isFrame) {
                img_frame.setSelected(true);
            } else {
                img_frame.setSelected(false);
            }
        } else if (flag == TemplateBottomItem.Sticker) {
            if (isFrame) {
                img_sticker.setSelected(true);
            } else {
                img_sticker.setSelected(false);
            }
        } else if (flag == TemplateBottomItem.Common) {
            if (flag == TemplateBottomItem.Common) {
                if (isFrame) {
                    img_common.setSelected(true);
                } else {
                    img_common.setSelected(false);
                }
            }
        }
    }


    /**
     * Inflates the layout into this view with attachToRoot true, so every findViewById below
     * searches the inflated children and must come after the inflate call.
     */
    protected void initView() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_view_template_bottom_bar, this, true);
        ly_template = findViewById(R.id.ly_template);
        // Each container gets a handler that forwards one enum value; reset, lens and brush use
        // inline handlers with the same null check.
        ly_template.setOnClickListener(new TemplateClickListener());
        ly_adjust = findViewById(R.id.ly_adjust);
        ly_adjust.setOnClickListener(new AdjustClickListener());
        ly_bg = findViewById(R.id.ly_bg);
        ly_bg.setOnClickListener(new BackgroundClickListener());
        ly_label = findViewById(R.id.ly_label);
        ly_label.setOnClickListener(new LabelClickListener());
        ly_common = findViewById(R.id.ly_common);
        ly_common.setOnClickListener(new CommonClickListener());
        ly_frame = findViewById(R.id.ly_frame);
        ly_reset = findViewById(R.id.ly_reset);
        ly_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.reset);
                }
            }
        });
        ly_frame.setOnClickListener(new FrameClickListener());
        ly_lens = findViewById(R.id.ly_lens);
        ly_lens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.Lens);
                }
            }
        });
        ly_brush = findViewById(R.id.ly_brush);
        ly_brush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.Brush);
                }
            }
        });
        ly_sticker = findViewById(R.id.ly_sticker);
        ly_sticker.setOnClickListener(new StickerClickListener());
        // Icons are looked up apart from their containers because the selected state is set on the
        // icons, while clicks arrive on the containers.
        img_template = (ImageView) findViewById(R.id.img_template);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        img_adjust = (ImageView) findViewById(R.id.img_adjust);
        img_frame = (ImageView) findViewById(R.id.img_frame);
        img_sticker = (ImageView) findViewById(R.id.img_sticker);
        img_common = (ImageView) findViewById(R.id.img_common);
        img_label = (ImageView) findViewById(R.id.img_label);
        LinearLayout view = (LinearLayout) findViewById(R.id.bottom_button_fl);
        // One slot per enum value but one: with 12 values this gives 11 slots and a width of 11 *
        // 56 = 616 dp.
        int dbIx = TemplateBottomItem.values().length - 1;
        int width = dbIx * 56;
        // On a screen wider than 616 dp, the row's minimum is the full screen width in pixels. On
        // a narrower screen, say 360 dp, the minimum is 616 dp converted to pixels, which makes
        // the row wider than the screen.
        if (ScreenInfoUtil.screenWidthDp(getContext()) > width) {
            view.setMinimumWidth(ScreenInfoUtil.screenWidth(getContext()));
        } else {
            view.setMinimumWidth(ScreenInfoUtil.dip2px(getContext(), width));
        }
        Log.e("Bottommmmmmmmmm", "...........");
    }

    /**
     * Changes the container's existing layout params object in place, setting its height to 79 dp
     * converted to pixels.
     */
    public void fitforPad() {
        ViewGroup.LayoutParams params = findViewById(R.id.bottom_container).getLayoutParams();
        params.height = ScreenInfoUtil.dip2px(getContext(), 79.0F);
    }

    /**
     * Same rule as initView with a caller-given count. The minimum width is the full screen width
     * when itemCnt * 56 dp fits on screen, otherwise itemCnt * 56 dp in pixels.
     */
    private void resizeBottomBarWithItemCount(int itemCnt) {
        LinearLayout bottomBtn = (LinearLayout) findViewById(R.id.bottom_button_fl);
        int width = itemCnt * 56;
        if (ScreenInfoUtil.screenWidthDp(getContext()) > width) {
            bottomBtn.setMinimumWidth(ScreenInfoUtil.screenWidth(getContext()));
        } else {
            bottomBtn.setMinimumWidth(ScreenInfoUtil.dip2px(getContext(), width));
        }
    }

    /**
     * Takes one 56 dp slot off per listed item, then removes the frame container if Frame is
     * listed; other listed values only affect the width. Example: hiding [Frame] gives 12 - 1 - 1
     * = 10 slots, a 560 dp minimum. An empty list keeps the 11 slots of initView.
     */
    public void setUnShowItems(List<TemplateBottomItem> items) {
        resizeBottomBarWithItemCount(TemplateBottomItem.values().length - items.size() - 1);
        for (int i = 0; i < items.size(); i++) {
            TemplateBottomItem item = items.get(i);
            if (item == TemplateBottomItem.Frame) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.bottom_button_fl);
                ll.removeView(findViewById(R.id.ly_frame));
            }
        }
    }

    public interface OnTemplateBottomBarItemClickListener {

        void OnTemplateBottomBarItemClick(TemplateBottomItem item);

    }

    /**
     * The enum size feeds the width math in initView and setUnShowItems, so adding or removing a
     * value changes the bar's minimum width by 56 dp.
     */
    public enum TemplateBottomItem {
        Template, Adjust, Filter, Background, label, Frame, Sticker, Lens, reset, TemplateBottomItem, Common, Brush
    }

    /**
     * Each of these inner handlers forwards one fixed value and does nothing while no listener is
     * set.
     */
    class TemplateClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.Template);
            }
        }

    }

    class CommonClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.Common);
            }
        }

    }

    class AdjustClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.Adjust);
            }
        }

    }

    class LabelClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.label);
            }
        }

    }

    class StickerClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.Sticker);
            }
        }

    }

    class FrameClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.Frame);
            }
        }

    }

    class BackgroundClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.OnTemplateBottomBarItemClick(TemplateBottomItem.Background);
            }
        }

    }
}
