package sollebex.nikunj.frames.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Bitmap loading helpers: a file or content image sampled down to a size, an asset file. */
public class BitmapUtil {

    /** Decodes the file with the largest power-of-two sample that keeps its longer side at least maxSize. */
    public static Bitmap sampeZoomFromFile(String path, int maxSize) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = sample(o, maxSize);
        o.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, o);
    }

    /** Decodes a content image with the same sample as sampeZoomFromFile; null when it can't be read. */
    public static Bitmap sampeZoomFromUri(Context context, Uri uri, int maxSize) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try {
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(is, null, o);
            }
            o.inSampleSize = sample(o, maxSize);
            o.inJustDecodeBounds = false;
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(is, null, o);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static int sample(BitmapFactory.Options bounds, int maxSize) {
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) sample *= 2;
        return sample;
    }

    public static Bitmap getImageFromAssetsFile(Resources res, String fileName) {
        try (InputStream is = res.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        }
    }
}
