package com.quatatra.app.mvvm.ui.coin.bank_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.bump_ads.BankAccount;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Paying for a coin package (jobs.md 62-64): the admin's bank accounts and KBZPay, from the configuration. */
@RunWith(RobolectricTestRunner.class)
public class BankListActivityTest extends AgainstBackend {
    /** Signs a user in, stores the configuration and picks the first package on the coin list; the bank list it opens. */
    private static Activity bankListForFirstPackage(String phone) throws Exception {
        JsonObject user = Seed.user(backend, phone, "Ko Buyer");
        Seed.signIn(user);
        AppViewModels.storeConfiguration();
        Activity coins = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CoinListActivity.class));
        ((RecyclerView) coins.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        return Launcher.open(Launcher.next(coins));
    }

    @Test
    public void aBankTransferOpensThePaymentFormForThatAccount() throws Exception {
        Activity banks = bankListForFirstPackage("09420012001");
        assertNotNull(Launcher.find(banks.getWindow().getDecorView(), "Quatatra Co., Ltd."));
        ((RecyclerView) banks.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent form = Launcher.next(banks);
        assertEquals(PurchaseCoinActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("KBZ Bank", ((BankAccount) form.getParcelableExtra("bank_account_info")).getBankName());

        Activity purchase = Launcher.open(form);
        assertFalse(purchase.findViewById(R.id.textViewErrorMessage).isShown()); // not before Submit
        purchase.findViewById(R.id.button_purchase_coin_submit).performClick(); // without a bank slip
        assertNotNull(Launcher.shown(purchase, "Please upload a photo of the transfer receipt."));
    }

    @Test
    public void kbzPayGetsTheOrderOfTheTopUp() throws Exception {
        PackageInfo kpay = new PackageInfo();
        kpay.packageName = "com.torvivel.kpaycustomer"; // the KBZPay app is installed
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(kpay);
        Activity banks = bankListForFirstPackage("09420012002");
        ((RecyclerView) banks.findViewById(R.id.recyclerview_online_payment)).getChildAt(0).performClick();
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("KBZPay").isEmpty(); i++) {
            Launcher.next(banks, 1);
        }
        // The screen hands an order to KBZPay only when the top-up answer carries one; the stand-in pays none.
        assertEquals(1, ShadowLog.getLogsForTag("KBZPay").size());
    }
}
