/*
 * Stores the given AppPreferences in the NewPasswordActivity's userSession field, whose name
 * differs from the parameter's.
 */
package com.quatatra.app.mvvm.ui.reset_password.facebook;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class NewPasswordActivityMembersInjector implements MembersInjector<NewPasswordActivity> {
  private final javax.inject.Provider<AppPreferences> localRepositoryProvider;

  public NewPasswordActivityMembersInjector(javax.inject.Provider<AppPreferences> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static void injectLocalRepository(NewPasswordActivity instance, AppPreferences localRepository) {
    instance.appPreferences = localRepository;
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
