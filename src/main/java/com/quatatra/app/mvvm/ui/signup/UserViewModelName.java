/*
 * Returns UserViewModel's fully qualified name as a literal, not through reflection.
 */
package com.quatatra.app.mvvm.ui.signup;

public final class UserViewModelName {
    public static String getName() {
        return "com.quatatra.app.mvvm.ui.signup.UserViewModel";
    }
}
