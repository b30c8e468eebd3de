/*
 * Fills the preferences field of a BumpAdInsightActivity with an AppPreferences taken from a
 * provider; injectMembers fetches a value on each call and passes it to the static setter, which
 * can also be called directly.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump_insight;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class BumpAdInsightActivity_MembersInjector implements MembersInjector<BumpAdInsightActivity> {
  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public BumpAdInsightActivity_MembersInjector(javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static void injectDependency(BumpAdInsightActivity instance, AppPreferences appPreferences) {
    instance.preferences = appPreferences;
  }

  @Override
  public void injectMembers(BumpAdInsightActivity instance) {
    injectDependency(instance, appPreferencesProvider.get());
  }
}
