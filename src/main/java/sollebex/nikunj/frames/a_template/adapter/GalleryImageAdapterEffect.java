/*
 * Fills an AdapterView with circular color swatches, one per string in the given array, using
 * item_color rows. Position 0 is handled apart from the rest: it shows the color-wheel drawable
 * and never parses its array entry, while every other position fills the swatch's background with
 * its parsed color.
 */
package sollebex.nikunj.frames.a_template.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;

import sollebex.nikunj.frames.R;

public class GalleryImageAdapterEffect extends BaseAdapter {
    Context context;
    String[] mcolors;


    public GalleryImageAdapterEffect(Context context, String[] mcolors) {

        this.context = context;
        this.mcolors = mcolors;
    }

    @Override
    public int getCount() {
        return mcolors.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Each call inflates a new row with no parent, and the convertView is ignored.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_color, null);
        CircularImageView imageView = (CircularImageView) itemView.findViewById(R.id.iv_color);
        // Other entries must be strings that Color.parseColor accepts, such as "#RRGGBB" or a
        // supported color name, or building that row throws IllegalArgumentException. For example,
        // "#FF0000" makes the swatch red.
        if (i == 0) {
            imageView.setImageResource(R.drawable.ic_color_wheel);
        } else {
            imageView.setBackgroundColor(Color.parseColor(mcolors[i]));
        }
        return itemView;
    }
}
