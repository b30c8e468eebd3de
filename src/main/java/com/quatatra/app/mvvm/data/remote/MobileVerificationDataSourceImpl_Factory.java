/*
 * Creates MobileVerificationDataSourceImpl objects for dependency injection. get() resolves a
 * MobileVerificationService from the stored Provider on every call and hands it to newInstance, so
 * each result is a new instance. The constructor stores the Provider without checking it, so a
 * null Provider only fails when get() runs.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.MobileVerificationService;

import javax.inject.Provider;

public final class MobileVerificationDataSourceImpl_Factory implements Provider {
   private final Provider<MobileVerificationService> mobileVerificationServiceProvider;

   public MobileVerificationDataSourceImpl_Factory(Provider<MobileVerificationService> mobileVerificationServiceProvider) {
      this.mobileVerificationServiceProvider = mobileVerificationServiceProvider;
   }

   @Override
   public MobileVerificationDataSourceImpl get() {
      return newInstance(this.mobileVerificationServiceProvider.get());
   }

   public static MobileVerificationDataSourceImpl_Factory create(Provider<MobileVerificationService> mobileVerificationServiceProvider) {
      return new MobileVerificationDataSourceImpl_Factory(mobileVerificationServiceProvider);
   }

   public static MobileVerificationDataSourceImpl newInstance(MobileVerificationService mobileVerificationService) {
      return new MobileVerificationDataSourceImpl(mobileVerificationService);
   }
}
