/*
 * Supplies ResetPasswordDataSourceImpl objects for dependency injection. get() takes a
 * ResetPasswordService from the wrapped Provider on each call and builds a new
 * ResetPasswordDataSourceImpl through newInstance. create only stores the Provider and resolves
 * nothing until get() runs.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.ResetPasswordService;

import javax.inject.Provider;

public final class ResetPasswordDataSourceImpl_Factory implements Provider {
   private final Provider<ResetPasswordService> apiServiceProvider;

   public ResetPasswordDataSourceImpl_Factory(Provider<ResetPasswordService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   @Override
   public ResetPasswordDataSourceImpl get() {
      return newInstance(this.apiServiceProvider.get());
   }

   public static ResetPasswordDataSourceImpl_Factory create(Provider<ResetPasswordService> apiServiceProvider) {
      return new ResetPasswordDataSourceImpl_Factory(apiServiceProvider);
   }

   public static ResetPasswordDataSourceImpl newInstance(ResetPasswordService apiService) {
      return new ResetPasswordDataSourceImpl(apiService);
   }
}
