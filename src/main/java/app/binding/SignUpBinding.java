/*
 * Binds the activity_sign_up layout and exposes its 24 child views as typed final fields under a
 * ConstraintLayout root. There are four text inputs, each with a TextInputLayout and a
 * FixedTextInputEditText, plus their error text views, dividers, buttons, a checkbox and the login
 * and terms rows. Both inflate overloads funnel into bind. bind resolves the ids in a fixed order
 * and then constructs the binding or throws, naming the first id it cannot find. The fields are
 * set once in the private constructor and never change.
 */
package app.binding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class SignUpBinding implements ViewBinding {

    /** Root view of this binding. */
    @NonNull
    private final ConstraintLayout root;

    /** The following are views for binding. */

    @NonNull
    public final AppCompatCheckBox checkboxTeamAndCondition;

    /**
     * Because the field is typed FixedTextInputEditText, the lookup casts to that class. If the
     * layout used a plain TextInputEditText for this id, bind would fail with ClassCastException.
     */
    @NonNull
    public final FixedTextInputEditText cityEditText;

    @NonNull
    public final TextInputLayout cityLayout;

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

    /**
     * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
     * subclass, or bind fails with ClassCastException at its lookup.
     */
    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final FixedTextInputEditText mobileNumberEditText;

    @NonNull
    public final TextInputLayout mobileNumberLayout;

    @NonNull
    public final FixedTextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final LinearLayout teamAndConditionLayout;

    @NonNull
    public final AppCompatTextView cityErrorTextView;

    @NonNull
    public final AppCompatTextView passwordErrorTextView;

    @NonNull
    public final AppCompatTextView phoneErrorTextView;

    @NonNull
    public final AppCompatTextView signupTextView;

    @NonNull
    public final AppCompatTextView userNameErrorTextView;

    @NonNull
    public final TextView termsTextView;

    @NonNull
    public final FixedTextInputEditText usernameEditText;

    @NonNull
    public final TextInputLayout usernameLayout;

    /**
     * Takes 25 positional arguments, many of the same type: four FixedTextInputEditText, four
     * TextInputLayout, four View and five AppCompatTextView. The call in bind must keep exactly
     * this order, because a swap between same-typed arguments compiles and binds the wrong view.
     */
    private SignUpBinding(@NonNull ConstraintLayout root, @NonNull AppCompatCheckBox checkboxTeamAndCondition, @NonNull FixedTextInputEditText cityEditText, @NonNull TextInputLayout cityLayout, @NonNull View dividerPassword, @NonNull View dividerPhone, @NonNull View dividerTownship, @NonNull View dividerUserName, @NonNull AppCompatButton facebookLoginButton, @NonNull TextView logInTextView, @NonNull LinearLayout loginLayout, @NonNull FixedTextInputEditText mobileNumberEditText, @NonNull TextInputLayout mobileNumberLayout, @NonNull FixedTextInputEditText passwordEditText, @NonNull TextInputLayout passwordLayout, @NonNull AppCompatButton saveButton, @NonNull LinearLayout teamAndConditionLayout, @NonNull AppCompatTextView cityErrorTextView, @NonNull AppCompatTextView passwordErrorTextView, @NonNull AppCompatTextView phoneErrorTextView, @NonNull AppCompatTextView signupTextView, @NonNull AppCompatTextView userNameErrorTextView, @NonNull TextView termsTextView, @NonNull FixedTextInputEditText usernameEditText, @NonNull TextInputLayout usernameLayout) {
        this.root = root;
        this.checkboxTeamAndCondition = checkboxTeamAndCondition;
        this.cityEditText = cityEditText;
        this.cityLayout = cityLayout;
        this.dividerPassword = dividerPassword;
        this.dividerPhone = dividerPhone;
        this.dividerTownship = dividerTownship;
        this.dividerUserName = dividerUserName;
        this.facebookLoginButton = facebookLoginButton;
        this.logInTextView = logInTextView;
        this.loginLayout = loginLayout;
        this.mobileNumberEditText = mobileNumberEditText;
        this.mobileNumberLayout = mobileNumberLayout;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.saveButton = saveButton;
        this.teamAndConditionLayout = teamAndConditionLayout;
        this.cityErrorTextView = cityErrorTextView;
        this.passwordErrorTextView = passwordErrorTextView;
        this.phoneErrorTextView = phoneErrorTextView;
        this.signupTextView = signupTextView;
        this.userNameErrorTextView = userNameErrorTextView;
        this.termsTextView = termsTextView;
        this.usernameEditText = usernameEditText;
        this.usernameLayout = usernameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflating with false returns the activity_sign_up root rather than parent, which bind needs
     * for its final cast. When attachToParent is true, parent must be non-null, since addView is
     * called on it.
     */
    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes a null parent and false, so the inflated root has no parent and gets no layout params
     * from one. The caller is then free to place it in any container.
     */
    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a ConstraintLayout root whose tree holds all 24 ids. Each call repeats every lookup
     * and returns a new binding.
     */
    @NonNull
    public static SignUpBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        // id is set before each lookup. A null result breaks out with that id still held, so views
        // later in the sequence are never checked and only the first missing one is reported.
        missingId: {
            id = R.id.checkbox_team_and_condition;
            AppCompatCheckBox checkboxTeamAndCondition = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTeamAndCondition == null) {
                break missingId;
            }

            // Each text input is bound as two separate views, the edit text and its layout, so an
            // edit text that is present without its layout id still fails at the next lookup.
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

            id = R.id.divider_township;
            View dividerTownship = ViewBindings.findChildViewById(rootView, id);
            if (dividerTownship == null) {
                break missingId;
            }

            id = R.id.divider_user_name;
            View dividerUserName = ViewBindings.findChildViewById(rootView, id);
            if (dividerUserName == null) {
                break missingId;
            }

            id = R.id.facebook_login_button;
            AppCompatButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookLoginButton == null) {
                break missingId;
            }

            // Typed as plain TextView, so an AppCompatTextView or any other TextView subclass with
            // this id also binds.
            id = R.id.log_in_text_view;
            TextView logInTextView = ViewBindings.findChildViewById(rootView, id);
            if (logInTextView == null) {
                break missingId;
            }

            id = R.id.login_layout;
            LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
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

            id = R.id.password_text_input_edit_text;
            FixedTextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.password_text_input_layout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            // Field names and ids differ here and below. saveButton comes from
            // save_app_compat_button, signupTextView from textView_Signup and termsTextView from
            // tvTermAndCondition. Search by id when tracing a field to the layout.
            id = R.id.save_app_compat_button;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.team_and_condition_layout;
            LinearLayout teamAndConditionLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamAndConditionLayout == null) {
                break missingId;
            }

            id = R.id.textView_city_error;
            AppCompatTextView cityErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (cityErrorTextView == null) {
                break missingId;
            }

            id = R.id.textView_password_error;
            AppCompatTextView passwordErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (passwordErrorTextView == null) {
                break missingId;
            }

            id = R.id.textView_phone_error;
            AppCompatTextView phoneErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneErrorTextView == null) {
                break missingId;
            }

            id = R.id.textView_Signup;
            AppCompatTextView signupTextView = ViewBindings.findChildViewById(rootView, id);
            if (signupTextView == null) {
                break missingId;
            }

            id = R.id.textView_user_name_error;
            AppCompatTextView userNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameErrorTextView == null) {
                break missingId;
            }

            id = R.id.tvTermAndCondition;
            TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsTextView == null) {
                break missingId;
            }

            id = R.id.username_text_input_edit_text;
            FixedTextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }

            id = R.id.username_text_input_layout;
            TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (usernameLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // and it runs only after all 24 children were found.
            return new SignUpBinding((ConstraintLayout) rootView, checkboxTeamAndCondition, cityEditText, cityLayout, dividerPassword, dividerPhone, dividerTownship, dividerUserName, facebookLoginButton, logInTextView, loginLayout, mobileNumberEditText, mobileNumberLayout, passwordEditText, passwordLayout, saveButton, teamAndConditionLayout, cityErrorTextView, passwordErrorTextView, phoneErrorTextView, signupTextView, userNameErrorTextView, termsTextView, usernameEditText, usernameLayout);
        }
        // Turns the id left by the break into its resource name, so the exception text names the
        // absent view; the failure is a NullPointerException, never a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
