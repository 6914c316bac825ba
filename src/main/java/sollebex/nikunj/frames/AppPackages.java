package sollebex.nikunj.frames;

import android.content.pm.PackageManager;

/** The label of an installed app, or the package name when it is not found. */
public class AppPackages {
    public static String getAppName(String packageName) {
        PackageManager pm = StylePhotoCollageApplication.getContext().getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
