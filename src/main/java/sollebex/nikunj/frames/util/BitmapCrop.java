/*
 * Reads an image twice: a bounds-only pass picks a power-of-two sample size, then a sampled decode
 * has its centre square cut out and returned; any failure yields null.
 */
package sollebex.nikunj.frames.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/** Decodes a content image sampled down near a size and cut to its centre square. */
public class BitmapCrop {

    public static Bitmap CropItemImage(Context context, Uri uri, int size) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(is, null, o);
            }
            int sample = 1;
            while (Math.min(o.outWidth, o.outHeight) / (sample * 2) >= size) sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            Bitmap b;
            // The bounds pass consumed the first stream, so the content is opened again.
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                b = BitmapFactory.decodeStream(is, null, o);
            }
            if (b == null) return null;
            int side = Math.min(b.getWidth(), b.getHeight());
            Bitmap c = Bitmap.createBitmap(b, (b.getWidth() - side) / 2, (b.getHeight() - side) / 2, side, side);
            // For an already square image createBitmap can return the same object, so the original
            // is recycled only when a new one was made.
            if (c != b) b.recycle();
            return c;
        } catch (Exception e) {
            return null;
        }
    }
}
