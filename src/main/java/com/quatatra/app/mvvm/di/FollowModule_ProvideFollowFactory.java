/*
 * Supplies a FollowDataSource by taking a FollowDataSourceImpl from an injected provider and
 * passing it through FollowModule.INSTANCE.provideFollow. get() fetches a value from the provider
 * on each call and hands it to the static provideFollow, so the instance path and the static path
 * give the same result.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.FollowDataSource;
import com.quatatra.app.mvvm.data.remote.FollowDataSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowModule_ProvideFollowFactory implements Provider {
  // This provider is asked once per get() call, so any caching depends on the provider supplied.
  private final Provider<FollowDataSourceImpl> followDataSourceImplProvider;

  public FollowModule_ProvideFollowFactory(Provider<FollowDataSourceImpl> followDataSourceImplProvider) {
    this.followDataSourceImplProvider = followDataSourceImplProvider;
  }

  @Override
  public FollowDataSource get() {
    return provideFollow(followDataSourceImplProvider.get());
  }

  public static FollowModule_ProvideFollowFactory create(
      Provider<FollowDataSourceImpl> followDataSourceImplProvider) {
    return new FollowModule_ProvideFollowFactory(followDataSourceImplProvider);
  }

  // Static so callers holding an instance can skip the factory object; the result passes through
  // Preconditions.checkNotNullFromProvides.
  public static FollowDataSource provideFollow(FollowDataSourceImpl followDataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(FollowModule.INSTANCE.provideFollow(followDataSourceImpl));
  }
}
