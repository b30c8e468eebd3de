/*
 * Exposes the cached coin configuration as a Resource for the bank list screen. It makes no
 * network call: it reads the Coin stored under key_coin, which CoinListViewModel writes after
 * fetching the configuration.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.ui_kotlin.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class BankListViewModel extends ViewModel {

    private final MutableLiveData<Resource<Coin>> bankList = new MutableLiveData<>();
    private Context mContext;

    /**
     * Posts loading first, then posts success with the whole Coin only when a cached Coin exists
     * and its bank accounts are non-null. A missing cache and missing accounts both produce the
     * same fixed error message.
     */
    public final void fetchBankList() {
        this.bankList.setValue(Resource.Companion.loading(null));
        Coin coin = (Coin) SharedPrefUtil.readObject("key_coin", Coin.class);
        if ((coin != null ? coin.getBankAccounts() : null) != null) {
            this.bankList.setValue(Resource.Companion.success(coin));
        } else {
            this.bankList.setValue(Resource.Companion.error("Something went wrong!",null));
        }
    }

    public final LiveData<Resource<Coin>> getBankList() {
        return this.bankList;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final void initViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.mContext = context;
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }
}
