/*
 * Returns the inbox view model's fully qualified class name as a fixed string.
 */
package app.inbox;

public final class InboxViewModelName {
  public static String viewModelClassName() {
    return "com.quatatra.app.mvvm.ui.home.inbox.InboxViewModel";
  }
}
