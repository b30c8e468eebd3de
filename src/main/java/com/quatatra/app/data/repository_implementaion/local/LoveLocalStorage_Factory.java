package com.quatatra.app.data.repository_implementaion.local;

import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import h.a.a;

/**
 * Each get call builds a new LoveLocalStorage from fresh provider values, so nothing here caches
 * the instance.
 */
public final class LoveLocalStorage_Factory implements a<LoveLocalStorage> {
  private final a<UserRepository> userRepositoryProvider;

  private final a<LocalRepository> localRepositoryProvider;

  public LoveLocalStorage_Factory(a<UserRepository> userRepositoryProvider,
      a<LocalRepository> localRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public LoveLocalStorage get() {
    return newInstance(userRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static LoveLocalStorage_Factory create(a<UserRepository> userRepositoryProvider,
      a<LocalRepository> localRepositoryProvider) {
    return new LoveLocalStorage_Factory(userRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Creates the storage directly from ready repositories, without going through providers.
   */
  public static LoveLocalStorage newInstance(UserRepository userRepository,
      LocalRepository localRepository) {
    return new LoveLocalStorage(userRepository, localRepository);
  }
}
