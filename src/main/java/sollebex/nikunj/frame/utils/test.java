package sollebex.nikunj.frame.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;

/** Checks one file unpacked from the bundled frame pack: whatever is not a readable image is removed. */
public class test {
    public static void testing(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) new File(path).delete();
    }
}
