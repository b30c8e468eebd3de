/*
 * Dagger factory for CommonService: it stores a Retrofit provider and, on each get(), builds the
 * service through CommonModule.provideCommonService, rejecting null.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.CommonService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class CommonModule_ProvideCommonServiceFactory implements Provider<CommonService> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonModule_ProvideCommonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // There is no caching, so two get() calls mean two Retrofit.create calls and two service
    // objects.
    return provideCommonService(retrofitProvider.get());
  }

  public static CommonModule_ProvideCommonServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonModule_ProvideCommonServiceFactory(retrofitProvider);
  }

  public static CommonService provideCommonService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCommonService(retrofit));
  }
}
