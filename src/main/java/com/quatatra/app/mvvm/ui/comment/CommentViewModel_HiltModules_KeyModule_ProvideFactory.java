/*
 * Provides the String from CommentViewModel_HiltModules.KeyModule.provide as a Dagger Factory; get
 * forwards to the static provide, and create returns the lone instance kept in InstanceHolder.
 */
package com.quatatra.app.mvvm.ui.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated key factory: provides CommentViewModel's view-model map key (its fully qualified class name).
 */
public final class CommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached: each call asks the module again and null-checks the result.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
