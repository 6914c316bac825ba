/*
 * Maps an index to a bundled font file: getCount gives the number of names in FONTS, and getRes
 * wraps one name in a FontRes that loads a Typeface from the app's assets by that name.
 */
package sollebex.nikunj.frames.manager;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {
    private static final String[] FONTS = {"1.otf", "2.ttf", "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf", "9.ttf", "10.ttf",
            "11.ttf", "12.ttf", "13.ttf", "14.ttf", "15.ttf", "16.ttf", "17.ttf", "18.otf", "19.ttf", "20.ttf", "21.ttf",
            "22.ttf", "23.ttf", "24.otf", "25.ttf", "26.ttf", "27.ttf", "28.ttf", "29.ttf"};

    public int getCount() {
        return FONTS.length;
    }

    /**
     * The index must lie in 0..getCount()-1; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public FontRes getRes(int index) {
        return new FontRes(FONTS[index]);
    }

    public static class FontRes {
        private final String fileName;

        FontRes(String fileName) {
            this.fileName = fileName;
        }

        public Typeface getFontTypeface(Context context) {
            return Typeface.createFromAsset(context.getAssets(), fileName);
        }
    }
}
