/*
 * Runs the screen for posting or editing a listing. It connects the form widgets, the photo strip,
 * the category sections (car, motorbike, fashion, property) and a price field with two units to
 * injected adapters, AppPreferences and AdInsertViewModel. Adapter selections arrive as LiveData
 * events. Each one is either stored in a state field or launches a picker screen, whose result
 * comes back under a request code. Picked images go to the photo adapter and are uploaded by the
 * view model; handleAdResource submits the ad once every image is replaced while
 * awaitingImageUpload is set. initViews reads binding, editingAd and draftAd, so those must be set
 * before it runs.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AdTracker
import app.analytics.AnalyticsTracker
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.AdInsertBinding
import app.repository.AppPreferences
import repository.UserRepository
import app.ui.propertytype.PropertyTypeAdapter
import com.bumptech.glide.Glide
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.ads.DailyAdLimitModel
import com.quatatra.app.data.model.car_model.CarBrandModel
import com.quatatra.app.data.model.car_model.CarConfigModel
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.data.model.property.Division
import com.quatatra.app.data.model.property.Hostel
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.data.model.property.PropertyTypeValidationField
import com.quatatra.app.data.model.property.Room
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import com.quatatra.app.mvvm.ui.car.v3.car_model.CarModelActivityV3
import com.quatatra.app.mvvm.ui.filter.ClotheSizeAdapter
import com.quatatra.app.mvvm.ui.filter.FashionTypeAdapter
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter
import com.quatatra.app.mvvm.ui.filter.SpacingItemDecoration
import com.quatatra.app.mvvm.ui.motorbike.CustomMotorbikeBrandActivity
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandListAdapter
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.ui.webview.PoliciesWebViewActivity
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.mvvm.utils.replaceNumber
import com.quatatra.app.ui_kotlin.view.activity.CustomCarBrandActivity
import color.AdRepository
import y2.c_2
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject

/**
 * Implements SelectionBottomSheet.ItemSelectedListener so a selection bottom sheet can report the
 * chosen item back to this screen.
 */
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Despite its name, this is the AppPreferences store. Here it supplies the image limit, the
     * typeface code, the property and car configuration, and the one-time policies flag.
     */
    @Inject
    lateinit var adRepository: AppPreferences

    @Inject
    lateinit var adTracker: AdTracker

    @Inject
    lateinit var adsManager: AnalyticsTracker

    @Inject
    lateinit var forceVerifyAnalytics: ForceVerifyAnalytics

    @Inject
    lateinit var purchaseExtraAdAnalytics: PurchaseExtraAdAnalytics

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    /**
     * Owns the list of picked photos and emits the add, remove and image-click events that
     * initViews observes.
     */
    @Inject
    lateinit var photosRecyclerViewAdapter: AdPhotoManager

    @Inject
    lateinit var carBrandAdapter: CarBrandAdapter

    @Inject
    lateinit var fashionTypeAdapter: FashionTypeAdapter

    /**
     * Used as the colour list adapter: initViews observes its colorClickEvent to feed
     * onColorClicked.
     */
    @Inject
    lateinit var colorAdapter: AdRepository

    @Inject
    lateinit var clothSizeAdapter: ClotheSizeAdapter

    @Inject
    lateinit var shoeSizeAdapter: ShoeSizeAdapter

    @Inject
    lateinit var propertyAdapter: PropertyTypeAdapter

    @Inject
    lateinit var motorbikeBrandAdapter: MotorbikeBrandListAdapter

    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException; initViews relies on it being inflated first.
     */
    lateinit var binding: AdInsertBinding

    /**
     * Created lazily on first access and scoped to this activity, so it holds upload state such as
     * carImageList and replacedImageUris.
     */
    val viewModel by viewModels<AdInsertViewModel>()

    private var propertyConfiguration: PropertyConfiguration? = null
    /**
     * Nullable Boolean, so it can hold a third state besides rent or sale.
     */
    private var isRentListing: Boolean? = null
    private var propertyTypeValidationField: PropertyTypeValidationField? = null
    private var selectedDivision: Division? = null
    private var selectedPropertyType: PropertyType? = null
    private var selectedFloor: Int? = null
    private var selectedBedroom: Int? = null
    private var selectedBathroom: Int? = null
    /**
     * Read by handleAdResource: a SUCCESS result only triggers submitAd while this is true.
     */
    private var awaitingImageUpload: Boolean = false
    private var isUpdating: Boolean = false
    /**
     * When non-null, initViews shows the update button instead of save and skips opening the image
     * picker.
     */
    private var editingAd: AdModel? = null
    private var originalAd: AdModel? = null
    private var user: UserModel? = null
    private var dailyAdLimit: DailyAdLimitModel? = null
    private var draftAd: DraftAdModel? = null
    private var isDraft: Boolean = false
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    private var isCategoryChanged: Boolean = false
    private var isPriceChanged: Boolean = false
    private var isLocationEnabled: Boolean = false
    private var selectedImageUri: String? = null
    private var location: Location? = null
    private var locationClient: k6.b_2? = null
    private var shareDialog: ShareDialog? = null
    private var callbackManager: com.facebook.j_2? = null

    // Selected price unit text and the number of unit selections made so far
    private var photoPath: String? = null
    /**
     * Starts at 0 and is incremented on every spinner callback; the price conversion only runs
     * once it exceeds 1.
     */
    private var photoIndex: Int = 0

    /**
     * Must be set before showCarBrandModel runs, because that method dereferences it with !!.
     */
    private var carBrand: CarBrandModel? = null
    private var carSuggestedModel: CarBrandModel.CarSuggestedModel? = null
    private var carModel: CarBrandModel.CarModel? = null
    private var customCarBrand: CustomCarBrand? = null
    private var selectedMotorbikeBrand: MotorbikeBrand? = null
    private var selectedMotorbikeModel: MotorbikeModel? = null
    private var customMotorbikeBrand: CustomCarBrand? = null
    private var fashionType: Fashion.Type? = null

    /**
     * Default cap used unless AppPreferences reports a positive imageLimit.
     */
    private var maxImageCount: Int = 10
    private var categoryId: Int = -1
    /**
     * Multi-select values for the fashion section, filled through the colour, cloth-size and
     * shoe-size click handlers.
     */
    private val colors: MutableList<String> = ArrayList()
    private val clothSizes: MutableList<String> = ArrayList()
    private val selectedShoeSizes: MutableList<Float> = ArrayList()
    /**
     * Starts as a non-null default instance rather than null, so property code can write into it
     * before any room type is chosen.
     */
    private var room: Room = Room()
    private var hostel: Hostel = Hostel()

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // A limit of zero or less is ignored and the default of 10 is kept; for example,
        // imageLimit 5 sets maxImageCount to 5.
        if (adRepository.imageLimit > 0) {
            maxImageCount = adRepository.imageLimit
        }
        // Opens the picker straight away only for a brand-new ad; an edit or a draft already has
        // photos to show.
        if (editingAd == null && draftAd == null) {
            showImagePicker()
        }
        // Save and update are mutually exclusive: exactly one is visible, depending on whether an
        // existing ad is being edited.
        binding.saveButton.visibility = if (editingAd != null) View.GONE else View.VISIBLE
        binding.updateButton.visibility = if (editingAd != null) View.VISIBLE else View.GONE
        binding.photosRecyclerView.setHasFixedSize(true)
        binding.photosRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.photosRecyclerView.adapter = photosRecyclerViewAdapter
        photosRecyclerViewAdapter.setTypeface(typeface)
        binding.photosRecyclerView.addItemDecoration(PhotoItemDecoration())
        val priceItems = mutableListOf<Any>()
        // Index 0 is kyat and index 1 is lakh kyat; both the watcher and the spinner listener
        // below depend on this order. With a typeface the label is a styled spannable, whose
        // toString still equals the plain string, so comparisons with getString keep working.
        priceItems.add(
            if (typeface != null) FontUtils.getInstance().getSpannableStringBuilder(
                typeface,
                getString(R.string.kyat)
            ) else getString(R.string.kyat)
        )
        priceItems.add(
            if (typeface != null) FontUtils.getInstance().getSpannableStringBuilder(
                typeface,
                getString(R.string.lkyat)
            ) else getString(R.string.lkyat)
        )
        binding.parentCommonCategory.priceUnitSpinner.adapter = ArrayAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            priceItems
        )
        val priceEditText = binding.parentCommonCategory.priceTextInputEditText
        priceEditText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Restricts the price according to its format. A decimal point switches the unit to
            // lakh. A whole lakh value is cut to four digits. Any other value is capped at nine
            // characters.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().contains(".")) {
                    // Any text containing "." splits into at least two parts, even "12." which
                    // gives "12" and "", so this branch always applies the decimal rules.
                    val array: Array<String> = s.toString().split(".").toTypedArray()
                    if (array.size > 1) {
                        // Allows six characters after the integer part; for "12.5" the cap becomes
                        // 2 + 6 = 8 characters.
                        binding.parentCommonCategory.priceTextInputEditText.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(array[0].length + 6))
                        // Selects position 1 (lakh) because a decimal price is read as lakhs.
                        binding.parentCommonCategory.priceUnitSpinner.setSelection(1)
                    }
                } else if (s.toString().length > 4 && !s.toString()
                        .contains(".") && getString(
                        R.string.lkyat
                    ) == photoPath
                ) {
                    // For example, "12345" in lakh becomes "1234". setText calls this watcher
                    // again, and that nested call (length 4) resets the cap to 9. The cap of 5 is
                    // therefore set after setText so that it is the one that sticks.
                    binding.parentCommonCategory.priceTextInputEditText.setText(
                        s.toString()
                            .substring(0, 4)
                    )
                    binding.parentCommonCategory.priceTextInputEditText.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                    binding.parentCommonCategory.priceTextInputEditText.setSelection(4)
                } else {
                    // Whole kyat amounts and short lakh amounts may have up to nine characters.
                    binding.parentCommonCategory.priceTextInputEditText.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                }
            }
        })
        binding.descriptionTextInputEditText.setOnTouchListener { view, event ->
            onFormTouch(
                view,
                event
            )
        }
        binding.parentCommonCategory.priceUnitSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Stores the chosen unit label for the watcher's lakh comparison and counts
                    // the selection. The spinner reports its initial position once at layout, and
                    // the photoIndex > 1 check keeps that call from converting a price.
                    photoPath = parent.getItemAtPosition(position).toString()
                    photoIndex = photoIndex + 1
                    if (binding.parentCommonCategory.priceTextInputEditText.text.toString().length > 0 && photoIndex > 1) {
                        // Switching to kyat multiplies by 100000: "1.5" lakh becomes 150000 before
                        // formatting. Text that does not parse as a number empties the field.
                        if (getString(R.string.kyat) == photoPath) {
                            try {
                                val amount = replaceNumber(
                                    binding.parentCommonCategory.priceTextInputEditText.text.toString()
                                )
                                binding.parentCommonCategory.priceTextInputEditText.setText(
                                    Utils.formatPrice(
                                        amount.toDouble() * 100000, false
                                    ).toString()
                                )
                            } catch (e: NumberFormatException) {
                                binding.parentCommonCategory.priceTextInputEditText.setText(
                                    null
                                )
                            }
                        } else if (!binding.parentCommonCategory.priceTextInputEditText.text.toString()
                                .contains(".") && binding.parentCommonCategory.priceTextInputEditText.text.toString().length > 4
                        ) {
                            val amount = replaceNumber(
                                binding.parentCommonCategory.priceTextInputEditText.text.toString()
                            )
                            binding.parentCommonCategory.priceTextInputEditText.setText(
                                (amount.toDouble() / 100000).toString()
                            )
                        }
                        // Moves the cursor to the end, because setText otherwise leaves it at the
                        // start.
                        binding.parentCommonCategory.priceTextInputEditText.setSelection(
                            binding.parentCommonCategory.priceTextInputEditText.text.toString().length
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // Brand taps from the car and motorbike adapters arrive as LiveData, so they are only
        // delivered while this activity is at least started.
        carBrandAdapter.brandClickEvent.observe(this) { brand: CarBrandModel? -> handleCarBrand(brand) }
        motorbikeBrandAdapter.brandSelection.observe(this) { brand: MotorbikeBrand? -> handleMotorbikeBrand(brand) }
        binding.parentFashion.clothSizeRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.parentFashion.shoeSizeRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.parentFashion.colorRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.parentFashion.fashionTypeRecyclerView.addItemDecoration(SpacingItemDecoration())
        fashionTypeAdapter.typeClicks.observe(this) { type: Fashion.Type? -> handleFashionType(type) }
        clothSizeAdapter.sizeClicks.observe(this) { size: Fashion.ClotheSize -> onClotheSizeClicked(size) }
        shoeSizeAdapter.selectedSizeLiveData.observe(this) { size: Fashion.ShoeSize -> onShoeSizeClicked(size) }
        colorAdapter.colorClickEvent.observe(this) { color: Fashion.Color -> onColorClicked(color) }
        binding.parentProperty.propertyTypeRecycler.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
        )
        binding.parentProperty.propertyTypeRecycler.setHasFixedSize(true)
        binding.parentProperty.propertyTypeRecycler.addItemDecoration(SpacingItemDecoration())
        binding.parentProperty.propertyTypeRecycler.adapter = propertyAdapter
        val priceItems2 = mutableListOf<Any>()
        priceItems2.add(
            if (typeface != null) FontUtils.getInstance().getSpannableStringBuilder(
                typeface,
                getString(R.string.kyat)
            ) else getString(R.string.kyat)
        )
        priceItems2.add(
            if (typeface != null) FontUtils.getInstance().getSpannableStringBuilder(
                typeface,
                getString(R.string.lkyat)
            ) else getString(R.string.lkyat)
        )
        binding.parentProperty.priceUnitSpinner.adapter = ArrayAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            priceItems2
        )
        // Read once here; later property pickers use this cached copy rather than reading
        // preferences again.
        propertyConfiguration = adRepository.propertyConfiguration
        propertyAdapter.selectedType.observe(this) { type: PropertyType -> onPropertyTypeSelected(type) }
        binding.parentProperty.floorSelectorLayout.setOnClickListener { view ->
            showFloorPicker(
                view
            )
        }
        binding.parentProperty.listingTypeRadioGroup.setOnCheckedChangeListener { group, i ->
            onListingTypeChanged(
                group,
                i
            )
        }
        binding.parentProperty.bedroomSelectorLayout.setOnClickListener { view ->
            showBedroomPicker(
                view
            )
        }
        binding.parentProperty.bathroomSelectorLayout.setOnClickListener { view ->
            showBathroomPicker(
                view
            )
        }
        binding.parentProperty.hostelTypeLayout.setOnClickListener { view ->
            showHostelTypePicker(
                view
            )
        }
        binding.parentProperty.roomTypeLayout.setOnClickListener { view ->
            onRoomTypeClick(
                view
            )
        }
        binding.parentProperty.divisionSelectorLayout.setOnClickListener { view ->
            showDivisionPicker(
                view
            )
        }
        photosRecyclerViewAdapter.addClickEvent.observe(this) { aBoolean: Boolean? ->
            onUploadFinished(
                aBoolean
            )
        }
        photosRecyclerViewAdapter.removeClickEvent.observe(this) { index: Int? ->
            selectCategory(
                index
            )
        }
        binding.shareOnFacebookWallSwitch.setOnCheckedChangeListener { compoundButton, b ->
            onNegotiableChanged(
                compoundButton,
                b
            )
        }
        photosRecyclerViewAdapter.imageClickEvent.observe(this) { uri -> onOptionSelected(uri) }
        binding.categoryTextInputEditText.setOnClickListener { view -> openCategorySelection(view) }
        binding.saveButton.setOnClickListener { view -> onSubmitClicked(view) }
        binding.updateButton.setOnClickListener { view -> onUpdateClicked(view) }
        binding.parentCommonCategory.nameTextInputEditText.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(
                binding.parentCommonCategory.nameErrorMessageTextView
            )
        )
        binding.parentCommonCategory.priceTextInputEditText.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCommonCategory.priceErrorMessageTextView))
        binding.parentCommonCategory.amountRadioGroup.setOnCheckedChangeListener {
                group, i -> hideAmountLayout(group, i)
        }
        // Starts location permission handling as the last setup step, after every listener is
        // attached.
        requestLocationPermission(true)
    }

    private fun showEditPaidAdAlert() {
        // Compares the stored typeface code with 102 to choose the dialog's text mode. The dialog
        // only has an OK button, so it informs without offering a cancel path.
        DialogBuilder()
            .buildActivity(this)
            .isUnicode(adRepository.typeface == 102)
            .setTitle(getString(R.string.label_edit_paid_ad_alert_popup_title))
            .setMessage(getString(R.string.label_edit_paid_ad_alert_popup_message))
            .setOkText(getString(R.string.label_ok_button))
            .showCancel(false)
            .setTypeface(typeface)
            .show()

    }

    /**
     * A null brand is ignored. The "other" entry opens the custom brand screen and returns without
     * touching carBrand. Any other brand is stored first and then sent as JSON to the model screen
     * with "from" set to 1.
     */
    private fun handleCarBrand(brand: CarBrandModel?) {
        if (brand != null) {
            if (brand.id == "other") {
                startActivityForResult(
                    Intent(
                        this,
                        CustomCarBrandActivity::class.java
                    ), 110
                )
                return
            }

            // Stored before launching, so that showCarBrandModel can later read it when the model
            // result comes back.
            carBrand = brand
            val gson = Gson()
            val intent = Intent(this, CarModelActivityV3::class.java)
            intent.putExtra("selected_car_brand", gson.toJson(brand))
            intent.putExtra("from", 1)
            startActivityForResult(intent, 107)
        }
    }

    /**
     * Only SUCCESS and ERROR matter; any other status, such as loading, is ignored.
     */
    private fun handleAdResource(resource: Resource<*>) {
        val status = resource.status
        when (status) {
            Status.SUCCESS -> {
                // Submits once every image has a replacement URI. For example, with three images
                // and two replaced it waits, and the third success triggers submitAd, as long as a
                // submit is pending.
                if (awaitingImageUpload && viewModel.carImageList.size == viewModel.replacedImageUris.size) {
                    submitAd(viewModel.imageTypesList)
                }
            }

            Status.ERROR -> {
                val error = resource.error
                // Re-enables both buttons so the user can retry after a failure, whichever of them
                // started the request.
                binding.saveButton.isEnabled = true
                binding.updateButton.isEnabled = true
                // The progress dialog is only hidden while the activity is alive, so an error that
                // arrives during finish does not touch the window.
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                // Network-level failures get a fixed "no network" message; other errors show their
                // own message, which may be null.
                if (error is IOException) {
                    ToastUtils.show(this, getString(R.string.no_network), typeface)
                } else {
                    ToastUtils.show(this, error?.message, typeface)
                }
            }

            else -> {}
        }
    }

    /**
     * forPost picks both the label sent as "which screen come from" and the request code: 111 for
     * posting, 112 for a category change.
     */
    private fun openAdInsertLimit(listing: AdModel?, forPost: Boolean) {
        val s1 = if (forPost) "Ad Insert" else "Change Category"
        val intent = Intent(this, AdInsertLimitActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD", listing)
        intent.putExtra("which screen come from", s1)
        startActivityForResult(intent, if (forPost) 111 else 112)
    }

    /**
     * Mirrors handleCarBrand for motorbikes. Null is ignored, and "other" opens the custom brand
     * screen under request code 116. Any other brand is stored and sent as JSON to the model
     * screen under request code 117.
     */
    private fun handleMotorbikeBrand(brand: MotorbikeBrand?) {
        if (brand != null) {
            if (brand.id == "other") {
                startActivityForResult(
                    Intent(
                        this,
                        CustomMotorbikeBrandActivity::class.java
                    ), 116
                )
                return
            }

            selectedMotorbikeBrand = brand
            val gson = Gson()
            val intent = Intent(this, MotorbikeModelActivity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity.SELECTED_MOTORBIKE_BRAND",
                gson.toJson(brand)
            )
            intent.putExtra("from", 1)
            startActivityForResult(intent, 117)
        }
    }

    /**
     * Switches the car section from brand picking to the chosen brand and model. s1 is the model
     * name shown after carBrand's name, s2 is the year text and s3 is the brand id used to look up
     * a logo. carBrand must be non-null here or the !! throws.
     */
    private fun showCarBrandModel(s1: String?, s2: String?, s3: String?) {
        binding.parentCarCategory.carBrandLayout.visibility = View.GONE
        binding.parentCarCategory.selectedModelLayout.visibility = View.VISIBLE
        binding.parentCarCategory.carSuggestedLayout.visibility = View.GONE
        val string = getString(
            R.string.label_selected_car_brand_model,
            carBrand!!.name,
            s1
        )
        binding.parentCarCategory.selectedBrandModelTextView.text = string
        binding.parentCarCategory.selectedYearTextView.text = s2
        // If the config is missing, the list is empty, or no id matches s3, no logo is loaded and
        // the image view keeps what it had.
        val config: CarConfigModel? = adRepository.getCarConfigModel()
        if (config != null) {
            val carBrandModels: MutableList<CarBrandModel>? = config.data.carBrandModel
            if (!(carBrandModels == null || carBrandModels.isEmpty())) {
                for (carBrandModel in config.data.carBrandModel) {
                    if (carBrandModel.id == s3) {
                        // Loads the first matching brand's logo into carLogoImageView, passing
                        // car_logo into both applied request options; the break stops at that
                        // first match.
                        Glide.with(this).load(carBrandModel.logo)
                            .apply(c_2().j(R.drawable.car_logo))
                            .apply(c_2().Y(R.drawable.car_logo))
                            .into(binding.parentCarCategory.carLogoImageView)
                        break
                    }
                }
            }
        }
    }

    /**
     * A null type is ignored; once a type is chosen, the type list is hidden.
     */
    private fun handleFashionType(type: Fashion.Type?) {
        if (type != null) {
            fashionType = type
            binding.parentFashion.fashionTypeLayout.visibility = View.GONE
        }
    }

    /**
     * The first time images are picked, the policies screen opens instead, carrying the picked
     * list under request code 118. Every later pick goes straight to the photo strip and the
     * upload.
     */
    private fun handleImagesPicked(list: List<String>?) {
        if (adRepository.adsPoliciesFirstTimeShow) {
            // The flag is cleared before launching, so the policies screen is only shown once even
            // if the user leaves it early.
            adRepository.adsPoliciesFirstTimeShow = false
            val intent = Intent(this, PoliciesWebViewActivity::class.java)
            // The cast requires list to be an ArrayList or null; any other List implementation
            // would throw ClassCastException here.
            intent.putStringArrayListExtra(
                "image_list_after_picked",
                list as ArrayList<String>?
            )
            startActivityForResult(intent, 118)
        } else {
            // list must be non-null on this path, or !! throws. Images are added to the adapter
            // before the upload starts, so they appear while the uploads run.
            photosRecyclerViewAdapter.addImages(list!!)
            viewModel.uploadImages(list)
        }
    }

    companion object
}
