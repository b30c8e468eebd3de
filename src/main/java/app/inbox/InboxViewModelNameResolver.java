package app.inbox;

import sd.a_2;

import wc.d_2;

public final class InboxViewModelNameResolver implements a_2 {
  /**
   * Returns the inbox view model class name after passing it through d_2.d.
   */
  public static String provideViewModelClassName() {
    return d_2.d(InboxViewModelName.viewModelClassName());
  }
}
