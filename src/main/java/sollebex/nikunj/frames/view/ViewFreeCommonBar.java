/*
 * A panel of common collage actions. init inflates the panel's layout and gives each item view a
 * ModeClickListener that holds a fixed int. A click passes that int to the registered
 * OnCommonClickedListener, or does nothing when none is set. The six editing items send values
 * matching the COMMON_ constants, and the five share items send 111, 222, 333, 444 and 555, so the
 * receiver tells every item apart by its number alone.
 */
package sollebex.nikunj.frames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import sollebex.nikunj.frames.R;

public class ViewFreeCommonBar
  extends RelativeLayout
{
  /**
   * These are the mode codes passed to CommonClicked. init passes the literal numbers rather than
   * these names, so changing a value here also means changing it there.
   */
  public static final int COMMON_BLUR = 2;
  public static final int COMMON_BORDER = 6;
  public static final int COMMON_GRADIENT = 3;
  public static final int COMMON_RANDOM = 5;
  public static final int COMMON_RESET = 0;
  public static final int COMMON_SCALE = 1;
  public static final int COMMON_SHADOW = 4;
  /**
   * These public fields are filled in initView, and a click on each one reports its three-digit
   * code.
   */
  public FrameLayout itemFacebook;
  public FrameLayout itemInstagram;
  public FrameLayout itemLinkedin;
  public FrameLayout itemPintrest;
  public FrameLayout itemTwitter;
  private View item_blur;
  private View item_border;
  private View item_random;
  private View item_reset;
  private View item_shadow;
  private View item_straw;
  public OnCommonClickedListener mListener;
  
  public ViewFreeCommonBar(Context context)
  {
    super(context);
    init(context);
  }
  
  public ViewFreeCommonBar(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
    init(context);
  }
  
  public void setOnCommonClickedListener(OnCommonClickedListener listener)
  {
    this.mListener = listener;
  }
  
  private void init(Context context)
  {
    ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(R.layout.view_free_common, this, true);
    this.item_reset = findViewById(R.id.item_reset);
    setItemOnClickListener(this.item_reset, 0);
    // The view with id item_scale is held in item_straw and sends COMMON_SCALE (1).
    this.item_straw = findViewById(R.id.item_scale);
    setItemOnClickListener(this.item_straw, 1);
    this.item_blur = findViewById(R.id.item_blur);
    setItemOnClickListener(this.item_blur, 2);
    this.item_random = findViewById(R.id.item_random);
    setItemOnClickListener(this.item_random, 5);
    this.item_shadow = findViewById(R.id.item_shadow);
    setItemOnClickListener(this.item_shadow, 4);
    this.item_border = findViewById(R.id.item_border);
    setItemOnClickListener(this.item_border, 6);
    initView();
  }
  
  /**
   * Must run after init has inflated the layout, because it looks up views in it. A missing id
   * makes the cast yield null and the listener call throw.
   */
  private void initView()
  {
    this.itemFacebook = ((FrameLayout)findViewById(R.id.item_facebook));
    this.itemPintrest = ((FrameLayout)findViewById(R.id.item_pintrest));
    this.itemInstagram = ((FrameLayout)findViewById(R.id.item_instagram));
    this.itemTwitter = ((FrameLayout)findViewById(R.id.item_twitter));
    this.itemLinkedin = ((FrameLayout)findViewById(R.id.item_linkedin));
    setItemOnClickListener(this.itemFacebook, 111);
    setItemOnClickListener(this.itemPintrest, 222);
    setItemOnClickListener(this.itemInstagram, 333);
    setItemOnClickListener(this.itemTwitter, 444);
    setItemOnClickListener(this.itemLinkedin, 555);
  }
  
  /**
   * Replaces any click listener already on view. view must be non-null, so every id passed through
   * here must exist in the layout.
   */
  private void setItemOnClickListener(View view, int mode)
  {
    view.setOnClickListener(new ModeClickListener(mode));
  }
  
  public static abstract interface OnCommonClickedListener
  {
    public abstract void CommonClicked(int mode);
  }
  
  /**
   * Keeps its mode in a final field, so an item's listener sends the same code on every click.
   */
  class ModeClickListener
    implements View.OnClickListener
  {
    final int mode;
    
    ModeClickListener(int mode)
    {
      this.mode = mode;
    }
    
    public void onClick(View view)
    {
      if (ViewFreeCommonBar.this.mListener != null) {
        ViewFreeCommonBar.this.mListener.CommonClicked(this.mode);
      }
    }
  }
}
