package com.quatatra.app.mvvm.ui.mobile_verify;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

/**
 * Field setters for RequestOTPActivity.
 */
public final class RequestOTPActivityMembersInjector implements MembersInjector<RequestOTPActivity> {
  public static void injectTracker(RequestOTPActivity instance, FirebaseEventTracker tracker) {
    instance.firebaseEventTracker = tracker;
  }

  /**
   * Sets the userStore field.
   */
  public static void injectUserRepository(RequestOTPActivity instance, UserRepository userStore) {
    instance.userStore = userStore;
  }
}
