package sollebex.nikunj.frames;

import android.support.v4.app.FragmentActivity;

/** Base of the app's plain fragment screens. */
public class FragmentActivityTemplate extends FragmentActivity {
}
