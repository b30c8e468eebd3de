/*
 * Gives typed access to the root and ten descendant views of the activity_coin_list layout, with
 * the root repeated as rootLayout. inflate builds the tree from that layout and passes its root to
 * bind, which checks each id in turn and throws naming the first one absent. Views are held only
 * by reference, so changes made through the fields act on the displayed tree.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

public final class ActivityCoinListBinding {
  /**
   * Root of the tree; rootLayout holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from rootView in bind rather than found by id, so it is never null once bind has returned.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvQuataTraCoinDescription;

  @NonNull
  public final TextView tvQuataTraCoinTitle;

  /**
   * Private: bind is the only caller, and it passes only views whose lookups returned non-null.
   */
  private ActivityCoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull RelativeLayout layoutBalance,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvCurrentBalance, @NonNull TextView tvQuataTraCoinDescription,
      @NonNull TextView tvQuataTraCoinTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.layoutBalance = layoutBalance;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvQuataTraCoinDescription = tvQuataTraCoinDescription;
    this.tvQuataTraCoinTitle = tvQuataTraCoinTitle;
  }

  /**
   * Delegates to getRoot_2, so the View and ConstraintLayout accessors return one object.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the layout params declared on the
   * root element are not applied by the inflater.
   */
  @NonNull
  public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root, which bind needs, and parent only
    // supplies layout params; a true attachToParent relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.activity_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // Every lookup that returns null breaks here with id set to that lookup's id, so later views
    // are not searched and the exception names only the first missing one.
    missingId: {
      id = R.id.ivCoin;
      AppCompatImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      RelativeLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast, not lookup: a root of another class throws ClassCastException here, after the first
      // five ids are checked and before toolbar and the four text views.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = rootView.findViewById(id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = rootView.findViewById(id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvQuataTraCoinDescription;
      TextView tvQuataTraCoinDescription = rootView.findViewById(id);
      if (tvQuataTraCoinDescription == null) {
        break missingId;
      }

      id = R.id.tvQuataTraCoinTitle;
      TextView tvQuataTraCoinTitle = rootView.findViewById(id);
      if (tvQuataTraCoinTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is passed both as rootView and as rootLayout.
      return new ActivityCoinListBinding((ConstraintLayout) rootView, ivCoin, layoutBalance,
          nestedScrollView, progressBar, recyclerView, rootLayout, toolbar, tvBalanceLabel,
          tvCurrentBalance, tvQuataTraCoinDescription, tvQuataTraCoinTitle);
    }
    // getResourceName turns the int id into a readable resource name, so a missing progressBar,
    // for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
