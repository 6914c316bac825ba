/*
 * Builds all of its content in the constructor: a Close label that hides the strip, then a
 * horizontally scrolling row with one icon-and-name item for each FilterArtManager resource. Each
 * item captures its own index and resource. A tap passes both, together with the filter count, to
 * the listener set through setWBOnResourceChangedListener. Taps made before any listener is set do
 * nothing.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sollebex.nikunj.frames.manager.FilterArtManager;
import sollebex.nikunj.frames.wb.WBOnResourceChangedListener;
import sollebex.nikunj.frames.wb.WBRes;

/** The free collage's filter strip: a close button and the FilterArtManager filters; a tap reports the filter. */
public class LibCollageViewSelectorFilterFreeee extends LinearLayout {
    /**
     * Static, so it holds the close label of the most recently built strip; building another strip
     * replaces it.
     */
    public static View ivCloseEffect;
    private WBOnResourceChangedListener mListener;

    public LibCollageViewSelectorFilterFreeee(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView close = new TextView(context);
        close.setText("Close");
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the strip; setting it visible again brings back the same items
                // without rebuilding them.
                setVisibility(GONE);
            }
        });
        ivCloseEffect = close;
        addView(close);
        final FilterArtManager manager = new FilterArtManager(context);
        LinearLayout row = new LinearLayout(context);
        // Icons are 56dp squares, converted to pixels for the screen's density.
        int size = ScreenInfoUtil.dip2px(context, 56);
        for (int i = 0; i < manager.getCount(); i++) {
            // Final copies let each click listener report its own item's index and resource rather
            // than the loop's last values.
            final int index = i;
            final WBRes res = manager.getRes(i);
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            ImageView icon = new ImageView(context);
            icon.setImageBitmap(res.getIconBitmap());
            item.addView(icon, new LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setText(res.getShowText());
            item.addView(name);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.resourceChanged(res, res.getName(), index, manager.getCount());
                    }
                }
            });
            row.addView(item);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(row);
        addView(scroll);
    }

    public void setWBOnResourceChangedListener(WBOnResourceChangedListener listener) {
        mListener = listener;
    }
}
