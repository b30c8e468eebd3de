/*
 * Static setters that write a SearchActivity's preferences, firebaseEventTracker and
 * localRepository fields, one field per call. SearchActivity reads these fields through
 * getFirebaseEventTracker and directly in performSearch and logSearchEvent, so they must be set
 * before a search runs.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import app.repository.AppPreferences;

public final class SearchActivityMembersInjector implements dagger.MembersInjector<SearchActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> preferencesProvider;
  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
  private final javax.inject.Provider<AppPreferences> localRepositoryProvider;

  public SearchActivityMembersInjector(javax.inject.Provider<AmplitudeEventTracker> preferencesProvider, javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider, javax.inject.Provider<AppPreferences> localRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static void injectPreferences(SearchActivity instance, AmplitudeEventTracker preferences) {
    instance.preferences = preferences;
  }

  public static void injectFirebaseEventTracker(SearchActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectLocalRepository(SearchActivity instance, AppPreferences localRepository) {
    instance.localRepository = localRepository;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
