package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.InAppMessageDataSource;
import com.quatatra.app.mvvm.data.remote.InAppMessageDataSourceImpl;

import e.c.e_2;

import h.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageModule_ProvideInAppMessageDataSourceFactory implements a {
  // Resolved lazily: get() asks this provider each time, so the implementation's scoping comes
  // from the provider, not from this factory.
  private final a<InAppMessageDataSourceImpl> dataSourceProvider;

  public InAppMessageModule_ProvideInAppMessageDataSourceFactory(
      a<InAppMessageDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InAppMessageDataSource get() {
    // Returns the implementation typed as the InAppMessageDataSource interface.
    return provideInAppMessageDataSource(dataSourceProvider.get());
  }

  public static InAppMessageModule_ProvideInAppMessageDataSourceFactory create(
      a<InAppMessageDataSourceImpl> dataSourceProvider) {
    return new InAppMessageModule_ProvideInAppMessageDataSourceFactory(dataSourceProvider);
  }

  // Static entry point; InAppMessageModule.INSTANCE returns the given object itself, then e_2.d is
  // applied.
  public static InAppMessageDataSource provideInAppMessageDataSource(
      InAppMessageDataSourceImpl inAppMessageDataSourceImpl) {
    return e_2.d(InAppMessageModule.INSTANCE.provideInAppMessageDataSource(inAppMessageDataSourceImpl));
  }
}
