/*
 * Wraps one private SharedPreferences file in a process-wide holder. init opens the file once and
 * stores it in a static field, which the INSTANCE methods and the static putObject/getObject
 * share. Typed getters return fixed defaults for absent keys. Putters write synchronously. Objects
 * are stored as Gson JSON strings.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Manages [one_kyat_app_config_preferences] with Singleton pattern
 *
 */
public final class AppConfigPreferences {
    public static final AppConfigPreferences INSTANCE = new AppConfigPreferences();

    /**
     * Stays null until init succeeds. Every accessor except getObject dereferences it directly, so
     * init with a non-null Context must run first or those calls throw NullPointerException.
     */
    private static SharedPreferences prefs = null;

    private AppConfigPreferences() {

    }

    public final void init(final Context context) {

        // Once the file is open, later calls are ignored. A null context leaves prefs unset, so
        // init can be retried.
        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences("one_kyat_app_config_preferences",
                    Context.MODE_PRIVATE);
        }
    }

    public final String getString(final String pKey) {
        return prefs.getString(pKey, null);
    }

    public final boolean getBoolean(final String pKey) {
        // An absent key reads as true, not false.
        return prefs.getBoolean(pKey, true);
    }

    public final int getInt(final String pKey) {
        return prefs.getInt(pKey, 0);
    }

    public final long getLong(final String pKey) {
        return prefs.getLong(pKey, 0);
    }

    public final boolean putString(final String pKey, final String pValue) {

        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(pKey, pValue);
        // commit writes synchronously and returns whether the write reached storage, so callers
        // can check the result.
        return editor.commit();
    }

    public final boolean putBoolean(final String pKey, final boolean pValue) {

        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(pKey, pValue);
        return editor.commit();
    }

    public final boolean putLong(final String pKey, final long pValue) {

        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(pKey, pValue);
        return editor.commit();
    }

    public static final boolean putObject(final String pKey, final Object pValue) {

        final Gson gson = new Gson();
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(pKey, gson.toJson(pValue));
        return editor.commit();
    }

    public static final Object getObject(final String pKey, final Class<?> pClass) {

        final Gson gson = new Gson();
        Object output = null;
        if (prefs != null) {
            // A missing key gives a null string, and Gson returns null for it rather than
            // throwing; so does an uninitialised prefs.
            output = gson.fromJson(prefs.getString(pKey, null), (Type) pClass);
        }
        return output;
    }
}
