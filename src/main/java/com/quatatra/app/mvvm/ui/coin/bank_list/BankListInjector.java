/*
 * Contract the component implements to inject a BankListActivity's members.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

public interface BankListInjector {
    void inject(BankListActivity activity);
}
