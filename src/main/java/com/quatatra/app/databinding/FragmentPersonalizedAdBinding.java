/*
 * Binds the personalized ad layout's progress bar, ad list, message text and refresh root to final
 * fields. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind resolves the children by id, reuses the root as the SwipeRefreshLayout and builds the
 * instance. A missing child makes bind throw with the missing id's resource name instead of
 * returning.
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

public final class FragmentPersonalizedAdBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAds;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMessage;

  private FragmentPersonalizedAdBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewAds,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewAds = recyclerViewAds;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root rather than the parent; attaching happens only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_personalized_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizedAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Every lookup searches the whole tree under rootView; a view with this id but another class
      // fails the assignment with ClassCastException.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_ads;
      RecyclerView recyclerViewAds = rootView.findViewById(id);
      if (recyclerViewAds == null) {
        break missingId;
      }

      // Taken from the root itself, so this field and getRoot() return the same object.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentPersonalizedAdBinding((SwipeRefreshLayout) rootView, progressBar,
          recyclerViewAds, swipeRefreshLayout, tvMessage);
    }
    // id still holds the lookup that failed; if only tv_message is absent, the first two lookups
    // succeed and the message names tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
