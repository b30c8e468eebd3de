/*
 * Shows a filterable list of ads for one category, sub category, virtual category or search query.
 * The whole filter state lives in fields of the activity: prices, used/new, motorbike and fashion
 * values, city, and the page and cursor used for paging. onCreate fills that state from launch
 * extras, and setupListing wires the sub-category row, the price spinners and the view-model
 * observers. The hosted AdListFragment asks for each page through pageOffset, which calls fetchAds
 * or the virtual-category search. Results come back through view-model LiveData to onAdsResource
 * or onAdsLoaded, and any filter change resets page and cursor so the list restarts from the first
 * page. Child screens started with request codes 100 to 121 report back through onActivityResult,
 * which updates the state and fetches again.
 */
package com.quatatra.app.mvvm.ui.ad_listing

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.AlgoliaAdsModel
import com.quatatra.app.data.model.BaseModelKT
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.SelectedUsedNewCategory
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.model.bump_ads.PurchaseCoinStatus
import com.quatatra.app.data.model.bump_ads.TransactionStatus
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewListEvent
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.local.PreferencesRepository
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.data.model.InAppMessageButtonType
import com.quatatra.app.mvvm.data.model.InAppMessageResponse
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import com.quatatra.app.mvvm.data.model.PropertyAdvanceFilter
import com.quatatra.app.mvvm.data.model.motorbike.AlgoliaAdModel
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity
import com.quatatra.app.mvvm.ui.filter.FilterActivity
import com.quatatra.app.mvvm.ui.filter.SpacingItemDecoration
import com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity
import com.quatatra.app.mvvm.ui.search.SearchActivity
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.expandOrCollapse
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.InAppMessagePage
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import com.quatatra.app.mvvm.utils.PriceSpinnerAdapter
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.receiver.PushBroadcastReceiver
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.fragment.AdListFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityAdListingBinding
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.AppPrefs
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class AdListingActivity : AdListingBaseActivity() {

    companion object {}

    /**
     * Set in onCreate before any other setup runs; every method here that touches views reads it,
     * so none of them may run earlier.
     */
    lateinit var binding: ActivityAdListingBinding

    /**
     * Backs the horizontal sub-category row; its selectedSubCategory LiveData is observed in
     * setupListing and drives onSubCategorySelected.
     */
    @Inject
    lateinit var subCategoryListAdapter: SubCategoryAdapter

    /**
     * Backs the fashion-type row that showFashionTypes fills; its selectedType LiveData feeds
     * onFashionTypeSelected.
     */
    @Inject
    lateinit var adapter: FashionSubCategoryAdapter

    /**
     * Source of the signed-in user; userModel is read from it in onCreate and read again after the
     * sign-up and ad-insert results (request codes 101 and 120).
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Stored settings used throughout: fashion data, the value the price ranges are read from,
     * font type, language, interested categories, the one-time showcase flag and pending
     * transaction ids.
     */
    @Inject
    lateinit var adPreferences: AppPreferences

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    /**
     * Supplies the stored used/new choice per category that setupListing applies over the launch
     * value.
     */
    @Inject
    lateinit var preferencesUtils: AppPrefs

    /**
     * Opens in-app message button links that URLUtil does not accept as valid URLs.
     */
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Assigned in onCreateOptionsMenu, which may run after applyCategory, so both menu items are
     * used only through safe calls.
     */
    private var searchMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null

    /**
     * Resolved from the loaded category list by matching categoryId; stays null until categories
     * arrive, and a filter result (code 121) sets it back to null before reloading.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    /**
     * Tapping the already selected sub category clears this to null again (see
     * onSubCategorySelected); applyCategory sets it from subCategoryId.
     */
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    private var selectedVirtualCategory: VirtualCategoriesModel.VirtualCategoryModel? = null

    /**
     * When non-empty, pages come from applyVirtualCategorySearch instead of fetchAds, and
     * onCreateOptionsMenu hides the search and filter menu items.
     */
    private var virtualCategoryId: String? = null
    /**
     * Image loaded into the virtual-category header by showVirtualCategoryTitle.
     */
    private var virtualCategoryImage: String? = null

    /**
     * Created in setupListing; most handlers below dereference it with !!, so they depend on
     * setupListing having run first.
     */
    private var adListFragment: AdListFragment? = null

    /**
     * Ad long-pressed while signed out; when the sign-up screen returns (code 101) and a user
     * exists, its love state is toggled.
     */
    private var pendingAd: AdModel? = null
    private var userModel: UserModel? = null

    /**
     * Null means all cities; updateHeaderLabels then shows the all-cities label and stores null as
     * the selected city.
     */
    private var selectedCity: RegionsModel.RegionModel.CityModel? = null

    /**
     * Page counter for the algoliaAds path: 0 replaces the list and higher values append, and
     * onAdsLoaded increments it after each result.
     */
    private var page: Int = 0
    private var searchQuery: String? = null
    /**
     * Spinner labels hold counts of this unit; for example the label "15 <unit>" keeps only its
     * digits, 15, and becomes 15 * 100_000 = 1_500_000.
     */
    private val priceUnit: Int = 100_000
    /**
     * A minPrice or maxPrice of 0 means no bound; trackListingView reports only values above 0.
     */
    private var minPrice: Long = 0
    private var maxPrice: Long = 0
    /**
     * -1 means not set. trackListingView maps 0 to "new" and 1 to "used"; the bike default in
     * applyCategory sets 2.
     */
    private var usedNew: Int = -1
    /**
     * Read from the launch intent; it chooses the in-app message page and the shown flag, is
     * passed to AdListFragment, and suppresses the filter showcase.
     */
    private var fromSearch = false
    private var motorbikeBrandId: String? = null
    private var motorbikeModelId: String? = null
    private var motorbikeYear: Int = 0
    private var fashionType: String? = null
    private var clothSize: String? = null
    private var shoeSize: Float = 0F
    /**
     * Becomes true on the first onUserInteraction; the price spinner listeners ignore every
     * selection before that, so selection callbacks caused by setting adapters or selections in
     * code never start a fetch.
     */
    private var userInteracted = false
    /**
     * True from a sub-category tap until the next result arrives; the spinner listeners skip
     * fetching meanwhile, because onSubCategorySelected resets both spinners and fetches by
     * itself.
     */
    private var subCategorySelected = false
    /**
     * Both flags are set by every ads result. The min-price listener fetches only when adsLoaded
     * is set, and the max-price listener only when loadedOnce is set.
     */
    private var adsLoaded = false
    private var loadedOnce = false
    /**
     * Paging cursor for the listingAds path; null asks for the first page, and onAdsResource then
     * replaces the list instead of appending.
     */
    private var cursor: String? = null

    /**
     * Activity-scoped view models from the viewModels delegate, so they and their LiveData survive
     * configuration changes.
     */
    private val adListingViewModel: AdListingViewModel by viewModels()
    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()

    /**
     * -1 means no category. setupListing loads categories only for values above 0, and onCreate
     * hides the sub-category row for values of 0 or less.
     */
    private var categoryId = -1
    private var subCategoryId = -1

    /**
     * Shows the fashion-type row only when the sub category's parent id is 8 or 9, stored fashion
     * data exists, and that data has types for the field subCategoryId. In every other case the
     * row is hidden. The lookup uses the field, not the passed model, so callers must update
     * subCategoryId first, as onSubCategorySelected does.
     */
    private fun showFashionTypes(subCategoryModel: CategoriesModel.SubCategoryModel?) {
        val fashion = adPreferences.getFashion() as Fashion?
        if (subCategoryModel != null && (subCategoryModel.parentCategoryId == 8 || subCategoryModel.parentCategoryId == 9) && fashion != null
        ) {
            val list = ArrayList<Fashion.Type>()
            for (item in fashion.itemList) {
                // Only the first entry matching the sub category contributes types.
                if (subCategoryId == item.subCategoryID) {
                    list.addAll(item.types)
                    break
                }
            }
            if (list.size > 0) {
                binding.parentLayout.subCategoryFashionLayout.visibility = View.VISIBLE
                val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                binding.parentLayout.subCategoryFashionRecycler.layoutManager = linearLayoutManager
                binding.parentLayout.subCategoryFashionRecycler.adapter = adapter
                appTypeface?.let {
                    adapter.setTypeface(it)
                }
                // The current fashionType is passed so the adapter can show the existing
                // selection.
                adapter.setItems(list, fashionType, subCategoryId)
                if (!adapter.selectedType.hasObservers()) {
                    adapter
                        .selectedType
                        .observe(this) { refinedType ->
                            onFashionTypeSelected(refinedType)
                        }
                }
            } else {
                binding.parentLayout.subCategoryFashionLayout.visibility = View.GONE
            }
        } else {
            binding.parentLayout.subCategoryFashionLayout.visibility = View.GONE
        }
    }

    /**
     * Clears cloth and shoe size along with any earlier type, restarts paging from the first page,
     * and fetches with the new type id. A null type fetches with no type filter.
     */
    private fun onFashionTypeSelected(type: Fashion.Type?) {
        val typeId = type?.id
        fashionType = typeId
        clothSize = null
        shoeSize = 0F
        page = 0
        cursor = null
        // The null and 0F arguments match the cleared clothSize and shoeSize fields, so the
        // request and the stored state agree.
        fetchAds(
            categoryId,
            subCategoryId,
            searchQuery,
            minPrice,
            maxPrice,
            usedNew,
            motorbikeBrandId,
            motorbikeModelId,
            motorbikeYear,
            typeId,
            null,
            0F
        )
    }

    /**
     * Builds the message view through InAppMessageSingleton and sets the shown flag that onCreate
     * checks for this kind of listing. When a session token exists it reports a VIEW action. OK
     * and dismiss clicks are then routed to the two handlers below.
     */
    private fun showInAppMessage(message: InAppMessage) {
        val buttons = message.buttons
        val inAppMessage = InAppMessageSingleton.INSTANCE.getInAppMessage(
            this,
            appTypeface!!,
            adPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI,
            message,
            amplitudeEventTracker
        )
        // The flag set depends on whether this listing came from search, matching the page name
        // chosen in onInAppMessagesResource.
        if (fromSearch) {
            Conts.doneShowingSearchListing = true
        } else {
            Conts.doneShowingCategoryListing = true
        }
        userModel?.sessionToken?.let { token ->
            inAppMessageViewModel.performAction(token, message.id, InAppMessageAction.VIEW.action)
        }
        inAppMessage.clickOkLiveData.observe(this) { handleInAppMessageOk(buttons, message, it) }
        inAppMessage.clickDismissLiveData.observe(this) { handleInAppMessageDismiss(message, it) }
    }

    /**
     * Acts only for a true click with a signed-in session and at least one button; only the first
     * button is used. It first reports a CLOSE action with that button's slug, then opens the
     * button's link. An empty or null button list does nothing.
     */
    private fun handleInAppMessageOk(
        buttonsList: List<InAppMessageButtonType>?,
        model: InAppMessage,
        isClickOk: Boolean?
    ) {
        if (isClickOk == true) {
            userModel?.sessionToken?.let { token ->
                if (!buttonsList.isNullOrEmpty()) {
                    inAppMessageViewModel.performActionWithButton(
                        token,
                        model.id,
                        InAppMessageAction.CLOSE.action,
                        buttonsList[0].slug!!
                    )

                    // Deeplink
                    val link = buttonsList[0].link
                    // URLUtil.isValidUrl returns false for null or empty text, so such links go to
                    // the deep-link handler branch.
                    if (URLUtil.isValidUrl(link)) {
                        WebLinkEndPoint.loadWebView(this, link)
                    } else if (link != null) {
                        deepLinkHandler.openLink(this, link)
                    }
                }
            }
        }
    }

    /**
     * Reports a CLOSE action without a button slug, and only when the click flag is true and a
     * session token exists.
     */
    private fun handleInAppMessageDismiss(model: InAppMessage, isDismiss: Boolean?) {
        if (isDismiss == true) {
            userModel?.sessionToken?.let { token ->
                inAppMessageViewModel.performAction(token, model.id, InAppMessageAction.CLOSE.action)
            }
        }
    }

    /**
     * Builds the min and max price spinners from a start, increase and end range, or hides the
     * row. The row is hidden when there is no category, no sub category (-1), no stored lookup
     * value, or a range value that is not positive. Worked example: start 5, increase 5 and end 20
     * give placeholder, 5, 10, 15, 20 in each list.
     */
    private fun setupPriceFilter(subCategoryId: Int) {
        val typeface = adPreferences.getPriceFilter()
        if (selectedCategory == null || subCategoryId == -1 || typeface == null) {
            binding.parentLayout.priceFilterLayout.visibility = View.GONE
            return
        }
        val subCategorySlug = Utils.getSubCategorySlug(this, selectedCategory!!.categoryId, subCategoryId)
        var startPrice = 0
        var priceIncrease = 0
        var endPrice = 0

        // The range for the category slug plus sub-category slug is tried first; a JSONException
        // falls through to the category-wide range.
        try {
            val jsonObject = JSONObject(typeface).getJSONObject(selectedCategory!!.slug).getJSONObject(subCategorySlug)
            startPrice = jsonObject.getInt("start")
            priceIncrease = jsonObject.getInt("increase")
            endPrice = jsonObject.getInt("end")
        } catch (e: JSONException) {
            // fall back to the price range of the whole category
            try {
                val jsonObject = JSONObject(typeface).getJSONObject(selectedCategory!!.slug)
                startPrice = jsonObject.getInt("start")
                priceIncrease = jsonObject.getInt("increase")
                endPrice = jsonObject.getInt("end")
            } catch (e1: JSONException) {
                // Hides the row without returning; the positive-value check below then ends the
                // setup, because the range values are not all positive.
                binding.parentLayout.priceFilterLayout.visibility = View.GONE
            }
        }

        // Besides hiding an unusable range, this guard keeps the while loop below from never
        // ending when the increase is zero or negative.
        if (startPrice <= 0 || priceIncrease <= 0 || endPrice <= 0) {
            binding.parentLayout.priceFilterLayout.visibility = View.GONE
            return
        }

        binding.parentLayout.priceFilterLayout.visibility = View.VISIBLE
        val minPriceList = ArrayList<String>()
        val maxPriceList = ArrayList<String>()
        // Index 0 is the placeholder, and both spinner listeners treat position 0 as no bound.
        minPriceList.add(0, getString(R.string.label_car_min_price))
        maxPriceList.add(0, getString(R.string.label_car_max_price))
        // Both lists get the same steps, so the user can pick equal minimum and maximum values;
        // the listeners then clear the other side.
        while (startPrice <= endPrice) {
            minPriceList.add("$startPrice ${getString(R.string.laks)}")
            maxPriceList.add("$startPrice ${getString(R.string.laks)}")
            startPrice += priceIncrease
        }
        binding.parentLayout.minPriceSpinner.adapter = PriceSpinnerAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            minPriceList,
            appTypeface
        )
        binding.parentLayout.maxPriceSpinner.adapter = PriceSpinnerAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            maxPriceList,
            appTypeface
        )
        // Reaches Spinner's private mPopup field by reflection to give both dropdowns a fixed
        // height of 700 pixels. If any of the caught errors occurs, the spinners keep their
        // default popup height.
        try {
            val popUpField = Spinner::class.java.getDeclaredField("mPopup")
            popUpField.isAccessible = true
            val popUpWindow = popUpField.get(binding.parentLayout.minPriceSpinner) as ListPopupWindow
            val popUpWindowMax = popUpField.get(binding.parentLayout.maxPriceSpinner) as ListPopupWindow
            popUpWindow.height = 700
            popUpWindowMax.height = 700
        } catch (e: NoClassDefFoundError) {
            // silently fail...
        } catch (e: ClassCastException) {
            // silently fail...
        } catch (e: NoSuchFieldException) {
            // silently fail...
        } catch (e: IllegalAccessException) {
            // silently fail...
        }
    }

    /**
     * Sends the same favourite details to Amplitude and Firebase: used/new from isPreloved, the
     * user's city, the ad's ids and type fields, a formatted price, and the category and
     * sub-category slugs that matchCategories looks up in the cached category list. A null ad
     * sends nothing.
     */
    private fun trackDealFavourite(
        adModel: AdModel?
    ) {
        adModel?.let {
            // One-element arrays let the subscribe callback store its matches where the code below
            // reads them.
            val categoryModel = arrayOfNulls<CategoriesModel.CategoryModel>(1)
            val subCategoryModel = arrayOfNulls<CategoriesModel.SubCategoryModel?>(1)
            // Getting cached categories from local
            localRepository.category?.subscribe { categories ->
                matchCategories(adModel, subCategoryModel, categoryModel, categories)
            }
            val preloved = if (adModel.isPreloved) {
                "used"
            } else {
                "new"
            }

            // Yields the user's city id as text only when the user has one, otherwise null.
            val cityId = userModel?.cityId?.let {
                userModel?.cityId.toString()
            }
            val category = adModel.category.toString()
            val subCategory = adModel.subCategory.toString()
            val objectId = adModel.objectId
            val carType = adModel.car?.type
            val fashionType = adModel.fashion?.itemType
            val price = Utils.formatPrice(adModel.price)
            val categoryName = categoryModel[0]?.slug
            val subCategoryName = subCategoryModel[0]?.slug
            val userId = userModel?.id
            val propertyType = adModel.property?.type
            val propertySellerType = adModel.property?.sellerType

            amplitudeEventTracker.trackDealFavouriteEvent(
                DealFavouriteAndCommentEvent(
                    "regular_install",
                    preloved,
                    cityId,
                    category,
                    subCategory,
                    objectId,
                    carType,
                    fashionType,
                    price,
                    categoryName,
                    subCategoryName,
                    userId,
                    propertyType,
                    propertySellerType
                )
            )

            // Firebase Event
            firebaseEventTracker.dealFavouriteEvent(
                adModel.category.toString(),
                if (adModel.isPreloved) "used" else "new",
                userModel?.cityId?.let { userModel?.cityId.toString() },
                categoryModel[0]?.slug,
                subCategoryModel[0]?.slug,
                adModel.objectId,
                adModel.car?.type,
                adModel.fashion?.itemType
            )
        }
    }

    /**
     * Scans every category and every sub category without stopping early, so the last match wins.
     * Sub categories are matched across all categories, not only within the ad's own category.
     */
    private fun matchCategories(
        adModel: AdModel,
        subCategoryModels: Array<CategoriesModel.SubCategoryModel?>,
        categoryModels: Array<CategoriesModel.CategoryModel?>,
        localCategoryModels: Array<CategoriesModel.CategoryModel>
    ) {
        for (localCategory in localCategoryModels) {
            for (localSubCategory in localCategory.subCategoryModels) {
                if (localSubCategory.subCategoryId == adModel.subCategory) {
                    subCategoryModels[0] = localSubCategory
                }
            }
            if (localCategory.categoryId == adModel.category) {
                categoryModels[0] = localCategory
            }
        }
    }

    /**
     * Called at the start of every fetchAds, so each request, including later pages and filter
     * changes, logs one listing-view event to both trackers.
     */
    private fun trackListingView() {
        val cityId: String? = userModel?.cityId?.let { userModel?.cityId.toString() }

        // Worked example: usedNew 1 reports "used", while -1 or 2 report nothing.
        val preloved: String? = when (usedNew) {
            0 -> "new"
            1 -> "used"
            else -> null
        }

        val category = selectedCategory?.categoryId?.toString()
        val subCategory = selectedSubCategory?.subCategoryId?.toString()
        val categoryName = selectedCategory?.slug
        val subCategoryName = selectedSubCategory?.slug

        val searchQueryString = searchQuery
        val fashionTypeString = fashionType
        // Prices of 0 mean no bound and are sent as null, not "0".
        val minPriceString = if (minPrice > 0) minPrice.toString() else null
        val maxPriceString = if (maxPrice > 0) maxPrice.toString() else null

        amplitudeEventTracker.trackAdViewListEvent(
            AdViewListEvent(
                "regular_install",
                preloved,
                cityId,
                category,
                subCategory,
                searchQueryString,
                null,
                fashionTypeString,
                categoryName,
                subCategoryName,
                null,
                minPriceString,
                maxPriceString,
                null
            )
        )

        val categoryNameValue = selectedCategory?.slug
        val subCategoryNameValue = selectedSubCategory?.slug
        val categoryValue = selectedCategory?.categoryId?.toString()

        // Firebase Event
        firebaseEventTracker.adViewItemListEvent(
            preloved,
            cityId,
            categoryNameValue,
            subCategoryNameValue,
            null,
            categoryValue,
            null,
            fashionType
        )
    }

    /**
     * The stored flag is cleared before the showcase is built, so the showcase runs at most once
     * while the flag stays false.
     */
    private fun showFilterShowcase() {
        if (adPreferences.getFilterShowCase()) {
            adPreferences.setFilterShowCase(false)

            MaterialShowcaseView.Builder(this)
                .setTarget(binding.parentLayout.filterLayout)
                .setDismissOnTouch(true)
                .setTitleText(getString(R.string.action_filter))
                .setContentText(
                    FontUtils.getInstance()
                        .getSpannableStringBuilder(appTypeface, getString(R.string.label_show_case_text))
                )
                .show()
        }
    }

    /**
     * Reads the interested categories and checks their transaction status: one entry uses the
     * single check, several use the list check, and none does nothing. Results arrive in
     * onTransactionStatusResource and onTransactionsListResource through observeCoinTransactions.
     */
    private fun syncSelectedCategories() {
        val interestedCategories = adPreferences.getCategoriesList()
        if (!interestedCategories.isNullOrEmpty() && interestedCategories.size == 1) {
            adListingViewModel.checkTransactionStatus(interestedCategories[0])
        } else if (!interestedCategories.isNullOrEmpty()) {
            adListingViewModel.checkTransactionStatuses(interestedCategories)
        }
    }

    /**
     * Filter values come from the arguments, but the city comes from selectedCity and the paging
     * cursor from the cursor field. Callers therefore set cursor to null before calling to get a
     * first page. Nothing is returned; the screen changes only through the observers registered in
     * setupListing.
     */
    private fun fetchAds(
        categoryId: Int,
        subCategoryId: Int,
        searchQuery: String?,
        minPrice: Long,
        maxPrice: Long,
        usedNew: Int,
        motorbikeBrandId: String?,
        motorbikeModelId: String?,
        motorbikeModelYear: Int,
        fashionType: String?,
        clothSize: String?,
        shoeSize: Float
    ) {
        trackListingView()
        val algoliaAdModel = AlgoliaAdModel(
            categoryId, subCategoryId, searchQuery, selectedCity,
            minPrice, maxPrice, usedNew, motorbikeBrandId, motorbikeModelId, motorbikeModelYear, fashionType, clothSize, shoeSize
        )

        adListingViewModel.fetchListingAds(algoliaAdModel, userModel?.sessionToken, cursor, compositeDisposable)
    }

    /**
     * Picks the category whose id equals categoryId. If none matches, selectedCategory keeps its
     * current value, and applyCategory still runs. A successful but empty list does nothing, and
     * an error applies no category, which empties the sub-category row. Loading states are
     * ignored.
     */
    private fun onCategoriesLoaded(response: Resource<Array<CategoriesModel.CategoryModel>>) {
        when (response.status) {
            Status.SUCCESS -> {
                response.data?.let { categories ->
                    if (categories.isNotEmpty()) {
                        for (category in categories) {
                            if (category.categoryId == categoryId) {
                                selectedCategory = category
                                break
                            }
                        }
                        applyCategory(selectedCategory)
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /category/categories",
                            "success",
                            "200",
                            "200",
                            "success"
                        )
                    }
                }
            }
            // applyCategory(null) runs even without an error object, so the header and empty
            // sub-category row are still refreshed.
            Status.ERROR -> {
                applyCategory(null)
                response.error?.let {
                    ErrorResult.error(it).let { error ->
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /category/categories",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Picks the virtual category whose id equals virtualCategoryId and shows its title only when
     * one matches; the success event is logged for any non-empty list. Loading states are ignored.
     */
    private fun onVirtualCategoriesLoaded(response: Resource<Array<VirtualCategoriesModel.VirtualCategoryModel>>) {
        when (response.status) {
            Status.SUCCESS -> {
                response.data?.let { categories ->
                    if (categories.isNotEmpty()) {
                        for (category in categories) {
                            if (category.id == virtualCategoryId) {
                                selectedVirtualCategory = category
                                break
                            }
                        }
                        selectedVirtualCategory?.let {
                            applyVirtualCategory(it)
                            // The list asked for its first page before the definition came: search now.
                            if (adListFragment?.pageOffset?.value != null) applyVirtualCategorySearch()
                        }
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /vcats",
                            "success",
                            "200",
                            "200",
                            "success"
                        )
                    }
                }
            }
            Status.ERROR -> {
                response.error?.let {
                    ErrorResult.error(it).let { error ->
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /vcats",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Turns the virtual category's stored search parameters into a query and a filter string, and
     * searches with the current page. The query keeps its old value unless the stored text is
     * non-empty. Worked example: a quoted value "shoes" becomes shoes. A missing value prints as
     * the text null, which is stripped to an empty query.
     */
    private fun applyVirtualCategorySearch() {
        selectedVirtualCategory?.let {
            if (it.searchParamsMap != null) {

                val filterStringBuilder = StringBuilder()

                var query = it.searchParamsMap.get("query").toString()
                if (!TextUtils.isEmpty(query)) {
                    query = query.replace("\"", "")
                    query = query.replace("null", "")
                    searchQuery = query
                }

                // Parentheses are removed, so a filter of (a OR b) is sent as a OR b.
                var filters = it.searchParamsMap.get("filters").toString()
                if (!TextUtils.isEmpty(filters)) {
                    filters = filters.replace("(", "")
                    filters = filters.replace(")", "")
                }
                filterStringBuilder.append(filters)

                adListingViewModel.buildSearchFilter(searchQuery, filterStringBuilder, page)
            }
        }
    }

    /**
     * Passes the current filter state to FilterActivity; optional motorbike, fashion and shoe
     * values are added only when set. The chosen filters come back under request code 121 in
     * onActivityResult.
     */
    private fun openFilter() {
        val intent = Intent(this, FilterActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_USED_NEW", usedNew)
        intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CATEGORY", selectedCategory)
        intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_SUB_CATEGORY", selectedSubCategory)
        intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SEARCH_QUERY", searchQuery)
        intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MIN_PRICE", minPrice)
        intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MAX_PRICE", maxPrice)
        if (!TextUtils.isEmpty(motorbikeBrandId)) intent.putExtra(
            "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MOTORBIKE_BRAND_ID",
            motorbikeBrandId
        )
        if (!TextUtils.isEmpty(motorbikeModelId)) intent.putExtra(
            "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MOTORBIKE_MODEL_ID",
            motorbikeModelId
        )
        if (motorbikeYear > 0) intent.putExtra(
            "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MOTORBIKE_YEAR",
            motorbikeYear
        )
        if (!TextUtils.isEmpty(fashionType)) intent.putExtra(
            "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_FASHION_TYPE",
            fashionType
        )
        if (!TextUtils.isEmpty(clothSize)) intent.putExtra(
            "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CLOTHE_SIZE",
            clothSize
        )
        if (shoeSize > 0) intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_SHOE_SIZE", shoeSize)
        startActivityForResult(intent, 121)
    }

    /**
     * Wires the listing once from onCreate: applies the stored used/new choice, sets up the
     * sub-category row, loads category and virtual-category data, attaches the list fragment, and
     * registers the click, spinner and view-model observers. No ads are fetched here; the first
     * fetch starts when the fragment's pageOffset emits (see addListFragment).
     */
    private fun setupListing() {
        val usedNewCategories = preferencesUtils.readSelectedUsedNewCategories()
        // A stored used/new choice for this categoryId overrides the launch value; the first match
        // wins.
        if (usedNewCategories != null && usedNewCategories.size > 0) {
            for (item: SelectedUsedNewCategory in usedNewCategories) {
                if (item.categoryId == categoryId) {
                    usedNew = item.usedNew
                    break
                }
            }
        }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.parentLayout.subcategoriesRecycler.layoutManager = linearLayoutManager
        binding.parentLayout.subcategoriesRecycler.setHasFixedSize(true)
        binding.parentLayout.subcategoriesRecycler.addItemDecoration(SpacingItemDecoration())
        binding.parentLayout.subcategoriesRecycler.adapter = subCategoryListAdapter

        // Scrolling the sub-category row toward later items calls expandOrCollapse with false on
        // the filter label, and scrolling back calls it with true.
        binding.parentLayout.subcategoriesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx > 0) {
                    expandOrCollapse(binding.parentLayout.filterLabel, false)
                } else if (dx < 0) {
                    expandOrCollapse(binding.parentLayout.filterLabel, true)
                }
            }
        })

        // Apply category data if available
        if (categoryId > 0) {
            // Only a real category id loads the category list; otherwise an empty sub-category
            // list is applied straight away.
            loadAdditionalData()
        } else {
            applyCategory(null)
        }

        // Apply virtual category if it is present
        if (!virtualCategoryId.isNullOrEmpty()) {
            // Loads virtual categories only when a virtual category id was passed in.
            loadVirtualCategoriesData()
        }

        // Attach ad list fragment
        adListFragment = AdListFragment.newInstance("Category Listing", fromSearch)
        adListFragment?.let {
            addListFragment()
        }

        binding.scrollUpButton.setOnClickListener { onScrollToTop(this, it) }
        binding.sellView.setOnClickListener { onSellButtonClick(this, it) }
        binding.selectedCityLayout.setOnClickListener { onCityClick(this, it) }

        // A non-placeholder pick turns the label's digits into an amount, for example 10 becomes
        // 1_000_000. If the new minimum is not below maxPrice, which includes the no-maximum value
        // 0, the maximum is cleared and its spinner set back to the placeholder. Paging then
        // restarts.
        binding.parentLayout.minPriceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (userInteracted) {
                    if (position != 0) {
                        val price = parent!!.getItemAtPosition(position).toString()
                        val removeWord = price.replace("[^0-9]".toRegex(), "")
                        minPrice = (removeWord.toInt() * priceUnit).toLong()
                        if (minPrice >= maxPrice) {
                            loadedOnce = false
                            maxPrice = 0L
                            binding.parentLayout.maxPriceSpinner.setSelection(0)
                        }
                    } else {
                        minPrice = 0L
                    }
                    page = 0
                    cursor = null
                    // No fetch while a sub-category tap is being handled, since that tap resets
                    // the spinners and fetches by itself, or before any ads have loaded.
                    if (!subCategorySelected && adsLoaded) {
                        fetchAds(
                            categoryId,
                            subCategoryId,
                            searchQuery,
                            minPrice,
                            maxPrice,
                            usedNew,
                            motorbikeBrandId,
                            motorbikeModelId,
                            motorbikeYear,
                            fashionType,
                            clothSize,
                            shoeSize
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Mirrors the min-price listener. Worked example: with minPrice 1_500_000, picking 10
        // gives 1_000_000, which is not above the minimum, so the minimum is cleared to 0 and its
        // spinner set back to the placeholder.
        binding.parentLayout.maxPriceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (userInteracted) {
                    if (position != 0) {
                        val price = parent!!.getItemAtPosition(position).toString()
                        val removeWord = price.replace("[^0-9]".toRegex(), "")

                        maxPrice = (removeWord.toInt() * priceUnit).toLong()

                        if (maxPrice <= minPrice) {
                            adsLoaded = false
                            minPrice = 0L
                            binding.parentLayout.minPriceSpinner.setSelection(0)
                        }
                    } else {
                        maxPrice = 0L
                    }
                    page = 0
                    cursor = null
                    // Fetches only after a first result has arrived and while no sub-category tap
                    // is pending.
                    if (!subCategorySelected && loadedOnce) {
                        fetchAds(
                            categoryId,
                            subCategoryId,
                            searchQuery,
                            minPrice,
                            maxPrice,
                            usedNew,
                            motorbikeBrandId,
                            motorbikeModelId,
                            motorbikeYear,
                            fashionType,
                            clothSize,
                            shoeSize
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Sub category adapter
        subCategoryListAdapter.selectedSubCategoryLiveDataValue.observe(this) { onSubCategorySelected(this, it) }

        // Ad list observers
        adListingViewModel.algoliaAds.observe(this) { onAdsLoaded(this, it) }
        // The two result streams feed separate handlers: algoliaAds pages by page number and
        // listingAds pages by cursor.
        adListingViewModel.listingAds.observe(this) { onAdsResource(this, it) }
    }

    /**
     * Also called after a filter result, so a changed categoryId is resolved again through
     * onCategoriesLoaded.
     */
    private fun loadAdditionalData() {
        adListingViewModel.categories.observe(this) { onCategoriesLoaded(it) }
    }

    private fun loadVirtualCategoriesData() {
        adListingViewModel.virtualCategories.observe(this) { onVirtualCategoriesLoaded(it) }
    }

    /**
     * Signed-in users missing a phone, region or city go to RegisterWithFacebookActivity with
     * their username (code 119). Complete users refresh their user data and open AdInsertActivity
     * (code 120). Signed-out users go to SignUpActivity (code 119), and a successful 119 result
     * then opens AdInsertActivity.
     */
    private fun onSellButtonClick(activity: AdListingActivity, view: View) {
        // Click Sell Button
        if (activity.userModel != null) {
            if (userModel?.phone == null || userModel?.regionId == null || userModel?.cityId == null) {
                activity.startActivityForResult(
                    Intent(activity, RegisterWithFacebookActivity::class.java).apply {
                        putExtra("facebook account name", userModel?.username)
                        putExtra("already exist account", true)
                    }, 119
                )
            } else {
                if (userModel?.id != null) adListingViewModel.checkDailyAdLimit(
                    userModel?.id
                )
                activity.intent = Intent(activity, AdInsertActivity::class.java)
                activity.intent.putExtra("from", true)
                activity.startActivityForResult(activity.intent, 120)
            }
        } else {
            activity.startActivityForResult(
                Intent(
                    activity,
                    SignUpActivity::class.java
                ), 119
            )
        }
    }

    /**
     * Opens the city chooser with the all-cities option and the current city; the pick returns
     * under code 102.
     */
    private fun onCityClick(activity: AdListingActivity, view: View) {
        val intent = Intent(activity, ChooseCityActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SHOW_ALL_CITIES", true)
        intent.putExtra("com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SELECTED_CITY", activity.selectedCity)
        activity.startActivityForResult(intent, 102)
    }

    /**
     * Toggles the sub category: tapping the selected one clears it, and subCategoryId then falls
     * back to -1, which hides the price row. subCategorySelected follows the tapped model, so it
     * is true even when clearing, which keeps the spinner resets below from fetching. All other
     * filters are cleared and the first page is fetched.
     */
    private fun onSubCategorySelected(activity: AdListingActivity, subCategoryModel: CategoriesModel.SubCategoryModel?) {
        activity.selectedSubCategory = if (activity.selectedSubCategory == subCategoryModel) null else subCategoryModel
        activity.subCategorySelected = subCategoryModel != null

        // subCategoryId must be updated before setupPriceFilter and showFashionTypes, which both
        // read it.
        activity.subCategoryId = activity.selectedSubCategory?.subCategoryId ?: -1

        activity.setupPriceFilter(activity.subCategoryId)
        activity.showFashionTypes(activity.selectedSubCategory)

        activity.binding.parentLayout.minPriceSpinner.setSelection(0)
        activity.binding.parentLayout.maxPriceSpinner.setSelection(0)

        activity.minPrice = 0
        activity.maxPrice = 0

        // Reset filters
        activity.fashionType = null
        activity.clothSize = null
        activity.motorbikeBrandId = null
        activity.motorbikeModelId = null
        activity.motorbikeYear = 0
        activity.shoeSize = 0F
        activity.page = 0
        activity.cursor = null
        // Passes the cleared values literally, so the request matches the reset fields.
        activity.fetchAds(
            activity.categoryId,
            activity.subCategoryId,
            activity.searchQuery,
            0L,
            0L,
            activity.usedNew,
            null,
            null,
            0,
            null,
            null,
            0F)
    }

    /**
     * Result of the algoliaAds path: page 0 replaces the list, any other page appends, and page
     * then advances by one. A null result only resets the fragment's load state and leaves page
     * unchanged.
     */
    private fun onAdsLoaded(activity: AdListingActivity, data: AlgoliaAdsModel?) {
        activity.subCategorySelected = false
        activity.adsLoaded = true
        activity.loadedOnce = true
        if (data != null) {
            if (activity.page == 0) {
                activity.adListFragment!!.replaceAds(data.hits)
            } else {
                activity.adListFragment!!.addAds(data.hits)
            }
            activity.page++
        } else {
            activity.adListFragment!!.resetLoadState()
        }
    }

    /**
     * Result of the listingAds path; the cursor held when the result arrives decides the action. A
     * null cursor replaces the list, a set cursor appends, and then the next cursor is stored.
     * Worked example: the first call with cursor null returns cursor c1 and replaces the list; the
     * next call sends c1 and appends.
     */
    private fun onAdsResource(activity: AdListingActivity, resource: Resource<ListingAdsModel>) {
        activity.subCategorySelected = false
        activity.adsLoaded = true
        activity.loadedOnce = true
        when (resource.status) {
            Status.SUCCESS -> {
                val listingResponse = resource.data
                if (listingResponse != null && listingResponse.status == 200) {
                    if (listingResponse.data?.ads != null) {
                        // Each ad's loved state comes from loveAdManager before display, so hearts
                        // match the local favourites.
                        for (listingAd in listingResponse.data?.ads!!) {
                            listingAd.setIsMyLove(dataCache.isLoved(listingAd.objectId))
                        }

                        if (activity.cursor == null) {
                            if (listingResponse.data?.ads != null) {
                                activity.adListFragment!!.replaceAds(listingResponse.data?.ads)
                            } else {
                                activity.adListFragment!!.replaceAds(emptyList())
                            }

                            activity.cursor = listingResponse.data?.cursor

                        } else {
                            activity.cursor = listingResponse.data?.cursor
                            activity.adListFragment!!.addAds(listingResponse.data?.ads)
                            // When no further cursor came back, an extra empty append is made
                            // after the last page.
                            if (activity.cursor == null) {
                                activity.adListFragment!!.addAds(emptyList())
                            }
                        }
                    } else {

                        // A successful response without ads empties the list only on a first-page
                        // request; later pages just reset the load state.
                        if (activity.cursor == null) {
                            activity.adListFragment!!.replaceAds(emptyList())

                        }
                        activity.adListFragment!!.resetLoadState()
                    }
                } else {

                    // A non-200 response is handled like an empty one: the list is cleared only
                    // for a first-page request.
                    if (activity.cursor == null) {
                        activity.adListFragment!!.replaceAds(emptyList())
                    }
                    activity.adListFragment!!.resetLoadState()
                }
            }
            Status.ERROR -> {
                resource.error?.let {
                    ErrorResult.error(it).let { error ->
                        // Analytics
                        activity.amplitudeEventTracker.trackAPIResponse(
                            "POST /ads/v2/ads",
                            "fail",
                            error.httpResponseCode, error.status?.toString(), error.message
                        )
                        // The load state is reset only when an error object is present.
                        activity.adListFragment!!.resetLoadState()
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Smoothly scrolls the fragment's list to position 0 using its own layout manager and a fresh
     * RecyclerView.State; does nothing before the fragment exists.
     */
    private fun onScrollToTop(activity: AdListingActivity, view: View) {
        val adListFragment = activity.adListFragment
        if (adListFragment != null) {
            val linearLayoutManager = adListFragment.linearLayoutManager
            linearLayoutManager.smoothScrollToPosition(
                adListFragment.mRecyclerView,
                RecyclerView.State(),
                0
            )
        }
    }

    /**
     * Registers observers for the message list and for the delivered-action reports; onCreate
     * calls it only while the shown flags allow.
     */
    private fun observeInAppMessages() {
        inAppMessageViewModel.inAppMessage.observe(this) { onInAppMessagesResource(this, it) }
        inAppMessageViewModel.actionResult.observe(this) { onInAppDeliveredResource(this, it) }
    }

    /**
     * A response status of 0 counts as success. Messages are checked in order, and the first whose
     * pages include this listing's page name is shown.
     */
    private fun onInAppMessagesResource(activity: AdListingActivity, resource: Resource<InAppMessageResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { messagesResponse ->
                    if (messagesResponse.status == 0) {
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /notification/inappmessages",
                            "success",
                            "200",
                            messagesResponse.status.toString(),
                            messagesResponse.message
                        )
                        messagesResponse.result?.let { list ->
                            if (list.isNotEmpty()) {
                                for (model in list) {
                                    model.pages?.let { pages ->
                                        var page: String? = null
                                        for (item in pages) {
                                            // The page name depends on fromSearch, matching the
                                            // shown flag set in showInAppMessage.
                                            val pageName = if (activity.fromSearch) InAppMessagePage.SEARCH_AD_LISTING
                                            else
                                                InAppMessagePage.CATEGORY_LISTING
                                            if (item == pageName.page) {
                                                page = item
                                                break
                                            }
                                        }
                                        page?.let {
                                            activity.showInAppMessage(model)
                                            // This return leaves onInAppMessagesResource entirely,
                                            // because let is inline, so at most one message is
                                            // shown per emission.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let {
                    ErrorResult.error(it).let { error ->
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /notification/inappmessages",
                            "fail",
                            error.httpResponseCode, error.status?.toString(), error.message
                        )
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Only logs the result of reporting a message action; a success is logged only when the
     * response status is 0.
     */
    private fun onInAppDeliveredResource(activity: AdListingActivity, resource: Resource<BaseModelKT>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    if (it.status == 0) {
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /notification/inappmessages/{id}/delivered/{action}",
                            "success",
                            "200",
                            it.status.toString(),
                            it.message
                        )
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let {
                    ErrorResult.error(it).let { error ->
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /notification/inappmessages/{id}/delivered/{action}",
                            "fail",
                            error.httpResponseCode, error.status?.toString(), error.message
                        )
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Both observers are registered once in onCreate, while onResume starts the checks whose
     * results they receive.
     */
    private fun observeCoinTransactions() {
        adListingViewModel.transactionStatus.observe(this) { onTransactionStatusResource(this, it) }
        adListingViewModel.transactionStatusList.observe(this) { onTransactionsListResource(this, it) }
    }

    /**
     * Handles one checked top-up when the response status is 200. An approved result removes the
     * stored transaction id, shows a notification when a user id exists, and logs a top-up
     * success. A rejected result only removes the id. Any other status keeps the id, so the next
     * onResume checks it again.
     */
    private fun onTransactionStatusResource(activity: AdListingActivity, resource: Resource<TransactionStatus?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    if (it.status == 200) {
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /coin/transactions/{transactionId}",
                            "success",
                            "200",
                            it.status.toString(),
                            it.message
                        )
                        it.result?.let { result ->
                            if (result.status == PurchaseCoinStatus.APPROVED.value) {
                                activity.adPreferences.removeValue(it.result?.id)

                                userModel?.id?.let { userId ->
                                    val coin = activity.getString(R.string.label_added_coin_to_your_account, it.result?.changes)
                                    PushBroadcastReceiver.showKPayTransactionNotification(
                                        activity,
                                        activity.getString(R.string.label_kpay_success_noti_title),
                                        coin,
                                        userId
                                    )
                                }

                                val coinAmount = it.result?.userTopUpAmount.toString()
                                amplitudeEventTracker.trackCoinPurchaseSuccess(
                                    "beyond-specific-time",
                                    "KBZPay",
                                    coinAmount,
                                    it.result?.changes.toString()
                                )
                            } else if (result.status == PurchaseCoinStatus.REJECTED.value) {
                                activity.adPreferences.removeValue(it.result?.id)
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let {
                    ErrorResult.error(it).let { error ->
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /coin/transactions/{transactionId}",
                            "fail",
                            error.httpResponseCode, error.status?.toString(), error.message
                        )
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Handles a batch of checks: each entry with status 200 and a result that is no longer pending
     * has its stored id removed, and approved ones also log a top-up success. This path shows no
     * notification, unlike the single check.
     */
    private fun onTransactionsListResource(activity: AdListingActivity, resource: Resource<List<TransactionStatus>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    if (it.isNotEmpty()) {
                        for (transaction in it) {
                            if (transaction.status == 200 && transaction.result?.status!! != PurchaseCoinStatus.PENDING.value) {
                                activity.adPreferences.removeValue(transaction.result?.id)

                                if (transaction.result?.status!! == PurchaseCoinStatus.APPROVED.value) {
                                    val coinAmount = transaction.result?.userTopUpAmount.toString()
                                    amplitudeEventTracker.trackCoinPurchaseSuccess(
                                        "beyond-specific-time",
                                        "KBZPay",
                                        coinAmount,
                                        transaction.result?.changes.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let {
                    ErrorResult.error(it).let { error ->
                        // Analytics
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /coin/transactions/{transactionId}",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Used for the love toggle that follows sign-up (code 101): the returned ad is removed from
     * the list and tracked as a favourite. A null result does nothing.
     */
    private fun onAdInserted(activity: AdListingActivity, inserted: AdModel?) {
        if (inserted != null) {
            activity.adListFragment!!.removeAd(inserted)
            activity.trackDealFavourite(
                inserted
            )
        }
    }

    /**
     * Applies a category or none: it refreshes the header, selects the sub category matching
     * subCategoryId, fills the sub-category row, rebuilds the price filter and shows the search
     * and filter menu items.
     */
    private fun applyCategory(category: CategoriesModel.CategoryModel?) {
        updateHeaderLabels()

        // Bike without a sub category defaults to sub category 5 and used_new 2
        if (category?.slug == "bike" && subCategoryId == -1) {
            subCategoryId = 5
            usedNew = 2
        }

        if (category != null && category.subCategoryModels != null) {
            // Select related sub category
            category.subCategoryModels.forEach {
                // No break, so if several sub categories share the id the last one is selected;
                // with no match the previous selection remains.
                if (it.subCategoryId == subCategoryId) {
                    selectedSubCategory = it
                }
            }
            val subCategoryList: ArrayList<CategoriesModel.SubCategoryModel> = ArrayList<CategoriesModel.SubCategoryModel>()
            subCategoryList.addAll(category.subCategoryModels)
            // The selected slug lets the adapter highlight the current sub category.
            subCategoryListAdapter.setData(subCategoryList, selectedSubCategory?.slug)
        } else {
            // With no category, or no sub categories, the row is emptied.
            subCategoryListAdapter.setData(ArrayList(), null)
        }

        // Runs after the bike default, so a bike category without a sub category gets the price
        // range of sub category 5.
        setupPriceFilter(subCategoryId)

        searchMenuItem?.isVisible = true
        filterMenuItem?.isVisible = true
    }

    /**
     * Uses the Myanmar name when the app language is Myanmar and the English name otherwise,
     * styled with the app typeface.
     */
    private fun applyVirtualCategory(virtualCategoryModel: VirtualCategoriesModel.VirtualCategoryModel) {
        val text = if (adPreferences.isEnglishLanguage()) virtualCategoryModel.name else virtualCategoryModel.enName
        val formattedText = FontUtils.getInstance()
            .getSpannableStringBuilder(appTypeface, text)
        showVirtualCategoryTitle(formattedText)
    }

    /**
     * Sets the category title by language and font type; a non-empty searchQuery then replaces it.
     * The city label shows the selected city or the all-cities text. The selected city is saved to
     * preferences, which onActivityResult later compares against. The normal header is shown and
     * the virtual-category header hidden.
     */
    private fun updateHeaderLabels() {
        if (selectedCategory != null) {
            binding.titleText.text = if (adPreferences.isEnglishLanguage()) {
                if (adPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                    selectedCategory!!.name
                else
                    selectedCategory!!.nameMmUnicode
            } else {
                selectedCategory!!.enName
            }
        }
        if (!TextUtils.isEmpty(searchQuery)) binding.titleText.text = searchQuery

        // The same language and font-type choice as the category title applies to the city name.
        binding.selectedCityText.text = if (selectedCity != null) {
            if (adPreferences.isEnglishLanguage()) {
                if (adPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                    selectedCity!!.name
                else
                    selectedCity!!.nameMmUnicode
            } else {
                selectedCity!!.enName
            }
        } else {
            getString(R.string.city_all)
        }

        // save the user's select city to the preferences
        PreferencesRepository.getInstance().setSelectedCity(selectedCity)

        // hide virtual category title
        binding.smallTitleText.visibility = View.GONE

        // show city and category texts
        binding.titleText.visibility = View.VISIBLE
        binding.selectedCityText.visibility = View.VISIBLE

        binding.virtualCategoryContainer.visibility = View.GONE
    }

    /**
     * The virtual-category header replaces the category title and the city picker, so the city
     * cannot be changed while it is shown.
     */
    private fun showVirtualCategoryTitle(text: CharSequence) {
        binding.smallTitleText.text = text
        binding.smallTitleText.visibility = View.VISIBLE

        binding.titleText.visibility = View.GONE
        binding.selectedCityLayout.visibility = View.GONE
        binding.virtualCategoryContainer.visibility = View.VISIBLE

        // Loads virtualCategoryImage into the header with Glide; a null image leaves the view to
        // Glide's null handling.
        Glide.with(this)
            .load(virtualCategoryImage)
            .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
            .into(binding.virtualCategoryImage)
    }

    /**
     * Runs the fragment transaction for adListFragment into the R.id.ad_list_fragment container,
     * then subscribes to the fragment's four streams with this activity as lifecycle owner.
     */
    private fun addListFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.ad_list_fragment, adListFragment!!)
            .commit()

        // Every emission loads a page; an offset of 0 resets page and cursor first, so the list
        // restarts. Virtual categories search instead of calling fetchAds, and the filter showcase
        // is tried only for non-search listings.
        adListFragment!!.pageOffset.observe(this) { page ->
            if (page != null && page.toInt() == 0) {
                this@AdListingActivity.page = 0
                this@AdListingActivity.cursor = null
            }

            if (!TextUtils.isEmpty(virtualCategoryId)) {
                applyVirtualCategorySearch()
            } else {
                fetchAds(
                    categoryId,
                    subCategoryId,
                    searchQuery,
                    minPrice,
                    maxPrice,
                    usedNew,
                    motorbikeBrandId,
                    motorbikeModelId,
                    motorbikeYear,
                    fashionType,
                    clothSize,
                    shoeSize
                )
                if (!fromSearch)
                    showFilterShowcase()
            }
        }

        // Car and property ads open CarAdDetailActivity, and all other categories open
        // AdDetailViewActivity; the result returns under code 100.
        adListFragment!!.adClickSubject.observe(this) { ad ->
            if (ad != null) {
                val intent = Intent(
                    this@AdListingActivity,
                    if (ad.category != Conts.Category.CAR_CATEGORY &&
                        ad.category != Conts.Category.PROPERTY_CATEGORY
                    ) AdDetailViewActivity::class.java else CarAdDetailActivity::class.java
                )
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
                intent.putExtra("track_car_ad_detail_event", "virtual category listing")
                startActivityForResult(intent, 100)
            }
        }

        // A long press toggles the love state for signed-in users, and the result goes to
        // onFavouriteAdFetched. Signed-out users have the ad kept in pendingAd and go to sign-up
        // with code 101.
        adListFragment!!.adLongClickSubject.observe(this) { ad ->
            if (ad != null) {
                if (userModel != null)
                    dataCache.toggleFavourite(ad)
                        .observe(this@AdListingActivity) { onFavouriteAdFetched(this@AdListingActivity, it) }
                else {
                    pendingAd = ad
                    startActivityForResult(Intent(this@AdListingActivity, SignUpActivity::class.java), 101)
                }
            }
        }

        adListFragment!!.scrollDeltaSubject.observe(this) { o ->
            updateFilterBadge(this@AdListingActivity, o)
        }
    }

    /**
     * The returned ad is removed from the list and reported as a favourite; a null result does
     * nothing.
     */
    private fun onFavouriteAdFetched(activity: AdListingActivity, adModel: AdModel?) {
        if (adModel != null) {
            activity.adListFragment!!.removeAd(adModel)
            activity.trackDealFavourite(
                adModel
            )
        }
    }

    /**
     * Expects an Int scroll value: a positive value shows the scroll-to-top button, and zero or a
     * negative value hides it.
     */
    private fun updateFilterBadge(activity: AdListingActivity, it: Any?) {
        val pointer = it as Int
        if (pointer > 0) {
            activity.binding.scrollUpButton.visibility = View.VISIBLE
        } else {
            activity.binding.scrollUpButton.visibility = View.GONE
        }
    }

    /**
     * Dispatches results by request code: 100 ad detail, 101 sign-up for a pending love, 102 city
     * chooser, 119 sign-up before selling, 120 ad insert, 121 filter. Other codes go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // An OK result with an ad removes that ad from the list; a result code of 200 is
            // passed on to this screen's caller and the screen closes.
            100 -> if (resultCode == RESULT_OK) {
                if (data != null) {
                    val adModel = data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                    if (adModel != null) {
                        adListFragment!!.removeAd(adModel)
                    }
                }
            } else if (resultCode == 200) {
                setResult(200)
                finish()
            }

            // Runs for any result code; the pending ad is toggled only if sign-up actually
            // produced a user.
            101 -> {
                userModel = userRepository.getCurrentUser()
                if (userModel != null && pendingAd != null) {
                    dataCache.toggleFavourite(pendingAd!!)
                        .observe(this) { onAdInserted(this@AdListingActivity, it) }
                }
            }
            // The returned city is compared with the saved one; the listing is refreshed only when
            // nothing was saved or the city changed.
            102 -> if (resultCode == RESULT_OK && data != null) {
                val previousCity = PreferencesRepository.getInstance().getSelectedCity()
                val city = data.getParcelableExtra<RegionsModel.RegionModel.CityModel>(
                    "com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SELECTED_CITY"
                )
                // check if the city has been changed
                if (previousCity == null || city != previousCity) {
                    // save the new city
                    selectedCity = city
                    // updateHeaderLabels also saves the new city, so a later pick of the same city
                    // is not treated as a change.
                    updateHeaderLabels()

                    page = 0
                    cursor = null
                    fetchAds(
                        categoryId,
                        subCategoryId,
                        searchQuery,
                        minPrice,
                        maxPrice,
                        usedNew,
                        motorbikeBrandId,
                        motorbikeModelId,
                        motorbikeYear,
                        fashionType,
                        clothSize,
                        shoeSize
                    )
                }
            }

            // Only a successful sign-up continues on to ad insertion.
            119 -> if (resultCode == RESULT_OK) {
                val intent = Intent(this, AdInsertActivity::class.java)
                startActivityForResult(intent, 120)
            }
            // Reloads the user after ad insertion whatever the result code.
            120 -> {
                userModel = userRepository.getCurrentUser()
            }
            // A filter result with data replaces the whole filter state from the same extras keys
            // that onCreate reads. A property category hands off to PropertyAdListingActivity with
            // the advanced filter and closes this screen. Otherwise categories are resolved again
            // and the first page is fetched. An OK result without data closes this screen with
            // RESULT_OK.
            121 -> if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Cleared first, so onCategoriesLoaded resolves the new categoryId instead of
                    // keeping the old choice.
                    selectedCategory = null
                    selectedSubCategory = null
                    categoryId = data.getIntExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", -1)
                    usedNew = data.getIntExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_USED_NEW", -1)
                    subCategoryId = data.getIntExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", -1)
                    virtualCategoryId = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_VIRTUAL_CATEGORY_ID")
                    virtualCategoryImage = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_VIRTUAL_CATEGORY_IMAGE")
                    searchQuery = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY")
                    minPrice = data.getLongExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MIN_PRICE", 0L)
                    maxPrice = data.getLongExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MAX_PRICE", 0L)
                    motorbikeBrandId = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_BRAND_ID")
                    motorbikeModelId = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_MODEL_ID")
                    motorbikeYear = data.getIntExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_PRODUCTION_YEAR", 0)
                    fashionType = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE")
                    clothSize = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_CLOTHE_SIZE")
                    shoeSize = data.getFloatExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_SHOE_SIZE", 0F)

                    if (categoryId == Conts.Category.PROPERTY_CATEGORY) {
                        val propertyAdvanceFilter = data.getParcelableExtra<PropertyAdvanceFilter>(
                            "com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity.ARGUMENT_PROPERTY_FILTER"
                        )
                        val intent = Intent(this, PropertyAdListingActivity::class.java)
                        intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", categoryId)
                        intent.putExtra("com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity.ARGUMENT_PROPERTY_FILTER", propertyAdvanceFilter)
                        startActivity(intent)
                        finish()

                    } else{
                        // Resolves the new category for the header, sub-category row and price
                        // filter; the fetch below does not wait for it.
                        loadAdditionalData()
                        page = 0
                        cursor = null
                        fetchAds(
                            categoryId,
                            subCategoryId,
                            searchQuery,
                            minPrice,
                            maxPrice,
                            usedNew,
                            motorbikeBrandId,
                            motorbikeModelId,
                            motorbikeYear,
                            fashionType,
                            clothSize,
                            shoeSize
                        )
                    }
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Order matters: binding first, then the launch extras, because setupListing and the
     * fragment's first page read categoryId, subCategoryId, virtualCategoryId and the filters.
     * userModel is loaded before the first fetch so the session token is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdListingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        fromSearch = intent.getBooleanExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_FROM_SEARCH", false)
        // Observe in-app messages while they have not been shown for this listing yet
        if ((!Conts.doneShowingCategoryListing && !fromSearch) || (!Conts.doneShowingSearchListing && fromSearch)) {
            observeInAppMessages()
        }

        categoryId = intent.getIntExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", -1)
        usedNew = intent.getIntExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_USED_NEW", -1)
        subCategoryId = intent.getIntExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", -1)
        virtualCategoryId = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_VIRTUAL_CATEGORY_ID")
        virtualCategoryImage = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_VIRTUAL_CATEGORY_IMAGE")
        searchQuery = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY")
        minPrice = intent.getLongExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MIN_PRICE", 0L)
        maxPrice = intent.getLongExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MAX_PRICE", 0L)
        motorbikeBrandId = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_BRAND_ID")
        motorbikeModelId = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_MODEL_ID")
        motorbikeYear = intent.getIntExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_MOTORBIKE_PRODUCTION_YEAR", 0)
        fashionType = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE")
        clothSize = intent.getStringExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_CLOTHE_SIZE")
        shoeSize = intent.getFloatExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_SHOE_SIZE", 0F)

        userModel = userRepository.getCurrentUser()

        // The sub-category row appears only for a real category id; a value of 0 or less hides it.
        binding.parentLayout.subcategoriesRecycler.visibility = if (categoryId <= 0) View.GONE else View.VISIBLE
        setupListing()
        binding.parentLayout.filterLayout.setOnClickListener { openFilter() }

        observeCoinTransactions()
    }

    /**
     * Search and filter are hidden while a virtual category is shown; applyCategory can make them
     * visible again later.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_ad_listing_with_category, menu)
        searchMenuItem = menu.findItem(R.id.action_search).also {
            it?.isVisible = TextUtils.isEmpty(virtualCategoryId)
        }
        filterMenuItem = menu.findItem(R.id.action_filter).also {
            it?.isVisible = TextUtils.isEmpty(virtualCategoryId)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Hands the current category, sub category and query to SearchActivity, then closes
            // this listing so it is not left underneath.
            R.id.action_search -> {
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_CATEGORY_MODEL", selectedCategory)
                intent.putExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_SUB_CATEGORY_ID", subCategoryId)
                intent.putExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_SEARCH_QUERY", searchQuery)
                startActivity(intent)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on every resume, so top-ups finished while the user was away are picked up when the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        // call api check transaction status
        syncSelectedCategories()
    }

    /**
     * The flag is set before super so it is already true for any selection callback that follows
     * this touch.
     */
    override fun onUserInteraction() {
        userInteracted = true
        super.onUserInteraction()
    }
}
