/*
 * Dagger factory that supplies BumpAdDataSource. get() pulls a BumpAdDataSourceImpl from the
 * stored provider and passes it to the static provide method. That method forwards to the module's
 * single instance and rejects a null result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.BumpAdDataSource;
import com.quatatra.app.mvvm.data.remote.BumpAdDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class BumpAdModule_ProvideBumpAdDataSourceFactory implements Provider<BumpAdDataSource> {
  private final Provider<BumpAdDataSourceImpl> dataSourceProvider;

  public BumpAdModule_ProvideBumpAdDataSourceFactory(Provider<BumpAdDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BumpAdDataSource get() {
    return provideBumpAdDataSource(dataSourceProvider.get());
  }

  public static BumpAdModule_ProvideBumpAdDataSourceFactory create(
      Provider<BumpAdDataSourceImpl> dataSourceProvider) {
    return new BumpAdModule_ProvideBumpAdDataSourceFactory(dataSourceProvider);
  }

  public static BumpAdDataSource provideBumpAdDataSource(BumpAdDataSourceImpl dataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here and not where it is used.
    return Preconditions.checkNotNullFromProvides(BumpAdModule.INSTANCE.provideBumpAdDataSource(dataSource));
  }
}
