/*
 * Supplies circular image cells for an AdapterView, one for each int in the array, and each int is
 * set as an image resource id. Positions double as item ids, and no item object is exposed.
 */
package sollebex.nikunj.frames.a_template.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;

import sollebex.nikunj.frames.R;

public class TextureAdapter extends BaseAdapter {
    Context context;
    int[] mcolors;
    public TextureAdapter(Context context,int[] colors) {
        this.context = context;
        // The array is kept as given; its length is the cell count, and each entry must be a valid
        // resource id.
        mcolors = colors;
    }
    @Override
    public int getCount() {
        return mcolors.length;
    }
    @Override
    public Object getItem(int i) {
        // Always null, so callers must work from the position or the id.
        return null;
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View gridView;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        gridView = inflater.inflate(R.layout.item_color, null);
        CircularImageView imageView = (CircularImageView) gridView.findViewById(R.id.iv_color);
        imageView.setImageResource(mcolors[i]);
        return gridView;
    }
    private int drawable(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
