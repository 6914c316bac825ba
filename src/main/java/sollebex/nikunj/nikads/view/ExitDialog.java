/*
 * Builds, without showing, a three-button dialog: Exit finishes the given activity, Rate Us opens
 * this app's store page and leaves the activity open, and Cancel only closes the dialog.
 */
package sollebex.nikunj.nikads.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import sollebex.nikunj.nikads.view.util.Util;

/** Back on the home screen: exit, rate the app first, or stay. */
public class ExitDialog {
    /**
     * The caller must call show() on the result; the button handlers hold the activity for the
     * dialog's lifetime.
     */
    public AlertDialog createRateDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle("Exit")
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNeutralButton("Rate Us", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Util.openStore(activity, activity.getPackageName());
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
    }
}
