/*
 * Binds the live ad layout's progress bar, list, empty-message text and refresh root to final
 * fields. An inflate overload builds the tree from the layout resource, then bind looks up each
 * child by id and casts the root. bind then calls the private constructor, so fields never change
 * after construction. The first child that cannot be found makes bind throw NullPointerException
 * with that id's resource name.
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

public final class FragmentLiveAdBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBarLiveAd;

  @NonNull
  public final RecyclerView recyclerViewLiveAd;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutLiveAd;

  @NonNull
  public final TextView textViewEmptyMessage;

  private FragmentLiveAdBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBarLiveAd, @NonNull RecyclerView recyclerViewLiveAd,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutLiveAd,
      @NonNull TextView textViewEmptyMessage) {
    this.rootView = rootView;
    this.progressBarLiveAd = progressBarLiveAd;
    this.recyclerViewLiveAd = recyclerViewLiveAd;
    this.swipeRefreshLayoutLiveAd = swipeRefreshLayoutLiveAd;
    this.textViewEmptyMessage = textViewEmptyMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; attaching is
    // done afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_live_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches rootView and all of its descendants; a view found under this id but
      // of another class fails the assignment with ClassCastException.
      id = R.id.progressBarLiveAd;
      ProgressBar progressBarLiveAd = rootView.findViewById(id);
      if (progressBarLiveAd == null) {
        break missingId;
      }

      id = R.id.recyclerViewLiveAd;
      RecyclerView recyclerViewLiveAd = rootView.findViewById(id);
      if (recyclerViewLiveAd == null) {
        break missingId;
      }

      // No lookup for this field: it is the root cast to its type, so it and rootView are one
      // object.
      SwipeRefreshLayout swipeRefreshLayoutLiveAd = (SwipeRefreshLayout) rootView;

      id = R.id.textViewEmptyMessage;
      TextView textViewEmptyMessage = rootView.findViewById(id);
      if (textViewEmptyMessage == null) {
        break missingId;
      }

      return new FragmentLiveAdBinding((SwipeRefreshLayout) rootView, progressBarLiveAd,
          recyclerViewLiveAd, swipeRefreshLayoutLiveAd, textViewEmptyMessage);
    }
    // Reached only by a break; id holds the lookup that failed, for example textViewEmptyMessage
    // when just that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
