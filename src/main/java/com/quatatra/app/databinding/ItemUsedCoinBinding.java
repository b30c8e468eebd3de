/*
 * Gives typed access to the five child views of the item_used_coin layout under a ConstraintLayout
 * root: an ad icon, a promoted label, and texts for ad name, amount and date. inflate creates the
 * layout and passes its root to bind. bind finds every child in a fixed order and builds the
 * binding only once all five are found.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemUsedCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewUsedCoinAdIcon;

  @NonNull
  public final TextView textViewPromotedLabel;

  @NonNull
  public final TextView textViewUsedCoinAdName;

  @NonNull
  public final TextView textViewUsedCoinAmount;

  @NonNull
  public final TextView textViewUsedCoinDate;

  private ItemUsedCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewUsedCoinAdIcon,
      @NonNull TextView textViewPromotedLabel, @NonNull TextView textViewUsedCoinAdName,
      @NonNull TextView textViewUsedCoinAmount, @NonNull TextView textViewUsedCoinDate) {
    this.rootView = rootView;
    this.imageViewUsedCoinAdIcon = imageViewUsedCoinAdIcon;
    this.textViewPromotedLabel = textViewPromotedLabel;
    this.textViewUsedCoinAdName = textViewUsedCoinAdName;
    this.textViewUsedCoinAmount = textViewUsedCoinAmount;
    this.textViewUsedCoinDate = textViewUsedCoinDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it. addView below attaches only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_used_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedCoinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Lookups run in field order, so when several views are absent the one reported is the
    // earliest in this sequence.
    missingId: {
      id = R.id.imageView_used_coin_ad_icon;
      AppCompatImageView imageViewUsedCoinAdIcon = rootView.findViewById(id);
      if (imageViewUsedCoinAdIcon == null) {
        break missingId;
      }

      id = R.id.textView_promoted_label;
      TextView textViewPromotedLabel = rootView.findViewById(id);
      if (textViewPromotedLabel == null) {
        break missingId;
      }

      id = R.id.textView_used_coin_ad_name;
      TextView textViewUsedCoinAdName = rootView.findViewById(id);
      if (textViewUsedCoinAdName == null) {
        break missingId;
      }

      id = R.id.textView_used_coin_amount;
      TextView textViewUsedCoinAmount = rootView.findViewById(id);
      if (textViewUsedCoinAmount == null) {
        break missingId;
      }

      id = R.id.textView_used_coin_date;
      TextView textViewUsedCoinDate = rootView.findViewById(id);
      if (textViewUsedCoinDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemUsedCoinBinding((ConstraintLayout) rootView, imageViewUsedCoinAdIcon,
          textViewPromotedLabel, textViewUsedCoinAdName, textViewUsedCoinAmount,
          textViewUsedCoinDate);
    }
    // For example, if the icon, label and ad name are found but the amount text is not, id still
    // holds R.id.textView_used_coin_amount. The message then carries its full resource name,
    // ending in id/textView_used_coin_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
