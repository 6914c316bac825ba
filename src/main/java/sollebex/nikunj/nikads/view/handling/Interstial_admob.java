// Stand-in for the AdMob interstitial: no ad network is available here; no ad is shown and the
// listener's failure path runs at once, so the caller's next step goes on.
package sollebex.nikunj.nikads.view.handling;

import android.content.Context;

import sollebex.nikunj.nikads.view.i.InterstialListner;

public class Interstial_admob {
    public static void show(Context context, InterstialListner listner) {
        listner.onAdFailedClick();
    }
}
