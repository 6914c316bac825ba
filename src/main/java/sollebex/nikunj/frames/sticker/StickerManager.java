/*
 * Chooses one sticker source when constructed, sets its context, initialises it, and then forwards
 * every count and lookup call to it.
 */
package sollebex.nikunj.frames.sticker;

import android.content.Context;

import sollebex.nikunj.frames.CommonStickersManager;
import sollebex.nikunj.frames.manager.CuteStickerManager;
import sollebex.nikunj.frames.manager.EmojiStickerManager;
import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBManager;

/** The stickers of one tab: the cute set for CUTE, the emoji set for the others. */
public class StickerManager implements WBManager {

    public enum EStickerType {Emoji_one, Emoji_three, Emoji_Heart, Comics, Emoji_X, CUTE, Emoji_TAG}

    private final CommonStickersManager manager;

    public StickerManager(Context context, EStickerType type) {
        manager = type == EStickerType.CUTE ? new CuteStickerManager() : new EmojiStickerManager();
        manager.setContext(context);
        manager.init();
    }

    @Override
    public int getCount() {
        return manager.getCount();
    }

    @Override
    public WBImageRes getRes(int index) {
        return manager.getRes(index);
    }

    /**
     * Overrides the interface's default name scan, so lookup by name is answered by the chosen
     * source.
     */
    @Override
    public WBImageRes getRes(String name) {
        return manager.getRes(name);
    }

    /**
     * Replaces the interface default, which always answers false, with the source's own check.
     */
    @Override
    public boolean isRes(String name) {
        return manager.isRes(name);
    }
}
