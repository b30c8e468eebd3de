/*
 * Keeps the current user's loved ad ids in one in-memory set held in the companion object, so
 * every instance shares it, and mirrors that set into LocalRepository after each change. init
 * fills the set from the cached favourites, or from the Parse "Love" query when no cache is
 * returned. toggleFavourite asks the "maintainLove" cloud function and applies its answer both to
 * the set and to the AdModel.
 */
package com.quatatra.app.data.repository_implementaion.local

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.mvvm.data.repository.LocalRepository
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.parse.ParseCloud
import com.parse.ParseObject
import com.parse.ParseQuery

class LoveLocalStorage constructor(
    var userRepository: UserRepository,
    var localRepository: LocalRepository
) {

    companion object {
        /**
         * Shared by all instances, so clearing or filling it through one instance is seen by every
         * other; being a set, adding an id already present changes nothing.
         */
        private val listOfLovedAd = HashSet<String>()
    }

    private fun addLove(adId: String) {
        listOfLovedAd.add(adId)
        // The whole set is written back after each add, so the cache always holds a full snapshot
        // rather than a delta.
        localRepository.setFavouriteAds(listOfLovedAd.toList())
    }

    private fun removeLove(adId: String) {
        // The membership check skips the storage write when the id was never loved.
        if (isLoved(adId)) {
            listOfLovedAd.remove(adId)
            localRepository.setFavouriteAds(listOfLovedAd.toList())
        }
    }

    fun clearLocalLoves() {
        listOfLovedAd.clear()
    }

    fun clearLoves() {
        // Unlike clearLocalLoves, this also wipes the persisted cache, so a later init cannot
        // bring the old ids back.
        clearLocalLoves()
        localRepository.clearFavouriteAds()
    }

    @SuppressLint("CheckResult")
    fun init() {
        // Nothing loads without a signed-in user; the Parse query runs only when getFavouriteAds
        // returns null, not when the cache is present but empty.
        userRepository.getCurrentUser()?.let { userModel ->
            localRepository.getFavouriteAds()?.let {
                it.subscribe({ ids ->
                    listOfLovedAd.addAll(ids)
                }, {
                    // errors while reading the cached favourites are ignored
                })
            } ?: run {
                val query = ParseQuery.getQuery<ParseObject>("Love")
                query.whereEqualTo("userId", userModel.id)
                query.whereEqualTo("active", true)
                query.limit = 1000
                // At most 1000 active loves are fetched; each row's "adId" pointer gives the ad's
                // objectId, and rows without one are skipped.
                query.findInBackground { adList, e ->
                    if (e == null && adList != null) {
                        val likeList = mutableListOf<String>()
                        for (loves in adList){
                            loves.getParseObject("adId")?.objectId?.let {
                                likeList.add(it)
                            }
                        }
                        listOfLovedAd.addAll(likeList)
                        localRepository.setFavouriteAds(likeList)
                    } else {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun isLoved(adId: String): Boolean {
        return listOfLovedAd.contains(adId)
    }

    fun toggleFavourite(adModel: AdModel): LiveData<AdModel?> {
        val favouriteAdLiveData = androidx.lifecycle.MutableLiveData<AdModel?>()

        userRepository.getCurrentUser().let { userModel ->
            if (userModel == null) {
                favouriteAdLiveData.postValue(null)
            }

            userModel?.let { safeUserModel ->
                val params = mutableMapOf<String, String>()
                params["adId"] = adModel.objectId
                params["userId"] = safeUserModel.id

                ParseCloud.callFunctionInBackground<Map<String, Any>>("maintainLove", params) { result, e ->
                    if (e == null && result != null) {
                        // The server's answer sets both isMyLove and the local set.
                        val isLoved = result["isMyLove"] as Boolean
                        // Example: an ad with loveCount 4 that the server reports as now loved
                        // ends with isMyLove true, loveCount 5, and its id added to the set.
                        if (isLoved) addLove(adModel.objectId) else removeLove(adModel.objectId)
                        adModel.isMyLove = isLoved
                        adModel.loveCount += if (isLoved) 1 else -1
                        favouriteAdLiveData.postValue(adModel)
                    } else {
                        favouriteAdLiveData.postValue(null)
                    }
                }
            }
        }

        return favouriteAdLiveData
    }

    fun updateLove(adId: String) {
        // Flips only the local set and its cache, with no server call.
        if (isLoved(adId)) {
            removeLove(adId)
        } else {
            addLove(adId)
        }
    }
}
