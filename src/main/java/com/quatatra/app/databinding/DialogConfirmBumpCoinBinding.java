/*
 * Gives typed access to a coin confirmation layout: a title, a message, a coin image with an
 * amount text, and OK and cancel buttons inside a ConstraintLayout. The one-argument inflate
 * delegates to the three-argument one, which inflates and calls bind. bind resolves the six ids in
 * declaration order and only then constructs the object. A binding therefore either has all six
 * views or is never created.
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

public final class DialogConfirmBumpCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appCompatButtonCancel;

  @NonNull
  public final AppCompatButton appCompatButtonOk;

  @NonNull
  public final AppCompatImageView imageViewCoin;

  @NonNull
  public final TextView textViewCoinAmount;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private DialogConfirmBumpCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompatButtonCancel, @NonNull AppCompatButton appCompatButtonOk,
      @NonNull AppCompatImageView imageViewCoin, @NonNull TextView textViewCoinAmount,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.appCompatButtonCancel = appCompatButtonCancel;
    this.appCompatButtonOk = appCompatButtonOk;
    this.imageViewCoin = imageViewCoin;
    this.textViewCoinAmount = textViewCoinAmount;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree root passed to bind; every public field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static DialogConfirmBumpCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBumpCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_bump_coin, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, so callers that
    // attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBumpCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The six checks run in this order: cancel, OK, coin image, amount, message, title. If both
    // the amount and title text views are absent, id stops at textViewCoinAmount because it is
    // checked fourth, and the title is never looked up.
    missingId: {
      id = R.id.appCompatButtonCancel;
      AppCompatButton appCompatButtonCancel = rootView.findViewById(id);
      if (appCompatButtonCancel == null) {
        break missingId;
      }

      id = R.id.appCompatButtonOk;
      AppCompatButton appCompatButtonOk = rootView.findViewById(id);
      if (appCompatButtonOk == null) {
        break missingId;
      }

      id = R.id.imageViewCoin;
      AppCompatImageView imageViewCoin = rootView.findViewById(id);
      if (imageViewCoin == null) {
        break missingId;
      }

      id = R.id.textViewCoinAmount;
      TextView textViewCoinAmount = rootView.findViewById(id);
      if (textViewCoinAmount == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogConfirmBumpCoinBinding((ConstraintLayout) rootView, appCompatButtonCancel,
          appCompatButtonOk, imageViewCoin, textViewCoinAmount, textViewMessage, textViewTitle);
    }
    // getResourceName renders the int id as package:type/entry text, so the message ends with, for
    // example, id/textViewCoinAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
