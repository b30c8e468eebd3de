/*
 * Holds two provider methods on a single shared INSTANCE. One turns a Retrofit marked
 * CommonRetrofit into a ResetPasswordService proxy. The other exposes a
 * ResetPasswordDataSourceImpl under its ResetPasswordDataSource interface.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSource;
import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.ResetPasswordService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ResetPasswordModule {
  public static final ResetPasswordModule INSTANCE = new ResetPasswordModule();

  private ResetPasswordModule() {
  }

  public final ResetPasswordService provideResetPasswordService(@CommonRetrofit Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // retrofit.create builds a proxy that implements the interface's declared endpoints. The check
    // that follows fails if create returned null.
    Object service = retrofit.create(ResetPasswordService.class);
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(\n        ResetPasswordService::class.java)");
    return (ResetPasswordService)service;
  }

  public final ResetPasswordDataSource provideResetPasswordDataSource(ResetPasswordDataSourceImpl dataSource) {
    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    return dataSource;
  }
}
