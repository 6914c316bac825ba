/*
 * Builds, but does not show, a Yes/No exit confirmation; the caller must call show() on the
 * result.
 */
package sollebex.nikunj.nikads.view.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/** Back in an editor: leaving drops the unsaved work, so it asks first. */
public class SureExitDialog {
    public AlertDialog createRateDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle("Exit")
                .setMessage("Are you sure? Your unsaved work will be lost.")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Yes closes the activity; No has no listener and only dismisses the
                        // dialog.
                        activity.finish();
                    }
                })
                .setNegativeButton("No", null)
                .create();
    }
}
