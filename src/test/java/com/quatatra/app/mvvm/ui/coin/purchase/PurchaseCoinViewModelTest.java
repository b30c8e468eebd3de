package com.quatatra.app.mvvm.ui.coin.purchase;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.DeviceAppController;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Paying for coins (PurchaseCoin screen by bank receipt, BankList screen by KBZPay) through their view model, against the
 * backend stand-in: a top-up stays pending, unpaid, and adds nothing to the balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseCoinViewModelTest extends AgainstBackend {
    /** KBZPay answers unpaid here (a bank receipt waits for the admin the same way), so the order the app polls stays pending. */
    @Test
    public void aTopUpStaysPendingAndAddsNoCoins() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Tin Tin", "09420011111");
        PurchaseCoinViewModel buy = AppViewModels.of(PurchaseCoinViewModel.class);
        AppViewModels.storeSession(user.getSessionToken());
        Resource<CoinBalance> bought = await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(),
                new PurchaseCoin(100, 1000, 0, null, Conts.PAYMENT_WITH_KPAY)));
        assertEquals(200, bought.getData().getStatus());
        String transactionId = bought.getData().getResult().getTransactionId();
        assertEquals("pending", await(buy.getTransactionStatus(), () -> buy.checkTransactionStatus(transactionId)).getData().getResult().getStatus());
        BumpAdViewModel bump = AppViewModels.of(BumpAdViewModel.class);
        CoinBalance balance = await(bump.getCoinBalance(), () -> bump.loadCoinBalance(user.getObjectId())).getData();
        assertEquals(200, balance.getStatus()); // the screens cache the balance only at 200
        assertEquals(0, balance.getResult().getBalance());
    }

    /** The server's own tables are out of a client's reach: Parse neither shows a top-up nor takes an approved one. */
    @Test
    @Config(application = DeviceAppController.class) // the app's start sets up its Parse client
    public void noClientApprovesItsOwnTopUpThroughParse() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Ko Parse", "09420011112");
        PurchaseCoinViewModel buy = AppViewModels.of(PurchaseCoinViewModel.class);
        AppViewModels.storeSession(user.getSessionToken());
        String transactionId = await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(), new PurchaseCoin(100, 1000, 0, null, null)))
                .getData().getResult().getTransactionId();
        ParseUser.become(user.getSessionToken());
        assertEquals(ParseException.OPERATION_FORBIDDEN, refused(() -> ParseQuery.getQuery("coinTransactions").get(transactionId)));
        ParseObject minted = new ParseObject("coinTransactions");
        minted.put("userId", user.getObjectId());
        minted.put("changes", 500);
        minted.put("status", "approved");
        assertEquals(ParseException.OPERATION_FORBIDDEN, refused(minted::save));
        BumpAdViewModel bump = AppViewModels.of(BumpAdViewModel.class);
        assertEquals(0, await(bump.getCoinBalance(), () -> bump.loadCoinBalance(user.getObjectId())).getData().getResult().getBalance());
    }

    interface ParseCall {
        void run() throws ParseException;
    }

    private static int refused(ParseCall call) {
        try {
            call.run();
            return 0;
        } catch (ParseException e) {
            return e.getCode();
        }
    }
}
