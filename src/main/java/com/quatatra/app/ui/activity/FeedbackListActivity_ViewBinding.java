/*
 * Connects the activity's list, progress bar and empty-message fields to views looked up by ID,
 * and sets them to null on unbind. The one-argument constructor searches the window's decor view,
 * so it must run after the content view is set. A second unbind throws because the target is
 * already cleared.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class FeedbackListActivity_ViewBinding implements Unbinder {
  private FeedbackListActivity target;

  public FeedbackListActivity_ViewBinding(FeedbackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackListActivity_ViewBinding(FeedbackListActivity target, View source) {
    this.target = target;

    target.feedbackListRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedback_list_recycler_view, "field 'feedbackListRecyclerView'", RecyclerView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so this binding no longer holds the activity.
    this.target = null;

    target.feedbackListRecyclerView = null;
    target.loadingProgressBar = null;
    target.messageTextView = null;
  }
}
