/*
 * Sets the notification fragment's three injected fields, the analytics tracker, deep link handler
 * and adapter, from providers. injectMembers calls get() on each provider every time it runs and
 * assigns the fields in that order. Each static inject method sets one field and needs no injector
 * instance. The fields are assigned directly, so they must be reachable from this package.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import com.quatatra.app.deeplink.DeepLinkHandler;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import dagger.MembersInjector;

public final class NotificationFragmentMembersInjector implements MembersInjector<NotificationFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> analyticsTrackerProvider;
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private final javax.inject.Provider<NotificationAdapter> adapterProvider;

  public NotificationFragmentMembersInjector(javax.inject.Provider<AmplitudeEventTracker> analyticsTrackerProvider, javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<NotificationAdapter> adapterProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static void injectAnalyticsTracker(NotificationFragment instance,
      AmplitudeEventTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectDeepLinkHandler(NotificationFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectAdapter(NotificationFragment instance, NotificationAdapter adapter) {
    instance.adapter = adapter;
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Whether each get() returns a new object or a shared one depends on how that provider is
    // bound.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
