/*
 * Looks up the progress bar, message text and user list by id under a root view and stores them
 * into SearchUsersActivity's fields; unbind clears them once.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class SearchUsersActivity_ViewBinding implements Unbinder {

  private SearchUsersActivity target;

  public SearchUsersActivity_ViewBinding(SearchUsersActivity target) {
    // The decor view is the search root, so all three ids must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchUsersActivity_ViewBinding(SearchUsersActivity target, View source) {
    this.target = target;

    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.users_recycler_view, "field 'usersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchUsersActivity target = this.target;
    // A second unbind throws because target was nulled the first time; no listeners are attached
    // here, so only fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressBar = null;
    target.messageTextView = null;
    target.usersRecyclerView = null;
  }
}
