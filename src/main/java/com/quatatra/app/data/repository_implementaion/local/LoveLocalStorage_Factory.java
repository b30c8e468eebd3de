/*
 * Builds LoveLocalStorage objects for dependency injection. The factory holds one provider for the
 * user repository and one for the local repository. Each get call asks both providers for a value
 * and passes them to the LoveLocalStorage constructor through newInstance, user repository first.
 */
package com.quatatra.app.data.repository_implementaion.local;

import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import javax.inject.Provider;

public final class LoveLocalStorage_Factory implements Provider<LoveLocalStorage> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public LoveLocalStorage_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public LoveLocalStorage get() {
    return newInstance(userRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static LoveLocalStorage_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new LoveLocalStorage_Factory(userRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Callers that already hold both repositories can use this directly and skip the providers.
   */
  public static LoveLocalStorage newInstance(UserRepository userRepository,
      LocalRepository localRepository) {
    return new LoveLocalStorage(userRepository, localRepository);
  }
}
