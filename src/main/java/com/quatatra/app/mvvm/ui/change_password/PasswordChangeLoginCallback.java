/*
 * Carries the activity and the new password into a Parse login callback. Each login result goes to
 * ChangePasswordActivity.onLoginCallback, where the password change continues once the old
 * password is verified.
 */
package com.quatatra.app.mvvm.ui.change_password;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public final class PasswordChangeLoginCallback implements LogInCallback {

    public final ChangePasswordActivity activity;
    public final String password;

    public PasswordChangeLoginCallback(ChangePasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public final void done(ParseUser user, ParseException e) {
        ChangePasswordActivity.onLoginCallback(activity, password, user, e);
    }
}
