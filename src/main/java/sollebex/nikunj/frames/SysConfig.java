/*
 * Static configuration helpers: a network check, screen-height thresholds in dp, and output image
 * sizes chosen either from a stored setting or from a quality level combined with the memory tier
 * that StylePhotoCollageApplication sets in its onCreate. The saved pixel width is read and
 * written through PreferencesUtil in the "Config" preferences file.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public  class SysConfig {
    public static final String app_id = "com.example.stylephotocollage";
    public static String getAppid() {
        return app_id;
        }
    public static final String SaveDir = "CollagePro";


    final static String prefsName = "Config";
    final static String key_save_pix = "key_save_pix";

    public static boolean checkNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        boolean wifiConnected;
        boolean mobileConnected;
        // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; either one connected
        // or connecting counts as online, while a null context or missing service counts as
        // offline.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
        wifiConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        networkInfo = connectivityManager.getNetworkInfo(0);
        mobileConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (wifiConnected || mobileConnected) {
            return true;
        }
        return false;
    }

    public static boolean isPadScreenMode(Context context) {
        return ScreenInfoUtil.screenHeightDp(context) >= 800;
    }

    public static boolean isShowAd(Context context) {
        // Strictly above 450 dp, so a screen exactly 450 dp tall gets no ad, whereas the pad check
        // at 800 dp is inclusive.
        return ScreenInfoUtil.screenHeightDp(context) > 450;
    }


    public static int getImageQuality() {
        // Falls back to 960 when the setting is missing or is not a valid integer.
        String value = StoreUtil.get(StylePhotoCollageApplication.getContext(), "Setting", "ImgQuality");
       if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
            }
       }
        return 960;
    }
    public static int getImageQuality(String level) {
        // Levels are matched by substring in the order high, middle, lower, and each picks a size
        // by memory tier, e.g. "middle" gives 600 on low, 960 on large and 800 otherwise; any
        // other level gives 960.
        if(level.contains("high")) {
            if (StylePhotoCollageApplication.isLowMemoryDevice()) {
                return 800;
            } else if (StylePhotoCollageApplication.isLargeMemoryDevice()) {
                return 1280;
            } else {
                return 960;
            }
        }else if(level.contains("middle")){
            if (StylePhotoCollageApplication.isLowMemoryDevice()) {
                return 600;
            } else if (StylePhotoCollageApplication.isLargeMemoryDevice()) {
                return 960;
            } else {
                return 800;
            }
        }else if(level.contains("lower")){
            if (StylePhotoCollageApplication.isLowMemoryDevice()) {
                return 480;
            } else if (StylePhotoCollageApplication.isLargeMemoryDevice()) {
                return 800;
            } else {
                return 612;
            }
        }else return 960;
    }

    public void setSavePix(Context context, int width) {
        PreferencesUtil.save(context, prefsName, key_save_pix, String.valueOf(width));
    }

    public int getSavePix(Context context) {
        String value = PreferencesUtil.get(context, prefsName, key_save_pix);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {

            }
        }
        // Defaults to 612 when no width was saved or the stored text is not an integer.
        return 612;
    }

    public static final String facebook_square_bannerad_id = "YOUR_AD_UNIT_ID";
    public static final String facebook_frame_bannerad_id = "YOUR_AD_UNIT_ID";
    public static final String admob_id = "YOUR_AD_UNIT_ID";
    public static final String admob_immedia_id = "YOUR_AD_UNIT_ID";
    public static final String facebook_nativead_chart_id = "YOUR_AD_UNIT_ID";
    public static final String flurry_id = "YOUR_FLURRY_API_KEY";
}
