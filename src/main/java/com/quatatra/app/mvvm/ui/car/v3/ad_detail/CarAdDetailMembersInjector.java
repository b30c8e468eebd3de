/*
 * Copies fourteen dependencies into a CarAdDetailActivity's fields. The constructor only keeps one
 * Provider per field, and nothing is fetched until injectMembers runs. injectMembers calls get on
 * each provider and passes the result to a public static setter that writes one activity field.
 * Because the setters assign fields directly, those fields must stay non-private and visible from
 * this package. The static setters can also be called on their own to set a single field without
 * any providers.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;
import com.quatatra.app.mvvm.ui.property.ad_insert.ImageTextAdapter;
import com.quatatra.app.ui.activity.AdListAdapter;

import app.analytics.AdTracker;
import app.analytics.FriendInviteAnalytics;
import app.analytics.FriendInviteTracker;
import app.analytics.PurchaseExtraAdAnalytics;
import app.settings.AppPrefs;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class CarAdDetailMembersInjector implements MembersInjector<CarAdDetailActivity> {
  /**
   * A provider may hand out a new instance on each get, so the activity receives whatever its
   * binding supplies at the moment injectMembers runs.
   */
  private final javax.inject.Provider<AdTracker> remoteConfigProvider;
  private final javax.inject.Provider<CarInfoAdapter> carInfoAdapterProvider;
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
  /**
   * Supplies the AmplitudeEventTracker that injectNavigator stores in analyticsTracker.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> navigatorProvider;
  /**
   * This field and propertyInfoAdapterProvider both supply ImageTextAdapter. They are separate
   * providers and fill propertyAdInsertHelper and propertyInfoAdapter respectively.
   */
  private final javax.inject.Provider<ImageTextAdapter> imageLoaderProvider;
  private final javax.inject.Provider<AppPrefs> sessionManagerProvider;
  private final javax.inject.Provider<AdListAdapter> adRepositoryProvider;
  private final javax.inject.Provider<PurchaseExtraAdAnalytics> appConfigProvider;
  /**
   * Supplies the FriendInviteAnalytics for the friendInviteAnalytics field.
   * friendInviteFirebaseEventTrackerProvider supplies the same type for a different field.
   */
  private final javax.inject.Provider<FriendInviteAnalytics> activityHelperProvider;
  /**
   * Supplies the AppPreferences that injectCarConfigProvider stores in carConfigProvider.
   */
  private final javax.inject.Provider<AppPreferences> carConfigProviderProvider;
  private final javax.inject.Provider<FriendInviteTracker> friendInviteAmplitudeEventTrackerProvider;
  private final javax.inject.Provider<FriendInviteAnalytics> friendInviteFirebaseEventTrackerProvider;
  private final javax.inject.Provider<ImageTextAdapter> propertyInfoAdapterProvider;

  /**
   * Stores the providers without calling them, so building this injector creates no dependency.
   * Arguments must follow this parameter order exactly, because several parameters share a type
   * and a swap would still compile.
   */
  public CarAdDetailMembersInjector(javax.inject.Provider<AdTracker> remoteConfigProvider, javax.inject.Provider<CarInfoAdapter> carInfoAdapterProvider, javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider, javax.inject.Provider<AmplitudeEventTracker> navigatorProvider, javax.inject.Provider<ImageTextAdapter> imageLoaderProvider, javax.inject.Provider<AppPrefs> sessionManagerProvider, javax.inject.Provider<AdListAdapter> adRepositoryProvider, javax.inject.Provider<PurchaseExtraAdAnalytics> appConfigProvider, javax.inject.Provider<FriendInviteAnalytics> activityHelperProvider, javax.inject.Provider<AppPreferences> carConfigProviderProvider, javax.inject.Provider<FriendInviteTracker> friendInviteAmplitudeEventTrackerProvider, javax.inject.Provider<FriendInviteAnalytics> friendInviteFirebaseEventTrackerProvider, javax.inject.Provider<ImageTextAdapter> propertyInfoAdapterProvider) {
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
    this.friendInviteAmplitudeEventTrackerProvider = friendInviteAmplitudeEventTrackerProvider;
    this.friendInviteFirebaseEventTrackerProvider = friendInviteFirebaseEventTrackerProvider;
    this.propertyInfoAdapterProvider = propertyInfoAdapterProvider;
  }

  /**
   * The setter is named remoteConfig but takes the AdTracker; the name is kept as it stands.
   */
  public static void injectRemoteConfig(CarAdDetailActivity instance, AdTracker remoteConfig) {
    instance.adTracker = remoteConfig;
  }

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

  /**
   * Stores the AmplitudeEventTracker in the activity's analyticsTracker field.
   */
  public static void injectNavigator(CarAdDetailActivity instance, AmplitudeEventTracker navigator) {
    instance.analyticsTracker = navigator;
  }

  /**
   * Stores the ImageTextAdapter in propertyAdInsertHelper; injectPropertyInfoAdapter fills a
   * second field of the same type.
   */
  public static void injectImageLoader(CarAdDetailActivity instance, ImageTextAdapter imageLoader) {
    instance.propertyAdInsertHelper = imageLoader;
  }

  /**
   * Stores the AppPrefs in preferencesUtils.
   */
  public static void injectSessionManager(CarAdDetailActivity instance,
      AppPrefs sessionManager) {
    instance.preferencesUtils = sessionManager;
  }

  /**
   * Stores the AdListAdapter in recommendAdAdapter.
   */
  public static void injectAdRepository(CarAdDetailActivity instance,
      AdListAdapter adRepository) {
    instance.recommendAdAdapter = adRepository;
  }

  /**
   * Stores the PurchaseExtraAdAnalytics in purchaseExtraAdAnalytics.
   */
  public static void injectAppConfig(CarAdDetailActivity instance, PurchaseExtraAdAnalytics appConfig) {
    instance.purchaseExtraAdAnalytics = appConfig;
  }

  /**
   * Stores the FriendInviteAnalytics in friendInviteAnalytics, separate from
   * friendInviteFirebaseEventTracker.
   */
  public static void injectActivityHelper(CarAdDetailActivity instance, FriendInviteAnalytics activityHelper) {
    instance.friendInviteAnalytics = activityHelper;
  }

  /**
   * Stores the FriendInviteTracker in friendInviteAmplitudeEventTracker.
   */
  public static void injectFriendInviteAmplitudeEventTracker(CarAdDetailActivity instance, FriendInviteTracker friendInviteAmplitudeEventTracker) {
    instance.friendInviteAmplitudeEventTracker = friendInviteAmplitudeEventTracker;
  }

  public static void injectFriendInviteFirebaseEventTracker(CarAdDetailActivity instance, FriendInviteAnalytics friendInviteFirebaseEventTracker) {
    instance.friendInviteFirebaseEventTracker = friendInviteFirebaseEventTracker;
  }

  /**
   * Stores the second ImageTextAdapter in propertyInfoAdapter.
   */
  public static void injectPropertyInfoAdapter(CarAdDetailActivity instance, ImageTextAdapter propertyInfoAdapter) {
    instance.propertyInfoAdapter = propertyInfoAdapter;
  }

  /**
   * Stores the AppPreferences in carConfigProvider.
   */
  public static void injectCarConfigProvider(CarAdDetailActivity instance,
      AppPreferences carConfigProvider) {
    instance.carConfigProvider = carConfigProvider;
  }

  /**
   * Calls get once on every provider, so injecting the same activity again fetches again and
   * overwrites every field. Each setter writes a different field, so no assignment is undone by a
   * later one. If a get throws, the fields assigned before it keep their new values and the later
   * ones keep whatever they held.
   */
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
    injectFriendInviteAmplitudeEventTracker(instance, friendInviteAmplitudeEventTrackerProvider.get());
    injectFriendInviteFirebaseEventTracker(instance, friendInviteFirebaseEventTrackerProvider.get());
    injectPropertyInfoAdapter(instance, propertyInfoAdapterProvider.get());
  }
}
