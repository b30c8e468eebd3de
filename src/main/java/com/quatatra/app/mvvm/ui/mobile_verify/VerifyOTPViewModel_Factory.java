/*
 * Builds VerifyOTPViewModel instances from three sources: MobileVerificationRepository,
 * UserRepository and g.a.q.a. get() reads all three and passes them in that order to
 * newInstance(), which calls the view model's constructor. create() only stores the sources.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import com.quatatra.app.mvvm.data.repository.MobileVerificationRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import h.a.a;

/**
 * Among the view model factories shown, this one also needs a UserRepository;
 * RequestOTPViewModel_Factory needs only the other two sources.
 */
public final class VerifyOTPViewModel_Factory implements a<VerifyOTPViewModel> {
  private final a<MobileVerificationRepository> mobileVerificationRepositoryProvider;

  private final a<UserRepository> userRepositoryProvider;

  private final a<g.a.q.a> compositeDisposableProvider;

  public VerifyOTPViewModel_Factory(
      a<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      a<UserRepository> userRepositoryProvider,
      a<g.a.q.a> compositeDisposableProvider) {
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
      a<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      a<UserRepository> userRepositoryProvider,
      a<g.a.q.a> compositeDisposableProvider) {
    return new VerifyOTPViewModel_Factory(mobileVerificationRepositoryProvider, userRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Lets a caller pass ready values directly, in the constructor's order, without wrapping them in
   * h.a.a sources.
   */
  public static VerifyOTPViewModel newInstance(
      MobileVerificationRepository mobileVerificationRepository,
      UserRepository userRepository,
      g.a.q.a compositeDisposable) {
    return new VerifyOTPViewModel(mobileVerificationRepository, userRepository, compositeDisposable);
  }
}
