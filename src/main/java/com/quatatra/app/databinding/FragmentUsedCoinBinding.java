/*
 * Binds the fragment_used_coin layout to seven typed view fields plus its root. inflate creates
 * the tree and delegates to bind, which searches the root's subtree for each child ID in a fixed
 * order. The fields cover a retry button, a no-transaction image and label, a no-connection label,
 * a progress bar and a list. The root must be a SwipeRefreshLayout; it serves as both rootView and
 * swipeRefreshLayoutUsedCoin. A missing child stops bind with an exception that names that child's
 * resource.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class FragmentUsedCoinBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button buttonReTry;

  @NonNull
  public final AppCompatImageView imageViewNoTransaction;

  @NonNull
  public final ProgressBar progressBarUsedCoin;

  @NonNull
  public final RecyclerView recyclerViewUsedCoin;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutUsedCoin;

  @NonNull
  public final TextView textViewNoConnectionLabel;

  @NonNull
  public final TextView textViewNoTransaction;

  private FragmentUsedCoinBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button buttonReTry, @NonNull AppCompatImageView imageViewNoTransaction,
      @NonNull ProgressBar progressBarUsedCoin, @NonNull RecyclerView recyclerViewUsedCoin,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutUsedCoin,
      @NonNull TextView textViewNoConnectionLabel, @NonNull TextView textViewNoTransaction) {
    this.rootView = rootView;
    this.buttonReTry = buttonReTry;
    this.imageViewNoTransaction = imageViewNoTransaction;
    this.progressBarUsedCoin = progressBarUsedCoin;
    this.recyclerViewUsedCoin = recyclerViewUsedCoin;
    this.swipeRefreshLayoutUsedCoin = swipeRefreshLayoutUsedCoin;
    this.textViewNoConnectionLabel = textViewNoConnectionLabel;
    this.textViewNoTransaction = textViewNoTransaction;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsedCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still shapes its
    // layout parameters. The addView call attaches it only when asked, and a null parent then
    // fails.
    View root = inflater.inflate(R.layout.fragment_used_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedCoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first null result leaves the block. Views after a
      // missing one are never searched, so only one problem is reported per call.
      id = R.id.button_re_try;
      Button buttonReTry = (Button) rootView.findViewById(id);
      if (buttonReTry == null) {
        break missingId;
      }

      id = R.id.imageView_no_transaction;
      // The view under this ID must be an AppCompatImageView or a subclass. Any other view type
      // passes the null check but fails here with a ClassCastException, not the missing-view
      // error.
      AppCompatImageView imageViewNoTransaction = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewNoTransaction == null) {
        break missingId;
      }

      id = R.id.progressBar_used_coin;
      ProgressBar progressBarUsedCoin = (ProgressBar) rootView.findViewById(id);
      if (progressBarUsedCoin == null) {
        break missingId;
      }

      id = R.id.recycler_view_used_coin;
      RecyclerView recyclerViewUsedCoin = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewUsedCoin == null) {
        break missingId;
      }

      // The swipe layout is the root, so it needs no ID of its own and cannot be missing. It
      // shares one object with rootView.
      SwipeRefreshLayout swipeRefreshLayoutUsedCoin = (SwipeRefreshLayout) rootView;

      id = R.id.textView_no_connection_label;
      TextView textViewNoConnectionLabel = (TextView) rootView.findViewById(id);
      if (textViewNoConnectionLabel == null) {
        break missingId;
      }

      id = R.id.textView_no_transaction;
      TextView textViewNoTransaction = (TextView) rootView.findViewById(id);
      if (textViewNoTransaction == null) {
        break missingId;
      }

      // Arguments follow the field order. Both labels are TextViews, so swapping them would still
      // compile but would bind each field to the other's view.
      return new FragmentUsedCoinBinding((SwipeRefreshLayout) rootView, buttonReTry,
          imageViewNoTransaction, progressBarUsedCoin, recyclerViewUsedCoin,
          swipeRefreshLayoutUsedCoin, textViewNoConnectionLabel, textViewNoTransaction);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
