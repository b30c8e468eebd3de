/*
 * Builds ResetPasswordViewModel objects from two stored suppliers. Each get() asks both suppliers
 * for a value again, so every call constructs a new view model.
 */
package com.quatatra.app.mvvm.ui.reset_password;

import app.repository.PasswordResetRepository;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Provider {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<PasswordResetRepository> repositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<PasswordResetRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the suppliers, and nothing is fetched until get() runs.
   */
  public static ResetPasswordViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<PasswordResetRepository> repositoryProvider) {
    return new ResetPasswordViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  /**
   * Bypasses the suppliers, so callers that already hold both values can build the view model
   * directly.
   */
  public static ResetPasswordViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      PasswordResetRepository repository) {
    return new ResetPasswordViewModel(compositeDisposable, repository);
  }
}
