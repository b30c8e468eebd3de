/*
 * Exposes the PurchaseCoinHistoryViewModel class name as an injectable String; get and the static
 * method return the same value, and a null would throw.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

public final class PurchaseCoinHistoryViewModelKeyModule implements javax.inject.Provider<String> {
    /**
     * Returns the PurchaseCoinHistoryViewModel key after passing it through Preconditions.checkNotNullFromProvides.
     */
    public static String provideViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PurchaseCoinHistoryViewModelKey.getClassName());
    }

    @Override
    public String get() {
        return provideViewModelKey();
    }
}
