/*
 * Dagger factory that resolves CommonDataSourceImpl through its provider and returns it as
 * CommonDataSource, after passing it through CommonModule and a null check.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.CommonDataSource;
import com.quatatra.app.mvvm.data.remote.CommonDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class CommonModule_ProvideCommonDataSourceFactory implements Provider<CommonDataSource> {
  private final Provider<CommonDataSourceImpl> commonDataSourceImplProvider;

  public CommonModule_ProvideCommonDataSourceFactory(
      Provider<CommonDataSourceImpl> commonDataSourceImplProvider) {
    this.commonDataSourceImplProvider = commonDataSourceImplProvider;
  }

  @Override
  public CommonDataSource get() {
    // The provider is consulted on every call, so whether instances repeat depends on how
    // CommonDataSourceImpl is bound, not on this factory.
    return provideCommonDataSource(commonDataSourceImplProvider.get());
  }

  public static CommonModule_ProvideCommonDataSourceFactory create(
      Provider<CommonDataSourceImpl> commonDataSourceImplProvider) {
    return new CommonModule_ProvideCommonDataSourceFactory(commonDataSourceImplProvider);
  }

  public static CommonDataSource provideCommonDataSource(
      CommonDataSourceImpl commonDataSourceImpl) {
    // Throws a NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCommonDataSource(commonDataSourceImpl));
  }
}
