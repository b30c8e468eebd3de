/*
 * Sets the appPreferences field of a ViewProfileV2Activity. injectMembers asks the provider for a
 * value on each call and passes it to the static injectAppPreferences, which a component can also
 * call directly with a value it already holds.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class ViewProfileV2Activity_MembersInjector implements MembersInjector<ViewProfileV2Activity> {
  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public ViewProfileV2Activity_MembersInjector(javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static void injectAppPreferences(ViewProfileV2Activity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @Override
  public void injectMembers(ViewProfileV2Activity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
