/*
 * Builds UserSearchViewModel objects for injection. get reads six suppliers in order:
 * compositeDisposable, userRepository, localRepository, followRepository, searchIndex and gson. It
 * passes the results to newInstance, so each call makes a new view model, while create and the
 * constructor only store the suppliers.
 */
package com.quatatra.app.mvvm.ui.search;

import com.quatatra.app.mvvm.data.repository.FollowRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import d.a.a.a.h_2;
import d.d.d.f_2;

import h.a.a;

public final class UserSearchViewModel_Factory implements a {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<UserRepository> userRepositoryProvider;

  private final a<LocalRepository> localRepositoryProvider;

  private final a<FollowRepository> followRepositoryProvider;

  private final a<h_2> searchIndexProvider;

  private final a<f_2> gsonProvider;

  /**
   * Parameter order here, in create and in newInstance must match UserSearchViewModel's
   * constructor. Every type differs, so a misordered call fails to compile rather than misrouting
   * a value.
   */
  public UserSearchViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<UserRepository> userRepositoryProvider,
      a<LocalRepository> localRepositoryProvider,
      a<FollowRepository> followRepositoryProvider,
      a<h_2> searchIndexProvider, a<f_2> gsonProvider) {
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
      a<g.a.q.a> compositeDisposableProvider,
      a<UserRepository> userRepositoryProvider,
      a<LocalRepository> localRepositoryProvider,
      a<FollowRepository> followRepositoryProvider,
      a<h_2> searchIndexProvider, a<f_2> gsonProvider) {
    return new UserSearchViewModel_Factory(compositeDisposableProvider, userRepositoryProvider, localRepositoryProvider, followRepositoryProvider, searchIndexProvider, gsonProvider);
  }

  /**
   * Static path that builds the view model from ready values without going through suppliers.
   */
  public static UserSearchViewModel newInstance(g.a.q.a compositeDisposable,
      UserRepository userRepository, LocalRepository localRepository,
      FollowRepository followRepository, h_2 searchIndex, f_2 gson) {
    return new UserSearchViewModel(compositeDisposable, userRepository, localRepository, followRepository, searchIndex, gson);
  }
}
