/*
 * Injects WithFacebookLoginActivity by setting its preferences field to the AppPreferences the
 * stored provider returns.
 */
package com.quatatra.app.mvvm.ui.login;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class WithFacebookLoginActivityMembersInjector implements MembersInjector<WithFacebookLoginActivity> {
  private final javax.inject.Provider<AppPreferences> preferencesProvider;

  public WithFacebookLoginActivityMembersInjector(javax.inject.Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Assigns the given AppPreferences to instance.preferences directly, without going through the
   * provider.
   */
  public static void injectViewModelFactory(WithFacebookLoginActivity instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  @Override
  public void injectMembers(WithFacebookLoginActivity instance) {
    // The provider is queried once for each injectMembers call.
    injectViewModelFactory(instance, preferencesProvider.get());
  }
}
