/*
 * Builds InAppMessageViewModel from three providers. get() resolves the CompositeDisposable, the
 * UserRepository and the InAppMessageRepository in that order and passes them to newInstance(),
 * which calls the constructor. create() is a static alternative to the constructor, and the three
 * provider fields are the factory's only state.
 */
package com.quatatra.app.mvvm.ui.home;

import app.repository.InAppMessageRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import javax.inject.Provider;

public final class InAppMessageViewModel_Factory implements Provider<InAppMessageViewModel> {
  /**
   * Queried once per get(). Whether each view model receives its own CompositeDisposable or a
   * shared one depends entirely on how this provider is bound.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InAppMessageRepository> inAppMessageRepositoryProvider;

  public InAppMessageViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
  }

  @Override
  public InAppMessageViewModel get() {
    // Argument order must match the newInstance() parameters, which in turn match the view model's
    // constructor.
    return newInstance(compositeDisposableProvider.get(), userRepositoryProvider.get(), inAppMessageRepositoryProvider.get());
  }

  public static InAppMessageViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    return new InAppMessageViewModel_Factory(compositeDisposableProvider, userRepositoryProvider, inAppMessageRepositoryProvider);
  }

  public static InAppMessageViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      UserRepository userRepository, InAppMessageRepository inAppMessageRepository) {
    return new InAppMessageViewModel(compositeDisposable, userRepository, inAppMessageRepository);
  }
}
