/*
 * A vertical layout with a preview strip and two hue sliders, one for each end of a top-to-bottom
 * gradient. The gradient uses the view's own copy of the colours. Moving a slider replaces that
 * colour's hue while keeping its saturation and value, then redraws the preview.
 * getGradientDrawable returns the current gradient.
 */
package sollebex.nikunj.frames.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import sollebex.nikunj.frames.ScreenInfoUtil;

/** A dialog body choosing a two-colour gradient: one hue slider per end over a preview. */
public class ColorGradientDialogView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final int[] colors;
    private final SeekBar[] hues = new SeekBar[2];
    private final View preview;

    public ColorGradientDialogView(Context context, int[] colors) {
        super(context);
        // Cloned so that slider moves do not change the caller's array; it needs at least two
        // colours.
        this.colors = colors.clone();
        setOrientation(VERTICAL);
        preview = new View(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenInfoUtil.dip2px(context, 64)));
        for (int i = 0; i < 2; i++) {
            float[] hsv = new float[3];
            Color.colorToHSV(this.colors[i], hsv);
            hues[i] = new SeekBar(context);
            hues[i].setMax(360);
            // Set before the listener is attached, so this does not call onProgressChanged; the
            // hue is truncated to whole degrees.
            hues[i].setProgress((int) hsv[0]);
            hues[i].setOnSeekBarChangeListener(this);
            addView(hues[i]);
        }
        updateGradient();
    }

    public GradientDrawable getGradientDrawable() {
        // A fresh clone, so the returned drawable does not share the array that later slider moves
        // change.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.clone());
    }

    public void updateGradient() {
        preview.setBackground(getGradientDrawable());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any seek bar other than the first counts as the second.
        int i = seekBar == hues[0] ? 0 : 1;
        float[] hsv = new float[3];
        Color.colorToHSV(colors[i], hsv);
        // For a grey or black colour, saturation or value is zero, so a new hue leaves the colour
        // unchanged.
        hsv[0] = progress;
        colors[i] = Color.HSVToColor(hsv);
        updateGradient();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
