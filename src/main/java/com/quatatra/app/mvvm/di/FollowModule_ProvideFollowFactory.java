package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.remote.FollowDataSource;
import com.quatatra.app.mvvm.data.remote.FollowDataSourceImpl;

import e.c.e_2;

import h.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowModule_ProvideFollowFactory implements a {
  // Held rather than resolved at construction, so each get() asks this provider for a fresh
  // FollowDataSourceImpl.
  private final a<FollowDataSourceImpl> followDataSourceImplProvider;

  public FollowModule_ProvideFollowFactory(a<FollowDataSourceImpl> followDataSourceImplProvider) {
    this.followDataSourceImplProvider = followDataSourceImplProvider;
  }

  @Override
  public FollowDataSource get() {
    // No caching here: each call forwards whatever the held provider returns.
    return provideFollow(followDataSourceImplProvider.get());
  }

  public static FollowModule_ProvideFollowFactory create(
      a<FollowDataSourceImpl> followDataSourceImplProvider) {
    return new FollowModule_ProvideFollowFactory(followDataSourceImplProvider);
  }

  // Static so callers holding an instance can skip the factory object; the result passes through
  // e_2.d.
  public static FollowDataSource provideFollow(FollowDataSourceImpl followDataSourceImpl) {
    return e_2.d(FollowModule.INSTANCE.provideFollow(followDataSourceImpl));
  }
}
