/*
 * Declares the single call that fills a FeedbackListActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list;

public interface FeedbackListActivityComponent {

  void injectFeedbackListActivity(FeedbackListActivity feedbackListActivity);
}
