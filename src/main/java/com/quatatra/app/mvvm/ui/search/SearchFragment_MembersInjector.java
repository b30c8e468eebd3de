/*
 * Sets a SearchFragment's localRepository and amplitudeEventTracker fields from two suppliers,
 * reading each once per injectMembers call. The static inject methods assign a single field
 * directly.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.MembersInjector;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  /**
   * Suppliers are only stored here; nothing is read until injectMembers runs.
   */
  public SearchFragment_MembersInjector(javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new SearchFragment_MembersInjector(localRepositoryProvider, amplitudeEventTrackerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // localRepository is assigned before amplitudeEventTracker. Each get result is stored as it
    // is, so a null from a supplier leaves that field null.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
  }

  /**
   * Writes the field from this package, so localRepository must not be private in SearchFragment.
   */
  public static void injectLocalRepository(SearchFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectAmplitudeEventTracker(SearchFragment instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }
}
