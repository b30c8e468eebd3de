/*
 * Binds the home fragment's swipe-refresh container, verified frame layout, request text, close
 * image and main recycler view to fields on the fragment. Unbind clears these fields again.
 */
package com.quatatra.app.ui.activity.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Every lookup here is required: findRequiredViewAsType throws IllegalStateException if the id
    // is missing from source or has the wrong type. The fragment layout must therefore contain all
    // five ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mVerifiedLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_verified, "field 'mVerifiedLayout'", FrameLayout.class);
    target.mVerifyTextView = Utils.findRequiredViewAsType(source, R.id.textView_request_otp, "field 'mVerifyTextView'", TextView.class);
    target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.imageView_close, "field 'mCloseImageView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Because this.target is cleared first, a repeated unbind throws instead of running again. The
    // nulls below then release the fragment's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mVerifiedLayout = null;
    target.mVerifyTextView = null;
    target.mCloseImageView = null;
    target.recyclerView = null;
  }
}
