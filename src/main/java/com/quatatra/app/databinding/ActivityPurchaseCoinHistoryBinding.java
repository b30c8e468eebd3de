/*
 * Inflates or wraps the coin purchase history screen and exposes its toolbar and a tab strip
 * paired with a ViewPager. bind checks three ids in order beneath a ConstraintLayout root. It
 * either returns one holder with fixed references or throws, naming the first missing id. No tabs,
 * pages or adapter are set up here; the tab strip and pager are only located.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class ActivityPurchaseCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutPurchaseCoinHistory;

  @NonNull
  public final Toolbar toolbarPurchaseCoinHistory;

  @NonNull
  public final ViewPager viewPagerPurchaseCoinHistory;

  private ActivityPurchaseCoinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutPurchaseCoinHistory,
      @NonNull Toolbar toolbarPurchaseCoinHistory, @NonNull ViewPager viewPagerPurchaseCoinHistory) {
    this.rootView = rootView;
    this.tabLayoutPurchaseCoinHistory = tabLayoutPurchaseCoinHistory;
    this.toolbarPurchaseCoinHistory = toolbarPurchaseCoinHistory;
    this.viewPagerPurchaseCoinHistory = viewPagerPurchaseCoinHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the return is always the layout root; the
    // parent contributes layout params only.
    View root = inflater.inflate(R.layout.activity_purchase_coin_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCoinHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first null lookup breaks to the throw with id still naming it; only three successes
    // reach the return.
    missingId: {
      id = R.id.tab_layout_purchase_coin_history;
      TabLayout tabLayoutPurchaseCoinHistory = rootView.findViewById(id);
      if (tabLayoutPurchaseCoinHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_purchase_coin_history;
      Toolbar toolbarPurchaseCoinHistory = rootView.findViewById(id);
      if (toolbarPurchaseCoinHistory == null) {
        break missingId;
      }

      id = R.id.view_pager_purchase_coin_history;
      ViewPager viewPagerPurchaseCoinHistory = rootView.findViewById(id);
      if (viewPagerPurchaseCoinHistory == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is some other type, even
      // though all three views were found.
      return new ActivityPurchaseCoinHistoryBinding((ConstraintLayout) rootView,
          tabLayoutPurchaseCoinHistory, toolbarPurchaseCoinHistory, viewPagerPurchaseCoinHistory);
    }
    // For example, with the tab layout and toolbar present but no pager, id holds
    // R.id.view_pager_purchase_coin_history, and the message ends with a name of the form
    // package:id/view_pager_purchase_coin_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
