/*
 * Dependency-injection factory for FollowDataSourceImpl. get() asks the wrapped Provider for a
 * FollowService each time and constructs a new FollowDataSourceImpl with it. The static create and
 * newInstance helpers let callers build the factory or the object directly.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.FollowService;

import javax.inject.Provider;

public final class FollowDataSourceImpl_Factory implements Provider {
   private final Provider<FollowService> apiServiceProvider;

   public FollowDataSourceImpl_Factory(Provider<FollowService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   @Override
   public FollowDataSourceImpl get() {
      return newInstance(this.apiServiceProvider.get());
   }

   public static FollowDataSourceImpl_Factory create(Provider<FollowService> apiServiceProvider) {
      return new FollowDataSourceImpl_Factory(apiServiceProvider);
   }

   public static FollowDataSourceImpl newInstance(FollowService apiService) {
      return new FollowDataSourceImpl(apiService);
   }
}
