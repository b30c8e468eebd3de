package com.quatatra.app.mvvm.ui.bump_ad.bump_insight;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class BumpAdInsightActivity_MembersInjector implements MembersInjector<BumpAdInsightActivity> {
  /**
   * Writes the preferences straight into the activity's field, so that field must not be private.
   */
  public static void injectDependency(BumpAdInsightActivity instance, AppPreferences appPreferences) {
    instance.preferences = appPreferences;
  }
}
