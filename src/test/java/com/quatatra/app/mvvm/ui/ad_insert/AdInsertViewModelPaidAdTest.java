/*
 * Checks through the app's own view models that the backend keeps the paid-ad rules. Coins count
 * only once a top-up is approved, a paid ad is charged its category's configured price, and an
 * edit cannot switch isPaid on. Each test signs up through AppViewModels and stores the session
 * token before any coin purchase. It then awaits each view model's LiveData and reads failures as
 * status codes through ErrorResult.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdViewModel;
import com.quatatra.backend.AdminApproval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The paid-ad checks stay in force: a paid ad (AdInsert screen after AdInsertLimit) is refused while the coins bought are unpaid, and costs the configured price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdInsertViewModelPaidAdTest extends AgainstBackend {
    @Test
    public void aPendingTopUpPaysForNoAd() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Aye Aye", "09420014444");
        AppViewModels.postAd(backend, user);
        PurchaseCoinViewModel buy = AppViewModels.of(PurchaseCoinViewModel.class);
        AppViewModels.storeSession(user.getSessionToken());
        // The purchase is made but never approved, so its coins stay pending.
        await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(), new PurchaseCoin(100, 1000, 0, null, null)));

        AdModel ad = new AdModel();
        ad.setTitle("Second phone");
        ad.setCategory(1);
        ad.setPaidAd(true);
        ad.setCoinAmount(10);
        AdInsertViewModel insert = AppViewModels.of(AdInsertViewModel.class);
        // The paid ad must be refused with status 115 rather than be paid from the pending coins.
        assertEquals(115, (int) ErrorResult.error(await(insert.getPostAdLiveData(),
                () -> insert.postAd(ad, user.getSessionToken(), "com.quatatra.app", 567)).getError()).getStatus());
    }

    /** Over the free limit a hidden ad goes live again (Hidden tab, after AdInsertLimit) only as a paid ad, and a paid ad costs its category's configured price, whatever coinAmount the client sends. */
    @Test
    public void paidAdsCostTheConfiguredPriceOfTheirCategory() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Ma Paid", "09420014445");
        String adId = AppViewModels.postAd(backend, user);
        HiddenAdViewModel hiddenTab = AppViewModels.of(HiddenAdViewModel.class);
        // Hiding the first ad frees its place, so the ten ads below all post within the free limit
        // and reactivating the hidden ad is then over it.
        await(hiddenTab.getBaseModel(), () -> hiddenTab.updateAdStatus(user.getSessionToken(), adId, "hidden", null, false));
        AdInsertViewModel insert = AppViewModels.of(AdInsertViewModel.class);
        for (int i = 0; i < 10; i++) {
            AdInsertViewModelTest.post(insert, AdInsertViewModelTest.ad("phone " + i, 1, 40, 1000), user.getSessionToken());
        }
        PurchaseCoinViewModel buy = AppViewModels.of(PurchaseCoinViewModel.class);
        AppViewModels.storeSession(user.getSessionToken());
        // The 100-coin top-up is approved by its transaction id, so its coins can be spent.
        AdminApproval.approve(backend, await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(), new PurchaseCoin(100, 1000, 0, null, null)))
                .getData().getResult().getTransactionId());

        // Reactivating without paying, with false as the last argument, is refused with status
        // 111.
        assertEquals(111, (int) ErrorResult.error(await(hiddenTab.getBaseModel(),
                () -> hiddenTab.updateAdStatus(user.getSessionToken(), adId, "active", null, false)).getError()).getStatus());
        // With true as the last argument the hidden ad goes live as a paid ad in category 1.
        await(hiddenTab.getBaseModel(), () -> hiddenTab.updateAdStatus(user.getSessionToken(), adId, "active", null, true));
        AdModel car = AdInsertViewModelTest.ad("van", 5, 36, 300);
        car.setPaidAd(true);
        // A coin amount of 1 is sent to check that the backend ignores the amount the client
        // gives.
        car.setCoinAmount(1);
        assertTrue(AdInsertViewModelTest.post(insert, car, user.getSessionToken()).getData().isSuccess());
        BumpAdViewModel coins = AppViewModels.of(BumpAdViewModel.class);
        // 100 approved, minus 10 for the reactivated category-1 ad and 30 for the category-5 van:
        // each charge is the category's configured price, not the 1 sent.
        assertEquals(100 - 10 - 30, await(coins.getCoinBalance(), () -> coins.loadCoinBalance(user.getObjectId())).getData().getResult().getBalance());
    }

    /** An edit (PUT /ads/{id}) that says the ad is paid leaves it a free ad. */
    @Test
    public void anEditCannotMakeAnAdPaid() throws Exception {
        SignUpResponseModel.Data user = AdInsertViewModelTest.verifiedUser(backend, "Ko Edit", "09420014402");
        AdInsertViewModel insert = AppViewModels.of(AdInsertViewModel.class);
        AdModel ad = AdInsertViewModelTest.ad("desk", 7, 71, 30000);
        ad.setObjectId(AdInsertViewModelTest.post(insert, ad, user.getSessionToken()).getData().getAdId());
        ad.setPaidAd(true); // the JSON "isPaid"
        ad.setPaid(true);
        // The update itself succeeds, so the check that follows is on what the backend stored.
        assertTrue(await(insert.getUpdateAdLiveData(), () -> insert.updateAd(ad, user.getSessionToken())).getData().isSuccess());
        // The ad is read straight from the backend, so the flag shown is the stored one and not
        // the client's copy.
        assertFalse(Seed.call(backend, "GET", "ads/" + ad.getObjectId(), null, null).getAsJsonObject("data").get("isPaid").getAsBoolean());
    }
}
