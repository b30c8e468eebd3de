/*
 * Supplies a MobileVerificationDataSource by taking a MobileVerificationDataSourceImpl from an
 * injected provider and returning it under the interface type. get() forwards to the static
 * method, which calls MobileVerificationModule.INSTANCE and then Dagger's null check, so a null
 * from the provider fails in the module's parameter check before it reaches Dagger.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSource;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileVerificationModule_ProvideMobileVerificationDataSourceFactory implements Provider {
  // Stored as given and asked for a fresh value on each get(); this class holds no other state.
  private final Provider<MobileVerificationDataSourceImpl> mobileVerificationDataSourceImplProvider;

  public MobileVerificationModule_ProvideMobileVerificationDataSourceFactory(
      Provider<MobileVerificationDataSourceImpl> mobileVerificationDataSourceImplProvider) {
    this.mobileVerificationDataSourceImplProvider = mobileVerificationDataSourceImplProvider;
  }

  @Override
  public MobileVerificationDataSource get() {
    return provideMobileVerificationDataSource(mobileVerificationDataSourceImplProvider.get());
  }

  // Wraps the provider without calling it, so nothing is resolved until get() runs.
  public static MobileVerificationModule_ProvideMobileVerificationDataSourceFactory create(
      Provider<MobileVerificationDataSourceImpl> mobileVerificationDataSourceImplProvider) {
    return new MobileVerificationModule_ProvideMobileVerificationDataSourceFactory(mobileVerificationDataSourceImplProvider);
  }

  // Static entry point callable without a factory instance; goes through
  // MobileVerificationModule.INSTANCE, which returns its argument, then Preconditions.checkNotNullFromProvides.
  public static MobileVerificationDataSource provideMobileVerificationDataSource(
      MobileVerificationDataSourceImpl mobileVerificationDataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(MobileVerificationModule.INSTANCE.provideMobileVerificationDataSource(mobileVerificationDataSourceImpl));
  }
}
