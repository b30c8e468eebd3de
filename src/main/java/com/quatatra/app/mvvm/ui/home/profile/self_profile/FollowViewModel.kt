/*
 * Holds the follow action's result and the following-users list as LiveData of Resource wrappers,
 * each backed by a private MutableLiveData. followUsers and fetchFollowingUsers each call the
 * repository on the io scheduler, deliver on the main thread and hand the outcome to a private
 * success or error handler that sets the matching value. fetchFollowingUsers adds its subscription
 * to the constructor's disposable, which onCleared clears; followUsers adds its subscription to
 * the disposable it is given.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import app.repository.FollowRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.quatatra.app.data.model.DoFollowResultModel
import com.quatatra.app.data.model.FollowingUsersModel
import com.quatatra.app.data.model.GetFollowersModel
import com.quatatra.app.ui_kotlin.utils.Resource

class FollowViewModel(private val compositeDisposable: CompositeDisposable, private val repository: FollowRepository) :
    ViewModel() {

    /**
     * Only this class writes the mutable holder, while observers get the read-only LiveData view
     * of the same object.
     */
    private val followResultData = MutableLiveData<Resource<DoFollowResultModel>>()
    val followResult: LiveData<Resource<DoFollowResultModel>> = followResultData

    private val followingUsersData = MutableLiveData<Resource<FollowingUsersModel>>()
    val followingUsers: LiveData<Resource<FollowingUsersModel>> = followingUsersData

    private val followersData = MutableLiveData<Resource<GetFollowersModel>>()
    private val followers: LiveData<Resource<GetFollowersModel>> = followersData


    fun followUsers(userId: String, followingUserIdList: List<String>, compositeDisposable: CompositeDisposable) {
        val dataMap = HashMap<String, Any>()

        dataMap["userId"] = userId
        // The list becomes an array under the "followingUsers" key, next to "userId", to form the
        // request map handed to repository.follow.
        dataMap["followingUsers"] = followingUserIdList.toTypedArray()

        // Loading is posted before the request starts, so observers see loading before success or
        // error; setting value directly needs the main thread.
        followResultData.value = Resource.loading()

        // subscribeOn(io) runs the repository call off the main thread, and observeOn(main) keeps
        // the handlers' direct value writes on the main thread.
        compositeDisposable.add(
            repository.follow(dataMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        onFollowSuccess(result)
                    },
                    { error ->
                        onFollowError(error)
                    }
                )
        )
    }

    /**
     * Unlike followUsers, no loading state is posted first, so followingUsers only ever moves to
     * success or error.
     */
    fun fetchFollowingUsers(userId: String, followingUser: String) {
        compositeDisposable.add(
            repository.getFollowingUsers(userId, followingUser)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        onFollowingUsersSuccess(result)
                    },
                    { error ->
                        onFollowingUsersError(error)
                    }
                )
        )
    }

    private fun onFollowSuccess(followResultModel: DoFollowResultModel) {
        followResultData.value = Resource.success(followResultModel)
    }

    private fun onFollowError(error: Throwable) {
        followResultData.value = Resource.error(error)
    }


    private fun onFollowingUsersSuccess(followingUsers: FollowingUsersModel) {
        followingUsersData.value = Resource.success(followingUsers)
    }

    private fun onFollowingUsersError(error: Throwable) {
        followingUsersData.value = Resource.error(error)
    }

    /**
     * clear() disposes every pending subscription in the constructor's disposable, so no callback
     * writes LiveData after the ViewModel is gone, and the container stays usable.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }


}
