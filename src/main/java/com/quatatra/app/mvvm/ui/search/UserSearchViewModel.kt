/*
 * Searches the injected Algolia index for users and sends follow requests, exposing both outcomes
 * to the activity as LiveData. On construction it loads the excluded user ids from preferences,
 * the ids already followed, and the current user. searchUsers builds a filter from those ids,
 * turns each hit into an AlgoliaUserModel with an image URL and a follow flag, and posts the list.
 * followUser posts loading, then success or error from the repository's Rx stream, and the
 * subscription lives in compositeDisposable until onCleared.
 */
package com.quatatra.app.mvvm.ui.search

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.google.gson.Gson
import com.quatatra.app.data.model.AlgoliaAdsModel
import com.quatatra.app.data.model.DoFollowResultModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.mvvm.data.model.AlgoliaUserModel
import com.quatatra.app.ui_kotlin.utils.Resource
import app.repository.AppPreferences
import app.repository.FollowRepository
import com.quatatra.app.mvvm.data.repository.UserRepository

class UserSearchViewModel @Inject constructor(
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val userRepository: UserRepository,
    private val localRepository: AppPreferences,
    private val followRepository: FollowRepository,
    private val searchIndex: Index,
    private val gson: Gson
) : ViewModel() {

    private val searchUsersLiveData = MutableLiveData<List<AlgoliaUserModel>>()
    val searchUsers: LiveData<List<AlgoliaUserModel>>
        get() = searchUsersLiveData

    private val followResultLiveData = MutableLiveData<Resource<DoFollowResultModel>>()
    val followResult: LiveData<Resource<DoFollowResultModel>> = followResultLiveData
    /**
     * Filled when the preferences Single emits, so a search made before that emission carries none
     * of these exclusions.
     */
    private var excludedUserIds = mutableListOf<String>()

    /**
     * Snapshot of followed ids taken at construction, used only for each hit's initial follow
     * flag.
     */
    private var followingUserIds = mutableListOf<String>()

    init {
        loadExcludedUserIds()
        loadFollowingUserIds()
        // Kotlin runs init blocks and property initializers in declaration order, so
        // currentUserModel's initializer, written below, runs after this call and reads the
        // repository again.
        loadCurrentUser()
    }

    override fun onCleared() {
        // Disposes the follow and preference subscriptions. The search callback is not held in
        // compositeDisposable.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun followUser(followingUserIdList: List<String>) {
        // Builds the request body. userId is left out when no user is known, and the list is sent
        // as an array. For example, ["u1"] gives {"userId": current id, "followingUsers": ["u1"]}.
        val commandMap = hashMapOf<String, Any?>().apply {
            currentUserModel?.let {
                put("userId", it.id)
            }
            put("followingUsers", followingUserIdList.toTypedArray())
        }
        // setValue must run on the main thread, which is why the result below is observed on
        // AndroidSchedulers.mainThread().
        followResultLiveData.setValue(Resource.loading())
        compositeDisposable.add(
            followRepository.follow(commandMap)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        followResultLiveData.setValue(Resource.success(it))
                    },
                    {
                        followResultLiveData.setValue(Resource.error(it))
                    }
                )
        )
    }

    /**
     * Subscribes only when preferences return a Single. Each emission appends, so calling this
     * again would add duplicate ids.
     */
    fun loadExcludedUserIds() {
        localRepository.stringArrayRequest
            ?.let { single ->
                compositeDisposable.add(
                    single.subscribe(io.reactivex.functions.Consumer<Array<String>> { response ->
                        if (response != null) {
                            excludedUserIds.addAll(response)
                        }
                    })
                )
            }
    }

    fun loadFollowingUserIds() {
        // A null or empty stored value leaves the list unchanged.
        if (!localRepository.followingUserIds.isNullOrEmpty()) {
            followingUserIds.addAll(localRepository.followingUserIds!!)
        }
    }

    fun searchUsers(searchQuery: String?, page: Int) {
        // Algolia filter that leaves out the excluded users and the current user
        val filters = StringBuilder()
        // Example: excluded ids [a, b] and current user c give "NOT createdBy.objectId:a AND NOT
        // createdBy.objectId:b AND NOT createdBy.objectId:c". With neither, the filter is an empty
        // string.
        if (excludedUserIds.isNotEmpty()) {
            for (i in excludedUserIds.indices) {
                if (i == 0) {
                    filters.append("NOT createdBy.objectId:")
                        .append(excludedUserIds[i])
                } else {
                    filters.append(" AND NOT createdBy.objectId:")
                        .append(excludedUserIds[i])
                }
            }
        }
        currentUserModel?.let { userModel ->
            if (filters.isNotEmpty()) {
                filters.append(" AND NOT createdBy.objectId:")
                    .append(userModel.id)
            } else {
                filters.append("NOT createdBy.objectId:")
                    .append(userModel.id)
            }
        }

        // Matching is limited to the two display-name fields, and only the id, names and images
        // are returned. Up to 100 hits come per page, and Algolia numbers pages from 0.
        val query = Query(searchQuery)
            .setDistinct(1)
            .setRestrictSearchableAttributes(
                "createdBy.displayName",
                "createdBy.displayNameUnicode"
            )
            .setAttributesToRetrieve(
                "createdBy.objectId",
                "createdBy.displayName",
                "createdBy.displayNameUnicode",
                "createdBy.profileImages"
            )
            .setHitsPerPage(100)
            .setPage(page)

        query.setFilters(filters.toString())

        // Locals captured and assigned by the callback below.
        var algoliaAdsModel: AlgoliaAdsModel? = null
        val algoliaAdsUserList = mutableListOf<AlgoliaUserModel>()

        searchIndex.searchAsync(query,
            CompletionHandler { jsonObject, error ->
                if (jsonObject != null) {
                    algoliaAdsModel =
                        gson.fromJson(
                            jsonObject.toString(),
                            AlgoliaAdsModel::class.java
                        )
                }
                if (algoliaAdsModel != null && !algoliaAdsModel?.hits.isNullOrEmpty()) {
                    algoliaAdsModel?.hits?.forEach { hitsItem ->
                        val profileImages =
                            hitsItem?.createdBy?.profileImages
                        // Uses the "medium_view" image first, then the first image, and otherwise
                        // null.
                        val profileImageUrl = when {
                            profileImages != null -> {
                                val listingImageInfoMedium =
                                    SushiHandler.findImageByField(
                                        profileImages,
                                        "medium_view"
                                    )
                                listingImageInfoMedium?.let {
                                    SushiHandler.getImageUrl(
                                        it
                                    )
                                } ?: profileImages.let {
                                    if (it.isNotEmpty()) {
                                        SushiHandler.getImageUrl(
                                            it[0]
                                        )
                                    } else {
                                        null
                                    }
                                }
                            }
                            else -> {
                                null
                            }
                        }
                        val followStatus = if (followingUserIds.isNotEmpty()) {
                            followingUserIds.contains(hitsItem?.createdBy?.objectId)
                        } else {
                            false
                        }
                        algoliaAdsUserList.add(
                            AlgoliaUserModel(
                                userId = hitsItem?.createdBy?.objectId,
                                profileUrl = profileImageUrl,
                                name = hitsItem?.createdBy?.displayName,
                                followerCount = -1,
                                follow = followStatus
                            )
                        )
                    }
                }
                // Posted even when empty, so the activity always hides its spinner.
                searchUsersLiveData.setValue(algoliaAdsUserList)
            }
        )
    }

    /**
     * Set at construction and by loadCurrentUser, which the shown code calls from init alone.
     */
    private var currentUserModel: UserModel? = userRepository.getCurrentUser()

    fun loadCurrentUser() {
        currentUserModel = userRepository.getCurrentUser()
    }

    /**
     * Neither this method nor removeFollowedUser updates followingUserIds, so later searches in
     * this view model still use the snapshot from construction.
     */
    fun cacheFollowedUser(userId: String?) {
        localRepository.removeEntry(userId)
    }

    fun removeFollowedUser(userId: String?) {
        localRepository.removeFollowingUser(userId)
    }
}
