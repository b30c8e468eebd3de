/*
 * Binds the change-password layout to three password fields and a save button. Each field is a
 * FixedTextInputEditText with a matching TextInputLayout, and all sit under a LinearLayout root.
 * inflate expands the layout and calls bind, which finds the seven children in order and
 * constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class IncludeLayoutChangePasswordBinding {
  /**
   * The LinearLayout root that bind searched, returned by both getRoot and getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedTextInputEditText confirmPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final FixedTextInputEditText currentPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout currentPasswordTextInputLayout;

  @NonNull
  public final FixedTextInputEditText newPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final AppCompatButton saveAppCompatButton;

  /**
   * Private, so bind is the only way to build an instance. It only stores the references, which
   * bind has already checked for null.
   */
  private IncludeLayoutChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FixedTextInputEditText confirmPasswordTextInputEditText,
      @NonNull TextInputLayout confirmPasswordTextInputLayout,
      @NonNull FixedTextInputEditText currentPasswordTextInputEditText,
      @NonNull TextInputLayout currentPasswordTextInputLayout,
      @NonNull FixedTextInputEditText newPasswordTextInputEditText,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull AppCompatButton saveAppCompatButton) {
    this.rootView = rootView;
    this.confirmPasswordTextInputEditText = confirmPasswordTextInputEditText;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.currentPasswordTextInputEditText = currentPasswordTextInputEditText;
    this.currentPasswordTextInputLayout = currentPasswordTextInputLayout;
    this.newPasswordTextInputEditText = newPasswordTextInputEditText;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.saveAppCompatButton = saveAppCompatButton;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast to use LinearLayout methods.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind to search. A
    // non-null parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.include_layout_change_password, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was not found. Because of the lookup order, confirm_password_text_input_edit_text is
    // reported first if several views are missing.
    missingId: {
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

      id = R.id.current_password_text_input_edit_text;
      FixedTextInputEditText currentPasswordTextInputEditText = rootView.findViewById(id);
      if (currentPasswordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.current_password_text_input_layout;
      TextInputLayout currentPasswordTextInputLayout = rootView.findViewById(id);
      if (currentPasswordTextInputLayout == null) {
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

      id = R.id.save_app_compat_button;
      AppCompatButton saveAppCompatButton = rootView.findViewById(id);
      if (saveAppCompatButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new IncludeLayoutChangePasswordBinding((LinearLayout) rootView,
          confirmPasswordTextInputEditText, confirmPasswordTextInputLayout,
          currentPasswordTextInputEditText, currentPasswordTextInputLayout,
          newPasswordTextInputEditText, newPasswordTextInputLayout, saveAppCompatButton);
    }
    // getResourceName gives the ID in package:type/entry form. If save_app_compat_button alone is
    // missing, six lookups succeed first, and the message ends in :id/save_app_compat_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
