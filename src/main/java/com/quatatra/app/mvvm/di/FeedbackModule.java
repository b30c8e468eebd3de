/*
 * Provides the feedback API from the @CommonRetrofit client and exposes FeedbackDataSourceImpl as
 * FeedbackDataSource across the app-wide component, with both methods unscoped.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.FeedbackDataSource;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.FeedbackService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class FeedbackModule {
   /**
    * The only instance: the private constructor below blocks any others, and the factories call
    * through this one.
    */
   public static final FeedbackModule INSTANCE = new FeedbackModule();

   private FeedbackModule() {
   }

   @Provides
   public final FeedbackService provideFeedbackService(@CommonRetrofit Retrofit retrofit) {
      return retrofit.create(FeedbackService.class);
   }

   @Provides
   public final FeedbackDataSource provideFeedback(FeedbackDataSourceImpl feedbackDataSourceImpl) {
      return feedbackDataSourceImpl;
   }
}
