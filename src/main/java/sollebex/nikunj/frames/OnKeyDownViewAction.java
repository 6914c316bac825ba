/*
 * Key-down hook that returns a boolean, as Android key handlers do.
 */
package sollebex.nikunj.frames;

import android.view.KeyEvent;

public interface OnKeyDownViewAction {

	public boolean onMyKeyDown(int keyCode, KeyEvent event);

}
