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

import datasource.CategoryLoader;

/**
 * Remote calls for ad bumps, coin balances and live or hidden ad listings.
 */
public interface BumpAdApi {
    CategoryLoader<BumpSuccessModel> bumpAd(String adId);

    CategoryLoader<BaseModel> freeBumpAd(String adId);

    CategoryLoader<CoinBalance> getCoinBalance(String userId);

    /**
     * The shown implementation uses the same count endpoint as getLantaFenAndHiddenAdsCount, with
     * no tonbump filter.
     */
    CategoryLoader<AdCount> getLantaFenCountByStatus(String sellerId, String status);

    CategoryLoader<AdListModel> getLantaFenAndHiddenAds(String sellerId, String status, int skip, int limit);

    /**
     * tonbump is a boxed Boolean, so null can be passed.
     */
    CategoryLoader<AdCount> getLantaFenAndHiddenAdsCount(String sellerId, String status, Boolean tonbump);

    CategoryLoader<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int skip, int limit);

    CategoryLoader<UsedCoinResultModel> getUsedCoins(String userId, String reason, int skip, int limit);

    CategoryLoader<CoinBalance> topUpCoins(String userId, PurchaseCoin purchaseCoin);

    CategoryLoader<TransactionStatus> checkTransactionStatus(String transactionId);

    CategoryLoader<BaseModel> changeAdStatus(String sessionToken, String adId, Map<String, ? extends Object> body);

    /**
     * The second argument is named type here, but the implementation names it sessionToken and
     * passes it through in that position.
     */
    CategoryLoader<PremiumUserResponse> checkBumpForPremiumUser(String userId, String type);
}
