/*
 * Reads and writes app settings in one private SharedPreferences file through a lazily created
 * singleton. Recent search keywords round-trip as a Gson JSON array, and the typeface and language
 * choices are read with fixed fallbacks.
 */
package com.quatatra.app.misc;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatatra.app.data.repository_implementaion.local.PreferencesRepository;

public class InitSharedPreferences {
    private static InitSharedPreferences instance;

    public static InitSharedPreferences getInstance() {
        if(instance==null)
            instance = new InitSharedPreferences();
        return instance;
    }

    private static final String PREFERENCES_NAME = "one_kyat_app_config_preferences";
    private static final int PREFERENCES_MODE = Context.MODE_PRIVATE;
    private static final String KEY_RECENT_SEARCH_KEYWORDS = "key_recent_search_keywords";

    public static final int TYPEFACE_ZAWGYI = 101;
    public static final int TYPEFACE_DEFAULT = 102;
    public enum Version { PREDEFINED_TEXTS };

    public PreferencesRepository.SearchedKeyword[] getRecentSearchKeywords(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE);
        // A missing key yields an empty array rather than null. Stored JSON is parsed back into
        // the same array type that setRecentSearchKeywords wrote.
        String json = prefs.getString(KEY_RECENT_SEARCH_KEYWORDS, null);
        if(json!=null)
        {
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<PreferencesRepository.SearchedKeyword[]>(){}.getType());
        }
        else
            return new PreferencesRepository.SearchedKeyword[0];
    }

    public void setRecentSearchKeywords(Context context, PreferencesRepository.SearchedKeyword[] keywords) {

        final SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE);
        Gson gson = new Gson();
        String keywordsJSON = gson.toJson(keywords);

        // apply() writes to disk asynchronously, but later reads through SharedPreferences already
        // see the new value.
        prefs.edit().putString(KEY_RECENT_SEARCH_KEYWORDS, keywordsJSON).apply();

    }

    /**
     * Returns 0 when nothing was stored, which matches neither TYPEFACE_ZAWGYI (101) nor
     * TYPEFACE_DEFAULT (102), so an unset choice can be told apart from both.
     */
    public int getTypeface(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                .getInt("key_typeface", 0);
    }

    /**
     * Defaults to true when no language choice was stored.
     */
    public boolean isMyanmarLocale(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                .getBoolean("key_language", true);
    }
}
