/*
 * Stores app settings and cached data in two private SharedPreferences files, as plain values or
 * as JSON strings made with Gson. The file opened at construction serves the generic key/value
 * methods and several named objects. The file named by PREFERENCES_NAME is reopened on each call
 * and holds blocked users, followed users, recent searches, categories, virtual categories,
 * favourites, car config and regions. List updates read the stored JSON, change it in memory and
 * write the whole list back. Most readers return null when the key is absent, and writing null
 * removes the key.
 */
package com.quatatra.app.mvvm.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.RegionsModel.RegionModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.model.VirtualCategoriesModel.VirtualCategoryModel
import com.quatatra.app.data.model.active_inactive.ShareAppAfterPost
import com.quatatra.app.data.model.ads.AdsLimitMonthlyFree
import com.quatatra.app.data.model.bump_ads.Coin
import com.quatatra.app.data.model.car_model.CarConfigModel
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.mvvm.data.model.SearchKeyword
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import java.util.ArrayList

class SharedPreferencesStorage(
        private val context: Context,
        private val gson: Gson
) : DataStorage {

    /**
     * Backing file for the generic getters and setters, delete() and clear(); it never holds the
     * PREFERENCES_NAME keys, so clear() leaves those lists in place.
     */
    private val sharedPreferences: SharedPreferences

    init {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.sharedPreferences = context.getSharedPreferences("one_kyat_app_config_preferences", 0)
    }

    override fun checkShareOnFacebookWall(): Boolean {
        return sharedPreferences.getBoolean("key_share_on_facebook_wall", false)
    }

    override fun setShareOnFacebookWall(isClicked: Boolean) {
        sharedPreferences.edit().putBoolean("key_share_on_facebook_wall", isClicked).apply()
    }

    /**
     * Returns null, not an empty Single, when no block list was ever saved; callers must check for
     * null before subscribing.
     */
    override fun getBlockUser(): Single<Array<String>>? {
        var singleBlockedUsers: Single<Array<String>>? = null
        val context1 = context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
        val blockUserJson = context1.getString(KEY_BLOCKED_USER_IDS, null)
        if (blockUserJson != null) {
            val blockUser = Gson().fromJson(blockUserJson, Array<String>::class.java)
            singleBlockedUsers = Single.just<Array<String>>(blockUser)
        }
        return singleBlockedUsers
    }

    /**
     * Single.just emits on subscribe in the calling thread, so the lambda fills blockItem before
     * the putString below runs. Stored ["a"] with item "b" writes ["a","b"]. With item "a" or null
     * it rewrites ["a"] unchanged, so there are no duplicates.
     */
    @SuppressLint("CheckResult")
    override fun setBlockUser(item: String?) {
        val blockItem = ArrayList<String>()
        val singleBlockedUsers = getBlockUser()
        if (singleBlockedUsers != null) {
            singleBlockedUsers
                    .subscribe { strings ->
                        if (strings != null && strings.isNotEmpty()) {

                            blockItem.addAll(strings)
                        }
                        if (item != null) {
                            if (!blockItem.contains(item)) {
                                blockItem.add(item)
                            }
                        }
                    }
        } else {
            if (item != null) {
                blockItem.add(item)
            }
        }
        context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
                .putString(KEY_BLOCKED_USER_IDS, gson.toJson(blockItem)).apply()
    }

    /**
     * Toggles item in the followed list: an id already present is removed (every copy), and an
     * absent id is appended. With nothing stored and item "x" it writes ["x"]. Calling it again
     * with "x" writes [].
     */
    override fun setFollowingUsers(item: String?) {
        var followingUserList = ArrayList<String>()
        val followingUsers = getFollowingUsers()
        if (followingUsers != null && !followingUsers.isEmpty()) {
            followingUserList.addAll(getFollowingUsers()!!)
        }

        // Also covers a stored but empty list. A null item then leaves the list empty and writes
        // "[]".
        if (followingUserList.isEmpty()) {
            followingUserList = ArrayList()
            if (item != null) {
                followingUserList.add(item)
            }
        } else {
            // Iterates from the end so removeAt does not shift the indices still to be visited.
            if (followingUserList.contains(item)) {
                for (i in followingUserList.indices.reversed()) {

                    val followingUser = followingUserList[i]
                    if (followingUser == item) {
                        followingUserList.removeAt(i)
                    }
                }
            } else {
                if (item != null) {
                    followingUserList.add(item)
                }
            }
        }
        val gson = Gson()
        val userJson = gson.toJson(followingUserList)

        context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
                .putString(KEY_FOLLOWING_USERS, userJson).apply()
    }

    /**
     * Returns null when nothing is stored, so callers can tell "never saved" apart from an empty
     * list.
     */
    override fun getFollowingUsers(): List<String>? {
        val followingUserList = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                ?.getString(KEY_FOLLOWING_USERS, null)
        val type = object : TypeToken<List<String>>() {

        }.type
        return if (followingUserList != null) Gson().fromJson(followingUserList, type) else null

    }

    /**
     * Replaces the whole stored keyword array; addSearchKeyword is the path that merges and trims.
     */
    override fun setRecentSearchKeyword(searchKeywordList: Array<SearchKeyword>) {
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
                .putString(KEY_RECENT_SEARCH_KEYWORDS, Gson().toJson(searchKeywordList)).apply()
    }

    /**
     * Returns a sorted copy. The stored order is not trusted, and an absent key gives an empty
     * array, not null.
     */
    override fun getRecentSearchKeyword(): Array<SearchKeyword> {

        val keywordList = getSearchKeyword()
        if (keywordList != null && keywordList.isNotEmpty()) {
            val list = ArrayList<SearchKeyword>()

            for (keyword in keywordList) {
                list.add(keyword!!)
            }
            // newest search first
            list.sortWith(Comparator { o1, o2 -> o2.searchTimeMillisecond.compareTo(o1.searchTimeMillisecond) })

            return list.toTypedArray()
        } else {
            return arrayOf()
        }
    }

    /**
     * Raw stored array in saved order. Gson may place nulls for null JSON elements, hence the
     * nullable element type.
     */
    fun getSearchKeyword(): Array<SearchKeyword?> {
        val json = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                .getString(KEY_RECENT_SEARCH_KEYWORDS, null)
        return if (json != null) {
            gson.fromJson<Any>(json, object : TypeToken<Array<SearchKeyword?>>() {}.type) as Array<SearchKeyword?>
        } else {
            arrayOf()
        }
    }

    /**
     * The caller chooses the key. A null list stores a null string, which SharedPreferences treats
     * as removing the key.
     */
    override fun setDeliveryEnableUser(key: String, list: List<String>?) {
        val KEY_JSON_DELIVERY_ENABLE_USERS: String? = if (list == null) null else gson?.toJson(list)
        sharedPreferences
                .edit()
                .putString(key, KEY_JSON_DELIVERY_ENABLE_USERS)
                .apply()
    }

    /**
     * Decodes the JSON list written by setDeliveryEnableUser under the same key, or returns null
     * when it is missing.
     */
    override fun getDeliveryEnableUser(key: String): List<String>? {
        val KEY_JSON_DELIVERY_ENABLE_USERS: String? = sharedPreferences.getString(key, null)
        val type = object : TypeToken<List<String>>() {

        }.type

        return if (KEY_JSON_DELIVERY_ENABLE_USERS != null) {
            gson!!.fromJson<List<String>>(KEY_JSON_DELIVERY_ENABLE_USERS, type)
        } else null
    }

    /**
     * Same storage rule as setDeliveryEnableUser, for integer category ids. A null list clears the
     * key.
     */
    override fun setDeliveryEnableCategory(key: String, list: List<Int>?) {
        val KEY_JSON_DELIVERY_ENABLE_CATEGORY: String? = if (list == null) null else gson?.toJson(list)
        sharedPreferences
                .edit()
                .putString(key, KEY_JSON_DELIVERY_ENABLE_CATEGORY)
                .apply()
    }

    /**
     * Returns null until a JSON value has been stored under "property_ad" in the main file.
     */
    override fun getPropertyConfiguration(): PropertyConfiguration? {
        val serialize = sharedPreferences.getString("property_ad", null)

        return  if (serialize != null) Gson().fromJson(serialize, PropertyConfiguration::class.java)else null

    }

    /**
     * Moves the keyword to the front and removes older entries with the same keyword text.
     * Starting from ten stored entries with no match, tempKeywordList has ten items, so index 9
     * (the oldest after sorting) is dropped and the new keyword makes ten again.
     */
    override fun addSearchKeyword(searchKeyword: SearchKeyword) {
        val keywordList = getRecentSearchKeyword()
        val tempKeywordList = ArrayList<SearchKeyword>()
        if (keywordList != null && keywordList.isNotEmpty()) {
            for (keyword in keywordList) {
                if (searchKeyword.keyword != keyword?.keyword) {
                    tempKeywordList.add(keyword!!)
                }
            }
        }

        // Removes only one element, so the cap of ten holds as long as the list is only grown
        // through this method.
        if (tempKeywordList.size > 9) {
            tempKeywordList.removeAt(9)
        }

        tempKeywordList.add(0, searchKeyword)

        setRecentSearchKeyword(tempKeywordList.toTypedArray())
    }

    /**
     * Works only on the main file, not on the PREFERENCES_NAME file.
     */
    override fun delete(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Returns null when no limit object is cached under "ad_limit_monthly_free".
     */
    override fun getMonthlyAdLimit(): AdsLimitMonthlyFree? {
        val serialize = sharedPreferences.getString("ad_limit_monthly_free", null)

        return  if (serialize != null) Gson().fromJson(serialize, AdsLimitMonthlyFree::class.java)else null
    }

    /**
     * The elvis operator returns null early when no coin JSON is stored, so Gson is never given a
     * null string here.
     */
    override fun getCoin(): Coin? {
        val coinJson = sharedPreferences.getString("key_coin", null) ?: return null
        val gson = Gson()
        return gson.fromJson(coinJson, Coin::class.java)
    }

    /**
     * The getters below differ only in the default returned for a missing key: false or true, and
     * 0, -1 or 1 for ints.
     */
    override fun getBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)
    override fun getBooleanDefaultTrue(key: String): Boolean = sharedPreferences.getBoolean(key, true)
    override fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    override fun getIntDefaultMinusOne(key: String): Int {
        return sharedPreferences.getInt(key, -1)
    }

    override fun getIntDefaultOne(key: String): Int {
        return sharedPreferences.getInt(key, 1)
    }

    /**
     * Generic counterpart of setObject: decodes the JSON under key into cls, or returns null if
     * the key is absent.
     */
    override fun getObject(key: String, cls: Class<*>): Any? {
        val json = sharedPreferences.getString(key, null)

        return if (json != null) {
            val gson = Gson()
            gson.fromJson(json, cls)
        } else {
            null
        }
    }

    /**
     * Reads and writes the same "do_not_remind_me_again" key as isRemindMeAgain, which defaults to
     * false.
     */
    override fun setRemindMeAgain(isChecked: Boolean) {
        sharedPreferences.edit().putBoolean("do_not_remind_me_again", isChecked).apply()
    }

    override fun isRemindMeAgain(): Boolean = sharedPreferences.getBoolean("do_not_remind_me_again", false)

    /**
     * Returns null until a ShareAppAfterPost object has been stored as JSON.
     */
    override fun getShareAppCountAfterInsert(): ShareAppAfterPost? {
        val shareAppJson = sharedPreferences.getString("share_app_after_post", null)
        return if (shareAppJson != null) {
            val gson = Gson()
            gson.fromJson(shareAppJson, ShareAppAfterPost::class.java)
        } else {
            null
        }
    }

    override fun getDraftAdModel(): DraftAdModel? {
        val json = sharedPreferences.getString("key_draft_ad", null)
                ?: return null

        return Gson().fromJson(json, DraftAdModel::class.java)
    }

    /**
     * Passing null clears the saved draft, because a null string removes "key_draft_ad".
     */
    override fun saveDraftAdModel(draftAdModel: DraftAdModel?) {
        val json = if (draftAdModel != null) Gson().toJson(draftAdModel) else null
        sharedPreferences.edit().putString("key_draft_ad", json).apply()
    }

    /**
     * Reads the same "key_motorbike" entry as getMotorBike further down.
     */
    override fun getMotorbike(): Motorbike? {
        val json = sharedPreferences.getString("key_motorbike", null)
        return if (json != null) Gson().fromJson(json, Motorbike::class.java) else null
    }

    override fun getFashion(): Fashion? {
        val json = sharedPreferences.getString("key_fashion", null)
        return if (json != null) Gson().fromJson(json, Fashion::class.java) else null
    }

    /**
     * Stores count as given and overwrites the previous value; nothing is added to the current
     * total.
     */
    override fun addPostAdCount(count: Int) {
       sharedPreferences.edit().putInt("post_ad_count", count).apply()
    }

    override fun getPostAdCount(): Int {
        return sharedPreferences.getInt("post_ad_count", 0)
    }

    /**
     * Defaults to true, so a fresh install reports the Myanmar language until "key_language" is
     * set to false.
     */
    override fun isMyanmarLanguage() = sharedPreferences.getBoolean("key_language", true)

    override fun setBoolean(key: String, value: Boolean) {
       sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun setInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    override fun getLong(key: String) = sharedPreferences.getLong(key, 0)

    override fun getString(key: String): String? = sharedPreferences.getString(key, null)

    override fun setString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * Empties only the main file. Blocked users, followings, searches, categories, favourites and
     * regions in PREFERENCES_NAME survive.
     */
    override fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * First reads the value as a JSON array. If that parse throws, it reads the string again and
     * parses it as a CategoriesModel wrapper object. It returns null when the key is missing or
     * empty.
     */
    override fun getCategory(): Single<Array<CategoryModel>>? {
        try {
            val json = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_CATEGORIES, null)
            if (json != null) {
                val categories = gson.fromJson(json, Array<CategoryModel>::class.java)
                return Single.just(categories)
            }
        } catch (exception: Exception) {
            // backwards compatible with the older stored CategoriesModel format
            val json = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_CATEGORIES, null)
            if (TextUtils.isEmpty(json)) {
                return null
            } else {
                val categories = gson.fromJson(json, CategoriesModel::class.java)
                // The wrapper's list is what callers receive, so both stored shapes yield
                // Array<CategoryModel>.
                return categories?.let { Single.just(it.getCategoryModels()) }
            }

        }

        return null
    }

    /**
     * Same two-step decoding as getCategory: first a plain array, then the VirtualCategoriesModel
     * wrapper if the first parse fails.
     */
    override fun getVirtualCategory(): Single<Array<VirtualCategoryModel>>? {
        try {
            val json = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_VIRTUAL_CATEGORIES, null)
            if (json != null) {
                val virtualCategories = gson.fromJson(json, Array<VirtualCategoryModel>::class.java)
                return Single.just(virtualCategories)
            }
        } catch (exception: Exception) {
            // backwards compatible with the older stored VirtualCategoriesModel format
            val json = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_VIRTUAL_CATEGORIES, null)
            if (TextUtils.isEmpty(json)) {
                return null
            } else {
                val categories = gson.fromJson(json, VirtualCategoriesModel::class.java)
                return categories?.let { Single.just(it.getVirtualCategoryModels()) }
            }

        }

        return null
    }

    /**
     * Always writes the plain array format, which getVirtualCategory parses on its first try. A
     * null argument clears the cache.
     */
    override fun setVirtualCategory(categories: Array<VirtualCategoryModel>?) {
        val gson = gson
        val json = if (categories != null) gson!!.toJson(categories) else null
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                .edit()
                .putString(KEY_VIRTUAL_CATEGORIES, json)
                .apply()
    }

    /**
     * Writes categories in the array format read first by getCategory; null removes
     * KEY_CATEGORIES.
     */
    override fun setCategories(categories: Array<CategoryModel>?) {
        val gson = gson
        val json = if (categories != null) gson!!.toJson(categories) else null
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                .edit()
                .putString(KEY_CATEGORIES, json)
                .apply()
    }

    /**
     * Like getBlockUser, returns null rather than a Single when no favourite list has been saved.
     */
    override fun getFavouriteAds(): Single<List<String>>? {
        var single: Single<List<String>>? = null
        val context1 = context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
        val key_favourite_ad_ids = context1.getString(KEY_FAVOURITE_AD_IDS, null)
        if (key_favourite_ad_ids != null) {
            val type = object : TypeToken<List<String>>() {

            }
                    .type
            val gson = gson
            val fad = gson!!.fromJson<List<String>>(key_favourite_ad_ids, type) as List<String>
            single = Single.just<List<String>>(fad)
        }
        return single
    }

    /**
     * Overwrites the whole favourite list; a null list removes the key, the same effect as
     * clearFavouriteAds.
     */
    override fun setFavouriteAds(list: List<String>?) {
        val k_favourite_ad_ids = if (list == null) null else gson.toJson(list)
        context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
                .putString(KEY_FAVOURITE_AD_IDS, k_favourite_ad_ids).apply()
    }

    override fun clearFavouriteAds() {
        context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                .edit()
                .remove(KEY_FAVOURITE_AD_IDS)
                .apply()
    }

    override fun setCarConfig(carConfigModel: CarConfigModel?) {

        val k_car_config = if (carConfigModel == null) null else gson.toJson(carConfigModel)
        context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
                .putString(KEY_CAR_CONFIG, k_car_config).apply()
    }

    /**
     * Gson returns null for a null JSON string, so a missing car config yields null rather than an
     * exception.
     */
    override fun getCarConfig(): CarConfigModel? {
        return gson!!.fromJson(context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                .getString(KEY_CAR_CONFIG, null), CarConfigModel::class.java)
    }

    /**
     * Returns null until setRegion has stored a RegionsModel.
     */
    override fun getRegion(): RegionsModel? {
        var region: RegionsModel? = null
        val context1 = context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
        val k_regions = context1?.getString(KEY_REGIONS, null)
        if (k_regions != null) {
            val gson = Gson()
            region = gson.fromJson(k_regions, RegionsModel::class.java)
        }
        return region
    }

    override fun setRegion(regionsModel: RegionsModel?) {

        val k_regions = if (regionsModel == null) null else gson.toJson(regionsModel)
        context!!.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
                .putString(KEY_REGIONS, k_regions).apply()
    }

    /**
     * Gson returns null for the null string read when "key_motorbike" is absent.
     */
    override fun getMotorBike(): Motorbike? {
        val string = sharedPreferences.getString("key_motorbike", null)
        return  gson!!.fromJson(string, Motorbike::class.java)
    }

    /**
     * Decodes the city JSON under "key_selected_city", or gives null through Gson when the key is
     * missing.
     */
    override fun getCity(): RegionModel.CityModel? {
        val string = sharedPreferences.getString("key_selected_city", null)
        return  gson!!.fromJson(string, RegionModel.CityModel::class.java)
    }

    /**
     * Generic writer paired with getObject. A null object removes key from the main file.
     */
    override fun setObject(key: String, `object`: Any?) {
        val json = if (`object` != null) gson.toJson(`object`) else null
        sharedPreferences.edit().putString(key, json).apply()
    }

    companion object {
        private const val KEY_FOLLOWING_USERS = "com.quatatra.app.data.KEY_FOLLOWING_USERS"
        private const val KEY_BLOCKED_USER_IDS = "com.quatatra.app.data.KEY_BLOCKED_USER_IDS"
        private const val KEY_RECENT_SEARCH_KEYWORDS = "key_recent_search_keywords"
        private const val KEY_CAR_CONFIG = "com.quatatra.app.data.KEY_CAR_CONFIG"
        private const val KEY_CATEGORIES = "com.quatatra.app.data.KEY_CATEGORIES"
        private const val KEY_FAVOURITE_AD_IDS = "com.quatatra.app.data.KEY_FAVOURITE_AD_IDS"
        private const val KEY_REGIONS = "com.quatatra.app.data.KEY_REGIONS"
        private const val KEY_VIRTUAL_CATEGORIES = "com.quatatra.app.data.KEY_VIRTUAL_CATEGORIES"
        /**
         * 0 is the value of Context.MODE_PRIVATE.
         */
        private const val PREFERENCES_MODE = 0
        /**
         * Second preferences file, separate from the one opened in init, and reopened by each
         * method that uses these keys.
         */
        private const val PREFERENCES_NAME = "com.quatatra.app.LOCAL_REPO"
    }
}
