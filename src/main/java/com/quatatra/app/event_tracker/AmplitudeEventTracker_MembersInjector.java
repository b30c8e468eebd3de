/*
 * Fills the sharedPreference field of an AmplitudeEventTracker that already exists, either through
 * injectMembers or through the static helper that AmplitudeEventTracker_Factory also calls.
 */
package com.quatatra.app.event_tracker;

import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AmplitudeEventTracker_MembersInjector implements MembersInjector<AmplitudeEventTracker> {
  private final Provider<PreferencesUtils> sharedPreferenceProvider;

  public AmplitudeEventTracker_MembersInjector(
      Provider<PreferencesUtils> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public void injectMembers(AmplitudeEventTracker instance) {
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static MembersInjector<AmplitudeEventTracker> create(
      Provider<PreferencesUtils> sharedPreferenceProvider) {
    return new AmplitudeEventTracker_MembersInjector(sharedPreferenceProvider);
  }

  public static void injectSharedPreference(AmplitudeEventTracker instance,
      PreferencesUtils sharedPreference) {
    // Assigns the field directly, so the field must stay visible within this package; there is no
    // null check, so a null argument leaves the tracker without preferences.
    instance.sharedPreference = sharedPreference;
  }
}
