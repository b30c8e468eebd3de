/*
 * Wires SignUpActivity's sign-up form to the activity's fields and handlers. For the mobile
 * number, password, username and city inputs, it stores the layout and the edit text on the
 * activity. It also adds a text watcher to each input that calls onTextChangeTextInputs on every
 * edit. The city input and the save, Facebook, log-in and terms views also get debounced click
 * handlers. The watchers and clicked views are kept in this object's fields so unbind can detach
 * exactly what was attached and then null the activity's view fields; unbind may run only once.
 */
package com.quatatra.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View mobileNumberView;

  /**
   * Each watcher is kept in a field because removeTextChangedListener needs the same instance that
   * was added.
   */
  private TextWatcher mobileNumberTextWatcher;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View usernameView;

  private TextWatcher usernameTextWatcher;

  private View cityView;

  private TextWatcher cityTextWatcher;

  private View saveView;

  private View facebookView;

  private View logInView;

  private View termAndConditionView;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Layout containers are stored straight into the activity's fields; findRequiredViewAsType
    // throws if the id is missing or the view is of another type.
    target.mobileNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input_layout, "field 'mobileNumberTextInputLayout'", TextInputLayout.class);
    // The edit text is fetched once as a plain View to hold the listener, then cast for the
    // activity field; castView throws if it is not a FixedTextInputEditText.
    view = Utils.findRequiredView(source, R.id.mobile_number_text_input_edit_text, "field 'mobileNumberFixedTextInputEditText' and method 'onTextChangeTextInputs'");
    target.mobileNumberFixedTextInputEditText = Utils.castView(view, R.id.mobile_number_text_input_edit_text, "field 'mobileNumberFixedTextInputEditText'", FixedTextInputEditText.class);
    mobileNumberView = view;
    // onTextChanged fires on every change to the text, whether typed or set from code, so
    // onTextChangeTextInputs runs once per edit; the other two callbacks are left empty.
    mobileNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeTextInputs();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileNumberTextWatcher);
    // The password, username and city inputs repeat the mobile-number pattern, and all share the
    // one onTextChangeTextInputs handler, so that handler cannot tell which field changed.
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.password_text_input_layout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.password_text_input_edit_text, "field 'passwordFixedTextInputEditText' and method 'onTextChangeTextInputs'");
    target.passwordFixedTextInputEditText = Utils.castView(view, R.id.password_text_input_edit_text, "field 'passwordFixedTextInputEditText'", FixedTextInputEditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeTextInputs();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    target.usernameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.username_text_input_layout, "field 'usernameTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.username_text_input_edit_text, "field 'usernameFixedTextInputEditText' and method 'onTextChangeTextInputs'");
    target.usernameFixedTextInputEditText = Utils.castView(view, R.id.username_text_input_edit_text, "field 'usernameFixedTextInputEditText'", FixedTextInputEditText.class);
    usernameView = view;
    usernameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeTextInputs();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(usernameTextWatcher);
    target.mCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.city_text_input_layout, "field 'mCityTextInputLayout'", TextInputLayout.class);
    // The city input gets both a click listener and a text watcher. Tapping it calls
    // onClickCityInput, and any text later written into it also calls onTextChangeTextInputs.
    view = Utils.findRequiredView(source, R.id.city_text_input_edit_text, "field 'mCityFixedTextInputEditText', method 'onClickCityInput', and method 'onTextChangeTextInputs'");
    target.mCityFixedTextInputEditText = Utils.castView(view, R.id.city_text_input_edit_text, "field 'mCityFixedTextInputEditText'", FixedTextInputEditText.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCityInput();
      }
    });
    cityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeTextInputs();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cityTextWatcher);
    // The checkbox is only stored; no listener is attached to it here.
    target.mAppCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_team_and_condition, "field 'mAppCompatCheckBox'", AppCompatCheckBox.class);
    // The save button is both stored on the activity and given the onClickSave handler, so the
    // activity can change the button while taps still reach it.
    view = Utils.findRequiredView(source, R.id.save_app_compat_button, "field 'saveAppCompatButton' and method 'onClickSave'");
    target.saveAppCompatButton = Utils.castView(view, R.id.save_app_compat_button, "field 'saveAppCompatButton'", AppCompatButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_button, "field 'mAppCompatButtonFacebook' and method 'onClickFacebookLogin'");
    target.mAppCompatButtonFacebook = Utils.castView(view, R.id.facebook_button, "field 'mAppCompatButtonFacebook'", AppCompatButton.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebookLogin();
      }
    });
    // These two labels are only stored, with no listeners.
    target.mTextViewOr = Utils.findRequiredViewAsType(source, R.id.textView_or, "field 'mTextViewOr'", TextView.class);
    target.mTextViewTitleLoingWithPhone = Utils.findRequiredViewAsType(source, R.id.textView_title_login_with_phone_no, "field 'mTextViewTitleLoingWithPhone'", TextView.class);
    // The log-in and terms views get click handlers only; neither is stored on the activity.
    view = Utils.findRequiredView(source, R.id.log_in_text_view, "method 'onClickLogIn'");
    logInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_term_and_condition, "method 'onClickTeamAndCondition'");
    termAndConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeamAndCondition();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared before the activity's fields are reset
    // through it.
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null, not as views of the unbound layout.
    target.mobileNumberTextInputLayout = null;
    target.mobileNumberFixedTextInputEditText = null;
    target.passwordTextInputLayout = null;
    target.passwordFixedTextInputEditText = null;
    target.usernameTextInputLayout = null;
    target.usernameFixedTextInputEditText = null;
    target.mCityTextInputLayout = null;
    target.mCityFixedTextInputEditText = null;
    target.mAppCompatCheckBox = null;
    target.saveAppCompatButton = null;
    target.mAppCompatButtonFacebook = null;
    target.mTextViewOr = null;
    target.mTextViewTitleLoingWithPhone = null;

    ((TextView) mobileNumberView).removeTextChangedListener(mobileNumberTextWatcher);
    // The watcher is removed before its field is nulled, because removal needs the original
    // instance.
    mobileNumberTextWatcher = null;
    mobileNumberView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    ((TextView) usernameView).removeTextChangedListener(usernameTextWatcher);
    usernameTextWatcher = null;
    usernameView = null;
    // The city input needs both removals; skipping either would leave a listener holding the
    // activity.
    cityView.setOnClickListener(null);
    ((TextView) cityView).removeTextChangedListener(cityTextWatcher);
    cityTextWatcher = null;
    cityView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    logInView.setOnClickListener(null);
    logInView = null;
    termAndConditionView.setOnClickListener(null);
    termAndConditionView = null;
  }
}
