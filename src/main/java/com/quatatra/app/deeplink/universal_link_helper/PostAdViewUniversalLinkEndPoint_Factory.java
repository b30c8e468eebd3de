package com.quatatra.app.deeplink.universal_link_helper;

import repository.UserRepository;

import sd.a_2;

/**
 * Provider-backed factory. Each get() builds a new endpoint from the current repository.
 */
public final class PostAdViewUniversalLinkEndPoint_Factory implements a_2<PostAdViewUniversalLinkEndPoint> {
  private final a_2<UserRepository> userRepositoryProvider;

  public PostAdViewUniversalLinkEndPoint_Factory(
      a_2<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PostAdViewUniversalLinkEndPoint get() {
    // A new instance is made on every call, with no caching.
    return newInstance(userRepositoryProvider.get());
  }

  public static PostAdViewUniversalLinkEndPoint_Factory create(
      a_2<UserRepository> userRepositoryProvider) {
    return new PostAdViewUniversalLinkEndPoint_Factory(userRepositoryProvider);
  }

  public static PostAdViewUniversalLinkEndPoint newInstance(UserRepository userRepository) {
    return new PostAdViewUniversalLinkEndPoint(userRepository);
  }
}
