package gameplay.casinomobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent flags in the app's private preferences.
 */
public class SharedPrefs {

    /** True once the player asked not to see the help pages again. */
    public static final String KEY_HELP = "help_do_not_show";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gameplay", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
