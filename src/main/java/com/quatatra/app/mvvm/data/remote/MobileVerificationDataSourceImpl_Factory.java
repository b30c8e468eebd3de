package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.MobileVerificationService;

import h.a.a;

/**
 * Creates MobileVerificationDataSourceImpl from a MobileVerificationService provider.
 */
public final class MobileVerificationDataSourceImpl_Factory implements a {
   private final a<MobileVerificationService> mobileVerificationServiceProvider;

   public MobileVerificationDataSourceImpl_Factory(a<MobileVerificationService> mobileVerificationServiceProvider) {
      this.mobileVerificationServiceProvider = mobileVerificationServiceProvider;
   }

   /**
    * Each call reads the provider and returns a new MobileVerificationDataSourceImpl; instances
    * are not cached here.
    */
   @Override
   public MobileVerificationDataSourceImpl get() {
      return newInstance(this.mobileVerificationServiceProvider.get());
   }

   public static MobileVerificationDataSourceImpl_Factory create(a<MobileVerificationService> mobileVerificationServiceProvider) {
      return new MobileVerificationDataSourceImpl_Factory(mobileVerificationServiceProvider);
   }

   public static MobileVerificationDataSourceImpl newInstance(MobileVerificationService mobileVerificationService) {
      return new MobileVerificationDataSourceImpl(mobileVerificationService);
   }
}
