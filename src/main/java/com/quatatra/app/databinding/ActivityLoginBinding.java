/*
 * Binds the activity_login layout and keeps one typed reference for each of its eighteen required
 * child views, plus the ConstraintLayout root. Both inflate methods build the tree and pass it to
 * bind. bind checks every id in the order the fields are declared and either returns a complete
 * object or throws, naming the first absent id. Each bind call returns a new object that holds
 * references into the given tree and shares no state with other instances.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivityLoginBinding {
  /**
   * Private, so callers reach the root only through getRoot or getRoot_2, and both return this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * dividerPassword and dividerPhone are typed as plain View and are never cast in bind, so any
   * view class with these ids is accepted.
   */
  @NonNull
  public final View dividerPassword;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final AppCompatButton facebookLoginAppCompatButton;

  @NonNull
  public final AppCompatButton loginAppCompatButton;

  /**
   * The view with this id must be a FixedTextInputEditText or a subclass, because the cast in bind
   * throws ClassCastException otherwise. Changing the view class in the layout means changing this
   * field type as well.
   */
  @NonNull
  public final FixedTextInputEditText loginIdFixedTextInputEditText;

  @NonNull
  public final TextInputLayout loginIdTextInputLayout;

  @NonNull
  public final AppCompatCheckBox mAppCompatCheckBox;

  @NonNull
  public final FixedTextInputEditText passwordFixedTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final LinearLayoutCompat signUpLayout;

  @NonNull
  public final LinearLayoutCompat teamAndConditionLayout;

  @NonNull
  public final AppCompatTextView textViewLogin;

  @NonNull
  public final AppCompatTextView textViewPasswordError;

  @NonNull
  public final AppCompatTextView textViewPhoneError;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTermAndCondition;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull View dividerPassword,
      @NonNull View dividerPhone, @NonNull AppCompatButton facebookLoginAppCompatButton,
      @NonNull AppCompatButton loginAppCompatButton,
      @NonNull FixedTextInputEditText loginIdFixedTextInputEditText,
      @NonNull TextInputLayout loginIdTextInputLayout,
      @NonNull AppCompatCheckBox mAppCompatCheckBox,
      @NonNull FixedTextInputEditText passwordFixedTextInputEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull LinearLayoutCompat signUpLayout,
      @NonNull LinearLayoutCompat teamAndConditionLayout, @NonNull AppCompatTextView textViewLogin,
      @NonNull AppCompatTextView textViewPasswordError,
      @NonNull AppCompatTextView textViewPhoneError, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvSignUp, @NonNull TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dividerPassword = dividerPassword;
    this.dividerPhone = dividerPhone;
    this.facebookLoginAppCompatButton = facebookLoginAppCompatButton;
    this.loginAppCompatButton = loginAppCompatButton;
    this.loginIdFixedTextInputEditText = loginIdFixedTextInputEditText;
    this.loginIdTextInputLayout = loginIdTextInputLayout;
    this.mAppCompatCheckBox = mAppCompatCheckBox;
    this.passwordFixedTextInputEditText = passwordFixedTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.signUpLayout = signUpLayout;
    this.teamAndConditionLayout = teamAndConditionLayout;
    this.textViewLogin = textViewLogin;
    this.textViewPasswordError = textViewPasswordError;
    this.textViewPhoneError = textViewPhoneError;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSignUp = tvSignUp;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, typed as View for code that does not need the
    // ConstraintLayout type.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create layout params for the root while attachToRoot
    // stays false. The explicit addView then attaches the root only when asked. A true flag with a
    // null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is reassigned
    // before every lookup, so it always names the view that just failed. With both divider_phone
    // and tvSignUp absent, checking stops at divider_phone, the third check, and only that name is
    // reported.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = (AppCompatImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.divider_password;
      // There is no cast here because the field type is View, so only presence is checked.
      View dividerPassword = rootView.findViewById(id);
      if (dividerPassword == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      View dividerPhone = rootView.findViewById(id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.facebookLoginAppCompatButton;
      AppCompatButton facebookLoginAppCompatButton = (AppCompatButton) rootView.findViewById(id);
      if (facebookLoginAppCompatButton == null) {
        break missingId;
      }

      id = R.id.loginAppCompatButton;
      AppCompatButton loginAppCompatButton = (AppCompatButton) rootView.findViewById(id);
      if (loginAppCompatButton == null) {
        break missingId;
      }

      id = R.id.loginIdFixedTextInputEditText;
      // When the view exists but has another class, this cast and the others below throw
      // ClassCastException, not the missing-view NullPointerException.
      FixedTextInputEditText loginIdFixedTextInputEditText = (FixedTextInputEditText) rootView.findViewById(id);
      if (loginIdFixedTextInputEditText == null) {
        break missingId;
      }

      id = R.id.loginIdTextInputLayout;
      TextInputLayout loginIdTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (loginIdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mAppCompatCheckBox;
      AppCompatCheckBox mAppCompatCheckBox = (AppCompatCheckBox) rootView.findViewById(id);
      if (mAppCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.passwordFixedTextInputEditText;
      FixedTextInputEditText passwordFixedTextInputEditText = (FixedTextInputEditText) rootView.findViewById(id);
      if (passwordFixedTextInputEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      // sign_up_layout and team_and_condition_layout must be LinearLayoutCompat instances, so a
      // plain LinearLayout at either id would fail the cast.
      id = R.id.sign_up_layout;
      LinearLayoutCompat signUpLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (signUpLayout == null) {
        break missingId;
      }

      id = R.id.team_and_condition_layout;
      LinearLayoutCompat teamAndConditionLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (teamAndConditionLayout == null) {
        break missingId;
      }

      id = R.id.textView_login;
      AppCompatTextView textViewLogin = (AppCompatTextView) rootView.findViewById(id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.textView_password_error;
      AppCompatTextView textViewPasswordError = (AppCompatTextView) rootView.findViewById(id);
      if (textViewPasswordError == null) {
        break missingId;
      }

      id = R.id.textView_phone_error;
      AppCompatTextView textViewPhoneError = (AppCompatTextView) rootView.findViewById(id);
      if (textViewPhoneError == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      // These three views are cast only to TextView, so any TextView subclass passes,
      // AppCompatTextView included.
      TextView tvForgetPassword = (TextView) rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = (TextView) rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = (TextView) rootView.findViewById(id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the two AppCompatButtons and the last three TextViews. A swap among them would
      // still compile yet wire fields to the wrong views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, backButton, dividerPassword,
          dividerPhone, facebookLoginAppCompatButton, loginAppCompatButton,
          loginIdFixedTextInputEditText, loginIdTextInputLayout, mAppCompatCheckBox,
          passwordFixedTextInputEditText, passwordTextInputLayout, signUpLayout,
          teamAndConditionLayout, textViewLogin, textViewPasswordError, textViewPhoneError,
          tvForgetPassword, tvSignUp, tvTermAndCondition);
    }
    // getResourceName gives the id's full package:type/entry name. For the case traced above, the
    // message is Missing required view with ID: followed by a name ending in id/divider_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
