/*
 * Builds UserDataSourceImpl objects from two a-typed holders, one giving a UserService and one
 * giving a DataStorage. Each get() call takes a value from both holders and passes them, in that
 * order, to newInstance, which calls the constructor.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.remote.api_service.UserService;

import javax.inject.Provider;

public final class UserDataSourceImpl_Factory implements Provider {
  private final Provider<UserService> apiServiceProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public UserDataSourceImpl_Factory(Provider<UserService> apiServiceProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public UserDataSourceImpl get() {
    // A new UserDataSourceImpl is built on every call, and nothing is cached in this class.
    return newInstance(apiServiceProvider.get(), dataStorageProvider.get());
  }

  public static UserDataSourceImpl_Factory create(Provider<UserService> apiServiceProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new UserDataSourceImpl_Factory(apiServiceProvider, dataStorageProvider);
  }

  public static UserDataSourceImpl newInstance(UserService apiService, DataStorage dataStorage) {
    return new UserDataSourceImpl(apiService, dataStorage);
  }
}
