package sollebex.nikunj.frames.bg;

import android.content.Context;

/** Paging of one background category, ten items a page. */
public class BgSelectOperation {
    private final int mMode;

    public BgSelectOperation(Context context, int mode) {
        mMode = mode;
    }

    public int getPageCount() {
        return BgGroupManager.getPagerCount(mMode);
    }

    public String getPageTitleByIndex(int index) {
        return "";
    }
}
