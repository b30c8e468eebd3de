/*
 * Stores the AppPreferences argument in the SecurityGuideActivity's viewModel field as a plain
 * assignment with no checks.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class SecurityGuideActivity_MembersInjector {
  public static void injectLocalRepository(SecurityGuideActivity instance,
      AppPreferences viewModel) {
    instance.viewModel = viewModel;
  }
}
