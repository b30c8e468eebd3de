/*
 * Connects LoginActivity's layout views to its fields and handlers, and later removes those links.
 * The constructor finds each view under a root view and stores it on the activity. It attaches
 * text watchers or click listeners that call back into the activity, and keeps its own reference
 * to every view that got a listener so unbind can detach it. unbind works once: after it the
 * activity's view fields are null and no listener can reach the activity, and a second call
 * throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. It is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private LoginActivity target;

    /**
     * This view and the watchers and views below are kept only so unbind can remove exactly the
     * listeners the constructor added.
     */
    private View loginIdView;

    private TextWatcher loginIdTextWatcher;

    private View passwordView;

    private TextWatcher passwordTextWatcher;

    private View loginButtonView;

    private View facebookLoginButtonView;

    private View forgotPasswordView;

    private View signUpView;

    private View termsAndConditionView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent under source, and castView throws if
        // the view is not the named type. The quoted text only feeds that error message.
        target.loginIdTextInputLayout = Utils.findRequiredViewAsType(source, R.id.loginIdTextInputLayout, "field 'loginIdTextInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.loginIdFixedTextInputEditText, "field 'loginIdFixedTextInputEditText' and method 'onTextChangeIdAndPassword'");
        target.loginIdFixedTextInputEditText = Utils.castView(view, R.id.loginIdFixedTextInputEditText, "field 'loginIdFixedTextInputEditText'", FixedTextInputEditText.class);
        loginIdView = view;
        // Only onTextChanged does anything, so the activity is notified on every edit of the login
        // id, including text set from code.
        loginIdTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangeIdAndPassword();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(loginIdTextWatcher);
        target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.passwordFixedTextInputEditText, "field 'passwordFixedTextInputEditText' and method 'onTextChangeIdAndPassword'");
        target.passwordFixedTextInputEditText = Utils.castView(view, R.id.passwordFixedTextInputEditText, "field 'passwordFixedTextInputEditText'", FixedTextInputEditText.class);
        passwordView = view;
        // Calls the same handler as the login id field, so the activity reacts to a change in
        // either field through one method.
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangeIdAndPassword();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
        // The button is both stored on the activity and given a click handler, so one lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.loginAppCompatButton, "field 'loginAppCompatButton' and method 'onClickLogin'");
        target.loginAppCompatButton = Utils.castView(view, R.id.loginAppCompatButton, "field 'loginAppCompatButton'", AppCompatButton.class);
        loginButtonView = view;
        // DebouncingOnClickListener ignores extra clicks that arrive before it re-enables itself,
        // so a rapid double tap calls onClickLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.facebookLoginAppCompatButton, "field 'facebookLoginAppCompatButton' and method 'onClickFacebookLogin'");
        target.facebookLoginAppCompatButton = Utils.castView(view, R.id.facebookLoginAppCompatButton, "field 'facebookLoginAppCompatButton'", AppCompatButton.class);
        facebookLoginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFacebookLogin();
            }
        });
        // orTextView and mAppCompatCheckBox are bound as fields only, with no listener to remove
        // later.
        target.orTextView = Utils.findRequiredViewAsType(source, R.id.or_text_view, "field 'orTextView'", TextView.class);
        target.mAppCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mAppCompatCheckBox'", AppCompatCheckBox.class);
        // This view and the next two are bound only for their click handlers; the activity gets no
        // field for them.
        view = Utils.findRequiredView(source, R.id.forgetButton, "method 'onClickForgotPassword'");
        forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickForgotPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.signUpButton, "method 'onClickSignUp'");
        signUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSignUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.termsAndConditionButton, "method 'onClickTeamAndCondition'");
        termsAndConditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTeamAndCondition();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target before anything else makes any later unbind throw here instead of
        // touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginIdTextInputLayout = null;
        target.loginIdFixedTextInputEditText = null;
        target.passwordTextInputLayout = null;
        target.passwordFixedTextInputEditText = null;
        target.loginAppCompatButton = null;
        target.facebookLoginAppCompatButton = null;
        target.orTextView = null;
        target.mAppCompatCheckBox = null;

        ((TextView) loginIdView).removeTextChangedListener(loginIdTextWatcher);
        loginIdTextWatcher = null;
        loginIdView = null;
        ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        passwordView = null;
        // Click views are cleared with setOnClickListener(null) because each one holds only the
        // single debounced listener set in the constructor.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        facebookLoginButtonView.setOnClickListener(null);
        facebookLoginButtonView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        signUpView.setOnClickListener(null);
        signUpView = null;
        termsAndConditionView.setOnClickListener(null);
        termsAndConditionView = null;
    }
}
