/*
 * Copies three dependencies from providers straight into fields of a NotificationFragment: a
 * DeepLinkHandler, an AmplitudeEventTracker, and a NotificationAdapter stored in
 * mActivitiesRecyclerViewAdapter. injectMembers asks each provider for one value per call, in that
 * order, and passes each value to the matching static setter. The static setters also let a caller
 * fill a single field on its own. Because the fields are assigned directly, they must be visible
 * from this package.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  // Supplies NotificationAdapter values, which injectMActivitiesRecyclerViewAdapter stores in
  // mActivitiesRecyclerViewAdapter.
  private final javax.inject.Provider<NotificationAdapter> mActivitiesRecyclerViewAdapterProvider;

  public NotificationFragment_MembersInjector(javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<NotificationAdapter> mActivitiesRecyclerViewAdapterProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.mActivitiesRecyclerViewAdapterProvider = mActivitiesRecyclerViewAdapterProvider;
  }

  // Static entry point that does the same as the constructor.
  public static MembersInjector<NotificationFragment> create(
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<NotificationAdapter> mActivitiesRecyclerViewAdapterProvider) {
    return new NotificationFragment_MembersInjector(deepLinkHandlerProvider, amplitudeEventTrackerProvider, mActivitiesRecyclerViewAdapterProvider);
  }

  // A second injection replaces all three fields with new values from the providers.
  @Override
  public void injectMembers(NotificationFragment instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    injectMActivitiesRecyclerViewAdapter(instance, mActivitiesRecyclerViewAdapterProvider.get());
  }

  public static void injectDeepLinkHandler(NotificationFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectAmplitudeEventTracker(NotificationFragment instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }

  // Assigns the field without any check, so a null argument leaves the field null.
  public static void injectMActivitiesRecyclerViewAdapter(NotificationFragment instance,
      NotificationAdapter mActivitiesRecyclerViewAdapter) {
    instance.mActivitiesRecyclerViewAdapter = mActivitiesRecyclerViewAdapter;
  }
}
