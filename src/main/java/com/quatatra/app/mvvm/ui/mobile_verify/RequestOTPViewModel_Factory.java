/*
 * Builds RequestOTPViewModel instances from a MobileVerificationRepository source and a g.a.q.a
 * source. get() reads both sources and hands the values to newInstance(), which calls the
 * constructor. create() only wraps the two sources.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import com.quatatra.app.mvvm.data.repository.MobileVerificationRepository;

import h.a.a;

public final class RequestOTPViewModel_Factory implements a<RequestOTPViewModel> {
  private final a<MobileVerificationRepository> mobileVerificationRepositoryProvider;

  private final a<g.a.q.a> compositeDisposableProvider;

  public RequestOTPViewModel_Factory(
      a<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      a<g.a.q.a> compositeDisposableProvider) {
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
      a<MobileVerificationRepository> mobileVerificationRepositoryProvider,
      a<g.a.q.a> compositeDisposableProvider) {
    return new RequestOTPViewModel_Factory(mobileVerificationRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Takes ready values instead of sources, so a caller can build the view model without h.a.a
   * wrappers.
   */
  public static RequestOTPViewModel newInstance(
      MobileVerificationRepository mobileVerificationRepository,
      g.a.q.a compositeDisposable) {
    return new RequestOTPViewModel(mobileVerificationRepository, compositeDisposable);
  }
}
