/*
 * Binds a coin usage confirmation layout that shows a title, a current balance value and its
 * label, a coin image, and OK and cancel buttons under a ConstraintLayout. Control runs from
 * inflate to bind to the private constructor. bind finds all six children first and builds the
 * binding only when none is missing; otherwise it throws a NullPointerException naming the absent
 * id. The fields are final and set once, so a binding stays tied to one view tree.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class DialogConfirmCoinUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelAppCompatButton;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatButton okAppCompatButton;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentBalanceLabel;

  private DialogConfirmCoinUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelAppCompatButton, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatButton okAppCompatButton, @NonNull TextView tvAlertTitle,
      @NonNull TextView tvCurrentBalance, @NonNull TextView tvCurrentBalanceLabel) {
    this.rootView = rootView;
    this.cancelAppCompatButton = cancelAppCompatButton;
    this.ivCoin = ivCoin;
    this.okAppCompatButton = okAppCompatButton;
    this.tvAlertTitle = tvAlertTitle;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceLabel = tvCurrentBalanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCoinUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCoinUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself, which bind can cast;
    // with true and a parent, inflate would return the parent instead. Attaching is a separate
    // addView step.
    View root = inflater.inflate(R.layout.dialog_confirm_coin_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCoinUsageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // cancel_app_compat_button and ok_app_compat_button are the same ids used by the common
      // confirm and contact layouts. Each binding searches only within its own rootView, so the
      // shared names do not clash.
      id = R.id.cancel_app_compat_button;
      AppCompatButton cancelAppCompatButton = rootView.findViewById(id);
      if (cancelAppCompatButton == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ok_app_compat_button;
      AppCompatButton okAppCompatButton = rootView.findViewById(id);
      if (okAppCompatButton == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = rootView.findViewById(id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = rootView.findViewById(id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalanceLabel;
      TextView tvCurrentBalanceLabel = rootView.findViewById(id);
      if (tvCurrentBalanceLabel == null) {
        break missingId;
      }

      // findViewById returns the views in the tree themselves, so setting text through
      // tvCurrentBalance changes what the inflated layout displays.
      return new DialogConfirmCoinUsageBinding((ConstraintLayout) rootView, cancelAppCompatButton,
          ivCoin, okAppCompatButton, tvAlertTitle, tvCurrentBalance, tvCurrentBalanceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
