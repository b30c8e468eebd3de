/*
 * Injects VerifyOTPActivity from three providers held since construction: the FirebaseEventTracker
 * fills firebaseEventTracker, the AppPreferences fills userStorage and the UserRepository fills
 * userManager. Each static helper sets one field and can be used without a provider.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class VerifyOTPActivityMembersInjector implements MembersInjector<VerifyOTPActivity> {
  private final javax.inject.Provider<FirebaseEventTracker> trackerProvider;
  private final javax.inject.Provider<AppPreferences> userStorageProvider;
  private final javax.inject.Provider<UserRepository> userManagerProvider;

  public VerifyOTPActivityMembersInjector(javax.inject.Provider<FirebaseEventTracker> trackerProvider, javax.inject.Provider<AppPreferences> userStorageProvider, javax.inject.Provider<UserRepository> userManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.userStorageProvider = userStorageProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Sets instance.firebaseEventTracker to the given tracker without touching the other fields.
   */
  public static void injectTracker(VerifyOTPActivity instance, FirebaseEventTracker tracker) {
    instance.firebaseEventTracker = tracker;
  }

  /**
   * Sets instance.userStorage to the given AppPreferences.
   */
  public static void injectViewModelFactory(VerifyOTPActivity instance, AppPreferences userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserRepository(VerifyOTPActivity instance, UserRepository userManager) {
    instance.userManager = userManager;
  }

  @Override
  public void injectMembers(VerifyOTPActivity instance) {
    // Fields are set in a fixed order, tracker, storage, repository, and each provider is asked
    // once per injectMembers call.
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, userStorageProvider.get());
    injectUserRepository(instance, userManagerProvider.get());
  }
}
