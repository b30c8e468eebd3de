package com.quatatra.app.mvvm.ui.filter;

import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import h.a.a;

/**
 * Builds a CategoryViewModel from three providers. The disposable container is passed in, so each
 * view model gets whatever instance that provider returns.
 */
public final class CategoryViewModel_Factory implements a<CategoryViewModel> {
  private final a<LocalRepository> localRepositoryProvider;

  private final a<CommonRepository> commonRepositoryProvider;

  private final a<g.a.q.a> compositeDisposableProvider;

  public CategoryViewModel_Factory(a<LocalRepository> localRepositoryProvider,
      a<CommonRepository> commonRepositoryProvider,
      a<g.a.q.a> compositeDisposableProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static CategoryViewModel_Factory create(a<LocalRepository> localRepositoryProvider,
      a<CommonRepository> commonRepositoryProvider,
      a<g.a.q.a> compositeDisposableProvider) {
    return new CategoryViewModel_Factory(localRepositoryProvider, commonRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Constructor arguments go in the order local repository, common repository, then disposable
   * container. Changing the constructor means changing this call.
   */
  public static CategoryViewModel newInstance(LocalRepository localRepository,
      CommonRepository commonRepository, g.a.q.a compositeDisposable) {
    return new CategoryViewModel(localRepository, commonRepository, compositeDisposable);
  }

  @Override
  public CategoryViewModel get() {
    // Each get() takes a new value from all three providers.
    return newInstance(localRepositoryProvider.get(), commonRepositoryProvider.get(), compositeDisposableProvider.get());
  }
}
