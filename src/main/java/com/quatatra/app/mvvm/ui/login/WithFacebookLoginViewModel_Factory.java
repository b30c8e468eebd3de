/*
 * Creates WithFacebookLoginViewModel instances from a user repository provider and a
 * compositeDisposable provider. get() reads both and calls newInstance, so every get() returns a
 * new view model.
 */
package com.quatatra.app.mvvm.ui.login;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import h.a.a;

public final class WithFacebookLoginViewModel_Factory implements a<WithFacebookLoginViewModel> {
  private final h.a.a<UserRepository> userRepositoryProvider;

  private final h.a.a<g.a.q.a> compositeDisposableProvider;

  /**
   * Only stores the providers; no value is requested until get() runs.
   */
  public WithFacebookLoginViewModel_Factory(h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<g.a.q.a> compositeDisposableProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WithFacebookLoginViewModel get() {
    return newInstance(userRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static WithFacebookLoginViewModel_Factory create(
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<g.a.q.a> compositeDisposableProvider) {
    return new WithFacebookLoginViewModel_Factory(userRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Constructs the view model directly from values the caller already holds.
   */
  public static WithFacebookLoginViewModel newInstance(UserRepository userRepository,
      g.a.q.a compositeDisposable) {
    return new WithFacebookLoginViewModel(userRepository, compositeDisposable);
  }
}
