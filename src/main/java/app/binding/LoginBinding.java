/*
 * Binds the login screen under a ConstraintLayout root. It holds two text input fields, each
 * inside a TextInputLayout with an error text and a divider, plus two buttons, a checkbox with a
 * terms link, and back, forgot-password and sign-up controls. Both inflate forms end in bind,
 * which looks up eighteen children in a fixed order and builds the holder only once each one is
 * found. Several fields have names that differ from their layout ids, so the lookup id, not the
 * field name, ties each field to the XML.
 */
package app.binding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * dividerPassword and dividerPhone are typed as plain View, so any view type in the layout
   * satisfies them.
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
   * FixedTextInputEditText is a custom view class; the layout element must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final FixedTextInputEditText loginIdEditText;

  @NonNull
  public final TextInputLayout loginIdLayout;

  @NonNull
  public final FixedTextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayoutCompat signUpLayout;

  @NonNull
  public final LinearLayoutCompat teamAndConditionLayout;

  @NonNull
  public final AppCompatTextView textViewPasswordError;

  @NonNull
  public final AppCompatTextView textViewPhoneError;

  /**
   * Bound from the id textView_login; callers use this exact spelling with a lower-case l.
   */
  @NonNull
  public final AppCompatTextView textViewlogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTermAndCondition;

  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatCheckBox checkBox, @NonNull View dividerPassword,
      @NonNull View dividerPhone, @NonNull AppCompatButton facebookLoginAppCompatButton,
      @NonNull AppCompatButton loginAppCompatButton,
      @NonNull FixedTextInputEditText loginIdEditText, @NonNull TextInputLayout loginIdLayout,
      @NonNull FixedTextInputEditText passwordEditText, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayoutCompat signUpLayout,
      @NonNull LinearLayoutCompat teamAndConditionLayout,
      @NonNull AppCompatTextView textViewPasswordError,
      @NonNull AppCompatTextView textViewPhoneError, @NonNull AppCompatTextView textViewlogin,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvSignUp,
      @NonNull TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkBox = checkBox;
    this.dividerPassword = dividerPassword;
    this.dividerPhone = dividerPhone;
    this.facebookLoginAppCompatButton = facebookLoginAppCompatButton;
    this.loginAppCompatButton = loginAppCompatButton;
    this.loginIdEditText = loginIdEditText;
    this.loginIdLayout = loginIdLayout;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.signUpLayout = signUpLayout;
    this.teamAndConditionLayout = teamAndConditionLayout;
    this.textViewPasswordError = textViewPasswordError;
    this.textViewPhoneError = textViewPhoneError;
    this.textViewlogin = textViewlogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSignUp = tvSignUp;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // For activity content: there is no parent, so the root gets no parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view the ConstraintLayout itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so the failure path reports the exact child that
      // was absent.
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.divider_password;
      View dividerPassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassword == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.facebookLoginAppCompatButton;
      AppCompatButton facebookLoginAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginAppCompatButton == null) {
        break missingId;
      }

      id = R.id.loginAppCompatButton;
      AppCompatButton loginAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAppCompatButton == null) {
        break missingId;
      }

      // loginIdEditText comes from id loginIdFixedTextInputEditText, and loginIdLayout from
      // loginIdTextInputLayout; renaming in the layout means updating these ids, not the fields.
      id = R.id.loginIdFixedTextInputEditText;
      FixedTextInputEditText loginIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginIdEditText == null) {
        break missingId;
      }

      id = R.id.loginIdTextInputLayout;
      TextInputLayout loginIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginIdLayout == null) {
        break missingId;
      }

      // checkBox is looked up here by id mAppCompatCheckBox but passed second to the constructor,
      // so lookup order and argument order differ.
      id = R.id.mAppCompatCheckBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Same pattern as the login id pair: the password field and its TextInputLayout are separate
      // children, and both must be present.
      id = R.id.passwordFixedTextInputEditText;
      FixedTextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // sign_up_layout and tvSignUp are distinct ids, so the container and its text are each
      // required.
      id = R.id.sign_up_layout;
      LinearLayoutCompat signUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLayout == null) {
        break missingId;
      }

      id = R.id.team_and_condition_layout;
      LinearLayoutCompat teamAndConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamAndConditionLayout == null) {
        break missingId;
      }

      // textView_login is checked before the two error texts, unlike the constructor, which takes
      // it after them.
      id = R.id.textView_login;
      AppCompatTextView textViewlogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewlogin == null) {
        break missingId;
      }

      // The error-text fields reorder the words of their ids: textView_password_error becomes
      // textViewPasswordError.
      id = R.id.textView_password_error;
      AppCompatTextView textViewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordError == null) {
        break missingId;
      }

      id = R.id.textView_phone_error;
      AppCompatTextView textViewPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneError == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Final lookup; reaching the constructor means all eighteen children exist.
      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      // Arguments follow the constructor, which puts checkBox and the error texts in other
      // positions than the lookups. Several share a type, such as AppCompatButton,
      // AppCompatTextView and TextView, so a swapped argument would compile but bind the wrong
      // view.
      return new LoginBinding((ConstraintLayout) rootView, backButton, checkBox, dividerPassword,
          dividerPhone, facebookLoginAppCompatButton, loginAppCompatButton, loginIdEditText,
          loginIdLayout, passwordEditText, passwordLayout, signUpLayout, teamAndConditionLayout,
          textViewPasswordError, textViewPhoneError, textViewlogin, tvForgetPassword, tvSignUp,
          tvTermAndCondition);
    }
    // Example: with only passwordTextInputLayout absent, the nine earlier lookups pass and the
    // message names passwordTextInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
