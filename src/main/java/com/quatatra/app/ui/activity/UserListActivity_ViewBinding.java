/*
 * Binds the single loading progress bar in UserListActivity's layout to its loadingProgressBar
 * field, and nulls that field on unbind. No listeners are attached, so the field is all unbind
 * resets, and calling unbind twice throws.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class UserListActivity_ViewBinding implements Unbinder {
  private UserListActivity target;

  public UserListActivity_ViewBinding(UserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserListActivity_ViewBinding(UserListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no loading_progress_bar or if that view is not a ProgressBar.
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressBar = null;
  }
}
