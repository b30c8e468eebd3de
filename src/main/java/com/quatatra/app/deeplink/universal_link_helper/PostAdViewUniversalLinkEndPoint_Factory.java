/*
 * Builds PostAdViewUniversalLinkEndPoint from a javax.inject provider of UserRepository. create
 * stores the provider; get resolves it once per call and hands the result to newInstance, so each
 * get returns a new endpoint.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import javax.inject.Provider;

public final class PostAdViewUniversalLinkEndPoint_Factory implements Provider<PostAdViewUniversalLinkEndPoint> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PostAdViewUniversalLinkEndPoint_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PostAdViewUniversalLinkEndPoint get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static PostAdViewUniversalLinkEndPoint_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PostAdViewUniversalLinkEndPoint_Factory(userRepositoryProvider);
  }

  /**
   * Constructs the endpoint directly, for callers that already hold a UserRepository.
   */
  public static PostAdViewUniversalLinkEndPoint newInstance(UserRepository userRepository) {
    return new PostAdViewUniversalLinkEndPoint(userRepository);
  }
}
