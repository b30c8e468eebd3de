/*
 * Binds the bump-ad API and data source into the app-wide Hilt component. Two BumpAdService
 * bindings coexist: the unqualified one is built from the @CommonRetrofit client, and the
 * @BumpAdServiceWithSessionToken one from the @UserRetrofitWithSessionToken client, so each
 * injection site picks its client by qualifier.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.BumpAdDataSource;
import com.quatatra.app.mvvm.data.remote.BumpAdDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.BumpAdService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class BumpAdModule {
   /**
    * Single shared instance that the factories call the provider methods through; the private
    * constructor keeps it the only one.
    */
   public static final BumpAdModule INSTANCE = new BumpAdModule();

   private BumpAdModule() {
   }

   @Provides
   public final BumpAdService provideBumpAdService(@CommonRetrofit Retrofit retrofit) {
      return retrofit.create(BumpAdService.class);
   }

   @Provides
   @BumpAdServiceWithSessionToken
   public final BumpAdService provideBumpAdServiceWithSessionToken(@UserRetrofitWithSessionToken Retrofit retrofit) {
      return retrofit.create(BumpAdService.class);
   }

   @Provides
   public final BumpAdDataSource provideBumpAdDataSource(BumpAdDataSourceImpl dataSource) {
      return dataSource;
   }
}
