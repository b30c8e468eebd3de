/*
 * Declares one method that fills the dependencies of an InboxFragment.
 */
package com.quatatra.app.mvvm.ui.home.inbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
