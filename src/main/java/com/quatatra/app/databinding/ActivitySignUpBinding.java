/*
 * Holds references to the twenty-four views of the activity_sign_up layout, so sign-up code can
 * read and update inputs, error labels, dividers and buttons without searching the tree itself.
 * Both inflate overloads funnel into bind, which looks up each id in a fixed order and either
 * builds the object or throws on the first missing view. The fields are final, so a binding stays
 * tied to the one tree it was made from. The binding only stores references; any listeners or text
 * are set by the caller.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot, already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxTeamAndCondition;

  /**
   * Inputs come in pairs: a FixedTextInputEditText holding the text and a TextInputLayout wrapping
   * it, for city, mobile number, password and username.
   */
  @NonNull
  public final FixedTextInputEditText cityTextInputEditText;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  /**
   * The four divider fields are typed as plain View, so only View methods such as visibility are
   * available on them without a cast.
   */
  @NonNull
  public final View dividerPassword;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerTownship;

  @NonNull
  public final View dividerUserName;

  @NonNull
  public final AppCompatButton facebookLoginButton;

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

  /**
   * Four separate AppCompatTextView error labels are bound, one each for city, password, phone and
   * user name, apart from the TextInputLayout fields.
   */
  @NonNull
  public final AppCompatTextView textViewCityError;

  @NonNull
  public final AppCompatTextView textViewPasswordError;

  @NonNull
  public final AppCompatTextView textViewPhoneError;

  @NonNull
  public final AppCompatTextView textViewSignup;

  @NonNull
  public final AppCompatTextView textViewUserNameError;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final FixedTextInputEditText usernameTextInputEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * The arguments are positional, so an added view must go in the same place in the field list,
   * this parameter list and the call in bind. Two swapped arguments of the same type, such as two
   * TextInputLayout values, would still compile and bind the wrong views. The constructor is
   * private, so instances only come from bind after every argument has been checked against null.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxTeamAndCondition,
      @NonNull FixedTextInputEditText cityTextInputEditText,
      @NonNull TextInputLayout cityTextInputLayout, @NonNull View dividerPassword,
      @NonNull View dividerPhone, @NonNull View dividerTownship, @NonNull View dividerUserName,
      @NonNull AppCompatButton facebookLoginButton, @NonNull TextView logInTextView,
      @NonNull LinearLayout loginLayout,
      @NonNull FixedTextInputEditText mobileNumberTextInputEditText,
      @NonNull TextInputLayout mobileNumberTextInputLayout,
      @NonNull FixedTextInputEditText passwordTextInputEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull AppCompatButton saveAppCompatButton,
      @NonNull LinearLayout teamAndConditionLayout,
      @NonNull AppCompatTextView textViewCityError, @NonNull AppCompatTextView textViewPasswordError,
      @NonNull AppCompatTextView textViewPhoneError, @NonNull AppCompatTextView textViewSignup,
      @NonNull AppCompatTextView textViewUserNameError, @NonNull TextView tvTermAndCondition,
      @NonNull FixedTextInputEditText usernameTextInputEditText,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.checkboxTeamAndCondition = checkboxTeamAndCondition;
    this.cityTextInputEditText = cityTextInputEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.dividerPassword = dividerPassword;
    this.dividerPhone = dividerPhone;
    this.dividerTownship = dividerTownship;
    this.dividerUserName = dividerUserName;
    this.facebookLoginButton = facebookLoginButton;
    this.logInTextView = logInTextView;
    this.loginLayout = loginLayout;
    this.mobileNumberTextInputEditText = mobileNumberTextInputEditText;
    this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.saveAppCompatButton = saveAppCompatButton;
    this.teamAndConditionLayout = teamAndConditionLayout;
    this.textViewCityError = textViewCityError;
    this.textViewPasswordError = textViewPasswordError;
    this.textViewPhoneError = textViewPhoneError;
    this.textViewSignup = textViewSignup;
    this.textViewUserNameError = textViewUserNameError;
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
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout parameters here. Attaching is left to addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw, skipping the
    // remaining lookups and the constructor. Only the first missing id in this order is reported:
    // with divider_phone and login_layout both absent, the message names divider_phone.
    missingId: {
      id = R.id.checkbox_team_and_condition;
      // findViewById searches rootView itself and its descendants. Assigning the result to a typed
      // local casts it, so a view of the wrong class under this id throws ClassCastException
      // instead of reaching the null check.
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

      id = R.id.divider_password;
      // The dividers are looked up as plain View, so a view of any class with these ids is
      // accepted.
      View dividerPassword = rootView.findViewById(id);
      if (dividerPassword == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      View dividerPhone = rootView.findViewById(id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.divider_township;
      View dividerTownship = rootView.findViewById(id);
      if (dividerTownship == null) {
        break missingId;
      }

      id = R.id.divider_user_name;
      View dividerUserName = rootView.findViewById(id);
      if (dividerUserName == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      AppCompatButton facebookLoginButton = rootView.findViewById(id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.log_in_text_view;
      TextView logInTextView = rootView.findViewById(id);
      if (logInTextView == null) {
        break missingId;
      }

      id = R.id.login_layout;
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

      id = R.id.textView_city_error;
      AppCompatTextView textViewCityError = rootView.findViewById(id);
      if (textViewCityError == null) {
        break missingId;
      }

      id = R.id.textView_password_error;
      AppCompatTextView textViewPasswordError = rootView.findViewById(id);
      if (textViewPasswordError == null) {
        break missingId;
      }

      id = R.id.textView_phone_error;
      AppCompatTextView textViewPhoneError = rootView.findViewById(id);
      if (textViewPhoneError == null) {
        break missingId;
      }

      // This id is spelled textView_Signup with a capital S, and the spelling must match the
      // layout exactly.
      id = R.id.textView_Signup;
      AppCompatTextView textViewSignup = rootView.findViewById(id);
      if (textViewSignup == null) {
        break missingId;
      }

      id = R.id.textView_user_name_error;
      AppCompatTextView textViewUserNameError = rootView.findViewById(id);
      if (textViewUserNameError == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all twenty-four lookups have succeeded.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, checkboxTeamAndCondition,
          cityTextInputEditText, cityTextInputLayout, dividerPassword, dividerPhone, dividerTownship,
          dividerUserName, facebookLoginButton, logInTextView, loginLayout,
          mobileNumberTextInputEditText, mobileNumberTextInputLayout, passwordTextInputEditText,
          passwordTextInputLayout, saveAppCompatButton, teamAndConditionLayout, textViewCityError,
          textViewPasswordError, textViewPhoneError, textViewSignup, textViewUserNameError,
          tvTermAndCondition, usernameTextInputEditText, usernameTextInputLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, such as
    // com.quatatra.app:id/divider_phone, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
