/*
 * Connects the history row's two text views to their HistoryViewHolder fields and clears them
 * again on request. Lookups happen once, when the holder is bound to its item view.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CommentAndReplyEditHistoriesActivity$HistoriesRecyclerViewAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private CommentAndReplyEditHistoriesActivity.HistoriesRecyclerViewAdapter.HistoryViewHolder target;

  public CommentAndReplyEditHistoriesActivity$HistoriesRecyclerViewAdapter$HistoryViewHolder_ViewBinding(CommentAndReplyEditHistoriesActivity.HistoriesRecyclerViewAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    // A missing view or one of the wrong type throws here, so the holder never runs with a null or
    // mistyped label.
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentAndReplyEditHistoriesActivity.HistoriesRecyclerViewAdapter.HistoryViewHolder target = this.target;
    // Unbinding is one-shot: a second call finds target cleared and throws, so callers must not
    // unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTextView = null;
    target.timeTextView = null;
  }
}
