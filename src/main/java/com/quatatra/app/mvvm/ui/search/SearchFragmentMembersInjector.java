package com.quatatra.app.mvvm.ui.search;

import app.analytics.AnalyticsTracker;
import app.repository.AppPreferences;

public final class SearchFragmentMembersInjector implements dagger.MembersInjector<SearchFragment> {
  /**
   * The parameter named viewModelFactory is an AnalyticsTracker and is stored into
   * amplitudeEventTracker, not into any factory field.
   */
  public static void injectViewModelFactory(SearchFragment instance, AnalyticsTracker viewModelFactory) {
    instance.amplitudeEventTracker = viewModelFactory;
  }

  public static void injectRepository(SearchFragment instance, AppPreferences repository) {
    instance.localRepository = repository;
  }
}
