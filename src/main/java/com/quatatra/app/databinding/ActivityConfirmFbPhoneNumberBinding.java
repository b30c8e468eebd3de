/*
 * Holds typed references to the views of the activity_confirm_fb_phone_number layout: a
 * RelativeLayout root with an app bar, a toolbar, a logo, a phone number EditText, a request
 * button and several TextViews. Callers either go through an inflate overload or hand an already
 * inflated tree to bind. bind resolves each view by id in a fixed order and checks it for null,
 * and it calls the private constructor only after all checks pass. As a result, no instance exists
 * with an unset field.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class ActivityConfirmFbPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnRequestOtp;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView messageTextView;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind takes it from the root
   * instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textViewLabel3;

  @NonNull
  public final TextView textViewLabel4;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConfirmFbPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnRequestOtp,
      @NonNull EditText edtPhoneNumber, @NonNull TextView errorTextView,
      @NonNull ImageView ivLogo, @NonNull TextView messageTextView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView textViewLabel3,
      @NonNull TextView textViewLabel4, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRequestOtp = btnRequestOtp;
    this.edtPhoneNumber = edtPhoneNumber;
    this.errorTextView = errorTextView;
    this.ivLogo = ivLogo;
    this.messageTextView = messageTextView;
    this.rootLayout = rootLayout;
    this.textViewLabel3 = textViewLabel3;
    this.textViewLabel4 = textViewLabel4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmFbPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container shapes the root's layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmFbPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout parameters while
    // attaching stays optional. If attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_confirm_fb_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmFbPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Views are checked in the order below, and the first null one ends the block. For example, if
    // both the button and the toolbar are absent, the thrown message names btn_request_otp,
    // because its check comes first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_request_otp;
      AppCompatButton btnRequestOtp = (AppCompatButton) rootView.findViewById(id);
      if (btnRequestOtp == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = (EditText) rootView.findViewById(id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = (TextView) rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = (TextView) rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root is reused here without a lookup or null check, and id keeps its previous value,
      // so the root is never the one reported as missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.textView_label3;
      TextView textViewLabel3 = (TextView) rootView.findViewById(id);
      if (textViewLabel3 == null) {
        break missingId;
      }

      id = R.id.textView_label4;
      TextView textViewLabel4 = (TextView) rootView.findViewById(id);
      if (textViewLabel4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast and the one above throw
      // ClassCastException. The same object is passed twice, once as the root and once as
      // rootLayout.
      return new ActivityConfirmFbPhoneNumberBinding((RelativeLayout) rootView, appBarLayout,
          btnRequestOtp, edtPhoneNumber, errorTextView, ivLogo, messageTextView, rootLayout,
          textViewLabel3, textViewLabel4, toolbar);
    }
    // getResourceName yields the full name, for example com.quatatra.app:id/edt_phone_number when
    // the phone field is absent, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
