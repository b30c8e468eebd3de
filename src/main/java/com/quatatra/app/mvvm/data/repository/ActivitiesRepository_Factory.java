/*
 * Produces ActivitiesRepository objects from an a-typed holder of ActivitiesDataSource. get()
 * takes a value from the holder each time and builds a new repository through newInstance, while
 * create wraps a given holder in a new factory.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.ActivitiesDataSource;

import javax.inject.Provider;

public final class ActivitiesRepository_Factory implements Provider {
   private final Provider<ActivitiesDataSource> dataSourceProvider;

   public ActivitiesRepository_Factory(Provider<ActivitiesDataSource> dataSourceProvider) {
      this.dataSourceProvider = dataSourceProvider;
   }

   @Override
   public ActivitiesRepository get() {
      return newInstance(this.dataSourceProvider.get());
   }

   public static ActivitiesRepository_Factory create(Provider<ActivitiesDataSource> dataSourceProvider) {
      return new ActivitiesRepository_Factory(dataSourceProvider);
   }

   public static ActivitiesRepository newInstance(ActivitiesDataSource dataSource) {
      return new ActivitiesRepository(dataSource);
   }
}
