// Stand-in for the AdMob native ads: no ad network is available here, so no ad is loaded and the slot stays hidden.
package sollebex.nikunj.nikads.view.handling;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class Native {
    public static void Admob(Context context, RelativeLayout container, boolean large) {
        container.setVisibility(View.GONE);
    }

    public static void Admob_mix_300(Context context, RelativeLayout container) {
        container.setVisibility(View.GONE);
    }
}
