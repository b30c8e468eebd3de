/*
 * Static setters, one field per call: a Preferences goes into UserSearchActivity.tracker, whose
 * name differs from the parameter's, and a SearchUserAdapter goes into userSearchAdapter.
 */
package com.quatatra.app.mvvm.ui.search;

import prefs.Preferences;

public final class UserSearchActivityMembersInjector implements nc.a_2<UserSearchActivity> {
  public static void injectPreferences(UserSearchActivity instance, Preferences preferences) {
    instance.tracker = preferences;
  }

  public static void injectUserSearchAdapter(UserSearchActivity instance,
      SearchUserAdapter userSearchAdapter) {
    instance.userSearchAdapter = userSearchAdapter;
  }
}
