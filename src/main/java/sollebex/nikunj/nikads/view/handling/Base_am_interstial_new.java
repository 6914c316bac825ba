// Stand-in for the AdMob interstitial: no ad network is available here; no ad is shown and the
// listener's failure path runs at once, so the caller's next step goes on.
package sollebex.nikunj.nikads.view.handling;

import android.content.Context;

import sollebex.nikunj.nikads.view.i.InterstialListner;

public class Base_am_interstial_new {
    public Base_am_interstial_new(Context context) {
    }

    public void ShowInterstial(InterstialListner listner) {
        listner.onAdFailedClick();
    }
}
