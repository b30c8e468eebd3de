package com.quatatra.app.mvvm.di;

import com.quatatra.app.data.api_service.MobileVerificationService;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSource;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSourceImpl;

import i.x.d.i_2;

import retrofit2.Retrofit;

/**
 * Singleton module; the private constructor leaves INSTANCE as the only instance.
 */
public final class MobileVerificationModule {
  public static final MobileVerificationModule INSTANCE = new MobileVerificationModule();

  private MobileVerificationModule() {}

  public final MobileVerificationService provideMobileVerificationService(
      @CommonRetrofit Retrofit retrofit) {
    i_2.g(retrofit, "retrofit");
    // The cast below relies on Retrofit creating the MobileVerificationService interface.
    Object create = retrofit.create(MobileVerificationService.class);
    i_2.f(create, "retrofit.create(MobileVerificationService::class.java)");
    return (MobileVerificationService) create;
  }

  public final MobileVerificationDataSource provideMobileVerificationDataSource(
      MobileVerificationDataSourceImpl mobileVerificationDataSourceImpl) {
    // The implementation is returned as is, bound to the MobileVerificationDataSource interface.
    i_2.g(mobileVerificationDataSourceImpl, "mobileVerificationDataSourceImpl");
    return mobileVerificationDataSourceImpl;
  }
}
