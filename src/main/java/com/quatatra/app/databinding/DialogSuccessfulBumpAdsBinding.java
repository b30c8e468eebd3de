/*
 * Binds the dialog shown after a successful ad bump: a nested ConstraintLayout, a bump image, a
 * coin icon and five text views. The inflate overloads create the layout and pass it to bind. bind
 * performs eight lookups in a fixed order, returns a binding holding every view, or throws naming
 * the first id that returned null. The object keeps only these final references.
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

public final class DialogSuccessfulBumpAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the tree, unlike rootView, which is the tree's top element; the two fields
   * are filled from different sources.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageViewBumpAds;

  @NonNull
  public final AppCompatImageView imageViewCoinIcon;

  @NonNull
  public final TextView textViewBumpSuccessful;

  @NonNull
  public final TextView textViewCoinAmount;

  @NonNull
  public final TextView textViewCurrentBalance;

  @NonNull
  public final TextView textViewExpireDate;

  @NonNull
  public final TextView textViewOk;

  private DialogSuccessfulBumpAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageViewBumpAds,
      @NonNull AppCompatImageView imageViewCoinIcon, @NonNull TextView textViewBumpSuccessful,
      @NonNull TextView textViewCoinAmount, @NonNull TextView textViewCurrentBalance,
      @NonNull TextView textViewExpireDate, @NonNull TextView textViewOk) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageViewBumpAds = imageViewBumpAds;
    this.imageViewCoinIcon = imageViewCoinIcon;
    this.textViewBumpSuccessful = textViewBumpSuccessful;
    this.textViewCoinAmount = textViewCoinAmount;
    this.textViewCurrentBalance = textViewCurrentBalance;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewOk = textViewOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level ConstraintLayout received by bind, not the constraintLayout field,
    // which comes from an id lookup.
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulBumpAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulBumpAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params; the conditional addView below is
    // the only place the view is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_successful_bump_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulBumpAdsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Views are looked up in field order, from constraintLayout through textViewOk. A layout
    // lacking, say, textViewCoinAmount and textViewOk fails at textViewCoinAmount, the fifth
    // lookup, and the later ones never run.
    missingId: {
      id = R.id.constraintLayout;
      // findViewById also matches the view it is called on, so this lookup searches rootView and
      // all of its descendants.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBumpAds;
      AppCompatImageView imageViewBumpAds = rootView.findViewById(id);
      if (imageViewBumpAds == null) {
        break missingId;
      }

      id = R.id.imageViewCoinIcon;
      AppCompatImageView imageViewCoinIcon = rootView.findViewById(id);
      if (imageViewCoinIcon == null) {
        break missingId;
      }

      id = R.id.textViewBumpSuccessful;
      TextView textViewBumpSuccessful = rootView.findViewById(id);
      if (textViewBumpSuccessful == null) {
        break missingId;
      }

      id = R.id.textViewCoinAmount;
      TextView textViewCoinAmount = rootView.findViewById(id);
      if (textViewCoinAmount == null) {
        break missingId;
      }

      id = R.id.textViewCurrentBalance;
      TextView textViewCurrentBalance = rootView.findViewById(id);
      if (textViewCurrentBalance == null) {
        break missingId;
      }

      id = R.id.textViewExpireDate;
      TextView textViewExpireDate = rootView.findViewById(id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textViewOk;
      // Although it is used as the confirming control, textViewOk is held as a plain TextView, so
      // any click handling must be set on it by the caller.
      TextView textViewOk = rootView.findViewById(id);
      if (textViewOk == null) {
        break missingId;
      }

      // Constructed only after all eight lookups return non-null, so every @NonNull field holds a
      // real view; the cast requires a ConstraintLayout root.
      return new DialogSuccessfulBumpAdsBinding((ConstraintLayout) rootView, constraintLayout,
          imageViewBumpAds, imageViewCoinIcon, textViewBumpSuccessful, textViewCoinAmount,
          textViewCurrentBalance, textViewExpireDate, textViewOk);
    }
    // id still holds the failing lookup's value because each break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
