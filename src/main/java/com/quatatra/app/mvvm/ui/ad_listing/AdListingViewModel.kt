/*
 * Drives the ad listing screen. At construction it starts loading blocked user ids, categories and
 * virtual categories. It then builds listing requests and search queries from filter state, checks
 * bump transaction statuses and the daily ad limit, and publishes outcomes through LiveData,
 * mostly wrapped in Resource. Subscriptions it starts itself go into one CompositeDisposable
 * cleared in onCleared, while fetchListingAds adds to a composite supplied by the caller. The
 * blocked id list is filled by a subscription and read by fetchListingAds and buildSearchFilter,
 * which see whatever ids it holds when they run. One sort index name from filterRepository picks
 * both the listing sort order and the search index.
 */
package com.quatatra.app.mvvm.ui.ad_listing

import com.quatatra.app.event_tracker.AmplitudeEventTracker
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.google.gson.Gson
import com.quatatra.app.data.model.AlgoliaAdsModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.model.bump_ads.TransactionStatus
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.Bike
import com.quatatra.app.mvvm.data.model.Fashion
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.data.model.motorbike.AlgoliaAdModel
import com.quatatra.app.ui_kotlin.utils.Resource
import app.repository.AdRepository
import app.repository.AppPreferences
import app.repository.BumpRepository
import app.repository.CatalogRepository
import app.repository.SortIndexResolver
import app.settings.LoveAdManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * ViewModel for the ad listing screen.
 */
class AdListingViewModel(
    private val index: Index,
    private val ascendingIndex: Index,
    private val descendingIndex: Index,
    private val filterRepository: SortIndexResolver,
    private val localRepository: AppPreferences,
    private val commonRepository: CatalogRepository,
    private val adRepository: AdRepository,
    private val bumpAdRepository: BumpRepository,
    private val gson: Gson,
    private val loveLocalStorage: LoveAdManager,
    private val amplitudeEventTracker: AmplitudeEventTracker
) : ViewModel() {

    /**
     * Holds the subscriptions this ViewModel starts; the one in fetchListingAds goes to the
     * caller's composite instead, so onCleared does not dispose it.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private var categoriesData = MutableLiveData<Resource<Array<CategoriesModel.CategoryModel>>>()
    val categories: LiveData<Resource<Array<CategoriesModel.CategoryModel>>> = categoriesData

    private var virtualCategoriesData = MutableLiveData<Resource<Array<VirtualCategoriesModel.VirtualCategoryModel>>>()
    val virtualCategories: LiveData<Resource<Array<VirtualCategoriesModel.VirtualCategoryModel>>> = virtualCategoriesData

    private var algoliaAdsData: MutableLiveData<AlgoliaAdsModel> = MutableLiveData()
    val algoliaAds: LiveData<AlgoliaAdsModel> = algoliaAdsData

    /**
     * Only loadBlockedUserIds adds to this list and nothing clears it, so if its source emits more
     * than once the ids are appended again, duplicates included.
     */
    private var blockedUserIds: MutableList<String> = ArrayList()

    private var listingAdsData = MutableLiveData<Resource<ListingAdsModel>>()
    val listingAds: LiveData<Resource<ListingAdsModel>> = listingAdsData

    private val transactionStatusData = MutableLiveData<Resource<TransactionStatus?>>()
    val transactionStatus: LiveData<Resource<TransactionStatus?>> = transactionStatusData

    private val transactionStatusListData = MutableLiveData<Resource<List<TransactionStatus>>>()
    val transactionStatusList: LiveData<Resource<List<TransactionStatus>>> = transactionStatusListData

    /**
     * All three loads start before any screen call, and no method waits for them, so early
     * requests and filters may see an empty blocked list.
     */
    init {
        loadBlockedUserIds()
        loadCategories()
        loadVirtualCategories()
    }

    /**
     * Starts one status check per id on io and publishes only when every check has succeeded; the
     * resulting list keeps the order of transactionIds.
     */
    fun checkTransactionStatuses(transactionIds: List<String>) {
        val singles = transactionIds.map {
            bumpAdRepository.checkTransactionStatus(it)
                .subscribeOn(Schedulers.io())
        }
        // The zipped array of statuses is wrapped as the only element of a list
        val disposable = Single.zip(singles) { args -> listOf(args) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    transactionStatusListData.postValue(
                        Resource.success((result[0] as Array<*>).toList() as List<TransactionStatus>)
                    )
                },
                {
                    // If any single check fails, zip fails as a whole, so one error replaces the
                    // list and no partial statuses are posted.
                    transactionStatusListData.postValue(Resource.error(it))
                }
            )
        disposables.add(disposable)
    }

    /**
     * A null id starts nothing and posts nothing, so observers keep whatever value
     * transactionStatus held before.
     */
    fun checkTransactionStatus(transactionId: String?) {
        if (transactionId != null) {
            val disposable = bumpAdRepository.checkTransactionStatus(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        transactionStatusData.postValue(Resource.success(it))
                    },
                    {
                        transactionStatusData.postValue(Resource.error(it))
                    }
                )
            disposables.add(disposable)
        }
    }

    /**
     * Turns a single-selection filter model into a ListingAdsRequest whose list fields hold at
     * most one value each, using null for every unset filter, then posts the response or error to
     * listingAds. Its lifetime follows the compositeDisposable passed in, not onCleared.
     */
    fun fetchListingAds(
        adModel: AlgoliaAdModel,
        backPackId: String?,
        selectedAdType: String?,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable
    ) {

        val categoryIds = ArrayList<Int>()
        // -1 means no category is chosen; every other value, 0 included, is sent as a filter.
        if (adModel.categoryId != -1) {
            categoryIds.add(adModel.categoryId)
        }
        val subCategoryIds = ArrayList<Int>()
        if (adModel.subCategoryId != -1) {
            subCategoryIds.add(adModel.subCategoryId)
        }
        val cityIds = ArrayList<Int>()
        // cityModel supplies both the city id and its region id, so the city and region lists are
        // either both filled or both empty.
        if (adModel.cityModel != null) {
            cityIds.add((adModel.cityModel!!).cityId)
        }
        val regionsIds = ArrayList<Int>()
        if (adModel.cityModel != null) {
            regionsIds.add((adModel.cityModel!!).regionId)
        }
        val brandIds = ArrayList<String>()
        if (adModel.motorbikeBrandId != null) {
            brandIds.add(adModel.motorbikeBrandId!!)
        }
        val modelIds = ArrayList<String>()
        if (adModel.motorbikeModelId != null) {
            modelIds.add(adModel.motorbikeModelId!!)
        }
        val modelYears = ArrayList<Int>()
        // A year of 0 or less counts as unset.
        if (adModel.motorbikeYear > 0) {
            modelYears.add(adModel.motorbikeYear)
        }
        // Bike is always built, even when all three of its lists are null; Fashion below is built
        // the same way.
        val bike = Bike(
            if (brandIds.isEmpty()) null else brandIds,
            if (modelIds.isEmpty()) null else modelIds,
            if (modelYears.isEmpty()) null else modelYears,
        )

        val clotheSizes = ArrayList<String>()
        // An empty size string counts as unset, the same as null.
        if (!adModel.clotheSize.isNullOrEmpty()) {
            clotheSizes.add(adModel.clotheSize!!)
        }
        val shoeSizes = ArrayList<Float>()
        // A shoe size of 0 or less counts as unset.
        if (adModel.shoeSize > 0) {
            shoeSizes.add(adModel.shoeSize)
        }
        val fashionTypes = ArrayList<String>()
        if (!adModel.fashionType.isNullOrEmpty()) {
            fashionTypes.add(adModel.fashionType!!)
        }
        val fashion = Fashion(
            if (clotheSizes.isEmpty()) null else clotheSizes,
            if (fashionTypes.isEmpty()) null else fashionTypes,
            if (shoeSizes.isEmpty()) null else shoeSizes,
        )

        // isPreLoved holds three states: 0 maps to false, 1 to true, and any other value, for
        // example -1, maps to null, like the unset lists above.
        val preLovedCondition = when (adModel.isPreLoved) {
            0 -> false
            1 -> true
            else -> { null}
        }
        val searchIndexName = filterRepository.getSortIndexName()
        // searchAlgolia uses the same index name to pick its index; here
        // Conts.ALGOLIA_PRICE_ASC_INDEX maps to HIGHEST_PRICE, "adsPriceDesc" to LOWEST_PRICE, and
        // any other name to NEWEST.
        val sortBy = if (searchIndexName == Conts.ALGOLIA_PRICE_ASC_INDEX) {
            Conts.SortBy.HIGHEST_PRICE
        } else if (searchIndexName == "adsPriceDesc") {
            Conts.SortBy.LOWEST_PRICE
        } else {
            Conts.SortBy.NEWEST
        }
        // The status is fixed to ACTIVE and blockedUserIds is passed as it stands, even when
        // empty. A price of 0 or less becomes null, so minPrice 0 with maxPrice 500 sends only the
        // upper bound.
        val request =
            ListingAdsRequest(
                selectedAdType,
                listOf(Conts.AdStatus.ACTIVE),
                if (categoryIds.isNotEmpty()) categoryIds else null,
                if (subCategoryIds.isNotEmpty()) subCategoryIds else null,
                null,
                blockedUserIds,
                if (cityIds.isNotEmpty()) cityIds else null,
                if (regionsIds.isNotEmpty()) regionsIds else null,
                bike,
                null,
                fashion,
                if (adModel.maxPrice > 0) adModel.maxPrice else null,
                if (adModel.minPrice > 0) adModel.minPrice else null,
                preLovedCondition,
                null,
                adModel.searchQuery,
                sortBy,
                null,
            )

        // Callbacks still run on the main thread although observeOn comes before subscribeOn,
        // because subscribeOn only moves the upstream subscription onto io.
        compositeDisposable.add(
            adRepository.getListingAds(request, backPackId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
            {
                listingAdsData.postValue(Resource.success(it))
            },
            {
                listingAdsData.postValue(Resource.error(it))
            }
        ))
    }

    /**
     * Appends an exclusion clause for each blocked user to the caller's builder in place, then
     * searches the given page. For example, "category:3" with ids [a, b] becomes "category:3 AND
     * NOT createdBy.objectId:a AND NOT createdBy.objectId:b". Passing the same builder again
     * appends the clauses a second time.
     */
    fun buildSearchFilter(mainQuery: String?, filterValue: StringBuilder, currentPage: Int) {
        if (blockedUserIds.isNotEmpty()) {
            // AND is added only when text already precedes it, so an empty filter starts directly
            // with NOT.
            if (!TextUtils.isEmpty(filterValue)) {
                filterValue.append(" AND ")
            }
            for (i in blockedUserIds.indices) {
                if (i == 0) {
                    filterValue.append("NOT createdBy.objectId:").append(blockedUserIds[i])
                } else {
                    filterValue.append(" AND NOT createdBy.objectId:").append(blockedUserIds[i])
                }
            }
        }
        // backToPage0 is always true from here.
        searchAlgolia(mainQuery, filterValue.toString(), currentPage, true)
    }

    /**
     * Prefers the request from localRepository and fetches from commonRepository only when that
     * request is null. The stored request is subscribed without scheduler changes; postValue makes
     * the update valid from any thread it emits on.
     */
    fun loadCategories() {
        val getCategoriesRequest = localRepository.getCategoriesRequest()
        if (getCategoriesRequest != null) {
            val disposable = getCategoriesRequest.subscribe(
                {
                    // The value from the stored source is cast to the category array without a
                    // check.
                    categoriesData.postValue(Resource.success(it as Array<CategoriesModel.CategoryModel>))
                },
                {
                    categoriesData.postValue(Resource.error(it))
                }
            )
            disposables.add(disposable)
            // Returning here keeps the network fetch from also running when a stored request
            // exists.
            return
        }
        // A null categoriesModel is posted as a success with null data, not as an error.
        val disposable = commonRepository.getCategories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { categoriesModel ->
                    categoriesData.postValue(Resource.success(categoriesModel?.categoryModels))
                },
                {
                    categoriesData.postValue(Resource.error(it))
                })
        disposables.add(disposable)
    }

    /**
     * Follows the same stored-first flow as loadCategories, falling back to commonRepository only
     * when getVirtualCategoriesCached returns null.
     */
    fun loadVirtualCategories() {
        val getVirtualCategoriesRequest = localRepository.getVirtualCategoriesCached()
        if (getVirtualCategoriesRequest != null) {
            val disposable = getVirtualCategoriesRequest.subscribe(
                {
                    virtualCategoriesData.postValue(Resource.success(it as Array<VirtualCategoriesModel.VirtualCategoryModel>))
                },
                {
                    virtualCategoriesData.postValue(Resource.error(it))
                }
            )
            disposables.add(disposable)
            return
        }

        // A null response model is posted as a success with null data, the same as for categories.
        val disposable = commonRepository.getVirtualCategories(567, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { virtualCategoriesModel ->
                    virtualCategoriesData.postValue(Resource.success(virtualCategoriesModel?.virtualCategoryModels))
                },
                {
                    virtualCategoriesData.postValue(Resource.error(it))
                })
        disposables.add(disposable)
    }

    /**
     * Disposing disposables stops every load and check this ViewModel started, but not
     * fetchListingAds subscriptions, which live in the caller's composite.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Logs each result to the event tracker and posts nothing to LiveData. On success the logged
     * code is always the literal "200", together with the body's status and message.
     */
    fun checkDailyAdLimit(userId: String?) {
        val disposable = adRepository.getDailyAdLimit(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    amplitudeEventTracker.trackAPIResponse(
                        "GET /ads/activeadswithlimit?userId",
                        "success",
                        "200",
                        it?.status.toString(),
                        it?.message
                    )
                    // The limit is stored only when it is present and above zero, so null or 0
                    // keeps the previously stored limit.
                    val imageLimit = it?.result?.maxImagesPerAd
                    if (imageLimit != null) {
                        if (imageLimit > 0) {
                            localRepository.setImageLimit(imageLimit)
                        }
                    }
                },
                {
                    // A failure is logged under the limit endpoint label.
                    logPostFailure(it)
                }
            )
        disposables.add(disposable)
    }

    /**
     * Logs a failed daily-limit call under the same endpoint label, taking the HTTP code, status
     * and message from ErrorResult.error; a null throwable logs nothing.
     */
    private fun logPostFailure(throwable: Throwable?) {
        if (throwable != null) {
            val repoErr = ErrorResult.error(throwable)
            amplitudeEventTracker.trackAPIResponse(
                "GET /ads/activeadswithlimit?userId",
                "fail",
                repoErr.httpResponseCode,
                repoErr.status?.toString(),
                repoErr.message
            )
        }
    }

    /**
     * When getStringArrayRequest returns null, the list stays empty and no blocked users are
     * excluded from listings or searches.
     */
    private fun loadBlockedUserIds() {
        val getBlockdedUserIdsRequest = localRepository.getStringArrayRequest()
        if (getBlockdedUserIdsRequest != null) {
            // A null array adds nothing; otherwise every id is appended in the order received.
            val disposable = getBlockdedUserIdsRequest.subscribe { ids: Array<String>? ->
                if (ids != null) {
                    blockedUserIds.addAll(ids)
                }
            }
            disposables.add(disposable)
        }
    }

    private fun searchAlgolia(query: String?, filters: String?, page: Int, backToPage0: Boolean) {
        val algoliaQuery = if (backToPage0) {
            Query(query)
        } else {
            Query(if (query != null) "\"$query\"" else null)
        }

        algoliaQuery.setFilters(filters)
        algoliaQuery.setPage(page)
        algoliaQuery.setQuery(query)
        // adsModel is declared outside the handler, so when jsonObject is null the handler posts
        // null to algoliaAds and observers get null, not an error.
        var adsModel: AlgoliaAdsModel? = null
        val completionHandler =
            CompletionHandler { jsonObject, algoliaException ->
                if (jsonObject != null) {
                    adsModel = gson.fromJson(jsonObject.toString(), AlgoliaAdsModel::class.java)
                    if (adsModel != null) {
                        for (ad in adsModel!!.hits) {
                            // Each hit is marked with its locally stored loved state before the
                            // model is posted.
                            ad.setIsMyLove(loveLocalStorage.isLoved(ad.objectId))
                        }
                    }
                }
                // postValue lets this run from whatever thread the search callback uses.
                algoliaAdsData.postValue(adsModel)
            }
        val searchIndexName = filterRepository.getSortIndexName()
        // Any index name other than the two price names uses the default index, matching the
        // NEWEST fallback in fetchListingAds.
        if (searchIndexName == Conts.ALGOLIA_PRICE_ASC_INDEX) {
            ascendingIndex.searchAsync(algoliaQuery, completionHandler)
        } else if (searchIndexName == "adsPriceDesc") {
            descendingIndex.searchAsync(algoliaQuery, completionHandler)
        } else {
            index.searchAsync(algoliaQuery, completionHandler)
        }
    }
}
