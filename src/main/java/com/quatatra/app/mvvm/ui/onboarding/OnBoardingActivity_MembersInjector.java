/*
 * Fills an OnBoardingActivity's event-tracker and preferences fields from two providers.
 * injectMembers asks each provider for one value, tracker first and then preferences, and hands it
 * to a static setter that assigns the field directly.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
  private final javax.inject.Provider<AppPreferences> repositoryProvider;

  public OnBoardingActivity_MembersInjector(javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider, javax.inject.Provider<AppPreferences> repositoryProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Assigns the field directly, so firebaseEventTracker must be visible within this package.
   */
  public static void injectTracker(OnBoardingActivity activity, FirebaseEventTracker firebaseEventTracker) {
    activity.firebaseEventTracker = firebaseEventTracker;
  }

  /**
   * This sets the activity's appPreferences field to the preferences value.
   */
  public static void injectLocalRepository(OnBoardingActivity activity, AppPreferences repository) {
    activity.appPreferences = repository;
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    injectTracker(instance, firebaseEventTrackerProvider.get());
    injectLocalRepository(instance, repositoryProvider.get());
  }
}
