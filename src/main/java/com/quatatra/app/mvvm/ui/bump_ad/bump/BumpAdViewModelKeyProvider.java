/*
 * Supplies the fully qualified BumpAdViewModel class name as a String. Dagger's
 * checkNotNullFromProvides passes the name through and throws NullPointerException only on null.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BumpAdViewModelKeyProvider implements Provider {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(BumpAdViewModelName.getClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
