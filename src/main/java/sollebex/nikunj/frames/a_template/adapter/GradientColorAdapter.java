/*
 * Serves an array of drawable resource ids to a list or grid, with one square image per id. Each
 * item is the id itself, and its item id is its position.
 */
package sollebex.nikunj.frames.a_template.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import sollebex.nikunj.frames.ScreenInfoUtil;

/** Swatches of drawable resources, one square each. */
public class GradientColorAdapter extends BaseAdapter {
    private final Context context;
    private final int[] drawables;

    public GradientColorAdapter(Context context, int[] drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    @Override
    public int getCount() {
        return drawables.length;
    }

    @Override
    public Object getItem(int i) {
        return drawables[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // The side is 48 passed through ScreenInfoUtil.dip2px, while the padding below is 4 raw
        // pixels.
        int size = ScreenInfoUtil.dip2px(context, 48);
        // A new ImageView is built on each call; the passed-in view is not reused.
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        image.setPadding(4, 4, 4, 4);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(drawables[i]);
        return image;
    }
}
