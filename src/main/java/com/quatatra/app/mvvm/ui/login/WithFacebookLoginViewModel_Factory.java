/*
 * Creates WithFacebookLoginViewModel instances from a user repository provider and a
 * compositeDisposable provider. get() reads both and calls newInstance, so every get() returns a
 * new view model.
 */
package com.quatatra.app.mvvm.ui.login;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import javax.inject.Provider;

public final class WithFacebookLoginViewModel_Factory implements Provider<WithFacebookLoginViewModel> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers; no value is requested until get() runs.
   */
  public WithFacebookLoginViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WithFacebookLoginViewModel get() {
    return newInstance(userRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static WithFacebookLoginViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new WithFacebookLoginViewModel_Factory(userRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Constructs the view model directly from values the caller already holds.
   */
  public static WithFacebookLoginViewModel newInstance(UserRepository userRepository,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new WithFacebookLoginViewModel(userRepository, compositeDisposable);
  }
}
