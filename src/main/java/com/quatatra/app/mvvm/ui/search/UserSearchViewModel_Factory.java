/*
 * Builds UserSearchViewModel objects for injection. get reads six suppliers in order:
 * compositeDisposable, userRepository, localRepository, followRepository, searchIndex and gson. It
 * passes the results to newInstance, so each call makes a new view model, while create and the
 * constructor only store the suppliers.
 */
package com.quatatra.app.mvvm.ui.search;

import app.repository.FollowRepository;
import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import com.algolia.search.saas.Index;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class UserSearchViewModel_Factory implements Provider {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppPreferences> localRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<Index> searchIndexProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Parameter order here, in create and in newInstance must match UserSearchViewModel's
   * constructor. Every type differs, so a misordered call fails to compile rather than misrouting
   * a value.
   */
  public UserSearchViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<Index> searchIndexProvider, Provider<Gson> gsonProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.searchIndexProvider = searchIndexProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserSearchViewModel get() {
    // Suppliers are read only here, once each per call; a failure in any get stops construction
    // before newInstance runs.
    return newInstance(compositeDisposableProvider.get(), userRepositoryProvider.get(), localRepositoryProvider.get(), followRepositoryProvider.get(), searchIndexProvider.get(), gsonProvider.get());
  }

  public static UserSearchViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<Index> searchIndexProvider, Provider<Gson> gsonProvider) {
    return new UserSearchViewModel_Factory(compositeDisposableProvider, userRepositoryProvider, localRepositoryProvider, followRepositoryProvider, searchIndexProvider, gsonProvider);
  }

  /**
   * Static path that builds the view model from ready values without going through suppliers.
   */
  public static UserSearchViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      UserRepository userRepository, AppPreferences localRepository,
      FollowRepository followRepository, Index searchIndex, Gson gson) {
    return new UserSearchViewModel(compositeDisposable, userRepository, localRepository, followRepository, searchIndex, gson);
  }
}
