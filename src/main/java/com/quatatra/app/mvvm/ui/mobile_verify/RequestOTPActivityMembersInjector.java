/*
 * Injects RequestOTPActivity from two providers held since construction: the FirebaseEventTracker
 * goes into firebaseEventTracker and the UserRepository into userStore. The static helpers set one
 * field each and can be used without providers.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class RequestOTPActivityMembersInjector implements MembersInjector<RequestOTPActivity> {
  private final javax.inject.Provider<FirebaseEventTracker> trackerProvider;
  private final javax.inject.Provider<UserRepository> userStoreProvider;

  public RequestOTPActivityMembersInjector(javax.inject.Provider<FirebaseEventTracker> trackerProvider, javax.inject.Provider<UserRepository> userStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.userStoreProvider = userStoreProvider;
  }

  public static void injectTracker(RequestOTPActivity instance, FirebaseEventTracker tracker) {
    instance.firebaseEventTracker = tracker;
  }

  public static void injectUserRepository(RequestOTPActivity instance, UserRepository userStore) {
    instance.userStore = userStore;
  }

  @Override
  public void injectMembers(RequestOTPActivity instance) {
    // Order is fixed: tracker first, then repository; each provider is asked once per
    // injectMembers call.
    injectTracker(instance, trackerProvider.get());
    injectUserRepository(instance, userStoreProvider.get());
  }
}
