package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named SharedPreferences file. The callers read through preferences and store Booleans with put.
 */
public class AppPreferences {
    public final SharedPreferences preferences;

    public AppPreferences(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
