/*
 * Produces ActivitiesDataSourceImpl objects from an a that supplies ActivitiesService. The static
 * create and newInstance methods build the factory and the data source directly.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;

import javax.inject.Provider;

public final class ActivitiesDataSourceImpl_Factory implements Provider {
  private final Provider<ActivitiesService> apiServiceProvider;

  public ActivitiesDataSourceImpl_Factory(Provider<ActivitiesService> apiServiceProvider) {
    this.apiServiceProvider =apiServiceProvider;
  }

  @Override
  public ActivitiesDataSourceImpl get() {
    // Fetches the service from the provider on every call and always builds a new data source.
    return newInstance(
    apiServiceProvider.get());
  }

  public static ActivitiesDataSourceImpl_Factory create(
      Provider<ActivitiesService> apiServiceProvider) {

    return new ActivitiesDataSourceImpl_Factory(
        apiServiceProvider);
  }

  public static ActivitiesDataSourceImpl newInstance(ActivitiesService apiService) {
    return new ActivitiesDataSourceImpl(apiService);
  }
}
