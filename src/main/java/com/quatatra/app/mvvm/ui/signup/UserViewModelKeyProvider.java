package com.quatatra.app.mvvm.ui.signup;

import sd.a_2;

import wc.d_2;

/**
 * Supplies the key derived from the UserViewModel class name through d_2.
 */
public final class UserViewModelKeyProvider implements a_2<String> {
    public static String getKey() {
        return d_2.d(UserViewModelName.getName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
