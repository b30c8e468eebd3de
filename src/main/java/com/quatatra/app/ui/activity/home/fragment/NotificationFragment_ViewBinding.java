/*
 * Wires the fragment's swipe-refresh layout, message text and progress bar from its root view into
 * its fields, and clears them again in unbind. The fragment calls ButterKnife.bind in onCreateView
 * before it touches any of the three, because they stay null until this constructor runs.
 */
package com.quatatra.app.ui.activity.home.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class NotificationFragment_ViewBinding implements Unbinder {

  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
            "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view,
        "field 'mMessageTextView'", TextView.class);

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar,
            "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind is rejected; after the first one, the fragment's three view fields are null
    // again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mMessageTextView = null;
    target.mProgressBar = null;
  }
}
