/*
 * Exercises coin bumps through BumpAdViewModel, and the premium bump through AdDetailViewModel,
 * for users from AppViewModels.signUp with ads from AppViewModels.postAd. Coins come from
 * PurchaseCoinViewModel.purchaseCoin, which returns a transaction id. AdminApproval.approve on
 * that id makes them spendable, so ownerWithCoins chains purchase and approval. Each outcome is
 * read by AppViewModels.await on the matching LiveData getter, and refusals are unwrapped with
 * ErrorResult.error to compare their status. Changes to backend.seedData stay for later tests
 * unless a test restores them, as aZeroPriceIsRefused does.
 */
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
import com.quatatra.app.ui.activity.AdDetailViewModel;
import com.quatatra.backend.AdminApproval;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.disposables.CompositeDisposable;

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
        // purchaseCoin takes no session token, so the session is stored before it is called.
        AppViewModels.storeSession(user.getSessionToken());
        String transactionId = await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(), new PurchaseCoin(100, 1000, 0, null, null)))
                .getData().getResult().getTransactionId();

        BumpAdViewModel bump = AppViewModels.of(BumpAdViewModel.class);
        // The only purchase is still pending, so the bump is refused with 115. The later balance
        // of 90 shows only the approved bump was charged.
        assertEquals(115, (int) ErrorResult.error(await(bump.getBumpSuccess(), () -> bump.bumpAd(adId, user.getSessionToken())).getError()).getStatus());
        AdminApproval.approve(backend, transactionId);
        assertEquals(200, await(bump.getBumpSuccess(), () -> bump.bumpAd(adId, user.getSessionToken())).getData().getStatus());
        // 100 approved coins minus the 10-coin bump price leaves 90.
        assertEquals(90, await(bump.getCoinBalance(), () -> bump.loadCoinBalance(user.getObjectId())).getData().getResult().getBalance());
    }

    /** Two stored top-ups (the profile screen's resume check) come back as one list of their two statuses. */
    @Test
    public void twoPendingTopUpsAreCheckedTogether() throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp("Ko Two", "09420012305");
        PurchaseCoinViewModel buy = AppViewModels.of(PurchaseCoinViewModel.class);
        AppViewModels.storeSession(user.getSessionToken());
        String first = await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(), new PurchaseCoin(100, 1000, 0, null, null)))
                .getData().getResult().getTransactionId();
        String second = await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(), new PurchaseCoin(100, 1000, 0, null, null)))
                .getData().getResult().getTransactionId();

        BumpAdViewModel bump = AppViewModels.of(BumpAdViewModel.class);
        java.util.List<com.quatatra.app.data.model.bump_ads.TransactionStatus> statuses =
                await(bump.getTransactionList(), () -> bump.checkTransactions(java.util.Arrays.asList(first, second))).getData();
        assertEquals(2, statuses.size());
        assertEquals("pending", statuses.get(0).getResult().getStatus());
        assertEquals("pending", statuses.get(1).getResult().getStatus());
    }

    /** A user with 100 approved coins and a live ad (category 1). */
    private static SignUpResponseModel.Data ownerWithCoins(String name, String phone) throws Exception {
        SignUpResponseModel.Data user = AppViewModels.signUp(name, phone);
        PurchaseCoinViewModel buy = AppViewModels.of(PurchaseCoinViewModel.class);
        AppViewModels.storeSession(user.getSessionToken());
        // Approves at once, so the 100 coins are spendable before any bump. Callers post their own
        // ad.
        AdminApproval.approve(backend, await(buy.getBalance(), () -> buy.purchaseCoin(user.getObjectId(), new PurchaseCoin(100, 1000, 0, null, null)))
                .getData().getResult().getTransactionId());
        return user;
    }

    /**
     * Used after refused bumps to show the owner still holds all 100 coins.
     */
    private static int balance(SignUpResponseModel.Data user) throws InterruptedException {
        BumpAdViewModel bump = AppViewModels.of(BumpAdViewModel.class);
        return await(bump.getCoinBalance(), () -> bump.loadCoinBalance(user.getObjectId())).getData().getResult().getBalance();
    }

    /** Only the owner's session bumps an ad: another user's is refused and the owner's coins stay. */
    @Test
    public void anotherUsersSessionCannotSpendTheOwnersCoins() throws Exception {
        SignUpResponseModel.Data owner = ownerWithCoins("Ko Owner", "09420012301");
        String adId = AppViewModels.postAd(backend, owner);
        SignUpResponseModel.Data stranger = AppViewModels.signUp("Ko Stranger", "09420012302");
        BumpAdViewModel bump = AppViewModels.of(BumpAdViewModel.class);
        // The stranger's token is used on the owner's ad and gets 403. The balance check that
        // follows proves nothing was charged.
        assertEquals(403, (int) ErrorResult.error(await(bump.getBumpSuccess(), () -> bump.bumpAd(adId, stranger.getSessionToken())).getError()).getStatus());
        assertEquals(100, balance(owner));
    }

    /** A bump price of 0 in the configuration is refused, not a free bump. */
    @Test
    public void aZeroPriceIsRefused() throws Exception {
        SignUpResponseModel.Data owner = ownerWithCoins("Ko Zero", "09420012303");
        String adId = AppViewModels.postAd(backend, owner);
        // The original price list is kept so the finally block can put it back into the shared
        // seedData, even when an assertion fails.
        JsonObject coin = backend.seedData.getAsJsonObject("configuration").getAsJsonObject("coin");
        JsonElement prices = coin.get("numberOfCoinsToBumpAnAd");
        // A single entry pricing category 1 at 0 coins; the owner's ad is the one this price
        // covers.
        coin.add("numberOfCoinsToBumpAnAd", JsonParser.parseString("[{\"category\":1,\"coins\":0}]")); // as the admin enters it
        try {
            BumpAdViewModel bump = AppViewModels.of(BumpAdViewModel.class);
            // A zero price gives status 107, and the balance stays at 100.
            assertEquals(107, (int) ErrorResult.error(await(bump.getBumpSuccess(), () -> bump.bumpAd(adId, owner.getSessionToken())).getError()).getStatus());
            assertEquals(100, balance(owner));
        } finally {
            coin.add("numberOfCoinsToBumpAnAd", prices);
        }
    }

    /** A premium subscriber's bump (ad detail, jobs.md 68) spends a bump of the subscription, not coins. */
    @Test
    public void aPremiumSubscriberBumpsWithoutCoins() throws Exception {
        SignUpResponseModel.Data owner = AppViewModels.signUp("Ko Premium", "09420012304");
        String adId = AppViewModels.postAd(backend, owner);
        // A premium entry matched by phone, with one bump left. It stays in seedData after this
        // test.
        backend.seedData.getAsJsonArray("premiumUsers").add(JsonParser.parseString("{\"phone\":\"09420012304\",\"remainingBalanceOfBump\":1}"));
        AdDetailViewModel detail = AppViewModels.of(AdDetailViewModel.class);
        CompositeDisposable disposables = new CompositeDisposable();
        assertEquals(1, await(detail.getPremiumUser(), () -> detail.loadPremiumUser(owner.getObjectId(), owner.getSessionToken(), disposables))
                .getData().getPremiumUser().getRemainingBalanceOfBump()); // the screen offers the premium bump above 0
        // The bump goes through AdDetailViewModel, with the same disposables, for a user who never
        // bought coins.
        assertEquals(200, await(detail.getBumpSuccess(), () -> detail.bumpAd(adId, owner.getSessionToken(), disposables)).getData().getStatus());
        // The remaining count drops from 1 to 0, showing the bump drew on the subscription.
        assertEquals(0, await(detail.getPremiumUser(), () -> detail.loadPremiumUser(owner.getObjectId(), owner.getSessionToken(), disposables))
                .getData().getPremiumUser().getRemainingBalanceOfBump());
    }
}
