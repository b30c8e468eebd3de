/*
 * Sets InboxByAdActivity's single injected field: injectMembers takes a UserRepository from the
 * stored provider and assigns it through the static setter.
 */
package com.quatatra.app.mvvm.ui.chat;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class InboxByAdActivity_MembersInjector implements MembersInjector<InboxByAdActivity> {
  private final javax.inject.Provider<UserRepository> factoryProvider;

  public InboxByAdActivity_MembersInjector(javax.inject.Provider<UserRepository> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Writes the activity's userRepository field directly, so that field must stay visible to this
   * package.
   */
  public static void injectUserRepository(InboxByAdActivity instance, UserRepository factory) {
    instance.userRepository = factory;
  }

  @Override
  public void injectMembers(InboxByAdActivity instance) {
    injectUserRepository(instance, factoryProvider.get());
  }
}
