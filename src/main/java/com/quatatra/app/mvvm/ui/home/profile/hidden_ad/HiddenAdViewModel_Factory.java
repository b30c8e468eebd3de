/*
 * Builds HiddenAdViewModel instances from a CompositeDisposable provider and a BumpRepository
 * provider. get() takes one value from each provider and passes both to newInstance, which calls
 * the constructor with the disposable first and the repository second. create wraps the two
 * providers, and newInstance lets a caller build the model from values already at hand.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import app.repository.BumpRepository;

import javax.inject.Provider;

public final class HiddenAdViewModel_Factory implements Provider {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<BumpRepository> repositoryProvider;

  public HiddenAdViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HiddenAdViewModel get() {
    // Argument order must match the constructor: disposable, then repository.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static HiddenAdViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<BumpRepository> repositoryProvider) {
    return new HiddenAdViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static HiddenAdViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      BumpRepository repository) {
    return new HiddenAdViewModel(compositeDisposable, repository);
  }
}
