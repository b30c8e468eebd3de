package com.quatatra.app.mvvm.ui.ad_insert;

import dagger.MembersInjector;

import app.repository.AppPreferences;

/**
 * Static setters that assign the limit adapter and preferences fields directly on the activity.
 */
public final class AdInsertLimitActivityMembersInjector implements MembersInjector<AdInsertLimitActivity> {
  public static void injectLimitAdapter(AdInsertLimitActivity instance, AdLimitAdapter limitAdapter) {
    instance.adapter = limitAdapter;
  }

  public static void injectLocalRepository(AdInsertLimitActivity instance,
      AppPreferences localRepository) {
    // The preferences object lands in the field named preferences2.
    instance.preferences2 = localRepository;
  }
}
