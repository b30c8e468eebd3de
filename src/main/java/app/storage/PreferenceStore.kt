/*
 * Persists app settings and cached server data as SharedPreferences entries, turning model objects
 * into JSON strings with Gson on save and back into objects on read. Getters return null, an empty
 * array or a fixed default when a key is absent. List values such as recent searches, followed
 * users, blocked users and transaction ids are updated by reading the current JSON, editing a copy
 * in memory and writing the whole list back. Every write goes through apply(), so later reads see
 * the new value in memory at once while the disk write finishes in the background.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
 * Values live in two preference files. `preferences` holds app config keys, and the
 * "com.quatatra.app.LOCAL_REPO" file holds cached lists and server data. A getter and its saver
 * must name the same file and key, or reads silently return the default.
 */
class PreferenceStore(private val context: Context, private val gson: Gson) : SessionStorage {
    /**
     * The app-config file, opened once. Methods using the other file call getSharedPreferences on
     * each access, which Android serves from its per-name cache, so they all share one instance.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("one_kyat_app_config_preferences", Context.MODE_PRIVATE)

    // --- Ads ---
    override fun getAdsLimitMonthlyFree(): AdsLimitMonthlyFree? {
        val adLimitJson = preferences.getString("ad_limit_monthly_free", null)
        // Parses with a new default Gson rather than the injected one, so any settings on the
        // injected instance do not apply to this read.
        return adLimitJson?.let { Gson().fromJson(it, AdsLimitMonthlyFree::class.java) }
    }

    /**
     * Gson's fromJson returns null for a null string, so a missing key yields null here without a
     * let guard.
     */
    override fun getHeaderListing(): HomeAdListing? = gson.fromJson(
        context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE)
            .getString("com.quatatra.app.data.KEY_HEADER_LISTING", null), HomeAdListing::class.java
    )

    override fun getDraftAd(): DraftAdModel? {
        // Reads the same app-config key that saveDraftAd writes.
        val draftAdJson = preferences.getString("key_draft_ad", null)
        return draftAdJson?.let { Gson().fromJson(it, DraftAdModel::class.java) }
    }

    override fun saveDraftAd(draftAd: DraftAdModel?) {
        // Passing null to putString removes the key, so saving a null draft clears it and
        // getDraftAd then returns null.
        preferences.edit().putString("key_draft_ad", draftAd?.let { Gson().toJson(it) }).apply()
    }

    /**
     * Writes to the same file and key that getHeaderListing reads; a null listing removes the
     * entry.
     */
    override fun saveHeaderListing(headerListing: HomeAdListing?) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit().putString("com.quatatra.app.data.KEY_HEADER_LISTING", headerListing?.let { gson.toJson(it) }).apply()

    override fun getPropertyConfiguration(): PropertyConfiguration? {
        // Returns null when the key is absent; nothing in this class writes this key.
        val propertyJson = preferences.getString("property_ad", null)
        return propertyJson?.let { Gson().fromJson(it, PropertyConfiguration::class.java) }
    }

    // --- Post Ad Count ---
    override fun getPostAdCount(): Int = preferences.getInt("post_ad_count", 0)

    override fun setPostAdCount(count: Int) {
        // Overwrites the stored count; getPostAdCount returns 0 until this is called.
        preferences.edit().putInt("post_ad_count", count).apply()
    }

    // --- Language & Preferences ---
    override fun isLanguage(): Boolean = preferences.getBoolean("key_language", true)

    // --- Share on Facebook Wall ---
    override fun setShareOnFacebookWall(shareOnFacebookWall: Boolean) {
        // Stored in the app-config file; isShareOnFacebookWall returns false until this is first
        // called.
        preferences.edit().putBoolean("key_share_on_facebook_wall", shareOnFacebookWall).apply()
    }

    override fun isShareOnFacebookWall(): Boolean = preferences.getBoolean("key_share_on_facebook_wall", false)

    /**
     * Chooses one of three keys in the cached-data file: the car key wins if isCar is true, even
     * when isProperty is also true.
     */
    private fun loadRecentSearchKeywords(isCar: Boolean, isProperty: Boolean): Array<SearchKeyword?> {
        val keywordsJson = context.getSharedPreferences(
            "com.quatatra.app.LOCAL_REPO",
            Context.MODE_PRIVATE
        ).getString(
            if (isCar) "key_car_recent_search_keywords"
            else if (isProperty) "key_property_recent_search_keywords"
            else "key_recent_search_keywords", null
        )
        return if (keywordsJson != null) {
            // The anonymous TypeToken subclass gives Gson the full array element type to build.
            gson.fromJson<Array<SearchKeyword?>>(keywordsJson, object : TypeToken<Array<SearchKeyword?>>() {}.type)
        } else emptyArray()
    }

    /**
     * Returns the stored keywords sorted newest first by searchTimeMillisecond, whatever order
     * they were saved in.
     */
    override fun getRecentSearchKeywords(isCar: Boolean, isProperty: Boolean): Array<SearchKeyword?> {
        val sortedKeywords = ArrayList<SearchKeyword>()
        val existingKeywords = loadRecentSearchKeywords(isCar, isProperty)
        // Returns early so an empty or missing entry skips the copy and sort.
        if (existingKeywords.isEmpty()) return emptyArray()
        for (keyword in existingKeywords) {
            sortedKeywords.add(keyword!!)
        }
        // The comparator compares the other item against this one, giving descending order: times
        // 100, 300 and 200 come out as 300, 200, 100.
        val comparatorRecentSearch = Comparator { keyword: SearchKeyword, otherKeyword: SearchKeyword ->
                otherKeyword.searchTimeMillisecond.compareTo(keyword.searchTimeMillisecond)
            }
        sortedKeywords.sortWith(comparatorRecentSearch)
        return sortedKeywords.toTypedArray()
    }

    /**
     * Keeps at most ten keywords per list, newest first, with no two entries sharing the same
     * keyword text.
     */
    override fun addRecentSearchKeyword(searchKeyword: SearchKeyword, isCar: Boolean, isProperty: Boolean) {
        // Goes through the sorting getter, so index 9 below is always the oldest entry.
        val existingKeywords = getRecentSearchKeywords(isCar, isProperty)
        val addKeywords = ArrayList<SearchKeyword>()
        if (existingKeywords.isNotEmpty()) {
            for (keyword in existingKeywords) {
                // Drops any earlier entry with the same text, so repeating a search moves it to
                // the front instead of duplicating it.
                if (searchKeyword.keyword != keyword?.keyword) addKeywords.add(keyword!!)
            }
        }
        // With ten unique older entries, the oldest at index 9 is dropped, leaving nine. After the
        // insert below the list is back to ten. If the new keyword replaced an old one, only nine
        // remain and nothing is removed.
        if (addKeywords.size > 9) addKeywords.removeAt(9)
        addKeywords.add(0, searchKeyword)
        // Rewrites the whole list under the same key that loadRecentSearchKeywords reads for these
        // flags.
        saveRecentSearchKeywords(addKeywords.toTypedArray(), isCar, isProperty)
    }

    /**
     * The key choice must mirror loadRecentSearchKeywords exactly, or saved keywords are never
     * read back.
     */
    override fun saveRecentSearchKeywords(searchKeywordList: Array<SearchKeyword>, isCar: Boolean, isProperty: Boolean) {
        context.getSharedPreferences(
            "com.quatatra.app.LOCAL_REPO",
            Context.MODE_PRIVATE
        ).edit().putString(
            if (isCar) "key_car_recent_search_keywords"
            else if (isProperty) "key_property_recent_search_keywords"
            else "key_recent_search_keywords", Gson().toJson(
                searchKeywordList
            )
        ).apply()
    }

    // --- Selected City ---
    override fun getSelectedCity(): RegionsModel.RegionModel.CityModel? = gson.fromJson(
        preferences.getString("key_selected_city", null), RegionsModel.RegionModel.CityModel::class.java
    )

    // --- Follow Users ---
    override fun getFollowingUsers(): List<String>? = context.getSharedPreferences(
            "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
        ).getString("com.quatatra.app.data.KEY_FOLLOWING_USERS", null)?.let { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    /**
     * Each call rereads the stored list and writes the whole list back.
     */
    override fun addFollowingUser(userId: String?) {
        val followingUserList = ArrayList<String>()
        // getFollowingUsers is called twice: once for the emptiness check and again to copy the
        // stored ids.
        if (!getFollowingUsers().isNullOrEmpty()) followingUserList.addAll(getFollowingUsers()!!)
        // Both branches add a non-null id only when it is absent. For example, stored ["u1"] plus
        // "u2" gives ["u1","u2"], and adding "u1" again leaves the list unchanged. A null id
        // writes the existing list back as it is.
        if (followingUserList.isEmpty()) userId?.let { followingUserList.add(it) } else if (userId != null && !followingUserList.contains(userId)) followingUserList.add(userId)
        context.getSharedPreferences(
            "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
        ).edit().putString("com.quatatra.app.data.KEY_FOLLOWING_USERS", Gson().toJson(followingUserList)).apply()
    }

    // --- Favourites ---
    override fun getFavouriteAdIds(): List<String>? = context.getSharedPreferences(
            "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
        ).getString("com.quatatra.app.data.KEY_FAVOURITE_AD_IDS", null)?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    /**
     * Replaces the whole stored list; a null list removes the key, so getFavouriteAdIds returns
     * null.
     */
    override fun saveFavouriteAdIds(favouriteAdIds: List<String>?) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit().putString("com.quatatra.app.data.KEY_FAVOURITE_AD_IDS", favouriteAdIds?.let { gson.toJson(it) }).apply()

    /**
     * Emits the stored ids once, wrapped in Single.just. It returns null when nothing is
     * stored, so callers must null-check before subscribing.
     */
    override fun getFavouriteAdIdsSingle(): Single<List<String>>? = context.getSharedPreferences(
            "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
        ).getString("com.quatatra.app.data.KEY_FAVOURITE_AD_IDS", null)?.let {
        // Single.just takes a value that is already parsed, so the parse runs when this method is
        // called. A parse error is thrown here rather than delivered through onError.
        Single.just(gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type))
    }

    /**
     * After this, both favourite getters return null instead of an empty list.
     */
    override fun clearFavouriteAdIds() = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit().remove("com.quatatra.app.data.KEY_FAVOURITE_AD_IDS").apply()

    // --- Categories / Abuse Categories ---
    override fun getCategories(): Single<Array<CategoriesModel.CategoryModel>>? {
        // The first attempt expects a bare JSON array, the form saveCategories writes.
        try {
            val categoriesJson = context.getSharedPreferences(
                "com.quatatra.app.LOCAL_REPO",
                Context.MODE_PRIVATE
            ).getString("com.quatatra.app.data.KEY_CATEGORIES", null)
            return if (categoriesJson != null) {
                // If the stored JSON is an object rather than an array, Gson throws here and
                // control moves to the catch block.
                Single.just(gson.fromJson(categoriesJson, Array<CategoriesModel.CategoryModel>::class.java))
            } else null
        } catch (ex: Exception) {
            // Fall back to the older format that wrapped the list in a model
            val categoriesJson = context.getSharedPreferences(
                "com.quatatra.app.LOCAL_REPO",
                Context.MODE_PRIVATE
            ).getString("com.quatatra.app.data.KEY_CATEGORIES", null)
            // TextUtils.isEmpty treats both a null and an empty string as empty, so neither
            // reaches the second parse.
            if (TextUtils.isEmpty(categoriesJson)) return null
            // An exception from this second parse is not caught and reaches the caller.
            val categoriesModel = gson.fromJson(categoriesJson, CategoriesModel::class.java)
            return if (categoriesModel != null) {
                Single.just(categoriesModel.categoryModels)
            } else null
        }
    }

    /**
     * Writes a bare JSON array, which the first branch of getCategories parses; null removes the
     * key.
     */
    override fun saveCategories(categories: Array<CategoriesModel.CategoryModel>?) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit()
        .putString("com.quatatra.app.data.KEY_CATEGORIES", categories?.let { gson.toJson(it) }).apply()

    /**
     * Stored in the cached-data file under the key getAbuseCategories reads.
     */
    override fun saveAbuseCategories(responseAbuseCategories: ResponseAbuseCategories?) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit().putString("com.quatatra.app.data.KEY_ABUSE_CATEGORY", responseAbuseCategories?.let { gson.toJson(it) }).apply()

    /**
     * Returns null when nothing is stored.
     */
    override fun getAbuseCategories(): ResponseAbuseCategories? = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    )?.getString("com.quatatra.app.data.KEY_ABUSE_CATEGORY", null)?.let {
        Gson().fromJson(it, ResponseAbuseCategories::class.java)
    }

    // --- Virtual Categories ---
    override fun getVirtualCategories(): Single<Array<VirtualCategoriesModel.VirtualCategoryModel>>? {
        // Uses the same array-then-wrapped-model fallback as getCategories, on its own key.
        try {
            val categoriesJson = context.getSharedPreferences(
                "com.quatatra.app.LOCAL_REPO",
                Context.MODE_PRIVATE
            ).getString("com.quatatra.app.data.KEY_VIRTUAL_CATEGORIES", null)
            // Missing data returns null, not an empty Single, so callers must null-check.
            return if (categoriesJson != null) {
                Single.just(gson.fromJson(categoriesJson, Array<VirtualCategoriesModel.VirtualCategoryModel>::class.java))
            } else null
        } catch (ex: Exception) {
            // Fall back to the older format that wrapped the list in a model
            val categoriesJson = context.getSharedPreferences(
                "com.quatatra.app.LOCAL_REPO",
                Context.MODE_PRIVATE
            ).getString("com.quatatra.app.data.KEY_VIRTUAL_CATEGORIES", null)
            if (TextUtils.isEmpty(categoriesJson)) return null
            val virtualCategoriesData = gson.fromJson(categoriesJson, VirtualCategoriesModel::class.java)
            return if (virtualCategoriesData != null) {
                Single.just(virtualCategoriesData.virtualCategoryModels)
            } else null
        }
    }

    override fun saveVirtualCategories(virtualCategoryModels: Array<VirtualCategoriesModel.VirtualCategoryModel>?) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit()
        .putString("com.quatatra.app.data.KEY_VIRTUAL_CATEGORIES", virtualCategoryModels?.let { gson.toJson(it) }).apply()

    /**
     * Follows the same fallback pattern as getVirtualCategories, but reads the car-specific key
     * written by saveCarVirtualCategories.
     */
    override fun getCarVirtualCategories(): Single<Array<VirtualCategoriesModel.VirtualCategoryModel>>? {
        try {
            val categoriesJson = context.getSharedPreferences(
                "com.quatatra.app.LOCAL_REPO",
                Context.MODE_PRIVATE
            ).getString("com.quatatra.app.data.KEY_CAR_VIRTUAL_CATEGORIES", null)
            return if (categoriesJson != null) {
                Single.just(gson.fromJson(categoriesJson, Array<VirtualCategoriesModel.VirtualCategoryModel>::class.java))
            } else null
        } catch (ex: Exception) {
            // Fall back to the older format that wrapped the list in a model
            val categoriesJson = context.getSharedPreferences(
                "com.quatatra.app.LOCAL_REPO",
                Context.MODE_PRIVATE
            ).getString("com.quatatra.app.data.KEY_CAR_VIRTUAL_CATEGORIES", null)
            if (TextUtils.isEmpty(categoriesJson)) return null
            val virtualCategoriesData = gson.fromJson(categoriesJson, VirtualCategoriesModel::class.java)
            return if (virtualCategoriesData != null) {
                Single.just(virtualCategoriesData.virtualCategoryModels)
            } else null
        }
    }

    /**
     * Writes a bare array under the car key; null removes it.
     */
    override fun saveCarVirtualCategories(virtualCategoryModels: Array<VirtualCategoriesModel.VirtualCategoryModel>?) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit()
        .putString("com.quatatra.app.data.KEY_CAR_VIRTUAL_CATEGORIES", virtualCategoryModels?.let { gson.toJson(it) }).apply()

    // --- Config / Regions / Car Config ---
    override fun getCarConfig(): CarConfigModel? = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).getString("com.quatatra.app.data.KEY_CAR_CONFIG", null)?.let {
        // The JSON must match CarConfigModel's field names, or those fields stay at Gson's
        // defaults.
        gson.fromJson(it, CarConfigModel::class.java)
    }

    /**
     * A null config removes the key.
     */
    override fun saveCarConfig(carConfig: CarConfigModel?) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit().putString("com.quatatra.app.data.KEY_CAR_CONFIG", carConfig?.let { gson.toJson(it) }).apply()

    /**
     * Uses its own key, separate from getCarConfig, so the two configs are stored and read
     * independently.
     */
    override fun getCarConfigV2(): CarConfig? = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).getString("com.quatatra.app.data.KEY_CAR_CONFIG_V2", null)?.let {
        gson.fromJson(it, CarConfig::class.java)
    }

    /**
     * Writes only the V2 key; the entry read by getCarConfig is left untouched.
     */
    override fun saveCarConfigV2(carConfigV2: CarConfig?) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit().putString("com.quatatra.app.data.KEY_CAR_CONFIG_V2", carConfigV2?.let { gson.toJson(it) }).apply()

    /**
     * Returns null when no regions are cached.
     */
    override fun getRegions(): RegionsModel? = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    )?.getString("com.quatatra.app.data.KEY_REGIONS", null)?.let {
        Gson().fromJson(it, RegionsModel::class.java)
    }

    /**
     * A null model removes the cached regions.
     */
    override fun saveRegions(regionsModel: RegionsModel?) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit().putString("com.quatatra.app.data.KEY_REGIONS", regionsModel?.let { gson.toJson(it) }).apply()

    // --- KPAY Transactions ---
    override fun getKpayTransactionIds(): List<String>? = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    )?.getString("key_kpay_transaction_id", null)?.let {
        // Returns null when the key is absent; after any add or remove it holds at least an empty
        // JSON list.
        Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
    }

    /**
     * Puts the new id first, followed by the stored ids. Stored ["a","b"] plus "c" gives
     * ["c","a","b"]. Duplicates are not filtered, so adding "a" gives ["a","a","b"].
     */
    override fun addKpayTransactionId(kpayTransactionId: String?) {
        val kpayTransactionIds = ArrayList<String>()
        val transactionIds = getKpayTransactionIds()
        // A null or empty id is skipped, and the stored ids are written back unchanged.
        if (!kpayTransactionId.isNullOrEmpty()) kpayTransactionIds.add(kpayTransactionId)
        if (!transactionIds.isNullOrEmpty()) kpayTransactionIds.addAll(transactionIds)
        val transactionIdsJson = Gson().toJson(kpayTransactionIds)
        context.getSharedPreferences(
            "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
        ).edit().putString("key_kpay_transaction_id", transactionIdsJson).apply()
    }

    /**
     * Rewrites the stored list without the given id. If the id is null, empty or not stored, the
     * list is written back unchanged.
     */
    override fun removeKpayTransactionId(kpayTransactionId: String?) {
        val kpayTransactionIds = ArrayList<String?>()
        val transactionIds = getKpayTransactionIds()
        when {
            !kpayTransactionId.isNullOrEmpty() && !transactionIds.isNullOrEmpty() && transactionIds.contains(kpayTransactionId) -> {
                kpayTransactionIds.addAll(transactionIds)
                // ArrayList.remove(Object) deletes only the first match, so a duplicated id keeps
                // its other copies.
                kpayTransactionIds.remove(kpayTransactionId)
            }
            !transactionIds.isNullOrEmpty() -> kpayTransactionIds.addAll(transactionIds)
        }
        // With nothing stored this writes "[]", so getKpayTransactionIds then returns an empty
        // list instead of null.
        val kpayTransactionIdsJson = Gson().toJson(kpayTransactionIds)
        context.getSharedPreferences(
            "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
        ).edit().putString("key_kpay_transaction_id", kpayTransactionIdsJson).apply()
    }

    // --- Misc shared preferences ---
    override fun getShareAppAfterPost(): ShareAppAfterPost? = preferences.getString("share_app_after_post", null)?.let {
        // Returns null when the app-config key is absent; nothing in this class writes it.
        Gson().fromJson(it, ShareAppAfterPost::class.java)
    }

    /**
     * Reads the app-config file and returns null when the coin key is absent.
     */
    override fun getCoin(): Coin? = preferences.getString("key_coin", null)?.let {
        Gson().fromJson(it, Coin::class.java)
    }

    override fun setDoNotRemindMeAgain(doNotRemindMeAgain: Boolean) {
        // isDoNotRemindMeAgain returns false until this stores true.
        preferences.edit().putBoolean("do_not_remind_me_again", doNotRemindMeAgain).apply()
    }

    override fun isDoNotRemindMeAgain(): Boolean = preferences.getBoolean("do_not_remind_me_again", false)

    // --- Blocked Users ---
    @SuppressLint("CheckResult")
    override fun addBlockedUser(userId: String?) {
        // blockUsers must be filled before the write below. This works because Single.just emits
        // to a subscriber synchronously on the calling thread.
        val blockUsers = ArrayList<String>()
        val blockUserIdsSingle = getBlockedUserIds()
        if (blockUserIdsSingle != null) {
            // With stored ids, the helper copies them and appends userId if it is new. With
            // nothing stored, only userId is kept. A null userId with nothing stored writes "[]".
            blockUserIdsSingle.subscribe(io.reactivex.functions.Consumer { addBlockedUserToList(blockUsers, userId, it) })
        } else userId?.let { blockUsers.add(it) }
        context.getSharedPreferences(
            "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
        ).edit().putString("com.quatatra.app.data.KEY_BLOCKED_USER_IDS", gson.toJson(blockUsers)).apply()
    }

    /**
     * Parses eagerly inside Single.just; returns null when no ids are stored.
     */
    override fun getBlockedUserIds(): Single<Array<String>>? = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).getString("com.quatatra.app.data.KEY_BLOCKED_USER_IDS", null)?.let {
        Single.just(Gson().fromJson(it, Array<String>::class.java))
    }

    // --- Generic helpers ---
    override fun putBoolean2(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Every helper in this group works on the app-config file only; cached-data keys are not
     * visible through them.
     */
    override fun getBooleanOrFalse(key: String): Boolean = preferences.getBoolean(key, false)

    override fun getBooleanOrTrue(key: String): Boolean = preferences.getBoolean(key, true)

    override fun putInt2(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * Returns 1, not 0, for a missing key, unlike getInt2.
     */
    override fun getIntOrOne(key: String): Int = preferences.getInt(key, 1)

    /**
     * Returns -1 for a missing key, so callers can tell an absent value from a stored 0 or 1.
     */
    override fun getIntOrMinusOne(key: String): Int = preferences.getInt(key, -1)

    override fun putLong2(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    /**
     * Returns 0 for a missing key.
     */
    override fun getLong(key: String): Long = preferences.getLong(key, 0L)

    /**
     * A null value removes the key.
     */
    override fun putString2(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    override fun getString2(key: String): String? = preferences.getString(key, null)

    override fun getInt2(key: String): Int = preferences.getInt(key, 0)

    /**
     * Stores the object as a JSON string; getObject with the same key and class reads it back.
     */
    override fun putObject(key: String, obj: Any?) = preferences.edit().putString(key, obj?.let { gson.toJson(it) }).apply()

    /**
     * Returns Any?, so callers must cast to the class they passed in.
     */
    override fun getObject(key: String, clazz: Class<*>): Any? = preferences.getString(key, null)?.let { Gson().fromJson(it, clazz) }

    /**
     * The list is stored as a JSON string; getString2 returns that raw JSON, not a list.
     */
    override fun putStringList(key: String, list: List<String>?) = preferences.edit().putString(key, list?.let { gson.toJson(it) }).apply()

    /**
     * Also stored as a JSON string, so reading this key with getInt2 or getIntOrOne fails because
     * the stored type is a string.
     */
    override fun putIntegerList(key: String, list: List<Int>?) = preferences.edit().putString(key, list?.let { gson.toJson(it) }).apply()

    /**
     * Removes only from the app-config file; use removeLocalRepoKey for keys in the cached-data
     * file.
     */
    override fun removeKey(key: String) = preferences.edit().remove(key).apply()

    /**
     * The counterpart to removeKey for the cached-data file that holds the lists and server data.
     */
    override fun removeLocalRepoKey(key: String) = context.getSharedPreferences(
        "com.quatatra.app.LOCAL_REPO", Context.MODE_PRIVATE
    ).edit().remove(key).apply()

    /**
     * Holds the merge step used by addBlockedUser's subscriber, kept outside the instance because
     * it touches no stored state.
     */
    companion object {
        // Copies the existing ids and then appends `userId` if it is non-null and not already
        // present, also when `blockedUserIds` is null or empty.
        private fun addBlockedUserToList(blockUsers: MutableList<String>, userId: String?, blockedUserIds: Array<String>?) {
            if (blockedUserIds != null && blockedUserIds.isNotEmpty()) {
                blockUsers.addAll(blockedUserIds)
            }
            if (userId != null && !blockUsers.contains(userId)) blockUsers.add(userId)
        }
    }
}
