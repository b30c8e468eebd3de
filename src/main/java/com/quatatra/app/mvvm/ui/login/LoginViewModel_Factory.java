/*
 * Builds LoginViewModel instances from four providers: the user, common and configuration
 * repositories plus a compositeDisposable value. get() pulls a fresh value from each provider and
 * delegates to newInstance, which calls the constructor, so every get() yields a new view model.
 */
package com.quatatra.app.mvvm.ui.login;

import app.repository.CatalogRepository;
import app.repository.ConfigRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<CatalogRepository> commonRepositoryProvider;

  private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Stores providers, not values, so nothing is created until get() runs.
   */
  public LoginViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CatalogRepository> commonRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(userRepositoryProvider.get(), commonRepositoryProvider.get(), configRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can build the factory without new; the arguments
   * go in the constructor's order.
   */
  public static LoginViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CatalogRepository> commonRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new LoginViewModel_Factory(userRepositoryProvider, commonRepositoryProvider, configRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Builds a view model from values already in hand, skipping the providers; the argument order
   * must match LoginViewModel's constructor.
   */
  public static LoginViewModel newInstance(UserRepository userRepository,
      CatalogRepository commonRepository, ConfigRepository configRepository,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new LoginViewModel(userRepository, commonRepository, configRepository, compositeDisposable);
  }
}
