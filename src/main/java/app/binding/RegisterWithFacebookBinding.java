/*
 * Binds the activity_register_with_facebook layout: a RelativeLayout root with a toolbar, two text
 * labels, city and mobile number edit fields each paired with a TextInputLayout, and a save
 * button. Callers inflate it with or without a parent, and both paths hand the root to bind. bind
 * resolves the eight children by id in order and throws naming the first one absent. Otherwise it
 * builds the binding with the root cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterWithFacebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's FixedTextInputEditText type, so the view with this id must be that class
   * or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FixedTextInputEditText cityEditText;

  /**
   * Looked up separately from cityEditText, so bind fails if either the field or its wrapper lacks
   * its id.
   */
  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FixedTextInputEditText mobileNumberEditText;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView welcomeText;

  private RegisterWithFacebookBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedTextInputEditText cityEditText, @NonNull TextInputLayout cityLayout,
      @NonNull TextView messageText, @NonNull FixedTextInputEditText mobileNumberEditText,
      @NonNull TextInputLayout mobileNumberLayout, @NonNull AppCompatButton saveButton,
      @NonNull Toolbar toolbar, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.messageText = messageText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberLayout = mobileNumberLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterWithFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attachment; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterWithFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root itself, which bind then casts to RelativeLayout;
    // attachToParent true requires a non-null parent because the view is added by hand.
    View root = inflater.inflate(R.layout.activity_register_with_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterWithFacebookBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves with the id of the missing view.
    int id;
    missingId: {
      // Each edit text is looked up before its layout, so with both city views missing, the error
      // names city_text_input_edit_text.
      id = R.id.city_text_input_edit_text;
      FixedTextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.city_text_input_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input_edit_text;
      FixedTextInputEditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input_layout;
      TextInputLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.save_app_compat_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The search covers only views under rootView, so a toolbar with this id elsewhere in the
      // window does not satisfy it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome_text_view;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every field of the new binding
      // is set.
      return new RegisterWithFacebookBinding((RelativeLayout) rootView, cityEditText, cityLayout,
          messageText, mobileNumberEditText, mobileNumberLayout, saveButton, toolbar, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
