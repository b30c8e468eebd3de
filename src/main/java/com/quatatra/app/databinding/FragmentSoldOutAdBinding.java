/*
 * Wraps the views of the fragment_sold_out_ad layout in typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up a progress bar, a list and an empty-message text by
 * ID. The root must itself be a SwipeRefreshLayout, and it is exposed through both getRoot and
 * swipeRefreshLayoutSoldAd. If any of the three child IDs is missing, bind throws instead of
 * returning a partly filled binding.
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

public final class FragmentSoldOutAdBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBarSoldAd;

  @NonNull
  public final RecyclerView recyclerViewSoldAd;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutSoldAd;

  @NonNull
  public final TextView textViewEmptyMessage;

  private FragmentSoldOutAdBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBarSoldAd, @NonNull RecyclerView recyclerViewSoldAd,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutSoldAd,
      @NonNull TextView textViewEmptyMessage) {
    this.rootView = rootView;
    this.progressBarSoldAd = progressBarSoldAd;
    this.recyclerViewSoldAd = recyclerViewSoldAd;
    this.swipeRefreshLayoutSoldAd = swipeRefreshLayoutSoldAd;
    this.textViewEmptyMessage = textViewEmptyMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoldOutAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoldOutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout parameters here.
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sold_out_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoldOutAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.progressBarSoldAd;
      ProgressBar progressBarSoldAd = (ProgressBar) rootView.findViewById(id);
      if (progressBarSoldAd == null) {
        break missingId;
      }

      id = R.id.recyclerViewSoldAd;
      RecyclerView recyclerViewSoldAd = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSoldAd == null) {
        break missingId;
      }

      // This view is not looked up: it is the root itself. So this field and rootView hold the
      // same object, and a root of any other type fails this cast with a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayoutSoldAd = (SwipeRefreshLayout) rootView;

      id = R.id.textViewEmptyMessage;
      TextView textViewEmptyMessage = (TextView) rootView.findViewById(id);
      if (textViewEmptyMessage == null) {
        break missingId;
      }

      return new FragmentSoldOutAdBinding((SwipeRefreshLayout) rootView, progressBarSoldAd,
          recyclerViewSoldAd, swipeRefreshLayoutSoldAd, textViewEmptyMessage);
    }
    // id still holds the last ID tried, which is the first missing one in lookup order. For
    // example, if both the progress bar and the list are absent, only the progress bar's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
