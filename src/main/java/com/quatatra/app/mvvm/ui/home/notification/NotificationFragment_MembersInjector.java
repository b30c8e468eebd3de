package com.quatatra.app.mvvm.ui.home.notification;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import e.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationFragment_MembersInjector implements a<NotificationFragment> {
  private final h.a.a<DeepLinkHandler> deepLinkHandlerProvider;

  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final h.a.a<ActivitiesRecyclerViewAdapter> mActivitiesRecyclerViewAdapterProvider;

  public NotificationFragment_MembersInjector(h.a.a<DeepLinkHandler> deepLinkHandlerProvider,
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<ActivitiesRecyclerViewAdapter> mActivitiesRecyclerViewAdapterProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.mActivitiesRecyclerViewAdapterProvider = mActivitiesRecyclerViewAdapterProvider;
  }

  public static a<NotificationFragment> create(
      h.a.a<DeepLinkHandler> deepLinkHandlerProvider,
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<ActivitiesRecyclerViewAdapter> mActivitiesRecyclerViewAdapterProvider) {
    return new NotificationFragment_MembersInjector(deepLinkHandlerProvider, amplitudeEventTrackerProvider, mActivitiesRecyclerViewAdapterProvider);
  }

  // Each provider is read once per call, in field order. Repeated injection may therefore give a
  // new adapter, discarding the old subjects and any subscriptions to them.
  @Override
  public void injectMembers(NotificationFragment instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    injectMActivitiesRecyclerViewAdapter(instance, mActivitiesRecyclerViewAdapterProvider.get());
  }

  // Static setters write the fragment fields directly, so those fields must not be private.
  public static void injectDeepLinkHandler(NotificationFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectAmplitudeEventTracker(NotificationFragment instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }

  public static void injectMActivitiesRecyclerViewAdapter(NotificationFragment instance,
      ActivitiesRecyclerViewAdapter mActivitiesRecyclerViewAdapter) {
    instance.mActivitiesRecyclerViewAdapter = mActivitiesRecyclerViewAdapter;
  }
}
