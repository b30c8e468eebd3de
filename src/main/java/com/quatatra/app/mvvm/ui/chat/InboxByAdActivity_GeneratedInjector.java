/*
 * Lets Hilt_InboxByAdActivity inject an InboxByAdActivity through its generated component.
 */
package com.quatatra.app.mvvm.ui.chat;

public interface InboxByAdActivity_GeneratedInjector {
  void inject(InboxByAdActivity inboxByAdActivity);
}
