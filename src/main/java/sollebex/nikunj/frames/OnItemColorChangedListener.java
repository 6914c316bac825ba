/*
 * Callback for a colour change that also names the affected view.
 */
package sollebex.nikunj.frames;

import android.view.View;

public interface OnItemColorChangedListener {
	
	public void onColorChanged(int newColor,View v);

}
