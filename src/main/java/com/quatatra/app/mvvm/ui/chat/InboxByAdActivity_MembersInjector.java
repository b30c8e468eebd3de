package com.quatatra.app.mvvm.ui.chat;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

/**
 * Sets InboxByAdActivity's userRepository field during injection.
 */
public final class InboxByAdActivity_MembersInjector implements MembersInjector<InboxByAdActivity> {
  public static void injectFactory(InboxByAdActivity instance, UserRepository factory) {
    instance.userRepository = factory;
  }
}
