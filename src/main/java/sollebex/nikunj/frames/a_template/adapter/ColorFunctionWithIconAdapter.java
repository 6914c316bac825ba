/*
 * Builds icon-and-label rows for an AdapterView from two parallel arrays: label strings, and
 * drawable resource ids at the same index. The row count comes from the label array, so the icon
 * array needs at least as many entries, or getView throws ArrayIndexOutOfBoundsException at the
 * extra positions. getItem returns null, so callers go by position.
 */
package sollebex.nikunj.frames.a_template.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import sollebex.nikunj.frames.R;

public class ColorFunctionWithIconAdapter extends BaseAdapter {
    Context context;
    String[] shadow_functiontext;
    int[] ints;

    /**
     * These fields hold the views of the most recently built row only, and each getView call
     * overwrites them.
     */
    private ImageView imgIcon;
    private TextView textviewFunction;

    public ColorFunctionWithIconAdapter(Context context, String[] shadow_functiontext, int[] ints) {

        this.context = context;
        this.shadow_functiontext = shadow_functiontext;
        this.ints = ints;

    }

    @Override
    public int getCount() {
        return shadow_functiontext.length;
    }



    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new item_texticon row is inflated with no parent on every call, and the convertView is
        // ignored.
        View itemView = inflater.inflate(R.layout.item_texticon, null);
        imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
        textviewFunction = (TextView) itemView.findViewById(R.id.textview_function);
        // For example, with labels {"A","B"} and ints {r1,r2}, position 1 shows icon r2 beside the
        // label "B".
        imgIcon.setImageResource(ints[position]);
        textviewFunction.setText(shadow_functiontext[position]);

        return itemView;
    }
    private void initView() {
    }
}
