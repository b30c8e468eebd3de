/*
 * Dagger entry point that fills a CommentAndReplyEditHistoriesActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.comment;

public interface CommentAndReplyEditHistoriesActivityComponent {
  void inject(CommentAndReplyEditHistoriesActivity view);
}
