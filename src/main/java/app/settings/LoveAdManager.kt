/*
 * Tracks which ads the current user has loved, using two stores: an in-memory set of ids that
 * every instance shares, and a saved id list read through getCachedStrings and written through
 * saveFollowingUsers. isLoved and the toggles work only on the saved list. syncLoves fills the
 * set, either from a request the repository supplies or from a Parse query. toggleFavourite asks
 * the server to flip the love, then brings the saved list and the ad model in line with the
 * server's answer.
 */
package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.data.model.AdModel
import com.parse.ParseCloud
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class LoveAdManager(
    private val userRepository: UserRepository,
    private val localRepository: AppPreferences

) {
    companion object {

        /**
         * Held in the companion object, so all instances share it for the life of the process
         * until clearLoveIds or clearLocalCache empties it.
         */
        private val lovedAdIds = HashSet<String>()
    }

    /**
     * Builds a new list with the id first and the previously saved ids after it, so appending c to
     * [a, b] saves [c, a, b].
     */
    private fun appendLocalId(id: String) {
        val idList = ArrayList<String>()
        idList.add(id)
        if (localRepository.getCachedStrings()?.isNotEmpty() == true) {
            idList.addAll(localRepository.getCachedStrings()!!)
        }
        localRepository.saveFollowingUsers(idList)
    }

    /** Saves each id not already saved, for a list of ads the server reports as loved. */
    fun cacheLovedIds(ids: List<String>) {
        // filter runs over the whole input before any append, so an id repeated within ids passes
        // the check and is appended once for each time it appears.
        ids.filter { localRepository.getCachedStrings()?.contains(it) != true }.forEach { appendLocalId(it) }
    }

    fun clearLoveIds() {
        lovedAdIds.clear()
    }

    fun clearLocalCache() {
        lovedAdIds.clear()
        localRepository.clearAll()
    }

    /**
     * Returns at once with no current user; a repository request, when present, feeds only the set
     * and skips the Parse query entirely.
     */
    fun syncLoves() {
        if (userRepository.getCurrentUser() == null) {
            return
        }

        val jsonListRequest = localRepository.getFollowingUsersRequest()

        if (jsonListRequest != null) {
            // The error handler is empty, so a failed request leaves the set as it was.
            jsonListRequest.subscribe(
                { ids -> if (ids != null) lovedAdIds.addAll(ids) },
                { }
            )
            return
        }

        val user = ParseUser.getCurrentUser() ?: return
        val query = ParseQuery.getQuery<ParseObject>("Love")
        query.whereEqualTo("userId", user)
        query.whereEqualTo("active", true)
        // One query returns at most 1000 Love rows for this user.
        query.limit = 1000
        query.findInBackground { results, e ->
            if (e == null && results != null) {
                val idList = ArrayList<String>()
                for (loveObj in results) {
                    val adId = loveObj.getParseObject("adId")
                    // Rows without an adId pointer are skipped; the others add the pointed-to ad's
                    // objectId.
                    if (adId != null) {
                        idList.add(adId.objectId)
                    }
                }
                lovedAdIds.addAll(idList)
                localRepository.saveFollowingUsers(idList)
            } else {
                e!!.printStackTrace()
            }
        }
    }


    /**
     * Gives false when the saved list is null or empty; otherwise reports whether it holds the id.
     */
    fun isLoved(adId: String): Boolean {
        return localRepository.getCachedStrings()?.isNotEmpty() == true
                && localRepository.getCachedStrings()!!.contains(adId)
    }

    /**
     * Returns the LiveData at once; the value is posted later and is null when there is no user,
     * the call fails or the result is null, and otherwise is the updated model.
     */
    fun toggleFavourite(adModel: AdModel): LiveData<AdModel> {
        val output = MutableLiveData<AdModel>()

        val parseUser = userRepository.getCurrentUser()
        if (parseUser == null) {
            output.postValue(null)
        }

        if (parseUser == null) return output

        val params = HashMap<String, Any?>()
        params["adId"] = adModel.objectId
        params["userId"] = parseUser.id

        ParseCloud.callFunctionInBackground("maintainLove", params
        ) { result: Map<String, Any?>?, err ->
            if (err != null || result == null) {
                output.postValue(null)
                return@callFunctionInBackground
            }

            // The server's answer is authoritative; the local list is flipped only when it
            // disagrees, so it ends up matching the server.
            val isLoved = result["isMyLove"] as Boolean
            if (isLoved != this.isLoved(adModel.objectId))
                toggleLocalLove(adModel.objectId)
            adModel.isMyLove = isLoved
            // The count moves by one in the direction of the server's answer, so 5 becomes 6 when
            // loved and 4 when not.
            adModel.loveCount = adModel.loveCount + if (isLoved) 1 else -1

            output.postValue(adModel)
        }

        return output
    }

    fun toggleLocalLove(adId: String) {
        if (isLoved(adId))
            removeLocalId(adId)
        else
            appendLocalId(adId)
    }

    private fun removeLocalId(id: String) {
        if (!isLoved(id))
            return
        val idList = ArrayList<String>()
        // When the set is empty the saved list is edited directly; otherwise the id is also
        // removed from the set before the saved list is edited.
        if (lovedAdIds.isEmpty()) {
            if (localRepository.getCachedStrings()?.isNotEmpty() == true) {
                idList.addAll(localRepository.getCachedStrings()!!)
                if (idList.isNotEmpty()) {
                    if (idList.contains(id))
                        idList.remove(id)
                }
                localRepository.saveFollowingUsers(idList)
            }
        } else {
            lovedAdIds.remove(id)
            // isLoved passed at the top, so the saved list is known to be non-null and non-empty
            // here, which the !! depends on.
            idList.addAll(localRepository.getCachedStrings()!!)
            idList.remove(id)
            localRepository.saveFollowingUsers(idList)
        }
    }
}
