/*
 * Binds the hidden-ads fragment layout, a SwipeRefreshLayout root holding a progress bar, a
 * recycler view and an empty-message text view. The inflate overloads build the tree and call
 * bind. bind finds the three children by id, reuses the root as the swipe layout, and throws with
 * the resource name of the first id that returned null.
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

public final class FragmentHiddenAdBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBarHiddenAd;

  @NonNull
  public final RecyclerView recyclerViewHiddenAd;

  /**
   * Holds the same object as rootView, because bind fills both from the root rather than by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHiddenAd;

  @NonNull
  public final TextView textViewEmptyMessage;

  private FragmentHiddenAdBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBarHiddenAd, @NonNull RecyclerView recyclerViewHiddenAd,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHiddenAd,
      @NonNull TextView textViewEmptyMessage) {
    this.rootView = rootView;
    this.progressBarHiddenAd = progressBarHiddenAd;
    this.recyclerViewHiddenAd = recyclerViewHiddenAd;
    this.swipeRefreshLayoutHiddenAd = swipeRefreshLayoutHiddenAd;
    this.textViewEmptyMessage = textViewEmptyMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached solely by the conditional
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hidden_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run progressBarHiddenAd, recyclerViewHiddenAd, then textViewEmptyMessage. The first
    // null breaks out, so a layout missing both the recycler and the message reports the recycler.
    missingId: {
      id = R.id.progressBarHiddenAd;
      ProgressBar progressBarHiddenAd = rootView.findViewById(id);
      if (progressBarHiddenAd == null) {
        break missingId;
      }

      id = R.id.recyclerViewHiddenAd;
      RecyclerView recyclerViewHiddenAd = rootView.findViewById(id);
      if (recyclerViewHiddenAd == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, and id is left unchanged for the next lookup to overwrite.
      SwipeRefreshLayout swipeRefreshLayoutHiddenAd = (SwipeRefreshLayout) rootView;

      id = R.id.textViewEmptyMessage;
      TextView textViewEmptyMessage = rootView.findViewById(id);
      if (textViewEmptyMessage == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayoutHiddenAd both receive the root, so getRoot and the field
      // refer to one view.
      return new FragmentHiddenAdBinding((SwipeRefreshLayout) rootView, progressBarHiddenAd,
          recyclerViewHiddenAd, swipeRefreshLayoutHiddenAd, textViewEmptyMessage);
    }
    // id here is whichever lookup last returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
