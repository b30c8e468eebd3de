/*
 * Fills the adapter and preferences2 fields of AdInsertLimitActivity from the two providers passed
 * to the constructor. The static helpers set one field each, and injectMembers calls both with
 * values taken from the providers.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import dagger.MembersInjector;

import app.repository.AppPreferences;

public final class AdInsertLimitActivityMembersInjector implements MembersInjector<AdInsertLimitActivity> {
  private final javax.inject.Provider<AdLimitAdapter> limitAdapterProvider;
  private final javax.inject.Provider<AppPreferences> localRepositoryProvider;

  public AdInsertLimitActivityMembersInjector(javax.inject.Provider<AdLimitAdapter> limitAdapterProvider, javax.inject.Provider<AppPreferences> localRepositoryProvider) {
    this.limitAdapterProvider = limitAdapterProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static void injectLimitAdapter(AdInsertLimitActivity instance, AdLimitAdapter limitAdapter) {
    instance.adapter = limitAdapter;
  }

  public static void injectLocalRepository(AdInsertLimitActivity instance,
      AppPreferences localRepository) {
    instance.preferences2 = localRepository;
  }

  @Override
  public void injectMembers(AdInsertLimitActivity instance) {
    // The adapter is set before the preferences, and each provider is asked once per call.
    injectLimitAdapter(instance, limitAdapterProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
