package sollebex.nikunj.frames.imageproc;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** A photo filter: a list of pixel actions, set up for each bitmap and run in order. */
public abstract class Filter {

    public interface Action {
        void apply(int[] pixels);
    }

    protected boolean isDefault;
    private final List<Action> actions = new ArrayList<>();

    public abstract void onBitmapSet(Bitmap bitmap);

    public abstract String getName();

    protected void clearActions() {
        actions.clear();
    }

    protected void addAction(Action action) {
        actions.add(action);
    }

    /** A filtered copy of the bitmap; the default filter returns it unchanged. */
    public Bitmap apply(Bitmap src) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        if (isDefault) {
            return out;
        }
        onBitmapSet(out);
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        for (Action action : actions) {
            action.apply(pixels);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
