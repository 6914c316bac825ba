/*
 * Callbacks for sticker events: double clicks, presses, edit-button clicks and selection changes.
 */
package sollebex.nikunj.frames.sticker;

public interface StickerStateCallback {

	public void onDoubleClicked();

	public void onImageDown(Sticker sticker);

	public void editButtonClicked();

	void stickerSelected(Sticker sticker);

	void noStickerSelected();

}
