package com.quatatra.app.mvvm.ui.ad_insert;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The paid-ad check stays in force: a paid ad (AdInsert screen after AdInsertLimit) is refused while the coins bought are unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdInsertViewModelPaidAdTest extends AgainstBackend {
    @Test
    public void aPendingTopUpPaysForNoAd() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Aye Aye", "09420014444");
        AppViewModels.postAd(backend, user);
        PurchaseCoinViewModel buy = AppViewModels.of(PurchaseCoinViewModel.class);
        AppViewModels.storeSession(user.getSessionToken());
        await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(), new PurchaseCoin(100, 1000, 0, null, null)));

        AdModel ad = new AdModel();
        ad.setTitle("Second phone");
        ad.setCategory(1);
        ad.setPaidAd(true);
        ad.setCoinAmount(10);
        AdInsertViewModel insert = AppViewModels.of(AdInsertViewModel.class);
        assertEquals(115, (int) ErrorResult.error(await(insert.getPostAdLiveData(),
                () -> insert.postAd(ad, user.getSessionToken(), "com.quatatra.app", 567)).getError()).getStatus());
    }
}
