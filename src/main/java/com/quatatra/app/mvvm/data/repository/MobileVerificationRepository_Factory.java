/*
 * Builds MobileVerificationRepository instances for dependency injection. get asks the provider
 * for a data source on each call and passes it to newInstance, so every call yields a new
 * repository. create only stores the provider, while newInstance builds a repository directly from
 * a data source.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSource;

import javax.inject.Provider;

public final class MobileVerificationRepository_Factory implements Provider {
  private final Provider<MobileVerificationDataSource> mobileVerificationDataSourceProvider;

  public MobileVerificationRepository_Factory(
      Provider<MobileVerificationDataSource> mobileVerificationDataSourceProvider) {
    this.mobileVerificationDataSourceProvider = mobileVerificationDataSourceProvider;
  }

  @Override
  public MobileVerificationRepository get() {
    return newInstance(mobileVerificationDataSourceProvider.get());
  }

  public static MobileVerificationRepository_Factory create(
      Provider<MobileVerificationDataSource> mobileVerificationDataSourceProvider) {
    return new MobileVerificationRepository_Factory(mobileVerificationDataSourceProvider);
  }

  public static MobileVerificationRepository newInstance(
      MobileVerificationDataSource mobileVerificationDataSource) {
    return new MobileVerificationRepository(mobileVerificationDataSource);
  }
}
