package sollebex.nikunj.frames.manager;

import android.content.Context;

import sollebex.nikunj.frames.bg.BgManager;

/** NewBgAdapter's list: type 0 the plain colours, otherwise the basic images (BgManager modes 1 and 2). */
public class NewBgManager extends BgManager {
    public NewBgManager(Context context, int type) {
        super(context, type == 0 ? 1 : 2, null);
    }
}
