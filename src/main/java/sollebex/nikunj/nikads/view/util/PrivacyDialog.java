/*
 * Shows the storage notice until it has been accepted once. Acceptance is stored in TinyDB under
 * privacy_accepted, and every later call returns at once.
 */
package sollebex.nikunj.nikads.view.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class PrivacyDialog {
    public static void show(Activity activity) {
        final TinyDB tinyDB = new TinyDB(activity);
        // A finishing activity can't host a new window, so nothing is shown then.
        if (tinyDB.getBoolean("privacy_accepted") || activity.isFinishing()) return;
        // Not cancelable and with a single button, so Accept is the only way to close it.
        new AlertDialog.Builder(activity)
                .setTitle("Privacy Policy")
                .setMessage("This app reads and saves photos on your device storage to edit them. Your photos stay on your device.")
                .setCancelable(false)
                .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tinyDB.putBoolean("privacy_accepted", true);
                    }
                }).show();
    }
}
