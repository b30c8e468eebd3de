/*
 * Gives typed access to the views of a password-reset screen: an app bar and toolbar, new and
 * confirm password fields each inside a TextInputLayout, an error text, a logo and a submit
 * button. inflate builds the tree from the layout resource and passes its root to bind. bind looks
 * up each of the nine views by id, in alphabetical order of id name, and either returns a fully
 * populated binding or throws a NullPointerException naming the first id that was absent. Every
 * field is final and non-null, so a binding never changes or holds a gap once built.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivityPasswordResetBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it rather than looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FixedTextInputEditText confirmPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final FixedTextInputEditText newPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final AppCompatButton submitAppCompatButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which passes only views it found.
   */
  private ActivityPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FixedTextInputEditText confirmPasswordTextInputEditText,
      @NonNull TextInputLayout confirmPasswordTextInputLayout, @NonNull TextView errorTextView,
      @NonNull ImageView logoImageView,
      @NonNull FixedTextInputEditText newPasswordTextInputEditText,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull AppCompatButton submitAppCompatButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.confirmPasswordTextInputEditText = confirmPasswordTextInputEditText;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.errorTextView = errorTextView;
    this.logoImageView = logoImageView;
    this.newPasswordTextInputEditText = newPasswordTextInputEditText;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.submitAppCompatButton = submitAppCompatButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, because inflate with true would return the parent,
    // whereas bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the view being sought. Because the checks
    // run in a fixed order, the earliest missing id is reported; for example, with both
    // error_text_view and toolbar absent, only error_text_view appears in the message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_input_edit_text;
      FixedTextInputEditText confirmPasswordTextInputEditText = rootView.findViewById(id);
      if (confirmPasswordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_input_layout;
      TextInputLayout confirmPasswordTextInputLayout = rootView.findViewById(id);
      if (confirmPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.new_password_text_input_edit_text;
      FixedTextInputEditText newPasswordTextInputEditText = rootView.findViewById(id);
      if (newPasswordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.new_password_text_input_layout;
      TextInputLayout newPasswordTextInputLayout = rootView.findViewById(id);
      if (newPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.submit_app_compat_button;
      AppCompatButton submitAppCompatButton = rootView.findViewById(id);
      if (submitAppCompatButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast needs the root to be a
      // ConstraintLayout; any other type throws ClassCastException.
      return new ActivityPasswordResetBinding((ConstraintLayout) rootView, appBarLayout,
          confirmPasswordTextInputEditText, confirmPasswordTextInputLayout, errorTextView,
          logoImageView, newPasswordTextInputEditText, newPasswordTextInputLayout,
          submitAppCompatButton, toolbar);
    }
    // The exception message carries the full resource name, such as "com.quatatra.app:id/toolbar",
    // which identifies the absent view without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
