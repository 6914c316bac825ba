/*
 * Builds one icon cell per WBRes for a scroll strip: each cell is a FrameLayout sized from dp
 * values times screen density, holding a centred icon, an optional bottom label, and an orange
 * background when selected.
 */
package sollebex.nikunj.frames.wb;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** Icon strip adapter for WBRes items: image, colour or gradient icon, optional label, selection mark. */
public class WBScrollBarArrayAdapter extends ArrayAdapter<WBRes> {
    /**
     * Sizes are in dp and converted at draw time; with density 2.0 the default 60 becomes 120
     * pixels.
     */
    private int itemHeight = 60;
    private int itemWidth = 60;
    private int iconSize = 50;
    /**
     * -1 marks no selection.
     */
    private int selectPosition = -1;

    public WBScrollBarArrayAdapter(Context context, WBRes[] objects) {
        super(context, 0, objects);
    }

    /** Sizes in dp: item height, item width and (optionally) icon size. */
    public void setImageBorderViewLayout(int height, int width, int icon) {
        itemHeight = height;
        itemWidth = width;
        iconSize = icon;
    }

    public void setImageBorderViewLayout(int height, int width) {
        // The icon takes the smaller side, so 70 by 50 gives a 50 dp icon.
        setImageBorderViewLayout(height, width, Math.min(height, width));
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Redraws the whole list so that both the old and the new selected cells update.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float d = getContext().getResources().getDisplayMetrics().density;
        // A new cell is built on every call; convertView is not reused.
        FrameLayout item = new FrameLayout(getContext());
        item.setLayoutParams(new ViewGroup.LayoutParams((int) (itemWidth * d), (int) (itemHeight * d)));
        if (position == selectPosition) {
            item.setBackgroundColor(0xFFFF9800);
        }
        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        WBRes res = getItem(position);
        // Colour and gradient resources are painted as the icon's background and skip bitmap
        // decoding; any other resource decodes its icon bitmap.
        if (res instanceof WBColorRes) {
            icon.setBackgroundColor(((WBColorRes) res).getColorValue());
        } else if (res instanceof GradientRes) {
            icon.setBackground(((GradientRes) res).getGradientDrawable());
        } else {
            icon.setImageBitmap(res.getIconBitmap());
        }
        item.addView(icon, new FrameLayout.LayoutParams((int) (iconSize * d), (int) (iconSize * d), Gravity.CENTER));
        if (res.getIsShowText()) {
            TextView text = new TextView(getContext());
            text.setText(res.getShowText());
            text.setTextColor(res.getTextColor());
            text.setTextSize(10);
            item.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        return item;
    }

    public void dispose() {
    }
}
