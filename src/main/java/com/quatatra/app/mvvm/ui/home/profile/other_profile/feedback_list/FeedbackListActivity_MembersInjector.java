package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list;

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

public final class FeedbackListActivity_MembersInjector
    implements MembersInjector<FeedbackListActivity> {
  /**
   * Despite its name, this sets the analytics tracker field, not a presenter.
   */
  public static void injectPresenter(FeedbackListActivity instance,
      AnalyticsTracker analytics) {
    instance.analytics2 = analytics;
  }

  /**
   * Stores the adapter on the activity; the activity must already exist, since this only assigns a
   * field.
   */
  public static void injectAdapter(FeedbackListActivity instance,
      FeedbackListAdapter adapter) {
    instance.feedbackListRecyclerViewAdapter = adapter;
  }
}
