/*
 * Supplies an InAppMessageDataSource by fetching an InAppMessageDataSourceImpl from a provider and
 * returning it unchanged under the interface type. The path runs from get() to the static
 * provideInAppMessageDataSource and then to InAppMessageModule.INSTANCE, whose Kotlin parameter
 * check throws on a null argument, and ends with Dagger's null check on the result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.InAppMessageDataSource;
import com.quatatra.app.mvvm.data.remote.InAppMessageDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageModule_ProvideInAppMessageDataSourceFactory implements Provider {
  private final Provider<InAppMessageDataSourceImpl> dataSourceProvider;

  public InAppMessageModule_ProvideInAppMessageDataSourceFactory(
      Provider<InAppMessageDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InAppMessageDataSource get() {
    // Each call asks the provider again, so whether callers share one data source instance depends
    // on the provider, not on this class.
    return provideInAppMessageDataSource(dataSourceProvider.get());
  }

  public static InAppMessageModule_ProvideInAppMessageDataSourceFactory create(
      Provider<InAppMessageDataSourceImpl> dataSourceProvider) {
    return new InAppMessageModule_ProvideInAppMessageDataSourceFactory(dataSourceProvider);
  }

  // Static entry point; InAppMessageModule.INSTANCE returns the given object itself, then Preconditions.checkNotNullFromProvides is
  // applied.
  public static InAppMessageDataSource provideInAppMessageDataSource(
      InAppMessageDataSourceImpl inAppMessageDataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(InAppMessageModule.INSTANCE.provideInAppMessageDataSource(inAppMessageDataSourceImpl));
  }
}
