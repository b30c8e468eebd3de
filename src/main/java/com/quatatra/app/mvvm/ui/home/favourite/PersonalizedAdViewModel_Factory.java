/*
 * Builds a PersonalizedAdViewModel from two suppliers: get() asks each supplier for a value and
 * passes the io.reactivex.disposables.CompositeDisposable and the AdRepository to newInstance, which calls the view model's
 * constructor. create only stores the suppliers, and newInstance can be called directly when both
 * values are already at hand.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import app.repository.AdRepository;

import javax.inject.Provider;

public final class PersonalizedAdViewModel_Factory implements Provider<PersonalizedAdViewModel> {
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final javax.inject.Provider<AdRepository> repositoryProvider;

  public PersonalizedAdViewModel_Factory(javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<AdRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls both suppliers on every invocation, so each call yields a new view model.
   */
  @Override
  public PersonalizedAdViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static PersonalizedAdViewModel_Factory create(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, javax.inject.Provider<AdRepository> repositoryProvider) {
    return new PersonalizedAdViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static PersonalizedAdViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      AdRepository repository) {
    return new PersonalizedAdViewModel(compositeDisposable, repository);
  }
}
