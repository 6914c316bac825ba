/*
 * A bottom toolbar for the free collage screen. initView inflates the bar's layout and gives each
 * button area a click handler that passes a FreeBottomItem to the single registered listener, or
 * does nothing while none is set. The host drives highlighting through setInSelectorStat and
 * resetSelectorStat, which only toggle the selected state of five icon views. The blur-background
 * button does not go through the listener. It works on static state of FreeCollageActivity: it
 * center-crops the first source bitmap, scales it to 300 by 300, blurs it and passes it to the
 * collage view as its background.
 */
package sollebex.nikunj.frames.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.commit451.nativestackblur.NativeStackBlur;

import sollebex.nikunj.frames.FreeCollageActivity;
import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.ScreenInfoUtil;

public class ViewFreeBottomBar
  extends LinearLayout
{
  private ImageView img_bg;
  private ImageView img_common;
  private ImageView img_frame;
  private ImageView img_label;
  private ImageView img_sticker;
  private View ly_bg;
  private View ly_bg_blur;
  private View ly_brush;
  private View ly_common;
  private View ly_frame;
  private View ly_label;
  private View ly_lens;
  private View ly_sticker;
  /**
   * Receives item clicks. It is null until setOnFreeBottomBarItemClickListener is called, and
   * every click handler checks it before use, so clicks before then are dropped.
   */
  OnFreeBottomBarItemClickListener mListener;
  private int mNumOfItems = 5;
  
  public ViewFreeBottomBar(Context context)
  {
    super(context);
    initView();
  }
  
  public ViewFreeBottomBar(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
    initView();
  }
  
  public void setOnFreeBottomBarItemClickListener(OnFreeBottomBarItemClickListener listener)
  {
    this.mListener = listener;
  }
  
  /**
   * Clears the selected state of the five icons held in fields. The Brush and Lens areas have no
   * icon field, so they are left as they are.
   */
  public void resetSelectorStat()
  {
    this.img_bg.setSelected(false);
    this.img_label.setSelected(false);
    this.img_frame.setSelected(false);
    this.img_sticker.setSelected(false);
    this.img_common.setSelected(false);
  }
  
  /**
   * Sets or clears the selected state of the icon for item. Filter, Lens and Brush match no
   * branch, so a call with any of them does nothing.
   */
  public void setInSelectorStat(FreeBottomItem item, boolean selected)
  {
    if (item == FreeBottomItem.Background)
    {
      if (selected) {
        this.img_bg.setSelected(true);
        return;
      }
      this.img_bg.setSelected(false);
      return;
    }
    if (item == FreeBottomItem.label)
    {
      if (selected) {
        this.img_label.setSelected(true);
        return;
      }
      this.img_label.setSelected(false);
      return;
    }
    if (item == FreeBottomItem.Frame)
    {
      if (selected) {
        this.img_frame.setSelected(true);
        return;
      }
      this.img_frame.setSelected(false);
      return;
    }
    if (item == FreeBottomItem.Sticker)
    {
      if (selected) {
        this.img_sticker.setSelected(true);
        return;
      }
      this.img_sticker.setSelected(false);
      return;
    }
    if (item == FreeBottomItem.Common)
    {
      if (selected) {
        this.img_common.setSelected(true);
        return;
      }
      this.img_common.setSelected(false);
      return;
    }
  }
  
  /**
   * Runs from each constructor and fills every view field that other methods use. Each id looked
   * up here must exist in the inflated layout, otherwise the following setOnClickListener call
   * throws a NullPointerException.
   */
  protected void initView()
  {
    ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(R.layout.view_free_bottom_bar, this, true);
    this.ly_bg = findViewById(R.id.ly_bg);
    this.ly_bg_blur = findViewById(R.id.ly_bg_blur);
    this.ly_bg.setOnClickListener(new BackgroundClickListener());
    this.ly_label = findViewById(R.id.ly_label);
    this.ly_label.setOnClickListener(new LabelClickListener());
    this.ly_common = findViewById(R.id.ly_common);
    this.ly_common.setOnClickListener(new CommonClickListener());
    this.ly_frame = findViewById(R.id.ly_frame);
    this.ly_frame.setOnClickListener(new FrameClickListener());
    this.ly_sticker = findViewById(R.id.ly_sticker);
    this.ly_sticker.setOnClickListener(new StickerClickListener());
    this.img_bg = ((ImageView)findViewById(R.id.img_bg));
    this.img_frame = ((ImageView)findViewById(R.id.img_frame));
    this.img_sticker = ((ImageView)findViewById(R.id.img_sticker));
    this.img_common = ((ImageView)findViewById(R.id.img_common));
    this.img_label = ((ImageView)findViewById(R.id.img_label));
    this.ly_brush = findViewById(R.id.ly_brush);
    this.ly_brush.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        if (ViewFreeBottomBar.this.mListener != null) {
          ViewFreeBottomBar.this.mListener.OnFreeBottomBarItemClick(ViewFreeBottomBar.FreeBottomItem.Brush);
        }
      }
    });
    LinearLayout buttonLayout = (LinearLayout)findViewById(R.id.bottom_button_fl);
    this.ly_lens = findViewById(R.id.ly_lens);
    this.ly_lens.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        if (ViewFreeBottomBar.this.mListener != null) {
          ViewFreeBottomBar.this.mListener.OnFreeBottomBarItemClick(ViewFreeBottomBar.FreeBottomItem.Lens);
        }
      }
    });
    // Minimum bar width in dp: 56 per item, not counting one of the enum values
    int minWidthDp = 56 * (-1 + FreeBottomItem.values().length);
    // With eight enum values the threshold is 56 × 7 = 392 dp. On a screen wider than that, the
    // button row's minimum width is the full screen width in pixels. Otherwise it is 392 dp
    // converted to pixels, so the row is never narrower than seven 56 dp slots.
    if (ScreenInfoUtil.screenWidthDp(getContext()) > minWidthDp)
    {
      buttonLayout.setMinimumWidth(ScreenInfoUtil.screenWidth(getContext()));
    }
    else
    {
      buttonLayout.setMinimumWidth(ScreenInfoUtil.dip2px(getContext(), minWidthDp));
    }
    // Resets the bottom bar and then builds a blurred background from the first entry of
    // FreeCollageActivity.mSrcBitmaps, which must hold at least one bitmap when this is clicked.
    // cropCenter makes the image square, getResizedBitmap scales it to 300 by 300, and
    // NativeStackBlur runs with radius 10. The result goes to tlView both as a dithered drawable
    // and as a bitmap.
    this.ly_bg_blur.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        FreeCollageActivity.resetBottomBar();
        Bitmap resizedBitmap = ViewFreeBottomBar.this.getResizedBitmap(ViewFreeBottomBar.cropCenter(FreeCollageActivity.mSrcBitmaps.get(0)), 300, 300);
        NativeStackBlur.process(resizedBitmap, 10);
        Log.i("blur", "BlurEnd");
        if ((NativeStackBlur.process(resizedBitmap, 10) != null) && (!NativeStackBlur.process(resizedBitmap, 10).isRecycled()))
        {
          BitmapDrawable drawable = new BitmapDrawable(ViewFreeBottomBar.this.getResources(), NativeStackBlur.process(resizedBitmap, 10));
          drawable.setDither(true);
          FreeCollageActivity.tlView.setBackgroundBitmapDrawable(drawable, NativeStackBlur.process(resizedBitmap, 10));
        }
      }
    });
  }
  
  /**
   * Scales with separate x and y factors, so the aspect ratio is not kept. For example, a 600 by
   * 400 source with a 300 by 300 target gets factors 0.5 and 0.75 and yields 300 by 300. The final
   * false argument turns off bilinear filtering.
   */
  public Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight)
  {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    float scaleWidth = (float)newWidth / width;
    float scaleHeight = (float)newHeight / height;
    Matrix matrix = new Matrix();
    matrix.postScale(scaleWidth, scaleHeight);
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
  }
  
  /**
   * Keeps the largest centred square. For a 600 by 400 bitmap the side is 400, and
   * extractThumbnail trims 100 pixels from each end of the longer side, leaving the middle 400 by
   * 400.
   */
  public static Bitmap cropCenter(Bitmap bitmap)
  {
    int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
    return ThumbnailUtils.extractThumbnail(bitmap, size, size);
  }
  
  /**
   * The single callback for every bar area except the blur-background button, which acts by
   * itself.
   */
  public static abstract interface OnFreeBottomBarItemClickListener
  {
    public abstract void OnFreeBottomBarItemClick(ViewFreeBottomBar.FreeBottomItem item);
  }
  
  /**
   * Identifies the bar's items. The enum's length also sets the minimum row width in initView, so
   * each added value widens that minimum by 56 dp.
   */
  public static enum FreeBottomItem
  {
    Filter,  Background,  label,  Frame,  Sticker,  Common,  Lens,  Brush;
    
    private FreeBottomItem() {}
  }
  
  /**
   * Reports Background. The other named listener classes below differ only in the item they send.
   */
  class BackgroundClickListener
    implements View.OnClickListener
  {
    BackgroundClickListener() {}
    
    public void onClick(View view)
    {
      if (ViewFreeBottomBar.this.mListener != null) {
        ViewFreeBottomBar.this.mListener.OnFreeBottomBarItemClick(ViewFreeBottomBar.FreeBottomItem.Background);
      }
    }
  }
  
  class CommonClickListener
    implements View.OnClickListener
  {
    CommonClickListener() {}
    
    public void onClick(View view)
    {
      if (ViewFreeBottomBar.this.mListener != null) {
        ViewFreeBottomBar.this.mListener.OnFreeBottomBarItemClick(ViewFreeBottomBar.FreeBottomItem.Common);
      }
    }
  }
  
  class FrameClickListener
    implements View.OnClickListener
  {
    FrameClickListener() {}
    
    public void onClick(View view)
    {
      if (ViewFreeBottomBar.this.mListener != null) {
        ViewFreeBottomBar.this.mListener.OnFreeBottomBarItemClick(ViewFreeBottomBar.FreeBottomItem.Frame);
      }
    }
  }
  
  class LabelClickListener
    implements View.OnClickListener
  {
    LabelClickListener() {}
    
    public void onClick(View view)
    {
      if (ViewFreeBottomBar.this.mListener != null) {
        ViewFreeBottomBar.this.mListener.OnFreeBottomBarItemClick(ViewFreeBottomBar.FreeBottomItem.label);
      }
    }
  }
  
  class StickerClickListener
    implements View.OnClickListener
  {
    StickerClickListener() {}
    
    public void onClick(View view)
    {
      if (ViewFreeBottomBar.this.mListener != null) {
        ViewFreeBottomBar.this.mListener.OnFreeBottomBarItemClick(ViewFreeBottomBar.FreeBottomItem.Sticker);
      }
    }
  }
}
