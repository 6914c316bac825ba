// Stand-in for the InMobi interstitial: no ad network is available here; show() shows nothing.
package sollebex.nikunj.nikads.view.handling;

import android.content.Context;

public class Interstial_inmobi {
    public Interstial_inmobi(Context context) {
    }

    public void show() {
    }
}
