/*
 * Injects a PurchaseCoinHistoryActivity's dependencies a single time, once its context is
 * available, through the PurchaseCoinHistoryActivityComponent obtained from the activity's
 * component manager.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class HiltPurchaseCoinHistoryActivity extends BaseAppActivity {
    private boolean injected = false;

    HiltPurchaseCoinHistoryActivity() {
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        // Guarded by the flag so repeated calls, from the listener or elsewhere, inject only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PurchaseCoinHistoryActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPurchaseCoinHistoryActivity((PurchaseCoinHistoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    private void _initHiltInternal() {
        // Added during construction, ahead of any lifecycle callback, so injection can happen as
        // soon as a context exists.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltPurchaseCoinHistoryActivity.this.inject();
            }
        });
    }
}
