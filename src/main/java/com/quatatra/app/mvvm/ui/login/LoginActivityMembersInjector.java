package com.quatatra.app.mvvm.ui.login;

import dagger.MembersInjector;

import app.repository.AppPreferences;

/**
 * Field setter for LoginActivity.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Despite its name, this sets localRepo.
   */
  public static void injectViewModelFactory(LoginActivity instance, AppPreferences localRepo) {
    instance.localRepo = localRepo;
  }
}
