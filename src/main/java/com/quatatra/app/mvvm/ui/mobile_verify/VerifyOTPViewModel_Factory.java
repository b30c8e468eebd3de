/*
 * Builds VerifyOTPViewModel instances from three sources: MobileVerificationRepository,
 * UserRepository and io.reactivex.disposables.CompositeDisposable. get() reads all three and passes them in that order to
 * newInstance(), which calls the view model's constructor. create() only stores the sources.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import app.repository.MobileVerificationRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import javax.inject.Provider;

/**
 * Among the view model factories shown, this one also needs a UserRepository;
 * RequestOTPViewModel_Factory needs only the other two sources.
 */
public final class VerifyOTPViewModel_Factory implements Provider<VerifyOTPViewModel> {
  private final Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public VerifyOTPViewModel_Factory(
      Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.mobileVerificationRepositoryProvider = mobileVerificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call returns a new view model and reads every source again. Whether two view models share
   * a repository depends on what the sources return.
   */
  @Override
  public VerifyOTPViewModel get() {
    return newInstance(mobileVerificationRepositoryProvider.get(), userRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static VerifyOTPViewModel_Factory create(
      Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new VerifyOTPViewModel_Factory(mobileVerificationRepositoryProvider, userRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Lets a caller pass ready values directly, in the constructor's order, without wrapping them in
   * javax.inject.Provider sources.
   */
  public static VerifyOTPViewModel newInstance(
      MobileVerificationRepository mobileVerificationRepository,
      UserRepository userRepository,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new VerifyOTPViewModel(mobileVerificationRepository, userRepository, compositeDisposable);
  }
}
