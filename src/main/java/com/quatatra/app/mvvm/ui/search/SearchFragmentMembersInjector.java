/*
 * Dagger members injector for SearchFragment: injectMembers fetches one value from each provider
 * and writes it into the fragment's amplitudeEventTracker and localRepository fields through the
 * two static setters, which other injection code can also call directly. Each provider's get runs
 * once per injectMembers call.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

public final class SearchFragmentMembersInjector implements dagger.MembersInjector<SearchFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> viewModelFactoryProvider;
  private final javax.inject.Provider<LocalRepository> repositoryProvider;

  public SearchFragmentMembersInjector(javax.inject.Provider<AmplitudeEventTracker> viewModelFactoryProvider, javax.inject.Provider<LocalRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The parameter named viewModelFactory is an AmplitudeEventTracker and is stored into
   * amplitudeEventTracker, not into any factory field.
   */
  public static void injectViewModelFactory(SearchFragment instance, AmplitudeEventTracker viewModelFactory) {
    instance.amplitudeEventTracker = viewModelFactory;
  }

  public static void injectRepository(SearchFragment instance, LocalRepository repository) {
    instance.localRepository = repository;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The tracker is filled before the repository, and neither setter checks for null, so whatever
    // a provider returns is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
