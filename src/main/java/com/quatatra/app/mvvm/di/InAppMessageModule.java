/*
 * Holds two provision methods reached through a single shared instance. One turns a Retrofit into
 * an InAppMessageService implementation, and the other exposes an InAppMessageDataSourceImpl as
 * its InAppMessageDataSource interface.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.InAppMessageDataSource;
import com.quatatra.app.mvvm.data.remote.InAppMessageDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class InAppMessageModule {
  public static final InAppMessageModule INSTANCE = new InAppMessageModule();

  private InAppMessageModule() {}

  public final InAppMessageService provideInAppMessageService(
      @CommonRetrofit Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Retrofit.create returns a proxy-backed implementation of the interface, and the cast is
    // needed because the result is held as Object.
    Object create = retrofit.create(InAppMessageService.class);
    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(InAppMessageService::class.java)");
    return (InAppMessageService) create;
  }

  public final InAppMessageDataSource provideInAppMessageDataSource(
      InAppMessageDataSourceImpl dataSource) {
    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    return dataSource;
  }
}
