/*
 * Lets the signed-in user change their password on a Parse backend. Edits to the current, new and
 * confirm fields each call updateSubmitState, which enables the save button only when all three
 * are filled and new matches confirm after trimming. Save calls attemptPasswordChange, which logs
 * in again with the current username and the typed current password. PasswordChangeLoginCallback
 * passes the outcome to onLoginResult. On success it sets and saves the new password in the
 * background, then finishes with RESULT_OK. A login error with code 101 shows the
 * incorrect-password message on the current-password field, and any other failure shows a toast.
 */
package com.quatatra.app.mvvm.ui.change_password;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quatatra.app.databinding.ActivityChangePasswordBinding;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.quatatra.app.R;
import com.quatatra.app.misc.DialogUtil;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordActivity extends Hilt_ChangePasswordActivity {

    /**
     * Assigned in onCreate; every read below checks for null and throws an uninitialized-property
     * error if binding is read before that.
     */
    private ActivityChangePasswordBinding binding;

    private static void onPasswordSaved(ParseException e) {
        // ignore
    }

    /**
     * Button click handler; it only forwards to attemptPasswordChange.
     */
    private static void onSubmitClick(ChangePasswordActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.attemptPasswordChange();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangePasswordBinding inflated = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        binding = inflated;
        // The check above already guarantees non-null, so this branch is not taken here; the same
        // guard repeats at every read of binding.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
        ActivityChangePasswordBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        setSupportActionBar(binding2.toolbar);
        // The title is set only when the toolbar became an action bar.
        if (getSupportActionBar() != null) {
            ActionBar ab = getSupportActionBar();
            Intrinsics.checkNotNull(ab);
            ab.setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.title_activity_change_password));
        }
        ActivityChangePasswordBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Clears any earlier incorrect-password error as soon as the user edits the current
        // password.
        binding3.parentLayout.currentPasswordTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                ActivityChangePasswordBinding binding4 = binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding4 = null;
                }
                binding4.parentLayout.currentPasswordTextInputLayout.setErrorEnabled(false);
                ActivityChangePasswordBinding binding5 = binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding5 = null;
                }
                binding5.parentLayout.currentPasswordTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        // The button starts disabled and gray until the fields are valid.
        setSubmitEnabled(false);
        ActivityChangePasswordBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.parentLayout.saveAppCompatButton.setOnClickListener(view -> onSubmitClick(this, view));

        ActivityChangePasswordBinding binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        TextView editText1 = binding5.parentLayout.currentPasswordTextInputEditText;
        Intrinsics.checkNotNullExpressionValue(editText1, "binding.parentLayout.cur\u2026PasswordTextInputEditText");
        // A second watcher on the same field; both run on each change, so clearing the error and
        // re-checking the button both happen per keystroke.
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }
        });

        ActivityChangePasswordBinding binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        TextView editText2 = binding6.parentLayout.newPasswordTextInputEditText;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.parentLayout.newPasswordTextInputEditText");
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }
        });

        ActivityChangePasswordBinding binding7 = binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        TextView editText3 = binding7.parentLayout.confirmPasswordTextInputEditText;
        Intrinsics.checkNotNullExpressionValue(editText3, "binding.parentLayout.con\u2026PasswordTextInputEditText");
        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }
        });
    }

    /**
     * Recomputes the save button state from all three fields; it is called on every text change in
     * any of them.
     */
    public final void updateSubmitState() {
        ActivityChangePasswordBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        boolean hasCurrent = String.valueOf(binding2.parentLayout.currentPasswordTextInputEditText.getText()).length() > 0;
        // The chain makes hasConfirm true only when all three fields are non-empty; emptiness uses
        // the raw text, so a field holding only spaces counts as filled.
        boolean hasNew = hasCurrent &&
                String.valueOf(binding.parentLayout.newPasswordTextInputEditText.getText()).length() > 0;
        boolean hasConfirm = hasNew &&
                String.valueOf(binding.parentLayout.confirmPasswordTextInputEditText.getText()).length() > 0;
        String newVal = String.valueOf(binding.parentLayout.newPasswordTextInputEditText.getText());
        // trim surrounding whitespace (chars <= ' ')
        int i = 0;
        // Trims from both ends: for "  ab " (length 5) i moves to 2, end moves from 4 to 3, giving
        // "ab"; an all-space value ends with i past end and yields "", and an empty value skips
        // the loop.
        int end = newVal.length() - 1;
        boolean startFound = false;
        while (i <= end) {
            // Any character with code at most 32 counts as whitespace, so tab and newline are
            // trimmed as well as space.
            boolean isWhitespace = Intrinsics.compare(newVal.charAt(!startFound ? i : end), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    i++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        String newTrim = newVal.subSequence(i, end + 1).toString();
        String confirmVal = String.valueOf(binding.parentLayout.confirmPasswordTextInputEditText.getText());
        // trim surrounding whitespace (chars <= ' ')
        int i2 = 0;
        int end2 = confirmVal.length() - 1;
        boolean startFound2 = false;
        while (i2 <= end2) {
            boolean isWhitespace2 = Intrinsics.compare(confirmVal.charAt(!startFound2 ? i2 : end2), 32) <= 0;
            if (!startFound2) {
                if (!isWhitespace2) {
                    startFound2 = true;
                } else {
                    i2++;
                }
            } else if (!isWhitespace2) {
                break;
            } else {
                end2--;
            }
        }
        // Example: new "abc " and confirm "abc" both trim to "abc" and count as equal.
        boolean equal = Intrinsics.areEqual(newTrim, confirmVal.subSequence(i2, end2 + 1).toString());
        // Example: current "x", new "abc", confirm "abd" gives hasConfirm true but equal false, so
        // the button stays disabled.
        setSubmitEnabled(hasConfirm && equal);
    }

    /**
     * Keeps the enabled state and the background tint in step: primary when enabled,
     * button_disabled otherwise.
     */
    private void setSubmitEnabled(boolean isEnabled) {
        ActivityChangePasswordBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.parentLayout.saveAppCompatButton.setEnabled(isEnabled);
        ActivityChangePasswordBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        ViewCompat.setBackgroundTintList(
                binding3.parentLayout.saveAppCompatButton,
                ColorStateList.valueOf(ContextCompat.getColor(
                        this,
                        isEnabled
                                ? R.color.primary
                                : R.color.button_disabled))
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void attemptPasswordChange() {
        // Disabling first stops repeated taps from starting a second login while one is pending;
        // onLoginResult re-enables it.
        setSubmitEnabled(false);
        hideKeyboard();
        DialogUtil.on().showProgressDialog(getAppTypeface(), this);
        ActivityChangePasswordBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // The new password is read as typed, without the trimming used when comparing it with the
        // confirmation.
        String newPwd = String.valueOf(binding2.parentLayout.newPasswordTextInputEditText.getText());
        // getCurrentUser returns null when no user is signed in, and this line then throws.
        String user = ParseUser.getCurrentUser().getUsername();
        ActivityChangePasswordBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        String oldPwd = String.valueOf(binding3.parentLayout.currentPasswordTextInputEditText.getText());
        // The current password is checked by logging in again with it; the new password travels
        // with the callback.
        ParseUser.logInInBackground(user, oldPwd, new PasswordChangeLoginCallback(this, newPwd));
    }

    /**
     * Public entry point that PasswordChangeLoginCallback calls with the login result.
     */
    public static void onLoginCallback(ChangePasswordActivity activity, String newPassword, ParseUser user, ParseException e) {
        onLoginResult(activity, newPassword, user, e);
    }

    private static void onLoginResult(
            ChangePasswordActivity activity,
            String newPassword,
            com.parse.ParseUser user,
            ParseException e) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        // If the activity is finishing, the result is dropped, including hiding the progress
        // dialog.
        if (activity.isFinishing()) return;
        // The button is re-enabled before branching, so it is usable again after any error.
        activity.setSubmitEnabled(true);
        if (e != null) {
            if (!activity.isFinishing()) {
                DialogUtil.on().hideProgressDialog();
            }
            // Code 101 is shown as an incorrect current password on its field; every other code
            // gets a generic toast.
            if (e.getCode() == 101) {
                ActivityChangePasswordBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.parentLayout.currentPasswordTextInputLayout.setErrorEnabled(true);
                ActivityChangePasswordBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                binding3.parentLayout.currentPasswordTextInputLayout.setError(activity.getString(R.string.activity_change_password_error_incorrect_password));
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                        activity,
                        R.string.activity_change_password_error_problem_in_changing_password,
                        0).show();
            }
            return;
        }
        // Reached only when login succeeded; the finishing check guards the background save
        // against a closing screen.
        if (activity.isFinishing()) return;
        if (!activity.isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        // The new password is set only after the login succeeds; the save runs in the background
        // and success is reported only once it completes without error.
        ParseUser.getCurrentUser().setPassword(newPassword);
        ParseUser.getCurrentUser().saveInBackground((SaveCallback) saveError -> {
            onPasswordSaved(saveError);
            // On a save error the activity stays open with the fields unchanged, so the user can
            // try again.
            if (saveError != null) {
                Toast.makeText(
                        activity,
                        R.string.activity_change_password_error_problem_in_changing_password,
                        0).show();
                return;
            }
            Toast.makeText(
                    activity,
                    R.string.activity_change_password_label_change_password_successfully,
                    0).show();
            // -1 is Activity.RESULT_OK, so the caller sees a successful change.
            activity.setResult(-1);
            activity.finish();
        });
    }
}
