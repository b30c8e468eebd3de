package com.quatatra.app.mvvm.ui.home;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.mvvm.data.repository.ActivitiesRepository;
import com.quatatra.app.mvvm.data.repository.BumpAdRepository;
import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.FollowRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import com.algolia.search.saas.Index;

import javax.inject.Provider;

/**
 * Builds a HomeViewModel by pulling one value from each of its nine providers on every get() call.
 * The factory itself holds no instance, so whether two calls share a dependency depends only on
 * how each provider was set up.
 */
public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  private final Provider<Index> indexProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActivitiesRepository> activityRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<BumpAdRepository> bumpAdRepositoryProvider;

  private final Provider<LoveLocalStorage> loveLocalStorageProvider;

  public HomeViewModel_Factory(Provider<Index> indexProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ActivitiesRepository> activityRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<BumpAdRepository> bumpAdRepositoryProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider) {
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
  public static HomeViewModel_Factory create(Provider<Index> indexProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ActivitiesRepository> activityRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<BumpAdRepository> bumpAdRepositoryProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider) {
    return new HomeViewModel_Factory(indexProvider, compositeDisposableProvider, activityRepositoryProvider, configurationRepositoryProvider, userRepositoryProvider, commonRepositoryProvider, followRepositoryProvider, bumpAdRepositoryProvider, loveLocalStorageProvider);
  }

  /**
   * Direct construction path that skips providers entirely. get() and any caller holding
   * ready-made dependencies both end up here.
   */
  public static HomeViewModel newInstance(Index index, io.reactivex.disposables.CompositeDisposable compositeDisposable,
      ActivitiesRepository activityRepository,
      ConfigurationRepository configurationRepository, UserRepository userRepository,
      CommonRepository commonRepository, FollowRepository followRepository,
      BumpAdRepository bumpAdRepository, LoveLocalStorage loveLocalStorage) {
    return new HomeViewModel(index, compositeDisposable, activityRepository, configurationRepository, userRepository, commonRepository, followRepository, bumpAdRepository, loveLocalStorage);
  }
}
