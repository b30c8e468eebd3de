/*
 * Makes AdRepository objects. get() pulls an AdDataSource from its a-typed holder and builds a new
 * repository through newInstance, so each call returns a separate instance whose data source can
 * later be swapped with setAdDataSource.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.AdDataSource;

import javax.inject.Provider;

public final class AdRepository_Factory implements Provider {
   private final Provider<AdDataSource> adDataSourceProvider;

   public AdRepository_Factory(Provider<AdDataSource> adDataSourceProvider) {
      this.adDataSourceProvider = adDataSourceProvider;
   }

   @Override
   public AdRepository get() {
      return newInstance(this.adDataSourceProvider.get());
   }

   public static AdRepository_Factory create(Provider<AdDataSource> adDataSourceProvider) {
      return new AdRepository_Factory(adDataSourceProvider);
   }

   public static AdRepository newInstance(AdDataSource adDataSource) {
      return new AdRepository(adDataSource);
   }
}
