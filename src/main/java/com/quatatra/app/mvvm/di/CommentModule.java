/*
 * Binds the comment API, created from the @CommonRetrofit client, and exposes
 * CommentDataSourceImpl as CommentDataSource in the app-wide component. Neither method carries a
 * scope, so Dagger invokes them on each request.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.CommentDataSource;
import com.quatatra.app.mvvm.data.remote.CommentDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.CommentService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class CommentModule {
   /**
    * Shared instance through which the factories reach the provider methods.
    */
   public static final CommentModule INSTANCE = new CommentModule();

   private CommentModule() {
   }

   @Provides
   public final CommentService provideCommentService(@CommonRetrofit Retrofit retrofit) {
      return retrofit.create(CommentService.class);
   }

   @Provides
   public final CommentDataSource provideCommentDataSource(CommentDataSourceImpl commentDataSourceImpl) {
      return commentDataSourceImpl;
   }
}
