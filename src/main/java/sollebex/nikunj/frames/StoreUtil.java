/*
 * Static wrappers over SharedPreferences: each call opens the private preferences file named by
 * prefKey and reads, lists, writes or removes one string value under key, and writes use commit so
 * they finish before the method returns.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class StoreUtil {
    public static void save(Context context, String prefKey, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor se = sp.edit();
        se.putString(key, value);
        se.commit();
    }

    public static Map<String, ?> getAll(Context context, String prefKey) {
        SharedPreferences sp = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    public static void remove(Context context, String prefKey, String key) {
        SharedPreferences sp = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor se = sp.edit();
        se.remove(key);
        se.commit();
    }

    public static String get(Context context, String prefKey, String key) {
        SharedPreferences sp = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        // Returns null when the key has never been saved, which callers check before parsing.
        return sp.getString(key, null);
    }
}
