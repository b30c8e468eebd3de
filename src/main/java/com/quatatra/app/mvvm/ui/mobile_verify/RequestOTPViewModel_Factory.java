/*
 * Builds RequestOTPViewModel instances from a MobileVerificationRepository source and a io.reactivex.disposables.CompositeDisposable
 * source. get() reads both sources and hands the values to newInstance(), which calls the
 * constructor. create() only wraps the two sources.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import app.repository.MobileVerificationRepository;

import javax.inject.Provider;

public final class RequestOTPViewModel_Factory implements Provider<RequestOTPViewModel> {
  private final Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public RequestOTPViewModel_Factory(
      Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.mobileVerificationRepositoryProvider = mobileVerificationRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call produces a new view model and reads both sources again. Two calls therefore give two
   * view models, which share objects only if the sources return the same ones.
   */
  @Override
  public RequestOTPViewModel get() {
    return newInstance(mobileVerificationRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static RequestOTPViewModel_Factory create(
      Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new RequestOTPViewModel_Factory(mobileVerificationRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Takes ready values instead of sources, so a caller can build the view model without javax.inject.Provider
   * wrappers.
   */
  public static RequestOTPViewModel newInstance(
      MobileVerificationRepository mobileVerificationRepository,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new RequestOTPViewModel(mobileVerificationRepository, compositeDisposable);
  }
}
