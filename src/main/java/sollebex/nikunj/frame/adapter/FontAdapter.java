/*
 * Feeds asset font paths to an AdapterView. getView inflates a row or reuses the one passed in,
 * writes a fixed sample word and applies the Typeface read from assets at that index.
 */
package sollebex.nikunj.frame.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sollebex.nikunj.frames.R;

/** One sample word per asset font, each drawn in its own font; positions follow the array. */
public class FontAdapter extends BaseAdapter {
    private final Context context;
    private final String[] fonts;

    public FontAdapter(Context context, String[] fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int i) {
        return fonts[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled row is reused as it is, so only the text and typeface are set again on each
        // call.
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        TextView text = view.findViewById(R.id.textview_function);
        text.setText("Abc");
        // The typeface is loaded from assets again on every call, not cached per position.
        text.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[i]));
        return view;
    }
}
