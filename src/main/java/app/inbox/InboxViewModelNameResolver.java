package app.inbox;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class InboxViewModelNameResolver implements Provider<String> {
  @Override
  public String get() {
    return provideViewModelClassName();
  }

  /**
   * Returns the inbox view model class name after passing it through Preconditions.d.
   */
  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(InboxViewModelName.viewModelClassName());
  }
}
