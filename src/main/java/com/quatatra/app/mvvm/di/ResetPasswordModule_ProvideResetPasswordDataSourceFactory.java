/*
 * Supplies a ResetPasswordDataSource by taking a ResetPasswordDataSourceImpl from its provider and
 * passing it through ResetPasswordModule.INSTANCE, which returns the same object typed as the
 * interface.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSource;
import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideResetPasswordDataSourceFactory implements Provider<ResetPasswordDataSource> {
  private final Provider<ResetPasswordDataSourceImpl> dataSourceProvider;

  public ResetPasswordModule_ProvideResetPasswordDataSourceFactory(
      Provider<ResetPasswordDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ResetPasswordDataSource get() {
    // Each call asks the provider anew, so dataSourceProvider, not this class, decides whether
    // callers share one implementation object.
    return provideResetPasswordDataSource(dataSourceProvider.get());
  }

  public static ResetPasswordModule_ProvideResetPasswordDataSourceFactory create(
      Provider<ResetPasswordDataSourceImpl> dataSourceProvider) {
    return new ResetPasswordModule_ProvideResetPasswordDataSourceFactory(dataSourceProvider);
  }

  public static ResetPasswordDataSource provideResetPasswordDataSource(
      ResetPasswordDataSourceImpl dataSource) {
    // A null return from the module triggers a NullPointerException here.
    return Preconditions.checkNotNull(ResetPasswordModule.INSTANCE.provideResetPasswordDataSource(dataSource));
  }
}
