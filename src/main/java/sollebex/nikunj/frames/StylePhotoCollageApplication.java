/*
 * Application subclass whose onCreate stores the application context in a static field, sorts the
 * device into a low, middle or large memory tier from its memory class, seeds the AutoSave
 * setting, and loads one Typeface per FontManager entry into a list shared with InstaTextView and
 * FontList. The static helpers, including the ad counters kept through StoreUtil, read that static
 * context, so they work only after onCreate has run. The instance methods store and restore a
 * pager value and an item position the same way. A single static bitmap slot can be set, read and
 * cleared with recycling.
 */
package sollebex.nikunj.frames;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.LinkedList;
import java.util.List;

import sollebex.nikunj.frames.manager.FontManager;
import sollebex.nikunj.nikssmanager2.NikApp;

public class StylePhotoCollageApplication extends NikApp {
    static boolean isLowMemoryDevice = false;
    static boolean isMiddleMemoryDevice = false;
    static boolean islargeMemoryDevice = false;
    public static Typeface uiTypeface;
    /**
     * Starts the home counter at "0" the first time and then adds one on each call.
     */
    public static void setLoadHomePageResumeFacebookAdAgain() {
        String count = StoreUtil.get(getContext(), "FacebookAd", "HomeNativeAdCount");
        if (count == null || count.length() <= 0) {
            StoreUtil.save(getContext(), "FacebookAd", "HomeNativeAdCount", "0");
            return;
        }
        StoreUtil.save(getContext(), "FacebookAd", "HomeNativeAdCount", String.valueOf(Integer.valueOf(count).intValue() + 1));
    }

    public static boolean isShowHomePageResumeFacebookAd() {
        String count = StoreUtil.get(getContext(), "FacebookAd", "HomeNativeAdCount");
        // Shows when no count is stored or the count is a multiple of ten, e.g. counts 0, 10 and
        // 20 give true while 1 through 9 give false.
        if (count == null || count.length() <= 0 || Integer.valueOf(count).intValue() % 10 == 0) {
            return true;
        }
        return false;
    }

    public static void setLoadSharePageResumeFacebookAdAgain() {
        String count = StoreUtil.get(getContext(), "FacebookShareAd", "ShareNativeAdCount");
        if (count == null || count.length() <= 0) {
            StoreUtil.save(getContext(), "FacebookShareAd", "ShareNativeAdCount", "0");
            return;
        }
        StoreUtil.save(getContext(), "FacebookShareAd", "ShareNativeAdCount", String.valueOf(Integer.valueOf(count).intValue() + 1));
    }

    public static boolean isShowSharePageResumeFacebookAd() {
        String count = StoreUtil.get(getContext(), "FacebookShareAd", "ShareNativeAdCount");
        // Same scheme as the home counter but with modulus two, so every even count shows, which
        // is every other call after the first.
        if (count == null || count.length() <= 0 || Integer.valueOf(count).intValue() % 2 == 0) {
            return true;
        }
        return false;
    }

    static Context context;
    int memoryVolume;
    private static Bitmap swapBitmap;

    public static Context getContext(){
        return context;
    }
   public static Bitmap getSwapBitmap() {
        return swapBitmap;
    }
    public static void setSwapBitmap(Bitmap bitmap) {
          // Passing null recycles the held bitmap unless it is already recycled and then drops it;
          // passing a new bitmap replaces the old reference without recycling it.
          if (bitmap == null && swapBitmap != null) {
               if (!swapBitmap.isRecycled()) {
                   swapBitmap.recycle();
               }
               swapBitmap = null;
           }
          swapBitmap = bitmap;
      }
    public static boolean isLowMemoryDevice() {
        return isLowMemoryDevice;
    }
    public static boolean isLargeMemoryDevice() {
        return islargeMemoryDevice;
    }
    public static boolean isMiddleMemoryDevice() {
        return isMiddleMemoryDevice;
    }
    /**
     * RGB_565 takes two bytes per pixel instead of four, halving bitmap memory on low-tier
     * devices.
     */
    public static Bitmap.Config getBestBitmapConfig() {
        return isLowMemoryDevice ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        this.memoryVolume = activityManager.getMemoryClass();
        // getMemoryClass is the per-app heap limit in megabytes: 32 or less is low, 64 or more is
        // large, and the middle flag is set only between them, e.g. 48 gives middle, so exactly
        // one flag ends up true.
        if (activityManager.getMemoryClass() <= 32) {
            isLowMemoryDevice = true;
        } else {
            isLowMemoryDevice = false;
        }
        if (activityManager.getMemoryClass() >= 64) {
            islargeMemoryDevice = true;
        } else {
            islargeMemoryDevice = false;
        }
        if (activityManager.getMemoryClass() <= 32 || activityManager.getMemoryClass() >= 64) {
            isMiddleMemoryDevice = false;
        } else {
            isMiddleMemoryDevice = true;
        }

        String isAutoSave = StoreUtil.get(getContext(), "Setting", "AutoSave");
        // Writes ON only when no value exists, so a saved choice survives restarts.
        if (isAutoSave == null || isAutoSave.length() <= 0) {
            StoreUtil.save(getContext(), "Setting", "AutoSave", "ON");
        }

        //font
        List<Typeface> tfList = new LinkedList<>();
        FontManager fontList = new FontManager();
        int nCount = fontList.getCount();
        // Element i of the list is the Typeface of FontManager resource i, so both consumers share
        // the same indexing.
        for (int i = 0; i < nCount; i++) {
            tfList.add(fontList.getRes(i).getFontTypeface(getApplicationContext()));
        }
        InstaTextView.setTfList(tfList);
        FontList.setTfList(tfList);

        uiTypeface = Typeface.createFromAsset(getAssets(), "ui/home/MavenProLight-200.otf");

        }
       public int getPagerFromSaved(){
         String  pvalue=  StoreUtil.get(context, "Pager", "pageValue");
          // Returns 0 when nothing was saved; otherwise parses the string written by
          // setPager2Save.
          if(pvalue!=null&&pvalue.length()>0)
              return Integer.valueOf(pvalue);

        return 0;
    }

    public int getFgResItemFromSaved(){
        String fgpvalue=  StoreUtil.get(context, "fgResPos", "pos");
        if(fgpvalue!=null&&fgpvalue.length()>0)
            return Integer.valueOf(fgpvalue);

        return 0;
    }

    public void  setFgResItem2Save(int pos){
       StoreUtil.save(context,"fgResPos","pos",String.valueOf(pos));
    }

    public void  setPager2Save(int v){
        StoreUtil.save(context,"Pager","pageValue",String.valueOf(v));
    }


    private static FrameBorderRes borderResTemp=null;

    public static FrameBorderRes getBorderResTemp() {
        return borderResTemp;
    }

    public static void setBorderResTemp(FrameBorderRes borderResTemp) {
    }

    private static FrameCollageRes collageResTemp=null;

    public static FrameCollageRes getCollageResTemp() {
        return collageResTemp;
    }

    public static void setCollageResTemp(FrameCollageRes collageResTemp) {
    }
}
