/*
 * Fills the userStorage field of a FreeBumpAdActivity with a UserRepository taken from a provider;
 * injectMembers fetches a value on each call and passes it to the static setter, which can also be
 * called directly.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class FreeBumpAdActivity_MembersInjector implements MembersInjector<FreeBumpAdActivity> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public FreeBumpAdActivity_MembersInjector(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static void injectUserRepository(FreeBumpAdActivity instance, UserRepository userRepository) {
    instance.userStorage = userRepository;
  }

  @Override
  public void injectMembers(FreeBumpAdActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }
}
