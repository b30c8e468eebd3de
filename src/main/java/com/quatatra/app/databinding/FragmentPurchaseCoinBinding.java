/*
 * Binds the coin purchase layout's retry button, empty-state image and texts, progress bar, list
 * and refresh root to final fields. An inflate overload builds the view tree from the layout
 * resource, and bind fills every field from it. bind makes six lookups by id, then casts the root
 * for the remaining field. If a lookup returns null, bind throws before the private constructor
 * runs, so every instance holds non-null views.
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

public final class FragmentPurchaseCoinBinding implements ViewBinding {
  /**
   * Top of the tree, shared with swipeRefreshLayoutPurchaseCoin because bind passes the root for
   * both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button buttonReTry;

  @NonNull
  public final AppCompatImageView imageViewNoTransaction;

  @NonNull
  public final ProgressBar progressBarPurchaseCoin;

  @NonNull
  public final RecyclerView recyclerViewPurchaseCoin;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutPurchaseCoin;

  @NonNull
  public final TextView textViewNoConnectionLabel;

  @NonNull
  public final TextView textViewNoTransaction;

  private FragmentPurchaseCoinBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button buttonReTry, @NonNull AppCompatImageView imageViewNoTransaction,
      @NonNull ProgressBar progressBarPurchaseCoin, @NonNull RecyclerView recyclerViewPurchaseCoin,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutPurchaseCoin,
      @NonNull TextView textViewNoConnectionLabel, @NonNull TextView textViewNoTransaction) {
    this.rootView = rootView;
    this.buttonReTry = buttonReTry;
    this.imageViewNoTransaction = imageViewNoTransaction;
    this.progressBarPurchaseCoin = progressBarPurchaseCoin;
    this.recyclerViewPurchaseCoin = recyclerViewPurchaseCoin;
    this.swipeRefreshLayoutPurchaseCoin = swipeRefreshLayoutPurchaseCoin;
    this.textViewNoConnectionLabel = textViewNoConnectionLabel;
    this.textViewNoTransaction = textViewNoTransaction;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root is not attached and takes no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs; addView attaches
    // it afterwards only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order: button, image, progress bar, list, then the two texts. If
      // both the list and the no-transaction text are missing, only the list's id is reported.
      id = R.id.button_re_try;
      Button buttonReTry = rootView.findViewById(id);
      if (buttonReTry == null) {
        break missingId;
      }

      id = R.id.imageView_no_transaction;
      // findViewById casts its result to the declared type, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException on assignment.
      AppCompatImageView imageViewNoTransaction = rootView.findViewById(id);
      if (imageViewNoTransaction == null) {
        break missingId;
      }

      id = R.id.progressBar_purchase_coin;
      ProgressBar progressBarPurchaseCoin = rootView.findViewById(id);
      if (progressBarPurchaseCoin == null) {
        break missingId;
      }

      id = R.id.recycler_view_purchase_coin;
      RecyclerView recyclerViewPurchaseCoin = rootView.findViewById(id);
      if (recyclerViewPurchaseCoin == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no lookup is needed; a layout rooted in another
      // type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayoutPurchaseCoin = (SwipeRefreshLayout) rootView;

      id = R.id.textView_no_connection_label;
      TextView textViewNoConnectionLabel = rootView.findViewById(id);
      if (textViewNoConnectionLabel == null) {
        break missingId;
      }

      id = R.id.textView_no_transaction;
      TextView textViewNoTransaction = rootView.findViewById(id);
      if (textViewNoTransaction == null) {
        break missingId;
      }

      // Seven views plus the root go to the constructor in declaration order; a wrong argument
      // order would place views in the wrong fields.
      return new FragmentPurchaseCoinBinding((SwipeRefreshLayout) rootView, buttonReTry,
          imageViewNoTransaction, progressBarPurchaseCoin, recyclerViewPurchaseCoin,
          swipeRefreshLayoutPurchaseCoin, textViewNoConnectionLabel, textViewNoTransaction);
    }
    // Only reached through a break, with id set to the lookup that failed; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
