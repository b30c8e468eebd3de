/*
 * Creates the follow API from the @CommonRetrofit client and binds FollowDataSourceImpl to
 * FollowDataSource in the app-wide Hilt component. Neither method is scoped, so each injection
 * runs it again.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.FollowDataSource;
import com.quatatra.app.mvvm.data.remote.FollowDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.FollowService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class FollowModule {
   /**
    * Shared instance used for calls into the provider methods.
    */
   public static final FollowModule INSTANCE = new FollowModule();

   private FollowModule() {
   }

   @Provides
   public final FollowService provideFollowService(@CommonRetrofit Retrofit retrofit) {
      return retrofit.create(FollowService.class);
   }

   @Provides
   public final FollowDataSource provideFollow(FollowDataSourceImpl followDataSourceImpl) {
      return followDataSourceImpl;
   }
}
