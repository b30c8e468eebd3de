/*
 * Backs a home screen with RxJava requests to several repositories. Each request runs on the io
 * scheduler and is delivered on the Android main thread, where most handlers wrap the outcome in
 * Resource.success or Resource.error and set a private MutableLiveData that the UI reads through a
 * matching read-only LiveData getter. Every subscription goes into one CompositeDisposable, which
 * onCleared clears. Batch methods zip several requests and pass the combined array, wrapped as the
 * only element of a list, to helpers that unwrap it. Construction starts a config-version check
 * that reloads the property config only when no version is stored or the server reports a newer
 * one, and records that version once the load succeeds.
 */
package com.quatatra.app.mvvm.ui.home

import com.quatatra.app.event_tracker.AmplitudeEventTracker
import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.algolia.search.saas.Index
import com.google.gson.JsonObject
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.AdListModel
import com.quatatra.app.data.model.AlgoliaAdsModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.ConfigurationModel
import com.quatatra.app.data.model.FollowingUsersModel
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.model.ads.DailyAdLimitModel
import com.quatatra.app.data.model.bump_ads.CoinBalance
import com.quatatra.app.data.model.bump_ads.TransactionStatus
import com.quatatra.app.data.model.car_model.CarConfigModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.property.BaseItemModel
import com.quatatra.app.mvvm.data.model.property.LayoutOneProfileData
import com.quatatra.app.mvvm.data.model.property.LayoutTwoProfileData
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyConfigVersion
import com.quatatra.app.mvvm.data.model.property.PropertyHomeFilter
import com.quatatra.app.mvvm.data.model.property.PropertyHomeSegment
import com.quatatra.app.mvvm.data.model.property.PropertyLayoutOneAdList
import com.quatatra.app.mvvm.data.model.property.PropertyLayoutThreeAdList
import com.quatatra.app.mvvm.data.model.property.PropertyLayoutTwoAdList
import com.quatatra.app.mvvm.ui.pro_seller.ResponseProSellerModel
import com.quatatra.app.ui_kotlin.utils.Resource
import okhttp3.ResponseBody
import app.repository.ActivityRepository
import app.repository.AdRepository
import app.repository.AppPreferences
import app.repository.BumpRepository
import app.repository.CatalogRepository
import app.repository.ConfigRepository
import app.repository.FollowRepository
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository (AppPreferences) is where handlers persist results: car config, property config
 * and its version, abuse categories, the image limit and the ids passed to addFollowingUsers or
 * removeEntry.
 */
class HomeViewModel(
    private val index: Index,
    private val activityRepository: ActivityRepository,
    private val configurationRepository: ConfigRepository,
    val adRepository: AdRepository,
    private val userRepository: UserRepository,
    private val commonRepository: CatalogRepository,
    private val followRepository: FollowRepository,
    private val bumpAdRepository: BumpRepository,
    private val loveLocalStorage: LoveAdManager,
    val localRepository: AppPreferences,
    private val amplitudeEventTracker: AmplitudeEventTracker
) : ViewModel() {

    /**
     * Set by loadUserProfile with the unparsed ResponseBody of the unread activity count request,
     * or with its error.
     */
    private val homeDataResult = MutableLiveData<Resource<ResponseBody>>()
    val homeDataLive: LiveData<Resource<ResponseBody>>
        get() = homeDataResult

    private val configurationResult = MutableLiveData<Resource<ConfigurationModel>>()
    val configurationLive: LiveData<Resource<ConfigurationModel>>
        get() = configurationResult

    private val categoriesResult = MutableLiveData<Resource<CategoriesModel>>()
    val categoriesLive: LiveData<Resource<CategoriesModel>>
        get() = categoriesResult

    private val blockedUsersResult = MutableLiveData<Resource<GetBlockedUserIdsResultModel>>()
    val blockedUsersLive: LiveData<Resource<GetBlockedUserIdsResultModel>>
        get() = blockedUsersResult

    private val regionsResult = MutableLiveData<Resource<RegionsModel>>()
    val regionsLive: LiveData<Resource<RegionsModel>>
        get() = regionsResult

    private val followingUsersResult = MutableLiveData<Resource<FollowingUsersModel>>()
    val followingUsersLive: LiveData<Resource<FollowingUsersModel>>
        get() = followingUsersResult

    /**
     * Fed only by loadCarConfig through getCarConfig; carConfigResult below is fed by
     * loadAppConfig through getCarConfigV2, so the two never share values.
     */
    private val carConfigModelResult = MutableLiveData<Resource<CarConfigModel>>()
    val carConfigModelLive: LiveData<Resource<CarConfigModel>>
        get() = carConfigModelResult

    private val carConfigResult = MutableLiveData<Resource<CarConfig>>()
    val carConfigLive: LiveData<Resource<CarConfig>>
        get() = carConfigResult

    private val propertyConfigResult = MutableLiveData<Resource<PropertyConfig>>()
    val propertyConfigLive: LiveData<Resource<PropertyConfig>>
        get() = propertyConfigResult

    private val coinBalanceResult = MutableLiveData<Resource<CoinBalance>>()
    val coinBalanceLive: LiveData<Resource<CoinBalance>>
        get() = coinBalanceResult

    /**
     * Set by loadUserDetails, which uses the getUserInfo overload with a session token;
     * userResponseResult below is set by loadUserResponse through the one-argument overload.
     */
    private val userResult = MutableLiveData<Resource<UserModelResponse>>()
    val userLive: LiveData<Resource<UserModelResponse>>
        get() = userResult

    private val userResponseResult = MutableLiveData<Resource<UserModelResponse>>()
    val userResponseLive: LiveData<Resource<UserModelResponse>>
        get() = userResponseResult

    private val algoliaAdsResult = MutableLiveData<AlgoliaAdsModel?>()
    private val algoliaAdsLive: LiveData<AlgoliaAdsModel?>
        get() = algoliaAdsResult

    /**
     * Private, so no observer outside the class can read it; loaded categories also reach
     * localRepository in onAbuseCategoriesLoaded.
     */
    private val abuseCategoriesResult = MutableLiveData<Resource<ResponseAbuseCategories>>()
    private val abuseCategoriesLive: LiveData<Resource<ResponseAbuseCategories>>
        get() = abuseCategoriesResult

    private val listingAdsResult = MutableLiveData<Resource<ListingAdsModel>>()
    val listingAdsLive: LiveData<Resource<ListingAdsModel>>
        get() = listingAdsResult

    /**
     * Holds the results of loadListingAdsBatch in request order; one failed request turns the
     * whole value into an error.
     */
    private val listingAdsListResult = MutableLiveData<Resource<List<ListingAdsModel>>>()
    val listingAdsListLive: LiveData<Resource<List<ListingAdsModel>>>
        get() = listingAdsListResult

    private val proListingAdsResult = MutableLiveData<Resource<ListingAdsModel>>()
    val proListingAdsLive: LiveData<Resource<ListingAdsModel>>
        get() = proListingAdsResult

    private val userAdsResult = MutableLiveData<Resource<ListingAdsModel>>()
    val userAdsLive: LiveData<Resource<ListingAdsModel>>
        get() = userAdsResult

    private val userListingsResult = MutableLiveData<Resource<ListingAdsModel>>()
    val userListingsLive: LiveData<Resource<ListingAdsModel>>
        get() = userListingsResult

    private val proSellersResult = MutableLiveData<Resource<List<ResponseProSellerModel>>>()
    val proSellersLive: LiveData<Resource<List<ResponseProSellerModel>>>
        get() = proSellersResult

    private val proSellerResult = MutableLiveData<Resource<ResponseProSellerModel>>()
    val proSellerLive: LiveData<Resource<ResponseProSellerModel>>
        get() = proSellerResult

    /**
     * Set by loadHomeLayout once per call, either with the filled slot list after both batches
     * complete or with the first error from either batch.
     */
    private val homeItemsResult = MutableLiveData<Resource<List<BaseItemModel>>>()
    val homeItemsLive: LiveData<Resource<List<BaseItemModel>>>
        get() = homeItemsResult

    private val transactionResult = MutableLiveData<Resource<TransactionStatus>>()
    val transactionLive: LiveData<Resource<TransactionStatus>>
        get() = transactionResult

    /**
     * Holds the statuses from checkTransactions in the order of the ids passed in.
     */
    private val transactionsResult = MutableLiveData<Resource<List<TransactionStatus>>>()
    val transactionsLive: LiveData<Resource<List<TransactionStatus>>>
        get() = transactionsResult

    /**
     * Disposing these stops delivery, so requests still in flight when the ViewModel is cleared
     * never reach their handlers or touch LiveData.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    // Stores the checked config version once the property config has loaded
    private var pendingVersionSave: (() -> Unit)? = null

    /**
     * Runs at construction, so the version check and any property config reload start before the
     * UI calls anything; a failed version request is swallowed and leaves the stored config as it
     * is.
     */
    init {
        fetchConfigVersion()
    }

    /**
     * A null id returns without a request and leaves transactionLive unchanged; otherwise the
     * single status, or its error, is posted to transactionResult.
     */
    fun checkBumpTransaction(transactionId: String?) {
        if (transactionId == null) return
        disposables.add(
            bumpAdRepository.checkTransactionStatus(transactionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onTransactionStatus(this, result)
                    },
                    {
                        error -> onTransactionError(this, error)
                    }
                )
        )
    }

    /**
     * Unlike the other loaders, this creates a new LiveData on each call and returns it at once,
     * still empty. The caller must observe that returned instance, because the result is set on it
     * later on the main thread. The subscription still goes into the shared disposables, so
     * clearing the ViewModel also stops delivery to it.
     */
    fun getVirtualCategories(type: Int, userId: String?): LiveData<Resource<VirtualCategoriesModel>> {
        val liveData = MutableLiveData<Resource<VirtualCategoriesModel>>()
        disposables.add(
            commonRepository.getVirtualCategories(type, userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onVirtualCategories(liveData, result)
                    },
                    {
                        error -> onVirtualCategoriesError(liveData, error)
                    }
                )
        )
        return liveData
    }

    /**
     * Nothing is posted to LiveData here: the response only drives syncFollowingUsers, and errors
     * are dropped. Placing subscribeOn after observeOn still moves the request to io, and results
     * still arrive on the main thread, because observeOn governs only the steps that follow it.
     */
    fun loadFollowingUsers(userId: String?) {
        disposables.add(
            followRepository.getFollowingUsers(userId, null)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        response -> syncFollowingUsers(this, response)
                    },
                    {
                        error -> ignoreLoadError(error)
                    }
                )
        )
    }

    /**
     * Requests the unread activity count for userId and posts the raw ResponseBody, or the error,
     * to homeDataResult.
     */
    fun loadUserProfile(userId: String) {
        disposables.add(
            activityRepository.getUnreadActivityCount(userId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        result -> onHomeData(this, result)
                    },
                    {
                        error -> onHomeDataError(this, error)
                    }
                )
        )
    }

    /**
     * Handles a single typed request posted to listingAdsResult; loadListingAdsBatch handles a
     * list of raw JSON requests and posts to listingAdsListResult instead.
     */
    fun loadListingAds(adsRequest: ListingAdsRequest, userId: String?) {
        disposables.add(
            adRepository.getListingAds(adsRequest, userId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        result -> onListingAds(this, result)
                    },
                    {
                        error -> onListingAdsError(this, error)
                    }
                )
        )
    }

    /**
     * Posts the blocked user ids for userId, or the failure, to blockedUsersResult.
     */
    fun loadBlockedUsers(userId: String) {
        disposables.add(
            userRepository.getBlockedUserIds(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        response -> onBlockedUsers(this, response)
                    },
                    {
                        error -> onBlockedUsersError(this, error)
                    }
                )
        )
    }

    fun loadCarConfig() {
        disposables.add(
            configurationRepository.getCarConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onCarConfigModel(this, result)
                    },
                    {
                        error -> onCarConfigModelError(this, error)
                    }
                )
        )
    }

    /**
     * Returns without a request when userId is null or when getFollowingUsersRequest() already
     * returns a value, so the fetch runs only while that preference is unset. getLovedAds is
     * called with 0 and 200, and storeAdIds passes the objectIds of the returned ads to
     * addFollowingUsers. Errors are dropped and no LiveData changes.
     */
    fun loadAdsByUser(userId: String?) {
        if (userId == null || localRepository.getFollowingUsersRequest() != null) return
        disposables.add(
            adRepository.getLovedAds(userId, 0, 200)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        adList -> storeAdIds(this, adList)
                    },
                    {
                        error -> ignoreAdsError(error)
                    }
                )
        )
    }

    /**
     * The session token is read at call time; with no current user it is null and is passed to
     * getCarConfigV2 as null. On success the config is saved to localRepository before
     * carConfigResult is set, so an observer reacting to the new value already finds it in
     * preferences.
     */
    fun loadAppConfig() {
        val sessionToken = userRepository.getCurrentUser()?.sessionToken
        disposables.add(
            configurationRepository.getCarConfigV2(sessionToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onCarConfigLoaded(this, result)
                    },
                    {
                        error -> onCarConfigError(this, error)
                    }
                )
        )
    }

    /**
     * Sends a raw JSON body with the one flag quatatraProListingAd set to true through the
     * raw-data listing call; the result goes to proListingAdsResult, kept apart from
     * listingAdsResult.
     */
    fun loadProListingAds(sessionToken: String?) {
        val request = JsonObject().apply {
            addProperty("quatatraProListingAd", true)
        }
        disposables.add(
            adRepository.getListingAdsWithRawData(request, sessionToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onProListingAds(this, result)
                    },
                    {
                        error -> onProListingAdsError(this, error)
                    }
                )
        )
    }

    fun loadCategories() {
        disposables.add(
            commonRepository.getCategories()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onCategories(this, result)
                    },
                    {
                        error -> onCategoriesError(this, error)
                    }
                )
        )
    }

    /**
     * Same pattern with the flag quatatraProListingUser set to true, sent through
     * getProSellerListing; the single response goes to proSellerResult, not the batch-level
     * proSellersResult.
     */
    fun loadProSeller(sessionToken: String?) {
        val request = JsonObject().apply {
            addProperty("quatatraProListingUser", true)
        }
        disposables.add(
            userRepository.getProSellerListing(sessionToken, request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onProSeller(this, result)
                    },
                    {
                        error -> onProSellerError(this, error)
                    }
                )
        )
    }

    fun loadCoinBalance(userId: String) {
        disposables.add(
            bumpAdRepository.getCoinBalance(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onCoinBalance(this, result)
                    },
                    {
                        error -> onCoinBalanceError(this, error)
                    }
                )
        )
    }

    /**
     * Also called from handleConfigVersion after a newer version is found. On success
     * onPropertyConfigLoaded stores the config and runs any pending version save. A failure posts
     * the error but leaves pendingVersionSave set, so a later successful call still records that
     * version.
     */
    fun loadPropertyConfig() {
        disposables.add(
            configurationRepository.getPropertyConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onPropertyConfigLoaded(this, result)
                    },
                    {
                        error -> onPropertyConfigError(this, error)
                    }
                )
        )
    }

    fun loadConfigurationModel() {
        disposables.add(
            configurationRepository.getConfiguration()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onConfiguration(this, result)
                    },
                    {
                        error -> onConfigurationError(this, error)
                    }
                )
        )
    }

    /**
     * Each request gets its own subscribeOn(io), so zip can run them at the same time. It emits
     * once all have succeeded, in the order of adsRequest, and fails as a whole on the first
     * error. Example: three requests give listOf(arrayOf(r0, r1, r2)). An empty list leaves zip
     * nothing to combine; RxJava then signals NoSuchElementException, which reaches
     * onListingAdsBatchError.
     */
    fun loadListingAdsBatch(adsRequest: List<JsonObject>, sessionToken: String?) {
        val batch = adsRequest.map { request ->
            adRepository.getListingAdsWithRawData(request, sessionToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        }
        disposables.add(
            // the zipped results are wrapped as one array in the first list element
            io.reactivex.Single.zip(batch) { args -> listOf(args) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    io.reactivex.functions.Consumer<List<Any?>> {
                        ads -> postListingAdsList(this, ads)
                    },
                    io.reactivex.functions.Consumer<Throwable> {
                        error -> onListingAdsBatchError(this, error)
                    }
                )
        )
    }

    /**
     * The ad batch and the pro-seller batch are zipped separately, and Single.merge subscribes to
     * both at once. Each zipped result is passed to mergeHomeSegments as it arrives, in whichever
     * order the two finish. Results are matched to segments by position, so adsRequest must follow
     * the order of the active listing segments and usersRequest the order of the active user
     * segments.
     */
    @SuppressLint("CheckResult")
    fun loadHomeLayout(
        homeListConfig: List<PropertyHomeSegment>,
        adsRequest: List<JsonObject>,
        usersRequest: List<JsonObject>,
        sessionToken: String?
    ) {
        // Adds one placeholder PropertyHomeFilter per config entry, so items.size equals
        // homeListConfig.size. Every order used in mergeHomeSegments, minus one, must fall in 0
        // until that size for the set calls to succeed; with 4 segments, orders 1 to 4 map to
        // slots 0 to 3.
        val items = ArrayList<Any?>()
        homeListConfig.withIndex().forEach {
            items.add(
                it.index, PropertyHomeFilter("Custom View", "Custom Fields")
            )
        }
        // Each request gets its own subscribeOn(io) so the zip below can run them concurrently.
        val listingAdsLoaderList = adsRequest.map { request ->
            adRepository.getListingAdsWithRawData(request, sessionToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        }
        val proSellerLoaderList = usersRequest.map { request ->
            userRepository.getProSellerListing(sessionToken, request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        }
        // Both zips wrap their array as the one element of a list, which mergeHomeSegments reads
        // as listings[0]. observeOn here places each merged emission, and so every write to items,
        // on the main thread.
        val proSellerLoader = io.reactivex.Single.zip(proSellerLoaderList) { args -> listOf(args) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val listingAdsLoader = io.reactivex.Single.zip(listingAdsLoaderList) { args -> listOf(args) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // The typeface code is read once and is passed to merge as typeface, where it picks the
        // Zawgyi or Unicode name.
        val typeStyle = localRepository.getTypeface()
        // The first lambda receives each zip's value. The first error goes to
        // onProSellersMergeError and ends the stream without calling the completion lambda. The
        // completion lambda runs once, after both values have been merged, and only then are the
        // items posted.
        disposables.add(io.reactivex.Single.merge(proSellerLoader, listingAdsLoader)
            .subscribe(
                { listings ->
                    mergeHomeSegments(homeListConfig, items, this, typeStyle, listings)
                },
                { error ->
                    onProSellersMergeError(this, error)
                },
                {
                    postMergedItems(this, items)
                }
            ))
    }

    // Places each batch of listing ads or pro sellers at the slot given by its segment's order
    private fun mergeHomeSegments(
        configItems: List<PropertyHomeSegment>,
        items: ArrayList<Any?>,
        viewModel: HomeViewModel,
        typeface: Int,
        listings: List<Any?>
    ) {
        // Finds the batch kind by checking whether any element is a ListingAdsModel, and failing
        // that whether any is a ResponseProSellerModel. A batch of neither type changes no segment
        // slot, though the filter step at the end still runs.
        val adList = (listings[0] as Array<*>).toList()
        if (adList.any { it is ListingAdsModel }) {
            Log.i("Merge Data => ", " Ad List => ${adList.size}")
            // The n-th active listing segment takes adList[n] (req.index counts within the
            // filtered list). Because of this, the filter must keep segments in the order the
            // requests were built, and the number of active listing segments must not exceed the
            // number of results.
            val filteredRequests = configItems.filter { value ->
                value.layoutType.equals("listing") && value.active == true
            }
            filteredRequests.withIndex().forEach { req ->
                var title = ""
                var description = ""
                // When isEnglishLanguage() returns true, the title is taken from nameMmZawgyi if
                // typeface equals TYPEFACE_ZAWGYI, and from nameMmUnicode otherwise. When it
                // returns false, nameEn is used if it is non-null; if nameEn is null, both title
                // and description stay empty strings.
                if (viewModel.localRepository.isEnglishLanguage()) {
                    if (typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                        title = req.value.nameMmZawgyi ?: ""
                        description = req.value.description ?: ""
                    } else {
                        title = req.value.nameMmUnicode ?: ""
                        description = req.value.description ?: ""
                    }
                } else if (req.value.nameEn != null) {
                    title = req.value.nameEn ?: ""
                    description = req.value.description ?: ""
                }
                // data or ads may be null, and so may an empty list; in those cases the segment
                // gets a null list.
                val subList_ = (adList[req.index] as ListingAdsModel).data?.ads
                // A layout other than 1, 2 or 3 leaves that segment's slot holding its
                // placeholder.
                when (req.value.layout) {
                    1 -> {
                        // Orders in the config are 1-based, so order 1 writes items[0], and a null
                        // order makes !! throw. The preview keeps previewCount + 1 ads: with
                        // previewCount 4, a result of 10 ads gives the first 5, one of 3 ads gives
                        // all 3, and an empty or null list gives null. That same count is passed
                        // as the last argument.
                        items[req.value.order!! - 1] = PropertyLayoutOneAdList(
                            title,
                            description,
                            req.value.order!!,
                            if (subList_.isNullOrEmpty()) null else if (subList_.size > req.value.previewCount + 1) subList_.toList()
                                .subList(0, req.value.previewCount + 1) else subList_.toList(),
                            req.value.layout,
                            req.value.id,
                            req.value.previewCount + 1
                        )
                    }
                    // Uses the same slot, trimming and count as layout 1, built as
                    // PropertyLayoutTwoAdList.
                    2 -> {
                        items[req.value.order!! - 1] = PropertyLayoutTwoAdList(
                            title,
                            description,
                            req.value.order!!,
                            if (subList_.isNullOrEmpty()) null else if (subList_.size > req.value.previewCount + 1) subList_.toList()
                                .subList(0, req.value.previewCount + 1) else subList_.toList(),
                            req.value.layout,
                            req.value.id,
                            req.value.previewCount + 1
                        )
                    }
                    // Uses the same slot, trimming and count as layout 1, built as
                    // PropertyLayoutThreeAdList.
                    3 -> {
                        items[req.value.order!! - 1] = PropertyLayoutThreeAdList(
                            title,
                            description,
                            req.value.order!!,
                            if (subList_.isNullOrEmpty()) null else if (subList_.size > req.value.previewCount + 1) subList_.toList()
                                .subList(0, req.value.previewCount + 1) else subList_.toList(),
                            req.value.layout,
                            req.value.id,
                            req.value.previewCount + 1
                        )
                    }
                }
            }
        } else {
            // Reached only when no element is a ListingAdsModel, so a batch mixing both types is
            // handled as listings.
            if (adList.any { it is ResponseProSellerModel }) {
                Log.i("Merge Data => ", " Seller List => ${adList.size}")
                // As with listings, the n-th active user segment takes adList[n], so usersRequest
                // must follow the order of these segments.
                val filteredRequests = configItems.filter { value ->
                    value.layoutType.equals("user") && value.active == true
                }
                filteredRequests.withIndex().forEach { req ->
                    var description = req.value.description
                    // Title choice differs from the listing branch. With isEnglishLanguage() true,
                    // nameMmUnicode is used when typeface equals TYPEFACE_DEFAULT and nameMmZawgyi
                    // for any other value; otherwise nameEn is used. Title and description may
                    // stay null here, where the listing branch falls back to empty strings.
                    val title: String?
                    if (viewModel.localRepository.isEnglishLanguage()) {
                        title = if (typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                            req.value.nameMmUnicode
                        } else {
                            req.value.nameMmZawgyi
                        }
                    } else {
                        title = req.value.nameEn
                    }
                    // data may be null, in which case proSellerList below is null and both layouts
                    // get a null list.
                    val subList = (adList[req.index] as ResponseProSellerModel).data
                    subList.let { responseProSellerModel ->
                        responseProSellerModel?.proSellerList.let { proSellerList ->
                            when (req.value.layout) {
                                1 -> {
                                    // Layout 1 trims only a list longer than previewCount, and
                                    // then keeps previewCount + 1 sellers. With previewCount 3: 10
                                    // sellers give 4, exactly 4 sellers also give 4, and 3 sellers
                                    // give all 3. previewCount itself, not previewCount + 1, is
                                    // passed as the count.
                                    items[req.value.order!! - 1] =
                                        LayoutOneProfileData(
                                            title,
                                            description,
                                            req.value.order!!,
                                            if (proSellerList.isNullOrEmpty()) null
                                            else if (proSellerList.size > req.value.previewCount)
                                                proSellerList.toList()
                                                    .subList(0, req.value.previewCount + 1)
                                            else proSellerList.toList(),
                                            req.value.previewCount
                                        )
                                }
                                2 -> {
                                    // This re-reads the list, which is null when data or
                                    // proSellerList is null, and the check below then leaves the
                                    // segment empty.
                                    val subRes =
                                        (adList[req.index] as ResponseProSellerModel).data?.proSellerList
                                    // Layout 2 ignores previewCount when trimming and keeps at
                                    // most 8 sellers: 12 give the first 8 and 5 give all 5.
                                    // previewCount is still passed through as the last argument.
                                    items[req.value.order!! - 1] = LayoutTwoProfileData(
                                        title,
                                        description,
                                        req.value.order!!,
                                        if (proSellerList.isNullOrEmpty() || subRes == null) null else if (subRes.size > 7) subRes.toList()
                                            .subList(
                                                0,
                                                8
                                            ) else subRes.toList(),
                                        req.value.previewCount
                                    )
                                }
                            }
                        }
                    }
                }
                Log.i("Merge Data => ", " onComplete" + items.size)
            }
        }

        System.out.println("Item list => $items")

        // Runs for every batch, so on each of the two calls from loadHomeLayout, every active
        // entry whose id is filter overwrites its slot with a PropertyHomeFilter. Its order
        // follows the same 1-based range rule.
        val filterList =
            configItems.filter { ad -> ad.id == "filter" && ad.active == true }
        filterList.forEach { req ->
            items[req.order!! - 1] =
                PropertyHomeFilter("Filter title", "This is view")
        }
    }

    private fun postListingAdsList(
        viewModel: HomeViewModel,
        listings: List<Any?>
    ) {
        // Unwraps the zipped array in request order, for example [arrayOf(a, b)] becomes [a, b].
        // The cast to List<ListingAdsModel> is not checked per element at runtime.
        val adList = (listings[0] as Array<*>).toList()

        viewModel.listingAdsListResult.value = Resource.success(adList as List<ListingAdsModel>)
    }

    private fun postMergedItems(
        viewModel: HomeViewModel,
        items: ArrayList<Any?>
    ) {
        // items holds placeholders and segment models typed as Any?. The cast to
        // List<BaseItemModel> is not checked per element, so observers receive the list exactly as
        // filled, including any slot still holding its placeholder.
        viewModel.homeItemsResult.value = Resource.success(items as List<BaseItemModel>)

        Log.i("Merge Data => ", " onComplete${items.size}")
    }

    /**
     * clear() disposes every pending request, so no handler sets LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Follows the same zip pattern as loadListingAdsBatch for pro-seller requests. Results in
     * filterValues order go to proSellersResult, and any one failure turns the whole value into an
     * error.
     */
    fun loadProSellersBatch(
        sessionToken: String?,
        filterValues: List<JsonObject>
    ) {
        val batch = filterValues.map {request ->
            userRepository.getProSellerListing(sessionToken, request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        }
        disposables.add(
            io.reactivex.Single.zip(batch) { args -> listOf(args) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    io.reactivex.functions.Consumer<List<Any?>> {
                        ads -> postProSellerList(this, ads)
                    },
                    io.reactivex.functions.Consumer<Throwable> {
                        error -> onProSellersBatchError(this, error)
                    }
                )
        )
    }

    private fun postProSellerList(
        viewModel: HomeViewModel,
        listings: List<Any?>
    ) {
        val adList = (listings[0] as Array<*>).toList()
        viewModel.proSellersResult.value = Resource.success(adList as List<ResponseProSellerModel>)
    }

    private fun onProSellersMergeError(
        viewModel: HomeViewModel,
        error: Throwable
    ) {
        // A failure in either loadHomeLayout batch replaces the whole home list with the error;
        // the partly filled items are never posted.
        viewModel.homeItemsResult.value = Resource.error(error)
    }

    fun loadRegions() {
        disposables.add(
            commonRepository.getRegions()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onRegions(this, result)
                    },
                    {
                        error -> onRegionsError(this, error)
                    }
                )
        )
    }

    /**
     * Runs only when user.id is non-null. It fetches the users that user follows and maps them to
     * objectIds, and fetchAdsForUsers turns those ids into an active-ads request. An empty follow
     * list posts success with ListingAdsModel(null) and makes no second request. A failure in
     * either step posts the error to userAdsResult.
     */
    fun loadUserAds(user: UserModel?, sessionToken: String?) {
        if (user?.id != null) {
            disposables.add(
                followRepository.getFollowingUsers(user.id!!, null)
                    .flatMap { mapUserIds(it) }
                    .flatMap {
                        userIds -> fetchAdsForUsers(this, sessionToken, user, userIds)
                    }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            result -> onUserAdsLoaded(this, result)
                        },
                        {
                            error -> onUserAdsError(this, error)
                        }
                    )
            )
        }
    }

    /**
     * On success the categories are saved to localRepository before being set on the private
     * abuseCategoriesResult.
     */
    fun loadAbuseCategories() {
        disposables.add(
            adRepository.getReportReasons()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onAbuseCategoriesLoaded(this, result)
                    },
                    {
                        error -> onAbuseCategoriesError(this, error)
                    }
                )
        )
    }

    /**
     * Guarded by user.sessionToken rather than user.id, and the follow list is read for the userId
     * argument. Unlike loadUserAds, it does not remove the followed ids from localRepository
     * before requesting their ads; the result goes to userListingsResult.
     */
    fun loadUserListings(userId: String, user: UserModel?, sessionToken: String?) {
        if (user?.sessionToken != null) {
            disposables.add(
                followRepository.getFollowingUsers(userId, null)
                    .flatMap { mapUserIds2(it) }
                    .flatMap {
                        userIds -> fetchAdsForSessionUsers(this, sessionToken, user, userIds)
                    }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            result -> onUserListings(this, result)
                        },
                        {
                            error -> onUserListingsError(this, error)
                        }
                    )
            )
        }
    }

    /**
     * Nothing is posted to LiveData here. Success and failure are both reported to
     * amplitudeEventTracker, and success may also update the image limit in localRepository.
     */
    fun loadDailyAdLimit(sessionToken: String?) {
        disposables.add(
            adRepository.getDailyAdLimit(sessionToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onDailyLimitLoaded(this, result)
                    },
                    {
                        error -> onPostAdError(this, error)
                    }
                )
        )
    }

    /**
     * Uses the one-argument getUserInfo and posts to userResponseResult, which is separate from
     * the userResult filled by loadUserDetails.
     */
    fun loadUserResponse(userId: String?) {
        disposables.add(
            userRepository.getUserInfo(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onUserResponse(this, result)
                    },
                    {
                        error -> onUserResponseError(this, error)
                    }
                )
        )
    }

    /**
     * Statuses arrive in the order of transactionIds, and one failed check turns the whole batch
     * into an error on transactionsResult. checkBumpTransaction reports a single id on
     * transactionResult instead.
     */
    fun checkTransactions(transactionIds: List<String>) {
        val batch = transactionIds.map { id ->
            bumpAdRepository.checkTransactionStatus(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        }
        disposables.add(
            io.reactivex.Single.zip(batch) { args -> listOf(args) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    io.reactivex.functions.Consumer<List<Any?>> {
                        statuses -> postTransactionStatuses(this, statuses)
                    },
                    io.reactivex.functions.Consumer<Throwable> {
                        error -> onTransactionsError(this, error)
                    }
                )
        )
    }

    fun loadUserDetails(userId: String, sessionToken: String?) {
        disposables.add(
            userRepository.getUserInfo(userId, sessionToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onUserDetails(this, result)
                    },
                    {
                        error -> onUserDetailsError(this, error)
                    }
                )
        )
    }

    /**
     * Unlike loadFollowingUsers, this posts the response, or the error, to followingUsersResult
     * and does not touch localRepository.
     */
    fun loadFollowingList(userId: String) {
        disposables.add(
            followRepository.getFollowingUsers(userId, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> onFollowingUsers(this, result)
                    },
                    {
                        error -> onFollowingUsersError(this, error)
                    }
                )
        )
    }

    /**
     * A null response, a null list or an empty list does nothing; otherwise each followed user's
     * objectId is passed to removeEntry.
     */
    private fun syncFollowingUsers(viewModel: HomeViewModel, response: FollowingUsersModel?) {
        response?.followingUserModelList?.takeIf { list -> list.isNotEmpty() }?.forEach { user ->
            viewModel.localRepository.removeEntry(user.objectId)
        }
    }

    /**
     * Collects the objectId of each non-null ad and passes all the ids to addFollowingUsers in one
     * call. A null model or a null or empty ad list stores nothing, while a list holding only
     * nulls stores an empty list.
     */
    private fun storeAdIds(viewModel: HomeViewModel, ads: AdListModel?) {
        if (ads != null) {
            val adItems = ads.adModelList
            if (adItems?.isNotEmpty() == true) {
                val ids = ArrayList<String>()
                for (ad in adItems) {
                    if (ad == null) continue
                    ids.add(ad.objectId)
                }
                viewModel.localRepository.addFollowingUsers(ids)
            }
        }
    }

    private fun onCarConfigLoaded(viewModel: HomeViewModel, result: CarConfig) {
        viewModel.localRepository.saveCarConfig(result)
        viewModel.carConfigResult.value = Resource.success(result)
    }

    /**
     * Order matters here. The config is stored first, then the pending version save runs once and
     * is cleared so a later load cannot save it again, and only then is the LiveData set, so
     * observers see preferences that already hold both values.
     */
    private fun onPropertyConfigLoaded(viewModel: HomeViewModel, result: PropertyConfig) {
        viewModel.localRepository.setPropertyConfig(result)
        viewModel.pendingVersionSave?.invoke()
        viewModel.pendingVersionSave = null
        viewModel.propertyConfigResult.value = Resource.success(result)
    }

    /**
     * Like every handler here, it receives this as viewModel at its call site and runs on the main
     * thread, which is where LiveData.value may be set.
     */
    private fun onCategories(
        viewModel: HomeViewModel,
        categoriesModel: CategoriesModel
    ) {
        viewModel.categoriesResult.value = Resource.success(categoriesModel)
    }

    private fun onCategoriesError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.categoriesResult.value = Resource.error(throwable)
    }

    private fun onCarConfigModel(
        viewModel: HomeViewModel,
        carConfigModel: CarConfigModel
    ) {
        viewModel.carConfigModelResult.value = Resource.success(carConfigModel)
    }

    private fun onCarConfigModelError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.carConfigModelResult.value = Resource.error(throwable)
    }

    private fun onCarConfigError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.carConfigResult.value = Resource.error(throwable)
    }

    private fun onProSeller(
        viewModel: HomeViewModel,
        responseProSellerModel: ResponseProSellerModel
    ) {
        viewModel.proSellerResult.value = Resource.success(responseProSellerModel)
    }

    private fun onProSellerError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.proSellerResult.value = Resource.error(throwable)
    }

    private fun onCoinBalance(
        viewModel: HomeViewModel,
        coinBalance: CoinBalance
    ) {
        viewModel.coinBalanceResult.value = Resource.success(coinBalance)
    }

    private fun onCoinBalanceError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.coinBalanceResult.value = Resource.error(throwable)
    }

    private fun onPropertyConfigError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.propertyConfigResult.value = Resource.error(throwable)
    }

    private fun onConfiguration(
        viewModel: HomeViewModel,
        configurationModel: ConfigurationModel
    ) {
        viewModel.configurationResult.value = Resource.success(configurationModel)
    }

    private fun onConfigurationError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.configurationResult.value = Resource.error(throwable)
    }

    private fun onListingAdsBatchError(
        viewModel: HomeViewModel,
        error: Throwable
    ) {
        viewModel.listingAdsListResult.value = Resource.error(error)
    }

    private fun onProSellersBatchError(viewModel: HomeViewModel, error: Throwable) {
        viewModel.proSellersResult.value = Resource.error(error)
    }

    private fun onRegions(
        viewModel: HomeViewModel,
        regionsModel: RegionsModel
    ) {
        viewModel.regionsResult.value = Resource.success(regionsModel)
    }

    private fun onVirtualCategories(
        liveData: MutableLiveData<Resource<VirtualCategoriesModel>>,
        model: VirtualCategoriesModel
    ) {
        liveData.value = Resource.success(model)
    }

    private fun onVirtualCategoriesError(
        liveData: MutableLiveData<Resource<VirtualCategoriesModel>>,
        throwable: Throwable
    ) {
        liveData.value = Resource.error(throwable)
    }

    private fun onRegionsError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.regionsResult.value = Resource.error(throwable)
    }

    private fun onUserAdsLoaded(
        viewModel: HomeViewModel,
        listingAdsModel: ListingAdsModel
    ) {
        viewModel.userAdsResult.value = Resource.success(listingAdsModel)
    }

    private fun onBlockedUsers(
        viewModel: HomeViewModel,
        blockedUserIdsResult: GetBlockedUserIdsResultModel
    ) {
        viewModel.blockedUsersResult.value = Resource.success(blockedUserIdsResult)
    }

    private fun onUserAdsError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.userAdsResult.value = Resource.error(throwable)
    }

    private fun onBlockedUsersError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.blockedUsersResult.value = Resource.error(throwable)
    }

    private fun onHomeData(viewModel: HomeViewModel, result: ResponseBody) {
        viewModel.homeDataResult.value = Resource.success(result)
    }

    private fun onListingAds(viewModel: HomeViewModel, model: ListingAdsModel) {
        viewModel.listingAdsResult.value = Resource.success(model)
    }

    private fun onHomeDataError(viewModel: HomeViewModel, throwable: Throwable) {
        viewModel.homeDataResult.value = Resource.error(throwable)
    }

    private fun onListingAdsError(viewModel: HomeViewModel, error: Throwable) {
        viewModel.listingAdsResult.value = Resource.error(error)
    }

    private fun onUserListings(
        viewModel: HomeViewModel,
        listingAdsModel: ListingAdsModel
    ) {
        viewModel.userListingsResult.value = Resource.success(listingAdsModel)
    }

    private fun onUserListingsError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.userListingsResult.value = Resource.error(throwable)
    }

    private fun onProListingAds(
        viewModel: HomeViewModel,
        listingAdsModel: ListingAdsModel
    ) {
        viewModel.proListingAdsResult.value = Resource.success(listingAdsModel)
    }

    private fun onProListingAdsError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.proListingAdsResult.value = Resource.error(throwable)
    }

    private fun onTransactionStatus(
        viewModel: HomeViewModel,
        transactionStatus: TransactionStatus
    ) {
        viewModel.transactionResult.value = Resource.success(transactionStatus)
    }

    private fun onTransactionError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.transactionResult.value = Resource.error(throwable)
    }

    private fun onAbuseCategoriesLoaded(
        viewModel: HomeViewModel,
        abuseCategories: ResponseAbuseCategories
    ) {
        viewModel.localRepository.setAbuseCategories(abuseCategories)
        viewModel.abuseCategoriesResult.value = Resource.success(abuseCategories)
    }

    private fun onAbuseCategoriesError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.abuseCategoriesResult.value = Resource.error(throwable)
    }

    private fun onUserResponse(
        viewModel: HomeViewModel,
        userResponse: UserModelResponse
    ) {
        viewModel.userResponseResult.value = Resource.success(userResponse)
    }

    private fun onUserResponseError(viewModel: HomeViewModel, error: Throwable) {
        viewModel.userResponseResult.value = Resource.error(error)
    }

    private fun onTransactionsError(viewModel: HomeViewModel, throwable: Throwable) {
        viewModel.transactionsResult.value = Resource.error(throwable)
    }

    private fun onUserDetails(
        viewModel: HomeViewModel,
        userModelResponse: UserModelResponse
    ) {
        viewModel.userResult.value = Resource.success(userModelResponse)
    }

    private fun onUserDetailsError(
        viewModel: HomeViewModel,
        throwable: Throwable
    ) {
        viewModel.userResult.value = Resource.error(throwable)
    }

    private fun onFollowingUsers(
        viewModel: HomeViewModel,
        followingResponse: FollowingUsersModel
    ) {
        viewModel.followingUsersResult.value = Resource.success(followingResponse)
    }

    private fun onFollowingUsersError(viewModel: HomeViewModel, error: Throwable) {
        viewModel.followingUsersResult.value = Resource.error(error)
    }

    /**
     * objectId values pass through unchanged, nulls included, in follow-list order; mapUserIds2
     * below does exactly the same.
     */
    private fun mapUserIds(response: FollowingUsersModel): io.reactivex.Single<List<String?>> {
        val ids = response.followingUserModelList
            .map { user -> user.objectId }
        return io.reactivex.Single.just(ids)
    }

    private fun mapUserIds2(response: FollowingUsersModel): io.reactivex.Single<List<String?>> {
        val ids = response.followingUserModelList
            .map { user -> user.objectId }
        return io.reactivex.Single.just(ids)
    }

    /**
     * An empty id list short-circuits to ListingAdsModel(null), so no ads request is made.
     * Otherwise each followed id is first passed to removeEntry, and then one request asks for ads
     * with status ACTIVE from those users. sessionToken goes inside the request, and
     * user.sessionToken is passed as the separate argument.
     */
    private fun fetchAdsForUsers(
        viewModel: HomeViewModel,
        sessionToken: String?,
        user: UserModel,
        userIds: List<String?>
    ): io.reactivex.Single<ListingAdsModel> {
        return if (userIds.isEmpty()) {
            io.reactivex.Single.just(ListingAdsModel(null))
        } else {
            for (id in userIds) {
                viewModel.localRepository.removeEntry(id)
            }
            viewModel.adRepository.getListingAds(
                ListingAdsRequest(
                    sessionToken,
                    listOf(Conts.AdStatus.ACTIVE),
                    null,
                    null,
                    userIds as List<String>,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                user.sessionToken
            )
        }
    }

    /**
     * Builds the same request as fetchAdsForUsers, but without calling removeEntry on the ids.
     */
    private fun fetchAdsForSessionUsers(
        viewModel: HomeViewModel,
        sessionToken: String?, user: UserModel, userIds: List<String?>
    ): io.reactivex.Single<ListingAdsModel> {
        return if (userIds.isEmpty()) {
            io.reactivex.Single.just(ListingAdsModel(null))
        } else {
            viewModel.adRepository.getListingAds(
                ListingAdsRequest(
                    sessionToken,
                    listOf(Conts.AdStatus.ACTIVE),
                    null,
                    null,
                    userIds as List<String>,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                user.sessionToken
            )
        }
    }

    /**
     * The event is always logged as a success with code 200 and the model's status and message,
     * even when limitModel is null; in that case the status is logged as the string null, because
     * toString on a null value returns that text.
     */
    private fun onDailyLimitLoaded(viewModel: HomeViewModel, limitModel: DailyAdLimitModel?) {
        viewModel.amplitudeEventTracker.trackAPIResponse(
            "GET /ads/activeadswithlimit?userId",
            "success",
            "200",
            limitModel?.status.toString(),
            limitModel?.message
        )
        // The image limit is written only for a positive value: 6 is stored, while 0, a negative
        // value or a missing result leaves the stored limit unchanged.
        if (limitModel?.result?.maxImagesPerAd != null && limitModel.result?.maxImagesPerAd!! > 0) {
            viewModel.localRepository.setImageLimit(limitModel.result?.maxImagesPerAd!!)
        }
    }

    /**
     * Converts the throwable with ErrorResult.error and logs a fail event with its HTTP code, its
     * status as text or null, and its message. A null throwable logs nothing. No LiveData is set,
     * so no observer learns of the failure.
     */
    private fun onPostAdError(viewModel: HomeViewModel, error: Throwable?) {
        if (error != null) {
            val errorResult: RepositoryThrowable = ErrorResult.error(error)
            viewModel.amplitudeEventTracker.trackAPIResponse(
                "GET /ads/activeadswithlimit?userId",
                "fail",
                errorResult.httpResponseCode,
                if (errorResult.status != null) errorResult.status.toString() else null,
                errorResult.message
            )
        }
    }

    private fun postTransactionStatuses(
        viewModel: HomeViewModel,
        statuses: List<Any?>
    ) {
        // Unwraps the zipped statuses the same way as postListingAdsList, keeping the order of the
        // ids.
        val statusList = (statuses[0] as Array<*>).toList()
        viewModel.transactionsResult.value = Resource.success(statusList as List<TransactionStatus>)
    }

    /**
     * A failed version check ends here, so init starts no property config load and the stored
     * config stays in place.
     */
    private fun ignoreVersionError(throwable: Throwable) {

    }

    /**
     * Errors from loadFollowingUsers end here and leave localRepository unchanged.
     */
    private fun ignoreLoadError(throwable: Throwable) {

    }

    /**
     * Errors from loadAdsByUser end here, and no ids are stored.
     */
    private fun ignoreAdsError(throwable: Throwable) {

    }

    /**
     * Called only from init; the server version is passed to handleConfigVersion on the main
     * thread.
     */
    private fun fetchConfigVersion() {
        disposables.add(
            configurationRepository.getPropertyConfigVersion()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> handleConfigVersion(this, result)
                    },
                    {
                        error -> ignoreVersionError(error)
                    }
                )
        )
    }

    // Reloads the property config only when the server version is newer than the stored one
    private fun handleConfigVersion(viewModel: HomeViewModel, versionResult: PropertyConfigVersion?) {
        // A stored version of 0 skips both checks, so the config reloads whatever the server
        // reports. Otherwise a reload needs a non-null server version above the stored one: with 3
        // stored, a server version of 5 reloads and later saves 5, while 3, 2 or null returns with
        // nothing loaded. With 0 stored and a null server version, the config reloads without
        // saving a version, so the next launch reloads it again.
        val storedVersion = viewModel.localRepository.getPropertyConfigOldVersion()
        if (storedVersion != 0) {
            val currentVersion = versionResult?.data?.version
            if (currentVersion == null) {
                return
            }
            if (currentVersion <= storedVersion) {
                return
            }
        }
        // The new version is saved only after the config loads, so a failed load is retried on the
        // next launch. When the server version is null, no version is saved.
        versionResult?.data?.version?.let { v -> viewModel.pendingVersionSave = { viewModel.localRepository.setPropertyConfigOldVersion(v) } }
        // Runs after pendingVersionSave is set, so the save is ready when onPropertyConfigLoaded
        // fires.
        viewModel.loadPropertyConfig()
    }
}
