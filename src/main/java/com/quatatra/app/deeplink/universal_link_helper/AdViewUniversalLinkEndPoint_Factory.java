/*
 * Supplies AdViewUniversalLinkEndPoint instances through javax.inject providers. create wraps five
 * providers; get pulls one value from each, in constructor order, and passes them to newInstance,
 * which calls the constructor directly. Every get call builds a new endpoint, and whether the
 * dependencies inside it are shared depends on what each provider returns.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import app.repository.AdRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.settings.LoveAdManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AdViewUniversalLinkEndPoint_Factory implements Provider<AdViewUniversalLinkEndPoint> {
  /**
   * Each provider is read on every get call, not when the factory is built.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoveAdManager> loveLocalStorageProvider;

  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  /**
   * All five providers are kept as given; none is checked for null here.
   */
  public AdViewUniversalLinkEndPoint_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoveAdManager> loveLocalStorageProvider,
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  /**
   * The argument order must match the constructor: disposable, ad repository, user repository,
   * love storage, tracker.
   */
  @Override
  public AdViewUniversalLinkEndPoint get() {
    return newInstance(compositeDisposableProvider.get(), adRepositoryProvider.get(),
        userRepositoryProvider.get(), loveLocalStorageProvider.get(),
        amplitudeEventTrackerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static AdViewUniversalLinkEndPoint_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoveAdManager> loveLocalStorageProvider,
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new AdViewUniversalLinkEndPoint_Factory(compositeDisposableProvider, adRepositoryProvider, userRepositoryProvider, loveLocalStorageProvider, amplitudeEventTrackerProvider);
  }

  /**
   * Skips the providers, for callers that already hold all five dependencies.
   */
  public static AdViewUniversalLinkEndPoint newInstance(CompositeDisposable compositeDisposable, AdRepository adRepository, UserRepository userRepository, LoveAdManager loveLocalStorage, AmplitudeEventTracker amplitudeEventTracker) {
    return new AdViewUniversalLinkEndPoint(compositeDisposable, adRepository, userRepository, loveLocalStorage, amplitudeEventTracker);
  }
}
