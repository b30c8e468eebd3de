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
}
