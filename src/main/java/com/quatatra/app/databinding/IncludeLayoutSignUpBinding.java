/*
 * Binds the sign-up layout: a root ConstraintLayout, four text fields (city, mobile number,
 * password, username), two buttons, a checkbox, two LinearLayout containers and four TextViews.
 * The inflate overloads build the view tree and hand it to bind. bind checks sixteen ids one at a
 * time and stops at the first one absent, which becomes the error message. When all are present,
 * it passes them to the private constructor, which only stores them. Callers then reach each
 * widget through the public final fields, and the root through getRoot.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class IncludeLayoutSignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxTeamAndCondition;

  /**
   * Each text field is bound twice: once as the inner FixedTextInputEditText and once as its
   * wrapping TextInputLayout, each under its own id. The edit text holds the typed input, while
   * the TextInputLayout is where Material shows hints and error text.
   */
  @NonNull
  public final FixedTextInputEditText cityTextInputEditText;

  /**
   * Separate from cityTextInputEditText above; the two ids are checked independently in bind, so
   * either one can be reported missing on its own.
   */
  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final AppCompatButton facebookLoginAppCompatButton;

  @NonNull
  public final TextView logInTextView;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final FixedTextInputEditText mobileNumberTextInputEditText;

  @NonNull
  public final TextInputLayout mobileNumberTextInputLayout;

  @NonNull
  public final FixedTextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatButton saveAppCompatButton;

  @NonNull
  public final LinearLayout teamAndConditionLayout;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final TextView textViewTitleLoginWithPhoneNo;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final FixedTextInputEditText usernameTextInputEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Every parameter arrives already non-null from bind, which is the only caller; the constructor
   * only assigns fields and does no checking of its own.
   */
  private IncludeLayoutSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxTeamAndCondition,
      @NonNull FixedTextInputEditText cityTextInputEditText,
      @NonNull TextInputLayout cityTextInputLayout,
      @NonNull AppCompatButton facebookLoginAppCompatButton, @NonNull TextView logInTextView,
      @NonNull LinearLayout loginLayout, @NonNull FixedTextInputEditText mobileNumberTextInputEditText,
      @NonNull TextInputLayout mobileNumberTextInputLayout,
      @NonNull FixedTextInputEditText passwordTextInputEditText,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull AppCompatButton saveAppCompatButton, @NonNull LinearLayout teamAndConditionLayout,
      @NonNull TextView textViewOr, @NonNull TextView textViewTitleLoginWithPhoneNo,
      @NonNull TextView tvTermAndCondition,
      @NonNull FixedTextInputEditText usernameTextInputEditText,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.checkboxTeamAndCondition = checkboxTeamAndCondition;
    this.cityTextInputEditText = cityTextInputEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.facebookLoginAppCompatButton = facebookLoginAppCompatButton;
    this.logInTextView = logInTextView;
    this.loginLayout = loginLayout;
    this.mobileNumberTextInputEditText = mobileNumberTextInputEditText;
    this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.saveAppCompatButton = saveAppCompatButton;
    this.teamAndConditionLayout = teamAndConditionLayout;
    this.textViewOr = textViewOr;
    this.textViewTitleLoginWithPhoneNo = textViewTitleLoginWithPhoneNo;
    this.tvTermAndCondition = tvTermAndCondition;
    this.usernameTextInputEditText = usernameTextInputEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; getRoot must still be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; passing parent only lets it compute layout
    // params, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.include_layout_sign_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The checks run in alphabetical order of id name, so when several views are missing, the
    // message reports only the alphabetically first one. For example, with both log_in_text_view
    // and save_app_compat_button absent, the error names log_in_text_view.
    missingId: {
      id = R.id.checkbox_team_and_condition;
      // findViewById is generic and infers the target type from this assignment, so a view at this
      // id of another class throws ClassCastException here rather than returning null.
      AppCompatCheckBox checkboxTeamAndCondition = rootView.findViewById(id);
      if (checkboxTeamAndCondition == null) {
        break missingId;
      }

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

      id = R.id.facebook_login_app_compat_button;
      AppCompatButton facebookLoginAppCompatButton = rootView.findViewById(id);
      if (facebookLoginAppCompatButton == null) {
        break missingId;
      }

      id = R.id.log_in_text_view;
      TextView logInTextView = rootView.findViewById(id);
      if (logInTextView == null) {
        break missingId;
      }

      id = R.id.login_layout;
      // findViewById searches the root and all its descendants, so this container can sit at any
      // depth in the layout.
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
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

      id = R.id.password_text_input_edit_text;
      FixedTextInputEditText passwordTextInputEditText = rootView.findViewById(id);
      if (passwordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = rootView.findViewById(id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.save_app_compat_button;
      AppCompatButton saveAppCompatButton = rootView.findViewById(id);
      if (saveAppCompatButton == null) {
        break missingId;
      }

      id = R.id.team_and_condition_layout;
      LinearLayout teamAndConditionLayout = rootView.findViewById(id);
      if (teamAndConditionLayout == null) {
        break missingId;
      }

      // Resource ids keep their declared spelling, mixed case included, while the field names are
      // their camelCase forms.
      id = R.id.textView_or;
      TextView textViewOr = rootView.findViewById(id);
      if (textViewOr == null) {
        break missingId;
      }

      id = R.id.textView_title_login_with_phone_no;
      TextView textViewTitleLoginWithPhoneNo = rootView.findViewById(id);
      if (textViewTitleLoginWithPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = rootView.findViewById(id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.username_text_input_edit_text;
      FixedTextInputEditText usernameTextInputEditText = rootView.findViewById(id);
      if (usernameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = rootView.findViewById(id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the inflated root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new IncludeLayoutSignUpBinding((ConstraintLayout) rootView, checkboxTeamAndCondition,
          cityTextInputEditText, cityTextInputLayout, facebookLoginAppCompatButton, logInTextView,
          loginLayout, mobileNumberTextInputEditText, mobileNumberTextInputLayout, passwordTextInputEditText,
          passwordTextInputLayout, saveAppCompatButton, teamAndConditionLayout, textViewOr,
          textViewTitleLoginWithPhoneNo, tvTermAndCondition, usernameTextInputEditText,
          usernameTextInputLayout);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName renders it as its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
