package com.quatatra.app.mvvm.ui.coin.coin_list;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Injects CoinListActivity's dependencies once its context is available.
 */
public abstract class HiltCoinListActivity extends BaseAppActivity {
    private boolean injected = false;

    HiltCoinListActivity() {
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        // Guards against injecting twice if inject is called again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CoinListComponent) ((vc.c_2) vc.e_2.a(this)).generatedComponent()).injectCoinListActivity((CoinListActivity) vc.e_2.a(this));
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs before onCreate code reads injected
        // fields.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void onContextAvailable(Context context) {
                HiltCoinListActivity.this.inject();
            }
        });
    }
}
