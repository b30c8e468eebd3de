/*
 * Component-side injection method that RegisterWithFacebookBaseActivity calls with its concrete
 * activity.
 */
package com.quatatra.app.mvvm.ui.signup;

public interface RegisterWithFacebookActivityInjector {
    void injectRegisterWithFacebookActivity(RegisterWithFacebookActivity registerWithFacebookActivity);
}
