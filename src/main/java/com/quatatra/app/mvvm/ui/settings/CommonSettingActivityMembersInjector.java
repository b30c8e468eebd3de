/*
 * Dagger members injector that sets CommonSettingActivity.repository from its AppPreferences
 * provider. injectMembers calls the provider once per injection and delegates to the static
 * setter, which component code can also call directly.
 */
package com.quatatra.app.mvvm.ui.settings;

import app.repository.AppPreferences;

public final class CommonSettingActivityMembersInjector implements dagger.MembersInjector<CommonSettingActivity> {
   private final javax.inject.Provider<AppPreferences> repositoryProvider;

   public CommonSettingActivityMembersInjector(javax.inject.Provider<AppPreferences> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static void injectRepository(CommonSettingActivity instance, AppPreferences repository) {
      instance.repository = repository;
   }

   @Override
   public void injectMembers(CommonSettingActivity instance) {
      injectRepository(instance, repositoryProvider.get());
   }
}
