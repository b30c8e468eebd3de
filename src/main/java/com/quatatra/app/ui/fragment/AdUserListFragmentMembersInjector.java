/*
 * Fills the three injected fields of an AdUserListFragment: the event tracker, the preferences and
 * the user repository. injectMembers asks each provider once per call and passes the values to the
 * static setters. The setters can also be called alone with a value already at hand.
 */
package com.quatatra.app.ui.fragment;

import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;

import dagger.MembersInjector;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class AdUserListFragmentMembersInjector implements MembersInjector<AdUserListFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> eventTrackerProvider;
  private final javax.inject.Provider<PreferencesUtils> appConfigProvider;
  /**
   * Provider names differ from the fields they fill: appConfigProvider sets sharedPreference, and
   * sessionManagerProvider sets userRepository.
   */
  private final javax.inject.Provider<UserRepository> sessionManagerProvider;

  public AdUserListFragmentMembersInjector(javax.inject.Provider<AmplitudeEventTracker> eventTrackerProvider, javax.inject.Provider<PreferencesUtils> appConfigProvider, javax.inject.Provider<UserRepository> sessionManagerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Injects Fragment members for {@link AdUserListFragment}.
   */
  public static void injectEventTracker(AdUserListFragment instance,
      AmplitudeEventTracker eventTracker) {
    instance.amplitudeEventTracker = eventTracker;
  }

  /**
   * Injects Fragment members for {@link AdUserListFragment}.
   */
  public static void injectAppConfig(AdUserListFragment instance, PreferencesUtils appConfig) {
    instance.sharedPreference = appConfig;
  }

  /**
   * Injects Fragment members for {@link AdUserListFragment}.
   */
  public static void injectSessionManager(AdUserListFragment instance,
      UserRepository sessionManager) {
    instance.userRepository = sessionManager;
  }

  /**
   * The three fields are only assigned here, never read, so their order has no effect on the
   * result.
   */
  @Override
  public void injectMembers(AdUserListFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
