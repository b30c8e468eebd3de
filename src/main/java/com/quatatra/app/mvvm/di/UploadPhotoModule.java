/*
 * Exposes one provider method on a shared INSTANCE that turns the Retrofit marked SushiRetrofit
 * into an UploadPhotoService proxy.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.api_service.UploadPhotoService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class UploadPhotoModule {
  public static final UploadPhotoModule INSTANCE = new UploadPhotoModule();

  private UploadPhotoModule() {
  }

  public final UploadPhotoService provideCommonService(@SushiRetrofit Retrofit retrofit) {
    // Rejects a null Retrofit with an exception before create is attempted.
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    Object service = retrofit.create(UploadPhotoService.class);
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(UploadPhotoService::class.java)");
    return (UploadPhotoService)service;
  }
}
