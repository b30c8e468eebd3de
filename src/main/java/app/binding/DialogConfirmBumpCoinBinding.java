/*
 * Binds the coin confirmation dialog layout: inflate creates the tree, attaching it to the parent
 * only when asked, and hands it to bind. bind resolves the cancel and OK buttons, the coin image,
 * and the amount, message and title texts in that order. It keeps the last id tried so a missing
 * view can be named, and it builds the binding only once all six are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class DialogConfirmBumpCoinBinding implements ViewBinding {

@Override
public ConstraintLayout getRoot() {
return rootView;
}

public static DialogConfirmBumpCoinBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
) {
  // The parent lends its layout params while attach stays false, so inflate returns the dialog
  // root itself; parent must be non-null when attachToParent is true.
  View root = inflater.inflate(R.layout.dialog_confirm_bump_coin, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static DialogConfirmBumpCoinBinding bind(View rootView) {
// Each lookup sets the id first, so a missing view can be reported by name.
int id;
missingId:
{
  id = R.id.appCompatButtonCancel;
  AppCompatButton appCompatButtonCancel = ViewBindings.findChildViewById(rootView, id);
  if (appCompatButtonCancel == null) {
    break missingId;
  }

  id = R.id.appCompatButtonOk;
  AppCompatButton appCompatButtonOk = ViewBindings.findChildViewById(rootView, id);
  if (appCompatButtonOk == null) {
    break missingId;
  }

  id = R.id.imageViewCoin;
  AppCompatImageView imageViewCoin = ViewBindings.findChildViewById(rootView, id);
  if (imageViewCoin == null) {
    break missingId;
  }

  id = R.id.textViewCoinAmount;
  TextView textViewCoinAmount = ViewBindings.findChildViewById(rootView, id);
  if (textViewCoinAmount == null) {
    break missingId;
  }

  id = R.id.textViewMessage;
  TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
  if (textViewMessage == null) {
    break missingId;
  }

  id = R.id.textViewTitle;
  TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
  if (textViewTitle == null) {
    break missingId;
  }

  // Arguments are positional: the two AppCompatButtons share a type, as do the three TextViews, so
  // a swap compiles yet binds the wrong view. The root must be a ConstraintLayout for the cast to
  // succeed.
  return new DialogConfirmBumpCoinBinding((ConstraintLayout) rootView,
      appCompatButtonCancel, appCompatButtonOk, imageViewCoin, textViewCoinAmount,
      textViewMessage, textViewTitle);
}
// Reached only by break. If, say, textViewMessage is absent after the first four lookups succeed,
// the message names a resource of the form package:id/textViewMessage.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

private final ConstraintLayout rootView;

public final AppCompatButton appCompatButtonCancel;

public final AppCompatButton appCompatButtonOk;

public final AppCompatImageView imageViewCoin;

public final TextView textViewCoinAmount;

public final TextView textViewMessage;

public final TextView textViewTitle;

private DialogConfirmBumpCoinBinding(ConstraintLayout rootView, AppCompatButton appCompatButtonCancel,
    AppCompatButton appCompatButtonOk, AppCompatImageView imageViewCoin, TextView textViewCoinAmount,
    TextView textViewMessage, TextView textViewTitle) {
  this.rootView = rootView;
  this.appCompatButtonCancel = appCompatButtonCancel;
  this.appCompatButtonOk = appCompatButtonOk;
  this.imageViewCoin = imageViewCoin;
  this.textViewCoinAmount = textViewCoinAmount;
  this.textViewMessage = textViewMessage;
  this.textViewTitle = textViewTitle;
}
}
