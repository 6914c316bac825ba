/*
 * saveImage does all its work on the calling thread: it creates the folder, writes the bitmap,
 * starts a media scan and then calls the listener. Any exception along the way goes to
 * onSavingException instead of onSaveDone.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Writes a picture into Pictures/&lt;folder&gt;, has it media-scanned and reports its path and Uri. */
public class SaveToSD {

    public static void saveImage(Context context, Bitmap bitmap, SaveDIR dir, String folder,
                                 Bitmap.CompressFormat format, SaveDoneListener listener) {
        try {
            File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            // An existing folder is used as it is; if mkdirs fails the IOException ends in
            // onSavingException.
            if (!target.isDirectory() && !target.mkdirs()) {
                throw new java.io.IOException("cannot create " + target);
            }
            // The time down to the millisecond keeps saves within the same second apart; PNG gets
            // .png and every other format gets .jpg.
            String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date())
                    + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
            File file = new File(target, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // compress returns false when it cannot encode; PNG is lossless and ignores the
                // quality of 95.
                if (!bitmap.compress(format, 95, out)) {
                    throw new java.io.IOException("cannot write " + file);
                }
            }
            // The scan runs asynchronously, so the listener is called before the gallery may know
            // the file.
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            listener.onSaveDone(file.getPath(), Uri.fromFile(file));
        } catch (Exception e) {
            listener.onSavingException(e);
        }
    }
}
