package com.quatatra.app.ui.fragment;

import app.settings.AppPrefs;

import dagger.MembersInjector;

import app.analytics.AnalyticsTracker;

import app.repository.UserRepository;

/**
 * Writes the injected dependencies straight into package-private fields. They must be set before
 * any of them is used, starting with onAttach.
 */
public final class AdUserListFragmentMembersInjector implements MembersInjector<AdUserListFragment> {

  /**
   * Injects Fragment members for {@link AdUserListFragment}.
   */
  public static void injectEventTracker(AdUserListFragment instance,
      AnalyticsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * Injects Fragment members for {@link AdUserListFragment}.
   */
  public static void injectAppConfig(AdUserListFragment instance, AppPrefs appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Injects Fragment members for {@link AdUserListFragment}.
   */
  public static void injectSessionManager(AdUserListFragment instance,
      UserRepository sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
