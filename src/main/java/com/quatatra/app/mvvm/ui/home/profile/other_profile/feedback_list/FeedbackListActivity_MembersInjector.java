/*
 * Fills the two injected fields of a FeedbackListActivity. injectMembers pulls one value from each
 * provider and hands it to the matching static setter. Each setter writes its field directly, so
 * those fields must stay non-private and in this package.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import dagger.MembersInjector;

public final class FeedbackListActivity_MembersInjector
    implements MembersInjector<FeedbackListActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> analyticsProvider;
  private final javax.inject.Provider<FeedbackListAdapter> adapterProvider;

  public FeedbackListActivity_MembersInjector(javax.inject.Provider<AmplitudeEventTracker> analyticsProvider, javax.inject.Provider<FeedbackListAdapter> adapterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static void injectPresenter(FeedbackListActivity instance,
      AmplitudeEventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAdapter(FeedbackListActivity instance,
      FeedbackListAdapter adapter) {
    instance.feedbackListRecyclerViewAdapter = adapter;
  }

  @Override
  public void injectMembers(FeedbackListActivity instance) {
    // Each get happens at injection time, so the provider's scoping decides whether the activity
    // shares an instance or gets a new one.
    injectPresenter(instance, analyticsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
