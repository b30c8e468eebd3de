/*
 * Dagger factory for the unqualified BumpAdService: each get() fetches a Retrofit from the
 * provider, has the module create the service interface from it, and rejects a null result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.BumpAdService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class BumpAdModule_ProvideBumpAdServiceFactory implements Provider<BumpAdService> {
  // The Retrofit source is supplied at creation, and the component that wires this factory decides
  // which qualified Retrofit it yields.
  private final Provider<Retrofit> retrofitProvider;

  public BumpAdModule_ProvideBumpAdServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BumpAdService get() {
    return provideBumpAdService(retrofitProvider.get());
  }

  public static BumpAdModule_ProvideBumpAdServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new BumpAdModule_ProvideBumpAdServiceFactory(retrofitProvider);
  }

  public static BumpAdService provideBumpAdService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BumpAdModule.INSTANCE.provideBumpAdService(retrofit));
  }
}
