/*
 * Declares the single method through which a FeedbackListActivity receives its dependencies.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list;

public interface FeedbackListActivity_GeneratedInjector {
  void injectFeedbackListActivity(FeedbackListActivity feedbackListActivity);
}
