/*
 * Supplies the fully qualified AdListingViewModel class name as a String. Dagger's
 * checkNotNullFromProvides passes the name through and throws NullPointerException only on null.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AdListingViewModelKeyProvider implements Provider {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(AdListingViewModelName.getClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
