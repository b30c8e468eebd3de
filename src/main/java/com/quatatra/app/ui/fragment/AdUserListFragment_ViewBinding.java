/*
 * Binds the four views of an AdUserListFragment by id and clears them again on unbind. The
 * constructor looks up each view in the given root and casts it to the field's type, and unbind
 * may run only once.
 */
package com.quatatra.app.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class AdUserListFragment_ViewBinding implements Unbinder {
  private AdUserListFragment target;

  public AdUserListFragment_ViewBinding(AdUserListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another type, and the quoted field
    // name goes into that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'mMessageTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ads_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AdUserListFragment target = this.target;
    // target is cleared on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mMessageTextView = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
