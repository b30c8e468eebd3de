/*
 * Lets a signed-in Parse user change their password. The save button is enabled only while all
 * three fields are non-empty and the new and confirm texts match. Pressing save logs in again with
 * the current password to check it; if that succeeds, the new password is set on the current user
 * and saved in the background. Both callbacks return early if the activity is finishing. Success
 * closes the screen with RESULT_OK, error code 101 marks the current-password field, and any other
 * error shows a toast.
 */
package com.quatatra.app.ui.activity;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.ui.view.FixedTextInputEditText;
import com.parse.ParseException;
import com.parse.ParseUser;

public class ChangePasswordActivity extends BaseActivity {

    /**
     * Fields filled by ButterKnife.bind in onCreate; they are unset before that call and are set
     * back to null when the binding is unbound.
     */
    @BindView(R.id.current_password_text_input_layout)
    TextInputLayout currentPasswordTextInputLayout;
    @BindView(R.id.current_password_text_input_edit_text)
    FixedTextInputEditText currentPasswordFixedTextInputEditText;
    @BindView(R.id.new_password_text_input_layout)
    TextInputLayout newPasswordTextInputLayout;
    @BindView(R.id.new_password_text_input_edit_text)
    FixedTextInputEditText newPasswordFixedTextInputEditText;
    @BindView(R.id.confirm_password_text_input_layout)
    TextInputLayout confirmPasswordTextInputLayout;
    @BindView(R.id.confirm_password_text_input_edit_text)
    FixedTextInputEditText confirmPasswordFixedTextInputEditText;
    @BindView(R.id.save_app_compat_button)
    AppCompatButton saveAppCompatButton;


    /**
     * Callback for the background save. On success it shows a toast, reports RESULT_OK to the
     * caller and closes the screen. On failure it shows a toast and leaves the screen open, and
     * the save button is still enabled by applyNewPassword.
     */
    private void showChangePasswordResult(ParseException e) {
        // If activity is killed, return.
        if (isFinishing()) {
            return;
        }

        // Only touch the dialog while the activity is alive
        if (!isFinishing()) {
            // Hide progress dialog
            DialogUtil.on().hideProgressDialog();
        }

        if (e != null) {
            // There is some error here
            Toast.makeText(this, R.string.activity_change_password_error_problem_in_changing_password, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.activity_change_password_label_change_password_successfully, Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void setSaveButtonEnable(boolean enable) {
        saveAppCompatButton.setEnabled(enable);
        // The tint follows the enabled state so that a disabled button looks greyed out: the
        // primary colour when enabled, button_disabled otherwise.
        ViewCompat.setBackgroundTintList(saveAppCompatButton, ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this, enable ? R.color.primary : R.color.button_disabled)));
    }

    /**
     * Callback for the re-login check. It re-enables the save button first, so the user can retry
     * after any outcome. On error it hides the progress dialog; on success the dialog stays up
     * until showChangePasswordResult hides it.
     */
    private void applyNewPassword(String newPassword, ParseUser user, ParseException e) {

        // If activity is killed, return
        if (isFinishing()) {
            return;
        }

        setSaveButtonEnable(true);
        if (e != null) {

            // Only hide the progress dialog while the activity is alive
            if (!isFinishing()) {
                DialogUtil.on().hideProgressDialog();
            }

            // Incorrect password
            if (e.getCode() == 101) {
                // The error is shown inline on the current-password field, and the watcher added
                // in onCreate clears it as soon as that field is edited.
                currentPasswordTextInputLayout.setErrorEnabled(true);
                currentPasswordTextInputLayout.setError(getString(R.string.activity_change_password_error_incorrect_password));
            } else{
                Toast.makeText(this, R.string.activity_change_password_error_problem_in_changing_password, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Password is correct
        ParseUser.getCurrentUser().setPassword(newPassword);
        // The save result goes to showChangePasswordResult. The password saved is the one captured
        // when save was pressed, not the field's current text.
        ParseUser.getCurrentUser().saveInBackground(this::showChangePasswordResult);
    }

    @OnClick(R.id.save_app_compat_button)
    protected void onClickSave() {

        // Disable save button
        setSaveButtonEnable(false);

        // Show progress dialog
        DialogUtil.on().showProgressDialog(getTypeface(), this);

        // Log in again with the current password to verify it
        String newPassword = newPasswordFixedTextInputEditText.getText().toString();
        // The new password is read before the async call, so edits made while the check runs do
        // not change what gets saved. The username comes from the current user, so a user must be
        // signed in.
        ParseUser.logInInBackground(ParseUser.getCurrentUser().getUsername(), currentPasswordFixedTextInputEditText.getText().toString(), (parseUser, e) -> applyNewPassword(newPassword, parseUser, e));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.title_activity_change_password));
        }

        // Clears the incorrect-password error on any edit of the current-password field. This is
        // separate from the OnTextChanged handler, which only recomputes the save button state.
        currentPasswordFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                currentPasswordTextInputLayout.setErrorEnabled(false);
                currentPasswordTextInputLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Starts disabled; onTextChangeInputs turns it on once the inputs are valid.
        setSaveButtonEnable(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @OnTextChanged({R.id.current_password_text_input_edit_text, R.id.new_password_text_input_edit_text, R.id.confirm_password_text_input_edit_text})
    protected void onTextChangeInputs() {

        boolean validAllInput = true;
        // Example: current "abc", new "x1" and an empty confirm fail here; once confirm is "x1",
        // both checks pass and the button turns on.
        if (currentPasswordFixedTextInputEditText.getText().toString().length() <= 0 || newPasswordFixedTextInputEditText.getText().toString().length() <=0 || confirmPasswordFixedTextInputEditText.getText().toString().length() <= 0) {
            validAllInput = false;
        }

        // New and confirm must match exactly, including leading or trailing spaces, since the new
        // text is saved as typed.
        if (!newPasswordFixedTextInputEditText.getText().toString().equals(confirmPasswordFixedTextInputEditText.getText().toString())) {
            validAllInput = false;
        }

        setSaveButtonEnable(validAllInput);

    }
}
