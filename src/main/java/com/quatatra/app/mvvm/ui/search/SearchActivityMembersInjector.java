/*
 * Static setters that write a SearchActivity's preferences, firebaseEventTracker and
 * localRepository fields, one field per call. SearchActivity reads these fields through
 * getFirebaseEventTracker and directly in performSearch and logSearchEvent, so they must be set
 * before a search runs.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import prefs.Preferences;

import app.repository.AppPreferences;

public final class SearchActivityMembersInjector implements nc.a_2<SearchActivity> {
  public static void injectPreferences(SearchActivity instance, Preferences preferences) {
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
