/*
 * Binds the item_purchase_coin layout, which has a ConstraintLayout root and nine TextViews held
 * as public final fields. Callers either inflate through an inflate overload or pass an existing
 * view to bind; both paths end in bind. bind checks the nine ids one after another and only then
 * calls the private constructor. The first absent id stops the search and becomes a
 * NullPointerException naming it, so a layout that drops or renames one of these ids fails at bind
 * time rather than later on use.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemPurchaseCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewExpireDate;

  @NonNull
  public final TextView textViewPurchaseCoinAmount;

  @NonNull
  public final TextView textViewPurchaseCoinDate;

  @NonNull
  public final TextView textViewPurchaseCoinLabel;

  @NonNull
  public final TextView textViewPurchaseCoinStatus;

  @NonNull
  public final TextView textViewPurchaseCoinStatusLabel;

  @NonNull
  public final TextView textViewReason;

  @NonNull
  public final TextView textViewTalkToQuataTraAdmin;

  @NonNull
  public final TextView textViewTitle;

  private ItemPurchaseCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewExpireDate, @NonNull TextView textViewPurchaseCoinAmount,
      @NonNull TextView textViewPurchaseCoinDate, @NonNull TextView textViewPurchaseCoinLabel,
      @NonNull TextView textViewPurchaseCoinStatus,
      @NonNull TextView textViewPurchaseCoinStatusLabel, @NonNull TextView textViewReason,
      @NonNull TextView textViewTalkToQuataTraAdmin, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewPurchaseCoinAmount = textViewPurchaseCoinAmount;
    this.textViewPurchaseCoinDate = textViewPurchaseCoinDate;
    this.textViewPurchaseCoinLabel = textViewPurchaseCoinLabel;
    this.textViewPurchaseCoinStatus = textViewPurchaseCoinStatus;
    this.textViewPurchaseCoinStatusLabel = textViewPurchaseCoinStatusLabel;
    this.textViewReason = textViewReason;
    this.textViewTalkToQuataTraAdmin = textViewTalkToQuataTraAdmin;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. If it did, it would return the parent rather
    // than the layout root, and bind needs the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseCoinBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    // Lookups run in field order and the first null wins. For example, if both textViewReason and
    // textViewTitle were absent, the exception would name textViewReason because its check comes
    // first.
    missingId: {
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth inside the layout.
      id = R.id.textViewExpireDate;
      TextView textViewExpireDate = rootView.findViewById(id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_amount;
      TextView textViewPurchaseCoinAmount = rootView.findViewById(id);
      if (textViewPurchaseCoinAmount == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_date;
      TextView textViewPurchaseCoinDate = rootView.findViewById(id);
      if (textViewPurchaseCoinDate == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_label;
      TextView textViewPurchaseCoinLabel = rootView.findViewById(id);
      if (textViewPurchaseCoinLabel == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_status;
      TextView textViewPurchaseCoinStatus = rootView.findViewById(id);
      if (textViewPurchaseCoinStatus == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_status_label;
      TextView textViewPurchaseCoinStatusLabel = rootView.findViewById(id);
      if (textViewPurchaseCoinStatusLabel == null) {
        break missingId;
      }

      id = R.id.textViewReason;
      TextView textViewReason = rootView.findViewById(id);
      if (textViewReason == null) {
        break missingId;
      }

      id = R.id.textViewTalkToQuataTraAdmin;
      TextView textViewTalkToQuataTraAdmin = rootView.findViewById(id);
      if (textViewTalkToQuataTraAdmin == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ItemPurchaseCoinBinding((ConstraintLayout) rootView, textViewExpireDate,
          textViewPurchaseCoinAmount, textViewPurchaseCoinDate, textViewPurchaseCoinLabel,
          textViewPurchaseCoinStatus, textViewPurchaseCoinStatusLabel, textViewReason,
          textViewTalkToQuataTraAdmin, textViewTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
