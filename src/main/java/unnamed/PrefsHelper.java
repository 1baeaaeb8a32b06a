/*
 * Static holder for the default SharedPreferences. init must run before editor; otherwise
 * preferences is still null and the edit call throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Holds the app's default SharedPreferences once init has run.
 */
public final class PrefsHelper {
    public static SharedPreferences preferences;

    private PrefsHelper() {
    }

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences.Editor editor() {
        return preferences.edit();
    }
}
