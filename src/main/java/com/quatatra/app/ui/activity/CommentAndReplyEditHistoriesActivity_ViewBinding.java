/*
 * Fills the activity's RecyclerView field from its view hierarchy and clears it on unbind. The
 * single-argument constructor searches the window's decor view, so the content view must already
 * be set.
 */
package com.quatatra.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CommentAndReplyEditHistoriesActivity_ViewBinding implements Unbinder {
  private CommentAndReplyEditHistoriesActivity target;

  public CommentAndReplyEditHistoriesActivity_ViewBinding(CommentAndReplyEditHistoriesActivity target) {
    // Searching from the decor view covers the whole window, toolbar and content alike.
    this(target, target.getWindow().getDecorView());
  }

  public CommentAndReplyEditHistoriesActivity_ViewBinding(CommentAndReplyEditHistoriesActivity target, View source) {
    this.target = target;

    // Throws when the list view is absent, so onCreate can use the field without a null check.
    target.historiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.histories_recycler_view, "field 'historiesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentAndReplyEditHistoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historiesRecyclerView = null;
  }
}
