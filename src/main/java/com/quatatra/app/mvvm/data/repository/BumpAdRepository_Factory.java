/*
 * Creates BumpAdRepository objects. Each get() takes a BumpAdDataSource from the a-typed holder
 * and passes it to newInstance, which calls the constructor, while create wraps a given holder in
 * a new factory.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.BumpAdDataSource;

import javax.inject.Provider;

public final class BumpAdRepository_Factory implements Provider {
   private final Provider<BumpAdDataSource> dataSourceProvider;

   public BumpAdRepository_Factory(Provider<BumpAdDataSource> dataSourceProvider) {
      this.dataSourceProvider = dataSourceProvider;
   }

   @Override
   public BumpAdRepository get() {
      return newInstance(this.dataSourceProvider.get());
   }

   public static BumpAdRepository_Factory create(Provider<BumpAdDataSource> dataSourceProvider) {
      return new BumpAdRepository_Factory(dataSourceProvider);
   }

   public static BumpAdRepository newInstance(BumpAdDataSource dataSource) {
      return new BumpAdRepository(dataSource);
   }
}
