/*
 * Looks up the four views by id in the inflated root and stores them in the fragment's fields. A
 * missing id or a wrong view type makes the lookup fail.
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

public class AdListFragment_ViewBinding implements Unbinder {
  private AdListFragment fragment;

  public AdListFragment_ViewBinding(AdListFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'mMessageTextView'", TextView.class);
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ads_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  /**
   * Clears the fragment's view fields so they do not outlive the view. A second call throws
   * because the fragment reference was already cleared.
   */
  @Override
  public void unbind() {
    AdListFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mSwipeRefreshLayout = null;
    target.mMessageTextView = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
