/*
 * Supplies the choose-city view model key; provide rejects a null key and get simply delegates to
 * it.
 */
package com.quatatra.app.mvvm.ui.choose_city;

import javax.inject.Provider;

public final class ChooseCityViewModelKeyProvider implements Provider {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ChooseCityViewModelKey.viewModelKey());
    }

    @Override
    public String get() {
        return provide();
    }
}
