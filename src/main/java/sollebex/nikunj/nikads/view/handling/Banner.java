// Stand-in for the AdMob banner: no ad network is available here, so no ad is loaded and the slot stays hidden.
package sollebex.nikunj.nikads.view.handling;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class Banner {
    public static void Admob(Context context, RelativeLayout container) {
        container.setVisibility(View.GONE);
    }
}
