/*
 * Wraps one Android preferences file behind read and write helpers for booleans, ints, longs,
 * strings and Gson-encoded objects. init stores the opened file in a static field, and every other
 * method reads that shared field. All callers, whether through INSTANCE or through the static
 * object helpers, therefore see the same store. The typed reads differ only in the default they
 * return when a key is absent.
 */
package com.quatatra.app.data.repository_implementaion.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static holder for the app's config preferences. Every member except init and readObject passes
 * the store to Intrinsics.checkNotNull first, so call init before using them.
 */
public final class SharedPrefUtil {
  /**
   * The constructor is private, so this is the only instance; the instance methods are reached
   * through it, while the object helpers are static.
   */
  public static final SharedPrefUtil INSTANCE = new SharedPrefUtil();

  /**
   * Stays null until init gets a non-null context; after that this class never resets it.
   */
  private static SharedPreferences preferences;

  private SharedPrefUtil() {
  }

  /**
   * Expects the JSON text that writeObject saved; classType should be the class the value was
   * written from, and an absent key yields null.
   */
  public static final Object readObject(String key, Class<?> classType) {
    Gson gson = new Gson();
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Object result = null;
    // This is the only read that returns null instead of calling Intrinsics.checkNotNull when init has not run yet.
    if (preferences != null) {
      Intrinsics.checkNotNull(preferences);
      // When the key is absent this is null, and it is passed on to gson.fromJson unchanged.
      String stringObjects = preferences.getString(key, (String) null);
      result = gson.fromJson(stringObjects, classType);
      return result;
    } else {
      return result;
    }
  }

  /**
   * Encodes the value as JSON with a default Gson and commits synchronously, returning whether the
   * write reached storage.
   */
  @SuppressLint({"CommitPrefEdits"})
  public static final boolean writeObject(String key, Object value) {
    Gson gson = new Gson();
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    Editor editor = preferences.edit();
    editor.putString(key, gson.toJson(value));
    return editor.commit();
  }

  /**
   * Removes every entry in the file, not only those this class wrote; apply returns at once and
   * writes in the background, so there is no success value.
   */
  public final void clear() {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    preferences.edit().clear().apply();
  }

  public final boolean contains(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    return preferences.contains(key);
  }

  public final void delete(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    preferences.edit().remove(key).apply();
  }

  /**
   * Only the first call with a non-null context opens the file. Later calls, even with another
   * context, change nothing, and a null context leaves the store unset.
   */
  public final void init(Context context) {
    if (preferences == null && context != null) {
      preferences = context.getSharedPreferences("one_kyat_app_config_preferences", PreferenceKey.PREFERENCES_MODE);
    }

  }

  public final boolean readBoolean(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    return preferences.getBoolean(key, false);
  }

  /**
   * Returns true for an absent key, unlike readBoolean, so a flag that defaults to on needs no
   * initial write.
   */
  public final boolean readBooleanDefaultTrue(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    return preferences.getBoolean(key, true);
  }

  public final int readInt(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    return preferences.getInt(key, 0);
  }

  /**
   * Example: for a key never written, this returns -1, while readInt returns 0 and
   * readIntDefaultOne returns 1.
   */
  public final int readIntDefaultMinusOne(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    return preferences.getInt(key, -1);
  }

  public final int readIntDefaultOne(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    return preferences.getInt(key, 1);
  }

  public final long readLong(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    return preferences.getLong(key, 0L);
  }

  /**
   * An absent key gives the empty string here; use readStringDefaultNull to tell an absent key
   * from stored empty text.
   */
  public final String readString(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    return preferences.getString(key, "");
  }

  public final String readStringDefaultNull(String key) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    return preferences.getString(key, null);
  }

  /**
   * commit blocks until the value is written and returns false if it fails; the other write
   * methods behave the same way.
   */
  public final boolean writeBoolean(String key, boolean value) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    Editor editor = preferences.edit();
    editor.putBoolean(key, value);
    return editor.commit();
  }

  public final boolean writeInteger(String key, int value) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    Editor editor = preferences.edit();
    editor.putInt(key, value);
    return editor.commit();
  }

  public final boolean writeLong(String key, long value) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    Editor editor = preferences.edit();
    editor.putLong(key, value);
    return editor.commit();
  }

  public final boolean writeString(String key, String value) {
    SharedPreferences preferences = SharedPrefUtil.preferences;
    Intrinsics.checkNotNull(preferences);
    Editor editor = preferences.edit();
    editor.putString(key, value);
    return editor.commit();
  }
}
