/*
 * Injects a CoinListActivity's dependencies once, when its context first becomes available, by
 * asking the activity's component manager for a CoinListComponent.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class HiltCoinListActivity extends BaseAppActivity {
    private boolean injected = false;

    HiltCoinListActivity() {
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        // The flag turns every call after the first into a no-op, whether it comes from the
        // listener or any other caller.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CoinListComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCoinListActivity((CoinListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the activity is
        // created.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltCoinListActivity.this.inject();
            }
        });
    }
}
