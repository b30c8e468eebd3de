/*
 * Shows a paged list of car ads for one category and lets the user narrow it by car type, price
 * range and city. Every filter change resets the paging state (pageIndex and cursor) and then
 * calls loadAds, which sends the request through CarAdListingViewModel. Two LiveData results feed
 * the hosted AdListFragment: one is paged by pageIndex and the other by a server cursor.
 * Sub-screens for ad detail, sign up, city choice and ad insertion report back through
 * onActivityResult with request codes 100 to 120. The screen also shows at most one in-app message
 * per result, sends analytics for list views and favourites, and polls the stored pending coin
 * transactions on every resume.
 */
package com.quatatra.app.mvvm.ui.car

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ListPopupWindow
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarAdListingBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModelKT
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.data.model.CategoriesModel.SubCategoryModel
import com.quatatra.app.data.model.RegionsModel.RegionModel.CityModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.PurchaseCoinStatus
import com.quatatra.app.data.model.car_model.CarType
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewListEvent
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.local.PreferencesRepository
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.CarAlgoliaAd
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.data.model.InAppMessageResponse
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertActivity
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity
import com.quatatra.app.mvvm.ui.filter.FilterActivity
import com.quatatra.app.mvvm.ui.filter.SpacingItemDecoration
import com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.ui.search.SearchActivity
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.InAppMessagePage
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import com.quatatra.app.mvvm.utils.PriceSpinnerAdapter
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.ui.property.listing.SaleRentAdSpinnerAdapter
import com.quatatra.app.mvvm.utils.expandOrCollapse
import com.quatatra.app.receiver.PushBroadcastReceiver
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.fragment.AdListFragment
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LocalRepoCache
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Receives the car type picked in CarTypeBottomSheetFragment through onCarTypeSelected. All filter
 * values live in the fields below and every loadAds call reads them again, so any handler that
 * changes a filter must also reset pageIndex and cursor before it reloads.
 */
class CarAdListingActivity : CarAdListingActivityBase(),
    CarTypeBottomSheetFragment.OnCarTypeSelectedListener {

    /**
     * Runs the ad search, car config, category and transaction requests, and delivers each result
     * as LiveData. These results are observed in setupViews, setupPriceSpinners, observeCategories
     * and observeTransactions.
     */
    private val viewModel: CarAdListingViewModel by viewModels()
    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()

    lateinit var binding: CarAdListingBinding
    lateinit var subCategoryListAdapter: SubCategoryAdapter
    lateinit var userRepository: UserRepository
    lateinit var appPreferences: AppPreferences
    lateinit var firebaseEventTracker: FirebaseEventTracker
    lateinit var deepLinkHandler: DeepLinkHandler
    private var category: CategoryModel? = null
    private var subCategory: SubCategoryModel? = null
    private var adListFragment: AdListFragment? = null
    private var pendingAd: AdModel? = null
    private var currentUser: UserModel? = null
    /**
     * Page counter for algoliaAdsResult. At 0 the next result replaces the list, and at any higher
     * value it is appended. The counter goes up by one after each non-null result.
     */
    private var pageIndex = 0
    /**
     * Stays false until the first touch or key event, so the price spinners ignore the selection
     * callback a Spinner fires by itself when its adapter is first laid out.
     */
    private var userInteracted = false
    private var fromSearch = false
    private var listingTitle: String? = null
    private var searchQuery: String? = null
    private var selectedCity: CityModel? = null
    /**
     * Both price bounds are stored already multiplied by priceMultiplier, and 0 means no bound.
     * When the intent has no price extra, the value starts at -1.
     */
    private var minPrice: Long = 0
    private var maxPrice: Long = 0
    private var carType: String? = null
    private var brandId: String? = null
    private var modelId: String? = null
    private var brandName: String? = null
    private var modelName: String? = null
    private var year = 0
    /**
     * Set by the first loadAds call; until then algoliaAdsResult emissions are ignored.
     */
    private var isListingRequested = false
    /**
     * While true, the price spinners change the filter but do not start a load. It is set when a
     * sub category is chosen and cleared when either ads result arrives.
     */
    private var isLoading = false
    /**
     * Server cursor for listingAdsResult paging. Null means the next result is a first page that
     * replaces the list; any other value is the token for the following page.
     */
    private var cursor: String? = null
    /**
     * Car type chips shown in the horizontal list and passed to the car type sheet;
     * setupSubCategories fills it.
     */
    private val subCategories: MutableList<SubCategoryModel> = mutableListOf()
    /**
     * Plain price numbers, without unit text, for the number pickers in showPriceDialog. Index 0
     * of both lists holds the title text and stands for no bound.
     */
    private val maxPriceValues: MutableList<String> = mutableListOf()
    private val minPriceValues: MutableList<String> = mutableListOf()
    private var categoryId = -1
    private var subCategoryId = -1
    /**
     * -1 means no new/used filter; trackListingView reads 0 as new and 1 as used.
     */
    private var usedNew = -1

    /**
     * Converts between picker numbers and stored prices. Picker value 50 is stored as 50 * 100000
     * = 5,000,000, and a stored 5,000,000 is shown again as 5,000,000 / 100000 = 50.
     */
    private val priceMultiplier = 100000

    /**
     * Reads every filter from the intent before setupViews, because setupViews builds the chips,
     * header and adapters from those fields. userRepository and appPreferences are lateinit and
     * are read here, so they must already hold values when this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarAdListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        fromSearch = intent.getBooleanExtra("from_search", false)
        // && binds tighter than ||, so messages are observed on a search listing whose message has
        // not been shown yet, or on a category listing whose message has not been shown yet.
        if (fromSearch && !Conts.doneShowingSearchListing || !fromSearch && !Conts.doneShowingCategoryListing) {
            observeInAppMessages()
        }
        firebaseEventTracker = FirebaseEventTracker(this)
        listingTitle = intent.getStringExtra("title")
        usedNew = intent.getIntExtra("car_used_new", -1)
        categoryId = intent.getIntExtra("car_category_id", -1)
        subCategoryId = intent.getIntExtra("car_sub_category_id", -1)
        // With no sub category extra, the id falls back to 36. For 36, a missing car type becomes
        // the private car value, so the first load and the chip selection both start from that
        // type.
        if (subCategoryId == -1) {
            subCategoryId = 36
        }
        carType = intent.getStringExtra("selected_car_type")
        if (subCategoryId == 36) {
            carType = carType ?: CarType.PRIVATE_CAR.value
        }
        searchQuery = intent.getStringExtra("selected_search_query")
        // Missing price and year extras are read as -1, not 0. They go to loadAds unchanged until
        // a filter handler resets them to 0.
        minPrice = intent.getLongExtra("selected_car_min_price", -1)
        maxPrice = intent.getLongExtra("selected_car_max_price", -1)
        brandId = intent.getStringExtra("selected_car_brand_id")
        modelId = intent.getStringExtra("selected_car_model_id")
        brandName = intent.getStringExtra("selected_car_brand_name")
        modelName = intent.getStringExtra("selected_car_model_name")
        year = intent.getIntExtra("selected_car_production_year", -1)
        // The user and city are read once here. The user is read again only in onActivityResult,
        // and selectedCity goes into every CarAlgoliaAd that loadAds builds.
        currentUser = userRepository.getCurrentUser()
        selectedCity = appPreferences.getCityModel()
        setupViews()

        // The filter showcase is offered only on category listings, and showShowcaseIfNeeded
        // clears its preference flag so it appears once.
        if (!fromSearch) {
            showShowcaseIfNeeded()
        }
        // Transaction observers are registered here, before checkPendingTransactions in onResume
        // starts the requests.
        observeTransactions()
    }

    /**
     * Dispatches on the request codes this screen uses: 100 ad detail, 101 sign up before a
     * favourite, 102 city choice, 119 sign up or registration before selling, and 120 ad
     * insertion. Any other code goes to the base class.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        when (requestCode) {
            100 -> {
                if (resultCode == RESULT_OK) {
                    if (intent != null) {
                        val ad = intent.getParcelableExtra<AdModel>(
                            "com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD",
                        )
                        if (ad != null) {
                            // An ad that the detail screen returns with RESULT_OK is removed from
                            // the list shown here.
                            adListFragment!!.removeAd(ad)
                        }
                    }
                } else if (resultCode == 200) {
                    setResult(200)
                    finish()
                }
            }

            // Runs for any result code. If sign up produced a user, the ad that was long-pressed
            // while signed out is toggled as favourite. Once the toggle returns the updated ad,
            // that ad is removed from the list and logged.
            101 -> {
                currentUser = userRepository.getCurrentUser()
                if (currentUser != null && pendingAd != null) {
                    dataCache.toggleFavourite(pendingAd!!)
                        .observe(this) { ad: AdModel? ->
                            if (ad != null) {
                                adListFragment!!.removeAd(ad)
                                updateAdAnalytics(ad)
                            }
                        }
                }
            }

            102 -> if (resultCode == RESULT_OK) {
                if (intent != null) {
                    val preferenceCity =
                        PreferencesRepository.getInstance().selectedCity
                    val city = intent.getParcelableExtra<CityModel>(
                        "com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SELECTED_CITY",
                    )
                    // The early return skips the reload only when a city was already saved in
                    // preferences and the returned city equals the current one. With no saved
                    // city, choosing the same city still reloads.
                    if (preferenceCity != null && city == selectedCity) {
                        return
                    }
                    selectedCity = city
                    updateHeaderTexts()
                    // A new city restarts both paging modes from the first page.
                    pageIndex = 0
                    cursor = null
                    loadAds(
                        categoryId,
                        subCategoryId,
                        searchQuery,
                        minPrice,
                        maxPrice,
                        brandId,
                        modelId,
                        year,
                        usedNew,
                        carType,
                    )
                }
            }

            // After a successful sign up or registration the insert screen opens, and its result
            // comes back as 120.
            119 -> if (resultCode == RESULT_OK) {
                startActivityForResult(
                    Intent(this, CarAdInsertActivity::class.java).putExtra("from", true),
                    120,
                )
            }

            // The insert screen may have changed the user, so the user is read again. The list is
            // not reloaded.
            120 -> {
                currentUser = userRepository.getCurrentUser()
            }

            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The sell button is disabled on click to block repeated taps, and it is enabled again
     * whenever this screen returns to the front. Pending coin transactions are checked on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        binding.sellView.isEnabled = true
        checkPendingTransactions()
    }

    /**
     * The flag is set before super, so it is already true when any callback caused by this
     * interaction runs.
     */
    override fun onUserInteraction() {
        userInteracted = true
        super.onUserInteraction()
    }

    /**
     * Called by the car type sheet, possibly with null. The label text changes only for a non-null
     * choice, but the other filters are reset either way: used/new flag, price range and label,
     * brand, model, year and paging. The price layout is hidden for the accessories slug.
     * isLoading is set so the price spinners do not start a second load before the results arrive.
     */
    override fun onCarTypeSelected(subCategoryModel: SubCategoryModel?) {
        if (subCategoryModel != null) {
            // When isEnglishLanguage is true, the label uses nameMmUnicode for the default
            // typeface and name for any other typeface. When it is false, the label uses enName.
            if (appPreferences.isEnglishLanguage) {
                if (appPreferences.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    binding.parentLayout.textViewCarType.text =
                        subCategoryModel.nameMmUnicode
                } else {
                    binding.parentLayout.textViewCarType.text =
                        subCategoryModel.name
                }
            } else {
                binding.parentLayout.textViewCarType.text =
                    subCategoryModel.enName
            }
        }
        subCategory = subCategoryModel
        // A null choice gives subCategoryId -1 and carType null.
        subCategoryId = subCategoryModel?.subCategoryId ?: -1
        val layPriceSpinner = binding.parentLayout.priceLayout
        layPriceSpinner.visibility =
            if (subCategory != null && CarType.ACCESSORIES.value == subCategory!!.slug
            ) View.GONE else View.VISIBLE
        usedNew = -1
        isLoading = true
        binding.parentLayout.textViewCarPriceLabel.text = getString(R.string.label_car_price)
        minPrice = 0
        maxPrice = 0
        pageIndex = 0
        cursor = null
        brandId = null
        modelId = null
        year = 0
        // Ads are reloaded on every selection, so the reset fields above take effect.
        carType = subCategoryModel?.slug
        loadAds(
            categoryId,
            subCategoryId,
            searchQuery,
            minPrice,
            maxPrice,
            brandId,
            modelId,
            year,
            usedNew,
            carType,
        )
    }

    /**
     * Builds the three ad type spinner labels in a fixed order: label_new_ad_spinner at position
     * 0, label_old_ad_spinner at 1 and label_all_ad_spinner at 2.
     */
    private val adTypeLabels: List<CharSequence>
        get() {
            val usedNewList: MutableList<CharSequence> =
                ArrayList()
            val allAds =
                getString(R.string.label_new_ad_spinner)
            usedNewList.add(allAds)
            val usedAds =
                getString(R.string.label_old_ad_spinner)
            usedNewList.add(usedAds)
            val newAds =
                getString(R.string.label_all_ad_spinner)
            usedNewList.add(newAds)
            return usedNewList
        }

    // session_id, in_app_msg_id, action
    // session_id, in_app_msg_id, action, btn1_slug
    private fun showInAppMessage(inAppMessage: InAppMessage) {
        // Builds the dialog through InAppMessageSingleton with the app typeface, which must not be
        // null here, and with a flag for whether the TYPEFACE_ZAWGYI preference is set. Each
        // report sent to the backend carries the session token, the message id and an action. The
        // OK report also carries the first button's slug.
        val buttons = inAppMessage.buttons
        val dialogInAppMessage =
            InAppMessageSingleton.INSTANCE.getInAppMessage(
                this,
                getAppTypeface()!!,
                appPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI,
                inAppMessage,
                amplitudeEventTracker,
            )
        // Once this flag is set, onCreate no longer observes messages for this listing type for as
        // long as the flag keeps its value.
        if (fromSearch) {
            Conts.doneShowingSearchListing = true
        } else {
            Conts.doneShowingCategoryListing = true
        }

        // send event to backend
        if (currentUser?.sessionToken != null) {
            // A VIEW action is sent only when the user has a session token; signed-out users see
            // the dialog with nothing reported.
            inAppMessageViewModel.performAction(
                currentUser?.sessionToken!!,
                inAppMessage.id,
                InAppMessageAction.VIEW.action,
            )
        }
        // OK reports CLOSE with the first button's slug, then opens that button's link. A valid
        // URL opens in the web view; any other non-null link goes to the deep link handler.
        dialogInAppMessage.clickOkLiveData.observe(this) { okClicked: Boolean ->
            if (okClicked) {
                // send event to backend
                if (currentUser?.sessionToken != null && buttons != null && buttons.isNotEmpty()
                ) {
                    // Both the report and the link need a session token and at least one button,
                    // so tapping OK without a token opens nothing. buttons[0].slug must not be
                    // null here.
                    inAppMessageViewModel.performActionWithButton(
                        currentUser?.sessionToken!!,
                        inAppMessage.id,
                        InAppMessageAction.CLOSE.action,
                        buttons[0].slug!!,
                    )
                    // URLUtil.isValidUrl returns false for null. A null link therefore falls
                    // through both branches and nothing opens.
                    val deepLink = buttons[0].link
                    if (URLUtil.isValidUrl(deepLink)) {
                        WebLinkEndPoint.loadWebView(this, deepLink)
                    } else if (deepLink != null) {
                        deepLinkHandler.openLink(this, deepLink)
                    }
                }
            }
        }
        // Dismissing sends CLOSE without a button slug, again only when a session token exists.
        dialogInAppMessage.clickDismissLiveData.observe(this) { dismissClicked: Boolean ->
            if (dismissClicked) {
                // send event to backend
                if (currentUser?.sessionToken != null) {
                    inAppMessageViewModel.performAction(
                        currentUser?.sessionToken!!,
                        inAppMessage.id,
                        InAppMessageAction.CLOSE.action,
                    )
                }
            }
        }
    }

    /**
     * Opens a bottom sheet with two number pickers backed by minPriceValues and maxPriceValues.
     * Picker changes write minPrice and maxPrice at once, so closing the sheet with the close icon
     * keeps those values without a reload. Only the show result button rebuilds the price label
     * and reloads from the first page.
     */
    private fun showPriceDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_car_price)
        val numberPickerMin =
            bottomSheetDialog.findViewById<NumberPicker>(R.id.min_price_number_picker)!!
        val numberPickerMax =
            bottomSheetDialog.findViewById<NumberPicker>(R.id.max_price_number_picker)!!
        val btnShowResult = bottomSheetDialog.findViewById<AppCompatButton>(R.id.btn_show_result)!!
        val imageViewClose = bottomSheetDialog.findViewById<AppCompatImageView>(R.id.imageViewClose)!!
        val textViewTitle = bottomSheetDialog.findViewById<TextView>(R.id.textViewTitle)!!
        val tvMinPrice = bottomSheetDialog.findViewById<TextView>(R.id.textView_min_price)!!
        val tvMxPrice = bottomSheetDialog.findViewById<TextView>(R.id.textView_max_price)!!

        textViewTitle.setTypeface(getAppTypeface())
        tvMxPrice.setTypeface(getAppTypeface())
        tvMinPrice.setTypeface(getAppTypeface())
        btnShowResult.setTypeface(getAppTypeface())
        // Both pickers span index 0 to size - 1. If no price filters have arrived yet, the only
        // entry is the title at 0.
        numberPickerMin.displayedValues = minPriceValues.toTypedArray()
        numberPickerMax.displayedValues = maxPriceValues.toTypedArray()
        numberPickerMin.minValue = 0
        numberPickerMin.maxValue = minPriceValues.size - 1
        numberPickerMax.minValue = 0
        numberPickerMax.maxValue = maxPriceValues.size - 1
        // The stored price is divided back to its picker text to find the index. For example,
        // 5,000,000 / 100000 gives "50".
        if (minPrice > 0) {
            numberPickerMin.value =
                minPriceValues.indexOf((minPrice / priceMultiplier).toString())
        }
        if (maxPrice > 0) {
            numberPickerMax.value =
                minPriceValues.indexOf((maxPrice / priceMultiplier).toString())
        }
        // Index 0 is the title and sets no lower bound. If the new lower bound is above the
        // current upper bound, the upper bound is cleared. Example: with max 3,000,000 and min
        // picked as 50, minPrice becomes 5,000,000, so the max picker drops to 0 and maxPrice
        // becomes 0.
        numberPickerMin.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            minPrice = (if (numberPickerMin.value > 0) minPriceValues.get(numberPickerMin.value).toLong() * priceMultiplier else 0).toLong()
            if (minPrice != 0L && maxPrice < minPrice) {
                numberPickerMax.value = 0
                maxPrice = 0
            }
        }
        // Mirror of the min listener: a nonzero upper bound below the lower bound clears the lower
        // bound and resets its picker to 0.
        numberPickerMax.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            maxPrice = (if (numberPickerMax.value > 0) maxPriceValues.get(numberPickerMax.value)
                .toLong() * priceMultiplier else 0).toLong()
            if (maxPrice != 0L && maxPrice < minPrice) {
                numberPickerMin.value = 0
                minPrice = 0
            }
        }
        btnShowResult.setOnClickListener { v: View? ->
            bottomSheetDialog.dismiss()
            var priceText = getString(R.string.label_car_price)
            // The label format depends on which bounds are set. It shows the picker numbers (price
            // / 100000), not the stored prices.
            if (minPrice > 0 && maxPrice > 0) {
                priceText = getString(
                    R.string.label_selected_car_price,
                    (minPrice / priceMultiplier).toString(),
                    (maxPrice / priceMultiplier).toString(),
                )
            } else if (minPrice > 0) {
                priceText = getString(
                    R.string.label_selected_car_min_price,
                    (minPrice / priceMultiplier).toString(),
                )
            } else if (maxPrice > 0) {
                priceText = getString(
                    R.string.label_selected_car_max_price,
                    (maxPrice / priceMultiplier).toString(),
                )
            }
            binding.parentLayout.textViewCarPriceLabel.text = priceText
            binding.parentLayout.imageViewDropDown.visibility = View.GONE
            binding.parentLayout.imageViewReset.visibility = View.VISIBLE
            binding.parentLayout.textViewCarPriceLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_white,
                ),
            )
            binding.parentLayout.priceLayout.setBackgroundResource(
                R.drawable.background_property_category_chip_green,
            )
            // Paging restarts so the filtered result replaces the list instead of being appended.
            pageIndex = 0
            cursor = null
            // An upper bound below the lower one is dropped before loading. This also covers
            // maxPrice 0 with a lower bound set, which simply leaves it at 0.
            if (maxPrice < minPrice) {
                maxPrice = 0
            }
            loadAds(
                categoryId,
                subCategoryId,
                searchQuery,
                minPrice,
                maxPrice,
                brandId,
                modelId,
                year,
                usedNew,
                carType,
            )
        }
        imageViewClose.setOnClickListener { v: View? -> bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }

    /**
     * Shows the filter button highlight once, because the preference is cleared before the view is
     * shown.
     */
    private fun showShowcaseIfNeeded() {
        if (appPreferences.getFilterShowCase()) {
            appPreferences.setFilterShowCase(false)
            MaterialShowcaseView
                .Builder(this)
                .setTarget(binding.parentLayout.layoutFilter)
                .setDismissOnTouch(true)
                .setTitleText(getString(R.string.action_filter))
                .setContentText(
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getAppTypeface(),
                        getString(R.string.label_show_case_text),
                    ),
                )
                .show()
        }
    }

    /**
     * Sends the favourite event to both trackers for a non-null ad. The category and sub category
     * whose ids match the ad are looked up in the LocalRepoCache categories. They are kept in
     * one-element arrays so the subscribe lambda can write to them, and their slugs are read when
     * the events are built.
     */
    private fun updateAdAnalytics(ad: AdModel?) {
        if (ad != null) {
            // update amplitude log
            val category = arrayOfNulls<CategoryModel>(1)
            val subCategory = arrayOfNulls<SubCategoryModel>(1)
            val categoriesSource = LocalRepoCache.getInstance(this).categories
            categoriesSource?.subscribe { categoryModels: Array<CategoryModel?> ->
                for (localCategory in categoryModels) {
                    for (localSubCategory in localCategory!!.subCategoryModels) {
                        if (localSubCategory.getSubCategoryId() == ad.subCategory) {
                            subCategory[0] = localSubCategory
                        }
                    }
                    if (localCategory.categoryId == ad.category) {
                        category[0] = localCategory
                    }
                }
            }
            // The ad type is "used" for preloved ads and "new" otherwise. The city is the user's
            // city id as text, or null when there is no user or no city.
            val newUsedAd = if (ad.isPreloved) "used" else "new"
            val cityIdValue =
                if (currentUser?.cityId != null) currentUser?.cityId.toString() else null
            val categoryValue = ad.category.toString()
            val subCategoryValue = ad.subCategory.toString()
            amplitudeEventTracker.trackDealFavouriteEvent(
                DealFavouriteAndCommentEvent(
                    "regular_install",
                    newUsedAd,
                    cityIdValue,
                    categoryValue,
                    subCategoryValue,
                    ad.objectId,
                    ad.car?.type,
                    ad.fashion?.itemType,
                    Utils.formatPrice(ad.price),
                    category[0]?.slug,
                    subCategory[0]?.slug,
                    currentUser?.id,
                    ad.property?.type,
                    ad.property?.sellerType,
                ),
            )
            firebaseEventTracker.dealFavouriteEvent(
                ad.category.toString(),
                if (ad.isPreloved) "used" else "new",
                if (currentUser?.cityId != null) currentUser?.cityId.toString() else null,
                category[0]?.slug,
                subCategory[0]?.slug,
                ad.objectId,
                ad.car?.type,
                ad.fashion?.itemType,
            )
        }
    }

    /**
     * Reads the stored pending ids from appPreferences.getCategoriesList. Exactly one id uses the
     * single check and two or more use the batch call; a null or empty list does nothing. Results
     * arrive at the observers set up in observeTransactions.
     */
    private fun checkPendingTransactions() {
        val transactions: List<String>? =
            appPreferences.getCategoriesList()
        if (!transactions.isNullOrEmpty() && transactions.size == 1) {
            // call check transaction by transactionId api if list size is 1
            viewModel.checkTransactionStatus(transactions[0])
        } else if (!transactions.isNullOrEmpty()) {
            viewModel.checkTransactionStatuses(transactions)
        }
    }

    /**
     * Every reload goes through here. The parameters come from fields at each call site, while
     * selectedCity, cursor and the session token are read from fields directly. The view event is
     * tracked before the request, and isListingRequested is set so that algoliaAdsResult results
     * are accepted.
     */
    private fun loadAds(
        categoryId: Int,
        subCategoryId: Int,
        searchQuery: String?,
        minPrice: Long,
        maxPrice: Long,
        brandId: String?,
        modelId: String?,
        year: Int,
        usedNew: Int,
        carType: String?,
    ) {
        trackListingView()
        isListingRequested = true
        // The cursor picks the page the request asks for, and callers set it to null to start
        // over. compositeDisposable is handed to the view model together with the request.
        viewModel.searchListingAds(
            CarAlgoliaAd(
                categoryId,
                subCategoryId,
                searchQuery,
                selectedCity,
                minPrice,
                maxPrice,
                brandId,
                modelId,
                year,
                usedNew,
                carType,
            ),
            currentUser?.sessionToken,
            cursor,
            compositeDisposable,
        )
    }

    /**
     * Builds the list view event from the current fields. Prices are sent as stored, already
     * multiplied, and only when they are above 0.
     */
    private fun trackListingView() {
        val userCity =
            if (currentUser?.cityId != null) currentUser?.cityId.toString() else null
        var userAdType: String? = null
        var userCarType: String? = null
        // usedNew 0 maps to "new" and 1 maps to "used"; -1 sends no ad type.
        if (usedNew == 0) {
            userAdType = "new"
        } else if (usedNew == 1) {
            userAdType = "used"
        }
        // A private or commercial car type replaces the ad type. For example, usedNew 1 with the
        // private car value sends car type "private" and ad type null. Any other car type keeps
        // the ad type and sends no car type.
        if (carType != null) {
            if (CarType.COMMERCIAL_CAR.value == carType) {
                userCarType = "commercial"
                userAdType = null
            } else if (CarType.PRIVATE_CAR.value == carType) {
                userCarType = "private"
                userAdType = null
            }
        }
        amplitudeEventTracker.trackAdViewListEvent(
            AdViewListEvent(
                "regular_install",
                userAdType,
                userCity,
                category?.categoryId?.toString(),
                subCategory?.subCategoryId?.toString(),
                searchQuery,
                userCarType,
                null,
                category?.slug,
                subCategory?.slug,
                null,
                if (minPrice > 0) minPrice.toString() else null,
                if (maxPrice > 0) maxPrice.toString() else null,
                null,
            ),
        )
        firebaseEventTracker.adViewItemListEvent(userAdType, userCity, category?.slug, subCategory?.slug, null, category?.categoryId?.toString(), userCarType, null)
    }

    /**
     * Sets up the min and max price spinners. Each spinner list and each picker list starts with
     * its title at index 0. The car config result then appends one entry per price filter to all
     * four lists.
     */
    private fun setupPriceSpinners() {
        val minValues: MutableList<String?> = mutableListOf()
        val maxValues: MutableList<String?> = mutableListOf()
        val minTitle = getString(R.string.label_car_min_price)
        minValues.add(0, minTitle)
        val maxTitle = getString(R.string.label_car_max_price)
        maxValues.add(0, maxTitle)
        minPriceValues.add(0, minTitle)
        maxPriceValues.add(0, maxTitle)
        // Price entries are appended when the car config arrives. This happens after the lists
        // above exist and may happen after the adapters are set, which are then told of them.
        viewModel.carConfigResult.observe(this) { result ->
            val carConfig = result.data
            when (result.status) {
                // Each price is added as plain text to the picker lists, and as text plus the laks
                // string to the spinner lists, so index i stands for the same price in all four.
                // Success is logged only when the config has at least one price filter.
                Status.SUCCESS -> if (carConfig != null && carConfig.data != null) {
                    val priceFilters = carConfig.data.priceFilters
                    if (priceFilters != null && priceFilters.isNotEmpty()) {
                        for (priceFilter in priceFilters) {
                            minPriceValues.add(priceFilter.price.toString())
                            maxPriceValues.add(priceFilter.price.toString())
                            minValues.add(
                                priceFilter.price.toString() + " " + getString(R.string.laks),
                            )
                            maxValues.add(
                                priceFilter.price.toString() + " " + getString(R.string.laks),
                            )
                        }
                        (binding.parentLayout.spinnerMinPrice.adapter as PriceSpinnerAdapter).notifyDataSetChanged()
                        (binding.parentLayout.spinnerMaxPrice.adapter as PriceSpinnerAdapter).notifyDataSetChanged()
                        // log car config success
                        amplitudeEventTracker.trackAPIResponse("GET /car/config", "success", "200", "200", "success")
                    }
                }

                // Failures are only logged, so the spinners and pickers keep just their title
                // entries.
                Status.ERROR -> {
                    val error = result.error
                    if (error != null) {
                        val listingErrorResult = ErrorResult.error(error)
                        /* Log: GET /car/config Failure
                         * Fail cases: httpResponseCode, errorCode, errorMessage
                         */
                        amplitudeEventTracker.trackAPIResponse("GET /car/config", "fail", listingErrorResult.httpResponseCode, listingErrorResult.status?.toString(), listingErrorResult.message)
                    }
                }

                else -> {}
            }
        }
        // The adapters receive minValues and maxValues; the config observer calls
        // notifyDataSetChanged on them after appending entries.
        binding.parentLayout.spinnerMinPrice.adapter =
            PriceSpinnerAdapter(
                this@CarAdListingActivity,
                R.layout.support_simple_spinner_dropdown_item,
                minValues,
                getAppTypeface(),
            )
        binding.parentLayout.spinnerMaxPrice.adapter =
            PriceSpinnerAdapter(
                this@CarAdListingActivity,
                R.layout.support_simple_spinner_dropdown_item,
                maxValues,
                getAppTypeface(),
            )
        binding.parentLayout.spinnerMinPrice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                i: Int,
                l: Long,
            ) {
                // Only user-caused selections change the filter. Position 0 is the title and
                // clears the lower bound.
                if (userInteracted) {
                    if (i == 0) {
                        minPrice = 0
                    } else {
                        // The price is the digits of the entry text times priceMultiplier. For an
                        // entry built from price 50, with a unit string that holds no digits, this
                        // gives 5,000,000.
                        minPrice = adapterView.getItemAtPosition(i).toString().replace("[^0-9]".toRegex(), "")
                            .toLong() * priceMultiplier
                        // A lower bound at or above the upper bound resets the max spinner to its
                        // title. This includes an unset upper bound of 0, so picking any minimum
                        // also selects the max title.
                        if (minPrice >= maxPrice) {
                            binding.parentLayout.spinnerMaxPrice.setSelection(0)
                        }
                    }
                    pageIndex = 0
                    cursor = null
                    // Loading is skipped while isLoading is set, but the paging reset above still
                    // applies, so the next load starts from the first page.
                    if (!isLoading) {
                        loadAds(
                            categoryId,
                            subCategoryId,
                            searchQuery,
                            minPrice,
                            maxPrice,
                            brandId,
                            modelId,
                            year,
                            usedNew,
                            carType,
                        )
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        binding.parentLayout.spinnerMaxPrice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                i: Int,
                l: Long,
            ) {
                // Mirror of the min listener: position 0 clears the upper bound, and an upper
                // bound at or below the lower bound resets the min spinner to its title.
                if (userInteracted) {
                    if (i == 0) {
                        maxPrice = 0
                    } else {
                        maxPrice = adapterView.getItemAtPosition(i).toString().replace("[^0-9]".toRegex(), "")
                            .toLong() * priceMultiplier
                        if (minPrice >= maxPrice) {
                            binding.parentLayout.spinnerMinPrice.setSelection(0)
                        }
                    }
                    pageIndex = 0
                    cursor = null
                    if (!isLoading) {
                        loadAds(
                            categoryId,
                            subCategoryId,
                            searchQuery,
                            minPrice,
                            maxPrice,
                            brandId,
                            modelId,
                            year,
                            usedNew,
                            carType,
                        )
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Reflection into Spinner's private mPopup field caps each dropdown at 700 pixels high. On
        // any of the caught failures, the popups keep their default height.
        try {
            val popup = Spinner::class.java.getDeclaredField("mPopup")
            popup.setAccessible(true)

            // Get private mPopup member variable and try cast to ListPopupWindow
            val searchPopupWindow = popup[binding.parentLayout.spinnerMaxPrice] as ListPopupWindow
            val soldPopupWindow = popup[binding.parentLayout.spinnerMinPrice] as ListPopupWindow

            // Set popupWindow height to 700px
            searchPopupWindow.height = 700
            soldPopupWindow.height = 700
        } catch (_: NoClassDefFoundError) {
            // silently fail...
            // Can not get mPopup, so can not change popup height

        } catch (_: ClassCastException) {
            // silently fail...
            // Get private mPopup member variable but can not cast to ListPopupWindow
        } catch (_: NoSuchFieldException) {
            // silently fail...
            // Can not get mPopup, so can not change popup height
        } catch (_: IllegalAccessException) {
            // silently fail...
            // Can not get mPopup, so can not change popup height
        }
    }

    /**
     * Wires all views once, from onCreate. adListFragment is created and added before the click
     * handlers and result observers that dereference it with !!, and setupPriceSpinners runs
     * before the ad result observers are registered.
     */
    private fun setupViews() {
        val adIdAdapter =
            SaleRentAdSpinnerAdapter(
                this@CarAdListingActivity,
                R.layout.support_simple_spinner_dropdown_item,
                adTypeLabels,
                getAppTypeface(),
            )
        adIdAdapter.setDropDownViewResource(R.layout.item_spinner)
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        binding.parentLayout.subcategoriesRecyclerView.layoutManager = layoutManager
        binding.parentLayout.subcategoriesRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.parentLayout.subcategoriesRecyclerView.setHasFixedSize(true)
        binding.parentLayout.subcategoriesRecyclerView.adapter = subCategoryListAdapter
        // Scrolling the chips forward collapses the filter label, and scrolling back expands it;
        // dx 0 leaves it as it is.
        binding.parentLayout.subcategoriesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx > 0) {
                    expandOrCollapse(binding.parentLayout.tvFilter, false)
                } else if (dx < 0) {
                    expandOrCollapse(binding.parentLayout.tvFilter, true)
                }
            }
        })
        // Chips are built only for a positive category id, and only once the categories arrive.
        // Otherwise the chip list is set empty.
        if (categoryId > 0) {
            observeCategories()
        } else {
            subCategoryListAdapter.setData(
                ArrayList<SubCategoryModel>(),
                null,
            )
        }
        adListFragment = AdListFragment.newInstance("Category Listing", fromSearch)
        if (adListFragment != null) {
            addAdListFragment()
        }
        // Selling needs a signed-in user with phone, region and city, and such a user goes
        // straight to the insert screen (120). A user missing any of these goes to registration
        // with the username, and no user goes to sign up. Both of those return as 119, which then
        // opens the insert screen.
        binding.sellView.setOnClickListener { v: View? ->
            binding.sellView.isEnabled = false
            if (currentUser != null) {
                if (currentUser?.phone != null && currentUser?.regionId != null && currentUser?.cityId != null) {
                    intent = Intent(
                        this,
                        CarAdInsertActivity::class.java,
                    )
                    intent.putExtra("from", true)
                    startActivityForResult(intent, 120)
                } else {
                    val intent = Intent(
                        this,
                        RegisterWithFacebookActivity::class.java,
                    )
                    intent.putExtra("facebook account name", currentUser?.username)
                    intent.putExtra("already exist account", true)
                    startActivityForResult(intent, 119)
                }
            } else {
                startActivityForResult(
                    Intent(this, SignUpActivity::class.java),
                    119,
                )
            }
        }
        // Smoothly scrolls the fragment's list back to position 0.
        binding.scrollUpButton.setOnClickListener { view: View? ->
            if (adListFragment != null) {
                adListFragment!!.linearLayoutManager.smoothScrollToPosition(
                    adListFragment!!.mRecyclerView,
                    RecyclerView.State(),
                    0,
                )
            }
        }
        // Handles chip taps as a toggle. Tapping the chip whose slug matches the current sub
        // category clears the choice, and any other chip selects itself. A cleared choice gives
        // subCategoryId -1 and carType null. All other filters and paging are reset, and the list
        // reloads.
        subCategoryListAdapter.selectedSubCategoryLiveDataValue.observe(
            this,
        ) { subCategoryModel: SubCategoryModel? ->
            subCategory = if (subCategory?.slug != subCategoryModel?.slug) subCategoryModel else null
            // isLoading follows the emitted chip, not the toggled result, so it is true even when
            // the tap cleared the selection.
            isLoading = subCategoryModel != null
            subCategoryId = subCategory?.subCategoryId ?: -1
            carType = subCategory?.slug
            usedNew = -1
            // The accessories slug hides layoutFilterPrice; any other slug, or null, shows it.
            binding.parentLayout.layoutFilterPrice.visibility =
                if (subCategory != null && CarType.ACCESSORIES.value == subCategory!!.slug
                ) View.GONE else View.VISIBLE
            minPrice = 0
            maxPrice = 0
            pageIndex = 0
            cursor = null
            brandId = null
            modelId = null
            year = 0
            loadAds(
                categoryId,
                subCategoryId,
                searchQuery,
                minPrice,
                maxPrice,
                brandId,
                modelId,
                year,
                usedNew,
                carType,
            )
        }
        // Passes every current filter to the filter screen and then finishes this screen, so no
        // result comes back here.
        binding.parentLayout.layoutFilter.setOnClickListener { v: View? ->
            val intent = Intent(this, FilterActivity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CATEGORY",
                category,
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_SUB_CATEGORY",
                subCategory,
            )
            intent.putExtra("selected_car_type", carType)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CAR_BRAND_ID",
                brandId,
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CAR_MODEL_ID",
                modelId,
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CAR_YEAR",
                year,
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MIN_PRICE",
                minPrice,
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_MAX_PRICE",
                maxPrice,
            )
            intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SEARCH_QUERY", searchQuery)
            startActivity(intent)
            finish()
        }
        // Opens search with the current category, car type, sub category id and query (as the
        // title), then closes this screen.
        binding.searchImage.setOnClickListener { view: View? ->
            val intent = Intent(
                this,
                SearchActivity::class.java,
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_CATEGORY_MODEL",
                category,
            )
            intent.putExtra("selected_car_type", carType)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_SUB_CATEGORY_ID",
                subCategoryId,
            )
            intent.putExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_TITLE", searchQuery)
            startActivity(intent)
            finish()
        }
        // The city choice comes back as request 102 and is handled in onActivityResult.
        binding.selectedCityLayout.setOnClickListener { view: View? ->
            val intent = Intent(
                this,
                ChooseCityActivity::class.java,
            )
            intent.putExtra("com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SHOW_ALL_CITIES", true)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SELECTED_CITY",
                selectedCity,
            )
            startActivityForResult(intent, 102)
        }
        setupPriceSpinners()
        // Result of the request paged by pageIndex. The first page replaces the list, later pages
        // are appended, and the counter advances after each non-null result. A null result resets
        // the fragment's load state. isLoading is cleared on every emission.
        viewModel.algoliaAdsResult.observe(this) { listingAdsModel ->
            isLoading = false
            if (isListingRequested) {
                if (listingAdsModel != null) {
                    if (pageIndex == 0) {
                        adListFragment!!.replaceAds(listingAdsModel.hits)
                    } else {
                        adListFragment!!.setAds(listingAdsModel.hits)
                    }
                    pageIndex++
                } else {
                    adListFragment!!.resetLoadState()
                }
            }
        }
        // Result paged by the server cursor. On a 200 body status with data, a null cursor means a
        // first page, which replaces the list (an empty list if ads are null); the returned cursor
        // is then kept. Otherwise the ads are appended and the cursor moves on. A non-200 status
        // or missing data resets the load state.
        viewModel.listingAdsResult.observe(this) { result ->
            isLoading = false
            when (result.status) {
                Status.SUCCESS -> {
                    val listingAds = result.data
                    if (listingAds != null && listingAds.status == 200 && listingAds.data != null) {
                        if (cursor == null) {
                            if (listingAds.data?.ads != null) {
                                adListFragment!!.replaceAds(listingAds.data?.ads)
                            } else {
                                adListFragment!!.replaceAds(emptyList())
                            }
                            cursor = listingAds.data?.cursor
                        } else {
                            cursor = listingAds.data?.cursor
                            adListFragment!!.setAds(listingAds.data?.ads)
                            // When an appended page comes back without a next cursor, an empty
                            // list is appended as well.
                            if (cursor == null) {
                                adListFragment!!.setAds(emptyList())
                            }
                        }
                    } else {
                        adListFragment!!.resetLoadState()
                    }
                }

                // Errors are logged, and the load state is reset, only when the resource carries
                // an error object.
                Status.ERROR -> {
                    val error = result.error
                    if (error != null) {
                        val listingErrorResult = ErrorResult.error(error)
                        /* Log: POST /ads/v2/ads Failure
                         * Fail cases: httpResponseCode, errorCode, errorMessage
                         */
                        amplitudeEventTracker.trackAPIResponse("POST /ads/v2/ads", "fail", listingErrorResult.httpResponseCode, listingErrorResult.status?.toString(), listingErrorResult.message)
                        adListFragment!!.resetLoadState()
                    }
                }

                else -> {}
            }
        }
        // The car type chip opens the sheet, the price chip opens the picker dialog, and the reset
        // icon clears the price filter.
        binding.parentLayout.carTypeLayout.setOnClickListener { v: View? ->
            showCarTypeSheet()
        }
        binding.parentLayout.priceLayout.setOnClickListener { v: View? ->
            showPriceDialog()
        }
        binding.parentLayout.imageViewReset.setOnClickListener { v: View? ->
            resetPriceFilter()
        }
    }

    /**
     * The sheet receives the chip list, the current choice and this screen as listener; the pick
     * comes back through onCarTypeSelected.
     */
    private fun showCarTypeSheet() {
        val fragment = CarTypeBottomSheetFragment(
            subCategories,
            getAppTypeface(),
            this,
            subCategory,
            appPreferences,
        )
        fragment.show(
            supportFragmentManager,
            CarAdListingActivity::class.java.getName(),
        )
    }

    /**
     * Finds the category whose id equals categoryId and builds the chips from it. With no match,
     * category keeps its earlier value and setupSubCategories receives that. A null or empty array
     * does nothing, and an error builds the header with no chips.
     */
    private fun observeCategories() {
        viewModel.categoriesResult.observe(this) { categoriesResponse ->
            when (categoriesResponse.status) {
                Status.SUCCESS -> {
                    val categories = categoriesResponse.data as Array<CategoryModel?>?
                    if (categories != null && categories.isNotEmpty()) {
                        for (model in categories) {
                            if (model!!.categoryId == categoryId) {
                                category = model
                                break
                            }
                        }
                        setupSubCategories(category)
                        amplitudeEventTracker.trackAPIResponse("GET /block/users/{userId}", "success", "200", "200", "success")
                    }
                }

                Status.ERROR -> {
                    setupSubCategories(null)
                    val error = categoriesResponse.error
                    if (error != null) {
                        val listingErrorResult = ErrorResult.error(error)
                        /* Log: GET /block/users/{userId} Failure
                         * Fail cases: httpResponseCode, errorCode, errorMessage
                         */
                        amplitudeEventTracker.trackAPIResponse("GET /block/users/{userId}", "fail", listingErrorResult.httpResponseCode, listingErrorResult.status?.toString(), listingErrorResult.message)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Registers two observers: one for the message fetch and one for the results of the view and
     * close reports sent from showInAppMessage. For both, a body status of 0 counts as success.
     */
    private fun observeInAppMessages() {
        inAppMessageViewModel.inAppMessage.observe(
            this,
        ) { inAppMessageResource: Resource<InAppMessageResponse?> ->
            when (inAppMessageResource.status) {
                Status.SUCCESS -> {
                    val inAppMessageResponse = inAppMessageResource.data
                    if (inAppMessageResponse != null && inAppMessageResponse.status == 0
                    ) {
                        /*
                        Log: GET /notification/inappmessages Success
                        Fail case: httpResponseCode, errorCode, errorMessage
                        */
                        amplitudeEventTracker.trackAPIResponse("GET /notification/inappmessages", "success", "200", inAppMessageResponse.status.toString(), inAppMessageResponse.message)
                        val messages = inAppMessageResponse.result
                        if (messages != null && messages.isNotEmpty()) {
                            for (message in messages) {
                                if (message.pages != null) {
                                    // Shows the first message whose pages include this screen's
                                    // page, then stops, so each result shows at most one message.
                                    // That page is the search listing page when the screen was
                                    // opened from search, and the category listing page otherwise.
                                    val matchedPage =
                                        message.pages!!.firstOrNull { page: String? ->
                                            page == (if (fromSearch) InAppMessagePage.SEARCH_AD_LISTING.page else InAppMessagePage.CATEGORY_LISTING.page)
                                        }
                                    if (matchedPage != null) {
                                        showInAppMessage(message)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    val error = inAppMessageResource.error
                    if (error != null) {
                        val categoryErrorResult = ErrorResult.error(error)
                        /*
                        Log: GET /notification/inappmessages fail
                        Fail case: httpResponseCode, errorCode, errorMessage
                        */
                        amplitudeEventTracker.trackAPIResponse("GET /notification/inappmessages", "fail", categoryErrorResult.httpResponseCode, categoryErrorResult.status?.toString(), categoryErrorResult.message)
                    }
                }

                else -> {}
            }
        }
        inAppMessageViewModel.actionResult.observe(
            this,
        ) { baseResponse: Resource<BaseModelKT?> ->
            when (baseResponse.status) {
                Status.SUCCESS -> {
                    val response = baseResponse.data
                    if (response != null && response.status == 0) {
                        /*
                        Log: POST /notification/inappmessages/{id}/delivered/{action} success
                        Fail case: httpResponseCode, errorCode, errorMessage
                        */
                        amplitudeEventTracker.trackAPIResponse("POST /notification/inappmessages/{id}/delivered/{action}", "success", "200", response.status.toString(), response.message)
                    }
                }

                Status.ERROR -> {
                    val error = baseResponse.error
                    if (error != null) {
                        val categoryErrorResult = ErrorResult.error(error)
                        /*
                        Log: POST /notification/inappmessages/{id}/delivered/{action} fail
                        Fail case: httpResponseCode, errorCode, errorMessage
                        */
                        amplitudeEventTracker.trackAPIResponse("POST /notification/inappmessages/{id}/delivered/{action}", "fail", categoryErrorResult.httpResponseCode, categoryErrorResult.status?.toString(), categoryErrorResult.message)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Observes the single and batch transaction checks started by checkPendingTransactions.
     * Finished transactions are removed from preferences by their result id, so the next resume no
     * longer checks them, while pending ones stay.
     */
    private fun observeTransactions() {
        viewModel.transactionStatusResult.observe(this) { transactionResource ->
            when (transactionResource.status) {
                Status.SUCCESS -> {
                    val model = transactionResource.data
                    // Only a body status of 200 is acted on. An approved result removes the id,
                    // shows a notification when the user has an id, and logs the purchase. A
                    // rejected result only removes the id.
                    if (model != null && model.status == 200) {
                        /*
                        Log: POST /coin/transactions/{transactionId} success
                        Fail case: httpResponseCode, errorCode, errorMessage
                        */
                        amplitudeEventTracker.trackAPIResponse("POST /coin/transactions/{transactionId}", "success", "200", model.status.toString(), model.message)
                        if (model.result?.status != null) {
                            if (model.result?.status!! == PurchaseCoinStatus.APPROVED.value) {
                                appPreferences.removeValue(model.result?.id)
                                if (currentUser?.id != null) {
                                    PushBroadcastReceiver.showKPayTransactionNotification(
                                        this,
                                        getString(R.string.label_kpay_success_noti_title),
                                        getString(
                                            R.string.label_added_coin_to_your_account,
                                            model.result?.changes,
                                        ),
                                        currentUser!!.id,
                                    )
                                }

                                amplitudeEventTracker.trackCoinPurchaseSuccess(
                                    "beyond-specific-time",
                                    "KBZPay",
                                    model.result?.userTopUpAmount.toString(),
                                    model.result?.changes.toString(),
                                )
                            }
                        }
                        if (model.result?.status != null) {
                            if (model.result?.status!! == PurchaseCoinStatus.REJECTED.value) {
                                appPreferences.removeValue(model.result?.id)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    val error = transactionResource.error
                    if (error != null) {
                        val categoryErrorResult = ErrorResult.error(error)
                        /*
                        Log: POST /coin/transactions/{transactionId} fail
                        Fail case: httpResponseCode, errorCode, errorMessage
                        */
                        amplitudeEventTracker.trackAPIResponse("POST /coin/transactions/{transactionId}", "fail", categoryErrorResult.httpResponseCode, categoryErrorResult.status?.toString(), categoryErrorResult.message)
                    }
                }

                else -> {}
            }
        }

        viewModel.transactionStatusesResult.observe(this) { transactionsResource ->
            when (transactionsResource.status) {
                Status.SUCCESS -> {
                    val transactions = transactionsResource.data
                    if (transactions != null && transactions.isNotEmpty()) {
                        for (model in transactions) {
                            if (model.status == 200) {
                                // In the batch result, each 200 entry that is no longer pending is
                                // removed, and approved ones are logged; no notification is shown
                                // here. For 200 entries, result and its status must not be null.
                                if (model.result?.status!! != PurchaseCoinStatus.PENDING.value) {
                                    appPreferences.removeValue(model.result?.id)
                                    if (model.result?.status!! == PurchaseCoinStatus.APPROVED.value) {
                                        amplitudeEventTracker.trackCoinPurchaseSuccess(
                                            "beyond-specific-time",
                                            "KBZPay",
                                            model.result?.userTopUpAmount.toString(),
                                            model.result?.changes.toString(),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    val error = transactionsResource.error
                    if (error != null) {
                        val categoryErrorResult = ErrorResult.error(error)
                        /*
                        Log: POST /coin/transactions/{transactionId} fail
                        Fail case: httpResponseCode, errorCode, errorMessage
                        */
                        amplitudeEventTracker.trackAPIResponse("POST /coin/transactions/{transactionId}", "fail", categoryErrorResult.httpResponseCode, categoryErrorResult.status?.toString(), categoryErrorResult.message)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Updates the header first, then builds the chips. There are two fixed entries for private and
     * commercial cars, both with id 36, plus the category's own sub category at index 1. The
     * selected chip follows carType, with the index 1 entry as the fallback, and subCategory
     * becomes the chip whose slug equals carType, if there is one.
     */
    private fun setupSubCategories(categoryModel: CategoryModel?) {
        updateHeaderTexts()
        // The chip list is built only when the category has at least two sub categories. Otherwise
        // it is cleared.
        if (categoryModel != null && categoryModel.subCategoryModels != null && categoryModel.subCategoryModels.size > 1
        ) {
            // The two fixed entries differ only in their names and slugs, and the slugs are what
            // carType and the chip selection compare against.
            val commercialCar = SubCategoryModel(
                null,
                36,
                5,
                "\u101c\u102f\u1015\u1039\u1004\u1014\u1039\u1038\u101e\u102f\u1036\u1038\u1000\u102c\u1038",
                "Commercial Car",
                "\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u101e\u102f\u1036\u1038\u1000\u102c\u1038",
                70,
                "commercial_car",
                false,
            )
            val privateCar = SubCategoryModel(
                null,
                36,
                5,
                "\u1021\u102d\u1019\u1039\u1005\u102e\u1038\u1000\u102c\u1038",
                "Private Car",
                "\u1021\u102d\u1019\u103a\u1005\u102e\u1038\u1000\u102c\u1038",
                70,
                "private_car",
                false,
            )
            // The order is private, commercial, then the category's own entry. The car type sheet
            // shows this same list.
            subCategories.add(privateCar)
            subCategories.add(commercialCar)
            subCategories.add(categoryModel.subCategoryModels[1])
            if (carType == CarType.PRIVATE_CAR.value) {
                subCategoryListAdapter.setData(subCategories, privateCar.slug)
            } else if (carType == CarType.COMMERCIAL_CAR.value) {
                subCategoryListAdapter.setData(subCategories, commercialCar.slug)
            } else {
                subCategoryListAdapter.setData(subCategories, categoryModel.subCategoryModels[1].slug)
            }
            for (model in subCategories) {
                if (model.slug == carType) {
                    subCategory = model
                    break
                }
            }
            // Uses the same label rule as onCarTypeSelected. If no chip matched carType, the label
            // shows whatever subCategory already held, which may be null.
            if (appPreferences.isEnglishLanguage) {
                if (appPreferences.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    binding.parentLayout.textViewCarType.text =
                        subCategory?.nameMmUnicode
                } else {
                    binding.parentLayout.textViewCarType.text =
                        subCategory?.name
                }
            } else {
                binding.parentLayout.textViewCarType.text =
                    subCategory?.enName
            }
        } else {
            subCategoryListAdapter.setData(ArrayList(), null)
        }
    }

    /**
     * Restores the price chip's default look and clears both bounds, then reloads from the first
     * page with the other filters kept.
     */
    private fun resetPriceFilter() {
        binding.parentLayout.textViewCarPriceLabel.text = getString(R.string.label_car_price)
        binding.parentLayout.imageViewDropDown.visibility = View.VISIBLE
        binding.parentLayout.imageViewReset.visibility = View.GONE
        binding.parentLayout.textViewCarPriceLabel.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_common_text_color,
            ),
        )
        binding.parentLayout.priceLayout.setBackgroundResource(
            R.drawable.background_car_price_layout,
        )
        minPrice = 0
        maxPrice = 0
        pageIndex = 0
        cursor = null
        loadAds(categoryId, subCategoryId, searchQuery, minPrice, maxPrice, brandId, modelId, year, usedNew, carType)
    }

    /**
     * Each later rule overwrites the title: listing title, then category name, then search query,
     * then brand/model/year. For example, a category listing with both a search query and a
     * positive year shows the brand/model/year text.
     */
    private fun updateHeaderTexts() {
        if (!listingTitle.isNullOrEmpty()) {
            binding.smallTitleText.text = listingTitle
        }
        if (category != null) {
            val name: String?
            name = if (appPreferences.isEnglishLanguage) {
                if (appPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    category!!.name
                } else {
                    category!!.nameMmUnicode
                }
            } else {
                category!!.enName
            }
            binding.smallTitleText.text = name
        }
        if (!searchQuery.isNullOrEmpty()) {
            binding.smallTitleText.text = searchQuery
        }
        // The format string gets empty text for each part that is not set, and the year only when
        // it is above 0.
        if (!brandName.isNullOrEmpty() || !modelName.isNullOrEmpty() || year > 0) {
            binding.smallTitleText.text = getString(
                R.string.label_selected_car_brand_model_year,
                if (!brandName.isNullOrEmpty()) brandName else "",
                if (!modelName.isNullOrEmpty()) modelName else "",
                if (year > 0) year.toString() else "",
            )
        }
        // With no city selected, the all cities label is shown.
        binding.selectedCityText.text = if (selectedCity != null) {
            if (appPreferences.isEnglishLanguage) {
                if (appPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    selectedCity!!.name
                } else {
                    selectedCity!!.nameMmUnicode
                }
            } else {
                selectedCity!!.enName
            }
        } else {
            getString(R.string.city_all)
        }
        // The selected city, possibly null, is written back to PreferencesRepository. The 102
        // branch of onActivityResult reads it to decide whether a city was already saved.
        PreferencesRepository.getInstance().setSelectedCity(selectedCity)
    }

    /**
     * Adds the fragment to its container and subscribes to its events. pageOffset asks for more
     * ads: 0 restarts paging, and any other value loads the next page using the current cursor or
     * page index.
     */
    private fun addAdListFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.ad_list_fragment,
                adListFragment!!,
            )
            .commit()
        adListFragment!!.pageOffset.observe(this) { integer ->
            if (integer != null && integer == 0) {
                pageIndex = 0
                cursor = null
            }
            loadAds(categoryId, subCategoryId, searchQuery, minPrice, maxPrice, brandId, modelId, year, usedNew, carType)
        }
        // Tapping an ad opens its detail screen as request 100.
        adListFragment!!.adClickSubject.observe(
            this,
        ) { ad: AdModel? ->
            if (ad != null) {
                val intent = Intent(
                    this,
                    AdDetailViewActivity::class.java,
                )
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
                startActivityForResult(intent, 100)
            }
        }
        // A long press toggles the favourite for a signed-in user and removes the updated ad from
        // the list. For a signed-out user, the ad is kept in pendingAd and sign up opens as
        // request 101, which finishes the toggle.
        adListFragment!!.adLongClickSubject.observe(
            this,
        ) { ad: AdModel? ->
            if (ad != null) {
                if (currentUser != null) {
                    dataCache.toggleFavourite(ad).observe(
                        this,
                    ) { updatedAd: AdModel? ->
                        if (updatedAd != null) {
                            adListFragment!!.removeAd(updatedAd)
                            updateAdAnalytics(updatedAd)
                        }
                    }
                } else {
                    pendingAd = ad
                    startActivityForResult(
                        Intent(this, SignUpActivity::class.java),
                        101,
                    )
                }
            }
        }
        // A positive delta shows the scroll-up button, and zero or a negative delta hides it. The
        // emitted value must be an Int for the cast to succeed.
        adListFragment!!.scrollDeltaSubject.observe(
            this,
        ) { delta ->
            if ((delta as Int) > 0) {
                binding.scrollUpButton.visibility = View.VISIBLE
            } else {
                binding.scrollUpButton.visibility = View.GONE
            }
        }
    }

    companion object {
    }
}
