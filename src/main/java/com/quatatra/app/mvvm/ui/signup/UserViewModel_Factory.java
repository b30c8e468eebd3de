/*
 * Builds UserViewModel instances from five stored sources. get() reads one value from each source
 * in order and hands them to newInstance, which calls the UserViewModel constructor. create is a
 * static way to build the factory itself. newInstance lets callers that already hold the five
 * values build a view model without the sources.
 */
package com.quatatra.app.mvvm.ui.signup;

import app.repository.AdRepository;
import app.repository.CatalogRepository;
import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Provider<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppPreferences> localRepositoryProvider;

  private final Provider<CatalogRepository> commonRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  /**
   * Supplies the io.reactivex.disposables.CompositeDisposable value that becomes the fifth constructor argument of UserViewModel.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UserViewModel get() {
    // Every call builds a new UserViewModel and reads all five sources again; nothing is cached
    // here.
    return newInstance(userRepositoryProvider.get(), localRepositoryProvider.get(), commonRepositoryProvider.get(), adRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new UserViewModel_Factory(userRepositoryProvider, localRepositoryProvider, commonRepositoryProvider, adRepositoryProvider, compositeDisposableProvider);
  }

  public static UserViewModel newInstance(UserRepository userRepository,
      AppPreferences localRepository, CatalogRepository commonRepository,
      AdRepository adRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    // The argument order must match the parameter order of the UserViewModel constructor.
    return new UserViewModel(userRepository, localRepository, commonRepository, adRepository, compositeDisposable);
  }
}
