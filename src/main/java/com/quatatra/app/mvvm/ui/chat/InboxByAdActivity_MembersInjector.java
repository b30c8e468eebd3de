package com.quatatra.app.mvvm.ui.chat;

import nc.a_2;

import repository.UserRepository;

/**
 * Sets InboxByAdActivity's userRepository field during injection.
 */
public final class InboxByAdActivity_MembersInjector implements a_2<InboxByAdActivity> {
  public static void injectFactory(InboxByAdActivity instance, UserRepository factory) {
    instance.userRepository = factory;
  }
}
