/*
 * Fills LeaveFeedbackActivity's injected fields. The constructor keeps a provider for the event
 * tracker and one for the user repository, and injectMembers asks each for a value and assigns it
 * through the matching static setter.
 */
package com.quatatra.app.mvvm.ui.chat;

import dagger.MembersInjector;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class LeaveFeedbackActivity_MembersInjector implements MembersInjector<LeaveFeedbackActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> eventTrackerProvider;

  private final javax.inject.Provider<UserRepository> factoryProvider;

  public LeaveFeedbackActivity_MembersInjector(javax.inject.Provider<AmplitudeEventTracker> eventTrackerProvider,
      javax.inject.Provider<UserRepository> factoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static void injectAmplitudeEventTracker(LeaveFeedbackActivity instance,
      AmplitudeEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * The UserRepository is stored in the activity's viewModelFactory field, despite the field's
   * name.
   */
  public static void injectUserRepository(LeaveFeedbackActivity instance, UserRepository factory) {
    instance.viewModelFactory = factory;
  }

  @Override
  public void injectMembers(LeaveFeedbackActivity instance) {
    // The event tracker is assigned before the repository.
    injectAmplitudeEventTracker(instance, eventTrackerProvider.get());
    injectUserRepository(instance, factoryProvider.get());
  }
}
