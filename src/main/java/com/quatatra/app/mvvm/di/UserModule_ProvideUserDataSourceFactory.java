/*
 * Supplies a UserDataSource by taking a UserDataSourceImpl from its provider and routing it
 * through UserModule.INSTANCE, which returns the same object under the interface type.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.UserDataSource;
import com.quatatra.app.mvvm.data.remote.UserDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserDataSourceFactory implements Provider<UserDataSource> {
  private final Provider<UserDataSourceImpl> dataSourceProvider;

  public UserModule_ProvideUserDataSourceFactory(Provider<UserDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserDataSource get() {
    return provideUserDataSource(dataSourceProvider.get());
  }

  public static UserModule_ProvideUserDataSourceFactory create(
      Provider<UserDataSourceImpl> dataSourceProvider) {
    return new UserModule_ProvideUserDataSourceFactory(dataSourceProvider);
  }

  public static UserDataSource provideUserDataSource(UserDataSourceImpl dataSource) {
    // The module already rejects a null argument. This check guards the return value instead,
    // throwing a NullPointerException if it is null.
    return Preconditions.checkNotNull(UserModule.INSTANCE.provideUserDataSource(dataSource));
  }
}
