package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class FreeBumpAdActivity_MembersInjector implements MembersInjector<FreeBumpAdActivity> {
  /**
   * Writes the user repository into the field named userStorage, so that field must not be
   * private.
   */
  public static void injectDependency(FreeBumpAdActivity instance, UserRepository userRepository) {
    instance.userStorage = userRepository;
  }
}
