/*
 * Binds the footer LoadingHolder to the progress-bar container of the loading row, and releases
 * that reference in unbind, which throws if called a second time.
 */
package com.quatatra.app.ui.activity.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class NotificationFragment$ActivitiesRecyclerViewAdapter$LoadingHolder_ViewBinding implements Unbinder {
  private NotificationFragment.ActivitiesRecyclerViewAdapter.LoadingHolder target;

  @UiThread
  public NotificationFragment$ActivitiesRecyclerViewAdapter$LoadingHolder_ViewBinding(NotificationFragment.ActivitiesRecyclerViewAdapter.LoadingHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the row has no R.id.layout_progress_bar view or that view is not a
    // LinearLayout.
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layoutProgressBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment.ActivitiesRecyclerViewAdapter.LoadingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutProgressBar = null;
  }
}
