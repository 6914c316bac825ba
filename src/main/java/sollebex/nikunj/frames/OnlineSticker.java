/*
 * A sticker built from a resource id, exactly like its base.
 */
package sollebex.nikunj.frames;

import sollebex.nikunj.frames.sticker.Sticker;

public class OnlineSticker extends Sticker {
    public OnlineSticker(int resId) {
        super(resId);
    }
}
