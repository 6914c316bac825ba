package sollebex.nikunj.frames.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Reads back a bitmap kept in a file. */
public class BitmapIoCache {

    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
