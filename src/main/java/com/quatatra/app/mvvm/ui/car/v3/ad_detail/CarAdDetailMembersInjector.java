package com.quatatra.app.mvvm.ui.car.v3.ad_detail;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.mvvm.data.repository.AdRepository;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;
import com.quatatra.app.ui.activity.ActivityHelper;

import app.analytics.AdTracker;
import core.AppConfig;
import core.ImageLoader;
import core.Navigator;

import app.repository.AppPreferences;

import dagger.MembersInjector;

import session.SessionManager;

/**
 * Each static setter assigns one field of the activity directly, so those fields cannot be
 * private. Nothing is checked for null here.
 */
public final class CarAdDetailMembersInjector implements MembersInjector<CarAdDetailActivity> {
  private final javax.inject.Provider<AdTracker> remoteConfigProvider;
  private final javax.inject.Provider<CarInfoAdapter> carInfoAdapterProvider;
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
  private final javax.inject.Provider<Navigator> navigatorProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;
  private final javax.inject.Provider<AdRepository> adRepositoryProvider;
  private final javax.inject.Provider<AppConfig> appConfigProvider;
  private final javax.inject.Provider<ActivityHelper> activityHelperProvider;
  private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;

  public CarAdDetailMembersInjector(javax.inject.Provider<AdTracker> remoteConfigProvider, javax.inject.Provider<CarInfoAdapter> carInfoAdapterProvider, javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<SessionManager> sessionManagerProvider, javax.inject.Provider<AdRepository> adRepositoryProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ActivityHelper> activityHelperProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.carInfoAdapterProvider = carInfoAdapterProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.carConfigProviderProvider = carConfigProviderProvider;
  }

  /**
   * The field is named remoteConfig but takes an AdTracker; the name is kept as it stands.
   */
  public static void injectRemoteConfig(CarAdDetailActivity instance, AdTracker remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * The activity receives the adapter from the graph rather than building it itself.
   */
  public static void injectCarInfoAdapter(CarAdDetailActivity instance,
      CarInfoAdapter carInfoAdapter) {
    instance.carInfoAdapter = carInfoAdapter;
  }

  public static void injectDeepLinkHandler(CarAdDetailActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectEventTracker(CarAdDetailActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectNavigator(CarAdDetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectImageLoader(CarAdDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSessionManager(CarAdDetailActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAdRepository(CarAdDetailActivity instance,
      AdRepository adRepository) {
    instance.adRepository = adRepository;
  }

  /**
   * Assignment order between these setters does not matter, because each touches a separate field.
   */
  public static void injectAppConfig(CarAdDetailActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectActivityHelper(CarAdDetailActivity instance, ActivityHelper activityHelper) {
    instance.activityHelper = activityHelper;
  }

  public static void injectCarConfigProvider(CarAdDetailActivity instance,
      AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  @Override
  public void injectMembers(CarAdDetailActivity instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectCarInfoAdapter(instance, carInfoAdapterProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectEventTracker(instance, firebaseEventTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAdRepository(instance, adRepositoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectActivityHelper(instance, activityHelperProvider.get());
    injectCarConfigProvider(instance, carConfigProviderProvider.get());
  }
}
