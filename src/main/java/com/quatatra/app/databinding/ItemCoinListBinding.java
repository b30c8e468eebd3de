/*
 * Holds typed references to the views of a coin list card with a CardView root. The card has a
 * coin image, left and right ConstraintLayouts, and four text views for amount, discount, price
 * and tax. inflate builds the tree from the layout resource and forwards the root to bind. bind
 * resolves the seven children in a fixed order and either returns a holder with every field set or
 * throws with the resource name of the first missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemCoinListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewCoin;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final TextView textViewCoinAmount;

  @NonNull
  public final TextView textViewCoinOff;

  @NonNull
  public final TextView textViewCoinPrice;

  @NonNull
  public final TextView textViewTaxAmount;

  private ItemCoinListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewCoin, @NonNull ConstraintLayout layoutLeft,
      @NonNull ConstraintLayout layoutRight, @NonNull TextView textViewCoinAmount,
      @NonNull TextView textViewCoinOff, @NonNull TextView textViewCoinPrice,
      @NonNull TextView textViewTaxAmount) {
    this.rootView = rootView;
    this.imageViewCoin = imageViewCoin;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.textViewCoinAmount = textViewCoinAmount;
    this.textViewCoinOff = textViewCoinOff;
    this.textViewCoinPrice = textViewCoinPrice;
    this.textViewTaxAmount = textViewTaxAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params and
    // keeps it as the return value. The explicit addView that follows requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // Checks stop at the first null, so when several views are missing only the earliest in this
    // order is reported. For example, if both textViewCoinOff and textViewTaxAmount are absent,
    // only textViewCoinOff is named.
    missingId: {
      id = R.id.imageViewCoin;
      AppCompatImageView imageViewCoin = rootView.findViewById(id);
      if (imageViewCoin == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      // Both side layouts are assigned to ConstraintLayout, so a view with one of these ids but
      // another type throws ClassCastException rather than the missing-view error.
      ConstraintLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      ConstraintLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.textViewCoinAmount;
      TextView textViewCoinAmount = rootView.findViewById(id);
      if (textViewCoinAmount == null) {
        break missingId;
      }

      id = R.id.textViewCoinOff;
      TextView textViewCoinOff = rootView.findViewById(id);
      if (textViewCoinOff == null) {
        break missingId;
      }

      id = R.id.textViewCoinPrice;
      TextView textViewCoinPrice = rootView.findViewById(id);
      if (textViewCoinPrice == null) {
        break missingId;
      }

      id = R.id.textViewTaxAmount;
      TextView textViewTaxAmount = rootView.findViewById(id);
      if (textViewTaxAmount == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; the holder is built only after all seven
      // lookups have succeeded.
      return new ItemCoinListBinding((CardView) rootView, imageViewCoin, layoutLeft, layoutRight,
          textViewCoinAmount, textViewCoinOff, textViewCoinPrice, textViewTaxAmount);
    }
    // getResourceName expands the int id to the package:type/entry form, for example
    // com.quatatra.app:id/textViewTaxAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
