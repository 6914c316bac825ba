/*
 * Keeps one shared, static list of typefaces; getTfList returns null until setTfList has been
 * called.
 */
package sollebex.nikunj.frames;

import android.graphics.Typeface;

import java.util.List;

public class InstaTextView {
    private static List<Typeface> tfList;

    public static void setTfList(List<Typeface> list) {
        tfList = list;
    }

    public static List<Typeface> getTfList() {
        return tfList;
    }
}
