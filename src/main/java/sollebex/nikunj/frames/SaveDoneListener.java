/*
 * Callback pair for a save: the written file's path and Uri, or the exception that stopped it.
 */
package sollebex.nikunj.frames;

import android.net.Uri;

public interface SaveDoneListener {
    void onSaveDone(String path, Uri uri);

    void onSavingException(Exception e);
}
