/*
 * Dagger entry point that fills a CommentRepliesActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.comment;

public interface CommentRepliesActivityComponent {
    void inject(CommentRepliesActivity commentRepliesView);
}
