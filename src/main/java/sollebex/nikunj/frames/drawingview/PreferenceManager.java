/*
 * Wraps the private SharedPreferences file "drawingview" in a static instance, which init replaces
 * on each call. getInstance returns null until some DrawingView has been built. putInt writes in
 * the background through apply.
 */
package sollebex.nikunj.frames.drawingview;

import android.content.Context;
import android.content.SharedPreferences;

/** Drawing preferences (such as the last tool, "tool_brush"); a DrawingView sets it up. */
public class PreferenceManager {
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("drawingview", Context.MODE_PRIVATE);
    }

    static void init(Context context) {
        instance = new PreferenceManager(context.getApplicationContext());
    }

    public static PreferenceManager getInstance() {
        return instance;
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
