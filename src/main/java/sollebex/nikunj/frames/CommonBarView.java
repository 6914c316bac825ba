/*
 * Tool bar with reset, straw, gradient and shadow items plus five social share items. Each tap
 * reports a fixed int mode to one OnCommonClickedListener, and nothing happens when no listener is
 * set. init inflates the layout, wires the items and sizes the bar from the screen width. The
 * social items use modes 111 to 555, which stay apart from the COMMON_ constants.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CommonBarView extends RelativeLayout {
    /**
     * Mode values that CommonClicked receives from the matching items.
     */
    public static final int COMMON_RESET = 0;
    public static final int COMMON_STRAW = 1;
    public static final int COMMON_GRADIENT = 3;
    public static final int COMMON_SHADOW = 4;
    public static final int COMMON_SCALETYPE = 5;
    public static final int COMMON_MOSAIC = 6;
    public View item_straw;
    public OnCommonClickedListener mListener;
    public FrameLayout itemFacebook, itemPintrest, itemInstagram, itemTwitter, itemLinkedin;
    private View item_reset;
    private View item_gradient;
    private View item_shadow;
    private View item_scaletype;
    private View img_add;
    private IgnoreRecycleImageView img_blur;

    private void initView() {
        itemFacebook = (FrameLayout) findViewById(R.id.item_facebook);
        itemPintrest = (FrameLayout) findViewById(R.id.item_pintrest);
        itemInstagram = (FrameLayout) findViewById(R.id.item_instagram);
        itemTwitter = (FrameLayout) findViewById(R.id.item_twitter);
        itemLinkedin = (FrameLayout) findViewById(R.id.item_linkedin);

        setItemOnClickListener(itemFacebook, 111);
        setItemOnClickListener(itemPintrest, 222);
        setItemOnClickListener(itemInstagram, 333);
        setItemOnClickListener(itemTwitter, 444);
        setItemOnClickListener(itemLinkedin, 555);
    }


    public CommonBarView(Context context) {
        super(context);
        init(context);
    }

    public CommonBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnCommonClickedListener(OnCommonClickedListener listener) {
        mListener = listener;
    }

    private void init(Context context) {

        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.square_view_size_common, this, true);
        initView();


        item_reset = findViewById(R.id.item_reset);
        setItemOnClickListener(item_reset, COMMON_RESET);

        item_straw = findViewById(R.id.item_straw);
        setItemOnClickListener(item_straw, COMMON_STRAW);

        item_gradient = findViewById(R.id.item_gradient);
        setItemOnClickListener(item_gradient, COMMON_GRADIENT);

        item_shadow = findViewById(R.id.item_shadow);
        setItemOnClickListener(item_shadow, COMMON_SHADOW);

        img_blur = (IgnoreRecycleImageView) findViewById(R.id.img_blur);
        img_add = findViewById(R.id.img_add);

        // Picks a cell width: a seventh of the screen when seven 65dp cells fit, otherwise the
        // screen width over 5.5. For example, at 1080 px with dip2px(context, 65) giving 195, 1080
        // is not above 1365, so count = (int)(1080 / 5.5f) = 196 and the container becomes 1372
        // px, wider than the screen.
        int count;
        if (ScreenInfoUtil.screenWidth(context) > (ScreenInfoUtil.dip2px(context, 65) * 7)) {
            count = ScreenInfoUtil.screenWidth(context) / 7;
        } else {
            count = (int) (ScreenInfoUtil.screenWidth(context) / 5.5f);
        }

        // Below the 40dp floor, the width is raised to 45dp rather than to 40dp.
        if (count < ScreenInfoUtil.dip2px(context, 40)) {
            count = ScreenInfoUtil.dip2px(context, 45);
        }
        //设置宽度
        this.findViewById(R.id.common_toolbar_container).getLayoutParams().width = count * 7;
        // Only gradient, shadow and reset get the cell width; the other items keep their layout
        // widths while the container spans seven cells.
        this.findViewById(R.id.item_gradient).getLayoutParams().width = count;
        this.findViewById(R.id.item_shadow).getLayoutParams().width = count;
        this.findViewById(R.id.item_reset).getLayoutParams().width = count;
    }

    /**
     * Each item gets its own ModeClickListener holding its mode, so one listener interface serves
     * every item.
     */
    private void setItemOnClickListener(View item, int mode) {
        item.setOnClickListener(new ModeClickListener(mode));
    }

    public void setBlurImage(Bitmap mBitmap) {
        img_blur.setImageBitmap(mBitmap);
    }

    /**
     * GONE rather than INVISIBLE, so the add image also frees its space.
     */
    public void setImgAddVisible(boolean flag) {
        if (flag) {
            img_add.setVisibility(View.VISIBLE);
        } else {
            img_add.setVisibility(View.GONE);
        }
    }

    /**
     * 更改阴影选择
     *
     * @param isShadow
     */
    public void changeIsShadow(boolean isShadow) {
        // Shows the plain shadow icon when isShadow is true and the pressed icon when it is false;
        // the view is looked up on each call.
        ImageView img_shadow = (ImageView) findViewById(R.id.img_shadow);
        if (isShadow) {
            img_shadow.setImageResource(R.drawable.square_img_shadow);
        } else {
            img_shadow.setImageResource(R.drawable.square_img_shadow_pressed);
        }
    }

    class ModeClickListener implements View.OnClickListener {

        final int mode;

        ModeClickListener(int mode) {
            this.mode = mode;
        }

        @Override
        public void onClick(View v) {
            // A tap that comes before setOnCommonClickedListener is dropped without effect.
            if (mListener != null) {
                mListener.CommonClicked(mode);
            }
        }
    }

    public static interface OnCommonClickedListener {
        public void CommonClicked(int mode);
    }

}
