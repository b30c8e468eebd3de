/*
 * Keeps the listing's search state (sale/rent type, filters, keyword) in LiveData and bumps
 * filterVersion once per setter call, so an observer can reload once per change. Each network
 * method subscribes on the io scheduler and delivers on the main thread. It then posts a Resource
 * to LiveData or writes to AppPreferences. Failures of the config and follow calls are dropped,
 * and failures of the limit call are only tracked. Every subscription goes into one
 * CompositeDisposable, and onCleared empties it.
 */
package com.quatatra.app.mvvm.ui.property.listing_filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AdRepository
import app.repository.AppPreferences
import app.repository.ConfigRepository
import app.repository.FollowRepository
import com.quatatra.app.data.model.FollowingUsersModel
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse
import com.quatatra.app.data.model.ads.DailyAdLimitModel
import com.quatatra.app.data.repository_implementaion.ChatRepositoryImpl
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.SaleAndRentValues
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.ui_kotlin.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Shared by PropertyAdListingV2Activity and its PropertyListingFragment (the property twin of
 * CarAdListingV3ViewModel): the activity sets the sale/rent type, filters and keyword, the fragment
 * reads them to load the listing.
 */
class PropertyListingViewModel(
    private val configRepository: ConfigRepository,
    private val localRepository: AppPreferences,
    private val adRepository: AdRepository,
    private val followRepository: FollowRepository,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val amplitudeEventTracker: AmplitudeEventTracker
) : ViewModel() {
    /**
     * Holds every running request so onCleared can dispose of all of them at once. clear() leaves
     * it able to accept new subscriptions.
     */
    private val disposables = CompositeDisposable()

    val saleAndRentValues = MutableLiveData<SaleAndRentValues>()
    val selectedFilters = MutableLiveData<HashMap<String, Any>?>()
    val searchKeyword = MutableLiveData<String?>()
    /** Counts changes of the three values above, so the listing reloads once per change. */
    val filterVersion = MutableLiveData(0)
    /**
     * Holds the latest fetchAds outcome, success or error. When requests overlap, whichever
     * finishes last overwrites the other.
     */
    val ads = MutableLiveData<Resource<ListingAdsModel>>()
    /**
     * The only write in this class sets it to true, in setSaleAndRentValues. Nothing here resets
     * it to false.
     */
    private val clearSearchData = MutableLiveData<Boolean>()
    val clearSearch: LiveData<Boolean> = clearSearchData
    private val unreadCountData = MutableLiveData<Resource<GetUnreadMessagesAndActivitiesCountResponse>>()
    val unreadMessageCount: LiveData<Resource<GetUnreadMessagesAndActivitiesCountResponse>> = unreadCountData

    /** A type picked on the home tab starts a new listing, so the typed keyword is cleared. */
    fun setSaleAndRentValues(values: SaleAndRentValues) {
        // The keyword is cleared before the type changes, so an observer of saleAndRentValues
        // already sees a null keyword.
        searchKeyword.value = null
        clearSearchData.value = true
        saleAndRentValues.value = values
        // The !! holds because the counter starts at 0 and is only ever incremented. For example,
        // setSaleAndRentValues then setSearchKeyword moves it from 0 to 1 to 2. LiveData.setValue
        // requires these setters to run on the main thread.
        filterVersion.value = filterVersion.value!! + 1
    }

    /**
     * Null is stored as given. The version still goes up, even when the same map is set again.
     */
    fun setSelectedFilters(filters: HashMap<String, Any>?) {
        selectedFilters.value = filters
        filterVersion.value = filterVersion.value!! + 1
    }

    /**
     * Repeating the same keyword still bumps the version and triggers another reload.
     */
    fun setSearchKeyword(keyword: String) {
        searchKeyword.value = keyword
        filterVersion.value = filterVersion.value!! + 1
    }

    fun trackSearchAction(type: String) {
        firebaseEventTracker.searchEvent(type, null)
    }

    /** A stored property config is kept; only a missing one is fetched and stored. */
    fun loadInitialData() {
        // Once a config is stored it is never refreshed here.
        if (localRepository.getPropertyConfig() != null) return
        // The empty error handler leaves preferences untouched, so the next call tries the fetch
        // again.
        disposables.add(configRepository.getPropertyConfig().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config: PropertyConfig -> localRepository.setPropertyConfig(config) }, { }))
    }

    fun fetchAds(request: ListingAdsRequest, sessionToken: String?) {
        // The session token is passed on as is and may be null.
        disposables.add(adRepository.getListingAds(request, sessionToken).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> ads.value = Resource.success(result) }, { error -> ads.value = Resource.error(error) }))
    }

    fun fetchUnreadCount(userId: String?) {
        // Without a user id nothing is fetched, and unreadCountData keeps its previous value.
        if (userId == null) return
        // The repository comes from ChatRepositoryImpl.getInstance(), not from the constructor.
        disposables.add(ChatRepositoryImpl.getInstance().getUnreadMessagesAndActivitiesCount(userId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> unreadCountData.value = Resource.success(result) },
                { error -> unreadCountData.value = Resource.error(error) }))
    }

    /** Stores the ids of the users the signed-in user follows. */
    fun onUserLoggedIn(userId: String?) {
        if (userId == null) return
        // Errors are ignored, so the stored following list stays as it was.
        disposables.add(followRepository.getFollowingUsers(userId, null).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: FollowingUsersModel? ->
                val ids = result?.followingUserModelList?.mapNotNull { it.objectId }
                // The ids are null when the result or its list is null, and entries without an
                // objectId are dropped. For example, three users where one has a null objectId
                // store two ids. An empty list stores nothing.
                if (!ids.isNullOrEmpty()) localRepository.addFollowingUsers(ids)
            }, { }))
    }

    /** Refreshes the user's ad limit; a positive image limit is stored for the insert screen. */
    fun refreshUserData(userId: String?) {
        // Unlike the other fetches, a null userId is still sent.
        disposables.add(adRepository.getDailyAdLimit(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: DailyAdLimitModel? ->
                amplitudeEventTracker.trackAPIResponse("GET /ads/activeadswithlimit?userId", "success", "200",
                    result?.status.toString(), result?.message)
                val limit = result?.result?.maxImagesPerAd
                // Zero, negative or missing limits are ignored, and the previously stored limit
                // stays.
                if (limit != null && limit > 0) localRepository.setImageLimit(limit)
            }, { error ->
                val errorResult = ErrorResult.error(error)
                // Failures are tracked with "fail" plus the HTTP code, status and message taken
                // from ErrorResult.
                amplitudeEventTracker.trackAPIResponse("GET /ads/activeadswithlimit?userId", "fail",
                    errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
            }))
    }

    /** The insert screen reads the image limit, so it is refreshed before it opens. */
    fun prepareAdInsert(userId: String?) {
        // This only starts the request. The stored limit changes later on the main thread, so a
        // screen opened right away may still read the previous value.
        refreshUserData(userId)
    }

    override fun onCleared() {
        // Disposing the running requests keeps their callbacks from writing LiveData after the
        // view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
