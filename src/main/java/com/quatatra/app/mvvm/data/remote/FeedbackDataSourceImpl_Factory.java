/*
 * Supplies FeedbackDataSourceImpl objects for dependency injection. get() pulls a FeedbackService
 * from the wrapped Provider and builds a new FeedbackDataSourceImpl around it, so each call to
 * get() yields a fresh object. create wraps a Provider, and newInstance builds directly from a
 * service.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.FeedbackService;

import javax.inject.Provider;

public final class FeedbackDataSourceImpl_Factory implements Provider {
   private final Provider<FeedbackService> apiServiceProvider;

   public FeedbackDataSourceImpl_Factory(Provider<FeedbackService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   @Override
   public FeedbackDataSourceImpl get() {
      return newInstance(this.apiServiceProvider.get());
   }

   public static FeedbackDataSourceImpl_Factory create(Provider<FeedbackService> apiServiceProvider) {
      return new FeedbackDataSourceImpl_Factory(apiServiceProvider);
   }

   public static FeedbackDataSourceImpl newInstance(FeedbackService apiService) {
      return new FeedbackDataSourceImpl(apiService);
   }
}
