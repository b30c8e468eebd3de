package com.quatatra.app.mvvm.ui.signup;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the key derived from the UserViewModel class name through Preconditions.checkNotNullFromProvides.
 */
public final class UserViewModelKeyProvider implements Provider<String> {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(UserViewModelName.getName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
