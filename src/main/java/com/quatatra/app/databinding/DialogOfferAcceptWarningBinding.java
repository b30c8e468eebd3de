/*
 * Binds the offer-accept warning dialog layout, whose root is a LinearLayout holding a checkbox
 * and a message text view. Both inflate overloads end in bind, which fetches the two children by
 * id and throws with the resource name of the first one it cannot find.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class DialogOfferAcceptWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox markAsSoldAppCompatCheckBox;

  @NonNull
  public final TextView messageTextView;

  private DialogOfferAcceptWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox markAsSoldAppCompatCheckBox, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.markAsSoldAppCompatCheckBox = markAsSoldAppCompatCheckBox;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferAcceptWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferAcceptWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params; addView then
    // attaches the view only when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_offer_accept_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferAcceptWarningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The checkbox is resolved before the message view, so a layout missing both reports the
    // checkbox id.
    missingId: {
      id = R.id.mark_as_sold_app_compat_check_box;
      // findViewById infers its return type from the variable, so a view with this id that is not
      // an AppCompatCheckBox throws ClassCastException rather than being reported as missing.
      AppCompatCheckBox markAsSoldAppCompatCheckBox = rootView.findViewById(id);
      if (markAsSoldAppCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new DialogOfferAcceptWarningBinding((LinearLayout) rootView, markAsSoldAppCompatCheckBox,
          messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
