/*
 * Declares the calls for bumping ads (bumpAd and a separate freeBumpAd), reading and topping up
 * coin balances and their histories, counting and listing a seller's ads by status, changing an
 * ad's status, and checking transactions and premium bump eligibility.
 */
package app.remote;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.model.bump_ads.TransactionStatus;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;
import com.quatatra.app.mvvm.data.model.PremiumUserResponse;

import java.util.Map;

import io.reactivex.Single;

public interface BumpAdApi {
    Single<BumpSuccessModel> bumpAd(String adId);

    Single<BaseModel> freeBumpAd(String adId);

    Single<CoinBalance> getCoinBalance(String userId);

    /**
     * The shown implementation uses the same count endpoint as getLiveAndHiddenAdsCount, with
     * no tonbump filter.
     */
    Single<AdCount> getLiveAdCountByStatus(String sellerId, String status);

    Single<AdListModel> getLiveAndHiddenAds(String sellerId, String status, int skip, int limit);

    /**
     * tonbump is a boxed Boolean, so null is allowed; it is what getLiveAdCountByStatus sends.
     */
    Single<AdCount> getLiveAndHiddenAdsCount(String sellerId, String status, Boolean tonbump);

    Single<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int skip, int limit);

    Single<UsedCoinResultModel> getUsedCoins(String userId, String reason, int skip, int limit);

    Single<CoinBalance> topUpCoins(String userId, PurchaseCoin purchaseCoin);

    Single<TransactionStatus> checkTransactionStatus(String transactionId);

    /**
     * The map's value type is a wildcard, so callers can pass for example a Map<String, String>;
     * the implementation casts it back to Map<String, Object> without copying it.
     */
    Single<BaseModel> changeAdStatus(String sessionToken, String adId, Map<String, ? extends Object> body);

    /**
     * The implementation names the second argument sessionToken and passes it unchanged as the
     * service's second argument.
     */
    Single<PremiumUserResponse> checkBumpForPremiumUser(String userId, String type);
}
