/*
 * Fills the userRepository field of AboutSellerAdFragment. injectMembers takes a repository from
 * the provider on every call and assigns it through the static injectUserRepository, which callers
 * already holding a repository can also use directly.
 */
package com.quatatra.app.mvvm.ui.home.profile.about;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import dagger.MembersInjector;

public final class AboutSellerAdFragment_MembersInjector implements MembersInjector<AboutSellerAdFragment> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public AboutSellerAdFragment_MembersInjector(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static void injectUserRepository(AboutSellerAdFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @Override
  public void injectMembers(AboutSellerAdFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }
}
