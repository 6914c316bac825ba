/*
 * Gives the library's HorizontalListView its own type, passing layout context and attributes
 * straight through.
 */
package sollebex.nikunj.frames.wb;

import android.content.Context;
import android.util.AttributeSet;

import com.devsmart.android.ui.HorizontalListView;

public class WBHorizontalListView extends HorizontalListView {
    public WBHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
