/*
 * Runs property-ad searches in two ways and publishes the results through LiveData. searchAds
 * turns a PropertyAdvanceFilter into a ListingAdsRequest for the backend. buildFilterQuery turns
 * the same filter into an Algolia filter string and passes it to search. The class also fetches
 * the daily ad limit into preferences and checks bump transaction statuses, one at a time or as a
 * batch. Every result is posted to a private MutableLiveData that is exposed read-only through a
 * getter. cachedIds is loaded from preferences at construction and sent with every listing
 * request. Most subscriptions go into the internal disposables, but searchAds uses the
 * CompositeDisposable the caller passes in.
 */
package com.quatatra.app.mvvm.ui.property.listing

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import com.algolia.search.saas.Index
import com.quatatra.app.data.model.AlgoliaAdsModel
import com.quatatra.app.data.model.ads.DailyAdLimitModel
import com.quatatra.app.data.model.bump_ads.TransactionStatus
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.Area
import com.quatatra.app.mvvm.data.model.Hostel
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.data.model.Property
import com.quatatra.app.mvvm.data.model.PropertyAdvanceFilter
import com.quatatra.app.mvvm.data.model.Room
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import app.repository.AdRepository
import app.repository.AppPreferences
import app.repository.BumpRepository
import app.repository.SortIndexResolver
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Query
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * search picks among the three indices by sort index name: ascIndex for
 * Conts.ALGOLIA_PRICE_ASC_INDEX, desIndex for "adsPriceDesc", and index for anything else,
 * including null.
 */
class PropertyAdListingViewModel(
    private val index: Index,
    private val ascIndex: Index,
    private val desIndex: Index,
    private var localRepository: AppPreferences,
    private var adRepository: AdRepository,
    private val bumpAdRepository: BumpRepository,
    private var filterRepository: SortIndexResolver,
    private val amplitudeEventTracker: AmplitudeEventTracker
) : ViewModel() {
    /**
     * The Algolia completion handler updates this with postValue, so it can be set from a non-main
     * thread; it receives null when a search returns no content.
     */
    private var algoliaAdsResult = MutableLiveData<AlgoliaAdsModel>()

    /**
     * Holds either a success wrapping the listing response from searchAds or an error wrapping the
     * thrown Throwable.
     */
    private var listingAds = MutableLiveData<Resource<ListingAdsModel>>()
    /**
     * Result of checkTransactionStatus for a single id, kept separate from the batch result below.
     */
    private val transactionStatus = MutableLiveData<Resource<TransactionStatus>>()
    /**
     * Result of checkTransactionStatuses, holding all statuses in the same order as the ids passed
     * in.
     */
    private val transactionStatusList = MutableLiveData<Resource<List<TransactionStatus>>>()

    /**
     * Owned by this ViewModel and cleared in onCleared; the searchAds subscription is not added
     * here.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set with .value rather than postValue, so setPage and nextPage must run on the main thread.
     */
    private var page = MutableLiveData<Int>()

    /**
     * addAll appends, so each emission from the preference stream adds its ids after the existing
     * ones without removing duplicates; the whole list goes into every ListingAdsRequest.
     */
    private var cachedIds: MutableList<String> = ArrayList()

    /**
     * page starts at 0 so that nextPage has a value to increment; if the cached-id stream has not
     * emitted yet, a searchAds call sends whatever cachedIds holds at that moment.
     */
    init {
        page.value = 0
        loadCachedIds()
    }

    /**
     * Subscribes only when the preference stream exists; the subscription is tracked so it is
     * disposed together with the ViewModel.
     */
    private fun loadCachedIds() {
        localRepository.stringArrayRequest?.let {
            disposables.add(it
                .subscribe(
                    Consumer<Array<String>> { ids -> onCachedIdsLoaded(ids) }
                )
            )
        }
    }

    /**
     * With null or empty text, the query carries the filter and a page size of 20; with text, only
     * Query(text) is sent, so personFilter and the hit count are not applied. For example,
     * sortByIndex "adsPriceDesc" with text null searches desIndex with the filter.
     */
    private fun search(sortByIndex: String?, text: String?, personFilter: String?) {
        var result: AlgoliaAdsModel? = null
        // result is captured and reassigned inside the closure; the error argument is ignored, so
        // a failed search posts null.
        val completionHandler = CompletionHandler { content, _ ->
            if (content != null) {
                result = Gson().fromJson(content.toString(), AlgoliaAdsModel::class.java)
            }
            algoliaAdsResult.postValue(result)
        }

        // buildFilterQuery always passes null text, so calls from it always take this branch.
        if (text.isNullOrEmpty()) {
            val query = Query()
            query.setHitsPerPage(20)
            query.setFilters(personFilter)

            if (sortByIndex == Conts.ALGOLIA_PRICE_ASC_INDEX) {
                ascIndex.searchAsync(query, completionHandler)
            } else if (sortByIndex == "adsPriceDesc") {
                desIndex.searchAsync(query, completionHandler)
            } else {
                index.searchAsync(query, completionHandler)
            }
        } else {
            if (sortByIndex == Conts.ALGOLIA_PRICE_ASC_INDEX) {
                ascIndex.searchAsync(Query(text), completionHandler)
            } else if (sortByIndex == "adsPriceDesc") {
                desIndex.searchAsync(Query(text), completionHandler)
            } else {
                index.searchAsync(Query(text), completionHandler)
            }
        }
    }

    /**
     * Tracks the call as a success with a fixed "200" code plus the body's status and message.
     */
    private fun onDailyAdLimit(adLimitModel: DailyAdLimitModel?) {
        amplitudeEventTracker.trackAPIResponse(
            "GET /ads/activeadswithlimit?userId",
            "success",
            "200", adLimitModel?.status.toString(), adLimitModel?.message
        )
        // The image limit is stored only when it is positive; for example, 0 or a missing value
        // leaves the saved preference unchanged.
        if (adLimitModel?.result?.maxImagesPerAd != null && adLimitModel.result?.maxImagesPerAd!! > 0) localRepository.setImageLimit(
            adLimitModel.result?.maxImagesPerAd!!
        )
    }

    /**
     * Tracks the same endpoint as a failure, using the HTTP code, status and message that
     * ErrorResult extracts; a null throwable skips tracking.
     */
    private fun onPostAdError(throwable: Throwable?) {
        throwable?.let {
            val errorResult = ErrorResult.error(throwable)
            amplitudeEventTracker.trackAPIResponse(
                "GET /ads/activeadswithlimit?userId",
                "fail",
                errorResult.httpResponseCode,
                if (errorResult.status != null) errorResult.status.toString() else null,
                errorResult.message
            )
        }
    }

    /**
     * zip produces a single array wrapped in a list, so element 0 holds every status in the order
     * of the input ids; that array is viewed as a list and cast for the LiveData.
     */
    private fun onStatusesLoaded(objects: List<Array<Any>>) = transactionStatusList.postValue(
        Resource.success(objects[0].asList() as MutableList<TransactionStatus>)
    )

    private fun onStatusesError(throwable: Throwable) = transactionStatusList.postValue(
        Resource.error(throwable)
    )

    private fun onStatusError(throwable: Throwable) = transactionStatus.postValue(Resource.error(throwable))

    private fun onStatusSuccess(status: TransactionStatus) =
        transactionStatus.postValue(Resource.success(status))

    /**
     * A null response is still wrapped as a success.
     */
    private fun onListingAds(result: ListingAdsModel?) = listingAds.postValue(Resource.success(result))

    private fun onListingError(throwable: Throwable) = listingAds.postValue(Resource.error(throwable))

    private fun onCachedIdsLoaded(ids: Array<String>?) {
        if (ids != null) cachedIds.addAll(ids)
    }

    fun setPage(page: Int) {
        this.page.value = page
    }

    fun nextPage() {
        // Does nothing if the value is null; since init sets 0, the first call moves 0 to 1.
        page.value?.let { this.page.value = it + 1 }
    }

    /**
     * Each optional filter becomes a list of zero or one element, and -1 marks unset ids and
     * prices. The sort order comes from filterRepository.sortIndexName, while sortBy is passed to
     * getListingAds separately. The caller's compositeDisposable owns the subscription.
     */
    fun searchAds(propertyFilter: PropertyAdvanceFilter, sortBy: String?, currentLocationIdsFilter: String?, currentUserId: Int, appMode: String?,  compositeDisposable: CompositeDisposable) {
        val categories = ArrayList<Int>()
        
        // A null categoryId or -1 adds nothing, and the request then receives null instead of an
        // empty list.
        if (propertyFilter.categoryId != null && propertyFilter.categoryId != -1) categories.add(propertyFilter.categoryId!!)

        val personCounts = ArrayList<Int>()
        // currentUserId, unless it is -1, becomes the only element of personCounts.
        if (currentUserId != -1) personCounts.add(currentUserId)
        
        val townshipIds = ArrayList<String>()
        if (propertyFilter.townShip != null) townshipIds.add(propertyFilter.townShip!!)

        val regionOrStateIds = ArrayList<String>()

        if(propertyFilter.regionOrState != null) regionOrStateIds.add(propertyFilter.regionOrState!!)

        val sellerTypes = ArrayList<String>()
        if (propertyFilter.sellerType != null) sellerTypes.add(propertyFilter.sellerType!!)

        val propertyType = ArrayList<String>()
        if (propertyFilter.propertyType != null) propertyType.add(propertyFilter.propertyType!!)

        val hostelTypes = ArrayList<String>()
        if (propertyFilter.hostelType != null) hostelTypes.add(propertyFilter.hostelType!!)

        val hostel = Hostel(hostelTypes)

        // Each argument is null when roomType is null.
        val room = Room (
            if (propertyFilter.roomType!=null) propertyFilter.roomType?.minPersonCount else null,
            if (propertyFilter.roomType!=null) propertyFilter.roomType?.minPersonCount else null,
            if (propertyFilter.roomType!=null) propertyFilter.roomType?.withBathRoom else null
        )

        // length and width are only sent when a minimum length is set
        val squareFeet = if (propertyFilter.minSquareFeet > 0f) propertyFilter.minSquareFeet else null
        // For example, minLength 0 with maxLength 50 and minWidth 10 gives null for all four
        // bounds; a minSquareFeet of 0 or less also gives null.
        val minLength = if (propertyFilter.lengthWidthArea.minLength > 0f) propertyFilter.lengthWidthArea.minLength else null
        val maxLength = if (propertyFilter.lengthWidthArea.minLength > 0f) propertyFilter.lengthWidthArea.maxLength else null
        val minWidth = if (propertyFilter.lengthWidthArea.minLength > 0f) propertyFilter.lengthWidthArea.minWidth else null
        val maxWidth = if (propertyFilter.lengthWidthArea.minLength > 0f) propertyFilter.lengthWidthArea.maxWidth else null

        // The same squareFeet value fills both the third and the sixth argument.
        val area = Area(
            maxLength,
            maxWidth,
            squareFeet,
            minLength,
            minWidth,
            squareFeet
        )

        // Bedroom and bathroom bounds are passed through unchanged; the list arguments are sent
        // even when empty.
        val property = Property(
            area,
            hostel,
            regionOrStateIds,
            sellerTypes,
            null,
            townshipIds,
            propertyType,
            propertyFilter.maxBathRoom,
            propertyFilter.maxBedRoom,
            propertyFilter.minBathRoom,
            propertyFilter.minBedRoom,
            room
        )

        // The mapping reads: "adsPriceDesc" becomes LOWEST_PRICE, the ascending-price index
        // becomes HIGHEST_PRICE, and any other name, including null, becomes NEWEST.
        val sortBySort = filterRepository.sortIndexName

        val sortOrder =
            if (sortBySort == "adsPriceDesc") Conts.SortBy.LOWEST_PRICE
            else if (sortBySort == Conts.ALGOLIA_PRICE_ASC_INDEX) Conts.SortBy.HIGHEST_PRICE
            else Conts.SortBy.NEWEST

        // Only active ads are requested.
        val status = listOf(Conts.AdStatus.ACTIVE)

        // Prices of -1 become null, so that bound is left out; categories and personCounts become
        // null when empty.
        val request = ListingAdsRequest(
            currentLocationIdsFilter,
            status,
            if (categories.isEmpty()) null else categories,
            if (personCounts.isEmpty()) null else personCounts,
            null,
            cachedIds,
            null,
            null,
            null,
            null,
            null,
            if (propertyFilter.maxPrice != -1L) propertyFilter.maxPrice else null,
            if (propertyFilter.minPrice != -1L) propertyFilter.minPrice else null,
            null,
            property,
            appMode,
            sortOrder,
            null
        )

        // subscribeOn puts the upstream work on the io scheduler whatever its position in the
        // chain, and observeOn delivers both callbacks on the main thread.
        compositeDisposable.add(
            adRepository
                .getListingAds(request, sortBy)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<ListingAdsModel> { result -> onListingAds(result) },
                    Consumer<Throwable> { throwable -> onListingError(throwable) })
        )
    }

    /**
     * Each clause is prefixed with " AND " only when the builder already has text, and
     * status:active is always added last. For example, categoryId 3, minPrice 100 and every other
     * field null or -1 gives "category:3 AND price>=100 AND status:active".
     */
    fun buildFilterQuery(sortByIndex: String?, propertyFilter: PropertyAdvanceFilter) {
        val queryBuilder =  StringBuilder()

        if (propertyFilter.categoryId != null && propertyFilter.categoryId != -1) {
                queryBuilder.append("category:")
                queryBuilder.append(propertyFilter.categoryId)
        }

        if (propertyFilter.propertyType != null) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }
            queryBuilder.append("property.type:")
            queryBuilder.append(propertyFilter.propertyType)
        }

        if (propertyFilter.regionOrState != null) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }
            queryBuilder.append("property.regionOrStateId:")
            queryBuilder.append(propertyFilter.regionOrState)
        }

        if (propertyFilter.townShip != null) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }
            queryBuilder.append("property.townshipId:")
            queryBuilder.append(propertyFilter.townShip)
        }

        // Added only when both room fields are set; they are written as one clause with its own
        // inner AND.
        if (propertyFilter.roomType?.withBathRoom != null && propertyFilter.roomType?.minPersonCount != null) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.room.personCount:")
            queryBuilder.append(propertyFilter.roomType?.minPersonCount)
            queryBuilder.append(" AND property.room.withBathroom:")
            queryBuilder.append(propertyFilter.roomType?.withBathRoom)
        }

        if (propertyFilter.hostelType != null) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.hostel.type:")
            queryBuilder.append(propertyFilter.hostelType)
        }

        if (propertyFilter.sellerType != null) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.sellerType:")
            queryBuilder.append(propertyFilter.sellerType)
        }

        // The unset marker here is exactly -1f, unlike the >0 test in searchAds; for example,
        // minSquareFeet 0f adds "property.area.squareFeet:0.0" here but sends null from searchAds.
        if (propertyFilter.minSquareFeet != -1f) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.area.squareFeet:")
            queryBuilder.append(propertyFilter.minSquareFeet)
        }

        //width
        if (propertyFilter.lengthWidthArea.minWidth != -1f && propertyFilter.lengthWidthArea.maxWidth != -1f) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.area.width>=")
            queryBuilder.append(propertyFilter.lengthWidthArea.minWidth)
            queryBuilder.append(" AND property.area.width<=")
            queryBuilder.append(propertyFilter.lengthWidthArea.maxWidth)

        } else if (propertyFilter.lengthWidthArea.minWidth != -1f) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.area.width>=")
            queryBuilder.append(propertyFilter.lengthWidthArea.minWidth)

        } else if (propertyFilter.lengthWidthArea.maxWidth != -1f) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.area.width<=")
            queryBuilder.append(propertyFilter.lengthWidthArea.maxWidth)
        }

        //length
        if (propertyFilter.lengthWidthArea.minLength != -1f && propertyFilter.lengthWidthArea.maxLength != -1f) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.area.length>=")
            queryBuilder.append(propertyFilter.lengthWidthArea.minLength)
            queryBuilder.append(" AND property.area.length<=")
            queryBuilder.append(propertyFilter.lengthWidthArea.maxLength)

        } else if (propertyFilter.lengthWidthArea.minLength != -1f) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.area.length>=")
            queryBuilder.append(propertyFilter.lengthWidthArea.minLength)

        } else if (propertyFilter.lengthWidthArea.maxLength != -1f) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("property.area.length<=")
            queryBuilder.append(propertyFilter.lengthWidthArea.maxLength)
        }


        // Prices are Longs, so they print without decimals; for example, 500 and 2000 give
        // "price>=500 AND price<=2000".
        if (propertyFilter.minPrice != -1L && propertyFilter.maxPrice != -1L) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }
            queryBuilder.append("price>=")
            queryBuilder.append(propertyFilter.minPrice)
            queryBuilder.append(" AND price<=")
            queryBuilder.append(propertyFilter.maxPrice)
        } else if (propertyFilter.minPrice != -1L) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }
            queryBuilder.append("price>=")
            queryBuilder.append(propertyFilter.minPrice)
        } else if (propertyFilter.maxPrice != -1L) {
            if (!TextUtils.isEmpty(queryBuilder)) {
                queryBuilder.append(" AND ")
            }

            queryBuilder.append("price<=")
            queryBuilder.append(propertyFilter.maxPrice)
        }

        // Because the status clause is always appended, the filter is never empty, and the
        // separator is added only when earlier clauses exist.
        if (!TextUtils.isEmpty(queryBuilder)) {
            queryBuilder.append(" AND ")
        }

        queryBuilder.append("status:active")
        // propertyFilter.sortByIndex chooses the index; no text is sent, so the filter and the
        // page size apply.
        search(propertyFilter.sortByIndex, null, queryBuilder.toString())
    }

    /**
     * Disposes the cached-id, daily-limit and transaction-status subscriptions; the searchAds
     * subscription belongs to the caller's composite.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Exposed as LiveData so that observers can read the results but cannot set them.
     */
    fun getAlgoliaAds(): LiveData<AlgoliaAdsModel> = algoliaAdsResult

    fun getPage(): LiveData<Int> = page

    fun getListingAds(): LiveData<Resource<ListingAdsModel>> = listingAds

    fun getTransactionStatusList(): LiveData<Resource<List<TransactionStatus>>> = transactionStatusList

    fun getTransactionStatus(): LiveData<Resource<TransactionStatus>> = transactionStatus

    /**
     * Posts no LiveData: on success only the image-limit preference and tracking are touched, and
     * on failure only tracking.
     */
    fun fetchDailyAdLimit(currentLocationId: String?) {
        disposables.add(adRepository
            .getDailyAdLimit(currentLocationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<DailyAdLimitModel> { adLimitModel -> onDailyAdLimit(adLimitModel) },
                Consumer<Throwable> { throwable -> onPostAdError(throwable) })
        )
    }

    /**
     * One Single is built per id, each subscribed on io. zip emits only after all of them succeed,
     * so a single failure routes to onStatusesError. In RxJava 2, an empty id list makes zip emit
     * a NoSuchElementException instead of an empty success.
     */
    fun checkTransactionStatuses(transactionIds: MutableList<String>) {
        val statuses = ArrayList<Single<TransactionStatus>>()

        for (transactionId in transactionIds) {
            statuses.add(
                bumpAdRepository
                    .checkTransactionStatus(transactionId)
                    .subscribeOn(Schedulers.io())
            )
        }

        // the zipped results arrive as one array wrapped in a single-element list
        disposables.add(Single
            .zip(statuses) { results -> listOf(results) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<List<Array<Any>>> { objects -> onStatusesLoaded(objects) },
                Consumer<Throwable> { t -> onStatusesError(t) })
        )
    }

    fun checkTransactionStatus(txnId: String?) {
        // A null id starts no request and leaves transactionStatus unchanged.
        txnId?.let {
            disposables.add(
                bumpAdRepository
                    .checkTransactionStatus(txnId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<TransactionStatus> { status -> onStatusSuccess(status) },
                        Consumer<Throwable> { throwable -> onStatusError(throwable) })
            )
        }
    }
}
