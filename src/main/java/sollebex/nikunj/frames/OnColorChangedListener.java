/*
 * Callback that receives a newly chosen colour as an int value.
 */
package sollebex.nikunj.frames;

public interface OnColorChangedListener {
	public void onColorChanged(int newColor);
}
