/*
 * Supplies CommonRepository objects. get() reads a CommonDataSource from the a-typed holder and
 * hands it to newInstance, which calls the constructor, so each call yields a new repository,
 * while create builds the factory itself from a holder.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.CommonDataSource;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Provider {
   private final Provider<CommonDataSource> commonRepoProvider;

   public CommonRepository_Factory(Provider<CommonDataSource> commonRepoProvider) {
      this.commonRepoProvider = commonRepoProvider;
   }

   @Override
   public CommonRepository get() {
      return newInstance(this.commonRepoProvider.get());
   }

   public static CommonRepository_Factory create(Provider<CommonDataSource> commonRepoProvider) {
      return new CommonRepository_Factory(commonRepoProvider);
   }

   public static CommonRepository newInstance(CommonDataSource commonRepo) {
      return new CommonRepository(commonRepo);
   }
}
