/*
 * Turns eleven injected providers into HomeViewModel instances. The constructor, or the static
 * create(), only stores the providers. get() resolves them in HomeViewModel's constructor order
 * and hands the values to newInstance(), which does the construction. Callers that already hold
 * the eleven dependencies can call newInstance() directly and skip the providers. The eleven final
 * provider fields are set once in the constructor and are the only state.
 */
package com.quatatra.app.mvvm.ui.home;

import app.repository.ActivityRepository;
import app.repository.AdRepository;
import app.repository.AppPreferences;
import app.repository.BumpRepository;
import app.repository.CatalogRepository;
import app.repository.ConfigRepository;
import app.repository.FollowRepository;
import app.settings.LoveAdManager;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import com.algolia.search.saas.Index;

import javax.inject.Provider;

/**
 * Builds a HomeViewModel by pulling one value from each of its eleven providers on every get() call.
 * The factory itself holds no instance, so whether two calls share a dependency depends only on
 * how each provider was set up.
 */
public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  /**
   * Several field names do not match their types: configurationRepositoryProvider yields a
   * ConfigRepository and commonRepositoryProvider yields a CatalogRepository. When editing, match
   * fields by type rather than by name.
   */
  private final Provider<Index> indexProvider;
  private final Provider<ActivityRepository> activityRepositoryProvider;
  private final Provider<ConfigRepository> configurationRepositoryProvider;
  private final Provider<AdRepository> adRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<CatalogRepository> commonRepositoryProvider;
  private final Provider<FollowRepository> followRepositoryProvider;
  private final Provider<BumpRepository> bumpAdRepositoryProvider;
  /**
   * Same naming mismatch here: loveLocalStorageProvider yields a LoveAdManager and
   * localRepositoryProvider yields an AppPreferences.
   */
  private final Provider<LoveAdManager> loveLocalStorageProvider;
  private final Provider<AppPreferences> localRepositoryProvider;
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  /**
   * Only stores references and never calls get(), so no dependency is created until the first
   * get(). A null provider is not checked here and only fails with a NullPointerException when
   * get() dereferences it.
   */
  public HomeViewModel_Factory(Provider<Index> indexProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<BumpRepository> bumpAdRepositoryProvider,
      Provider<LoveAdManager> loveLocalStorageProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    this.indexProvider = indexProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.bumpAdRepositoryProvider = bumpAdRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so indexProvider is resolved first and
    // amplitudeEventTrackerProvider last. Any side effects of creating one dependency therefore
    // happen before the next is requested.
    return newInstance(indexProvider.get(), activityRepositoryProvider.get(), configurationRepositoryProvider.get(), adRepositoryProvider.get(), userRepositoryProvider.get(), commonRepositoryProvider.get(), followRepositoryProvider.get(), bumpAdRepositoryProvider.get(), loveLocalStorageProvider.get(), localRepositoryProvider.get(), amplitudeEventTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory wrapping the same
   * provider references.
   */
  public static HomeViewModel_Factory create(Provider<Index> indexProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CatalogRepository> commonRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<BumpRepository> bumpAdRepositoryProvider,
      Provider<LoveAdManager> loveLocalStorageProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider) {
    return new HomeViewModel_Factory(indexProvider, activityRepositoryProvider, configurationRepositoryProvider, adRepositoryProvider, userRepositoryProvider, commonRepositoryProvider, followRepositoryProvider, bumpAdRepositoryProvider, loveLocalStorageProvider, localRepositoryProvider, amplitudeEventTrackerProvider);
  }

  /**
   * Takes already resolved values and involves no provider, so each call builds a new
   * HomeViewModel from exactly the objects passed in. The parameter order here is the order get()
   * must follow.
   */
  public static HomeViewModel newInstance(Index index, ActivityRepository activityRepository,
      ConfigRepository configurationRepository, AdRepository adRepository,
      UserRepository userRepository, CatalogRepository commonRepository,
      FollowRepository followRepository, BumpRepository bumpAdRepository,
      LoveAdManager loveLocalStorage, AppPreferences localRepository,
      AmplitudeEventTracker amplitudeEventTracker) {
    return new HomeViewModel(index, activityRepository, configurationRepository, adRepository, userRepository, commonRepository, followRepository, bumpAdRepository, loveLocalStorage, localRepository, amplitudeEventTracker);
  }
}
