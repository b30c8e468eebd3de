/*
 * Runs three RxJava requests: the seller listing, the following-users list and a follow action.
 * Each one subscribes on the io scheduler and is observed on the main thread. Each result is
 * wrapped in a Resource and posted to its own MutableLiveData, which is exposed read-only through
 * a getter function. Only doFollow posts a loading state before its request starts. Subscriptions
 * go into the injected CompositeDisposable, except in loadFollowingUsers, which adds its
 * subscription to the disposable the caller passes in.
 */
package com.quatatra.app.mvvm.ui.pro_seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppPreferences
import app.repository.FollowRepository
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.google.gson.JsonObject
import com.quatatra.app.data.model.DoFollowResultModel
import com.quatatra.app.data.model.FollowingUsersModel
import com.quatatra.app.ui_kotlin.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class ProSellerMainViewModel(
    private val localRepository: AppPreferences,
    private val userRepository: UserRepository,
    private val followRepository: FollowRepository,
    private val compositeDisposable: CompositeDisposable
) : ViewModel() {
    private val proSellerState = MutableLiveData<Resource<ResponseProSellerModel>>()
    /**
     * The LiveData-typed getter keeps observers from posting values, and only this class writes to
     * proSellerState.
     */
    private val proSellerLiveData: LiveData<Resource<ResponseProSellerModel>> get() = proSellerState

    fun getProSellersResult(): LiveData<Resource<ResponseProSellerModel>> = proSellerLiveData

    private val doFollowState = MutableLiveData<Resource<DoFollowResultModel>>()
    private val doFollowLiveData: LiveData<Resource<DoFollowResultModel>> get() = doFollowState

    fun getDoFollowResult(): LiveData<Resource<DoFollowResultModel>> = doFollowLiveData

    private val followingUsersState = MutableLiveData<Resource<FollowingUsersModel>>()
    private val followingUsersLiveData: LiveData<Resource<FollowingUsersModel>> get() = followingUsersState

    fun getFollowingUsersResult(): LiveData<Resource<FollowingUsersModel>> = followingUsersLiveData

    /**
     * The body is built as a map. For example, doFollow("a", listOf("b")) sends userId "a" and
     * followingUsers as an array holding "b".
     */
    fun doFollow(userId: String, followingUserIdList: List<String>) {
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        map["followingUsers"] = followingUserIdList.toTypedArray()

        // Loading is posted before the request is subscribed, so observers can show progress until
        // dofollowSuccess or dofollowError replaces it.
        doFollowState.postValue(Resource.loading())
        compositeDisposable.add(
            followRepository.follow(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::dofollowSuccess, this::dofollowError)
        )
    }

    private fun dofollowSuccess(result: DoFollowResultModel) {
        doFollowState.postValue(Resource.success(result))
    }

    private fun dofollowError(t: Throwable) {
        doFollowState.postValue(Resource.error(t))
    }

    /**
     * This subscription goes into the compositeDisposable parameter, which shadows the constructor
     * field, so its lifetime follows the caller's container. The second argument to
     * getFollowingUsers is always null.
     */
    fun loadFollowingUsers(loginUserId: String, compositeDisposable: CompositeDisposable) {
        compositeDisposable.add(
            followRepository.getFollowingUsers(loginUserId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::followingsSuccess, this::followingsError)
        )
    }

    private fun followingsSuccess(followingUsers: FollowingUsersModel) {
        followingUsersState.postValue(Resource.success(followingUsers))
    }

    private fun followingsError(t: Throwable) {
        followingUsersState.postValue(Resource.error(t))
    }

    /**
     * A given searchBody is used as the request body and changed in place: addProperty replaces
     * any earlier cursor, so the caller's object carries the latest cursor. Without searchBody, a
     * default body is built. For example, loadProSellers(null, id, "c1") sends
     * quatatraProListingUser true, sortBy "newest" and cursor "c1". A null cursor leaves the
     * cursor key out in both cases.
     */
    fun loadProSellers(searchBody: JsonObject?, userId: String?, cursor: String?) {
        val jsonBody = JsonObject()
        if (searchBody != null) {
            if (cursor != null) {
                searchBody.addProperty("cursor", cursor)
            }
        } else {
            jsonBody.addProperty("quatatraProListingUser", true)
            jsonBody.addProperty("sortBy", "newest")
            if (cursor != null) {
                jsonBody.addProperty("cursor", cursor)
            }
        }
        compositeDisposable.add(
            userRepository.getProSellerListing(userId, searchBody ?: jsonBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::proSellerSuccess, this::proSellerError),
        )
    }

    /**
     * Each response is posted as a whole. Whether it is appended or replaces the list is left to
     * the observer, through submitList's clear flag.
     */
    private fun proSellerSuccess(proSeller: ResponseProSellerModel) {
        proSellerState.postValue(Resource.success(proSeller))
    }

    private fun proSellerError(t: Throwable) {
        proSellerState.postValue(Resource.error(t))
    }
}
