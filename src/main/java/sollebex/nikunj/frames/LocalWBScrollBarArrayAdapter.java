/*
 * Adds nothing to WBScrollBarArrayAdapter; it passes the context and resource array straight to
 * the parent constructor.
 */
package sollebex.nikunj.frames;

import android.content.Context;

import sollebex.nikunj.frames.wb.WBRes;
import sollebex.nikunj.frames.wb.WBScrollBarArrayAdapter;

public class LocalWBScrollBarArrayAdapter extends WBScrollBarArrayAdapter {
    public LocalWBScrollBarArrayAdapter(Context context, WBRes[] objects) {
        super(context, objects);
    }
}
