/*
 * Builds a PersonalizedAdViewModel from two suppliers: get() asks each supplier for a value and
 * passes the g.a.q.a and the AdRepository to newInstance, which calls the view model's
 * constructor. create only stores the suppliers, and newInstance can be called directly when both
 * values are already at hand.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import com.quatatra.app.mvvm.data.repository.AdRepository;

import h.a.a;

public final class PersonalizedAdViewModel_Factory implements a<PersonalizedAdViewModel> {
  private final h.a.a<g.a.q.a> compositeDisposableProvider;

  private final h.a.a<AdRepository> repositoryProvider;

  public PersonalizedAdViewModel_Factory(h.a.a<g.a.q.a> compositeDisposableProvider,
      h.a.a<AdRepository> repositoryProvider) {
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
      h.a.a<g.a.q.a> compositeDisposableProvider, h.a.a<AdRepository> repositoryProvider) {
    return new PersonalizedAdViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static PersonalizedAdViewModel newInstance(g.a.q.a compositeDisposable,
      AdRepository repository) {
    return new PersonalizedAdViewModel(compositeDisposable, repository);
  }
}
