/*
 * Wires the comments screen's list, message label, progress bar, comment input and post button to
 * CommentsActivity, and reverses all of it on unbind. Clicks on the post button are debounced and
 * forwarded to onClickPostComment. Every view field is filled by a required lookup, so a missing
 * or wrongly typed view fails at construction rather than later.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  /**
   * Holds the post button only for unbind; without it the listener could not be removed.
   */
  private View view7f09036a;

  public CommentsActivity_ViewBinding(CommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the view is absent, so construction either fills every field or
   * fails.
   */
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    target.commentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.comments_recycler_view, "field 'commentsRecyclerView'", RecyclerView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.post_comment_app_compat_image_view, "method 'onClickPostComment'");
    view7f09036a = view;
    // Repeated taps within one main-thread message cycle count once, so the comment is not posted
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPostComment();
      }
    });
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsRecyclerView = null;
    target.messageTextView = null;
    target.loadingProgressBar = null;
    target.commentEditText = null;

    // Clearing the listener here means the anonymous listener, which captures target, no longer
    // keeps the activity reachable through the button.
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
  }
}
