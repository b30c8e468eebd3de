/*
 * Five static setters, each writing one dependency straight into the matching field of an
 * AppController instance. None of them checks its argument, so a null is stored as given. Each
 * touches only its own field, so they can be called in any order, and calling one twice keeps the
 * last value.
 */
package com.quatatra.app;

import app.analytics.AnalyticsTracker;
import app.analytics.CommonEventTracker;
import app.repository.AppPreferences;
import repository.UserRepository;
import app.settings.LoveAdManager;

public final class AppControllerMembersInjector implements nc.a_2<AppController> {

  public static void injectAnalyticsTracker(AppController instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCommonEventTracker(AppController instance, CommonEventTracker commonEventTracker) {
    instance.commonEventTracker = commonEventTracker;
  }

  public static void injectUserRepository(AppController instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoveAdManager(AppController instance, LoveAdManager loveAdManager) {
    instance.loveAdManager = loveAdManager;
  }

  public static void injectAppPreferences(AppController instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
