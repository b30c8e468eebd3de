/*
 * Builds a holder of typed references to the views of the ad-insert-limit layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads create the tree and pass its root
 * to bind, which also accepts a tree inflated elsewhere. bind resolves each required child by id
 * in a fixed order and throws naming the first one that is absent; otherwise the private
 * constructor stores the views in final fields. getRoot and rootLayout give back the same root
 * view.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

/**
 * Each public field is final and set only after bind has found every view, so no field of a live
 * instance is null.
 */
public final class ActivityAdInsertLimitBinding implements ViewBinding {
  /**
   * Filled with the same object as rootLayout, since bind uses the passed root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView imageViewLock;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  /**
   * The root view itself rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvCategoryLimitTitle;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvExtraAdLimitBody;

  @NonNull
  public final TextView tvExtraAdTitle;

  @NonNull
  public final TextView tvLiveHideAdBody;

  @NonNull
  public final TextView tvLiveHideAdTitle;

  @NonNull
  public final TextView tvNoAds;

  @NonNull
  public final TextView tvNoAdsLabel;

  @NonNull
  public final TextView tvNoCoins;

  @NonNull
  public final TextView tvNoCoinsLabel;

  /**
   * Private, so the only path to an instance is bind, which checks every argument for null first.
   */
  private ActivityAdInsertLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView imageViewLock,
      @NonNull AppCompatImageView ivCategory, @NonNull AppCompatImageView ivCoin,
      @NonNull RelativeLayout layoutBalance, @NonNull ConstraintLayout layoutCategory,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewCategory, @NonNull ConstraintLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvCategoryLimitTitle, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvExtraAdLimitBody, @NonNull TextView tvExtraAdTitle,
      @NonNull TextView tvLiveHideAdBody, @NonNull TextView tvLiveHideAdTitle,
      @NonNull TextView tvNoAds, @NonNull TextView tvNoAdsLabel, @NonNull TextView tvNoCoins,
      @NonNull TextView tvNoCoinsLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageViewLock = imageViewLock;
    this.ivCategory = ivCategory;
    this.ivCoin = ivCoin;
    this.layoutBalance = layoutBalance;
    this.layoutCategory = layoutCategory;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvCategoryLimitTitle = tvCategoryLimitTitle;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvExtraAdLimitBody = tvExtraAdLimitBody;
    this.tvExtraAdTitle = tvExtraAdTitle;
    this.tvLiveHideAdBody = tvLiveHideAdBody;
    this.tvLiveHideAdTitle = tvLiveHideAdTitle;
    this.tvNoAds = tvNoAds;
    this.tvNoAdsLabel = tvNoAdsLabel;
    this.tvNoCoins = tvNoCoins;
    this.tvNoCoinsLabel = tvNoCoinsLabel;
  }

  /**
   * Returns the outermost view, which a caller adds to the screen, for example with
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from any container.
   */
  @NonNull
  public static ActivityAdInsertLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityAdInsertLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; attaching happens by
    // hand below so the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_ad_insert_limit, parent, false);
    // With a null parent and a true flag, addView is called on null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also used for a tree inflated by other means; the passed view must be a ConstraintLayout,
   * because it is cast for the root fields.
   */
  @NonNull
  public static ActivityAdInsertLimitBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the error below names the first view
    // that could not be found.
    int id;
    // A null result from any lookup breaks out of this block to the error path, and the checks
    // after it are skipped; for example, a missing tvCurrentBalance leaves id at that value even
    // if later views are missing too.
    missingId: {
      id = R.id.btnContinue;
      // findViewById searches rootView and every descendant and returns the first match.
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView_lock;
      AppCompatImageView imageViewLock = rootView.findViewById(id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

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

      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = rootView.findViewById(id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      // No lookup here; this cast throws ClassCastException if the root is not a ConstraintLayout.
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

      id = R.id.tvCategoryLimitTitle;
      TextView tvCategoryLimitTitle = rootView.findViewById(id);
      if (tvCategoryLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = rootView.findViewById(id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvExtraAdLimitBody;
      TextView tvExtraAdLimitBody = rootView.findViewById(id);
      if (tvExtraAdLimitBody == null) {
        break missingId;
      }

      id = R.id.tvExtraAdTitle;
      TextView tvExtraAdTitle = rootView.findViewById(id);
      if (tvExtraAdTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveHideAdBody;
      TextView tvLiveHideAdBody = rootView.findViewById(id);
      if (tvLiveHideAdBody == null) {
        break missingId;
      }

      id = R.id.tvLiveHideAdTitle;
      TextView tvLiveHideAdTitle = rootView.findViewById(id);
      if (tvLiveHideAdTitle == null) {
        break missingId;
      }

      id = R.id.tvNoAds;
      TextView tvNoAds = rootView.findViewById(id);
      if (tvNoAds == null) {
        break missingId;
      }

      id = R.id.tvNoAdsLabel;
      TextView tvNoAdsLabel = rootView.findViewById(id);
      if (tvNoAdsLabel == null) {
        break missingId;
      }

      id = R.id.tvNoCoins;
      TextView tvNoCoins = rootView.findViewById(id);
      if (tvNoCoins == null) {
        break missingId;
      }

      id = R.id.tvNoCoinsLabel;
      TextView tvNoCoinsLabel = rootView.findViewById(id);
      if (tvNoCoinsLabel == null) {
        break missingId;
      }

      // Reached only after every check passed; the arguments must keep the constructor's parameter
      // order.
      return new ActivityAdInsertLimitBinding((ConstraintLayout) rootView, btnContinue,
          imageViewLock, ivCategory, ivCoin, layoutBalance, layoutCategory, nestedScrollView,
          recyclerViewCategory, rootLayout, toolbar, tvBalanceLabel, tvCategoryLimitTitle,
          tvCurrentBalance, tvExtraAdLimitBody, tvExtraAdTitle, tvLiveHideAdBody, tvLiveHideAdTitle,
          tvNoAds, tvNoAdsLabel, tvNoCoins, tvNoCoinsLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
