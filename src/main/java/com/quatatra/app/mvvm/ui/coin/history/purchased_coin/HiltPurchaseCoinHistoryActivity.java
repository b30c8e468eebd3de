package com.quatatra.app.mvvm.ui.coin.history.purchased_coin;

import a.b_2;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Injects PurchaseCoinHistoryActivity once its context is available.
 */
public abstract class HiltPurchaseCoinHistoryActivity extends BaseAppActivity {
    private boolean injected = false;

    HiltPurchaseCoinHistoryActivity() {
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PurchaseCoinHistoryActivityComponent) ((vc.c_2) vc.e_2.a(this)).generatedComponent()).injectPurchaseCoinHistoryActivity((PurchaseCoinHistoryActivity) vc.e_2.a(this));
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs before onCreate.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void onContextAvailable(Context context) {
                HiltPurchaseCoinHistoryActivity.this.inject();
            }
        });
    }
}
