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
}
