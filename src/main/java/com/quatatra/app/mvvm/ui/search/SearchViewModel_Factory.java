/*
 * Builds SearchViewModel objects for injection. get reads the compositeDisposable, localRepository
 * and commonRepository suppliers in that order and hands their results to newInstance, so every
 * call makes a new view model.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import h.a.a;

public final class SearchViewModel_Factory implements a {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<LocalRepository> localRepositoryProvider;

  private final a<CommonRepository> commonRepositoryProvider;

  /**
   * Suppliers are only stored here; none is read until get runs.
   */
  public SearchViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<LocalRepository> localRepositoryProvider,
      a<CommonRepository> commonRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(compositeDisposableProvider.get(), localRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  /**
   * Forwards the suppliers unchanged to the constructor.
   */
  public static SearchViewModel_Factory create(
      a<g.a.q.a> compositeDisposableProvider,
      a<LocalRepository> localRepositoryProvider,
      a<CommonRepository> commonRepositoryProvider) {
    return new SearchViewModel_Factory(compositeDisposableProvider, localRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Static path that builds a SearchViewModel from ready values without suppliers; the argument
   * order must match SearchViewModel's constructor.
   */
  public static SearchViewModel newInstance(g.a.q.a compositeDisposable,
      LocalRepository localRepository, CommonRepository commonRepository) {
    return new SearchViewModel(compositeDisposable, localRepository, commonRepository);
  }
}
