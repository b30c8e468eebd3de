/*
 * Dagger factory for the BumpAdService bound under @BumpAdServiceWithSessionToken. It matches the
 * unqualified factory step for step and differs only in the module method it calls.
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
public final class BumpAdModule_ProvideBumpAdServiceWithSessionTokenFactory implements Provider<BumpAdService> {
  private final Provider<Retrofit> retrofitProvider;

  public BumpAdModule_ProvideBumpAdServiceWithSessionTokenFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BumpAdService get() {
    // A fresh Retrofit.create call runs on every get(), since nothing here caches the service.
    return provideBumpAdServiceWithSessionToken(retrofitProvider.get());
  }

  public static BumpAdModule_ProvideBumpAdServiceWithSessionTokenFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BumpAdModule_ProvideBumpAdServiceWithSessionTokenFactory(retrofitProvider);
  }

  public static BumpAdService provideBumpAdServiceWithSessionToken(Retrofit retrofit) {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BumpAdModule.INSTANCE.provideBumpAdServiceWithSessionToken(retrofit));
  }
}
