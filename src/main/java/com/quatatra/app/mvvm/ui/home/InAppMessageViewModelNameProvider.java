package com.quatatra.app.mvvm.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings(value={"rawtypes"})
public final class InAppMessageViewModelNameProvider implements Factory {
  @Override
  public String get() {
    return provide();
  }

  // Returns the InAppMessageViewModel class name. It is passed through Preconditions.checkNotNullFromProvides before
  // being returned.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InAppMessageViewModelName.getName());
  }
}
