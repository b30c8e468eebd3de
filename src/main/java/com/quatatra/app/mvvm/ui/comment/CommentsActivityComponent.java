/*
 * Dagger entry point that fills a CommentsActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.comment;

public interface CommentsActivityComponent {
    void inject(CommentsActivity commentView);

}
