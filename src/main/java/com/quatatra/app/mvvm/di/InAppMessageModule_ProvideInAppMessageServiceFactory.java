/*
 * Supplies an InAppMessageService by asking a Retrofit provider for an instance and passing it to
 * InAppMessageModule.INSTANCE.provideInAppMessageService, which calls Retrofit.create on it. A
 * null Retrofit fails in the module's parameter check, and a null service fails in Dagger's check.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageModule_ProvideInAppMessageServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public InAppMessageModule_ProvideInAppMessageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InAppMessageService get() {
    // A new Retrofit.create call happens on every get().
    return provideInAppMessageService(retrofitProvider.get());
  }

  public static InAppMessageModule_ProvideInAppMessageServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InAppMessageModule_ProvideInAppMessageServiceFactory(retrofitProvider);
  }

  // Static form usable without a factory instance; delegates to InAppMessageModule.INSTANCE then
  // Preconditions.checkNotNullFromProvides.
  public static InAppMessageService provideInAppMessageService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InAppMessageModule.INSTANCE.provideInAppMessageService(retrofit));
  }
}
