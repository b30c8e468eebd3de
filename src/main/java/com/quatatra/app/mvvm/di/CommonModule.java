/*
 * Registers CommonService, built from the @CommonRetrofit client, and binds CommonDataSourceImpl
 * to CommonDataSource in the app-wide Hilt component. The factories reach both methods through the
 * shared INSTANCE.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.mvvm.data.remote.CommonDataSource;
import com.quatatra.app.mvvm.data.remote.CommonDataSourceImpl;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class CommonModule {
   public static final CommonModule INSTANCE = new CommonModule();

   private CommonModule() {
   }

   @Provides
   public final CommonService provideCommonService(@CommonRetrofit Retrofit retrofit) {
      // Retrofit.create returns a proxy that implements the HTTP calls declared on the interface.
      return retrofit.create(CommonService.class);
   }

   @Provides
   public final CommonDataSource provideCommonDataSource(CommonDataSourceImpl commonDataSourceImpl) {
      return commonDataSourceImpl;
   }
}
