/*
 * Wires the replies screen's list, progress bar, reply input and post button to
 * CommentRepliesActivity and undoes the wiring on unbind. The post button forwards its clicks to
 * onClickPostReply. The button view is kept in a field only so unbind can detach its listener
 * later.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CommentRepliesActivity_ViewBinding implements Unbinder {
  private CommentRepliesActivity target;

  /**
   * Kept so unbind can remove the click listener; the activity has no field for this view.
   */
  private View view7f09036c;

  public CommentRepliesActivity_ViewBinding(CommentRepliesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentRepliesActivity_ViewBinding(final CommentRepliesActivity target, View source) {
    this.target = target;

    target.commentAndRepliesRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_and_replies_recycler_view, "field 'commentAndRepliesRecyclerView'", RecyclerView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.replyEditText = Utils.findRequiredViewAsType(source, R.id.reply_edit_text, "field 'replyEditText'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.post_reply_app_compat_image_view, "method 'onClickPostReply'");
    view7f09036c = view;
    // DebouncingOnClickListener lets one click through and ignores any others until the main
    // thread has handled its next message, so a quick double tap posts a reply once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPostReply();
      }
    });
  }

  @Override
  public void unbind() {
    CommentRepliesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentAndRepliesRecyclerView = null;
    target.loadingProgressBar = null;
    target.replyEditText = null;

    // Detaching the listener drops its reference to the activity, so a click arriving after unbind
    // cannot reach a torn-down screen.
    view7f09036c.setOnClickListener(null);
    view7f09036c = null;
  }
}
