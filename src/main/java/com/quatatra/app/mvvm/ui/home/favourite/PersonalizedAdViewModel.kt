/*
 * Holds a user's loved ads and personalized ads as LiveData of Resource, and toggles likes through
 * a Parse cloud function. Repository calls run on the io scheduler and deliver on the main thread.
 * Their subscriptions are collected in one CompositeDisposable that is disposed in onCleared.
 * userAds is fed only by loadUserAds, and adList only by loadLovedAds, which first posts a loading
 * state.
 */
package com.quatatra.app.mvvm.ui.home.favourite

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AdRepository
import com.quatatra.app.data.model.AdListModel
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.ui_kotlin.utils.Resource
import com.parse.ParseCloud
import com.parse.ParseException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PersonalizedAdViewModel @Inject constructor(
    private val compositeDisposable: CompositeDisposable,
    private val repository: AdRepository
) : ViewModel() {

    private var mutableAdList = MutableLiveData<Resource<AdListModel>>()
    val adList: LiveData<Resource<AdListModel>> = mutableAdList

    private var mutableLoveState = MutableLiveData<Resource<Map<String, Any>>>()
    private val loveState: LiveData<Resource<Map<String, Any>>> = mutableLoveState

    /**
     * userAds receives one success or error per loadUserAds call and never a loading state, so its
     * observer sees only finished pages.
     */
    private var mutableUserAds = MutableLiveData<Resource<AdListModel>>()
    val userAds: LiveData<Resource<AdListModel>> = mutableUserAds

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Each call adds a new subscription, so overlapping calls may deliver their pages in any
     * order.
     */
    fun loadUserAds(userId: String, offset: Int, limit: Int) {
        compositeDisposable.add(
            repository
                .getLovedAds(userId, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onUserAdsLoaded,
                    ::onUserAdsError
                )
        )
    }

    fun loadLovedAds(userId: String?) {
        mutableAdList.postValue(Resource.loading())
        compositeDisposable.add(
            repository
                .getPersonalizedAds(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onLovedAdsLoaded,
                    ::onLovedAdsError
                )
        )
    }

    /**
     * Returns a new LiveData for every call. It holds null at once when user is null, and
     * otherwise it later receives the updated ad, or null when maintainLove reports an error or no
     * result.
     */
    fun toggleLove(ad: AdModel, user: UserModel?): LiveData<AdModel?> {
        val liveData = MutableLiveData<AdModel?>()
        if (user == null) {
            liveData.value = null
        }
        user?.let {
            val params = HashMap<String, Any?>().apply {
                put("adId", ad.objectId)
                put("userId", user.id)
            }
            ParseCloud.callFunctionInBackground("maintainLove", params) { result: Map<String, Any?>?, e: ParseException? ->
                if (e == null && result != null) {
                    // The server's isMyLove is applied to the passed ad in place, and loveCount
                    // moves by one to match. For example, 5 becomes 6 when the ad becomes loved
                    // and 4 when it is unloved.
                    val isMyLove = result["isMyLove"] as Boolean
                    ad.setIsMyLove(isMyLove)
                    ad.loveCount += if (isMyLove) 1 else -1
                    liveData.value = ad
                } else {
                    liveData.value = null
                }
            }
        }
        return liveData
    }

    /**
     * postValue lets these handlers run from any thread, and observeOn already delivers them on
     * the main thread.
     */
    private fun onUserAdsLoaded(adListModel: AdListModel) {
        mutableUserAds.postValue(Resource.success(adListModel))
    }

    private fun onUserAdsError(throwable: Throwable) {
        mutableUserAds.postValue(Resource.error(throwable))
    }

    /**
     * A null list is wrapped as a success as it stands, so observers of adList must handle missing
     * data.
     */
    private fun onLovedAdsLoaded(adListModel: AdListModel?) {
        mutableAdList.postValue(Resource.success(adListModel))
    }

    private fun onLovedAdsError(throwable: Throwable) {
        mutableAdList.postValue(Resource.error(throwable))
    }
}
