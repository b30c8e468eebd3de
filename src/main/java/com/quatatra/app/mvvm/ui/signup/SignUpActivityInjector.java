/*
 * Contract the generated component fulfils so SignUpBaseActivity can inject SignUpActivity.
 */
package com.quatatra.app.mvvm.ui.signup;

public interface SignUpActivityInjector {
    void injectSignUpActivity(SignUpActivity signUpActivity);
}
