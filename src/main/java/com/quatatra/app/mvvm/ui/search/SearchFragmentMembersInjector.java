package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import app.repository.AppPreferences;

public final class SearchFragmentMembersInjector implements dagger.MembersInjector<SearchFragment> {
  /**
   * The parameter named viewModelFactory is an AmplitudeEventTracker and is stored into
   * amplitudeEventTracker, not into any factory field.
   */
  public static void injectViewModelFactory(SearchFragment instance, AmplitudeEventTracker viewModelFactory) {
    instance.amplitudeEventTracker = viewModelFactory;
  }

  public static void injectRepository(SearchFragment instance, AppPreferences repository) {
    instance.localRepository = repository;
  }
}
