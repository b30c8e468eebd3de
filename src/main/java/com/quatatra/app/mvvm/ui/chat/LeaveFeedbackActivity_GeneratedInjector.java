/*
 * Lets Hilt_LeaveFeedbackActivity inject a LeaveFeedbackActivity through its generated component.
 */
package com.quatatra.app.mvvm.ui.chat;

public interface LeaveFeedbackActivity_GeneratedInjector {
  void inject(LeaveFeedbackActivity leaveFeedbackActivity);
}
