/*
 * Static setters that write a LocalRepository and an AmplitudeEventTracker straight into
 * BaseFragment's public fields. A null argument is stored as is and shows up later through
 * BaseFragment's getters.
 */
package com.quatatra.app.ui_kotlin.view.fragment;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

public final class BaseFragment_MembersInjector {
  public static void injectLocalRepository(BaseFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectAmplitudeEventTracker(BaseFragment instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }
}
