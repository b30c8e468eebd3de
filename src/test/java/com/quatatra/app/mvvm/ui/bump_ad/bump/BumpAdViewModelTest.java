package com.quatatra.app.mvvm.ui.bump_ad.bump;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel;
import com.quatatra.backend.AdminApproval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bump an ad with coins (BumpAds screen) through its view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BumpAdViewModelTest extends AgainstBackend {
    /** Refused while the only top-up is pending; once the admin approves it (test code), the bump costs 10 coins. */
    @Test
    public void aBumpNeedsApprovedCoinsAndSpendsThem() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Zaw Zaw", "09420012222");
        String adId = AppViewModels.postAd(backend, user);
        PurchaseCoinViewModel buy = AppViewModels.of(PurchaseCoinViewModel.class);
        AppViewModels.storeSession(user.getSessionToken());
        String transactionId = await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(), new PurchaseCoin(100, 1000, 0, null, null)))
                .getData().getResult().getTransactionId();

        BumpAdViewModel bump = AppViewModels.of(BumpAdViewModel.class);
        assertEquals(115, (int) ErrorResult.error(await(bump.getBumpSuccess(), () -> bump.bumpAd(adId, user.getSessionToken())).getError()).getStatus());
        AdminApproval.approve(backend, transactionId);
        assertEquals(200, await(bump.getBumpSuccess(), () -> bump.bumpAd(adId, user.getSessionToken())).getData().getStatus());
        assertEquals(90, await(bump.getCoinBalance(), () -> bump.loadCoinBalance(user.getObjectId())).getData().getResult().getBalance());
    }
}
