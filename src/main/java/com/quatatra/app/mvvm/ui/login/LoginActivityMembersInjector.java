/*
 * Injects LoginActivity by copying one AppPreferences, taken from the provider given at
 * construction, into the activity's localRepo field.
 */
package com.quatatra.app.mvvm.ui.login;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final javax.inject.Provider<AppPreferences> localRepoProvider;

  public LoginActivityMembersInjector(javax.inject.Provider<AppPreferences> localRepoProvider) {
    this.localRepoProvider = localRepoProvider;
  }

  public static void injectViewModelFactory(LoginActivity instance, AppPreferences localRepo) {
    instance.localRepo = localRepo;
  }

  /**
   * Calls the provider once per injection, so the activity gets whatever instance the provider
   * yields at that moment.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectViewModelFactory(instance, localRepoProvider.get());
  }
}
