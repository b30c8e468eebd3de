/*
 * Supplies the CoinListViewModel class name as a String through Provider.get, delegating to the
 * static method, which throws if the key were null.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

public final class CoinListViewModelKeyModule implements javax.inject.Provider<String> {
    /**
     * Returns the CoinListViewModel key after passing it through Preconditions.checkNotNullFromProvides.
     */
    public static String provideViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CoinListViewModelKey.getClassName());
    }

    @Override
    public String get() {
        return provideViewModelKey();
    }
}
