/*
 * Slide-in-from-right animation for a screen change; call it right after startActivity or finish.
 */
package sollebex.nikunj.nikads.view.util;

import android.app.Activity;

import sollebex.nikunj.nikads.R;

public class Transition {
    public static void swipeLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.nik_slide_in_right, R.anim.nik_slide_out_left);
    }
}
