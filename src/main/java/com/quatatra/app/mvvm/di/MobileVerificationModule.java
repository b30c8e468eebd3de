/*
 * Provides MobileVerificationService and MobileVerificationDataSource through a single shared
 * instance. The service comes from Retrofit.create on the supplied Retrofit, and the data source
 * is the supplied MobileVerificationDataSourceImpl returned as its interface.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.MobileVerificationService;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSource;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSourceImpl;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class MobileVerificationModule {
  public static final MobileVerificationModule INSTANCE = new MobileVerificationModule();

  private MobileVerificationModule() {}

  public final MobileVerificationService provideMobileVerificationService(
      @CommonRetrofit Retrofit retrofit) {
    // Kotlin's check throws at once on a null Retrofit, before create is attempted.
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    Object create = retrofit.create(MobileVerificationService.class);
    // Guards against create returning null before the cast.
    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MobileVerificationService::class.java)");
    return (MobileVerificationService) create;
  }

  public final MobileVerificationDataSource provideMobileVerificationDataSource(
      MobileVerificationDataSourceImpl mobileVerificationDataSourceImpl) {
    Intrinsics.checkNotNullParameter(mobileVerificationDataSourceImpl, "mobileVerificationDataSourceImpl");
    return mobileVerificationDataSourceImpl;
  }
}
