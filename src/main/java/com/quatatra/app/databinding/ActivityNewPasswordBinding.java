/*
 * Gives typed access to the views of a new-password screen: an app bar with its toolbar, two
 * password fields each inside a TextInputLayout, an error text, a logo and a confirm button.
 * inflate builds the tree from the layout resource and hands its root to bind. bind finds each
 * view by id in turn and fails fast with a NullPointerException naming the first absent id. The
 * root is exposed twice, as getRoot() and as rootLayout, and both reference the same
 * RelativeLayout. All fields are final, so a binding never changes once built.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final FixedTextInputEditText edtConfirmNewPassword;

  @NonNull
  public final FixedTextInputEditText edtNewPassword;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextInputLayout inputLayoutConfirmNewPassword;

  @NonNull
  public final TextInputLayout inputLayoutNewPassword;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Same object as rootView, since bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ActivityNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnConfirm,
      @NonNull FixedTextInputEditText edtConfirmNewPassword,
      @NonNull FixedTextInputEditText edtNewPassword, @NonNull TextView errorTextView,
      @NonNull TextInputLayout inputLayoutConfirmNewPassword,
      @NonNull TextInputLayout inputLayoutNewPassword, @NonNull ImageView logoImageView,
      @NonNull RelativeLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.errorTextView = errorTextView;
    this.inputLayoutConfirmNewPassword = inputLayoutConfirmNewPassword;
    this.inputLayoutNewPassword = inputLayoutNewPassword;
    this.logoImageView = logoImageView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent,
    // and bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, so when several views are absent only the
    // first is reported. For example, if both btn_confirm and toolbar are missing, the message
    // names btn_confirm.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_confirm_new_password;
      FixedTextInputEditText edtConfirmNewPassword = rootView.findViewById(id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      FixedTextInputEditText edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.input_layout_confirm_new_password;
      TextInputLayout inputLayoutConfirmNewPassword = rootView.findViewById(id);
      if (inputLayoutConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_new_password;
      TextInputLayout inputLayoutNewPassword = rootView.findViewById(id);
      if (inputLayoutNewPassword == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      // The root needs no lookup because it is this view. The cast throws ClassCastException if
      // the root is not a RelativeLayout, and because it runs before the toolbar check, a wrong
      // root type is reported ahead of a missing toolbar.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivityNewPasswordBinding((RelativeLayout) rootView, appBarLayout, btnConfirm,
          edtConfirmNewPassword, edtNewPassword, errorTextView, inputLayoutConfirmNewPassword,
          inputLayoutNewPassword, logoImageView, rootLayout, toolbar);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.quatatra.app:id/toolbar". It throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
