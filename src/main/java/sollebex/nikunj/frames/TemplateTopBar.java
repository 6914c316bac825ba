/*
 * A horizontal top bar inflates its child views from a layout resource and turns taps on its back,
 * share and store areas into enum values sent to one registered listener. Both constructors run
 * init, which inflates the layout and attaches the click handlers. fitforPad enlarges the bar's
 * views for larger screens.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TemplateTopBar extends LinearLayout
{
    /**
     * Only one listener is held. Setting a new one replaces the previous one, and while it is
     * null, taps do nothing.
     */
    private OnTemplateTopBarListener listener;
    private FrameLayout ly_save, ly_instagram;
    private LinearLayout ly_share, ly_store;
    private View vTopBack;

    public TemplateTopBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public TemplateTopBar(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context)
    {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing attachToRoot as true adds the inflated views as children of this bar. The
        // findViewById calls below depend on this, since they would return null before inflation.
        li.inflate(R.layout.collage_view_template_top_bar, this, true);
        vTopBack = findViewById(R.id.ly_back_container);
        vTopBack.setOnClickListener(new BackClickListener());
        ly_share = (LinearLayout) findViewById(R.id.ly_share_container);
        ly_store = (LinearLayout) findViewById(R.id.ly_store_container);
        ly_share.setOnClickListener(new ShareClickListener());
        ly_store.setOnClickListener(new AppStore());
    }

    public void setOnTemplateTopBarListener(OnTemplateTopBarListener listener)
    {
        this.listener = listener;
    }

    /**
     * Each handler reads the listener at tap time, so a listener set after construction still gets
     * events.
     */
    class BackClickListener implements OnClickListener
    {
        public void onClick(View v)
        {
            if (listener != null)
            {
                listener.onTopItemClick(TemplateTopBarType.TOP_BACK);
            }
        }
    }

    class ShareClickListener implements OnClickListener
    {
        public void onClick(View v)
        {
            if (listener != null)
            {
                listener.onTopItemClick(TemplateTopBarType.TOP_SHARE);
            }
        }
    }

    class AppStore implements OnClickListener
    {
        public void onClick(View v)
        {
            if (listener != null)
            {
                listener.onTopItemClick(TemplateTopBarType.TOP_STORE);
            }
        }
    }

    public interface OnTemplateTopBarListener
    {
        public void onTopItemClick(TemplateTopBarType template_top_type);
    }

    public enum TemplateTopBarType
    {
        TOP_BACK, TOP_SAVE, TOP_INSTAGRAM, TOP_SHARE, TOP_STORE
    }

    /**
     * Sets the back and share containers to 80 dp high and their icons to 30 by 30 dp. Both labels
     * are set to 18, which the one-argument setTextSize treats as scaled pixels.
     */
    public void fitforPad()
    {

        // The casts assume these views sit in LinearLayout parents. Any other parent type would
        // throw a ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.ly_back_container)
                .getLayoutParams();
        // params is reused for each view. Each getLayoutParams object is edited in place rather
        // than assigned back with setLayoutParams.
        params.height = (int) (ScreenInfoUtil.dip2px(getContext(), 80));
        LinearLayout ly_share = (LinearLayout) findViewById(R.id.ly_share_container);
        params = (LinearLayout.LayoutParams) ly_share.getLayoutParams();
        params.height = (int) (ScreenInfoUtil.dip2px(getContext(), 80));
        ImageView img = (ImageView) findViewById(R.id.btBack);
        params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.height = (int) (ScreenInfoUtil.dip2px(getContext(), 30));
        params.width = (int) (ScreenInfoUtil.dip2px(getContext(), 30));
        TextView tv = (TextView) findViewById(R.id.txBack);
        tv.setTextSize(18);
        params = (LinearLayout.LayoutParams) findViewById(R.id.img_share_next).getLayoutParams();
        params.height = (int) (ScreenInfoUtil.dip2px(getContext(), 30));
        params.width = (int) (ScreenInfoUtil.dip2px(getContext(), 30));
        tv = (TextView) findViewById(R.id.share_text);
        tv.setTextSize(18);
    }
}
