/*
 * Wraps the activity_register_with_facebook layout: a RelativeLayout root plus eight views. Among
 * them are two FixedTextInputEditText fields, each paired with a TextInputLayout, a save button, a
 * toolbar and two text views. Either inflate overload funnels into bind, which resolves the views
 * by id in one order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. Each call builds a new binding over
 * the given tree.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivityRegisterWithFacebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FixedTextInputEditText, so the view with id city_text_input_edit_text must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FixedTextInputEditText cityTextInputEditText;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final FixedTextInputEditText mobileNumberTextInputEditText;

  @NonNull
  public final TextInputLayout mobileNumberTextInputLayout;

  @NonNull
  public final AppCompatButton saveAppCompatButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView welcomeTextView;

  private ActivityRegisterWithFacebookBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedTextInputEditText cityTextInputEditText,
      @NonNull TextInputLayout cityTextInputLayout, @NonNull TextView messageTextView,
      @NonNull FixedTextInputEditText mobileNumberTextInputEditText,
      @NonNull TextInputLayout mobileNumberTextInputLayout,
      @NonNull AppCompatButton saveAppCompatButton, @NonNull Toolbar toolbar,
      @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.cityTextInputEditText = cityTextInputEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.messageTextView = messageTextView;
    this.mobileNumberTextInputEditText = mobileNumberTextInputEditText;
    this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
    this.saveAppCompatButton = saveAppCompatButton;
    this.toolbar = toolbar;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWithFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the result's root is detached and its layout params
    // do not come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterWithFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. The
    // optional parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_register_with_facebook, parent, false);
    // Attaching by hand requires a non-null parent; a null parent with attachToParent true throws
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterWithFacebookBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, with both city views missing, only city_text_input_edit_text appears in the
      // message.
      id = R.id.city_text_input_edit_text;
      FixedTextInputEditText cityTextInputEditText = rootView.findViewById(id);
      if (cityTextInputEditText == null) {
        break missingId;
      }

      id = R.id.city_text_input_layout;
      TextInputLayout cityTextInputLayout = rootView.findViewById(id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input_edit_text;
      FixedTextInputEditText mobileNumberTextInputEditText = rootView.findViewById(id);
      if (mobileNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input_layout;
      TextInputLayout mobileNumberTextInputLayout = rootView.findViewById(id);
      if (mobileNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.save_app_compat_button;
      AppCompatButton saveAppCompatButton = rootView.findViewById(id);
      if (saveAppCompatButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome_text_view;
      TextView welcomeTextView = rootView.findViewById(id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException after all eight views were found.
      return new ActivityRegisterWithFacebookBinding((RelativeLayout) rootView, cityTextInputEditText,
          cityTextInputLayout, messageTextView, mobileNumberTextInputEditText,
          mobileNumberTextInputLayout, saveAppCompatButton, toolbar, welcomeTextView);
    }
    // Example: if toolbar is the only missing view, the six lookups before it succeed and id holds
    // R.id.toolbar at the break. The message then names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
