/*
 * Binds the dialog_ad_insert_successful layout: a ConstraintLayout root with an OK button, two
 * images, a title, and a current-balance group made of a container, a coin image, a value text and
 * its label. Both inflate overloads end in bind, which looks up seven ids in a fixed order and,
 * only if all are found, passes them with the root to the private constructor. A missing id ends
 * the lookup at once and is reported by resource name through a NullPointerException.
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

import com.quatatra.app.R;

public final class DialogAdInsertSuccessfulBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivCoin;

  /**
   * Container for the balance row; ivCoin, tvCurrentBalance and tvCurrentBalanceLabel are looked
   * up from the root, not from this layout, so bind does not require them to sit inside it.
   */
  @NonNull
  public final ConstraintLayout layoutCurrentBalance;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentBalanceLabel;

  /**
   * Private, so each instance holds views that bind has already checked are non-null.
   */
  private DialogAdInsertSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivCoin, @NonNull ConstraintLayout layoutCurrentBalance,
      @NonNull TextView textViewTitle, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvCurrentBalanceLabel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageView = imageView;
    this.ivCoin = ivCoin;
    this.layoutCurrentBalance = layoutCurrentBalance;
    this.textViewTitle = textViewTitle;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceLabel = tvCurrentBalanceLabel;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogAdInsertSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdInsertSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the dialog root, which bind casts; a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_ad_insert_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdInsertSuccessfulBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // imageView and ivCoin are separate views that must both exist; each is typed
      // AppCompatImageView, so a view under either id of any other type fails the assignment with
      // a ClassCastException.
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.layoutCurrentBalance;
      ConstraintLayout layoutCurrentBalance = rootView.findViewById(id);
      if (layoutCurrentBalance == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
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

      return new DialogAdInsertSuccessfulBinding((ConstraintLayout) rootView, btnOk, imageView,
          ivCoin, layoutCurrentBalance, textViewTitle, tvCurrentBalance, tvCurrentBalanceLabel);
    }
    // Example: a layout without tvCurrentBalanceLabel passes the first six lookups, leaves id at
    // R.id.tvCurrentBalanceLabel and throws with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
