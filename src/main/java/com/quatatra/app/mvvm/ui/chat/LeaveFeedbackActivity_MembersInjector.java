package com.quatatra.app.mvvm.ui.chat;

import dagger.MembersInjector;

import app.analytics.AnalyticsTracker;
import com.quatatra.app.mvvm.data.repository.UserRepository;

/**
 * Writes injected values into fields of LeaveFeedbackActivity.
 */
public final class LeaveFeedbackActivity_MembersInjector implements MembersInjector<LeaveFeedbackActivity> {
  /**
   * In spite of the method name, this stores an AnalyticsTracker in eventTracker.
   */
  public static void injectFeedbackRepository(LeaveFeedbackActivity instance,
      AnalyticsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * A UserRepository instance goes into the viewModelFactory field.
   */
  public static void injectFactory(LeaveFeedbackActivity instance, UserRepository factory) {
    instance.viewModelFactory = factory;
  }
}
