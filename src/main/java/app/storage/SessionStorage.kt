/*
 * Declares the local store that the rest of the app reads and writes: cached server lists, the
 * draft ad, recent searches, saved id lists and raw values by key. Most getters return nullable
 * types, so callers must handle a missing entry. The category, virtual category, favourite and
 * blocked-user lists come wrapped in a Single, which is itself nullable, so a caller checks for
 * null and then subscribes. The three recent-search methods all take the isCar and isProperty
 * flags.
 */
package app.storage

import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.model.active_inactive.ShareAppAfterPost
import com.quatatra.app.data.model.ads.AdsLimitMonthlyFree
import com.quatatra.app.data.model.bump_ads.Coin
import com.quatatra.app.data.model.car_model.CarConfigModel
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories
import com.quatatra.app.mvvm.data.model.SearchKeyword
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.HomeAdListing
import io.reactivex.Single

/**
 * The app's local key-value store: cached server data (categories, regions, configs), drafts,
 * recent searches, id lists and typed values by key. PreferenceStore keeps it in shared
 * preferences.
 */
interface SessionStorage {
    fun getAdsLimitMonthlyFree(): AdsLimitMonthlyFree?

    fun getHeaderListing(): HomeAdListing?

    fun getDraftAd(): DraftAdModel?

    fun saveDraftAd(draftAd: DraftAdModel?)

    fun saveHeaderListing(headerListing: HomeAdListing?)

    fun getPropertyConfiguration(): PropertyConfiguration?

    fun getPostAdCount(): Int

    fun setPostAdCount(count: Int)

    fun isLanguage(): Boolean

    fun setShareOnFacebookWall(shareOnFacebookWall: Boolean)

    fun isShareOnFacebookWall(): Boolean

    /**
     * The element type is nullable, so callers must skip null slots in the returned array.
     */
    fun getRecentSearchKeywords(isCar: Boolean, isProperty: Boolean): Array<SearchKeyword?>

    fun addRecentSearchKeyword(searchKeyword: SearchKeyword, isCar: Boolean, isProperty: Boolean)

    /**
     * Takes a non-null array of non-null keywords, while getRecentSearchKeywords may return null
     * slots, so a read result has to be filtered for nulls before it is saved back here.
     */
    fun saveRecentSearchKeywords(searchKeywordList: Array<SearchKeyword>, isCar: Boolean, isProperty: Boolean)

    fun getSelectedCity(): RegionsModel.RegionModel.CityModel?

    fun getFollowingUsers(): List<String>?

    fun addFollowingUser(userId: String?)

    fun getFavouriteAdIds(): List<String>?

    fun saveFavouriteAdIds(favouriteAdIds: List<String>?)

    /**
     * The Single may be null, but the list it emits is typed non-null.
     */
    fun getFavouriteAdIdsSingle(): Single<List<String>>?

    fun clearFavouriteAdIds()

    /**
     * The nullable Single must be checked before subscribing; getVirtualCategories,
     * getCarVirtualCategories and getBlockedUserIds have the same contract.
     */
    fun getCategories(): Single<Array<CategoriesModel.CategoryModel>>?

    fun saveCategories(categories: Array<CategoriesModel.CategoryModel>?)

    fun saveAbuseCategories(responseAbuseCategories: ResponseAbuseCategories?)

    fun getAbuseCategories(): ResponseAbuseCategories?

    fun getVirtualCategories(): Single<Array<VirtualCategoriesModel.VirtualCategoryModel>>?

    fun saveVirtualCategories(virtualCategoryModels: Array<VirtualCategoriesModel.VirtualCategoryModel>?)

    fun getCarVirtualCategories(): Single<Array<VirtualCategoriesModel.VirtualCategoryModel>>?

    fun saveCarVirtualCategories(virtualCategoryModels: Array<VirtualCategoriesModel.VirtualCategoryModel>?)

    fun getCarConfig(): CarConfigModel?

    fun saveCarConfig(carConfig: CarConfigModel?)

    fun getCarConfigV2(): CarConfig?

    fun saveCarConfigV2(carConfigV2: CarConfig?)

    fun getRegions(): RegionsModel?

    fun saveRegions(regionsModel: RegionsModel?)

    fun getKpayTransactionIds(): List<String>?

    fun addKpayTransactionId(kpayTransactionId: String?)

    fun removeKpayTransactionId(kpayTransactionId: String?)

    fun getShareAppAfterPost(): ShareAppAfterPost?

    fun getCoin(): Coin?

    fun setDoNotRemindMeAgain(doNotRemindMeAgain: Boolean)

    fun isDoNotRemindMeAgain(): Boolean

    fun addBlockedUser(userId: String?)

    fun getBlockedUserIds(): Single<Array<String>>?

    fun putBoolean2(key: String, value: Boolean)

    /**
     * getBooleanOrFalse and getBooleanOrTrue both return a non-null Boolean for a key, so a caller
     * never handles null here.
     */
    fun getBooleanOrFalse(key: String): Boolean

    fun getBooleanOrTrue(key: String): Boolean

    fun putInt2(key: String, value: Int)

    fun getIntOrOne(key: String): Int

    fun getIntOrMinusOne(key: String): Int

    fun putLong2(key: String, value: Long)

    fun getLong(key: String): Long

    /**
     * putString2 accepts null and getString2 returns String?, so readers must handle a null
     * result.
     */
    fun putString2(key: String, value: String?)

    fun getString2(key: String): String?

    fun getInt2(key: String): Int

    fun putObject(key: String, obj: Any?)

    /**
     * The result is typed Any?, so callers still cast it themselves after passing clazz.
     */
    fun getObject(key: String, clazz: Class<*>): Any?

    fun putStringList(key: String, list: List<String>?)

    fun putIntegerList(key: String, list: List<Int>?)

    /**
     * removeKey and removeLocalRepoKey share one signature, so callers must pick the one matching
     * the store they mean.
     */
    fun removeKey(key: String)

    fun removeLocalRepoKey(key: String)
}
