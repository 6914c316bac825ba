// Stand-in for the AdMob rewarded video: no ad network is available here; no video is shown, no
// reward is granted, and the listener's failure path runs at once.
package sollebex.nikunj.nikads.view.handling;

import android.content.Context;

import sollebex.nikunj.nikads.view.i.RewardListner;

public class Reward {
    public static void Admob(Context context, RewardListner listner) {
        listner.onAdFailed();
    }
}
