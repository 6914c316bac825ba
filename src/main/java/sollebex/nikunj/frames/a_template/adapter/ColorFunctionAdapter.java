/*
 * Supplies an AdapterView with one plain text row per string in the given array, in array order,
 * using item_text rows. Entries are identified only by position: getItem returns null, and
 * getItemId returns the position itself.
 */
package sollebex.nikunj.frames.a_template.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sollebex.nikunj.frames.R;

public class ColorFunctionAdapter extends BaseAdapter {
    Context context;
    String[] shadow_functiontext;


    public ColorFunctionAdapter(Context context, String[] shadow_functiontext) {

        this.context = context;
        this.shadow_functiontext = shadow_functiontext;
    }

    @Override
    public int getCount() {
        return shadow_functiontext.length;
    }



    @Override
    public Object getItem(int position) {
        // No item object is exposed, so callers read the entry from their own array at the clicked
        // position.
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
        View itemView = new View(context);
        // Every call inflates a new row with a null parent, so the convertView that is passed in
        // is not reused.
        itemView = inflater.inflate(R.layout.item_text, null);
        TextView textview_function = itemView.findViewById(R.id.textview_function);
        textview_function.setText(shadow_functiontext[position]);

        return itemView;
    }
}
