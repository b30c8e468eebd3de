/*
 * Connects a LoadingHolder's progress-bar layout field to its view and releases it again.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class MessagesRecyclerViewAdapter$LoadingHolder_ViewBinding implements Unbinder {
  private MessagesRecyclerViewAdapter.LoadingHolder target;

  @UiThread
  public MessagesRecyclerViewAdapter$LoadingHolder_ViewBinding(MessagesRecyclerViewAdapter.LoadingHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a LinearLayout, so the item
    // layout must contain it.
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layoutProgressBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessagesRecyclerViewAdapter.LoadingHolder target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutProgressBar = null;
  }
}
