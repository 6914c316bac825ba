/*
 * Builds, but does not show, a two-button dialog: Rate Now opens this app's store page by its
 * package name, and Later just closes it.
 */
package sollebex.nikunj.nikads.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import sollebex.nikunj.nikads.view.util.Util;

/** Asks the user to rate the app on its store page. */
public class RateDialog {
    /**
     * The caller shows the returned dialog; the activity must stay valid while it is open.
     */
    public AlertDialog createRateDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle("Rate Us")
                .setMessage("Do you like this app? Please rate it.")
                .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Util.openStore(activity, activity.getPackageName());
                    }
                })
                .setNegativeButton("Later", null)
                .create();
    }
}
