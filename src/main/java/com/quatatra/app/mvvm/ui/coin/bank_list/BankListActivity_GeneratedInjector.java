/*
 * Declares the one call that injects dependencies into a BankListActivity.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

public interface BankListActivity_GeneratedInjector {
  void injectBankListActivity(BankListActivity bankListActivity);
}
