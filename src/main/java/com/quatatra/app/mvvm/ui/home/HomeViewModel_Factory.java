package com.quatatra.app.mvvm.ui.home;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.mvvm.data.repository.ActivitiesRepository;
import com.quatatra.app.mvvm.data.repository.BumpAdRepository;
import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.FollowRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import d.a.a.a.h_2;

import h.a.a;

/**
 * Builds a HomeViewModel by pulling one value from each of its nine providers on every get() call.
 * The factory itself holds no instance, so whether two calls share a dependency depends only on
 * how each provider was set up.
 */
public final class HomeViewModel_Factory implements a<HomeViewModel> {
  private final a<h_2> indexProvider;

  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<ActivitiesRepository> activityRepositoryProvider;

  private final a<ConfigurationRepository> configurationRepositoryProvider;

  private final a<UserRepository> userRepositoryProvider;

  private final a<CommonRepository> commonRepositoryProvider;

  private final a<FollowRepository> followRepositoryProvider;

  private final a<BumpAdRepository> bumpAdRepositoryProvider;

  private final a<LoveLocalStorage> loveLocalStorageProvider;

  public HomeViewModel_Factory(a<h_2> indexProvider,
      a<g.a.q.a> compositeDisposableProvider,
      a<ActivitiesRepository> activityRepositoryProvider,
      a<ConfigurationRepository> configurationRepositoryProvider,
      a<UserRepository> userRepositoryProvider,
      a<CommonRepository> commonRepositoryProvider,
      a<FollowRepository> followRepositoryProvider,
      a<BumpAdRepository> bumpAdRepositoryProvider,
      a<LoveLocalStorage> loveLocalStorageProvider) {
    this.indexProvider = indexProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.bumpAdRepositoryProvider = bumpAdRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider results are passed in the same order as the HomeViewModel constructor
    // parameters. Reordering either side would silently swap same-typed arguments or fail to
    // compile.
    return newInstance(indexProvider.get(), compositeDisposableProvider.get(), activityRepositoryProvider.get(), configurationRepositoryProvider.get(), userRepositoryProvider.get(), commonRepositoryProvider.get(), followRepositoryProvider.get(), bumpAdRepositoryProvider.get(), loveLocalStorageProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers. No provider is called here, so nothing
   * is resolved until get().
   */
  public static HomeViewModel_Factory create(a<h_2> indexProvider,
      a<g.a.q.a> compositeDisposableProvider,
      a<ActivitiesRepository> activityRepositoryProvider,
      a<ConfigurationRepository> configurationRepositoryProvider,
      a<UserRepository> userRepositoryProvider,
      a<CommonRepository> commonRepositoryProvider,
      a<FollowRepository> followRepositoryProvider,
      a<BumpAdRepository> bumpAdRepositoryProvider,
      a<LoveLocalStorage> loveLocalStorageProvider) {
    return new HomeViewModel_Factory(indexProvider, compositeDisposableProvider, activityRepositoryProvider, configurationRepositoryProvider, userRepositoryProvider, commonRepositoryProvider, followRepositoryProvider, bumpAdRepositoryProvider, loveLocalStorageProvider);
  }

  /**
   * Direct construction path that skips providers entirely. get() and any caller holding
   * ready-made dependencies both end up here.
   */
  public static HomeViewModel newInstance(h_2 index, g.a.q.a compositeDisposable,
      ActivitiesRepository activityRepository,
      ConfigurationRepository configurationRepository, UserRepository userRepository,
      CommonRepository commonRepository, FollowRepository followRepository,
      BumpAdRepository bumpAdRepository, LoveLocalStorage loveLocalStorage) {
    return new HomeViewModel(index, compositeDisposable, activityRepository, configurationRepository, userRepository, commonRepository, followRepository, bumpAdRepository, loveLocalStorage);
  }
}
