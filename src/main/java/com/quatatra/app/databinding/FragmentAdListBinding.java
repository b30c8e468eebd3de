/*
 * Binds the ad list fragment layout, whose root is a SwipeRefreshLayout containing a RecyclerView,
 * a message text view and a progress bar. Both inflate overloads create the tree and pass it to
 * bind, which finds the three children by id. The swipe layout is not looked up: it is the root
 * itself, stored in two fields.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class FragmentAdListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView adsRecyclerView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAdListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView adsRecyclerView, @NonNull TextView messageTextView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adsRecyclerView = adsRecyclerView;
    this.messageTextView = messageTextView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run recycler, message, then progress bar, and the first null jumps past the return
    // to the error below.
    missingId: {
      id = R.id.ads_recycler_view;
      RecyclerView adsRecyclerView = rootView.findViewById(id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No id lookup is needed because the swipe layout is the root; a root of any other type
      // throws ClassCastException here before the constructor runs.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root is passed twice, once as rootView and once as swipeRefreshLayout, so getRoot and
      // the field return the same view.
      return new FragmentAdListBinding((SwipeRefreshLayout) rootView, adsRecyclerView,
          messageTextView, progressBar, swipeRefreshLayout);
    }
    // Resolving the name can itself throw Resources.NotFoundException if the id is not in the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
