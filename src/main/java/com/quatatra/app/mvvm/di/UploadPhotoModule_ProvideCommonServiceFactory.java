/*
 * Supplies an UploadPhotoService by fetching a Retrofit from its provider on every get call and
 * delegating to UploadPhotoModule.INSTANCE.provideCommonService.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.UploadPhotoService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadPhotoModule_ProvideCommonServiceFactory implements Provider<UploadPhotoService> {
  private final Provider<Retrofit> retrofitProvider;

  public UploadPhotoModule_ProvideCommonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadPhotoService get() {
    return provideCommonService(retrofitProvider.get());
  }

  public static UploadPhotoModule_ProvideCommonServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UploadPhotoModule_ProvideCommonServiceFactory(retrofitProvider);
  }

  /**
   * This static path works without a provider. Each call runs retrofit.create again, and a null
   * result raises a NullPointerException.
   */
  public static UploadPhotoService provideCommonService(Retrofit retrofit) {
    return Preconditions.checkNotNull(UploadPhotoModule.INSTANCE.provideCommonService(retrofit));
  }
}
