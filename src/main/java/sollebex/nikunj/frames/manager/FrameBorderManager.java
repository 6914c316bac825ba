package sollebex.nikunj.frames.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sollebex.nikunj.frames.FrameBorderRes;
import sollebex.nikunj.frames.wb.WBManager;
import sollebex.nikunj.frames.wb.WBRes;

/**
 * The photo border choices. The tree bundles no border art, so the list holds the plain
 * choice "ori" (no border, icon assets/ori.png) alone.
 */
public class FrameBorderManager implements WBManager {
    private final List<FrameBorderRes> resList = new ArrayList<>();

    public FrameBorderManager(Context context) {
        this(context, FrameBorderRes.BorderType.IMAGE);
    }

    public FrameBorderManager(Context context, FrameBorderRes.BorderType type) {
        FrameBorderRes ori = new FrameBorderRes();
        ori.setContext(context);
        ori.setName("ori");
        ori.setIconFileName("ori.png");
        ori.setIconType(WBRes.LocationType.ASSERT);
        resList.add(ori);
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public WBRes getRes(int index) {
        return resList.get(index);
    }

    @Override
    public boolean isRes(String name) {
        return getRes(name) != null;
    }
}
