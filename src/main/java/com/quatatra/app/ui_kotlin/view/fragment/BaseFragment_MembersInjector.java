package com.quatatra.app.ui_kotlin.view.fragment;

import app.analytics.AnalyticsTracker;

import nc.MembersInjector;

import app.repository.AppPreferences;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Writes the field directly, so BaseFragment must keep localRepository non-private.
   */
  public static void injectLocalRepository(BaseFragment instance,
      AppPreferences localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Likewise needs amplitudeEventTracker accessible from this package.
   */
  public static void injectAmplitudeEventTracker(BaseFragment instance,
      AnalyticsTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }
}
