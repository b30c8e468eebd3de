package com.quatatra.app.deeplink.universal_link_helper;

import app.analytics.AnalyticsTracker;

import app.repository.AdRepository;
import repository.UserRepository;

import app.settings.LoveAdManager;

import sd.a_2;

/**
 * Provider-backed factory. Each get() pulls fresh values from all five providers and builds a new
 * endpoint.
 */
public final class AdViewUniversalLinkEndPoint_Factory implements a_2<AdViewUniversalLinkEndPoint> {
  private final a_2<bd.a_2> compositeDisposableProvider;

  private final a_2<AdRepository> adRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<LoveAdManager> loveLocalStorageProvider;

  private final a_2<AnalyticsTracker> amplitudeEventTrackerProvider;

  public AdViewUniversalLinkEndPoint_Factory(
      a_2<bd.a_2> compositeDisposableProvider,
      a_2<AdRepository> adRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<LoveAdManager> loveLocalStorageProvider,
      a_2<AnalyticsTracker> amplitudeEventTrackerProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  @Override
  public AdViewUniversalLinkEndPoint get() {
    // The argument order must match the endpoint constructor: disposable, ad repo, user repo, love
    // storage, tracker.
    return newInstance(compositeDisposableProvider.get(), adRepositoryProvider.get(),
        userRepositoryProvider.get(), loveLocalStorageProvider.get(),
        amplitudeEventTrackerProvider.get());
  }

  public static AdViewUniversalLinkEndPoint_Factory create(
      a_2<bd.a_2> compositeDisposableProvider,
      a_2<AdRepository> adRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<LoveAdManager> loveLocalStorageProvider,
      a_2<AnalyticsTracker> amplitudeEventTrackerProvider) {
    // Stores the providers only. Nothing is resolved until get() is called.
    return new AdViewUniversalLinkEndPoint_Factory(compositeDisposableProvider, adRepositoryProvider, userRepositoryProvider, loveLocalStorageProvider, amplitudeEventTrackerProvider);
  }

  public static AdViewUniversalLinkEndPoint newInstance(bd.a_2 compositeDisposable, AdRepository adRepository, UserRepository userRepository, LoveAdManager loveLocalStorage, AnalyticsTracker amplitudeEventTracker) {
    return new AdViewUniversalLinkEndPoint(compositeDisposable, adRepository, userRepository, loveLocalStorage, amplitudeEventTracker);
  }
}
