/*
 * An editing panel for one collage photo. init inflates the layout and wires the filter, reversal,
 * up-down, blur and hide buttons, and it listens to a filter selector stored in the static field
 * scrollbarEffect. Most actions report through a single OnViewFreePhotoEditorBarListener. Filter
 * and blur act directly on static state in FreeCollageActivity and FreeView. setFilterBar clicks
 * the ok view of any open blur, contrast, sharpness or blend control, closes the effect panel and
 * toggles the selector. dispose hides the selector and recycles the source bitmap.
 */
package sollebex.nikunj.frames.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.commit451.nativestackblur.NativeStackBlur;

import sollebex.nikunj.frames.FreeCollageActivity;
import sollebex.nikunj.frames.FreeView;
import sollebex.nikunj.frames.LibCollageViewSelectorFilterFreeee;
import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.util.BitmapIoCache;
import sollebex.nikunj.frames.wb.WBOnResourceChangedListener;
import sollebex.nikunj.frames.wb.WBRes;

public class ViewFreePhotoEditorBar
  extends RelativeLayout
{
  /**
   * Static, so the inner listeners and other classes share one selector. Each new bar reassigns it
   * in init, so it always refers to the selector of the most recently built bar.
   */
  public static LibCollageViewSelectorFilterFreeee scrollbarEffect;
  private View bg;
  private View hideFilter;
  private View item_blur;
  private View item_filter;
  private View item_reversal;
  private View item_updown;
  private OnViewFreePhotoEditorBarListener mListener;
  Uri mUri;
  private View menu_view;
  /**
   * This bar owns the bitmap: dispose recycles it, so the bitmap passed to a constructor must not
   * be used after dispose.
   */
  protected Bitmap mSrcBitmap;
  
  public ViewFreePhotoEditorBar(Context context, Bitmap srcBitmap)
  {
    super(context);
    this.mSrcBitmap = srcBitmap;
    init(context);
  }
  
  public ViewFreePhotoEditorBar(Context context, AttributeSet attributeSet, Bitmap srcBitmap)
  {
    super(context, attributeSet);
    this.mSrcBitmap = srcBitmap;
    init(context);
  }
  
  public void setOnViewFreePhotoEditorBarListener(OnViewFreePhotoEditorBarListener listener)
  {
    this.mListener = listener;
  }
  
  /**
   * Replaces mSrcBitmap with the cached bitmap for path and does not recycle the previous one. If
   * the cache returns null, a toast is shown and the field stays null.
   */
  protected void loadImage(String path)
  {
    this.mSrcBitmap = BitmapIoCache.getBitmap(path);
    if (this.mSrcBitmap == null) {
      Toast.makeText(getContext(), "No Enough Storage !", Toast.LENGTH_LONG).show();
    }
  }
  
  public void setImageUri(Uri uri)
  {
    this.mUri = uri;
  }
  
  private void init(Context context)
  {
    ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(R.layout.view_free_photoeditor, this, true);
    this.bg = findViewById(R.id.bg);
    this.bg.setOnClickListener(new BgClickListener());
    this.hideFilter = findViewById(R.id.hide_filter);
    this.hideFilter.setOnClickListener(new HideFilterClickListener());
    this.menu_view = findViewById(R.id.menu_view);
    this.item_filter = findViewById(R.id.item_filter);
    this.item_filter.setOnClickListener(new FilterClickListener());
    this.item_updown = findViewById(R.id.item_updown);
    this.item_updown.setOnClickListener(new UpdownClickListener());
    this.item_reversal = findViewById(R.id.item_reversal);
    this.item_reversal.setOnClickListener(new ReversalClickListener());
    this.item_blur = findViewById(R.id.item_blur);
    // The same blur as the bottom bar's background button, but the source is the currently
    // selected face, so FreeView.mCurrentFace must be non-null when this is clicked. Its bitmap is
    // squared, scaled to 300 by 300, blurred at radius 10 and set as the collage background.
    this.item_blur.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        Bitmap resizedBitmap = FreeCollageActivity.getResizedBitmap(FreeCollageActivity.cropCenter(FreeView.mCurrentFace.getBitmap()), 300, 300);
        Log.i("blur", "BlurEnd");
        if ((NativeStackBlur.process(resizedBitmap, 10) != null) && (!NativeStackBlur.process(resizedBitmap, 10).isRecycled()))
        {
          BitmapDrawable drawable = new BitmapDrawable(ViewFreePhotoEditorBar.this.getResources(), NativeStackBlur.process(resizedBitmap, 10));
          drawable.setDither(true);
          FreeCollageActivity.tlView.setBackgroundBitmapDrawable(drawable, NativeStackBlur.process(resizedBitmap, 10));
        }
      }
    });
    // The layout must contain a LibCollageViewSelectorFilterFreeee with this id, otherwise the
    // following listener call throws.
    scrollbarEffect = (LibCollageViewSelectorFilterFreeee)findViewById(R.id.viewSelectorFilterfree);
    scrollbarEffect.setWBOnResourceChangedListener(new ResourceChangedListener());
  }
  
  /**
   * Records whether the selector was visible before the steps below hide it, and that saved value
   * decides the toggle at the end. If it was hidden, the selector slides up from 50 px below over
   * 300 ms and is shown. If it was shown, it stays hidden.
   */
  private void setFilterBar()
  {
    boolean wasShown = scrollbarEffect.isShown();
    FreeView.editedBitmap = null;
    // Editing restarts from a fresh mutable copy of FreeView.mResourceBmp, so anything previously
    // held in editedBitmap is replaced.
    FreeView.editedBitmap = FreeView.mResourceBmp.copy(FreeView.mResourceBmp.getConfig(), true);
    // Each adjustment control that is currently on screen gets a simulated click on its ok view
    // before all of these controls are set to GONE below.
    if (FreeCollageActivity.blur_seekbar.isShown())
    {
      FreeCollageActivity.ivOkBlur.performClick();
      Log.e("ivOkBlur.clicked", "..............");
    }
    if (FreeCollageActivity.contrast_seekbar.isShown())
    {
      FreeCollageActivity.ivOkContrast.performClick();
      Log.e("ivOkContrast.clicked", "..............");
    }
    if (FreeCollageActivity.sharpness_seekbar.isShown())
    {
      FreeCollageActivity.ivOkSharpen.performClick();
      Log.e("ivOkSharpen.clicked", "..............");
    }
    if (FreeCollageActivity.blend_scrollView.isShown())
    {
      FreeCollageActivity.ivOkBlend.performClick();
      Log.e("ivOkBlend.clicked", "..............");
    }
    if (scrollbarEffect != null)
    {
      LibCollageViewSelectorFilterFreeee.ivCloseEffect.performClick();
      Log.e("ivCloseEffect.clicked", "..............");
    }
    scrollbarEffect.setVisibility(View.GONE);
    FreeCollageActivity.isOpen = true;
    FreeCollageActivity.blend_scrollView.setVisibility(View.GONE);
    FreeCollageActivity.blur_seekbar.setVisibility(View.GONE);
    FreeCollageActivity.contrast_seekbar.setVisibility(View.GONE);
    FreeCollageActivity.sharpness_seekbar.setVisibility(View.GONE);
    if (!wasShown)
    {
      TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 50.0F, 0.0F);
      animation.setDuration(300L);
      scrollbarEffect.startAnimation(animation);
      scrollbarEffect.setVisibility(View.VISIBLE);
      return;
    }
    scrollbarEffect.setVisibility(View.GONE);
  }
  
  /**
   * Hides the selector and recycles mSrcBitmap. The null and isRecycled checks make a second call
   * skip the recycle.
   */
  public void dispose()
  {
    scrollbarEffect.setVisibility(View.GONE);
    if ((this.mSrcBitmap != null) && (!this.mSrcBitmap.isRecycled()))
    {
      this.mSrcBitmap.recycle();
      this.mSrcBitmap = null;
    }
  }
  
  /**
   * Callbacks for the actions this bar does not handle itself. resourceFilterChanged passes the
   * selector's arguments on unchanged.
   */
  public static abstract interface OnViewFreePhotoEditorBarListener
  {
    public abstract void onFilterBarDisappear();
    
    public abstract void onReversalClicked();
    
    public abstract void onUpdownClicked();
    
    public abstract void resourceFilterChanged(WBRes res, String name, int index, int count);
  }
  
  class BgClickListener
    implements View.OnClickListener
  {
    BgClickListener() {}
    
    // Consumes clicks on the background without any action
    public void onClick(View view) {}
  }
  
  class FilterClickListener
    implements View.OnClickListener
  {
    FilterClickListener() {}
    
    public void onClick(View view)
    {
      ViewFreePhotoEditorBar.this.setFilterBar();
    }
  }
  
  /**
   * Clears the sticker selection, resets the bottom bar, shows the template bar and redraws the
   * faces view. If menu_view is INVISIBLE, it then shows menu_view and the filter list and stops.
   * Otherwise, including when menu_view is GONE, it tells the listener the filter bar should
   * disappear.
   */
  class HideFilterClickListener
    implements View.OnClickListener
  {
    HideFilterClickListener() {}
    
    public void onClick(View view)
    {
      FreeCollageActivity.tlView.noStickerSelected();
      FreeCollageActivity.resetBottomBar();
      FreeCollageActivity.viewTemplateBottomBar1.setVisibility(View.VISIBLE);
      FreeCollageActivity.tlView.sfcView_faces.invalidate();
      if (ViewFreePhotoEditorBar.this.menu_view.getVisibility() == View.INVISIBLE)
      {
        FreeCollageActivity.filterbarList.setVisibility(View.VISIBLE);
        ViewFreePhotoEditorBar.this.menu_view.setVisibility(View.VISIBLE);
        return;
      }
      if (ViewFreePhotoEditorBar.this.mListener != null) {
        ViewFreePhotoEditorBar.this.mListener.onFilterBarDisappear();
      }
    }
  }
  
  /**
   * Hides the selector only when a listener is set, and with no listener a click does nothing.
   * UpdownClickListener below behaves the same way but calls onUpdownClicked.
   */
  class ReversalClickListener
    implements View.OnClickListener
  {
    ReversalClickListener() {}
    
    public void onClick(View view)
    {
      if (ViewFreePhotoEditorBar.this.mListener != null)
      {
        ViewFreePhotoEditorBar.scrollbarEffect.setVisibility(View.GONE);
        ViewFreePhotoEditorBar.this.mListener.onReversalClicked();
      }
    }
  }
  
  /**
   * Passes the selector's resource changes to the bar's listener. They are dropped while no
   * listener is set.
   */
  class ResourceChangedListener
    implements WBOnResourceChangedListener
  {
    ResourceChangedListener() {}
    
    public void resourceChanged(WBRes res, String name, int index, int count)
    {
      if (ViewFreePhotoEditorBar.this.mListener != null) {
        ViewFreePhotoEditorBar.this.mListener.resourceFilterChanged(res, name, index, count);
      }
    }
  }
  
  class UpdownClickListener
    implements View.OnClickListener
  {
    UpdownClickListener() {}
    
    public void onClick(View view)
    {
      if (ViewFreePhotoEditorBar.this.mListener != null)
      {
        ViewFreePhotoEditorBar.scrollbarEffect.setVisibility(View.GONE);
        ViewFreePhotoEditorBar.this.mListener.onUpdownClicked();
      }
    }
  }
}
