/*
 * Keeps small app settings in one private SharedPreferences file and reads them back with defaults
 * when a key was never written. Shown tooltip ids are kept as one comma-joined string of integers,
 * while the category and status-code lists are kept as Gson JSON and read back through a TypeToken
 * so the element type survives. The list reads return null when nothing was saved, and every write
 * goes through apply, which updates memory at once and writes to disk later.
 */
package app.settings

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.SelectedUsedNewCategory

class AppPrefs(private val context: Context, private val gson: Gson) {

    companion object {
        private const val SHARED_PREF_NAME = "one_kyat_app_config_preferences"
        private const val KEY_SHOWN_TOOLTIP_LIST = "key_shown_tooltip_list"
        private const val KEY_STATUS_CODES = "ignore status response code"
        private const val KEY_INTERESTED_CATEGORY = "interested category"
        private const val KEY_FRIEND_INVITE_AFTER_SOLD_OUT = "friend invite after sold out"
        private const val KEY_SELECTED_USED_NEW_CATEGORY = "selected used new category"
        private const val KEY_TYPEFACE = "key_typeface"
        private const val KEY_LANGUAGE_FLAG = "key_language"
    }

    /**
     * Turns the stored comma-joined string back into ints, for example "3,7" into [3, 7], and
     * gives an empty array when the key is absent; a part that is not an integer makes toInt throw
     * NumberFormatException.
     */
    private fun readShownTooltipIds() : IntArray {
        val shownTooltipIds = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_SHOWN_TOOLTIP_LIST, null)

        if (shownTooltipIds != null) {
            val scores = shownTooltipIds.split(",")
            val iScores = IntArray(scores.size)

            for ((index, i) in iScores.withIndex()) {
                iScores[index] = scores[index].toInt()
            }

            return iScores
        }

        return intArrayOf()
    }

    /**
     * Appends the id only if it is not already present, then rewrites the whole string: with "3,7"
     * stored, marking 9 saves "3,7,9", while marking 7 writes nothing.
     */
    fun markTooltipShown(tooltipId: Int) {
        val shownIds = readShownTooltipIds()

        if (!shownIds.contains(tooltipId)) {
            // copyOf grows the array by one zero-filled slot, which the next line fills with the
            // new id.
            val newIds = shownIds.copyOf(shownIds.size + 1)
            newIds[newIds.size - 1] = tooltipId

            val joinedIds = newIds.joinToString(separator = ",")

            context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                    .edit().putString(KEY_SHOWN_TOOLTIP_LIST, joinedIds)
                    .apply()
        }
    }

    fun readIgnoredStatusCodes() : List<Int>? {
        val json = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_STATUS_CODES, null)

        // The anonymous TypeToken subclass keeps the full generic type List<Int> at runtime, which
        // Gson needs to build typed elements.
        val type = object: TypeToken<List<Int>>() {}.type

        return if(json != null)
            gson.fromJson(json, type)
        else
            null
    }

    fun readInterestedCategories(): List<CategoriesModel.CategoryModel>? {
        val jsonModel = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_INTERESTED_CATEGORY, null)

        val type = object: TypeToken<List<CategoriesModel.CategoryModel>>() {}.type

        return if (jsonModel != null)
            gson.fromJson(jsonModel, type)
        else
            null


    }

    fun readFriendInviteAfterSoldOut(): String? {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_FRIEND_INVITE_AFTER_SOLD_OUT, null)
    }

    /**
     * A null list makes the let give null, and putString with null removes the key, so a later
     * readInterestedCategories returns null.
     */
    fun saveInterestedCategories(itemList: List<CategoriesModel.CategoryModel>?) {
        val jsonList = itemList?.let { gson.toJson(itemList) }
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_INTERESTED_CATEGORY, jsonList)
                .apply()
    }

    fun saveFriendInviteAfterSoldOut(data: String?) {
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_FRIEND_INVITE_AFTER_SOLD_OUT, data)
                .apply()
    }

    fun readSelectedUsedNewCategories(): List<SelectedUsedNewCategory>? {
        val jsonUNC = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_SELECTED_USED_NEW_CATEGORY, null)

        val type = object: TypeToken<List<SelectedUsedNewCategory>>() {}.type

        return if(jsonUNC != null)
            gson.fromJson(jsonUNC, type)
        else
            null
    }

    /**
     * Gives 0 when no typeface value was stored.
     */
    fun readTypeface() : Int {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_TYPEFACE, 0)
    }

    /**
     * Scans the stored string directly and returns on the first match, giving false when the key
     * is absent.
     */
    fun isTooltipShown(tooltipId: Int) : Boolean {
        val shownTooltipIds = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_SHOWN_TOOLTIP_LIST, null)

        if (shownTooltipIds != null) {
            for (id in shownTooltipIds.split(",").toTypedArray()) {
                if (id.toInt() == tooltipId) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Gives true when the flag was never stored.
     */
    fun readLanguageFlag() : Boolean {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_LANGUAGE_FLAG, true)
    }
}
