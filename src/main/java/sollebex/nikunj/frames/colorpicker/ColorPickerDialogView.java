/*
 * Builds a colour-picker body: a preview strip 48 dp tall above three sliders, each running 0 to
 * 255. The strip keeps showing the sliders' colour as they move. The colour is read back from the
 * slider positions, so it is always opaque. It reaches the listener only when onOKClick is called.
 */
package sollebex.nikunj.frames.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import sollebex.nikunj.frames.OnColorChangedListener;
import sollebex.nikunj.frames.ScreenInfoUtil;

/** A dialog body choosing a colour with red, green and blue sliders over a preview. */
public class ColorPickerDialogView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar[] bars = new SeekBar[3];
    private final LinearLayout preview;
    private OnColorChangedListener listener;

    public ColorPickerDialogView(Context context, int color) {
        super(context);
        setOrientation(VERTICAL);
        preview = new LinearLayout(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenInfoUtil.dip2px(context, 48)));
        // Index 0, 1 and 2 of bars are red, green and blue; setColor and getColor both rely on
        // that order.
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setOnSeekBarChangeListener(this);
            addView(bars[i]);
        }
        setColor(color);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setAlphaSliderVisible(boolean visible) {
    }

    public void setHexValueEnabled(boolean enabled) {
    }

    public void setColor(int color) {
        bars[0].setProgress(Color.red(color));
        bars[1].setProgress(Color.green(color));
        bars[2].setProgress(Color.blue(color));
        // SeekBar reports only an actual change of progress, so the preview is set here directly.
        // This covers a colour whose channels already match the sliders, such as black on fresh
        // sliders at 0.
        preview.setBackgroundColor(getColor());
    }

    public int getColor() {
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    public void onOKClick() {
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        preview.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
