/*
 * A Dagger Factory that supplies HomeViewModelName's string. provide() passes it through
 * Preconditions.checkNotNullFromProvides, which throws if the value is null. The Factory is raw,
 * so get() can return String.
 */
package com.quatatra.app.mvvm.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings(value={"rawtypes"})
public final class HomeViewModelNameProvider implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelName.getName());
  }
}
