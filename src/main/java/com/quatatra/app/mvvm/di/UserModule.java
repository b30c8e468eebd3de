/*
 * Offers two provider methods on a shared INSTANCE. One builds a UserService proxy from the
 * Retrofit marked CommonRetrofit. The other returns the given UserDataSourceImpl as its
 * UserDataSource interface.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.UserDataSource;
import com.quatatra.app.mvvm.data.remote.UserDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.UserService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class UserModule {
  public static final UserModule INSTANCE = new UserModule();

  private UserModule() {
  }

  public final UserService provideUserService(@CommonRetrofit Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    Object service = retrofit.create(UserService.class);
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(UserService::class.java)");
    return (UserService)service;
  }

  public final UserDataSource provideUserDataSource(UserDataSourceImpl dataSource) {
    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    // No wrapping or copying happens here, so users of the interface get the very implementation
    // object passed in.
    return dataSource;
  }
}
