/*
 * Static setters, one field per call: a Preferences goes into UserSearchActivity.tracker, whose
 * name differs from the parameter's, and a SearchUserAdapter goes into userSearchAdapter.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

public final class UserSearchActivityMembersInjector implements dagger.MembersInjector<UserSearchActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> preferencesProvider;
  private final javax.inject.Provider<SearchUserAdapter> userSearchAdapterProvider;

  public UserSearchActivityMembersInjector(javax.inject.Provider<AmplitudeEventTracker> preferencesProvider, javax.inject.Provider<SearchUserAdapter> userSearchAdapterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userSearchAdapterProvider = userSearchAdapterProvider;
  }

  public static void injectPreferences(UserSearchActivity instance, AmplitudeEventTracker preferences) {
    instance.tracker = preferences;
  }

  public static void injectUserSearchAdapter(UserSearchActivity instance,
      SearchUserAdapter userSearchAdapter) {
    instance.userSearchAdapter = userSearchAdapter;
  }

  @Override
  public void injectMembers(UserSearchActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectUserSearchAdapter(instance, userSearchAdapterProvider.get());
  }
}
