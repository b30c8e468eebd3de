/*
 * Binds InboxByAdActivity's list, progress bar and message text to views in its layout. There are
 * no click bindings, and unbind only clears these three fields.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class InboxByAdActivity_ViewBinding implements Unbinder {
  private InboxByAdActivity target;

  public InboxByAdActivity_ViewBinding(InboxByAdActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InboxByAdActivity_ViewBinding(InboxByAdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.inboxItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.inbox_items_recycler_view, "field 'inboxItemsRecyclerView'", RecyclerView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    InboxByAdActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inboxItemsRecyclerView = null;
    target.loadingProgressBar = null;
    target.messageTextView = null;
  }
}
