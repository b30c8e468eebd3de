/*
 * Reads and writes app settings in one private SharedPreferences file. Lists and arrays are stored
 * as Gson JSON strings, and the tooltip modes as a comma-separated string of ints. Each getter
 * returns null, or an empty value for the array and tooltip readers, when its key was never
 * written. Setters use apply(), so the write is asynchronous but visible to later reads in the
 * same process.
 */
package com.quatatra.app.data.repository_implementaion.local

import android.content.Context
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.data.model.SelectedUsedNewCategory
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import java.lang.ref.WeakReference

class PreferencesUtils(private val context: Context, private val gson: Gson) {

    companion object {
        private const val PREFERENCES_MODE = Context.MODE_PRIVATE
        private const val PREFERENCES_NAME = "one_kyat_app_config_preferences"

        private const val KEY_INTERESTED_CATEGORY = "interested category"
        private const val KEY_IGNORE_STATUS_CODE = "ignore status response code"
        private const val KEY_DELIVERY_ENABLE_CATEGORY = "delivery enable categories"
        private const val KEY_DELIVERY_ENABLE_USER = "delivery enable users"
        private const val KEY_FRIEND_INVITE_AFTER_SOLD_OUT = "friend invite after sold out"
        private const val KEY_SELECTED_USED_NEW_CATEGORY = "selected used new category"
        private const val KEY_RECENT_SEARCH_KEYWORDS = "key_recent_search_keywords"
        private const val KEY_SELECTED_SORT_BY = "key_selected_sort_by"
        private const val KEY_SHOWN_TOOLTIP_LIST = "key_shown_tooltip_list"

        const val TYPEFACE_ZAWGYI = 101
        const val TYPEFACE_DEFAULT = 102

        const val TOOLTIP_CLASSIFIED_LIST = 202
        const val TOOLTIP_CLASSIFIED_VIEW = 203

        private var contextWeakReference: WeakReference<Context>? = null
    }

    /**
     * Parses the stored text back into ints; for example "202,203" gives [202, 203], and a missing
     * key gives an empty array.
     */
    private fun getShownTooltipList(): IntArray {
        return context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
            .getString(KEY_SHOWN_TOOLTIP_LIST, null)?.split(",")?.run {
                IntArray(size).apply {
                    for (index in this.indices)
                        this[index] = this@run[index].toInt()
                }
            } ?: IntArray(0)
    }

    fun addShownTooltipList(mode: Int) {
        // Read-modify-write: the mode is appended only if absent, so calling twice with 202 stores
        // "202" once. The plus call returns a new array and leaves shownModes unchanged.
        getShownTooltipList().also { shownModes ->
            if (!shownModes.contains(mode)) {
                shownModes.plus(mode).also { newShownModes ->
                    var newString = ""
                    for (newItem in newShownModes)
                        // Joins the ints with commas and no trailing separator, e.g. [202, 203]
                        // becomes "202,203".
                        newString = if (newString.isEmpty()) "$newItem" else "$newString,$newItem"
                    context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
                        .putString(KEY_SHOWN_TOOLTIP_LIST, newString)
                        .apply()
                }
            }
        }
    }

    /**
     * The return inside run exits the whole function with the membership result; the elvis false
     * is reached only when the key is missing.
     */
    fun isAlreadyShownTooltipList(targetMode: Int): Boolean {
        return context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
            .getString(KEY_SHOWN_TOOLTIP_LIST, null)?.split(",")?.run {
                val arrays = IntArray(size).apply {
                    for (index in this.indices)
                        this[index] = this@run[index].toInt()
                }
                return arrays.contains(targetMode)
            }?: false
    }

    fun getDeliveryEnableCategories(): List<Int>? {
        val string = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).getString(
            KEY_DELIVERY_ENABLE_CATEGORY,
            null
        )
        // The anonymous TypeToken subclass carries the full generic type, which Gson needs to
        // build a List<Int> instead of a raw list.
        val type = object : TypeToken<List<Int>>() {}.type

        return if (string != null) gson.fromJson(string, type) else null
    }

    fun getDeliveryEnableUsers(): List<String>? {
        val string = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).getString(
            KEY_DELIVERY_ENABLE_USER,
            null
        )
        val type = object : TypeToken<List<String>>() {}.type

        return if (string != null) gson.fromJson(string, type) else null
    }

    fun getIgnoreStatusCodes(): List<Int>? {
        val string = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).getString(
            KEY_IGNORE_STATUS_CODE,
            null
        )
        val type = object : TypeToken<List<Int>>() {}.type

        return if (string != null) gson.fromJson(string, type) else null
    }

    fun getInterestedCategories(): List<CategoryModel>? {
        val string = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).getString(
            KEY_INTERESTED_CATEGORY,
            null
        )
        val type = object : TypeToken<List<CategoryModel>>() {}.type

        return if (string != null) gson.fromJson(string, type) else null
    }

    fun getInviteFriendAfterSoldOut(): String? {
        return context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).getString(
            KEY_FRIEND_INVITE_AFTER_SOLD_OUT,
            null
        )
    }

    /**
     * Returns an empty array instead of null when nothing has been saved, so callers can iterate
     * without a check.
     */
    fun getRecentSearchKeywords(): Array<PreferencesRepository.SearchedKeyword> {
        val stringArray = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).getString(
            KEY_RECENT_SEARCH_KEYWORDS,
            null
        )
        val searchedKeywordArray = object : TypeToken<Array<PreferencesRepository.SearchedKeyword>>() {}.type

        return if (stringArray != null) gson.fromJson(stringArray, searchedKeywordArray)
        else emptyArray()
    }

    fun getSelectedUsedNewCategory(): MutableList<SelectedUsedNewCategory>? {
        val json = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).getString(
            KEY_SELECTED_USED_NEW_CATEGORY,
            null
        )
        val type = object : TypeToken<MutableList<SelectedUsedNewCategory>>() {}.type

        return if (json != null) gson.fromJson(json, type) else null
    }

    /**
     * Returns 0, which matches neither TYPEFACE constant, when no typeface was saved.
     */
    fun getTypeface(): Int {
        return context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).getInt("key_typeface", 0)
    }

    fun isMyanmarLocale(): Boolean {
        // Defaults to true when "key_language" was never written.
        return context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).getBoolean("key_language", true)
    }

    fun removeSelectedSortBy() {
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
            .remove(KEY_SELECTED_SORT_BY)
            .apply()
    }

    /**
     * A null list passes null to putString, which SharedPreferences treats as removing the key, so
     * the matching getter then returns null.
     */
    fun setDeliveryEnableCategory(categories: List<Int>?) {
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
            .putString(KEY_DELIVERY_ENABLE_CATEGORY, categories?.run { gson.toJson(this) })
            .apply()
    }

    fun setDeliveryEnableUser(termIds: List<String>?) {
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
            .putString(KEY_DELIVERY_ENABLE_USER, termIds?.run { gson.toJson(this) })
            .apply()
    }

    fun setIgnoreStatusCode(ignoreCodes: List<Int>?) {
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
            .putString(KEY_IGNORE_STATUS_CODE, ignoreCodes?.run { gson.toJson(this) })
            .apply()
    }

    fun setInterestedCategory(file: List<CategoryModel>?) {
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
            .putString(KEY_INTERESTED_CATEGORY, file?.run { gson.toJson(this) })
            .apply()
    }

    fun setInviteFriendAfterSoldOut(text: String?) {
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
            .putString(KEY_FRIEND_INVITE_AFTER_SOLD_OUT, text)
            .apply()
    }

    fun setRecentSearchKeywords(searchedKeywordArray: Array<PreferencesRepository.SearchedKeyword>) {
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
            .putString(KEY_RECENT_SEARCH_KEYWORDS, gson.toJson(searchedKeywordArray))
            .apply()
    }

    /**
     * Upserts one category's usedNew value in the stored list, matched by categoryId. Example:
     * stored [{5,1},{7,0}]; setUsedNewValue(7,1) stores [{5,1},{7,1}], while setUsedNewValue(9,0)
     * appends to give [{5,1},{7,0},{9,0}].
     */
    fun setUsedNewValue(categoryId: Int, usedNew: Int) {
        val categoryToUpdate = SelectedUsedNewCategory().apply {
            this.categoryId = categoryId
            this.usedNew = usedNew
        }
        var json: String? = null
        // The ids are gathered in list order, so each index in listOfCategoriesId points at the
        // same entry in it; every entry whose id matches is replaced.
        getSelectedUsedNewCategory()?.also {
            if (it.size > 0) {
                var containId = false
                val listOfCategoriesId = mutableListOf<Int>()
                for (category in it) {
                    listOfCategoriesId.add(category.categoryId)
                }
                containId = listOfCategoriesId.contains(categoryToUpdate.categoryId)
                if (containId) {
                    for (index in listOfCategoriesId.indices) {
                        if (listOfCategoriesId[index] == categoryToUpdate.categoryId) {
                            it.set(index, categoryToUpdate)
                        }
                    }
                } else {
                    it.add(categoryToUpdate)
                }
                json = gson.toJson(it)
            } else {
                // A stored but empty list, like a missing one, is replaced by a single-entry list.
                json = gson.toJson(mutableListOf(categoryToUpdate))
            }
        }
            ?: kotlin.run { json = gson.toJson(mutableListOf(categoryToUpdate)) }

        // json is always set by one of the branches above before this write.
        context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE).edit()
            .putString(KEY_SELECTED_USED_NEW_CATEGORY, json)
            .apply()
    }
}
