/*
 * Builds AmplitudeEventTracker objects for Dagger: each get() creates a new tracker with the
 * no-argument constructor and then fills its sharedPreference field from the provider.
 */
package com.quatatra.app.event_tracker;

import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;

import javax.inject.Provider;

public final class AmplitudeEventTracker_Factory implements Provider<AmplitudeEventTracker> {
  private final Provider<PreferencesUtils> sharedPreferenceProvider;

  public AmplitudeEventTracker_Factory(Provider<PreferencesUtils> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public AmplitudeEventTracker get() {
    AmplitudeEventTracker instance = newInstance();
    // Injection happens after construction, so the constructor cannot use sharedPreference; the
    // preference object comes from a fresh provider call on every get().
    AmplitudeEventTracker_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    return instance;
  }

  public static AmplitudeEventTracker_Factory create(
      Provider<PreferencesUtils> sharedPreferenceProvider) {
    return new AmplitudeEventTracker_Factory(sharedPreferenceProvider);
  }

  public static AmplitudeEventTracker newInstance() {
    return new AmplitudeEventTracker();
  }
}
