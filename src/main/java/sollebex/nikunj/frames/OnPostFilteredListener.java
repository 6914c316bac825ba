/*
 * Callback that receives the Bitmap produced by a finished filter.
 */
package sollebex.nikunj.frames;

import android.graphics.Bitmap;

public interface OnPostFilteredListener {
	public void postFiltered(Bitmap bitmap);
}
