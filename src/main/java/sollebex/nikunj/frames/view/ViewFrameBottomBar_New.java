/*
 * A bottom toolbar of six tappable frames (frame select, background, fx, text, sticker and blur)
 * that forwards each tap to one listener as a FrameBottomItem value. Taps do not change
 * highlighting themselves; the caller decides what is shown as selected by calling
 * resetSelectorStat and setInSelectorStat. With no listener set, taps do nothing.
 */
package sollebex.nikunj.frames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import sollebex.nikunj.frames.R;

public class ViewFrameBottomBar_New extends LinearLayout implements View.OnClickListener {
    private FrameLayout bt_frame_select;
    private FrameLayout bt_bg;
    private FrameLayout bt_fx;
    private FrameLayout bt_text;
    private FrameLayout bt_sticker;
    private FrameLayout bt_blur;

    /**
     * Commands the bar can report. Adjust has no button here, so onClick never sends it and
     * setInSelectorStat ignores it.
     */
    public enum FrameBottomItem {
        Frame_Select,
        Adjust,
        Bg,
        Fx,
        Text,
        Sticker,
        Blur
    }

    public interface OnFrameBottomBarItemClickListener {
        void OnFrameBottomBarItemClick(FrameBottomItem cmd);
    }

    /**
     * Single receiver for taps. Setting a new one replaces the old one, and null silences the bar.
     */
    private OnFrameBottomBarItemClickListener mListener;

    /**
     * Both constructors inflate and bind in the same way, so the bar works whether it is created
     * in code or from XML.
     */
    public ViewFrameBottomBar_New(Context context) {
        super(context);
        initView();
    }

    public ViewFrameBottomBar_New(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates view_frame_bottom_bar_new into this layout and binds each button by id. The blur
     * button uses ly_blur while the others use frame ids, and the cases in onClick must match
     * these ids.
     */
    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_frame_bottom_bar_new, this, true);

        bt_frame_select = (FrameLayout) findViewById(R.id.frame);
        bt_frame_select.setOnClickListener(this);

        bt_bg = (FrameLayout) findViewById(R.id.frame_bg);
        bt_bg.setOnClickListener(this);

        bt_fx = (FrameLayout) findViewById(R.id.frame_fx);
        bt_fx.setOnClickListener(this);

        bt_text = (FrameLayout) findViewById(R.id.frame_text);
        bt_text.setOnClickListener(this);

        bt_sticker = (FrameLayout) findViewById(R.id.frame_sticker);
        bt_sticker.setOnClickListener(this);

        bt_blur = (FrameLayout) findViewById(R.id.ly_blur);
        bt_blur.setOnClickListener(this);
    }

    public void setOnFrameBottomBarItemClickListener(OnFrameBottomBarItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Clears the highlight on all six buttons. Calling it before setInSelectorStat leaves exactly
     * one button highlighted.
     */
    public void resetSelectorStat() {
        bt_frame_select.setSelected(false);
        bt_blur.setSelected(false);
        bt_bg.setSelected(false);
        bt_fx.setSelected(false);
        bt_text.setSelected(false);
        bt_sticker.setSelected(false);
    }

    /**
     * Sets the selected state of the one button matching cmd to stat and leaves the others
     * untouched. A null cmd or Adjust matches no branch and changes nothing.
     */
    public void setInSelectorStat(FrameBottomItem cmd, boolean stat) {
        if (cmd == FrameBottomItem.Frame_Select) {
            if (stat) {
                bt_frame_select.setSelected(true);
            } else {
                bt_frame_select.setSelected(false);
            }
        } else if (cmd == FrameBottomItem.Blur) {
            if (stat) {
                bt_blur.setSelected(true);
            } else {
                bt_blur.setSelected(false);
            }
        } else if (cmd == FrameBottomItem.Bg) {
            if (stat) {
                bt_bg.setSelected(true);
            } else {
                bt_bg.setSelected(false);
            }
        } else if (cmd == FrameBottomItem.Fx) {
            if (stat) {
                bt_fx.setSelected(true);
            } else {
                bt_fx.setSelected(false);
            }
        } else if (cmd == FrameBottomItem.Text) {
            if (stat) {
                bt_text.setSelected(true);
            } else {
                bt_text.setSelected(false);
            }
        } else if (cmd == FrameBottomItem.Sticker) {
            if (stat) {
                bt_sticker.setSelected(true);
            } else {
                bt_sticker.setSelected(false);
            }
        }
    }

    /**
     * Turns the tapped view's id into its enum value and passes it to the listener. Unknown ids
     * fall through to default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frame: {
                if (mListener != null) {
                    mListener.OnFrameBottomBarItemClick(FrameBottomItem.Frame_Select);
                }
                break;
            }
            case R.id.ly_blur: {
                if (mListener != null) {
                    mListener.OnFrameBottomBarItemClick(FrameBottomItem.Blur);
                }
                break;
            }
            case R.id.frame_bg: {
                if (mListener != null) {
                    mListener.OnFrameBottomBarItemClick(FrameBottomItem.Bg);
                }
                break;
            }
            case R.id.frame_fx: {
                if (mListener != null) {
                    mListener.OnFrameBottomBarItemClick(FrameBottomItem.Fx);
                }
                break;
            }
            case R.id.frame_text: {
                if (mListener != null) {
                    mListener.OnFrameBottomBarItemClick(FrameBottomItem.Text);
                }
                break;
            }
            case R.id.frame_sticker: {
                if (mListener != null) {
                    mListener.OnFrameBottomBarItemClick(FrameBottomItem.Sticker);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
