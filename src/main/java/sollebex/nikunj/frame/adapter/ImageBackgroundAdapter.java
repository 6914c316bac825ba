package sollebex.nikunj.frame.adapter;

import android.content.Context;

import sollebex.nikunj.frames.a_template.adapter.ColorFunctionAdapter;

/** The shadow tool's tab labels: one text row per string, as ColorFunctionAdapter shows them. */
public class ImageBackgroundAdapter extends ColorFunctionAdapter {
    public ImageBackgroundAdapter(Context context, String[] labels) {
        super(context, labels);
    }
}
