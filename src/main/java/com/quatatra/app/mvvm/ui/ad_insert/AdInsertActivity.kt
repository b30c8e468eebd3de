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
import app.analytics.AdTracker
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.AdInsertBinding
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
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
import com.quatatra.app.data.model.property.Township
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.Hostel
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
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.ImageReplaceRequest
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.mvvm.utils.replaceNumber
import com.quatatra.app.ui_kotlin.view.activity.CustomCarBrandActivity
import com.quatatra.app.mvvm.data.repository.AdRepository
import com.bumptech.glide.request.RequestOptions
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject
import android.content.DialogInterface
import android.widget.RadioGroup
import android.widget.Toast
import com.quatatra.app.data.model.ads.Category
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike
import com.quatatra.app.mvvm.ui.fashion.FashionColorAdapter
import me.myatminsoe.mdetect.Rabbit
import java.util.Locale
import android.net.Uri
import android.provider.Settings
import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity
import com.quatatra.app.mvvm.ui.property.filter.BottomSheetType
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.app.AlertDialog
import com.quatatra.app.data.model.AdLimitVerifyUser
import com.quatatra.app.data.model.CreatedByModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.car_model.Car
import com.quatatra.app.data.model.property.Property
import com.quatatra.app.data.model.property.PropertyArea
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.parse.ParseGeoPoint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.quatatra.app.data.model.AlgoliaAdsModel
import com.quatatra.app.mvvm.data.model.motorbike.Bike
import com.quatatra.app.mvvm.ui.ad_insert.category_selection.SelectCategoryActivity
import com.quatatra.app.ui.activity.BaseAppActivity
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.quatatra.library.imagepicker.ImagePicker
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.TextWatcher
import com.google.android.gms.location.FusedLocationProviderClient
import java.io.File
import com.quatatra.app.data.model.UpdateAdResultModel
import com.quatatra.app.data.model.bump_ads.CoinBalance
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.facebook.share.model.ShareLinkContent
import app.tracking.AppsFlyerTracker
import com.quatatra.app.data.model.PostAdResponseModel
import com.quatatra.app.data.model.active_inactive.ShareAppAfterPost
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertEvent
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertProperty
import com.quatatra.app.data.model.track_event_model.amplitude.MotorbikeProperty
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfAdInsert
import com.parse.ParseUser
import com.quatatra.app.event_tracker.FBEventTracker
import com.quatatra.app.data.model.property.CommonValue
import com.facebook.CallbackManager
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertActivity
import com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.parse.ParseException
import me.myatminsoe.mdetect.MDetect
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Implements SelectionBottomSheet.ItemSelectedListener so a selection bottom sheet can report the
 * chosen item back to this screen.
 *
 * Also receives item picks from SelectionBottomSheet as its ItemSelectedListener.
 *
 * Fashion ad form screen. It also receives picks from SelectionBottomSheet through
 * ItemSelectedListener.
 *
 * Keeps the non-text form choices as nullable fields and mutable lists; null or empty means the
 * user has not picked anything, and buildDraftAd then leaves that part out of the draft.
 *
 * Form screen that keeps the property choices made through the selection sheet and validates the
 * ad form against them.
 *
 * The lateinit injected fields throw if read before injection assigns them, so nothing here may
 * touch them before super.onCreate runs.
 */
@AndroidEntryPoint
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Despite its name, this is the AppPreferences store. Here it supplies the image limit, the
     * typeface code, the property and car configuration, and the one-time policies flag.
     *
     * Supplies the typeface setting, which is compared with 102 to set the isBurmese flag, and the
     * adLimitVerifyUser settings used by the verification dialog.
     *
     * lateinit; its typeface value sets the text conversion direction and the displayName choice,
     * and removeKey clears the stored draft.
     *
     * Supplies the typeface setting, the language flag and the coin balance used in this class,
     * and stores the coin balance after deductPaidAdCoins.
     *
     * Supplies the fashion lists, the language flag and the typeface code for every bind and show
     * method; being lateinit, reading it before injection throws.
     *
     * Read here only for its typeface setting, which decides how an edited ad's title is shown.
     *
     * Its isEnglishLanguage flag sets the rules for the motorbike thousands price field, both in
     * validation and while the user types.
     *
     * Being lateinit, it must be assigned before buildDraftAd reads the thousand field without a
     * dot, or Kotlin throws UninitializedPropertyAccessException.
     *
     * handleCategories writes the latest coin balance here, including 0 when the response has no
     * usable result.
     *
     * Despite its type, this holds the draft ad, the stored count used for share prompting, the
     * share-after-post settings and the logged-in flag.
     *
     * Used for the first-time policies flag, the language and typeface checks for the address
     * label, and for removing the saved car and property drafts before handing off to those
     * screens.
     *
     * Store for the draft, the font type, the coin balance and several persisted flags. Every use
     * asserts non-null.
     */
    @Inject
    lateinit var adRepository: AppPreferences

    @Inject
    lateinit var adTracker: AdTracker

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * the limit-dialog and post-confirm handlers read it.
     *
     * Receives the outcome of the car config request, on both success and error.
     *
     * Receives the share events tracked in the share branch, through trackShareAd and
     * trackAdInsertShareShare.
     */
    @Inject
    lateinit var adsManager: AmplitudeEventTracker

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
    lateinit var photosRecyclerViewAdapter: AdImageAdapter

    @Inject
    lateinit var carBrandAdapter: CarBrandAdapter

    @Inject
    lateinit var fashionTypeAdapter: FashionTypeAdapter

    /**
     * Used as the colour list adapter: initViews observes its colorClickEvent to feed
     * onColorClicked.
     */
    @Inject
    lateinit var colorAdapter: FashionColorAdapter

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
     *
     * Scoped to this activity by viewModels, so it outlives configuration changes that recreate
     * the activity.
     */
    val viewModel by viewModels<AdInsertViewModel>()

    /**
     * Holds the allowed bedroom, bathroom, floor and hostel-type values for each property type;
     * while it is null, no picker opens anything.
     *
     * Read only when building the room type for property ads; while it is null, no room type is
     * set.
     */
    private var propertyConfiguration: PropertyConfiguration? = null
    /**
     * Nullable Boolean, so it can hold a third state besides rent or sale.
     */
    private var isRentListing: Boolean? = null
    private var propertyTypeValidationField: PropertyTypeValidationField? = null
    /**
     * Set only by the first division that matches in fillPropertyForm; later calls keep it and do
     * not replace it.
     *
     * Filled from the division picker's JSON extra and shown as the address label.
     */
    private var selectedDivision: Division? = null
    private var selectedPropertyType: PropertyType? = null
    private var selectedFloor: Int? = null
    private var selectedBedroom: Int? = null
    private var selectedBathroom: Int? = null
    /**
     * Read by handleAdResource: a SUCCESS result only triggers submitAd while this is true.
     *
     * postAd always clears this first, even when it then returns without building an ad.
     *
     * Set to true just before the image upload starts, in both the post path and the update path.
     *
     * Gates submission in handleAdPosted: while false, a successful result submits nothing.
     */
    private var awaitingImageUpload: Boolean = false
    private var isUpdating: Boolean = false
    /**
     * When non-null, initViews shows the update button instead of save and skips opening the image
     * picker.
     *
     * When non-null, postAd sends the built ad through updateAd instead of submitAd.
     *
     * onUpdateClicked does nothing while this is null, so an update needs an ad to edit.
     *
     * The ad being edited; when set, updateAd copies submitted values into it and bindAdFields
     * fills the property form from it ahead of any draft.
     *
     * Ad being edited, or null for a new ad. Its values fill the form when there is no draft.
     *
     * A non-null value lets handleTownships act on an update response, and it takes priority over
     * draftAd when choosing property validation rules.
     *
     * When non-null, passed to the car insert screen as its ad argument; this method only reads
     * it.
     */
    private var editingAd: AdModel? = null
    /**
     * Holds the last ad passed to submitAd, assigned just before that ad is posted.
     *
     * navigateToProfile reads its category to set Conts.isCarProfile and passes its objectId as
     * the "ad_id" extra.
     *
     * The ad being posted; both result branches do nothing beyond logging and re-enabling save
     * unless this is non-null, and on success its objectId is overwritten with the returned id.
     *
     * Supplies the objectId in the share link; when null, the link goes straight from
     * Conts.ItemUrl to the medium parameter.
     */
    private var originalAd: AdModel? = null
    private var user: UserModel? = null
    private var dailyAdLimit: DailyAdLimitModel? = null
    /**
     * Saved as-is by onExitConfirmed, or set to null and removed from storage by
     * onDiscardConfirmed.
     *
     * In-memory draft; navigateToProfile nulls it together with the stored "key_draft_ad" entry,
     * so neither copy outlives a finished post.
     *
     * A saved draft used to fill the form; onCarConfigLoaded checks it before editingAd, while
     * bindAdFields checks it after.
     *
     * populateCommonFields checks this before editingAd, so when both are set the draft's values
     * fill the form.
     *
     * Saved draft. When present, it takes priority over editingAd for the title, price, preloved
     * flag and the fashion lists.
     *
     * When it holds bike data, this prefills the motorbike form ahead of editingAd, and its property
     * type overrides the edited ad's type match.
     */
    private var draftAd: DraftAdModel? = null
    private var isDraft: Boolean = false
    /**
     * postAd builds nothing unless this is set, and its categoryId selects the fill method.
     *
     * Set only by showSelectedCategory. Its categoryId picks the female or male lists in
     * bindShoeSizes and bindClothesSizes, and a null category falls through to the male lists.
     *
     * Set by handleCategoryResource when a category id matches, and left unchanged otherwise.
     *
     * Must be non-null for validateAll to pass; null shows the category error.
     *
     * This and selectedSubCategory are set together from the category picker and cleared once the
     * car or property hand-off starts, so the form's category is blank if the user comes back.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    /**
     * Optional; its slug or subCategoryId refines the fill method, and null falls back to
     * fillCommonDetails for car, motorbike and fashion categories.
     *
     * First choice for the subcategory id in setupViews, ahead of the edited ad and the draft.
     *
     * Its subCategoryId decides whether validateFashionFields requires cloth sizes or shoe sizes.
     */
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    private var isCategoryChanged: Boolean = false
    private var isPriceChanged: Boolean = false
    private var isLocationEnabled: Boolean = false
    private var selectedImageUri: String? = null
    /**
     * postAd converts it to a ParseGeoPoint, and when it is null the ad gets no location.
     */
    private var location: Location? = null
    private var locationClient: com.google.android.gms.location.FusedLocationProviderClient? = null
    private lateinit var shareDialog: ShareDialog
    /**
     * When set, receives any result whose request code matches no branch, after the superclass has
     * had it.
     */
    private lateinit var callbackManager: CallbackManager

    // Selected price unit text and the number of unit selections made so far
    private var photoPath: String? = null
    /**
     * Starts at 0 and is incremented on every spinner callback; the price conversion only runs
     * once it exceeds 1.
     */
    private var photoIndex: Int = 0

    /**
     * Must be set before showCarBrandModel runs, because that method dereferences it with !!.
     *
     * fillCarDetails builds a title from this brand only when carModel or suggestedCarModel is
     * also set and a year is typed.
     */
    private var carBrand: CarBrandModel? = null
    private var carSuggestedModel: CarBrandModel.CarSuggestedModel? = null
    private var carModel: CarBrandModel.CarModel? = null
    /**
     * When set, fillCarDetails writes "other" for both ids and builds the title from its brand,
     * model and year.
     *
     * Holds the free-text brand, model and year for a car whose brandId is "other"; bindCarDetails
     * builds it from the saved Car.
     */
    private var customCarBrand: CustomCarBrand? = null
    /**
     * The brand result clears selectedMotorbikeBrand and stores the custom brand, while the model
     * result stores motorbikeModel, clears the custom brand and leaves this one untouched.
     */
    private var selectedMotorbikeBrand: MotorbikeBrand? = null
    private var selectedMotorbikeModel: MotorbikeModel? = null
    /**
     * When set, fillVehicleDetails stores both bike ids as "other" and builds the title from this
     * object instead of the picked brand and model.
     */
    private var customMotorbikeBrand: CustomCarBrand? = null
    /**
     * Required by the fashion form; null shows the sub-category error.
     *
     * Reset, together with the size and colour lists, when a clothing, shoe or bag subcategory of
     * women's or men's fashion is picked, so choices from an earlier pick don't carry over.
     */
    private var fashionType: Fashion.Type? = null

    /**
     * Default cap used unless AppPreferences reports a positive imageLimit.
     *
     * Upper bound on photos for one ad; showImagePicker subtracts the photos already added.
     */
    private var maxImageCount: Int = 10
    private var categoryId: Int = -1
    /**
     * Multi-select values for the fashion section, filled through the colour, cloth-size and
     * shoe-size click handlers.
     *
     * Selected color ids, toggled by onColorClicked.
     *
     * Color ids that bindColors re-checks after reloading the color adapter.
     *
     * Shared selection lists. setupViews adds draft or edited-ad values here and never clears them
     * first.
     *
     * Selections for the fashion form. An empty colors list always fails validation, while the
     * size lists fail only for a matching sub-category.
     *
     * Only a non-empty list is handed to the fashion section of the draft and counted as input.
     */
    private val colors: MutableList<String> = ArrayList()
    /**
     * Selected clothing size ids, toggled by onClotheSizeClicked.
     *
     * Ids of clothes sizes to re-mark as selected after bindClothesSizes reloads the adapter; each
     * is compared with a size's id.
     */
    private val clothSizes: MutableList<String> = ArrayList()
    /**
     * Selected US shoe sizes, toggled by onShoeSizeClicked; Float equality decides membership.
     *
     * US shoe sizes that bindShoeSizes compares by Float equality with each entry's usSize.
     */
    private val selectedShoeSizes: MutableList<Float> = ArrayList()
    /**
     * Starts as a non-null default instance rather than null, so property code can write into it
     * before any room type is chosen.
     *
     * room and hostel are filled step by step and are attached to the property only once their
     * required fields are set.
     *
     * Never null; buildDraftAd uses it only once both personCount and withBathroom are set.
     */
    private var room: Room = Room()
    /**
     * Never null; buildDraftAd uses it only once its type is set.
     */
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
        binding.photosRecyclerView.addItemDecoration(SpacingItemDecoration())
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
        binding.parentCommonCategory.currencySpinner.adapter = ArrayAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            priceItems
        )
        val priceEditText = binding.parentCommonCategory.priceInput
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
                        binding.parentCommonCategory.priceInput.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(array[0].length + 6))
                        // Selects position 1 (lakh) because a decimal price is read as lakhs.
                        binding.parentCommonCategory.currencySpinner.setSelection(1)
                    }
                } else if (s.toString().length > 4 && !s.toString()
                        .contains(".") && getString(
                        R.string.lkyat
                    ) == photoPath
                ) {
                    // For example, "12345" in lakh becomes "1234". setText calls this watcher
                    // again, and that nested call (length 4) resets the cap to 9. The cap of 5 is
                    // therefore set after setText so that it is the one that sticks.
                    binding.parentCommonCategory.priceInput.setText(
                        s.toString()
                            .substring(0, 4)
                    )
                    binding.parentCommonCategory.priceInput.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                    binding.parentCommonCategory.priceInput.setSelection(4)
                } else {
                    // Whole kyat amounts and short lakh amounts may have up to nine characters.
                    binding.parentCommonCategory.priceInput.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                }
            }
        })
        binding.descriptionTextInputEditText.setOnTouchListener { view, event ->
            onScrollableFieldTouched(
                view,
                event
            )
        }
        binding.parentCommonCategory.currencySpinner.onItemSelectedListener =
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
                    if (binding.parentCommonCategory.priceInput.text.toString().length > 0 && photoIndex > 1) {
                        // Switching to kyat multiplies by 100000: "1.5" lakh becomes 150000 before
                        // formatting. Text that does not parse as a number empties the field.
                        if (getString(R.string.kyat) == photoPath) {
                            try {
                                val amount = replaceNumber(
                                    binding.parentCommonCategory.priceInput.text.toString()
                                )
                                binding.parentCommonCategory.priceInput.setText(
                                    Utils.formatPrice(
                                        amount.toDouble() * Conts.LAKH_IN_NUMBER, false
                                    ).toString()
                                )
                            } catch (e: NumberFormatException) {
                                binding.parentCommonCategory.priceInput.setText(
                                    null
                                )
                            }
                        } else if (!binding.parentCommonCategory.priceInput.text.toString()
                                .contains(".") && binding.parentCommonCategory.priceInput.text.toString().length > 4
                        ) {
                            val amount = replaceNumber(
                                binding.parentCommonCategory.priceInput.text.toString()
                            )
                            binding.parentCommonCategory.priceInput.setText(
                                (amount.toDouble() / Conts.LAKH_IN_NUMBER).toString()
                            )
                        }
                        // Moves the cursor to the end, because setText otherwise leaves it at the
                        // start.
                        binding.parentCommonCategory.priceInput.setSelection(
                            binding.parentCommonCategory.priceInput.text.toString().length
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // Brand taps from the car and motorbike adapters arrive as LiveData, so they are only
        // delivered while this activity is at least started.
        carBrandAdapter.brandClickEvent.observe(this) { brand: CarBrandModel? -> handleCarBrand(brand) }
        motorbikeBrandAdapter.liveData.observe(this) { brand: MotorbikeBrand? -> handleMotorbikeBrand(brand) }
        binding.parentFashion.clotheSizeRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.parentFashion.shoeSizeRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.parentFashion.colorRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.parentFashion.subCategoryRecyclerView.addItemDecoration(SpacingItemDecoration())
        fashionTypeAdapter.typeClicks.observe(this) { type: Fashion.Type? -> handleFashionType(type) }
        clothSizeAdapter.sizeClicks.observe(this) { size: Fashion.ClotheSize -> onClotheSizeClicked(this, size) }
        shoeSizeAdapter.selectedSizeLiveDataValue.observe(this) { size: Fashion.ShoeSize -> onShoeSizeClicked(this, size) }
        colorAdapter.fashionColorLiveData.observe(this) { color: Fashion.Color -> onColorClicked(this, color) }
        binding.parentProperty.recyclerViewProperty.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
        )
        binding.parentProperty.recyclerViewProperty.setHasFixedSize(true)
        binding.parentProperty.recyclerViewProperty.addItemDecoration(SpacingItemDecoration())
        binding.parentProperty.recyclerViewProperty.adapter = propertyAdapter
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
        binding.parentProperty.spinnerCurrencyTypeProperty.adapter = ArrayAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            priceItems2
        )
        // Read once here; later property pickers use this cached copy rather than reading
        // preferences again.
        propertyConfiguration = adRepository.propertyConfiguration
        propertyAdapter.selectedType.observe(this) { type: PropertyType -> onPropertyTypeSelected(this, type) }
        binding.parentProperty.inputEditTextFloor.setOnClickListener { view ->
            showFloorPicker(
                view
            )
        }
        binding.parentProperty.listingTypeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onListingTypeChanged(
                this, group,
                checkedId
            )
        }
        binding.parentProperty.inputEditTextBedroom.setOnClickListener { view ->
            showBedroomPicker(
                view
            )
        }
        binding.parentProperty.inputEditTextBathroom.setOnClickListener { view ->
            showBathroomPicker(
                view
            )
        }
        binding.parentProperty.inputEditTextHostelType.setOnClickListener { view ->
            showHostelTypePicker(
                view
            )
        }
        binding.parentProperty.inputEditTextRoomType.setOnClickListener { view ->
            onRoomTypeClick(
                this, view
            )
        }
        binding.parentProperty.inputEditTextDivision.setOnClickListener { view ->
            openDivisionSelection(
                isTownshipRequired
            )
        }
        photosRecyclerViewAdapter.addClickEvent.observe(this) { aBoolean: Boolean? ->
            onUploadFinished(
                this, aBoolean
            )
        }
        photosRecyclerViewAdapter.removeClickEvent.observe(this) { index: Int? ->
            selectCategory(
                index
            )
        }
        binding.shareOnFacebookWallSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            onNegotiableChanged(
                compoundButton,
                isChecked
            )
        }
        photosRecyclerViewAdapter.imageClickEvent.observe(this) { uri -> onSelectedImageChanged(uri) }
        binding.categoryTextInputEditText.setOnClickListener { view -> onCategoryClicked(view) }
        binding.saveButton.setOnClickListener { view -> onPostClicked(view) }
        binding.updateButton.setOnClickListener { view -> onUpdateClicked(view) }
        binding.parentCommonCategory.nameInput.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(
                binding.parentCommonCategory.nameErrorText
            )
        )
        binding.parentCommonCategory.priceInput.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCommonCategory.priceErrorText))
        binding.parentCommonCategory.amountRadioGroup.setOnCheckedChangeListener {
                group, checkedId -> hideAmountLayout(group, checkedId)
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
            .isUnicode(adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT)
            .setTitle(getString(R.string.label_edit_paid_ad_alert_popup_title))
            .setMessage(getString(R.string.label_edit_paid_ad_alert_popup_message))
            .setOkText(getString(R.string.label_ok_button))
            .showCancel(false)
            .setTypeface(typeface)
            .show()

    }

    /**
     * The server's own message (status 107) in an alert with only an OK button.
     */
    private fun showErrorMessage(message: String?) {
        DialogBuilder()
            .buildActivity(this)
            .isUnicode(adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT)
            .setMessage(message)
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
                    ), REQUEST_CODE_OTHER_CAR_MODEL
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
            startActivityForResult(intent, REQUEST_CODE_CAR_BRAND_MODEL)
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
                    postAd(viewModel.imageTypesList)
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
        startActivityForResult(intent, if (forPost) REQUEST_AD_INSERT_LIMIT else REQUEST_AD_INSERT_LIMIT2)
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
                    ), REQUEST_CODE_MOTORBIKE_BRAND_MODEL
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
            startActivityForResult(intent, REQUEST_CODE_MOTORBIKE_MODEL)
        }
    }

    /**
     * Switches the car section from brand picking to the chosen brand and model. s1 is the model
     * name shown after carBrand's name, s2 is the year text and s3 is the brand id used to look up
     * a logo. carBrand must be non-null here or the !! throws.
     */
    private fun showCarBrandModel(s1: String?, s2: String?, s3: String?) {
        binding.parentCarCategory.recyclerViewCarBrand.visibility = View.GONE
        binding.parentCarCategory.selectedCarBrandLayout.visibility = View.VISIBLE
        binding.parentCarCategory.carSuggestedLayout.visibility = View.GONE
        val string = getString(
            R.string.label_selected_car_brand_model,
            carBrand!!.name,
            s1
        )
        binding.parentCarCategory.carModelName.text = string
        binding.parentCarCategory.carProductionYear.text = s2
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
                            .apply(RequestOptions().placeholder(R.drawable.car_logo))
                            .apply(RequestOptions().error(R.drawable.car_logo))
                            .into(binding.parentCarCategory.imageViewCarBrand)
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
            startActivityForResult(intent, REQUEST_CODE_AD_PHOTO_INSERT)
        } else {
            // list must be non-null on this path, or !! throws. Images are added to the adapter
            // before the upload starts, so they appear while the uploads run.
            photosRecyclerViewAdapter.addImages(list!!)
            viewModel.uploadImages(list)
        }
    }

    /*
     * Drives the ad-posting screen: it shows chosen vehicle brands, records fashion and property
     * choices made through adapters, and handles photo, share, quota and exit events. The click
     * handlers add or remove ids in the colors, clothSizes and selectedShoeSizes lists, then hand the
     * changed item back to its adapter so the row redraws. Choosing a property type sets
     * validationField from propertyConfiguration and then either opens region selection or binds the
     * ad fields, so the configuration should be loaded before a type is picked. adRepository supplies
     * brand logos, the policies first-run flag, monthly limits and language and typeface settings, and
     * it stores draftAd or clears it before the screen closes.
     */

    /**
     * Injected before use like the other lateinit fields here; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adInsertService: UserRepository

    /**
     * Last type passed to onPropertyTypeSelected; it stays unchanged when that method gets null.
     *
     * Its id decides which branch of propertyConfiguration each picker reads; an id that no picker
     * handles makes the tap do nothing.
     *
     * Only its presence matters in validateForm; a null value fails the form.
     */
    private var propertyType: PropertyType? = null

    /**
     * Validation rules for the chosen property type, picked from propertyConfiguration; null if
     * the configuration or that type's entry is missing.
     *
     * While this is null, every isXRequired method returns null without looking at isSale.
     *
     * Property rules for the chosen type. They supply the value lists that map stored numbers to
     * labels, and the hostel required flags. While this is null, every label lookup in
     * fillPropertyForm gives null text.
     *
     * Rules for the current property type; while null, bindAdFields does nothing and every
     * required getter returns null.
     *
     * Holds the property required-field rules; while it is null, isSquareFeetRequired is null and
     * isTownshipRequired is null too.
     *
     * Optional bounds for price and for length, width and square feet; when null, every range
     * check is skipped and only the empty-field checks remain.
     *
     * These are the rules for the chosen property type, and they also feed hasAreaWidth.
     */
    private var validationField: PropertyTypeValidationField? = null

    /**
     * Supplies the session token passed along with an ad update; a null user sends a null token.
     *
     * When null, the share URL has no user parameter and the Firebase event gets a null city.
     *
     * Supplies the city id, id and phone for analytics; while it is null, the success path skips
     * the daily counts, cache trimming and every follow-up navigation.
     *
     * Limit results are ignored unless this is set, and its sessionToken goes to updateAd; its id
     * becomes the u parameter of share links.
     */
    private var currentUser: UserModel? = null
    private var categorySlug: String? = null

    private var motorbikeModel: MotorbikeModel? = null

    /**
     * Changes the motorbike section from the brand picker to the chosen-brand card.
     * selectedMotorbikeBrand must be non-null before this runs, because the !! below throws
     * otherwise.
     */
    private fun showMotorbikeBrandModel(modelName: String?, detail: String?, brandId: String?) {
        binding.parentMotorbike.brandRecyclerView.visibility = View.GONE
        binding.parentMotorbike.chooseBrandHint.visibility = View.GONE
        binding.parentMotorbike.brandLayout.visibility = View.VISIBLE
        val brandName =
            getString(
                R.string.label_selected_car_brand_model,
                selectedMotorbikeBrand!!.name,
                modelName
            )
        binding.parentMotorbike.modelName.text = brandName
        binding.parentMotorbike.productionYear.text = detail
        // The logo is found by brandId in the cached motorbike data. If there is no brand list,
        // the method returns after setting the text and leaves the logo as it was.
        val motorbikeData = adRepository.motorbike as Motorbike?
        if (motorbikeData?.brand == null) {
            return
        }
        for (bikeBrand in motorbikeData.brand!!) {
            if (bikeBrand.id == brandId) {
                // Only the first brand whose id matches is used; others_black is shown while
                // loading and if the load fails.
                Glide.with(this)
                    .load(bikeBrand.logo)
                    .apply(RequestOptions().error(R.drawable.others_black))
                    .apply(RequestOptions().placeholder(R.drawable.others_black))
                    .into(binding.parentMotorbike.motorbikeBrandIcon)
                break
            }
        }
    }

    /**
     * A null size does nothing. Otherwise the error hint is hidden and size.id is toggled: if
     * listed, it is removed and the item deselected; if not, it is added and the item selected.
     * replaceItem then redraws that row.
     */
    private fun onClotheSizeClicked(activity: AdInsertActivity, size: Fashion.ClotheSize?) {
        size?.let {
            activity.binding.parentFashion.nameErrorClothe.visibility = View.GONE
            if (activity.clothSizes.size > 0 && activity.clothSizes.contains(size.id)) {
                it.isSelected = false
                activity.clothSizes.remove(size.id)
            } else {
                it.isSelected = true
                activity.clothSizes.add(size.id)
            }
            activity.clothSizeAdapter.replaceItem(size)
        }
    }

    /**
     * Only the first error after install opens the policies page, because the flag is cleared
     * before the launch; every later error shows a toast. 118 is the request code returned to the
     * result handler.
     */
    private fun onPhotoUploadError(activity: AdInsertActivity, error: Throwable) {
        activity.let {
            if (it.adRepository.adsPoliciesFirstTimeShow) {
                it.adRepository.adsPoliciesFirstTimeShow = false
                it.startActivityForResult(
                    Intent(
                        it,
                        PoliciesWebViewActivity::class.java
                    ), REQUEST_CODE_POLICIES
                )
            } else {
                Toast.makeText(activity, "Wrong photo", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Shows a custom car brand as "brand model" with its year. The logo always loads the
     * ic_add_other drawable, with car_logo as placeholder and error image.
     */
    private fun showCarBrandModel(brand: CustomCarBrand) {
        binding.parentCarCategory.recyclerViewCarBrand.visibility = View.GONE
        binding.parentCarCategory.selectedCarBrandLayout.visibility = View.VISIBLE
        val brandName =
            getString(R.string.label_selected_car_brand_model, brand.brand, brand.model)
        binding.parentCarCategory.carModelName.text = brandName
        binding.parentCarCategory.carProductionYear.text = brand.year
        Glide.with(this)
            .load(R.drawable.ic_add_other)
            .apply(RequestOptions().error(R.drawable.car_logo))
            .apply(RequestOptions().placeholder(R.drawable.car_logo))
            .into(binding.parentCarCategory.imageViewCarBrand)
    }

    /**
     * Toggles size.usSize the same way as clothing sizes. remove takes out only the first equal
     * value, so one click clears one entry.
     */
    private fun onShoeSizeClicked(activity: AdInsertActivity, size: Fashion.ShoeSize?) {
        size?.let {
            activity.binding.parentFashion.nameErrorShoeSize.visibility = View.GONE
            if (activity.selectedShoeSizes.size > 0 && activity.selectedShoeSizes.contains(size.usSize)) {
                it.isSelected = false
                activity.selectedShoeSizes.remove(size.usSize)
            } else {
                it.isSelected = true
                activity.selectedShoeSizes.add(size.usSize)
            }
            activity.shoeSizeAdapter.updateShoeSize(size)
        }
    }

    /**
     * Fills the motorbike card, not the car card, from a custom brand. A null brand passes null
     * brand, model and year to the text.
     */
    private fun showEmptyCarBrand(brand: CustomCarBrand?) {
        binding.parentMotorbike.brandRecyclerView.visibility = View.GONE
        binding.parentMotorbike.chooseBrandHint.visibility = View.GONE
        binding.parentMotorbike.brandLayout.visibility = View.VISIBLE
        val brandName =
            getString(R.string.label_selected_car_brand_model, brand?.brand, brand?.model)
        binding.parentMotorbike.modelName.text = brandName
        binding.parentMotorbike.productionYear.text = brand?.year
        Glide.with(this)
            .load(R.drawable.ic_add_other)
            .apply(RequestOptions().error(R.drawable.others_black))
            .apply(RequestOptions().placeholder(R.drawable.others_black))
            .into(binding.parentMotorbike.motorbikeBrandIcon)
    }

    /**
     * An id is removed only when it is listed and the color's isChecked is true. In every other
     * case the color is marked checked and its id is appended, and then the adapter row is
     * replaced.
     */
    private fun onColorClicked(activity: AdInsertActivity, color: Fashion.Color?) {
        color?.let {
            activity.binding.parentFashion.nameErrorColor.visibility = View.GONE
            if (activity.colors.size > 0 && activity.colors.contains(color.id) && color.isChecked) {
                activity.colors.remove(color.id)
                it.isChecked = false
            } else {
                it.isChecked = true
                activity.colors.add(color.id)
            }
            activity.colorAdapter.selectedColor(color)
        }
    }

    /**
     * The adapter replaces the tapped image (selectedImagePath) even when s1 is null; the view
     * model is called only with a non-null value and the tapped image's position.
     */
    private fun onSearchSubmitted(activity: AdInsertActivity, s1: String?) {
        activity.photosRecyclerViewAdapter.replaceImage(activity.selectedImagePath, s1)
        s1?.let {
            activity.viewModel.replaceImage(it, activity.selectedImagePosition)
        }
    }

    /**
     * Builds one ACTION_SEND text intent for each app that can handle sharing and offers them
     * through an activity picker. If no app resolves, nothing is launched.
     */
    private fun shareApp() {
        val targetShareIntents: MutableList<Intent> = ArrayList()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Choose sharing method"
        )
        val resInfos =
            packageManager.queryIntentActivities(shareIntent, 0)
        if (resInfos.isNotEmpty()) {
            for (resolveInfo in resInfos) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                val packageName =
                    resolveInfo.activityInfo.packageName
                // Each target intent is limited to one package, so the picker lists each app once
                // as an initial choice.
                intent.setPackage(packageName.lowercase(Locale.getDefault()))
                targetShareIntents.add(intent)
            }
            val pick = Intent()
            pick.action = Intent.ACTION_PICK_ACTIVITY
            pick.putExtra(Intent.EXTRA_TITLE, getString(R.string.label_share_app_title))
            // The generic shareIntent is the base intent; the per-package intents go in as initial
            // intents. 114 is the request code.
            pick.putExtra(Intent.EXTRA_INTENT, shareIntent)
            pick.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntents.toTypedArray()
            )
            startActivityForResult(pick, SHARE_REQUEST_CODE)
        }
    }

    /**
     * A null type does nothing. Otherwise it stores the type, marks it selected in the adapter and
     * chooses validation rules and a spinner position by id. For example, "condo" takes the condo
     * rules and spinner index 1, while "room" and "hostel" use index 0. An unknown id leaves
     * validationField and the spinner unchanged.
     */
    private fun onPropertyTypeSelected(activity: AdInsertActivity, type: PropertyType?) = type?.let {
        activity.propertyType = type
        activity.binding.parentProperty.textViewSelectedPropertyError.visibility = View.GONE
        activity.propertyAdapter.setSelectedId(type.id)
        when (type.id) {
            "room" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.room
                activity.binding.parentProperty.spinnerCurrencyTypeProperty.setSelection(0)
            }
            "apartment" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.apartment
                activity.binding.parentProperty.spinnerCurrencyTypeProperty.setSelection(1)
            }
            "hostel" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.hostel
                activity.binding.parentProperty.spinnerCurrencyTypeProperty.setSelection(0)
            }
            "condo" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.condo
                activity.binding.parentProperty.spinnerCurrencyTypeProperty.setSelection(1)
            }
            "house" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.house
                activity.binding.parentProperty.spinnerCurrencyTypeProperty.setSelection(1)
            }
            "land" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.land
                activity.binding.parentProperty.spinnerCurrencyTypeProperty.setSelection(1)
            }
        }
        // The next step is to ask for a region, passing whether a township is also needed, when
        // one is required; otherwise the form fields are bound right away.
        if (activity.isRegionOrStateRequired != null && activity.isRegionOrStateRequired == true)
            activity.openDivisionSelection(activity.isTownshipRequired)
        else activity.bindAdFields()
    }

    /**
     * Shows the monthly-limit dialog for the ad's category and logs tracker events for the alert,
     * OK and Cancel.
     */
    private fun showSuspendDialog(model: AdModel) {
        val categorySlug = Utils.getCategorySlug(this, model.category)
        activeInActiveAmplitudeEventTracker.trackExceedLimitAlert(model.category, categorySlug)
        var adsLimitMonthlyFreeItem: Category? = null
        val data = adRepository.adsLimitMonthlyFree
        val categoryList = data?.byCategory
        categoryList?.let {
            // An exact category match wins and stops the loop. An entry with categoryId -1 is a
            // fallback that a later match replaces. For example, with [-1, 5] and category 5, the
            // fallback is set first and then replaced by 5.
            for (item in categoryList) {
                if (item.categoryId == model.category) {
                    adsLimitMonthlyFreeItem = item
                    break
                }
                if (item.categoryId == -1)
                    adsLimitMonthlyFreeItem = item
            }
        }
        // The message stays empty unless a limit entry, the user, a display name and the needed
        // message text are all present.
        var message = ""
        adsLimitMonthlyFreeItem?.let {
            currentUser?.user?.let {
                // When isEnglishLanguage is true, messageMy is used, converted with
                // FontConverter.toUnicode under the Unicode typeface; otherwise messageEn is used.
                // Each "%s" becomes the display name, so "Hi %s" with the name User1 becomes "Hi
                // User1".
                if (adRepository.isEnglishLanguage) {
                    // 102 marks the Unicode typeface
                    if (adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                        if (currentUser?.user?.data?.displayNameUnicode != null && adsLimitMonthlyFreeItem!!.messageMy != null)
                            message = (Rabbit.zg2uni(adsLimitMonthlyFreeItem!!.messageMy)!!
                                .replace("%s", currentUser?.user?.data?.displayNameUnicode!!))
                    } else {
                        if (currentUser?.user?.data?.displayName != null && adsLimitMonthlyFreeItem!!.messageMy != null)
                            message = (adsLimitMonthlyFreeItem!!.messageMy!!
                                .replace("%s", currentUser?.user?.data?.displayName!!))
                    }
                } else {
                    if (currentUser?.user?.data?.displayName != null && adsLimitMonthlyFreeItem!!.messageEn != null)
                        message = (adsLimitMonthlyFreeItem!!.messageEn!!
                            .replace("%s", currentUser?.user?.data?.displayName!!))
                }
            }
        }
        DialogBuilder()
            .buildActivity(this)
            .setTitle(getString(R.string.label_suspend_user_title))
            .setMessage(message)
            .isUnicode(adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT)
            .setOkText(getString(R.string.label_ok_button))
            .setCancelText(getString(R.string.label_verify_phone_number_popup_cancel_button))
            .setTypeface(getAppTypeface())
            .show()
            .also { dialog ->
                dialog.clickOkLiveData.observe(this) {
                    if (it) {
                        activeInActiveAmplitudeEventTracker.trackExceedLimitOk(model.category, categorySlug)
                        val intent = Intent(this, AdInsertLimitActivity::class.java)
                        intent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD", model)
                        intent.putExtra("which screen come from", "Ad Insert")
                        startActivityForResult(intent, REQUEST_AD_INSERT_LIMIT)
                    }
                }
                dialog.clickCancelLiveData.observe(this) {
                    if (it)
                        activeInActiveAmplitudeEventTracker.trackExceedLimitCancel(model.category, categorySlug)
                }
            }
    }

    /**
     * Saves the current draft before closing, so a null draftAd is saved as null.
     * super.onBackPressed calls the superclass back handling directly.
     */
    private fun onExitConfirmed(
        activity: AdInsertActivity,
        dialog: DialogInterface,
        which: Int
    ) {
        activity.adRepository.saveDraftAd(activity.draftAd)
        super.onBackPressed()
    }

    /**
     * Hides the listing-type error and switches between rent and sale details. An id that matches
     * neither button leaves the layouts as they were.
     */
    private fun onListingTypeChanged(activity: AdInsertActivity,
                                     group: RadioGroup,
                                     checkedId: Int) {
        activity.binding.parentProperty.listingTypeErrorTextView.visibility = View.GONE
        if (checkedId == activity.binding.parentProperty.rentRadioButton.id) {
            activity.binding.parentProperty.saleDetailsLayout.visibility = View.GONE
            activity.binding.parentProperty.saleOptionsLayout.visibility = View.GONE
            activity.binding.parentProperty.rentDetailsLayout.visibility = View.VISIBLE
        } else if (checkedId == activity.binding.parentProperty.saleRadioButton.id) {
            activity.binding.parentProperty.saleDetailsLayout.visibility = View.VISIBLE
            activity.binding.parentProperty.saleOptionsLayout.visibility = View.VISIBLE
            activity.binding.parentProperty.rentDetailsLayout.visibility = View.GONE
        }
    }

    /**
     * Clears the draft in memory and in storage before closing, so the next visit starts with no
     * saved draft.
     */
    private fun onDiscardConfirmed(
        activity: AdInsertActivity,
        dialog: DialogInterface,
        which: Int
    ) {
        activity.draftAd = null
        activity.adRepository.saveDraftAd(null)
        super.onBackPressed()
    }

    /*
     * Drives the ad-posting screen: it lets the seller pick property attributes, sends a blocked user
     * to phone verification, and hands the finished ad to the view model for posting. Each picker
     * reads its allowed values from propertyConfiguration for the current propertyType, then opens a
     * SelectionBottomSheet that reports the choice back to this activity as its listener. The
     * verification dialog and submitAd share the isPosted flag. Verify or Skip sets it, and a
     * later submitAd copies it into the ad's skip field before calling viewModel.postAd. Labels use
     * the typeface setting stored in AppPreferences to decide whether to style text with the app
     * typeface.
     */

    @Inject lateinit var adsRepository: AdRepository
    @Inject
    lateinit var dialogHelper: ShoeSizeAdapter
    /**
     * onUploadFinished resets it to false before reopening the image picker.
     *
     * Once true, showImagePicker returns at once and opens nothing.
     */
    private var adSubmitted = false
    /**
     * Set to true by Verify or Skip in the phone dialog; submitAd writes it into ad.skip, so
     * any ad posted after that point carries skip = true.
     */
    private var isPosted = false
    /**
     * Records the edit mode given to showVerifyPhoneDialog when the user leaves to verify.
     *
     * Chooses the bump-success dialog over the share/profile path after success, and is passed on
     * to the phone-verification dialog and to profile navigation.
     *
     * Passed on to navigateToProfile when the dialog is confirmed.
     *
     * Set to true before submitAd on a paid submission, and passed to navigateToProfile at the end
     * of every share path.
     */
    private var isEditing = false

    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: AdTracker

    /**
     * Shows bedroom choices for apartment, condo or house only; for example, id "hostel" or a null
     * propertyType matches no branch and nothing is shown. A matching branch also does nothing
     * when its bedroom values are missing.
     */
    private fun showBedroomPicker(view: View) {
        when (propertyType?.id) {
            "apartment" -> {
                // The null check comes first so that the !! on the next read does not throw while
                // the configuration stays unchanged in between.
                if (propertyConfiguration?.propertyValidation?.apartment?.bedroom?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.apartment?.bedroom?.values!!
                    // The sheet is tagged with this activity's class name and sends the selection
                    // back through this activity as ItemSelectedListener. It also receives the
                    // typeface flag and the app typeface so its labels match the screen.
                    SelectionBottomSheet(
                        values, BottomSheetType.BEDROOM.name, this,
                        adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "condo" -> {
                if (propertyConfiguration?.propertyValidation?.condo?.bedroom?.values != null) {
                    val values = propertyConfiguration?.propertyValidation?.condo?.bedroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BEDROOM.name, this,
                        adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "house" -> {
                if (propertyConfiguration?.propertyValidation?.house?.bedroom?.values != null) {
                    val values = propertyConfiguration?.propertyValidation?.house?.bedroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BEDROOM.name, this,
                        adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Follows the same pattern as the bedroom picker but passes BATHROOM as the sheet type, so the
     * listener can tell which field the chosen value belongs to.
     */
    private fun showBathroomPicker(view: View) {
        when (propertyType?.id) {
            "apartment" -> {
                if (propertyConfiguration?.propertyValidation?.apartment?.bathroom?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.apartment?.bathroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BATHROOM.name, this,
                        adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "condo" -> {
                if (propertyConfiguration?.propertyValidation?.condo?.bathroom?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.condo?.bathroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BATHROOM.name, this,
                        adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "house" -> {
                if (propertyConfiguration?.propertyValidation?.house?.bathroom?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.house?.bathroom?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.BATHROOM.name, this,
                        adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Only a "hostel" property type has hostel-type values; any other id shows nothing.
     */
    private fun showHostelTypePicker(view: View) {
        when (propertyType?.id) {
            "hostel" -> {
                if (propertyConfiguration?.propertyValidation?.hostel?.hostelType?.values != null) {
                    val values =
                        propertyConfiguration?.propertyValidation?.hostel?.hostelType?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.HOSTEL.name, this,
                        adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Floors are offered only for apartment and condo; a "house" id falls through and no sheet
     * opens.
     */
    private fun showFloorPicker(view: View) {
        when (propertyType?.id) {
            "apartment" -> {
                if (propertyConfiguration?.propertyValidation?.apartment?.floor?.values != null) {

                    val values =
                        propertyConfiguration?.propertyValidation?.apartment?.floor?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.FLOOR.name, this,
                        adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
            "condo" -> {
                if (propertyConfiguration?.propertyValidation?.condo?.floor?.values != null) {

                    val values = propertyConfiguration?.propertyValidation?.condo?.floor?.values!!
                    SelectionBottomSheet(
                        values, BottomSheetType.FLOOR.name, this,
                        adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT, getAppTypeface()
                    ).show(
                        supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Offers a way to the system settings after a permission is refused; the duration 0 is
     * Snackbar's long length, and tapping OK opens this app's details page.
     */
    private fun showPermissionDenied() {
        Snackbar.make(
            binding.rootConstraint, "Please open setting to allow permission", 0
        )
            .setAction("OK") { v ->
                openAppSettings(v)
            }
            .show()
    }

    /**
     * Builds the system app-details intent for this package, so the user lands directly on this
     * app's settings; the result returns under request code 105.
     */
    private fun openAppSettings(v: View) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityForResult(intent, 105)
    }

    /**
     * Records the submission for analytics, then posts the ad with the current user's session
     * token, the package name and the value 567; a null currentUser sends a null token.
     */
    private fun submitAd(ad: AdModel) {
        adsManager.trackAdInsertStartEvent()
        val theme = packageName
        // isPosted becomes true once the user chooses to verify or to skip, so an ad submitted
        // through Skip carries skip = true.
        ad.isSkip = isPosted
        originalAd = ad
        viewModel.postAd(ad, currentUser?.sessionToken, theme, 567)
    }

    /**
     * Asks the user to verify their phone number before the ad goes out. This dialog posts the ad
     * only from its Skip button, and it keeps isEditMode for when the user returns from
     * verification.
     */
    private fun showVerifyPhoneDialog(ad: AdModel, source: String?, isEditMode: Boolean) {
        adsManager.adInsertVerifyPhoneNumberShowAlert()
        verifyPhoneNumberFirebaseEventTracker.logForceVerifyStart("ad_insert")
        // Read once here so that every button and the cancel handler agree on whether skipping is
        // allowed.
        val adLimitVerifyUser = adRepository.adLimitVerifyUser as AdLimitVerifyUser?

        val builder = MaterialAlertDialogBuilder(this)

        // Each label below is styled with the app typeface only when this flag is false and a
        // typeface exists. For example, a stored typeface of 102 gives plain strings, and so does
        // any other value when getAppTypeface() returns null.
        var isBurmese = adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT

        builder.setTitle(
            if (!isBurmese) {
                if (getAppTypeface() != null)
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getAppTypeface(),
                        getString(R.string.label_verify_phone_number_popup_title)
                    )
                else
                    getString(R.string.label_verify_phone_number_popup_title)
            } else getString(R.string.label_verify_phone_number_popup_title)
        )
        builder.setMessage(
            if (!isBurmese) {
                if (getAppTypeface() != null)
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getAppTypeface(),
                        getString(R.string.label_verify_phone_number_popup_message)
                    )
                else
                    getString(R.string.label_verify_phone_number_popup_message)
            } else getString(R.string.label_verify_phone_number_popup_message)
        )
        // The verify button reports whether Skip was offered ("Show" or "Hide") and opens
        // RequestOTPActivity with request code 109. After that it sets isPosted and isEditing for
        // when verification returns.
        builder.setPositiveButton(
            if (!isBurmese) {
                if (getAppTypeface() != null)
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getAppTypeface(),
                        getString(R.string.label_verify_phone_number_popup_ok_button)
                    )
                else
                    getString(R.string.label_verify_phone_number_popup_ok_button)
            } else getString(R.string.label_verify_phone_number_popup_ok_button)
        ) { dialog, _ ->
            adsManager.adInsertVerifyPhoneNumberClickVerify(if (adLimitVerifyUser?.skipable == true) "Show" else "Hide")
            verifyPhoneNumberFirebaseEventTracker.logForceVerifyVerify("ad_insert")

            // User would like to verify their phone number now
            val intent = Intent(this, RequestOTPActivity::class.java)
            // Marks the caller as an existing user and names this screen as the source for the
            // verification flow.
            intent.putExtra("new user", false)
            intent.putExtra(
                "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE",
                "Ad Insert - Request Phone Number Verification Alert"
            )

            // Start the activity
            startActivityForResult(intent, 109)

            // These flags are set inside the click handler, which finishes before any activity
            // result can be delivered, so they are already in place when verification comes back.
            isPosted = true
            this.isEditing = isEditMode
            dialog.dismiss()
        }
        // Cancel only logs the click and closes the dialog; the ad is not submitted.
        builder.setNegativeButton(
            if (!isBurmese) {
                if (getAppTypeface() != null)
                    FontUtils.getInstance().getSpannableStringBuilder(
                        getAppTypeface(),
                        getString(R.string.label_verify_phone_number_popup_cancel_button)
                    )
                else
                    getString(R.string.label_verify_phone_number_popup_cancel_button)
            } else getString(R.string.label_verify_phone_number_popup_cancel_button)
        ) { dialog, _ ->
            verifyPhoneNumberFirebaseEventTracker.logForceVerifyCancel("ad_insert")
            adsManager.adInsertVerifyPhoneNumberClickCancel(if (adLimitVerifyUser?.skipable == true) "Show" else "Hide")
            dialog.dismiss()
        }
        // Skip appears only when adLimitVerifyUser exists and is skipable, and a null setting
        // hides it. Skip sets isPosted and posts the ad at once, so it goes with skip = true.
        if (adLimitVerifyUser?.skipable == true) {
            builder.setNeutralButton(
                if (!isBurmese) {
                    if (getAppTypeface() != null)
                        FontUtils.getInstance()
                            .getSpannableStringBuilder(getAppTypeface(), getString(R.string.label_skip))
                    else
                        getString(R.string.label_skip)
                } else getString(R.string.label_skip)
            ) { dialog, which ->
                onPostConfirmed(this, ad, dialog, which)
            }
        }
        val dialog = builder.create()
        // The dialog is not shown once the activity is finishing, but the cancel listener below is
        // still attached.
        if (!isFinishing)
            dialog.show()

        // Handles a back press or an outside tap. When skipping is allowed, the dialog closes and
        // "Show" is tracked; otherwise it is shown again at once, so the user can leave only
        // through Verify or Cancel.
        dialog.setOnCancelListener {
            verifyPhoneNumberFirebaseEventTracker.logForceVerifyCancel("ad_insert")

            if (adLimitVerifyUser?.skipable == true) {
                adsManager.adInsertVerifyPhoneNumberClickCancel("Show")
                dialog.dismiss()
            } else {
                dialog.show()
                adsManager.adInsertVerifyPhoneNumberClickCancel("Hide")
            }
        }
    }

    /*
     * Turns the ad-insert form into an AdModel and sends it to be created or updated. postAd is the
     * entry point and needs a selected category and a current user. It applies pending image
     * replacements and removals to the image list, then sets the author, location and description. It
     * then picks one fill method by category and subcategory, and that method writes its fields into
     * the same AdModel from the binding's inputs and the selection fields. Text is stored twice, once
     * as typed and once converted, with the direction set by adRepository.typeface; navigateToProfile
     * ends the flow, and the companion handlers receive the activity explicitly and act on its state.
     */

    /**
     * fillCarDetails applies this before carModel, so carModel's ids win when both are set, and
     * customCarBrand overrides both.
     *
     * Each car result clears the other car selections before filling its own, so at most the one
     * matching the latest pick is set.
     */
    private var suggestedCarModel: CarBrandModel.CarSuggestedModel? = null

    /**
     * Room counts and floor are copied into a Property only when non-null, so the model keeps its
     * own default otherwise.
     *
     * Null means the count was never chosen; any non-null value, zero included, is copied into the
     * property and counts as input.
     */
    private var bedroomCount: Int? = null
    private var bathroomCount: Int? = null

    private var floor: Int? = null

    private fun postAd(imagesUri: MutableList<Array<ImageType>>?) {
        awaitingImageUpload = false

        // Local copies let Kotlin smart-cast after the null check, which it cannot do on mutable
        // properties.
        val selectedCategory = this@AdInsertActivity.selectedCategory
        val currentUser = this@AdInsertActivity.currentUser

        // Without a category or a user the method returns silently.
        if (selectedCategory != null && currentUser != null) {
            val ad = AdModel()
            ad.category = selectedCategory.categoryId

            selectedSubCategory?.let {
                ad.subCategory = it.subCategoryId
            }

            // A null or empty image list leaves ad.images unset.
            if (!imagesUri.isNullOrEmpty()) {

                //Check if car Images has to be replace the existing one
                if (viewModel.carImageList.isNotEmpty()) {
                    // Replacements run before removals, so replaceIndex refers to positions in the
                    // list as received. With three image arrays, replaceIndex 1 overwrites the
                    // second one, while -1 and 5 are skipped because 5 is not below the size 3.
                    viewModel.carImageList.forEach { item ->
                        if (item.replaceIndex != -1 && imagesUri.size > item.replaceIndex) {
                            imagesUri[item.replaceIndex] = item.replaceImages
                        }
                    }
                    // Clearing each pending list after use keeps it from being applied again on a
                    // later post.
                    viewModel.carImageList.clear()
                }

                if (viewModel.removedIndices.isNotEmpty()) {
                    // Indices at or beyond the current size are ignored instead of throwing.
                    viewModel.removedIndices.forEach { index ->
                        if (imagesUri.size > index) {
                            imagesUri.removeAt(index)
                        }
                    }
                    viewModel.removedIndices.clear()
                }

                // Each Array<ImageType> becomes one ImageTypeList in the same outer order.
                val imagesList = ArrayList<ImageTypeList>()
                imagesUri.forEach { imageTypes ->
                    imagesList.add(ImageTypeList(imageTypes.toList()))
                }
                ad.images = imagesList
            }

            val createdBy = CreatedByModel()
            createdBy.objectId = currentUser.id
            // Typeface 101 uses the plain name; any other value uses nameUnicode and falls back to
            // name when it is null.
            createdBy.displayName = if (adRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                currentUser.name
            } else {
                if (currentUser.nameUnicode == null) currentUser.name else currentUser.nameUnicode
            }

            createdBy.profileImage = currentUser.profileImageUrl
            ad.createdBy = createdBy

            // Every ad built here is marked "active", including updates.
            ad.status = "active"

            location?.let {
                ad.location = ParseGeoPoint(it.latitude, it.longitude)
            }

            // With 102, the typed text goes to descriptionUnicode and its convertToUnicode form
            // goes to description. With any other value, the typed text goes to description and
            // its convertToZawgyi form goes to descriptionUnicode.
            if (adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                ad.description =
                    Rabbit.zg2uni(binding.descriptionTextInputEditText.text.toString())
                ad.descriptionUnicode = binding.descriptionTextInputEditText.text.toString()
            } else {
                ad.description = binding.descriptionTextInputEditText.text.toString()
                ad.descriptionUnicode =
                    Rabbit.uni2zg(binding.descriptionTextInputEditText.text.toString())
            }

            when (selectedCategory.categoryId) {
                // Only the sell subcategory, matched by slug, gets the car form; other car
                // subcategories use the common form.
                Conts.Category.CAR_CATEGORY -> if (this@AdInsertActivity.selectedSubCategory != null && this@AdInsertActivity.selectedSubCategory!!.slug == Conts.SubCategory.SUB_CATEGORY_CAR_SELL_SLUG) {
                    fillCarDetails(ad)
                } else {
                    fillCommonDetails(ad)
                }

                Conts.Category.MOTORBIKE_CATEGORY -> if (this@AdInsertActivity.selectedSubCategory != null && this@AdInsertActivity.selectedSubCategory!!.slug == Conts.SubCategory.SUB_CATEGORY_BIKES_SLUG) {
                    fillVehicleDetails(ad)
                } else {
                    fillCommonDetails(ad)
                }


                // Matched by subCategoryId: only the cloth, shoe and bag ids get fashion fields,
                // and everything else, null included, gets the common fields.
                Conts.Category.WOMEN_FASHION_CATEGORY -> when (this@AdInsertActivity.selectedSubCategory?.subCategoryId) {
                    Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID, Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID, Conts.SubCategory.SUB_CATEGORY_WOMEN_BAG_ID -> fillFashionDetails(
                        ad
                    )

                    else -> fillCommonDetails(ad)
                }

                Conts.Category.MEN_FASHION_CATEGORY -> when (this@AdInsertActivity.selectedSubCategory?.subCategoryId) {
                    Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID, Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID, Conts.SubCategory.SUB_CATEGORY_MEN_BAG_ID -> fillFashionDetails(
                        ad
                    )

                    else -> fillCommonDetails(ad)
                }


                // Property ads always use fillPropertyDetails, whatever the subcategory.
                Conts.Category.PROPERTY_CATEGORY -> fillPropertyDetails(ad)
                else -> fillCommonDetails(ad)

            }

            if (editingAd != null) {
                updateAd(ad)
            } else {
                submitAd(ad)
            }
        }
    }

    /**
     * An area value is read only when its input is non-empty and its layout is VISIBLE, so text
     * left in hidden fields is ignored. A fresh PropertyArea is assigned even when no value is
     * read. Each value passes through replaceNumber before toFloat.
     */
    private fun fillPropertyAttributes(model: Property) {
        floor?.let {
            model.floor = it
        }


        bedroomCount?.let {
            model.bedroomCount = it
        }

        bathroomCount?.let {
            model.bathroomCount = it
        }

        val propertyArea = PropertyArea()
        val propertyLayout = binding.parentProperty

        if (propertyLayout.inputEditTextLength.text.toString().isNotEmpty()) {
            if (propertyLayout.constraintLayoutLength.visibility == View.VISIBLE) {
                propertyArea.length =
                    replaceNumber(propertyLayout.inputEditTextLength.text.toString()).toFloat()
            }
        }

        if (propertyLayout.inputEditTextWidth.text.toString().isNotEmpty()) {
            if (propertyLayout.constraintLayoutWidth.visibility == View.VISIBLE) {
                propertyArea.width =
                    replaceNumber(propertyLayout.inputEditTextWidth.text.toString()).toFloat()
            }
        }

        if (propertyLayout.inputEditTextSquareFeet.text.toString().isNotEmpty()) {
            if (propertyLayout.inputLayoutSquareFeet.visibility == View.VISIBLE) {

                propertyArea.squareFeet =
                    replaceNumber(propertyLayout.inputEditTextSquareFeet.text.toString()).toFloat()
            }
        }
        model.propertyArea = propertyArea
    }

    private fun fillCarDetails(ad: AdModel) {
        // Car ads always set laks to true, regardless of the price input.
        ad.isLaks = true

        val car = Car()


        suggestedCarModel?.let {
            car.modelId = it.id
            car.brandId = it.brandId
            // An "other" model id marks the model name as custom, so it is kept as
            // customModelName.
            if (it.id == "other") {
                car.customModelName = it.name
            }
        }


        //check if the carModel is selected
        carModel?.let {
            car.modelId = it.id
            car.brandId = it.brandId
            if (it.id == "other") {
                car.customModelName = it.name
            }
        }


        //check if a custom car brand is entered
        customCarBrand?.let {
            car.modelId = "other"
            car.brandId = "other"
            car.customBrandName = it.brand
            car.customModelName = it.model

            // This title keeps the typed text in title and its convertToZawgyi form in
            // titleUnicode, whatever the typeface.
            ad.title = getString(
                R.string.label_selected_car_brand_model_year,
                it.brand,
                it.model,
                it.year
            ).also { title ->
                ad.titleUnicode = Rabbit.uni2zg(title)
            }
        }

        // This block runs after the custom-brand block, so when its conditions hold its title
        // replaces the one set there.
        carBrand?.let { brand ->
            if (carModel != null || suggestedCarModel != null) {
                if (binding.parentCarCategory.carProductionYear.text.toString().isNotEmpty()) {
                    // The model name prefers carModel over suggestedCarModel; the !! is reached
                    // only after the check that at least one of them is set.
                    val title = getString(
                        R.string.label_selected_car_brand_model_year,
                        brand.name,
                        if (carModel != null) carModel!!.name else suggestedCarModel!!.name,
                        binding.parentCarCategory.carProductionYear.text.toString()
                    )

                    if (adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                        ad.title = Rabbit.zg2uni(title)
                        ad.titleUnicode = title
                    } else {
                        ad.title = title
                        ad.titleUnicode = Rabbit.uni2zg(title)
                    }
                }

            }
        }



        if (binding.parentCarCategory.textInputKilometer.text.toString().isNotEmpty()) {
            car.mileage = replaceNumber(binding.parentCarCategory.textInputKilometer.text.toString()).toInt()
            // Mileage also decides preloved: "0" gives false and "12000" gives true, while an
            // empty input leaves both fields unset.
            ad.isPreloved = replaceNumber(binding.parentCarCategory.textInputKilometer.text.toString()).toInt() > 0
        }


        if (binding.parentCarCategory.textInputEnginePower.text.toString().isNotEmpty()) {
            // The check is on the raw text. A value with a decimal point is scaled by 1000 and
            // truncated: "1.5" becomes 1500.0, "1500.0" splits at the point, and 1500 is stored.
            // "1800" is stored as 1800 directly.
            if (binding.parentCarCategory.textInputEnginePower.text.toString().contains(".")) {
                val enginePower = (replaceNumber(binding.parentCarCategory.textInputEnginePower.text.toString()).toDouble() * 1000).toString().split(".")
                car.enginePower = enginePower[0].toInt()
            } else {
                car.enginePower = replaceNumber(binding.parentCarCategory.textInputEnginePower.text.toString()).toInt()
            }
        }

        // An empty year leaves productionYear unset; the same input also feeds the brand title
        // above.
        if (binding.parentCarCategory.carProductionYear.text.toString().isNotEmpty()) {
            car.productionYear = replaceNumber(binding.parentCarCategory.carProductionYear.text.toString()).toInt()
        }


        if (binding.parentCarCategory.textInputCarPrice.text.toString().isNotEmpty()) {
            // Car ads read the price from the car form's own input, not the common one.
            ad.listPrice = replaceNumber(binding.parentCarCategory.textInputCarPrice.text.toString()).toDouble()
        }

        ad.car = car

    }


    private fun navigateToProfile(editingAd: Boolean) {
        // Both the field and the stored preference are cleared, so the draft is dropped in memory
        // and on disk.
        draftAd = null
        adRepository.removeKey("key_draft_ad")

        //car and property ads open the car profile
        originalAd?.let {
            // Conts.isCarProfile is shared state read after this activity ends; when originalAd is
            // null it keeps its earlier value.
            Conts.isCarProfile = it.category == Conts.Category.CAR_CATEGORY || it.category == Conts.Category.PROPERTY_CATEGORY
        }

        val intent = Intent(this@AdInsertActivity, ViewProfileV2Activity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
            currentUser?.id
        )
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_MODEL", currentUser
        )
        intent.putExtra("ad_id", originalAd?.objectId)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing profile instance in the task and clears what
        // sits above it, and finish then closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)

        // Only new posts show the success toast; edits go to the profile silently.
        if (!editingAd) Toast.makeText(
            this@AdInsertActivity,
            R.string.activity_classified_add_label_post_ad_successfully,
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }


    private fun fillCommonDetails(ad: AdModel) {

        // Title and price are written only when their inputs are non-empty; the title follows the
        // same typeface rule as the description.
        if (binding.parentCommonCategory.nameInput.text.toString().isNotEmpty()) {
            if (adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                ad.title = Rabbit.zg2uni(binding.parentCommonCategory.nameInput.text.toString())
                ad.titleUnicode = binding.parentCommonCategory.nameInput.text.toString()
            } else {
                ad.title = binding.parentCommonCategory.nameInput.text.toString()
                ad.titleUnicode = Rabbit.uni2zg(binding.parentCommonCategory.nameInput.text.toString())
            }
        }
        if (binding.parentCommonCategory.priceInput.text.toString().isNotEmpty()) {
            ad.listPrice = replaceNumber(binding.parentCommonCategory.priceInput.text.toString()).toDouble()
        }

        //the price counts as laks if it contains "." or the second spinner entry is selected
        ad.isLaks = !(!binding.parentCommonCategory.priceInput.text.toString().contains(".") && binding.parentCommonCategory.currencySpinner.selectedItemPosition != 1)

        // Unlike car ads, where mileage decides preloved, here it comes straight from the
        // checkbox.
        ad.isPreloved = binding.parentCommonCategory.usedConditionButton.isChecked

    }

    /*
     * Collects the details of one classified ad on a single screen and copies them from the inherited
     * binding into an AdModel, with a separate fill method for fashion, motorbike and property ads and
     * a restore method for car ads. Each fill method writes into the AdModel it is given, and reads
     * the selection fields that the pickers and bottom sheets set on this activity. Posting and
     * updating share one sequence: validateAll, disable the button, show a progress dialog, then hand
     * the adapter's images to viewModel.uploadImages. Paid ads subtract their coin amount from the
     * stored balance, and a success dialog ends the screen.
     */

    @Inject
    lateinit var adConfig: PurchaseExtraAdAnalytics
    @Inject
    lateinit var adPreferences: ForceVerifyAnalytics
    @Inject
    lateinit var adRepo: AdRepository

    /**
     * Three states: true lets saleRequired apply, false lets rentRequired apply, and null leaves
     * only the general required flag usable in the isXRequired methods.
     *
     * Null means neither sale nor rent is known, so getRequired skips both the sale and the rent
     * flag.
     *
     * Picks the sale or rent variant of each rule; null means neither variant applies, so only a
     * general required flag counts.
     *
     * Has three states: null means neither sale nor rent is chosen, and then isTownshipRequired
     * returns null unless a general rule exists.
     *
     * Tri-state flag: true runs the sale limits, false runs the rent limits, and null runs
     * neither, so only the general min and max bounds apply.
     *
     * Set to true for the for-sale slug and false for for-rent; any other slug leaves it as it was,
     * which is null until one of those slugs matches.
     */
    private var isSale: Boolean? = null
    private var selectedImagePath: String? = null
    private var pendingUrl: String? = null
    /**
     * Index of the tapped image in the adapter's list; indexOf gives -1 when the path is not in
     * that list, and the value keeps its old one when the list is empty.
     */
    private var selectedImagePosition: Int = 0
    private val sizes: MutableList<String> = ArrayList()

    /**
     * Shows a dialog that can't be cancelled and whose OK button finishes the activity, so leaving
     * the screen requires the tap. The balance is read when the dialog is built, so
     * deductPaidAdCoins must run first for the shown amount to include the deduction.
     */
    private fun showBumpSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_successful_bump_ads, null)

        appTypeface?.let { BaseAppActivity.applyTypefaceRecursively(view, it) }

        val message = view.findViewById<TextView>(R.id.textViewBumpSuccessful)
        val amount = view.findViewById<TextView>(R.id.textViewCoinAmount)
        // The shared bump-success layout has an expiry-date row that this dialog hides.
        view.findViewById<TextView>(R.id.textViewExpireDate).visibility = View.GONE
        val ok = view.findViewById<TextView>(R.id.textViewOk)
        val bumpAdsSuccessImageView = view.findViewById<ImageView>(R.id.imageViewBumpAds)
        val coinImageView = view.findViewById<ImageView>(R.id.imageViewCoinIcon)

        message.setText(R.string.label_successful_ad_insert)

        builder.setView(view)
        val alertDialog = builder.create()
        // Back and outside taps are ignored, so finish() runs only through the OK button.
        alertDialog.setCancelable(false)
        alertDialog.show()

        Utils.Image.setImage(
            this@AdInsertActivity,
            R.drawable.paid_ad_insert_success,
            bumpAdsSuccessImageView,
            com.bumptech.glide.request.RequestOptions().centerCrop()
        )
        Utils.Image.setImage(
            this@AdInsertActivity,
            R.drawable.ic_coin,
            coinImageView,
            com.bumptech.glide.request.RequestOptions().centerCrop()
        )

        // Example: with 500 coins stored and a paid ad of 100 already deducted, this reads 400,
        // which Utils.formatPrice turns into text.
        val coinAmount = adRepository.currentCoinBalance
        amount.text = Utils.formatPrice(coinAmount.toDouble(), true)

        ok.setOnClickListener { finish() }
    }

    /**
     * Builds a new Fashion object on each call, so no old fashion data carries over. Empty colour,
     * size and shoe-size lists are left unset rather than stored as empty.
     */
    private fun fillFashionDetails(ad: AdModel) {
        val fashion: AlgoliaAdsModel.Fashion = AlgoliaAdsModel.Fashion()
        fashionType?.let { type ->
            fashion.setItemType(type.id)
        }

        binding?.let {
            //check for colors
            if (!colors.isEmpty()) {
                fashion.colors = colors
            }

            //check for sizes
            if (!clothSizes.isEmpty()) {
                fashion.clothSizes = clothSizes
            }

            //shoe size
            if (!selectedShoeSizes.isEmpty()) {
                fashion.shoeSizesInUs = selectedShoeSizes
            }

            // When typeface equals 102, the title is stored through Rabbit.uni2zg and the typed text
            // becomes titleUnicode; otherwise the typed text is the title and Rabbit.zg2uni fills
            // titleUnicode. An empty title leaves both untouched.
            if (it.parentFashion.fashionNameInput.text.toString().length > 0) {
                if (adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    ad.setTitle(me.myatminsoe.mdetect.Rabbit.uni2zg(it.parentFashion.fashionNameInput.text.toString()))
                    ad.titleUnicode = (it.parentFashion.fashionNameInput.text.toString())
                } else {
                    ad.setTitle(it.parentFashion.fashionNameInput.text.toString())
                    ad.titleUnicode =
                        me.myatminsoe.mdetect.Rabbit.zg2uni(it.parentFashion.fashionNameInput.text.toString())
                }
            }

            if (it.parentFashion.fashionPriceInput.text.toString().length > 0) {
                ad.listPrice = replaceNumber(it.parentFashion.fashionPriceInput.text.toString()).toDouble()
            }
            // The price counts as lakhs when the text holds a dot or the unit spinner is at
            // position 1; for example, "1.5" with the spinner at 0 still gives true.
            ad.setLaks(
                it.parentFashion.fashionPriceInput.text.toString().contains(".") ||
                    it.parentFashion.currencySpinner.getSelectedItemPosition() == 1
            )
            ad.isPreloved = it.parentFashion.usedRadioButton.isChecked
        }
        // The fashion object is attached even when binding is null, in which case it carries only
        // the item type.
        ad.fashion = fashion
    }

    /**
     * A null path is ignored. Otherwise the path is remembered and the picker is opened, so the
     * chosen image can replace this one.
     */
    private fun onSelectedImageChanged(path: String?) {
        if (path != null) {
            selectedImagePath = path
            if (!photosRecyclerViewAdapter.images.isEmpty()) {
                selectedImagePosition = photosRecyclerViewAdapter.images.indexOf(path)
            }
            openImagePicker()
        }
    }

    /**
     * Three blocks run in order: the picked model sets ids and year, a custom brand overwrites the
     * ids with "other" and sets its own title, and a picked brand plus model sets the title when
     * the year text is not empty. If both a custom brand and a picked brand with model exist, the
     * later title wins.
     */
    private fun fillVehicleDetails(ad: AdModel) {
        val bike: Bike = Bike()

        motorbikeModel?.let {
            bike.modelId = it.id
            bike.brandId = it.brandId
            bike.productionYear =
                replaceNumber(binding!!.parentMotorbike.productionYear.text.toString()).toInt()
            // A model whose id is "other" keeps its name as the custom model name.
            if ("other" == it.id) {
                bike.customModelName = it.name
            }
        }

        customMotorbikeBrand?.let { customCarBrand ->
            bike.modelId = "other"
            bike.brandId = "other"
            bike.productionYear =
                replaceNumber(binding!!.parentMotorbike.productionYear.text.toString()).toInt()
            bike.customBrandName = customCarBrand.brand
            bike.customModelName = customCarBrand.model
            // This title takes the year from the custom brand object, not from textViewYear.
            val carTitle = getString(
                R.string.label_selected_car_brand_model_year,
                customCarBrand.brand,
                customCarBrand.model,
                customCarBrand.year
            )
            ad.setTitle(carTitle)
            ad.titleUnicode = (me.myatminsoe.mdetect.Rabbit.zg2uni(carTitle))
        }

        selectedMotorbikeBrand?.let { brand ->
            motorbikeModel?.let { model ->
                if (binding!!.parentMotorbike.productionYear.text.toString().length > 0) {
                    val title = getString(
                        R.string.label_selected_car_brand_model_year,
                        brand.name,
                        model.name,
                        binding!!.parentMotorbike.productionYear.text.toString()
                    )
                    // Same typeface-102 switch as the fashion title: it decides which of title and
                    // titleUnicode gets the converted text.
                    if (adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                        ad.setTitle(me.myatminsoe.mdetect.Rabbit.uni2zg(title))
                        ad.titleUnicode = title
                    } else {
                        ad.setTitle(title)
                        ad.titleUnicode = me.myatminsoe.mdetect.Rabbit.zg2uni(title)
                    }
                }
            }
        }

        // The price is worked out from the two price fields after the bike is attached.
        ad.bike = bike
        // The lakhs field is multiplied by 100000; for example, "3" gives 300000.0, and an empty
        // field gives 0.0.
        val thousandPart =
            if (binding!!.parentMotorbike.lakhInput.text.toString().length > 0)
                replaceNumber(binding!!.parentMotorbike.lakhInput.text.toString()).toDouble() * Conts.LAKH_IN_NUMBER
            else 0.0
        val lakPart: Int
        if (binding!!.parentMotorbike.thousandInput.text.toString().length > 0) {
            // Without a dot, the thousands field is scaled by 10000 in English and by 1000
            // otherwise: "5" gives 50000 or 5000, so lakhs "3" plus thousands "5" in English is
            // 350000.
            if (!binding!!.parentMotorbike.thousandInput.text.toString().contains(".")) {
                lakPart = if (adRepository.isEnglishLanguage)
                    binding!!.parentMotorbike.thousandInput.text.toString().toInt() * 10000
                else
                    binding!!.parentMotorbike.thousandInput.text.toString().toInt() * 1000
            } else {
                // With a dot, the part before it is scaled by 10000 and the part after it by 1000:
                // "2.5" gives 20000 + 5000 = 25000.
                val listPrices = binding!!.parentMotorbike.thousandInput.text.toString().split(".")
                lakPart = if (listPrices.size > 1) listPrices[0]
                    .toInt() * 10000 + listPrices[1]
                    .toInt() * 1000 else 0
            }
        } else {
            lakPart = 0
        }
        ad.listPrice = (thousandPart + lakPart).toDouble()
        // The price is stored as an absolute amount, so the lakhs flag is set to false.
        ad.setLaks(false)
        ad.isPreloved = binding!!.parentMotorbike.usedRadioButton.isChecked
    }

    /**
     * Does nothing for free ads; for paid ads it subtracts coinAmount from the stored balance and
     * writes the result back, with no lower bound checked here.
     */
    private fun deductPaidAdCoins(adModel: AdModel) {
        if (adModel.isPaidAd) {
            val totalCoinAmount = adRepository.currentCoinBalance
            val currentCoinBalance = totalCoinAmount - adModel.coinAmount
            adRepository.currentCoinBalance = currentCoinBalance
        }
    }

    /**
     * Passes the current category and sub-category, either of which may be null, as extras; the
     * result comes back through onActivityResult with request code 108.
     */
    private fun onCategoryClicked(view: View) {
        val intent = Intent(this, SelectCategoryActivity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_SUB_CATEGORY",
            selectedSubCategory
        )
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_CATEGORY",
            selectedCategory
        )
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_CATEGORY)
    }

    /**
     * Apartment, house, condo and land hand the new Property to the Property overload of this
     * method. Hostel and room attach their objects only when the required fields are set, and any
     * other or null type adds no sub-object.
     */
    private fun fillPropertyDetails(ad: AdModel) {
        val property: Property = Property()
        propertyType?.run {
            property.type = id
        }

        when (propertyType?.id) {
            "apartment" -> {
                fillPropertyAttributes(property)
            }
            "house" -> {
                fillPropertyAttributes(property)
            }
            "condo" -> {
                fillPropertyAttributes(property)
            }
            "land" -> {
                fillPropertyAttributes(property)
            }
            "hostel" -> {
                if (null != hostel.type) {
                    property.hostel = hostel
                }
            }
            "room" -> {
                if (null != room.withBathroom && null != room.personCount) {
                    property.room = room
                }
            }
        }
        // The township id is copied only when the selected division carries a township.
        selectedDivision?.run {
            property.regionOrStateId = id
            selectedDivision?.township?.let {
                property.townshipId = selectedDivision?.township?.id
            }
        }
        // A null isSale leaves the rent flag as Property created it.
        if (isSale == true) {
            property.setForRent(false)
        } else if (isSale == false) {
            property.setForRent(true)
        }
        binding?.let {
            if (it.parentProperty.radioButtonAgent.isChecked) {
                property.sellerType = ("agent")
            }
            // Owner is checked after agent, so owner would win if both were checked.
            if (it.parentProperty.radioButtonOwner.isChecked) {
                property.sellerType = ("owner")
            }
            if (it.parentProperty.inputEditTextPropertyTitle.text.toString().length > 0) {
                if (adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    ad.setTitle(me.myatminsoe.mdetect.Rabbit.uni2zg(it.parentProperty.inputEditTextPropertyTitle.text.toString()))
                    ad.titleUnicode = (it.parentProperty.inputEditTextPropertyTitle.text.toString())
                } else {
                    ad.setTitle(it.parentProperty.inputEditTextPropertyTitle.text.toString())
                    ad.titleUnicode =
                        me.myatminsoe.mdetect.Rabbit.zg2uni(it.parentProperty.inputEditTextPropertyTitle.text.toString())
                }
            }
        }
        ad.property = property
        // The unit spinner alone decides lakhs here, unlike the fashion price, which also looks
        // for a dot.
        ad.setLaks(binding!!.parentProperty.spinnerCurrencyTypeProperty.selectedItemPosition == 1)
        // An empty price field leaves listPrice unchanged.
        if (binding!!.parentProperty.inputEditTextPropertyPrice.text.toString().length > 0) {
            ad.listPrice = replaceNumber(binding!!.parentProperty.inputEditTextPropertyPrice.text.toString()).toDouble()
        }
    }

    /**
     * Nothing happens unless validateAll passes. Disabling the button stops a second post while
     * the upload runs; this method only starts the image upload and does not send the ad itself.
     */
    private fun onPostClicked(view: View) {
        if (validateAll()) {
            hideKeyboard()
            binding.saveButton.isEnabled = false
            awaitingImageUpload = true
            // The progress dialog is skipped while the activity is finishing, because a dialog
            // shown on a finishing activity can leak its window.
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            viewModel.uploadImages(photosRecyclerViewAdapter.images)
        }
    }

    //gallery
    private fun openImagePicker() {
        // The gallery result comes back with request code 102.
        ImagePicker().setSingleChoice(true).setCameraButtonStyle(2).start(this, REQUEST_CODE_CAPTURE_IMAGE)
    }

    /**
     * Follows the same steps as posting but also requires editingAd, and it disables the update
     * button before hiding the keyboard.
     */
    private fun onUpdateClicked(view: View) {
        if (validateAll() && editingAd != null) {
            binding.updateButton.isEnabled = false
            awaitingImageUpload = true
            hideKeyboard()
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            viewModel.uploadImages(photosRecyclerViewAdapter.images)
        }
    }

    /**
     * The township-required extra is added only for true; both null and false omit it, and the
     * result returns with request code 113.
     */
    private fun openDivisionSelection(isTwonShipRequired: Boolean?) {
        val intent = Intent(this, DivisionActivity::class.java)
        if (null != isTwonShipRequired) {
            if (isTwonShipRequired) {
                intent.putExtra(
                    "com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Township.Required",
                    isTwonShipRequired
                )
            }
        }
        startActivityForResult(intent, CHOOSE_DIVISION)
    }

    // Keeps the parent from stealing the touch until the gesture ends, so the touched view can scroll.
    private fun onScrollableFieldTouched(view: View, event: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    /**
     * Restores the car selection fields and form views from a saved Car and the car config. A null
     * car shows the select-car layout and hides the selected one. Brand and model are found by id
     * in the config lists, and an "other" brand is rebuilt as a CustomCarBrand from the car's
     * free-text fields.
     */
    private fun bindCarDetails(carDetail: Car?, vehicleModel: CarConfigModel?) {
        carDetail?.let {
            // A brandId switches the form to the selected-car layout before the lookups, and the
            // year check further down can switch it back.
            if (null != carDetail.brandId) {
                binding!!.parentCarCategory.selectedCarBrandLayout.visibility = View.VISIBLE
                binding!!.parentCarCategory.recyclerViewCarBrand.visibility = View.GONE
                if (null != vehicleModel && null != vehicleModel.data && null != vehicleModel.data.carBrandModel) {
                    // Lookup stops at the first brand with a matching id; if none matches,
                    // carBrand keeps its earlier value.
                    if ("other" != carDetail.brandId) {
                        for (carBrandModel: CarBrandModel in vehicleModel.data.carBrandModel) {
                            if (carBrandModel.id == carDetail.brandId) {
                                carBrand = carBrandModel
                                break
                            }
                        }
                    } else {
                        customCarBrand =
                            CustomCarBrand(
                                carDetail.customBrandName, carDetail.customModelName,
                                carDetail.productionYear.toString(), null
                            )
                    }
                }
            }

            //for model
            carDetail.modelId?.let {
                carBrand?.let { carBrand ->
                    carBrand.carModel?.let {
                        if ("other" != carDetail.modelId) {
                            for (model: CarBrandModel.CarModel in carBrand.carModel) {
                                if (model.id == carDetail.modelId) {
                                    this@AdInsertActivity.carModel = model
                                    break
                                }
                            }
                        } else {
                            carModel = CarBrandModel.CarModel(
                                "other",
                                carDetail.brandId,
                                carDetail.customModelName
                            )
                        }
                    }
                }
            }

            //for suggested model
            carBrand?.let { brand ->
                brand.carSuggestedModels?.let {
                    if ("other" != carDetail.modelId) {
                        for (model: CarBrandModel.CarSuggestedModel in brand.carSuggestedModels) {
                            if (model.id == carDetail.modelId) {
                                suggestedCarModel = model
                                break
                            }
                        }
                    } else {
                        carModel = CarBrandModel.CarModel(
                            "other",
                            carDetail.brandId,
                            carDetail.customModelName
                        )
                    }
                }
            }

            // The header is chosen in order carModel, then suggestedCarModel, then customCarBrand.
            // For example, an "other" brand with year 2015 leaves carBrand unset, so the custom
            // brand is shown.
            if (null != carDetail.productionYear && carDetail.productionYear!! > 0) {
                val year = carDetail.productionYear.toString()
                carModel?.let { model ->
                    model.name?.let {
                        showCarBrandModel(
                            model.name,
                            year,
                            carDetail.brandId
                        )
                    }
                } ?: run {
                    suggestedCarModel?.let {
                        suggestedCarModel?.name?.let {
                            showCarBrandModel(
                                suggestedCarModel!!.name,
                                year,
                                carDetail.brandId
                            )
                        }
                    } ?: run {
                        customCarBrand?.let {
                            showCarBrandModel(customCarBrand!!)
                        }
                    }
                }
            } else {
                // Without a positive year, the selection is treated as incomplete and the
                // select-car layout is shown again.
                binding?.let {
                    it.parentCarCategory.selectedCarBrandLayout.visibility = View.GONE
                    it.parentCarCategory.recyclerViewCarBrand.visibility = View.VISIBLE
                }
            }

            //for bindMileage
            carDetail.mileage?.let {
                if (carDetail.mileage!! > 0) {
                    binding!!.parentCarCategory.textInputKilometer.setText(it.toString())
                }
            }

            //for EnginePower
            carDetail.enginePower?.let {
                if (carDetail.enginePower!! > 0) {
                    binding!!.parentCarCategory.textInputEnginePower.setText(it.toString())
                }
            }
        } ?: run {
            // A null car clears any shown selection by showing the select-car layout.
            binding!!.parentCarCategory.recyclerViewCarBrand.visibility = View.VISIBLE
            binding!!.parentCarCategory.selectedCarBrandLayout.visibility = View.GONE
        }
    }

    /*
     * Drives the category and fashion parts of the ad-posting form, with fashion data, language and
     * typeface all read from the injected AppPreferences. Each bind method fills one adapter from the
     * stored fashion data. It uses the female list only for the women's fashion category and the male
     * list otherwise, re-marks entries kept in the activity's selection lists, and hides its section
     * when the data is absent. The isXRequired methods combine validationField and isSale into a
     * tri-state rule. showSelectedCategory records the chosen category pair and writes its label into
     * the category input.
     */

    /**
     * A null getFashion() or a null shoesSizes makes the let chain yield null, so the elvis branch
     * hides the section. When a list is present, the inner block ends in a when that yields Unit,
     * so the hiding branch is not reached.
     */
    private fun bindShoeSizes() {
        (adRepository.getFashion() as Fashion?)?.let { fashion ->
            fashion.shoesSizes?.let { shoesSizes ->

                binding.parentFashion.shoeSizeTitle.visibility = View.VISIBLE
                binding.parentFashion.shoeSizeRecyclerView.visibility = View.VISIBLE
                binding.parentFashion.clotheSizeRecyclerView.visibility = View.VISIBLE

                // Any categoryId other than women's fashion, including a null selectedCategory,
                // takes the male list.
                when (selectedCategory?.categoryId) {
                    Conts.Category.WOMEN_FASHION_CATEGORY -> {
                        shoeSizeAdapter.setData(shoesSizes.femaleShoeSizeList, null,0,true)


                        // Each stored size marks at most one entry because the inner loop breaks
                        // at the first match. A stored 7.5 marks only the first entry whose usSize
                        // is 7.5, and a stored size that matches nothing is ignored.
                        if (selectedShoeSizes.isNotEmpty()) {
                            selectedShoeSizes.forEach { selectedSize ->
                                for (shoeSize in shoesSizes.femaleShoeSizeList) {
                                    if (selectedSize == shoeSize.usSize) {

                                        shoeSizeAdapter.updateShoeSize(shoeSize)
                                        break
                                    }
                                }
                            }
                        }

                    }
                    else -> {
                        shoeSizeAdapter.setData(shoesSizes.maleShoeSizeList, null,0,true)

                        if (selectedShoeSizes.isNotEmpty()) {
                            selectedShoeSizes.forEach { selectedSize ->
                                for (shoeSize in shoesSizes.maleShoeSizeList) {
                                    if (selectedSize == shoeSize.usSize) {

                                        shoeSizeAdapter.updateShoeSize(shoeSize)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } ?: kotlin.run {

            binding.parentFashion.shoeSizeTitle.visibility = View.GONE
            binding.parentFashion.shoeSizeRecyclerView.visibility = View.GONE
            binding.parentFashion.clotheSizeRecyclerView.visibility = View.GONE
        }
    }
    /**
     * A non-null required wins outright; otherwise saleRequired applies only when isSale is true
     * and rentRequired only when it is false. Example: required null, saleRequired true,
     * rentRequired false and isSale false gives false; the same rule with isSale null gives null.
     * Each return inside let exits the whole method.
     */
    private fun isBathroomRequired() : Boolean? {
        return validationField?.let {
            if (it.bathroom?.required != null) {
                return it.bathroom?.required
            }
            if (isSale == true && it.bathroom?.saleRequired != null) {
                return it.bathroom?.saleRequired
            }

            if (isSale == false && it.bathroom?.rentRequired != null) {
                return it.bathroom?.rentRequired
            }

            return null

        }
    }
    /**
     * Same precedence as isBathroomRequired, applied to the area rule.
     */
    private fun isAreaRequired() : Boolean? {
        return validationField?.let {
            if (it.area?.required != null) {
                return it.area?.required
            }
            if (isSale == true && it.area?.saleRequired != null) {
                return it.area?.saleRequired
            }

            if (isSale == false && it.area?.rentRequired != null) {
                return it.area?.rentRequired
            }
            return null
        }
    }
    /**
     * Same precedence as isBathroomRequired, applied to the floor rule.
     */
    private fun isFloorRequired() : Boolean? {
        return validationField?.let {
            if (it.floor?.required != null) {
                return it.floor?.required
            }
            if (isSale == true && it.floor?.saleRequired != null) {
                return it.floor?.saleRequired
            }

            if (isSale == false && it.floor?.rentRequired != null) {
                return it.floor?.rentRequired
            }
            return null
        }
    }
    /**
     * Same precedence as isBathroomRequired, applied to the bedroom rule.
     */
    private fun isBedroomRequired() : Boolean? {
        return validationField?.let {
            if (it.bedroom?.required != null) {
                return it.bedroom?.required
            }
            if (isSale == true && it.bedroom?.saleRequired != null) {
                return it.bedroom?.saleRequired
            }

            if (isSale == false && it.bedroom?.rentRequired != null) {
                return it.bedroom?.rentRequired
            }
            return null
        }
    }

    /**
     * A null fashion or a null clothesSizes hides the title and list. An empty size list still
     * leaves them visible with an empty adapter.
     */
    private fun bindClothesSizes() {
        (adRepository.getFashion() as Fashion?)?.let { fashion ->
            fashion.clothesSizes?.let { clothesSize ->
                binding.parentFashion.clotheSizeDivider.visibility = View.VISIBLE
                binding.parentFashion.clotheSizeRecyclerView.visibility = View.VISIBLE

                when(selectedCategory?.categoryId) {
                    Conts.Category.WOMEN_FASHION_CATEGORY -> {
                        clothSizeAdapter.updateItems(clothesSize.femaleClotheSizeList, null,true)


                        if (clothSizes.isNotEmpty()) {

                            clothSizes.forEach { clotheSizeId ->
                                for (clotheSize in clothesSize.femaleClotheSizeList) {
                                    // The isSelected flag is set on the size object obtained from
                                    // getFashion() before replaceItem passes it to the adapter.
                                    if (clotheSize.id == clotheSizeId) {
                                        clotheSize.isSelected = true
                                        clothSizeAdapter.replaceItem(clotheSize)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        clothSizeAdapter.updateItems(clothesSize.maleClotheSizeList, null,true)

                        if (clothSizes.isNotEmpty()) {

                            clothSizes.forEach { clotheSizeId ->
                                for (clotheSize in clothesSize.maleClotheSizeList) {
                                    if (clotheSize.id == clotheSizeId) {
                                        clotheSize.isSelected = true
                                        clothSizeAdapter.replaceItem(clotheSize)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } ?: kotlin.run {

            binding.parentFashion.clotheSizeDivider.visibility = View.GONE
            binding.parentFashion.clotheSizeRecyclerView.visibility = View.GONE
        }
    }
    /**
     * The section is hidden for a null fashion, a null colorList or an empty colorList. Only a
     * non-empty list shows it and reloads the adapter.
     */
    private fun bindColors() {
        (adRepository.getFashion() as Fashion?)?.let { fashion ->
            fashion.colorList?.let { colorList ->

                if (colorList.size > 0) {
                    binding.parentFashion.colorDivider.visibility = View.VISIBLE
                    binding.parentFashion.colorRecyclerView.visibility = View.VISIBLE

                    colorAdapter.addColorList(colorList)

                    if (colors.isNotEmpty()) {
                        colors.forEach { colorId ->
                            for (color in colorList) {
                                // The first color with a matching id is checked and passed to
                                // select; later duplicates of that id are skipped by the break.
                                if (color.id == colorId) {
                                    color.isChecked = true
                                    colorAdapter.selectedColor(color)
                                    break
                                }
                            }
                        }
                    }
                } else {
                    binding.parentFashion.colorDivider.visibility = View.GONE
                    binding.parentFashion.colorRecyclerView.visibility = View.GONE
                }
            }
        } ?: kotlin.run {

            binding.parentFashion.colorDivider.visibility = View.GONE
            binding.parentFashion.colorRecyclerView.visibility = View.GONE
        }
    }

    /**
     * With a subcategory, the label is the category name, a newline and the subcategory name. With
     * only a category, it is the category name alone. With both null, the fields are cleared and
     * the input text and error message stay as they were.
     */
    private fun showSelectedCategory(category: CategoriesModel.CategoryModel?, subCategory: CategoriesModel.SubCategoryModel?) {
        selectedCategory = category
        selectedSubCategory = subCategory

        if (subCategory != null) {
            val categoryText = SpannableStringBuilder()
            if (selectedCategory != null) {
                // The full category name is written first so that lineCount and layout measure how
                // it wraps inside the input.
                binding.categoryTextInputEditText.setText(
                    if (adRepository.isEnglishLanguage()) {
                        // When isEnglishLanguage() is true, this uses name if getTypeface()
                        // returns 101; otherwise it uses nameMmUnicode, or name passed through
                        // FontConverter when that is null. When isEnglishLanguage() is false, it
                        // uses enName. The same rule picks every label below.
                        if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                            selectedCategory!!.name
                        } else {
                            if (selectedCategory!!.nameMmUnicode == null) {
                                Rabbit.uni2zg(selectedCategory!!.name)
                            } else {
                                selectedCategory!!.nameMmUnicode
                            }
                        }
                    } else {
                        selectedCategory!!.enName
                    }
                )

                if (binding.categoryTextInputEditText.lineCount > 1) {
                    // Keep only the first line, shortened to leave room for the ellipsis
                    val lineStart = binding.categoryTextInputEditText.layout.getLineStart(0)
                    // Example: a first line spanning offsets 0 to 30 gives lineEnd 25, so 25
                    // characters are kept and " ..." follows. Only the enName branch is cut; the
                    // other branches append the full name.
                    val lineEnd = (binding.categoryTextInputEditText.layout.getLineEnd(0)) - 5

                    categoryText.append(
                        if (adRepository.isEnglishLanguage()) {
                            if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                selectedCategory!!.name
                            } else {
                                if (selectedCategory!!.nameMmUnicode == null) {
                                    Rabbit.uni2zg(selectedCategory!!.name)
                                } else {
                                    selectedCategory!!.nameMmUnicode
                                }
                            }
                        } else {

                                selectedCategory!!.enName.substring(lineStart, lineEnd)
                        }
                    )
                    categoryText.append(" ...")
                } else {
                    categoryText.append(
                        if (adRepository.isEnglishLanguage()) {
                            if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                selectedCategory!!.name
                            } else {
                                if (selectedCategory!!.nameMmUnicode == null) {
                                    Rabbit.uni2zg(selectedCategory!!.name)
                                } else {
                                    selectedCategory!!.nameMmUnicode
                                }
                            }
                        } else {
                            selectedCategory!!.enName
                        }
                    )
                }

                categoryText.setSpan(StyleSpan(Typeface.BOLD), 0, categoryText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The newline puts the subcategory name on its own line under the category label.
                categoryText.append("\n")
            }
            categoryText.append(
                if (adRepository.isEnglishLanguage()) {
                    if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                        selectedSubCategory!!.name
                    } else {
                        if (selectedSubCategory!!.nameMmUnicode == null) {
                            Rabbit.uni2zg(selectedSubCategory!!.name)
                        } else {
                            selectedSubCategory!!.nameMmUnicode
                        }
                    }
                } else {
                    selectedSubCategory!!.enName
                }
            )

            // This plain string replaces the measuring text written above, and the error message
            // is hidden because a category is now chosen.
            binding.categoryTextInputEditText.setText(categoryText.toString())
            binding.categoryErrorMessageTextView.visibility = View.GONE

        } else if (category != null) {

            // Without a subcategory, only the category name is written, with no measuring or
            // truncation.
            binding.categoryTextInputEditText.setText(
                if (adRepository.isEnglishLanguage()) {
                    if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                        selectedCategory!!.name
                    } else {
                        if (selectedCategory!!.nameMmUnicode == null) {
                            Rabbit.uni2zg(selectedCategory!!.name)
                        } else {
                            selectedCategory!!.nameMmUnicode
                        }
                    }
                } else {
                    selectedCategory!!.enName
                }
            )
            binding.categoryErrorMessageTextView.visibility = View.GONE
        }
    }

    /*
     * Prefills an ad-posting screen from an existing ad and opens the image picker. The activity keeps
     * the current choices in mutable fields (motorbike brand and model, division, floor and room
     * counts, hostel, room), which the fill methods set. fillMotorbikeForm matches brand and model ids
     * against the motorbike data in adRepository, then writes the brand row, the split price and the
     * negotiable choice into the motorbike layout. fillPropertyForm matches location, floor, bedroom,
     * bathroom, hostel and room values against propertyConfiguration and validationField. Both must be
     * set before it runs, or the location is skipped and the labels are left empty.
     */

    /**
     * Picks the hostel required flag in a set order. The general required value wins; otherwise
     * saleRequired is used when isSale is true, and rentRequired when it is false. Null means no
     * rule applies, for example when isSale is null and required is unset.
     */
    private fun getRequired(): Boolean? {
        if (validationField != null && validationField?.hostelType?.required != null) {
            return validationField?.hostelType?.required
        } else if (isSale != null && isSale == true && validationField?.hostelType?.saleRequired != null) {
            return validationField?.hostelType?.saleRequired
        } else if (isSale != null && isSale == false && validationField?.hostelType?.rentRequired != null) {
            return validationField?.hostelType?.rentRequired
        }
        return null
    }

    /**
     * Assigns selectedMotorbikeBrand, motorbikeModel and customMotorbikeBrand but never clears
     * them, so a value from an earlier call stays when no id matches now.
     */
    private fun fillMotorbikeForm(
        motorbike: Bike,
        selectedPrice: Double,
        selectedIsNegotiable: Boolean?
    ) {

        var selectedModelName = ""

        (this.adRepository.motorbike as Motorbike?)?.brand?.let { brands ->
            if ("other" != motorbike.brandId) {
                for (brand in brands) {
                    if (brand.id == motorbike.brandId) {
                        selectedMotorbikeBrand = brand
                        break
                    }
                }
            } else {
                customMotorbikeBrand = CustomCarBrand(
                    motorbike.customBrandName ?: "",
                    motorbike.customModelName ?: "",
                    motorbike.productionYear.toString(),
                    null
                )

            }
        }

        // The model is looked up only when a catalogue brand was found, so a custom brand never
        // gets a motorbikeModel here.
        selectedMotorbikeBrand?.models?.let {
            if (selectedMotorbikeBrand != null) {
                if ("other" != motorbike.modelId) {
                    for (model in it) {
                        if (model.id == motorbike.modelId) {
                            motorbikeModel = model
                            break
                        }
                    }
                } else {
                    selectedModelName = motorbike.customModelName ?: ""
                    // A custom model becomes a placeholder with id "other". brandId must be
                    // non-null here, or the !! throws.
                    motorbikeModel =
                        MotorbikeModel("other", selectedModelName, motorbike.brandId!!, 0)
                }
            }
        }

        val selectedYear = motorbike.productionYear.toString()

        //fill selectedBrand
        if (motorbike.productionYear ?: -1 > 0) {
            // A catalogue model takes priority over a custom brand when choosing how to show the
            // brand row.
            if (motorbikeModel != null) {
                showMotorbikeBrandModel(
                    motorbikeModel!!.name,
                    selectedYear,
                    motorbike.brandId
                )

            } else if (customMotorbikeBrand != null) {
                showEmptyCarBrand(customMotorbikeBrand!!)
            }
        } else {
            // Otherwise the empty brand selector comes back and the filled brand row is hidden.
            binding.parentMotorbike.brandRecyclerView.visibility = View.VISIBLE
            binding.parentMotorbike.brandLayout.visibility = View.GONE
        }

        // the price is split into lakhs (100,000) and the remainder
        if (selectedPrice > 0) {
            // Example: 1,250,000 gives lakhCount 12 and lakhCountRemainder 50000.0.
            val lakhCount = (selectedPrice / Conts.LAKH_IN_NUMBER).toInt()
            val lakhCountRemainder = selectedPrice % Conts.LAKH_IN_NUMBER

            //fill price
            if (lakhCount > 0) {
                binding.parentMotorbike.lakhInput.filters = arrayOf(InputFilter.LengthFilter(3))
                binding.parentMotorbike.lakhInput.setText(lakhCount.toString())
            }

            // The English path splits a remainder of 10,000 or more into ten-thousands and
            // thousands. For 50000.0, tenThousands is 5.0 and thousand is 0.0, so the text "5.0"
            // becomes "5" once ".0" is removed.
            if (lakhCountRemainder >= 10000) {
                val tenThousands = (lakhCountRemainder / 10000)
                val thousand = (lakhCountRemainder % 10000) / 1000

                if (adRepository.isEnglishLanguage) {
                    val tenThousandValue = when {
                        tenThousands > 0 && thousand > 0 -> "$tenThousands" + "." + "$thousand"
                        tenThousands > 0 && thousand <= 0 -> "$tenThousands"//1 သောင်း
                        tenThousands <= 0 && thousand > 0 -> "$thousand"//5 ထောင်
                        else -> null
                    }

                    binding.parentMotorbike.thousandInput.filters = arrayOf(InputFilter.LengthFilter(3))
                    binding.parentMotorbike.thousandInput.setText(tenThousandValue?.replace(".0", ""))
                } else {
                    // Outside English, the whole remainder is written as its Double text under a
                    // two-character filter.
                    binding.parentMotorbike.thousandInput.filters = arrayOf(InputFilter.LengthFilter(2))
                    binding.parentMotorbike.thousandInput.setText("$lakhCountRemainder")
                }

            } else {
                // A remainder under 10,000 shows whole thousands only. For 1,205,000 the remainder
                // 5000.0 gives "5.0", which is shown as "5". A remainder under 1,000 leaves the
                // field empty.
                val thousand = (lakhCountRemainder / 1000)
                val thousandValue = when {
                    thousand > 0 -> "$thousand"//5 ထောင်
                    else -> null
                }
                binding.parentMotorbike.thousandInput.setText(thousandValue?.replace(".0", ""))
            }
        }

        // A null choice leaves both radio buttons as they are.
        selectedIsNegotiable?.let {
            if (selectedIsNegotiable) {
                binding.parentMotorbike.negotiableRadioButton.isChecked = true
            } else {
                binding.parentMotorbike.nonNegotiableRadioButton.isChecked = true
            }
        }
    }

    private fun showImagePicker() {

        if (adSubmitted) {
            return
        }

        // The limit counts only the free slots. Example: with maxImageCount 10 and 3 images in the
        // adapter, the picker allows 7 more.
        ImagePicker()
            .setMaxNumber(maxImageCount - photosRecyclerViewAdapter.images.size)
            .setCameraButtonStyle(2)
            .setToastMessageForOverMaximumChoose(
                FontUtils.getInstance()
                    .getSpannableStringBuilder(
                        appTypeface, getString(
                            R.string.ef_msg_limit_images, maxImageCount
                        )
                    )
            )
            .start(this, REQUEST_CODE_PICK_IMAGE)
    }

    /**
     * Returns true or null, never false, so callers must treat null as meaning no length field.
     */
    private fun hasAreaLengthField(): Boolean? {
        return if (validationField?.area?.length != null) true else null
    }

    /**
     * Inside property.run, plain names such as floor, hostel and room refer to the Property's
     * members, because run's receiver is the innermost one. The activity's own fields are written
     * through this@AdInsertActivity.
     */
    private fun fillPropertyForm(property: Property?) {

        if (property == null) return

        property.run {
            if (regionOrStateId != null || townshipId != null) {

                if (propertyConfiguration?.division != null) {

                    for (division in propertyConfiguration?.division!!) {
                        // The selectedDivision == null check makes the first match final for this
                        // activity.
                        if (division.id == regionOrStateId && selectedDivision == null) {

                            selectedDivision = division

                            if (division.townshipList.isNotEmpty()) {
                                for (township in division.townshipList) {
                                    if (township.id == townshipId) {
                                        // Writes the matched township onto the Division object
                                        // taken from propertyConfiguration, because
                                        // selectedDivision refers to that same instance.
                                        selectedDivision?.township = township
                                        break
                                    }
                                }
                            }

                            break
                        }
                    }

                }

                selectedDivision?.let { division ->

                    val divisionValue = if (division.township != null) {
                        if (adRepository.isEnglishLanguage) {

                            if (adRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                "${selectedDivision?.township?.nameMm}, ${selectedDivision?.nameMm}"
                            } else {
                                Rabbit.uni2zg(
                                    "${selectedDivision?.township?.nameMm}, ${selectedDivision?.nameMm}"
                                )
                            }

                        } else {
                            "${selectedDivision?.township?.nameEn}, ${selectedDivision?.nameEn}"
                        }

                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface != PreferenceKey.TYPEFACE_ZAWGYI) {
                                Rabbit.uni2zg(selectedDivision?.nameMm)
                            } else {
                                selectedDivision?.nameMm
                            }
                        } else {
                            selectedDivision?.nameEn
                        }
                    }

                    (binding.parentProperty.inputEditTextDivision as TextView).text = divisionValue
                    binding.parentProperty.inputLayoutDivision.visibility = View.VISIBLE


                }
            }

            if (floor != null) {
                this@AdInsertActivity.floor = floor

                // Finds the label whose floor equals the stored floor. Without a list or a match
                // the text view is cleared, not left unchanged.
                val value = validationField?.floor?.values?.find {
                    it.floor != null && it.floor == floor
                }

                binding.parentProperty.run {
                    (inputEditTextFloor as TextView).text = if (validationField?.floor?.values == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                value.nameMm
                            } else {
                                Rabbit.uni2zg(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }
                }
            }

            if (bedroomCount != null) {
                this@AdInsertActivity.bedroomCount = bedroomCount

                // Same lookup as for floor, keyed by the bedroom count, with the same language and
                // typeface choice of label.
                val value = validationField?.bedroom?.values?.find {
                    it.bedroom != null && it.bedroom == bedroomCount
                }

                binding.parentProperty.run {
                    (inputEditTextBedroom as TextView).text = if (validationField?.bedroom?.values == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                value.nameMm
                            } else {
                                Rabbit.uni2zg(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }
                }
            }

            if (bathroomCount != null) {
                this@AdInsertActivity.bathroomCount = bathroomCount

                // Same lookup keyed by the bathroom count; a missing list or a missing match
                // clears the label.
                val value = validationField?.bathroom?.values?.find {
                    it.bathroom != null && it.bathroom == bathroomCount
                }

                binding.parentProperty.run {
                    (inputEditTextBathroom as TextView).text = if (validationField?.bathroom?.values == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                value.nameMm
                            } else {
                                Rabbit.uni2zg(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }
                }
            }

            if (hostel != null) {
                this@AdInsertActivity.hostel = hostel

                // The hostel label is matched on the hostel's type, not on the whole Hostel
                // object.
                val value = validationField?.hostelType?.values?.find {
                    it.hostelType != null && it.hostelType == property.hostel?.type
                }

                binding.parentProperty.run {
                    (inputEditTextHostelType as TextView).text = if (validationField?.hostelType?.values == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                value.nameMm
                            } else {
                                Rabbit.uni2zg(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }
                }
            }

            if (room != null) {
                this@AdInsertActivity.room = room

                // A room type matches only when both personCount and withBathroom are equal, and
                // only rentValue entries are searched.
                val value = validationField?.roomType?.rentValue?.find {
                    it.personCount == room?.personCount && it.withBathroom == room?.withBathroom
                }

                binding.parentProperty.run {
                    (inputEditTextRoomType as TextView).text = if (validationField?.roomType?.rentValue == null || value == null) {
                        null
                    } else {
                        if (adRepository.isEnglishLanguage) {
                            if (adRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                                value.nameMm
                            } else {
                                Rabbit.uni2zg(value.nameMm)
                            }
                        } else {
                            value.nameEn
                        }
                    }

                }
            }

            // the regex drops a trailing decimal point and zeros
            when {
                // Length and width together take priority over square feet, so an area holding
                // both fills only the length and width fields. The area-type radio is checked only
                // while its group is visible.
                propertyArea?.length != null && propertyArea?.width != null -> {
                    if (binding.parentProperty.radioGroupArea.visibility == View.VISIBLE) {
                        binding.parentProperty.radioButtonLengthWidth.isChecked = true
                    }

                    binding.parentProperty.apply {
                        // Example: a length of 1200.0 prints as "1200.0" and is shown as "1200".
                        inputEditTextLength.setText(
                            property.propertyArea?.length.toString()
                                .replace(Regex("\\.?0*\$"), "")
                        )
                        inputEditTextWidth.setText(
                            property.propertyArea?.width.toString()
                                .replace(Regex("\\.?0*\$"), "")
                        )
                    }

                }

                propertyArea?.squareFeet != null -> {

                    if (binding.parentProperty.radioGroupArea.visibility == View.VISIBLE) {
                        binding.parentProperty.radioButtonSquareFeet.isChecked = true
                    }

                    // Used only when length or width is missing.
                    binding.parentProperty.inputEditTextSquareFeet.setText(
                        property.propertyArea?.squareFeet.toString()
                            .replace(Regex("\\.?0*\$"), "")
                    )
                }
            }

            // Any other sellerType, including null, leaves the radio button unchanged.
            when (sellerType) {
                "owner" -> binding.parentProperty.radioButtonOwner.isChecked = true
                "agent" -> binding.parentProperty.radioButtonAgent.isChecked = true
            }

        }
    }

    /*
     * Drives the car and property parts of the ad form: the car view is set up once, then the observed
     * car config fills the brand list and, when an ad being edited or a draft is present, fills in its
     * car and price fields. For property ads, the validation rules combined with the sale or rent flag
     * decide which inputs are visible before the form is filled from the edited ad or the draft.
     * editingAd, draftAd, validationField and isSale are state shared by these steps and must be set
     * before they run. An edited ad takes new values from a submitted model and is then sent through
     * the view model. A permission helper asks for location or storage access and then reads the last
     * known location.
     */

    // Property and car form handling of AdInsertActivity: fills the fields from an
    // existing ad or a draft, shows or hides the inputs for each property type, and
    // handles the car config response and the location permission.
    // Members used here and declared elsewhere in this class:
    //   fun bindCarDetails(car: Car, model: CarConfigModel)
    //   val isAreaRequired: Boolean?
    //   val isBathroomRequired: Boolean?
    //   val isBedroomRequired: Boolean?
    //   val isFloorRequired: Boolean?
    //   val isSquareFeetRequired: Boolean?
    //   val isTownshipRequired: Boolean?
    //   val hasAreaLengthField: Boolean?
    //   val hasAreaWidth: Boolean?
    //   val required: Boolean?
    //   fun fillPropertyForm(property: Property?)
    //   fun hideUnusedFieldViews()
    //   fun onLocationReceived(activity: AdInsertActivity, location: Location)
    //   val binding: AdInsertBinding
    //   val carBrandAdapter: CarBrandAdapter
    //   val viewModel: AdInsertViewModel

    /**
     * Source of the last known location; it must be set before requestLocationPermission runs on
     * API 23 or later, or the !! throws.
     *
     * Assigned in onCreate from LocationProvider. Any read before that throws.
     */
    private var adLoader: FusedLocationProviderClient? = null

    /**
     * Below API 23 nothing happens at all, not even the location lookup. When forLocationAccess is
     * false, all three permissions are requested only if storage read is denied. Otherwise
     * location is requested only when both fine and coarse are denied. Both requests use code 106.
     */
    private fun requestLocationPermission(forLocationAccess: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!forLocationAccess) {
                val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
                if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 106)
                }
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 106)
            }
            // requestPermissions does not wait for the user's answer, so the last location lookup
            // starts right after the request is made, whether or not a dialog was shown.
            adLoader!!.lastLocation.addOnSuccessListener(this) { location -> onLocationReceived(location) }
        }
    }

    /**
     * Shows only the car section of the form, sets up the brand list, and starts observing the car
     * config, so this must run before the config arrives for it to be handled.
     */
    private fun initViews2() {
        binding?.commonCategoryLayout?.visibility = View.GONE
        binding?.carCategoryLayout?.visibility = View.VISIBLE
        binding?.motorbikeCategoryLayout?.visibility = View.GONE
        binding?.fashionCategoryLayout?.visibility = View.GONE
        binding?.propertyCategoryLayout?.visibility = View.GONE

        // Two rows that scroll sideways, so brands fill column by column.
        val gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        binding?.parentCarCategory?.recyclerViewCarBrand?.layoutManager = gridLayoutManager
        binding?.parentCarCategory?.recyclerViewCarBrand?.adapter = carBrandAdapter

        viewModel!!.carConfigModelLiveData.observe(this, this::onCarConfigLoaded)

        binding?.parentCarCategory?.carPanel?.setOnClickListener(this::onCarPanelClick)

        // Each car input gets a TextWatcher paired with its matching error TextView.
        binding.parentCarCategory.textInputKilometer.addTextChangedListener(TextWatcher(
            binding.parentCarCategory.kmError
        ))
        binding.parentCarCategory.textInputEnginePower.addTextChangedListener(TextWatcher(
            binding.parentCarCategory.enginePowerError
        ))
        binding.parentCarCategory.textInputCarPrice.addTextChangedListener(TextWatcher(
            binding.parentCarCategory.carPriceError
        ))
    }

    /**
     * Handles only SUCCESS with a non-empty brand list and ERROR; any other status, or a success
     * with no brands, leaves the view unchanged.
     */
    private fun onCarConfigLoaded(resource: Resource<CarConfigModel?>) {
        val response = resource.data
        when (resource.status) {
            Status.SUCCESS -> {
                if (response?.data != null && response?.data!!.carBrandModel != null && response?.data!!.carBrandModel!!.isNotEmpty()) {
                    // A success is reported with fixed values, status "success" and code "200".
                    adsManager!!.trackAPIResponse("GET /car/config", "success", "200", "200", "success")
                    // A draft wins over an edited ad; the price is set only when it is above zero,
                    // so a stored price of 0 leaves the field empty.
                    if (draftAd != null) {
                        bindCarDetails(draftAd!!.car, response)
                        if (draftAd!!.listPrice > 0) {
                            binding?.parentCarCategory?.textInputCarPrice?.setText(
                                com.quatatra.app.misc.Utils.formatPrice(
                                    draftAd!!.listPrice,
                                    false
                                )
                            )
                        }
                    } else if (editingAd != null) {
                        bindCarDetails(editingAd!!.car, response)
                        if (editingAd!!.listPrice > 0) {
                            binding?.parentCarCategory?.textInputCarPrice?.setText(
                                com.quatatra.app.misc.Utils.formatPrice(
                                    editingAd!!.listPrice,
                                    false
                                )
                            )
                        }
                    } else {
                        // With nothing to fill in, the brand list is shown at once in place of the
                        // placeholder, as a click on the car panel would do.
                        binding?.parentCarCategory?.recyclerViewCarBrand?.visibility = View.VISIBLE
                        binding?.parentCarCategory?.carBrandPlaceholder?.visibility = View.GONE
                    }
                    // Brands are loaded in every success case with data, after any details have
                    // been bound.
                    carBrandAdapter!!.setBrands(response.data.carBrandModel)
                }
            }
            Status.ERROR -> {
                // A failed config hides the whole car section, so no car details can be entered.
                binding?.carCategoryLayout?.visibility = View.GONE
                // The failure is reported only when the resource carries an error that
                // ErrorResult.error turns into a non-null result.
                val res = resource.error?.let { ErrorResult.error(it) }
                if (res != null) {
                    adsManager!!.trackAPIResponse("GET /car/config", "fail", res.httpResponseCode, res.status?.toString(), res.message)
                }
            }
            else -> {
            }
        }
    }

    private fun onCarPanelClick(view: View) {
        binding?.parentCarCategory?.recyclerViewCarBrand?.visibility = View.VISIBLE
        binding?.parentCarCategory?.carBrandPlaceholder?.visibility = View.GONE
    }

    /**
     * Every getter is read once into a local. A null flag counts as false through the == true
     * checks, so its input is hidden.
     */
    private fun bindAdFields() {
        if (validationField != null) {
            hideUnusedFieldViews()
            val isRegionOrStateRequired = isRegionOrStateRequired
            val isTownshipRequired = isTownshipRequired
            val isFloorRequired = isFloorRequired()
            val isBedroomRequired = isBedroomRequired()
            val isBathroomRequired = isBathroomRequired()
            val isAreaRequired = isAreaRequired()
            val hasAreaLengthField = hasAreaLengthField()
            val hasAreaWidthField = hasAreaWidth
            val isSquareFeetRequired = isSquareFeetRequired
            val isPriceRequired = isPriceRequired
            val isSellerTypeRequired = isSellerTypeRequired
            val isRoomTypeRequired = isRoomTypeRequired
            val isRequired = getRequired()

            // Clears any checked area type first, so a choice left from an earlier property type
            // does not remain.
            binding?.parentProperty?.radioGroupArea?.clearCheck()
            binding?.parentProperty?.inputLayoutDivision?.visibility = if (isRegionOrStateRequired == true || isTownshipRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.inputLayoutFloor?.visibility = if (isFloorRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.constraintLayoutBedroom?.visibility = if (isBedroomRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.constraintLayoutBathroom?.visibility = if (isBathroomRequired == true) View.VISIBLE else View.GONE
            // The area type choice and the area input need all three flags to be true at once.
            binding?.parentProperty?.radioGroupArea?.visibility =
                if (isAreaRequired == true && hasAreaLengthField == true && hasAreaWidthField == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.constraintLayoutLengthWidth?.visibility =
                if (isAreaRequired == true && hasAreaLengthField == true && hasAreaWidthField == true) View.VISIBLE else View.GONE
            // Length and width inputs appear only when filling from an edited ad or a draft, never
            // for a new ad.
            binding?.parentProperty?.constraintLayoutLength?.visibility =
                if (hasAreaLengthField == true && (editingAd != null || draftAd != null)) View.VISIBLE else View.GONE
            binding?.parentProperty?.constraintLayoutWidth?.visibility =
                if (hasAreaWidthField == true && (editingAd != null || draftAd != null)) View.VISIBLE else View.GONE

            // Square feet is shown only when a length or width flag is null, not merely false. For
            // example, required with hasAreaLengthField = false and hasAreaWidth = false hides it;
            // with hasAreaLengthField = null it shows.
            binding?.parentProperty?.inputLayoutSquareFeet?.visibility =
                if (isSquareFeetRequired == true && (hasAreaLengthField == null || hasAreaWidthField == null)) View.VISIBLE else View.GONE
            // The price field and the currency spinner are always shown or hidden together.
            binding?.parentProperty?.inputEditTextPropertyPrice?.visibility = if (isPriceRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.spinnerCurrencyTypeProperty?.visibility = if (isPriceRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.radioGroupOwnerOrAgent?.visibility = if (isSellerTypeRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.inputLayoutRoomType?.visibility = if (isRoomTypeRequired == true) View.VISIBLE else View.GONE
            binding?.parentProperty?.requiredLayout?.visibility = if (isRequired == true) View.VISIBLE else View.GONE

            // Here an edited ad wins over a draft, unlike the car config handler.
            if (editingAd != null) {
                if (editingAd!!.title != null) {
                    // with typeface setting 102 the title is converted, unless a Unicode title is stored
                    binding?.parentProperty?.inputEditTextPropertyTitle?.setText(
                        if (adRepository!!.typeface == PreferenceKey.TYPEFACE_DEFAULT)
                            if (editingAd?.titleUnicode == null)
                                Rabbit.uni2zg(editingAd?.title)
                            else
                                editingAd?.titleUnicode
                        else
                            editingAd?.title
                    )
                }
                // Property prices use formatPriceWithDecimal, while car prices use formatPrice; a
                // price of 0 or below leaves the field empty.
                if (editingAd!!.listPrice > 0) {
                    binding?.parentProperty?.inputEditTextPropertyPrice?.setText(
                        Utils.formatPriceWithDecimal(editingAd!!.listPrice, false)
                    )
                }
                // Spinner index 1 selects laks and index 0 the other unit, so the ad's flag must
                // match the spinner's item order.
                binding?.parentProperty?.spinnerCurrencyTypeProperty?.setSelection(if (editingAd!!.isLaks) 1 else 0)
                fillPropertyForm(editingAd?.property)
            } else if (draftAd != null) {
                // Draft titles are set as stored, with no typeface conversion.
                if (draftAd!!.title != null) {
                    binding?.parentProperty?.inputEditTextPropertyTitle?.setText(draftAd!!.title)
                }
                if (draftAd!!.listPrice > 0) {
                    binding?.parentProperty?.inputEditTextPropertyPrice?.setText(
                        Utils.formatPriceWithDecimal(draftAd!!.listPrice, false)
                    )
                }
                binding?.parentProperty?.spinnerCurrencyTypeProperty?.setSelection(if (draftAd!!.laks) 1 else 0)
                fillPropertyForm(draftAd!!.property)
            }
        }
    }
    /**
     * The four getters below share one order: a general required flag wins even when false, then
     * the sale or rent flag picked by isSale. For example, required = null, isSale = false and
     * rentRequired = true give true, while isSale = null gives null.
     */
    private val isPriceRequired: Boolean?
        private get() {
            if (validationField?.price?.required != null) {
                return validationField?.price?.required
            }
            if (isSale == true && validationField?.price?.saleRequired != null) {
                return validationField?.price?.saleRequired
            }
            return if (isSale == false && validationField?.price?.rentRequired != null) {
                validationField?.price?.rentRequired
            } else null
        }
    private val isSellerTypeRequired: Boolean?
        private get() {
            if (validationField?.sellerType?.required != null) {
                return validationField?.sellerType?.required
            }
            if (isSale == true && validationField?.sellerType?.saleRequired != null) {
                return validationField?.sellerType?.saleRequired
            }
            return if (isSale == false && validationField?.sellerType?.rentRequired != null) {
                validationField?.sellerType?.rentRequired
            } else null
        }
    private val isRoomTypeRequired: Boolean?
        private get() {
            if (validationField?.roomType?.required != null) {
                return validationField?.roomType?.required
            }
            if (isSale == true && validationField?.roomType?.saleRequired != null) {
                return validationField?.roomType?.saleRequired
            }
            return if (isSale == false && validationField?.roomType?.rentRequired != null) {
                validationField?.roomType?.rentRequired
            } else null
        }
    private val isRegionOrStateRequired: Boolean?
        private get() {
            if (validationField?.regionOrState?.required != null) {
                return validationField?.regionOrState?.required
            }
            if (isSale == true && validationField?.regionOrState?.saleRequired != null) {
                return validationField?.regionOrState?.saleRequired
            }
            return if (isSale == false && validationField?.regionOrState?.rentRequired != null) {
                validationField?.regionOrState?.rentRequired
            } else null
        }

    /**
     * Does nothing unless an ad is being edited. It copies the submitted fields into that ad, so
     * fields not listed here keep their earlier values, and then asks the view model to save it.
     */
    private fun updateAd(adModel: AdModel) {
        if (editingAd != null) {
            editingAd!!.category = adModel.category
            editingAd!!.subCategory = adModel.subCategory
            editingAd!!.titleUnicode = adModel.titleUnicode
            editingAd!!.title = adModel.title
            // The image list is cleared and refilled in place rather than replaced; if the edited
            // ad has no list, both calls are skipped and no images are copied.
            editingAd!!.images?.clear()
            if (adModel.images != null && adModel.images.isNotEmpty()) {
                editingAd!!.images?.addAll(adModel.images)
            }
            editingAd!!.descriptionUnicode = adModel.descriptionUnicode
            editingAd!!.description = adModel.description
            editingAd!!.listPrice = adModel.listPrice
            editingAd!!.currencyCd = adModel.currencyCd
            editingAd!!.car = adModel.car
            editingAd!!.bike = adModel.bike
            editingAd!!.property = adModel.property
            editingAd!!.fashion = adModel.fashion
            editingAd!!.isPreloved = adModel.isPreloved
            editingAd!!.createdBy = adModel.createdBy
            // Sends the same edited object that was just changed.
            viewModel!!.updateAd(editingAd!!, currentUser?.sessionToken)
        }
    }

    /*
     * Fills and checks the ad-posting form when editing an existing ad or reopening a saved draft.
     * bindAd and bindDraftAd load the images into the view model and photo adapter, then pick a form
     * section from the category and subcategory: car, motorbike, fashion, property, or the common
     * section filled by populateCommonFields. Several helpers read the editingAd, draftAd, isSale and
     * validationField fields rather than parameters, so those fields must be set before the binding
     * methods run. The validators check the visible section, write messages into the matching error
     * views and return false when a required check fails.
     */

    /**
     * Internal rather than private; every handler below sends its API outcome here.
     */
    @Inject
    internal lateinit var analyticsTracker: AmplitudeEventTracker

    /**
     * Shows only the common section, hiding the car, motorbike, fashion and property layouts, then
     * fills it from draftAd or else editingAd; with neither set, the fields stay as they are and
     * only the listeners are attached.
     */
    private fun populateCommonFields() {
        binding.commonCategoryLayout.visibility = View.VISIBLE
        binding.carCategoryLayout.visibility = View.GONE
        binding.motorbikeCategoryLayout.visibility = View.GONE
        binding.fashionCategoryLayout.visibility = View.GONE
        binding.propertyCategoryLayout.visibility = View.GONE

        if (draftAd != null) {
            if (draftAd!!.title != null) binding.parentCommonCategory.nameInput.setText(
                draftAd!!.title
            )
            // A price of 0 or less leaves the field empty, so validateCommonForm then shows the
            // required-price error.
            if (draftAd!!.listPrice > 0) binding.parentCommonCategory.priceInput.setText(
                Utils.formatPriceWithDecimal(
                    draftAd!!.listPrice,
                    false
                ).toString()
            )
            // Spinner index 1 stands for laks and index 0 for everything else; the edit branch
            // below uses the same mapping.
            binding.parentCommonCategory.currencySpinner.setSelection(if (draftAd!!.laks) 1 else 0)
            // A null preloved leaves both radio buttons unchecked, so validateCommonForm shows the
            // condition error until the user picks one.
            if (draftAd!!.preloved != null) {
                if (draftAd!!.preloved == true) binding.parentCommonCategory.usedConditionButton.isChecked =
                    true
                else binding.parentCommonCategory.newConditionButton.isChecked = true
            }
        } else {
            if (editingAd != null) {
                if (editingAd!!.title != null) {
                    binding.parentCommonCategory.nameInput.setText(
                        if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                            if (editingAd!!.titleUnicode == null) {
                                Rabbit.zg2uni(editingAd!!.title)
                            } else {
                                editingAd!!.titleUnicode
                            }
                        } else editingAd!!.title
                    )
                }
                if (editingAd!!.listPrice > 0) binding.parentCommonCategory.priceInput.setText(
                    Utils.formatPriceWithDecimal(
                        editingAd!!.listPrice,
                        false
                    ).toString()
                )
                binding.parentCommonCategory.currencySpinner.setSelection(if (editingAd!!.isLaks) 1 else 0)
                if (editingAd!!.isPreloved) {
                    binding.parentCommonCategory.usedConditionButton.isChecked = true
                } else binding.parentCommonCategory.newConditionButton.isChecked = true
            }
        }
        // addTextChangedListener adds a watcher without removing earlier ones, so each call here
        // attaches one more watcher to each field.
        binding.parentCommonCategory.nameInput.addTextChangedListener(
            TextWatcher(
                binding.parentCommonCategory.nameErrorText
            )
        )
        binding.parentCommonCategory.priceInput.addTextChangedListener(
            TextWatcher(binding.parentCommonCategory.priceErrorText)
        )
        // This replaces any earlier checked-change listener, so repeated calls leave one handler
        // that passes the group and checked id to hideNegotiateLayout.
        binding.parentCommonCategory.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            hideNegotiateLayout(
                group,
                checkedId
            )
        }
    }

    /**
     * Becomes true whenever squareFeet is non-null, whatever it holds, and null otherwise; it is
     * never false.
     */
    private val isSquareFeetRequired: Boolean? get() = validationField?.area?.squareFeet?.let { true }

    /**
     * A non-null general required flag wins; otherwise isSale picks the rule. Example: required
     * null, isSale true, saleRequired false gives false.
     */
    private val isTownshipRequired: Boolean? get() = validationField?.township?.required ?: run {
        if (isSale == true)
            validationField?.township?.saleRequired
        else if (isSale == false)
            validationField?.township?.rentRequired
        else null
    }

    /**
     * Restores the draft's images, chooses a form section and sets the description; the
     * subcategory checks below read the draftAd field, so it must hold this same draft.
     */
    private fun bindDraftAd(draftAdModel: DraftAdModel) {
        adSubmitted = true
        draftAdModel.imageList?.let { imageList ->
            if (imageList.isNotEmpty()) { // Keep only the draft images that are still stored in the image folder
                val imgFolderList = mutableListOf<String>()
                val folderPath = File(filesDir, "QuataTra")
                folderPath.let { sf ->
                    if (sf.isDirectory) {
                        // Each draft path is kept once for every file name in the folder that it
                        // contains, so a path matching two names is added twice. If the folder is
                        // missing, the list stays empty but is still passed on.
                        sf.list()?.let { fn ->
                            imageList.forEach { img ->
                                fn.filter { img.contains(it) }.forEach { imgFolderList.add(img) }

                            }
                        }
                    }
                }

                // The same filtered list goes to the upload queue and then to the photo adapter,
                // keeping both in the same order.
                viewModel.uploadImages(imgFolderList)
                photosRecyclerViewAdapter.addImages(imgFolderList)
            }
        }
        showSelectedCategory(draftAdModel.categoryModel, draftAdModel.subCategoryModel)

        // With a null category or category id, no section is chosen and only the description is
        // set.
        draftAdModel.categoryModel?.categoryId?.let { dCat ->
            when (dCat) {
                Conts.Category.CAR_CATEGORY -> {
                    val subCatSlug = draftAd?.subCategoryModel?.slug
                    if (subCatSlug == Conts.SubCategory.SUB_CATEGORY_CAR_SELL_SLUG)
                        initViews2()
                    else populateCommonFields()
                }
                Conts.Category.MOTORBIKE_CATEGORY -> {
                    val subCatSlug = draftAd?.subCategoryModel?.slug
                    if (subCatSlug == Conts.SubCategory.SUB_CATEGORY_MOTORBIKE_BIKES_SLUG)
                        showMotorbikeSection()
                    else populateCommonFields()
                }
                Conts.Category.WOMEN_FASHION_CATEGORY -> {
                    val subCatId = draftAd?.subCategoryModel?.subCategoryId
                    // Cloth, shoe and bag subcategory ids get the fashion form from setupViews;
                    // any other women's subcategory falls back to the common section.
                    var isFashionFilter =
                        subCatId == Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID || subCatId == Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID
                    if (!isFashionFilter) isFashionFilter =
                        subCatId == Conts.SubCategory.SUB_CATEGORY_WOMEN_BAG_ID

                    if (isFashionFilter) setupViews()
                    else populateCommonFields()
                }
                Conts.Category.MEN_FASHION_CATEGORY -> {
                    val subCatId = draftAd?.subCategoryModel?.subCategoryId
                    var isFashionFilter =
                        subCatId == Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID || subCatId == Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID
                    if (!isFashionFilter)
                        isFashionFilter = subCatId == Conts.SubCategory.SUB_CATEGORY_MEN_BAG_ID

                    if (isFashionFilter) setupViews()
                    else populateCommonFields()
                }
                Conts.Category.PROPERTY_CATEGORY -> setupPropertyForm()
                else -> populateCommonFields()
            }
        }

        // The description is set after routing, and it is taken from the parameter rather than the
        // draftAd field.
        binding.descriptionTextInputEditText.setText(draftAdModel.description)
    }

    /**
     * Runs every check without returning early, so all failing fields show their messages at once.
     */
    private fun validateCarForm(): Boolean {
        var isInputOk = true

        // car brand validation
        if (binding.parentCarCategory.carBrandTextView.text.toString().isEmpty() && binding.parentCarCategory.carOtherBrandTextView.text.toString()
                .isEmpty()
        ) {
            isInputOk = false
            binding.parentCarCategory.emptyCarBrand.text = getString(R.string.label_empty_car_brand)
            binding.parentCarCategory.emptyCarBrand.visibility = View.VISIBLE
        }
        // kilometer validation
        if (binding.parentCarCategory.textInputKilometer.text.toString().isEmpty()) {
            isInputOk = false
            binding.parentCarCategory.kmError.text = getString(R.string.label_empty_kilometer)
            binding.parentCarCategory.kmError.visibility = View.VISIBLE
        } else {
            // The result of replaceNumber is parsed with toInt, which throws if it is not an
            // integer string.
            val kilometer =
                binding.parentCarCategory.textInputKilometer.text.toString().replaceNumber().toInt()
            // A value of 0 shows the zero-kilometer message, and values from 1,000,000 upward show
            // the exceed message.
            if (kilometer == 0) {
                binding.parentCarCategory.kmError.text = getString(R.string.label_input_zero_kilometer)
                binding.parentCarCategory.kmError.visibility = View.VISIBLE
            } else if (kilometer in 1_000_000..Int.MAX_VALUE) {
                binding.parentCarCategory.kmError.text = getString(R.string.label_exceed_input_value)
                binding.parentCarCategory.kmError.visibility = View.VISIBLE
            }
        }
        // engine validation
        val engine = binding.parentCarCategory.textInputEnginePower.text.toString()
        if (engine.isEmpty()) {
            isInputOk = false
            binding.parentCarCategory.enginePowerError.text = getString(R.string.label_empty_engine_power)
            binding.parentCarCategory.enginePowerError.visibility = View.VISIBLE
        } else if (engine.length > 1) {
            if (engine.contains(".") && engine.replaceNumber().toDouble() * 1000 >= 10000) {
                isInputOk = false
                binding.parentCarCategory.enginePowerError.text = getString(R.string.label_exceed_input_value)
                binding.parentCarCategory.enginePowerError.visibility = View.VISIBLE
            } else if (engine.replaceNumber().toDouble() >= 10000) {
                isInputOk = false
                binding.parentCarCategory.enginePowerError.text = getString(R.string.label_exceed_input_value)
                binding.parentCarCategory.enginePowerError.visibility = View.VISIBLE
            }
        } else if (engine.contains(".")) {
            isInputOk = false
            binding.parentCarCategory.enginePowerError.text = getString(R.string.label_empty_engine_power)
            binding.parentCarCategory.enginePowerError.visibility = View.VISIBLE
        }
        // price validation
        if (binding.parentCarCategory.textInputCarPrice.text.toString().isEmpty()) {
            isInputOk = false
            binding.parentCarCategory.carPriceError.text = getString(R.string.activity_classified_add_error_required_price)
            binding.parentCarCategory.carPriceError.visibility = View.VISIBLE
        }
        return isInputOk
    }

    /**
     * For each image group, only the first field named "medium_view" adds a URL, but the whole
     * group is still appended to the image types list, so a group without one keeps its type entry
     * and shows no photo.
     */
    private fun bindAd(adModel: AdModel) {
        val photoAdList: MutableList<String> = mutableListOf()
        adModel.getImages().forEach { imageFieldList1 ->
            for (imageField in imageFieldList1) {
                if (imageField.field == "medium_view") {
                    viewModel.getImageUrl(imageField)?.let {
                        photoAdList.add(it)
                    }
                    break
                }
            }
            viewModel.getImageTypesList().add(imageFieldList1.toTypedArray())
        }
        photosRecyclerViewAdapter.addImages(photoAdList)
        // The uploaded-path list gets the same URLs as the adapter, in the same order.
        viewModel.getUploadedPaths().addAll(photoAdList)

        // subCategory is force-unwrapped here, so an ad without a subcategory throws before any
        // field is bound.
        observeCategoryResource(adModel.category, adModel.subCategory!!)
        val slug: String? = Utils.getSubCategorySlug(this, adModel.category, adModel.subCategory)

        // The description is read from editingAd rather than adModel. With typeface 102,
        // descriptionUnicode is preferred as is and otherwise description is converted toUnicode.
        // With any other value, descriptionUnicode is converted back with fromUnicode and
        // otherwise the raw description is used.
        if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
            if (editingAd?.descriptionUnicode != null) {
                binding.descriptionTextInputEditText.setText(editingAd?.descriptionUnicode)
            } else if (editingAd?.description != null) {
                binding.descriptionTextInputEditText.setText(
                    Rabbit.zg2uni(
                        editingAd?.description
                    )
                )
            }
        } else {
            if (editingAd?.descriptionUnicode != null) {
                binding.descriptionTextInputEditText.setText(
                    Rabbit.uni2zg(
                        editingAd?.descriptionUnicode
                    )
                )
            } else if (editingAd?.description != null) {
                binding.descriptionTextInputEditText.setText(editingAd?.description)
            }
        }

        // Car and motorbike pick their section by the slug from Utils.getSubCategorySlug, while
        // the fashion branches compare editingAd's raw subcategory id with the cloth, shoe and bag
        // ids.
        when (adModel.category) {
            Conts.Category.CAR_CATEGORY -> if (slug == Conts.SubCategory.SUB_CATEGORY_CAR_SELL_SLUG) {
                initViews2()
            } else {
                populateCommonFields()
            }
            Conts.Category.MOTORBIKE_CATEGORY -> {
                if (slug == Conts.SubCategory.SUB_CATEGORY_MOTORBIKE_BIKES_SLUG)
                    showMotorbikeSection()
                else populateCommonFields()
            }
            Conts.Category.WOMEN_FASHION_CATEGORY -> {
                val subCatId = editingAd?.subCategory
                var isFashionFilter =
                    subCatId == Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID || subCatId == Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID
                if (!isFashionFilter) isFashionFilter =
                    subCatId == Conts.SubCategory.SUB_CATEGORY_WOMEN_BAG_ID

                if (isFashionFilter) setupViews()
                else populateCommonFields()
            }
            Conts.Category.MEN_FASHION_CATEGORY -> {
                val subCatId = editingAd?.subCategory
                var isFashionFilter =
                    subCatId == Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID || subCatId == Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID
                if (!isFashionFilter) isFashionFilter =
                    subCatId == Conts.SubCategory.SUB_CATEGORY_MEN_BAG_ID

                if (isFashionFilter) setupViews()
                else populateCommonFields()
            }
            Conts.Category.PROPERTY_CATEGORY -> setupPropertyForm()

            else -> populateCommonFields()
        }
    }

    /**
     * Checks name, price and condition; as in validateCarForm, every check runs so all errors
     * appear together.
     */
    private fun validateCommonForm(): Boolean {
        var isInputOk = true
        if (binding.parentCommonCategory.nameInput.text.toString().isEmpty()) {
            isInputOk = false
            binding.parentCommonCategory.nameErrorText.text =
                getString(R.string.activity_classified_add_error_required_name)
            binding.parentCommonCategory.nameErrorText.visibility = View.VISIBLE
        }

        if (binding.parentCommonCategory.priceInput.text.toString().isEmpty()) {
            isInputOk = false
            binding.parentCommonCategory.priceErrorText.text =
                getString(R.string.activity_classified_add_error_required_price)
            binding.parentCommonCategory.priceErrorText.visibility = View.VISIBLE
        }

        // Fails when neither condition radio button is checked, which is the state left when a
        // draft's preloved value is null.
        if (!binding.parentCommonCategory.newConditionButton.isChecked && !binding.parentCommonCategory.usedConditionButton.isChecked) {
            isInputOk = false
            binding.parentCommonCategory.conditionErrorText.setText(R.string.activity_classified_add_error_condition_required)
            binding.parentCommonCategory.conditionErrorText.visibility = View.VISIBLE
        }


        return isInputOk
    }

    /*
     * Drives the fashion branch of the ad insert form. It shows only the fashion section, sets up its
     * horizontal type, size and color lists and its price unit spinner, then fills them from a saved
     * draft or from the ad being edited. The subcategory id decides which fashion types load and which
     * size and condition controls stay visible. That id comes from the user's choice first, then the
     * edited ad, then the draft. Values from the draft or edited ad are added to the shared colors,
     * clothSizes and selectedShoeSizes lists before the bind helpers run. A companion handler finds
     * the category and subcategory in a category list resource and reports the API outcome to the
     * tracker.
     */

    @Inject lateinit var motorbikeHelper: MotorbikeBrandListAdapter

    /**
     * Sets up the fashion form and fills it from the draft or the ad being edited.
     */
    private fun setupViews() {
        // Of the five category sections, only the fashion one stays visible.
        binding.commonCategoryLayout.visibility = View.GONE
        binding.carCategoryLayout.visibility = View.GONE
        binding.motorbikeCategoryLayout.visibility = View.GONE
        binding.fashionCategoryLayout.visibility = View.VISIBLE
        binding.propertyCategoryLayout.visibility = View.GONE

        binding.parentFashion.subCategoryRecyclerView.visibility = View.VISIBLE
        binding.parentFashion.subCategoryRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentFashion.subCategoryRecyclerView.setHasFixedSize(true)
        binding.parentFashion.subCategoryRecyclerView.adapter = fashionTypeAdapter

        binding.parentFashion.clotheSizeRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentFashion.clotheSizeRecyclerView.setHasFixedSize(true)
        binding.parentFashion.clotheSizeRecyclerView.adapter = clothSizeAdapter

        binding.parentFashion.shoeSizeRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentFashion.shoeSizeRecyclerView.setHasFixedSize(true)
        binding.parentFashion.shoeSizeRecyclerView.adapter = shoeSizeAdapter

        binding.parentFashion.colorRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentFashion.colorRecyclerView.setHasFixedSize(true)
        binding.parentFashion.colorRecyclerView.adapter = colorAdapter

        // The price unit spinner offers the kyat and lkyat strings in that order. When a typeface
        // is set, each string is wrapped in a spannable built with that typeface.
        val priceUnits: MutableList<CharSequence> = ArrayList()
        if (typeface != null) {
            priceUnits.add(FontUtils.getInstance().getSpannableStringBuilder(typeface!!, getString(R.string.kyat)))
            priceUnits.add(FontUtils.getInstance().getSpannableStringBuilder(typeface!!, getString(R.string.lkyat)))
        } else {
            priceUnits.add(getString(R.string.kyat))
            priceUnits.add(getString(R.string.lkyat))
        }
        val spinnerArrayAdapter = ArrayAdapter<CharSequence>(this, R.layout.support_simple_spinner_dropdown_item, priceUnits)
        binding.parentFashion.currencySpinner.adapter = spinnerArrayAdapter

        // A null value leaves fashionTypeList empty, which hides the type list further down. A
        // stored value of another type makes the cast throw.
        val fashion = adRepository.fashion as Fashion?
        var subCategoryId: Int? = null
        // The id is resolved in priority order, and each later source is used only while the id is
        // still null. For example, with no selected subcategory and an edited ad whose subCategory
        // is 5, the id is 5 even if the draft has another id.
        if (selectedSubCategory != null) {
            subCategoryId = selectedSubCategory!!.subCategoryId
        }
        if (subCategoryId == null && editingAd != null) {
            subCategoryId = editingAd!!.subCategory
        }

        if (subCategoryId == null && draftAd?.subCategoryModel?.subCategoryId != null)
            subCategoryId = draftAd!!.subCategoryModel!!.subCategoryId


        var fashionTypeList = ArrayList<Fashion.Type>()
        if (fashion != null && !fashion.itemList.isNullOrEmpty()) {
            // Only the first item whose subCategoryID equals the resolved id supplies types. The
            // loop stops at that match.
            for (mTypes in fashion.itemList) {
                if (subCategoryId == mTypes.subCategoryID) {
                    fashionTypeList.addAll(mTypes.types)
                    break
                }
            }
        }

        if (fashionTypeList.size > 0) {

            //Get draft fashion type
            if (draftAd?.fashion?.itemType != null) {
                fashionTypeList.firstOrNull { it.id == draftAd?.fashion?.itemType }?.let { fashionType = it }
            }

            if (editingAd?.fashion?.itemType != null) {
                fashionTypeList.firstOrNull { it.id == editingAd?.fashion?.itemType }?.let { fashionType = it }
            }

            binding.parentFashion.subCategoryRecyclerView.visibility = View.VISIBLE
            // The list is non-empty only if some item matched subCategoryId, which is why the
            // non-null assertion is used here.
            fashionTypeAdapter.updateTypes(fashionTypeList, subCategoryId!!, fashionType)
        } else {
            binding.parentFashion.subCategoryRecyclerView.visibility = View.GONE
        }

        // Draft lists take priority over edited-ad lists, and the two are never merged. Null lists
        // inside the chosen source add nothing.
        if (draftAd?.fashion != null) {

            draftAd?.fashion?.colors?.let { colors.addAll(it) }
            draftAd?.fashion?.clothSizes?.let { clothSizes.addAll(it) }
            draftAd?.fashion?.shoeSizesInUs?.let { selectedShoeSizes.addAll(it) }

        } else if (editingAd?.fashion != null) {

            editingAd?.fashion?.colors?.let { colors.addAll(it) }
            editingAd?.fashion?.clothSizes?.let { clothSizes.addAll(it) }
            editingAd?.fashion?.shoeSizesInUs?.let { selectedShoeSizes.addAll(it) }
        }

        // Clothes get colors and cloth sizes, with the shoe sizes and condition group hidden.
        // Shoes get colors and shoe sizes, with cloth sizes hidden. Bags get colors only, with
        // both size lists, the condition group and bagLayout hidden. Any other id binds nothing
        // and leaves every list visible.
        if (subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID
            || subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID) {
            bindColors()
            bindClothesSizes()
            binding.parentFashion.shoeSizeRecyclerView.visibility = View.GONE
            binding.parentFashion.usedNewRadioGroup.visibility = View.GONE
        } else if (subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID || subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID) {
            bindColors()
            bindShoeSizes()
            binding.parentFashion.clotheSizeRecyclerView.visibility = View.GONE
        } else if (subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_BAG_ID || subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_BAG_ID) {
            bindColors()
            binding.parentFashion.shoeSizeRecyclerView.visibility = View.GONE
            binding.parentFashion.clotheSizeRecyclerView.visibility = View.GONE
            binding.parentFashion.usedNewRadioGroup.visibility = View.GONE
            binding.parentFashion.bagLayout.visibility = View.GONE
        }

        // The title and price watchers each get their own error text view.
        binding.parentFashion.usedNewRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onConditionChanged(this@AdInsertActivity, group, checkedId)
        }
        binding.parentFashion.fashionNameInput.addTextChangedListener(TextWatcher(binding.parentFashion.fashionNameErrorMessage))
        binding.parentFashion.fashionPriceInput.addTextChangedListener(TextWatcher(binding.parentFashion.fashionPriceErrorMessage))
        binding.parentFashion.negotiateRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            hideFeeLayout(group, checkedId)
        }

        // For a draft, a null title leaves the field empty, and a price of zero or less leaves the
        // price blank. A null preloved value checks neither radio button.
        if (draftAd != null) {
            if (draftAd!!.title != null) {
                binding.parentFashion.fashionNameInput.setText(draftAd!!.title)
            }

            if (draftAd!!.listPrice > 0) {
                binding.parentFashion.fashionPriceInput.setText(Utils.formatPriceWithDecimal(draftAd!!.listPrice, false))
            }

            if (draftAd!!.preloved != null) {
                if (draftAd!!.preloved == true) {
                    binding.parentFashion.yesRadioButton.isChecked = true
                } else {
                    binding.parentFashion.noRadioButton.isChecked = true
                }
            }
        } else if (editingAd != null) {
            if (editingAd!!.title != null) {
                // Typeface 102 shows the Unicode title, converting the plain one when there is none
                var title = if (adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (editingAd!!.titleUnicode != null) {
                        editingAd!!.titleUnicode
                    } else {
                        Rabbit.uni2zg(editingAd!!.title);
                    }
                } else {
                    editingAd!!.title
                }
                binding.parentFashion.fashionNameInput.setText(title)
            }

            if (editingAd!!.listPrice > 0) {
                binding.parentFashion.fashionPriceInput.setText(Utils.formatPriceWithDecimal(editingAd!!.listPrice, false))
            }

            // isPreloved is not nullable, so an edited ad always checks either the yes or the no
            // button.
            if (editingAd!!.isPreloved) {
                binding.parentFashion.yesRadioButton.isChecked = true
            } else {
                binding.parentFashion.noRadioButton.isChecked = true
            }
        }
    }

    /*
     * Validates and prepares the category-specific sections of an ad entry form. Exactly one of the
     * car, motorbike, fashion, property or common layouts is meant to be visible, and validateAll uses
     * that visibility to pick which validator runs. It then adds the category and photo checks that
     * apply to every form. Each validator reads the selection fields below and the binding's input
     * views, shows an error view for every rule that fails and keeps going, so all problems appear at
     * once. showMotorbikeSection makes the motorbike layout the visible one and wires up its brand
     * list, retry button, condition group and price inputs.
     */

    @Inject
    lateinit var imageAdapter: AdImageAdapter

    private var isEditMode = false

    private fun validateFashionFields(): Boolean {
        // Starts true and is only ever cleared, so each failing check still shows its own error
        // instead of stopping at the first one.
        var isValid = true
        if (fashionType == null) {

            binding.parentFashion.nameErrorSubCategory.text =
                getString(R.string.activity_classified_add_error_required_sub_category)
            binding.parentFashion.nameErrorSubCategory.visibility = View.VISIBLE
            isValid = false
        }

        if (colors.isEmpty()) {
            binding.parentFashion.nameErrorColor.text =
                getString(R.string.activity_classified_add_error_required_color)
            binding.parentFashion.nameErrorColor.visibility = View.VISIBLE
            isValid = false
        }
        // Cloth sizes are required only for the women's or men's cloth sub-category. For example,
        // a shoe sub-category with no cloth sizes passes this check, and a null sub-category
        // matches neither id.
        if (clothSizes.isEmpty() && (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID)) {
            binding.parentFashion.nameErrorClothe.text =
                getString(R.string.activity_classified_add_error_required_size)
            binding.parentFashion.nameErrorClothe.visibility = View.VISIBLE
            isValid = false
        } else if (clothSizes.isEmpty() && (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID)) {
            binding.parentFashion.nameErrorClothe.text =
                getString(R.string.activity_classified_add_error_required_size)
            binding.parentFashion.nameErrorClothe.visibility = View.VISIBLE
            isValid = false
        }
        // Shoe sizes are required only for the women's or men's shoe sub-category, using the same
        // rule as cloth sizes above.
        if (selectedShoeSizes.isEmpty() && (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID)) {
            binding.parentFashion.nameErrorShoeSize.text =
                getString(R.string.activity_classified_add_error_required_size)
            binding.parentFashion.nameErrorShoeSize.visibility = View.VISIBLE
            isValid = false
        } else if (selectedShoeSizes.isEmpty() && (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID)) {
            binding.parentFashion.nameErrorShoeSize.text =
                getString(R.string.activity_classified_add_error_required_size)
            binding.parentFashion.nameErrorShoeSize.visibility = View.VISIBLE
            isValid = false
        }
        // Only an empty string fails; text made only of spaces passes because nothing is trimmed.
        if (binding.parentFashion.fashionNameInput.text.toString().isEmpty()) {
            binding.parentFashion.fashionNameErrorMessage.text =
                getString(R.string.activity_classified_add_error_required_name)
            binding.parentFashion.fashionNameErrorMessage.visibility = View.VISIBLE
            isValid = false
        }
        if (binding.parentFashion.fashionPriceInput.text.toString().isEmpty()) {
            binding.parentFashion.fashionPriceErrorMessage.visibility = View.VISIBLE
            binding.parentFashion.fashionPriceErrorMessage.text =
                getString(R.string.activity_classified_add_error_required_price)
            isValid = false
        }
        // Condition needs one of the two radio buttons checked.
        if (!binding.parentFashion.usedRadioButton.isChecked && !binding.parentFashion.newRadioButton.isChecked) {
            binding.parentFashion.usedNewErrorMessage.setText(R.string.activity_classified_add_error_condition_required)
            binding.parentFashion.usedNewErrorMessage.visibility = View.VISIBLE
            isValid = false
        }
        return isValid
    }

    /**
     * Maps the checked size-unit button to a size type for the shoe size adapter. The number
     * button gives 1, the UK button gives 2, and any other id gives 0.
     */
    private fun onConditionChanged(
        activity: AdInsertActivity,
        group: RadioGroup,
        checkedId: Int
    ) {
        if (checkedId == activity.binding.parentFashion.sizeNumberRadioButton.id) {
            activity.shoeSizeAdapter.setSizeType(1)
        } else if (checkedId == activity.binding.parentFashion.ukRadioButton.id) {
            activity.shoeSizeAdapter.setSizeType(2)
        } else {
            activity.shoeSizeAdapter.setSizeType(0)
        }
    }

    private fun validateAll(): Boolean {
        // Runs the validator of the first visible section, in the order car, motorbike, fashion,
        // property. If none of these is visible, it falls back to the common form.
        var isValid = when {

            binding.carCategoryLayout.visibility == View.VISIBLE -> validateCarForm()
            binding.motorbikeCategoryLayout.visibility == View.VISIBLE -> validateMotorbikeFields()
            binding.fashionCategoryLayout.visibility == View.VISIBLE -> validateFashionFields()
            binding.propertyCategoryLayout.visibility == View.VISIBLE -> validateForm()
            else -> validateCommonForm()
        }
        // These two checks run after the section validator and can only turn the result false, so
        // they apply whichever section is shown.
        if (selectedCategory == null) {
            isValid = false
            binding.categoryErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_category)
            binding.categoryErrorMessageTextView.visibility = View.VISIBLE
        }
        // At least one photo is required; the adapter shows its own error state.
        if (photosRecyclerViewAdapter.images.isEmpty()) {
            isValid = false
            photosRecyclerViewAdapter.showError()
        }
        return isValid
    }

    private fun validateMotorbikeFields(): Boolean {
        var isFormValid = true
        // The brand counts as given once the brand card shows a picked or a custom brand.
        if (binding.parentMotorbike.modelName.text.toString().isEmpty()) {
            binding.parentMotorbike.emptyBrandText.setText(R.string.label_empty_motorbike_brand)
            binding.parentMotorbike.emptyBrandText.visibility = View.VISIBLE
            isFormValid = false
        }

        if (
            !binding.parentMotorbike.newRadioButton.isChecked &&
            !binding.parentMotorbike.usedRadioButton.isChecked
        ) {
            binding.parentMotorbike.usedNewErrorMessage
                .setText(R.string.activity_classified_add_error_condition_required)
            binding.parentMotorbike.usedNewErrorMessage.visibility = View.VISIBLE
            isFormValid = false
        }
        // The price is missing only when both parts are empty. For example, lakh "3" with an empty
        // thousands field passes.
        if (
            binding.parentMotorbike.lakhInput.text.toString().isEmpty() &&
            binding.parentMotorbike.thousandInput.text.toString().isEmpty()
        ) {
            binding.parentMotorbike.priceErrorMessage
                .setText(R.string.activity_classified_add_error_required_price)
            binding.parentMotorbike.priceErrorMessage.visibility = View.VISIBLE
            isFormValid = false
        }
        // The lakh part must be whole, so any "." fails, such as "1.5". Both price checks below
        // write to one shared error view, so when both fail the thousands message is the one left
        // showing.
        if (binding.parentMotorbike.lakhInput.text.toString().isNotEmpty() &&
            binding.parentMotorbike.lakhInput.text.toString().contains(".")
        ) {
            binding.parentMotorbike.priceErrorMessage
                .setText(R.string.label_error_message_motorbike_price_lakh)
            binding.parentMotorbike.priceErrorMessage.visibility = View.VISIBLE
            isFormValid = false
        }
        // A "." in the thousands part is rejected only when the language is not English. In
        // English it is allowed, which matches the typing rules in showMotorbikeSection.
        if (!adRepository.isEnglishLanguage && binding.parentMotorbike.thousandInput.text.toString()
                .isNotEmpty() &&
            binding.parentMotorbike.thousandInput.text.toString().contains(".")
        ) {
            binding.parentMotorbike.priceErrorMessage
                .setText(R.string.label_error_message_motorbike_price_thousand)
            binding.parentMotorbike.priceErrorMessage.visibility = View.VISIBLE
            isFormValid = false
        }
        return isFormValid
    }

    private fun showMotorbikeSection() {
        // Hiding the other sections makes validateAll choose validateMotorbikeFields.
        binding.commonCategoryLayout.visibility = View.GONE
        binding.carCategoryLayout.visibility = View.GONE
        binding.motorbikeCategoryLayout.visibility = View.VISIBLE
        binding.fashionCategoryLayout.visibility = View.GONE
        binding.propertyCategoryLayout.visibility = View.GONE

        // With horizontal orientation, a span count of 2 lays the brands out in two rows that
        // scroll sideways.
        val layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)

        binding.parentMotorbike.brandRecyclerView.layoutManager = layoutManager
        binding.parentMotorbike.brandRecyclerView.adapter = motorbikeBrandAdapter

        val activity = this
        // Brand data arrives through LiveData bound to this activity's lifecycle, so
        // onBrandsLoaded runs only while the activity is at least started.
        viewModel.motorbikeLiveData.observe(this) { onBrandsLoaded(activity, it) }

        binding.parentMotorbike.retryButton.setOnClickListener { onRetryClick(activity, it) }

        binding.parentMotorbike.lakhInput.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentMotorbike.priceErrorMessage)
        )

        // The thousands part of the price allows a different length depending on the language.
        binding.parentMotorbike.thousandInput.addTextChangedListener(
            object : android.text.TextWatcher {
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
                    // Any edit hides the shared price error.
                    binding.parentMotorbike.priceErrorMessage.visibility = View.GONE
                    if (adRepository.isEnglishLanguage) {
                        // A leading "." clears the field.
                        if (s.toString().startsWith(".")) {
                            binding.parentMotorbike.thousandInput.setText("")
                        }
                        // In English only one digit may come before the point. "05" becomes "5",
                        // and any other two characters without a point, such as "57", keep just
                        // "5". In both cases the caret is placed after that digit.
                        if (s.toString().length == 2 && s.toString()
                                .startsWith("0") && !s.toString().contains(".")
                        ) {
                            // setText re-enters this listener with a single character, which falls
                            // through to the length-filter branch, so the re-entry stops there.
                            binding.parentMotorbike.thousandInput.setText(s.toString().substring(1))
                            binding.parentMotorbike.thousandInput.setSelection(1)
                        } else if (s.toString().length == 2 && !s.toString()
                                .contains(".")
                        ) {
                            binding.parentMotorbike.thousandInput.setText(s.toString().substring(0, 1))
                            binding.parentMotorbike.thousandInput.setSelection(1)
                        } else {
                            // Otherwise the field is capped at three characters, enough for one
                            // digit, a point and one more digit, such as "5.7". Assigning filters
                            // replaces any earlier array, so a change of language takes effect at
                            // the next edit.
                            binding.parentMotorbike.thousandInput.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                        }
                    } else {
                        if (s.toString().startsWith(".")) {
                            binding.parentMotorbike.thousandInput.setText("")
                        }
                        // Outside English the thousands part is up to two whole digits. "07"
                        // becomes "7", and two characters that include a point, such as "5.", drop
                        // back to "5".
                        if (s.toString().length == 2 && s.toString()
                                .startsWith("0") && !s.toString().contains(".")
                        ) {
                            binding.parentMotorbike.thousandInput.setText(s.toString().substring(1))
                            binding.parentMotorbike.thousandInput.setSelection(1)
                        } else if (s.toString().length == 2 && s.toString().contains(".")) {
                            binding.parentMotorbike.thousandInput.setText(s.toString().substring(0, 1))
                            binding.parentMotorbike.thousandInput.setSelection(1)
                        } else {
                            // Every other case is capped at two characters, such as "57", in place
                            // of the three allowed in English.
                            binding.parentMotorbike.thousandInput.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(2))
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )

        binding.parentMotorbike.radioGroup
            .setOnCheckedChangeListener { group, checkedId -> hideTermsLayout(group, checkedId) }
    }

    /*
     * Gathers everything entered in the ad-insert form into one draft ad, reading text fields,
     * spinners and radio buttons through binding and the selection fields kept on the activity.
     * buildDraftAd goes through the common inputs first, then the car, motorbike, fashion and property
     * sections, and builds every section object whatever category is chosen. Each input that holds a
     * value sets one shared flag, and the method returns null when no input ever sets it. The price
     * travels through the local motoPrice, so a section that runs later overwrites a price set by an
     * earlier one. The selection fields and adRepository must be set before the call, because they are
     * only read here.
     */

    // Returns null when nothing has been entered in the form
    private fun buildDraftAd(): DraftAdModel? {
        // Set by every section that finds a value; it alone decides between a DraftAdModel and
        // null at the end.
        var isSomethingInForm = false
        var title: String? = null
        // Stays 0.0 when the common price field is empty, which matters for the motorbike fallback
        // below.
        var price = 0.0
        var isUsed: Boolean? = null


        // Photos
        if (!photosRecyclerViewAdapter.images.isNullOrEmpty()) {
            isSomethingInForm = true
        }

        // Title
        if (binding.parentCommonCategory.nameInput.text.toString().isNotEmpty()) {
            isSomethingInForm = true
            title = binding.parentCommonCategory.nameInput.text.toString()
        }

        // Category and sub category
        selectedCategory?.let {
            isSomethingInForm = true
        }
        selectedSubCategory?.let {
            isSomethingInForm = true
        }

        // Price
        if (binding.parentCommonCategory.priceInput.text.toString().isNotEmpty()) {
            isSomethingInForm = true
            price = binding.parentCommonCategory.priceInput.text.toString().replaceNumber().toDouble()
        }

        // Is negotiable
        var negotiable = binding.parentCommonCategory.currencySpinner.selectedItemPosition == 1

        // Description
        if (binding.descriptionTextInputEditText.text.toString().isNotEmpty()) {
            isSomethingInForm = true
        }

        // IS NEW
        if (binding.parentCommonCategory.usedConditionButton.isChecked) {
            isUsed = true
            isSomethingInForm = true
        }
        // Runs after the used check, so if both radios were checked, isUsed ends up false.
        if (binding.parentCommonCategory.newConditionButton.isChecked) {
            isUsed = false
            isSomethingInForm = true
        }


        /*
        ***************
        * CARS CATEGORY
        ***************
        */

        val car = Car().apply {
            // set brand and model from suggested model
            suggestedCarModel?.let {
                // The suggested model is applied first, and the carModel block below overwrites
                // brandId and modelId when both are present.
                brandId = it.brandId
                modelId = it.id
                // customModel should have "other"model and customModel name
                if (it.id == "other") {
                    // Only the "other" model id carries a free-text name; known model ids leave
                    // customModelName unset.
                    customModelName = it.name
                }
                isSomethingInForm = true
            }
            // set brand and model from selected car model
            carModel?.let { carBrandModel ->
                modelId = carBrandModel.id
                brandId = carBrandModel.brandId
                // customModel should have "other"model and customModel name
                if (carBrandModel.id == "other") {
                    customModelName = carBrandModel.name
                }
                isSomethingInForm = true
            }

            // The year is only read when a model text is also shown, so a year entered on its own
            // is ignored and not counted.
            if (binding.parentCarCategory.carModelName.text.toString().isNotEmpty() && binding.parentCarCategory.carProductionYear.text.toString().isNotEmpty()) {
                productionYear = binding.parentCarCategory.carProductionYear.text.toString().replaceNumber().toInt()
                isSomethingInForm = true
            }
            // Mileage
            if (binding.parentCarCategory.textInputKilometer.text.toString().isNotEmpty()) {
                mileage = binding.parentCarCategory.textInputKilometer.text.toString().replaceNumber().toInt()
                isSomethingInForm = true
            }
            //Engine Power
            if (binding.parentCarCategory.textInputEnginePower.text.toString().isNotEmpty()) {
                if (binding.parentCarCategory.textInputEnginePower.text.toString().contains(".")){
                    if (binding.parentCarCategory.textInputEnginePower.text.toString().length > 1){
                        // A value with a dot is read as thousands and cut at its decimal point by
                        // splitting the string, for example "1.5" gives 1500.0, then "1500.0",
                        // then 1500; a plain "1500" is taken as it is, and a lone "." sets nothing
                        // but still counts as input.
                        val value = binding.parentCarCategory.textInputEnginePower.text.toString().replaceNumber().toDouble() * 1000
                        val split = value.toString().split(".")
                        enginePower = split[0].toInt()
                    }
                }else{
                    enginePower = binding.parentCarCategory.textInputEnginePower.text.toString().replaceNumber().toInt()
                }
                isSomethingInForm = true
            }

            // Price
            if (binding.parentCarCategory.textInputCarPrice.text.toString().isNotEmpty()) {
                price = binding.parentCarCategory.textInputCarPrice.text.toString().replaceNumber().toDouble()
                isSomethingInForm = true
            }
        }


        /*
        * MOTORBIKE CATEGORY
        */
        val bike = Bike().apply {
            // Same rule as the car year: the bike year needs a model text beside it.
            if (binding.parentMotorbike.modelName.text.toString().isNotEmpty() && binding.parentMotorbike.productionYear.text.toString().isNotEmpty()) {
                productionYear = binding.parentMotorbike.productionYear.text.toString().replaceNumber().toInt()
                isSomethingInForm = true
            }
            motorbikeModel?.let { motorbike ->
                modelId = motorbike.id
                brandId = motorbike.brandId
                // customModel should have "other"model and customModel name
                if (motorbike.id == "other") {
                    customModelName = motorbike.name
                }
                isSomethingInForm = true
            }
            customMotorbikeBrand?.let { customBrand ->
                modelId = "other"
                // Applied after motorbikeModel, so a custom brand replaces both ids with "other"
                // and supplies both free-text names.
                brandId = "other"
                customBrandName = customBrand.brand
                customModelName = customBrand.model
                isSomethingInForm = true
            }
        }
        // The lakh field is multiplied by 100000, so "3" gives 300000.0; an empty field adds
        // nothing.
        val millionPart = if (binding.parentMotorbike.lakhInput.text.toString().isNotEmpty()) {
            isSomethingInForm = true
            (binding.parentMotorbike.lakhInput.text.toString().replaceNumber().toLong() * Conts.LAKH_IN_NUMBER).toDouble()
        } else {
            0.0
        }
        val thousandPart = if (binding.parentMotorbike.thousandInput.text.toString().isNotEmpty()) {
            isSomethingInForm = true
            if (binding.parentMotorbike.thousandInput.text.toString().contains(".")){
                val split = binding.parentMotorbike.thousandInput.text.toString().split(".")
                if (split.size > 1){
                    // With a dot, the digits before it count as ten-thousands and the digits after
                    // it as thousands, so "5.5" gives 50000 + 5000 = 55000.0, and "12.3" gives
                    // 123000.0.
                    val output = 10000 * split[0].toInt() + split[1].toInt() * 1000

                    output.toDouble()

                }else{
                    0.0
                }
            }else{
                // Without a dot, English mode reads the number as ten-thousands ("4" gives
                // 40000.0), while any other language reads it as thousands ("4" gives 4000.0).
                if (adRepository.isEnglishLanguage()){
                    (binding.parentMotorbike.thousandInput.text.toString().replaceNumber().toInt() * 10000).toDouble()
                }else{
                    (binding.parentMotorbike.thousandInput.text.toString().replaceNumber().toInt() * 1000).toDouble()
                }
            }
        } else {
            0.0
        }
        // For example, lakh "3" and thousand "5.5" give 355000.0; a sum of zero or less falls back
        // to the common price.
        var motoPrice = millionPart + thousandPart
        if (motoPrice <= 0) {
            motoPrice = price
        }
        // These radios run after the common ones, so a checked bike radio overrides the isUsed
        // chosen there.
        if (binding.parentMotorbike.newRadioButton.isChecked){
            isUsed = false
            isSomethingInForm = true
        }
        if (binding.parentMotorbike.usedRadioButton.isChecked){
            isUsed = true
            isSomethingInForm = true
        }


        var fashion = DraftAdModel.Fashion()
        // FASHION CATEGORY
        fashion.apply {

            // Title
            if (binding.parentFashion.fashionNameInput.text.toString().isNotEmpty()) {
                title = binding.parentFashion.fashionNameInput.text.toString()
                isSomethingInForm = true
            }

            // Price
            if (binding.parentFashion.fashionPriceInput.text.toString().isNotEmpty()) {
                // Overwrites the motorbike or common price; the property price further down can
                // overwrite it again.
                motoPrice = binding.parentFashion.fashionPriceInput.text.toString().replaceNumber().toDouble()
                isSomethingInForm = true
            }

            // Item type
            fashionType?.let { fashionType ->
                itemType = fashionType.id
                // The fashion spinner is only read once a fashion type has been picked.
                negotiable = binding.parentFashion.currencySpinner.selectedItemPosition == 1
                isSomethingInForm = true
            }


            if (this@AdInsertActivity.clothSizes.isNotEmpty()) {
                setClothSizes(this@AdInsertActivity.clothSizes)
                isSomethingInForm = true
            }


            if (this@AdInsertActivity.colors.isNotEmpty()) {
                setColors(this@AdInsertActivity.colors)
                isSomethingInForm = true
            }


            if (selectedShoeSizes.isNotEmpty()) {
                setShoeSizesInUs(selectedShoeSizes)
                isSomethingInForm = true
            }
        }


        val property = Property().apply {
            if (propertyType != null) {
                // The negotiable spinner of the property section is only read when a property type
                // is set.
                type = propertyType!!.id
                // rent is NEGOTIABLE
                negotiable = binding.parentProperty.spinnerCurrencyTypeProperty.selectedItemPosition == 1
                isSomethingInForm = true
            }
            // Region
            if (selectedDivision != null) {
                regionOrStateId = selectedDivision!!.id
                // The township id is copied only when the division carries a township, so a region
                // alone can be saved.
                if (selectedDivision?.township != null) {
                    townshipId = selectedDivision?.township!!.id
                }
                isSomethingInForm = true
            }
            // The this@AdInsertActivity qualifier is needed because, inside apply, an unqualified
            // name resolves to the Property member of the same name.
            if (this@AdInsertActivity.bedroomCount != null) {
                bedroomCount = this@AdInsertActivity.bedroomCount
                isSomethingInForm = true
            }
            // BATHROOM COUNT
            if (this@AdInsertActivity.bathroomCount != null) {
                bathroomCount = this@AdInsertActivity.bathroomCount
                isSomethingInForm = true
            }
            // FLOOR
            if (this@AdInsertActivity.floor != null) {
                floor = this@AdInsertActivity.floor
                isSomethingInForm = true
            }
            // Room
            if (this@AdInsertActivity.room.personCount != null && this@AdInsertActivity.room.withBathroom != null) {
                room = this@AdInsertActivity.room
                isSomethingInForm = true
            }
            // Hostel
            if (this@AdInsertActivity.hostel.type != null) {
                // A hostel counts as input only once its type has been chosen.
                hostel = this@AdInsertActivity.hostel
                isSomethingInForm = true
            }
        }
        // Each field is set only when its text is non-empty; an empty field leaves the area's own
        // default in place.
        val propertyArea = PropertyArea().apply {
            // LENGTH
            if (binding.parentProperty.inputEditTextLength.text.toString().isNotEmpty()) {
                length = binding.parentProperty.inputEditTextLength.text.toString().replaceNumber().toFloat()
                isSomethingInForm = true
            }
            // WIDTH
            if (binding.parentProperty.inputEditTextWidth.text.toString().isNotEmpty()) {
                width = binding.parentProperty.inputEditTextWidth.text.toString().replaceNumber().toFloat()
                isSomethingInForm = true
            }
            // SQUARE FEET
            if (binding.parentProperty.inputEditTextSquareFeet.text.toString().isNotEmpty()) {
                squareFeet = binding.parentProperty.inputEditTextSquareFeet.text.toString().replaceNumber().toFloat()
                isSomethingInForm = true
            }
            // TITLE
            if (binding.parentProperty.inputEditTextPropertyTitle.text.toString().isNotEmpty()) {
                title = binding.parentProperty.inputEditTextPropertyTitle.text.toString()
                isSomethingInForm = true
            }
            // PRICE
            if (binding.parentProperty.inputEditTextPropertyPrice.text.toString().isNotEmpty()) {
                // Runs last of all the price assignments, so a property price wins over fashion,
                // motorbike and common prices.
                motoPrice = binding.parentProperty.inputEditTextPropertyPrice.text.toString().replaceNumber().toDouble()
                isSomethingInForm = true
            }

        }
        // Attached even when every area field is empty, so the property always carries an area
        // object.
        property.propertyArea = propertyArea
        if (binding.parentProperty.radioButtonOwner.isChecked) {
            // SELER TYPE IS OWNER
            property.sellerType = "owner"
            isSomethingInForm = true
        }
        // Checked after owner, so agent wins if both radios were checked.
        if (binding.parentProperty.radioButtonAgent.isChecked) {
            // SELLER TYPE IS AGENT
            property.sellerType = "agent"
            isSomethingInForm = true
        }

        // Every section object is included whatever the category, the description is passed even
        // when empty, and price always comes from motoPrice.
        return if (isSomethingInForm) {
            DraftAdModel(
                photosRecyclerViewAdapter.images,
                title,
                selectedCategory,
                selectedSubCategory,
                fashion,
                car,
                bike,
                property,
                motoPrice,
                negotiable,
                binding.descriptionTextInputEditText.text.toString(),
                isUsed,
            )
        } else {
            // Reached only when no photo, text, choice or radio was found in any section.
            null
        }
    }

    /*
     * Checks a property ad form held in the shared view binding and marks each invalid field by
     * showing its description view. Three fields feed the checks: the chosen property type must be
     * present, the sale or rent flag picks which extra price and area limits apply, and the optional
     * limits object supplies the numeric bounds. validateForm reads these fields and the visible rows,
     * so they must be set before it runs or the matching checks are skipped. Each field shows its own
     * error, and the method returns whether all checks passed.
     */

    /**
     * Checks the property form and shows an error next to each invalid field.
     * Within the price, length, width and square feet groups only the first failing limit is shown.
     *
     * @return true if every field is valid, false otherwise
     */
    private fun validateForm(): Boolean {
        // Starts true and is only ever set to false, with no early return from the method, so one
        // call marks every invalid field at once rather than stopping at the first.
        var formValid = true

        // A property type must be chosen before anything else can pass; this check does not depend
        // on which rows are visible.
        if (propertyType == null) {
            binding.parentProperty.textViewSelectedPropertyError.visibility = View.VISIBLE
            formValid = false
        }

        if (binding.parentProperty.status.text.toString().isEmpty()) {
            binding.parentProperty.statusDescription.visibility = View.VISIBLE
            formValid = false
        }

        // An empty price gets the "required" message; the range checks below run only when some
        // price text exists.
        if (binding.parentProperty.inputEditTextPropertyPrice.text.toString().isEmpty()) {
            binding.parentProperty.textViewPriceError.text = getString(R.string.activity_classified_add_error_required_price)
            binding.parentProperty.textViewPriceError.visibility = View.VISIBLE
            formValid = false
        } else run checkPrice@{
            var priceValue: Double = binding.parentProperty.inputEditTextPropertyPrice.text.toString().replaceNumber().toDouble()

            // The limits are compared in base units. With the second unit entry selected, an entry
            // of 25 becomes 2,500,000 before any bound is applied.
            if (binding.parentProperty.spinnerCurrencyTypeProperty.selectedItemPosition == 1) {
                //Lakh
                priceValue *= Conts.LAKH_IN_NUMBER
            }

            // Bounds run in a fixed order: general min, general max, then the sale or rent min and
            // max. Only the first one that fails sets the message. For example, with min 100000
            // and a price of 50000, the "low price" text is shown and the later bounds are not
            // checked.
            if (validationField?.price?.min != null) {
                // The non-null assertion relies on the null check just above reading the same
                // property chain.
                if (validationField?.price?.min!! > priceValue) {
                    binding.parentProperty.textViewPriceError.text = getString(R.string.label_error_low_price)
                    binding.parentProperty.textViewPriceError.visibility = View.VISIBLE
                    formValid = false
                    return@checkPrice
                }
            }

            // The upper bound fails only when the price is strictly greater, so a price equal to
            // max passes; the same holds for min with a price equal to it.
            if (validationField?.price?.max != null) {
                if (validationField?.price?.max!! < priceValue) {
                    binding.parentProperty.textViewPriceError.text = getString(R.string.label_error_high_price)
                    binding.parentProperty.textViewPriceError.visibility = View.VISIBLE
                    formValid = false
                    return@checkPrice
                }
            }

            // Sale-specific bounds apply only when isSale is exactly true; a null flag skips both
            // these and the rent bounds.
            if (isSale == true) {
                if (validationField?.price?.saleMin != null) {
                    if (validationField?.price?.saleMin!! > priceValue) {
                        binding.parentProperty.textViewPriceError.text = getString(R.string.label_error_low_price)
                        binding.parentProperty.textViewPriceError.visibility = View.VISIBLE
                        formValid = false
                        return@checkPrice
                    }
                }
            }

            if (isSale == true) {
                if (validationField?.price?.saleMax != null) {
                    if (validationField?.price?.saleMax!! < priceValue) {
                        binding.parentProperty.textViewPriceError.text = getString(R.string.label_error_high_price)
                        binding.parentProperty.textViewPriceError.visibility = View.VISIBLE
                        formValid = false
                        return@checkPrice
                    }
                }
            }

            // Rent-specific bounds apply only when isSale is exactly false.
            if (isSale == false) {
                if (validationField?.price?.rentMin != null) {
                    if (validationField?.price?.rentMin!! > priceValue) {
                        binding.parentProperty.textViewPriceError.text = getString(R.string.label_error_low_price)
                        binding.parentProperty.textViewPriceError.visibility = View.VISIBLE
                        formValid = false
                        return@checkPrice
                    }
                }
            }

            // This is the last price bound, so it needs no labelled return; the block ends here
            // either way.
            if (isSale == false) {
                if (validationField?.price?.rentMax != null) {
                    if (validationField?.price?.rentMax!! < priceValue) {
                        binding.parentProperty.textViewPriceError.text = getString(R.string.label_error_high_price)
                        binding.parentProperty.textViewPriceError.visibility = View.VISIBLE
                        formValid = false
                    }
                }
            }
        }

        // Requires one of the two sale or rent options to be checked, whichever property type is
        // chosen.
        if (!binding.parentProperty.forSale.isChecked && !binding.parentProperty.forRent.isChecked) {
            binding.parentProperty.forSaleOrRentDescription.visibility = View.VISIBLE
            formValid = false
        }

        // Rows are required only while visible, so the layout's visibility state decides which of
        // these checks count. A hidden bedroom row is never checked, even when empty.
        if (binding.parentProperty.constraintLayoutBedroom.visibility == View.VISIBLE && binding.parentProperty.inputEditTextBedroom.text.toString().isEmpty()) {
            binding.parentProperty.textViewBedroomError.text = getString(R.string.label_error_bedroom_empty)
            binding.parentProperty.textViewBedroomError.visibility = View.VISIBLE
            formValid = false
        }

        if (binding.parentProperty.constraintLayoutBathroom.visibility == View.VISIBLE && binding.parentProperty.inputEditTextBathroom.text.toString().isEmpty()) {
            binding.parentProperty.textViewBathroomError.text = getString(R.string.label_error_bathroom_empty)
            binding.parentProperty.textViewBathroomError.visibility = View.VISIBLE
            formValid = false
        }

        // Floors use the description's existing text, since only its visibility is changed here.
        if (binding.parentProperty.inputLayoutFloor.visibility == View.VISIBLE && binding.parentProperty.inputEditTextFloor.text.toString().isEmpty()) {
            binding.parentProperty.textViewFloorError.visibility = View.VISIBLE
            formValid = false
        }

        // When this row is visible, at least one of the home and office options must be checked.
        if (binding.parentProperty.propertyFor.visibility == View.VISIBLE && !binding.parentProperty.propertyForHome.isChecked && !binding.parentProperty.propertyForOffice.isChecked) {
            binding.parentProperty.propertyForDescription.visibility = View.VISIBLE
            formValid = false
        }

        // An empty length shows the shared area description; only its visibility is changed, and
        // its current text is left as it is.
        if (binding.parentProperty.constraintLayoutLength.visibility == View.VISIBLE && binding.parentProperty.inputEditTextLength.text.toString().isEmpty()) {
            binding.parentProperty.textViewLengthError.visibility = View.VISIBLE
            formValid = false
        }

        // Runs only when the length row is visible and has text, so it never overlaps with the
        // empty check above. return@checkLength leaves just this block after the first failing
        // bound.
        if (binding.parentProperty.constraintLayoutLength.visibility == View.VISIBLE && binding.parentProperty.inputEditTextLength.text.toString().isNotEmpty()) run checkLength@{
            // Length is parsed as Float through replaceNumber, and toFloat throws
            // NumberFormatException if the result is not numeric.
            val lengthValue: Float = binding.parentProperty.inputEditTextLength.text.toString().replaceNumber().toFloat()
            // Same bound order as the price: general min, general max, then the sale or rent pair
            // chosen by isSale. Each failure writes the low or high area message into
            // areaDescription.
            if (validationField?.area?.length?.min != null) {
                if (validationField?.area?.length?.min!! > lengthValue) {
                    binding.parentProperty.textViewLengthError.text = getString(R.string.label_error_low_area)
                    binding.parentProperty.textViewLengthError.visibility = View.VISIBLE
                    formValid = false
                    return@checkLength
                }
            }

            if (validationField?.area?.length?.max != null) {
                if (validationField?.area?.length?.max!! < lengthValue) {
                    binding.parentProperty.textViewLengthError.text = getString(R.string.label_error_high_area)
                    binding.parentProperty.textViewLengthError.visibility = View.VISIBLE
                    formValid = false
                    return@checkLength
                }
            }

            // Sale-specific length bounds are checked only after both general bounds have passed.
            if (isSale == true) {
                if (validationField?.area?.length?.saleMin != null) {
                    if (validationField?.area?.length?.saleMin!! > lengthValue) {
                        binding.parentProperty.textViewLengthError.text = getString(R.string.label_error_low_area)
                        binding.parentProperty.textViewLengthError.visibility = View.VISIBLE
                        formValid = false
                        return@checkLength
                    }
                }
            }

            if (isSale == true) {
                if (validationField?.area?.length?.saleMax != null) {
                    if (validationField?.area?.length?.saleMax!! < lengthValue) {
                        binding.parentProperty.textViewLengthError.text = getString(R.string.label_error_high_area)
                        binding.parentProperty.textViewLengthError.visibility = View.VISIBLE
                        formValid = false
                        return@checkLength
                    }
                }
            }

            // Rent-specific length bounds run only when isSale is false.
            if (isSale == false) {
                if (validationField?.area?.length?.rentMin != null) {
                    if (validationField?.area?.length?.rentMin!! > lengthValue) {
                        binding.parentProperty.textViewLengthError.text = getString(R.string.label_error_low_area)
                        binding.parentProperty.textViewLengthError.visibility = View.VISIBLE
                        formValid = false
                        return@checkLength
                    }
                }
            }

            if (isSale == false) {
                if (validationField?.area?.length?.rentMax != null) {
                    if (validationField?.area?.length?.rentMax!! < lengthValue) {
                        binding.parentProperty.textViewLengthError.text = getString(R.string.label_error_high_area)
                        binding.parentProperty.textViewLengthError.visibility = View.VISIBLE
                        formValid = false
                    }
                }
            }
        }

        // Width errors go to areaDescription2, so width and length messages can be shown side by
        // side without overwriting each other.
        if (binding.parentProperty.constraintLayoutWidth.visibility == View.VISIBLE && binding.parentProperty.inputEditTextWidth.text.toString().isEmpty()) {
            binding.parentProperty.textViewWidthError.visibility = View.VISIBLE
            formValid = false
        }

        // Mirrors the length block for width, parsing a Float and stopping at the first failing
        // bound through return@checkWidth.
        if (binding.parentProperty.constraintLayoutWidth.visibility == View.VISIBLE && binding.parentProperty.inputEditTextWidth.text.toString().isNotEmpty()) run checkWidth@{
            val widthValue: Float = binding.parentProperty.inputEditTextWidth.text.toString().replaceNumber().toFloat()
            if (validationField?.area?.width?.min != null) {
                if (validationField?.area?.width?.min!! > widthValue) {
                    binding.parentProperty.textViewWidthError.text = getString(R.string.label_error_low_area)
                    binding.parentProperty.textViewWidthError.visibility = View.VISIBLE
                    formValid = false
                    return@checkWidth
                }
            }
            // Reached only when the width is not below the general min.
            if (validationField?.area?.width?.max != null) {
                if (validationField?.area?.width?.max!! < widthValue) {
                    binding.parentProperty.textViewWidthError.text = getString(R.string.label_error_high_area)
                    binding.parentProperty.textViewWidthError.visibility = View.VISIBLE
                    formValid = false
                    return@checkWidth
                }
            }

            // The sale width bounds are skipped when isSale is false or null.
            if (isSale == true) {
                if (validationField?.area?.width?.saleMin != null) {
                    if (validationField?.area?.width?.saleMin!! > widthValue) {
                        binding.parentProperty.textViewWidthError.text = getString(R.string.label_error_low_area)
                        binding.parentProperty.textViewWidthError.visibility = View.VISIBLE
                        formValid = false
                        return@checkWidth
                    }
                }
            }

            if (isSale == true) {
                if (validationField?.area?.width?.saleMax != null) {
                    if (validationField?.area?.width?.saleMax!! < widthValue) {
                        binding.parentProperty.textViewWidthError.text = getString(R.string.label_error_high_area)
                        binding.parentProperty.textViewWidthError.visibility = View.VISIBLE
                        formValid = false
                        return@checkWidth
                    }
                }
            }

            // The rent width bounds are skipped when isSale is true or null.
            if (isSale == false) {
                if (validationField?.area?.width?.rentMin != null) {
                    if (validationField?.area?.width?.rentMin!! > widthValue) {
                        binding.parentProperty.textViewWidthError.text = getString(R.string.label_error_low_area)
                        binding.parentProperty.textViewWidthError.visibility = View.VISIBLE
                        formValid = false
                        return@checkWidth
                    }
                }
            }

            if (isSale == false) {
                if (validationField?.area?.width?.rentMax != null) {
                    if (validationField?.area?.width?.rentMax!! < widthValue) {
                        binding.parentProperty.textViewWidthError.text = getString(R.string.label_error_high_area)
                        binding.parentProperty.textViewWidthError.visibility = View.VISIBLE
                        formValid = false
                    }
                }
            }
        }

        // Square feet errors use a third description view, areaDescription3, separate from the
        // length and width messages.
        if (binding.parentProperty.inputLayoutSquareFeet.visibility == View.VISIBLE && binding.parentProperty.inputEditTextSquareFeet.text.toString().isEmpty()) {
            binding.parentProperty.textViewSquareFeetError.visibility = View.VISIBLE
            formValid = false
        }

        // Mirrors the length and width blocks for square feet, with the same bound order and the
        // labelled return@checkSquareFeet.
        if (binding.parentProperty.inputLayoutSquareFeet.visibility == View.VISIBLE && binding.parentProperty.inputEditTextSquareFeet.text.toString().isNotEmpty()) run checkSquareFeet@{
            val squareFeetValue: Float = binding.parentProperty.inputEditTextSquareFeet.text.toString().replaceNumber().toFloat()
            if (validationField?.area?.squareFeet?.min != null) {
                if (validationField?.area?.squareFeet?.min!! > squareFeetValue) {
                    binding.parentProperty.textViewSquareFeetError.text = getString(R.string.label_error_low_area)
                    binding.parentProperty.textViewSquareFeetError.visibility = View.VISIBLE
                    formValid = false
                    return@checkSquareFeet
                }
            }

            // A value equal to the general max passes; only a strictly larger value fails.
            if (validationField?.area?.squareFeet?.max != null) {
                if (validationField?.area?.squareFeet?.max!! < squareFeetValue) {
                    binding.parentProperty.textViewSquareFeetError.text = getString(R.string.label_error_high_area)
                    binding.parentProperty.textViewSquareFeetError.visibility = View.VISIBLE
                    formValid = false
                    return@checkSquareFeet
                }
            }

            // The sale square feet bounds require isSale to be exactly true.
            if (isSale == true) {
                if (validationField?.area?.squareFeet?.saleMin != null) {
                    if (validationField?.area?.squareFeet?.saleMin!! > squareFeetValue) {
                        binding.parentProperty.textViewSquareFeetError.text = getString(R.string.label_error_low_area)
                        binding.parentProperty.textViewSquareFeetError.visibility = View.VISIBLE
                        formValid = false
                        return@checkSquareFeet
                    }
                }
            }

            if (isSale == true) {
                if (validationField?.area?.squareFeet?.saleMax != null) {
                    if (validationField?.area?.squareFeet?.saleMax!! < squareFeetValue) {
                        binding.parentProperty.textViewSquareFeetError.text = getString(R.string.label_error_high_area)
                        binding.parentProperty.textViewSquareFeetError.visibility = View.VISIBLE
                        formValid = false
                        return@checkSquareFeet
                    }
                }
            }

            // The rent square feet bounds require isSale to be exactly false.
            if (isSale == false) {
                if (validationField?.area?.squareFeet?.rentMin != null) {
                    if (validationField?.area?.squareFeet?.rentMin!! > squareFeetValue) {
                        binding.parentProperty.textViewSquareFeetError.text = getString(R.string.label_error_low_area)
                        binding.parentProperty.textViewSquareFeetError.visibility = View.VISIBLE
                        formValid = false
                        return@checkSquareFeet
                    }
                }
            }

            if (isSale == false) {
                if (validationField?.area?.squareFeet?.rentMax != null) {
                    if (validationField?.area?.squareFeet?.rentMax!! < squareFeetValue) {
                        binding.parentProperty.textViewSquareFeetError.text = getString(R.string.label_error_high_area)
                        binding.parentProperty.textViewSquareFeetError.visibility = View.VISIBLE
                        formValid = false
                    }
                }
            }
        }

        // Building age is checked only for emptiness, with no range bounds.
        if (binding.parentProperty.buildingAge.visibility == View.VISIBLE && binding.parentProperty.buildingAgeValue.text.toString().isEmpty()) {
            binding.parentProperty.buildingAgeDescription.visibility = View.VISIBLE
            formValid = false
        }

        // Extra detail, when its row is visible, must not be empty.
        if (binding.parentProperty.extraDetail.visibility == View.VISIBLE && binding.parentProperty.extraDetailValue.text.toString().isEmpty()) {
            binding.parentProperty.extraDetailDescription.visibility = View.VISIBLE
            formValid = false
        }

        // Returns false if any check above failed; the error views shown along the way stay
        // visible for the user to see.
        return formValid
    }

    /*
     * Handles the results that drive the ad posting and editing screen: loaded motorbike brands, the
     * user's coin balance and the response to an ad update, each delivered as a Resource whose status
     * picks the branch. It also builds the property section from a PropertyConfiguration. The ad being
     * edited (editingAd) or a saved draft (draftAd) supplies the prefilled values; the draft wins for
     * motorbike data and the property type match, while the edited ad wins for validation rules.
     * setupPropertyForm reads selectedSubCategory, propertyConfiguration and both ads, so these must
     * be set before it runs; it then writes isSale, propertyType and validationField before calling
     * bindAdFields and hideUnusedFieldViews. Every network outcome is also reported to
     * analyticsTracker, with a success or fail outcome label.
     */

  /**
   * When true, update results are also reported as a Change Category purchase, using the ad's
   * coinAmount.
   *
   * When true, a result also records a buy-confirm event and a purchase-extra-ad confirm event,
   * as "Success"/"success" or "Fail"/"fail".
   *
   * Overwritten by both limit results from the limit screen's boolean extra, which defaults to
   * false when absent.
   */
  private var categoryChanged = false

  // true when the validation field defines an area width, otherwise null
  private val hasAreaWidth: Boolean?
    get() = if (validationField?.area?.width != null) true else null

  /**
   * Fills the brand adapter and then decides whether the brand list or the bike form is shown;
   * LOADING and other statuses change nothing.
   */
  private fun onBrandsLoaded(activity: AdInsertActivity, resource: Resource<Motorbike>) {
    when (resource.status) {
      Status.SUCCESS -> {
        val motorbike = resource.data
        if (motorbike?.brand != null) {
          // This cast assumes the brand list is a MutableList at runtime and throws
          // ClassCastException if it is not.
          activity.motorbikeBrandAdapter.addData(motorbike.brand as MutableList<MotorbikeBrand>, null)
        }

        // If draft has bike data, fill the form
        if (activity.draftAd != null && activity.draftAd!!.bike != null) {
          // Draft bike data is checked first, so a draft overrides the edited ad. Either way the
          // brand list is skipped and the form opens prefilled with price and the preloved flag.
          activity.binding.parentMotorbike.brandRecyclerView.visibility = View.GONE
          activity.binding.parentMotorbike.bikeFormLayout.visibility = View.VISIBLE
          activity.fillMotorbikeForm(
            activity.draftAd!!.bike!!,
            activity.draftAd!!.listPrice,
            activity.draftAd?.preloved
          )
        } else if (activity.editingAd != null && activity.editingAd!!.bike != null) {
          activity.binding.parentMotorbike.brandRecyclerView.visibility = View.GONE
          activity.binding.parentMotorbike.bikeFormLayout.visibility = View.VISIBLE
          activity.fillMotorbikeForm(activity.editingAd!!.bike!!, activity.editingAd!!.listPrice, activity.editingAd!!.isPreloved)
        } else {
          // With no bike data in a draft or an edited ad, the user starts by picking a brand.
          activity.binding.parentMotorbike.brandRecyclerView.visibility = View.VISIBLE
          activity.binding.parentMotorbike.bikeFormLayout.visibility = View.GONE
        }
      }
      // On error both panels are hidden, so neither the list nor the form is visible.
      Status.ERROR -> {
        activity.binding.parentMotorbike.brandRecyclerView.visibility = View.GONE
        activity.binding.parentMotorbike.bikeFormLayout.visibility = View.GONE
      }
      else -> {}
    }
  }

  /**
   * Returns to brand picking by showing the list and hiding the form.
   */
  private fun onRetryClick(activity: AdInsertActivity, view: View) {
    activity.binding.parentMotorbike.brandRecyclerView.visibility = View.VISIBLE
    activity.binding.parentMotorbike.bikeFormLayout.visibility = View.GONE
  }

  /**
   * Stores the coin balance from a balance response. Because balance starts at 0, any SUCCESS
   * without status 200 and a result still overwrites the stored balance with 0; for example, data
   * with status 500 stores 0. ERROR only reports to analytics and leaves the stored balance as it
   * was.
   */
  private fun handleCategories(activity: AdInsertActivity, resource: Resource<CoinBalance>) {
    when (resource.status) {
      Status.SUCCESS -> {
        var balance = 0
        val coinBalance = resource.data
        if (coinBalance != null && coinBalance.status == 200 && coinBalance.result != null) {
          activity.analyticsTracker.trackAPIResponse(
            "GET /coin/user/{userId}/balance",
            "success",
            "200",
            coinBalance.status.toString(),
            coinBalance.message
          )
          balance = coinBalance.result!!.balance
        }
        activity.adRepository.currentCoinBalance = balance
      }
      Status.ERROR -> {
        val throwable = resource.error
        if (throwable != null) {
          // ErrorResult turns the throwable into an HTTP code, a status and a message; a null
          // status is sent as null rather than the text "null".
          val error = ErrorResult.error(throwable)
          activity.analyticsTracker.trackAPIResponse(
            "GET /coin/user/{userId}/balance",
            "fail",
            error.httpResponseCode,
            if (error.status != null) error.status.toString() else null,
            error.message
          )
        }
      }
      else -> {}
    }
  }

  /**
   * Switches the screen to the property layout and hides the four other category layouts, then
   * configures the property types, validation rules and field listeners.
   */
  private fun setupPropertyForm() {
    binding.commonCategoryLayout.visibility = View.GONE
    binding.carCategoryLayout.visibility = View.GONE
    binding.motorbikeCategoryLayout.visibility = View.GONE
    binding.fashionCategoryLayout.visibility = View.GONE
    binding.propertyCategoryLayout.visibility = View.VISIBLE

    // Select the second option by default
    binding.parentProperty.spinnerCurrencyTypeProperty.setSelection(1)

    // Determine sale/rent from subcategory slug
    val subCategorySlug: String? =
      if (selectedSubCategory?.slug != null)
        // A chosen subcategory wins over the edited ad's stored category, so changing subcategory
        // while editing also switches between sale and rent.
        selectedSubCategory!!.slug
      else if (editingAd != null)
        Utils.getSubCategorySlug(this, editingAd!!.category, editingAd!!.subCategory)
      else
        null

    var propertyTypes: List<PropertyType>? = null
    // Any slug other than these two leaves propertyTypes null. That hides the type picker and
    // keeps the previous isSale.
    if ("for-sale" == subCategorySlug) {
      // For Sale → saleType list
      propertyTypes = propertyConfiguration?.propertyTypes?.saleType
      isSale = true
    } else if ("for-rent" == subCategorySlug) {
      // For Rent → rentType list
      propertyTypes = propertyConfiguration?.propertyTypes?.rentType
      isSale = false
    }

    if (propertyTypes != null) {
      binding.parentProperty.recyclerViewProperty.visibility = View.VISIBLE

      // Both loops can match. The draft loop runs second, so its type replaces the edited ad's.
      // When nothing matches, propertyType keeps its earlier value.
      if (editingAd?.property?.type != null) {
        for (pt in propertyTypes) {
          if (pt.id == editingAd?.property?.type) {
            propertyType = pt
            break
          }
        }
      }

      if (draftAd?.property?.type != null) {
        for (pt in propertyTypes) {
          if (pt.id == draftAd?.property?.type) {
            propertyType = pt
            break
          }
        }
      }

      // propertyAdapter must already be set; otherwise the !! throws. The matched type is passed
      // so the adapter can mark it.
      propertyAdapter!!.setItems(propertyTypes, propertyType)
    } else {
      binding.parentProperty.recyclerViewProperty.visibility = View.GONE
    }

    // Rules come from the edited ad's type, or from the draft's type if no ad is being edited. For
    // example, editing a condo ad picks propertyValidation.condo even when a draft says land. An
    // unrecognised type leaves validationField unchanged, and a missing propertyValidation sets it
    // to null.
    if (editingAd != null) {
      when (editingAd?.property?.type) {
        "apartment" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.apartment
          else
            null
        "condo" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.condo
          else
            null
        "hostel" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.hostel
          else
            null
        "house" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.house
          else
            null
        "land" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.land
          else
            null
        "room" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.room
          else
            null
        else -> {}
      }
      // Runs only when an edited or draft ad exists, after the type and rules are settled, so the
      // prefilled fields see the final validationField.
      bindAdFields()
    } else if (draftAd != null) {
      if (draftAd?.property?.type != null) {
        when (draftAd?.property?.type) {
          "apartment" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.apartment
            else
              null
          "condo" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.condo
            else
              null
          "hostel" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.hostel
            else
              null
          "house" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.house
            else
              null
          "land" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.land
            else
              null
          "room" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.room
            else
              null
          else -> {}
        }
      }
      bindAdFields()
    }

    // Runs on every path, including a fresh ad with no validation rules.
    hideUnusedFieldViews()

    // Setup TextChangeListener
    binding.parentProperty.inputEditTextFloor
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewFloorError
        )
      )
    binding.parentProperty.inputEditTextBedroom
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewBedroomError
        )
      )
    binding.parentProperty.inputEditTextBathroom
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewBathroomError
        )
      )
    binding.parentProperty.inputEditTextHostelType
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewHostelTypeError
        )
      )
    binding.parentProperty.inputEditTextRoomType
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewRoomTypeError
        )
      )
    binding.parentProperty.inputEditTextLength
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewLengthError
        )
      )
    binding.parentProperty.inputEditTextWidth
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewWidthError
        )
      )
    binding.parentProperty.inputEditTextSquareFeet
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewSquareFeetError
        )
      )
    binding.parentProperty.inputEditTextPropertyTitle
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewPropertyTitleError
        )
      )
    binding.parentProperty.inputEditTextPropertyPrice
      .addTextChangedListener(
        TextWatcher(
          binding.parentProperty.textViewPriceError
        )
      )

    // Setup warranty radio listener on the property layout
    binding.parentProperty.warrantyRadioGroup.setOnCheckedChangeListener { group, checkedId ->
      hideWarrantyLayout(
        group,
        checkedId
      )
    }
  }

  /**
   * Processes the result of updating an existing ad (PUT /ads/{adId}): it reports the outcome,
   * updates coins, and then shares, closes or shows a failure.
   */
  private fun handleTownships(
    activity: AdInsertActivity,
    resource: Resource<UpdateAdResultModel>
  ) {
    // The progress dialog is hidden before the status is checked, so it closes for every outcome;
    // the call is skipped when the activity is already finishing.
    if (!activity.isFinishing) {
      DialogUtil.on().hideProgressDialog()
    }
    val model = resource.data
    when (resource.status) {
      Status.SUCCESS -> {
        // Success is acted on only when the body reports isSuccess and an ad is being edited; any
        // other success response does nothing beyond closing the dialog.
        if (model != null && model.isSuccess && activity.editingAd != null) {
          activity.analyticsTracker.trackAPIResponse(
            "PUT /ads/{adId}",
            "success",
            "200",
            model.status.toString(),
            model.message
          )
          activity.analyticsTracker.trackAdEdit(model.message)
          activity.firebaseEventTracker.adEdit("success")
          // Track change category success in amplitude and firebase
          if (activity.categoryChanged) {
            val categoryAmplitude = Utils.getCategorySlug(
              activity,
              activity.editingAd!!.category
            )
            activity
              .activeInActiveAmplitudeEventTracker
              .trackBuyConfirm(
                "Success",
                categoryAmplitude,
                activity.editingAd!!.coinAmount,
                "Change Category"
              )
            activity.purchaseExtraAdFirebaseEventTracker
              .logChangeCategory("success", categoryAmplitude)
          }
          // Coins are deducted before the toast and before the screen is left or shared.
          activity.deductPaidAdCoins(activity.editingAd!!)
          Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
          // With sharing switched on, shareToFacebook takes over and the activity is not finished
          // here. Otherwise result code 101 is returned to the caller and the screen closes.
          if (activity.binding.shareOnFacebookWallSwitch.isChecked) {
            activity.shareToFacebook(activity.editingAd!!)
          } else {
            activity.setResult(101)
            activity.finish()
          }
        }
      }
      Status.ERROR -> {
        // The update button is re-enabled on every error, so the user can try again.
        activity.binding.updateButton.isEnabled = true
        val throwable = resource.error
        if (throwable != null) {
          val error = ErrorResult.error(throwable)
          activity.analyticsTracker.trackAPIResponse(
            "PUT /ads/{adId}",
            "fail",
            error.httpResponseCode,
            if (error.status != null) error.status.toString() else null,
            error.message
          )
          activity.analyticsTracker.trackAdEdit(error.message)
          if (activity.editingAd != null) {
            // Track change category fail in amplitude and firebase
            if (activity.categoryChanged) {
              val categoryAmplitude = Utils.getCategorySlug(
                activity,
                activity.editingAd!!.category
              )
              activity
                .activeInActiveAmplitudeEventTracker
                .trackBuyConfirm(
                  "Fail",
                  categoryAmplitude,
                  activity.editingAd!!.coinAmount,
                  "Change Category"
                )
              activity.purchaseExtraAdFirebaseEventTracker
                .logChangeCategory("fail", categoryAmplitude)
            }
            // Status 111 opens the ad insert limit screen and 112 shows the paid-ad edit alert.
            // Any other status shows the server message in a toast, or a generic failure string
            // when the status is null. Failures only surface to the user when an ad is being
            // edited.
            if (error.status == 111) {
              activity.openAdInsertLimit(activity.editingAd!!, false)
            } else if (error.status == 112) {
              activity.showEditPaidAdAlert()
            } else {
              Toast
                .makeText(
                  activity,
                  if (error.status != null)
                    error.message
                  else
                    activity.getString(R.string.activity_classified_add_label_post_ad_unsuccessful),
                  Toast.LENGTH_SHORT
                ).show()
            }
          }
        }
      }
      else -> {}
    }
  }

    /*
     * Builds a share prompt shown after an ad is inserted, plus a Facebook link-share routine for that
     * ad. showShareOnSocialMediaDialog logs an analytics event, puts a custom layout inside a Material
     * alert dialog and sends checkbox, Share, Not now and cancel events to handlers defined outside
     * this class. Those handlers receive the dialog and the checkbox, so they can dismiss the dialog
     * or read the checkbox state. shareToFacebook records an AppsFlyer share with the formatted price,
     * opens a Facebook link share when link content can be shown, and then always logs a Firebase
     * share event.
     */

    @Inject
    @JvmField
    var repository: AdRepository? = null

    private fun shareToFacebook(ad: AdModel) {
        AppsFlyerTracker.getInstance().trackShare(
            this,
            "facebook_wall_auto",
            Utils.formatPriceWithDecimal(ad.price, false)
        )
        var url: String? = null

        // The URL is built and the dialog shown only when Facebook can display link content, but
        // the tracking calls before and after still run.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            url = Conts.ItemUrl + ad.objectId
            url = "$url?m=Facebook"
            // With objectId "abc" and user id "u1", the URL becomes ItemUrl followed by
            // "abc?m=Facebook&u=u1&share=ad_insert". Without a user id, the "&u=" part is left
            // out.
            if (currentUser != null && currentUser!!.id != null) {
                url = url + "&u=" + currentUser!!.id
            }
            url = "$url&share=ad_insert"
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build()
            shareDialog!!.show(content)
        }

        val categorySlug = Utils.getCategorySlug(this, ad.category)
        val subCategorySlug = Utils.getSubCategorySlug(this, ad.category, ad.subCategory)
        // The condition is sent as "used" or "new" from isPreloved, and the city id is converted
        // to a string. The car type is null when the ad has no car.
        firebaseEventTracker.shareEvent(
            if (ad.isPreloved) "used" else "new",
            if (currentUser != null) "" + currentUser!!.cityId else null,
            categorySlug, subCategorySlug, ad.objectId, if (ad.car != null) ad.car.type else null,
            "facebook_wall_auto", null, "share"
        )
    }

    private fun showShareOnSocialMediaDialog() {
        adsManager.adInsertShowShareAlert()
        val builder   = MaterialAlertDialogBuilder(this)
        val alertDialog = builder.create()
         val viewGroup = layoutInflater.inflate(R.layout.alert_dialog_share_on_social_media, null, false)

        val textViewTitle: TextView = viewGroup.findViewById(R.id.textViewTitle)
        val textViewMessage: TextView = viewGroup.findViewById(R.id.textViewMessage)
        val checkBox: AppCompatCheckBox = viewGroup.findViewById(R.id.checkbox)
        val buttonShare: AppCompatButton = viewGroup.findViewById(R.id.buttonShare)
        val buttonNotNow: AppCompatButton = viewGroup.findViewById(R.id.buttonNotNow)
        // The app typeface is applied only when the stored preference equals this value; otherwise
        // the layout's own fonts are kept.
        if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            textViewTitle.typeface = appTypeface
            textViewMessage.typeface = appTypeface
            buttonShare.typeface = appTypeface
            buttonNotNow.typeface = appTypeface
            checkBox.typeface = appTypeface
        }
        checkBox.setOnClickListener { view: View ->
            this.onAgreeClicked(
                checkBox,
                view
            )
        }
        buttonShare.setOnClickListener { view: View ->
            this.onAlertCancelClick(
                alertDialog,
                view
            )
        }
        buttonNotNow.setOnClickListener { view: View ->
            this.onAlertConfirmClick(
                alertDialog,
                view,
                checkBox
            )
        }
        // Cancelling with the back button or by touching outside the dialog goes to its own
        // handler, which receives the same checkbox and dialog as Not now.
        alertDialog.setOnCancelListener { dialogInterface: DialogInterface ->
            onDontAskConfirmed(
                this,
                checkBox,
                alertDialog,
                dialogInterface
            )
        }
        alertDialog.setView(viewGroup)
        alertDialog.show()
    }

    /*
     * Handles what happens after an ad is posted or edited, from the result of the post request
     * through the follow-up screen. On success it stamps the new id on the ad and deducts coins. It
     * then sends the ad's details to several analytics trackers, clears the draft and updates the
     * user's ad counters. Last, it chooses a Facebook share, a bump dialog, an app-share prompt or the
     * profile screen. On failure it re-enables saving and maps the returned status to a dialog or a
     * toast. originalAd, currentUser, categoryChanged, isEditing and binding are shared state and must
     * be set before a result arrives.
     */

    @Inject
    lateinit var purchaseExtraAdFirebaseEventTracker: PurchaseExtraAdAnalytics
    private var selectedIndex: Int? = null

    /**
     * Routes a post result: SUCCESS with an isSuccess body runs the full post-success flow, ERROR
     * runs the failure flow, and any other status is ignored. resource must not be null.
     */
    private fun handlePostAdResult(resource: Resource<PostAdResponseModel>?) {
        // The progress dialog is hidden only while the activity is not finishing.
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog()
        }
        val data = resource?.data
        when (resource!!.status) {
            Status.SUCCESS -> {
                // A SUCCESS status whose body is null or not isSuccess falls through and does
                // nothing more.
                if (data != null && data.isSuccess) {
                    analyticsTracker.trackAPIResponse(
                        "POST /ads",
                        "success",
                        "200",
                        data.status.toString(),
                        data.message
                    )
                    originalAd?.let {
                        // set the objectId returned for the posted ad
                        it.objectId = data.adId
                        deductPaidAdCoins(it)
                        val categoryId =
                            Utils.getCategorySlug(this@AdInsertActivity, it.category)
                        val subCategoryId = Utils.getSubCategorySlug(
                            this@AdInsertActivity,
                            it.category,
                            it.subCategory
                        )
                        // When isLaks is set, listPrice is scaled by 100000 before tracking, e.g.
                        // 5 becomes 500000; otherwise it is used as is.
                        val price =
                            if (it.isLaks) it.listPrice * Conts.LAKH_IN_NUMBER else it.listPrice
                        val carBrandId = it.car?.brandId
                        val carBrand = it.car?.customBrandName
                        val carModelId = it.car?.modelId
                        val carModel = it.car?.customModelName
                        val eventTracker = firebaseEventTracker
                        val condition = if (it.isPreloved) "used" else "new"
                        var cityId: String? = null
                        // cityId stays null for a missing user and is otherwise the user's city id
                        // as text.
                        if (currentUser != null) cityId =
                            currentUser!!.cityId.toString()
                        val objectId = it.objectId
                        val category = it.category.toString()
                        var itemType: String? = null
                        if (it.fashion != null) itemType = it.fashion!!.itemType
                        eventTracker.adInsertEvent(
                            condition,
                            cityId,
                            categoryId,
                            subCategoryId,
                            objectId,
                            category,
                            itemType
                        )
                        AppsFlyerTracker.getInstance().trackAdInsert(
                            this@AdInsertActivity,
                            EventAfAdInsert(
                                it.category.toString(),
                                currentUser?.id,
                                price.toString(),
                                it.title,
                                currentUser?.phone,
                                "regular_install"
                            )
                        )
                        // Stays null for ads without a property, so non-property ads send no
                        // property details.
                        var adInsertProperty: AdInsertProperty? = null
                        if (it.property != null) {
                            adInsertProperty = AdInsertProperty()
                            adInsertProperty.propertyType = it.property?.type
                            adInsertProperty.propertySellerType = it.property?.sellerType
                            // Any length or width marks the area as "Length*Width", and a
                            // square-feet value then overrides it.
                            if (it.property?.propertyArea?.length != null) {
                                adInsertProperty.propertyArea = "Length*Width"
                            } else if (it.property?.propertyArea?.width != null) {
                                adInsertProperty.propertyArea = "Length*Width"
                            }
                            if (it.property?.propertyArea?.squareFeet != null) {
                                adInsertProperty.propertyArea = "Square Feet"
                            }
                            if (it.property?.hostel?.type != null) {
                                adInsertProperty.hostelType = it.property?.hostel?.type
                            }
                            // Room type is looked up only when person count, bathroom flag and the
                            // room validation config are all present.
                            if (it.property?.room?.personCount != null && it.property?.room?.withBathroom != null && propertyConfiguration?.propertyValidation?.room != null) {
                                for (rentValue in propertyConfiguration?.propertyValidation?.room?.roomType?.rentValue.orEmpty()) {
                                    // Both person count and bathroom flag must match a rent-value
                                    // entry; if several entries match, the last one wins,
                                    // lowercased with the default locale.
                                    if (rentValue.personCount != null && rentValue.personCount == it.property?.room?.personCount && rentValue.withBathroom != null && rentValue.withBathroom == it.property?.room?.withBathroom) {
                                        adInsertProperty.roomType = rentValue.nameEn.lowercase(Locale.getDefault())
                                    }
                                }
                            }
                        }
                        // The event repeats several earlier values and adds more. A subCategory of
                        // -1 is sent as null, the Facebook switch is sent as "On" or "Off", and a
                        // MotorbikeProperty is always built, even if bike is null.
                        analyticsTracker.trackAdsInsertEvent(
                            AdInsertEvent(
                                "regular_install",
                                if (it.isPreloved) "used" else "new",
                                if (currentUser != null) {
                                    currentUser!!.cityId.toString()
                                } else {
                                    null
                                },
                                it.category.toString(),
                                if (it.subCategory != -1) {
                                    it.subCategory.toString()
                                } else {
                                    null
                                },
                                it.objectId,
                                it.fashion?.itemType,
                                Utils.formatPriceWithDecimal(price, false),
                                categoryId,
                                subCategoryId,
                                carBrandId,
                                carBrand,
                                carModelId,
                                carModel,
                                it.car?.subcategory,
                                if (binding.shareOnFacebookWallSwitch.isChecked) {
                                    "On"
                                } else {
                                    "Off"
                                },
                                adInsertProperty,
                                MotorbikeProperty(
                                    it.bike?.brandId,
                                    it.bike?.modelId,
                                    it.bike?.customBrandName,
                                    it.bike?.customModelName
                                )
                            )
                        )

                        // A paid category change is confirmed as a success, with the ad's
                        // coinAmount attached.
                        if (categoryChanged) {
                            // track buy confirm event
                            activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                                "Success",
                                categoryId,
                                it.coinAmount,
                                "Ad Insert"
                            )

                            purchaseExtraAdFirebaseEventTracker.logPurchaseExtraAdConfirm(
                                "success",
                                categoryId
                            )
                        }

                        // response success
                        FBEventTracker(this@AdInsertActivity).logAdInsertEvent(data.isSuccess, categoryId, subCategoryId)
                        //delete draft cache
                        adRepository.saveDraftAd(null)
                        //update user's ad counts
                        val user = ParseUser.getCurrentUser()
                        // These start at zero and keep that value when no Parse user is logged in.
                        var insertedUserAdUsedCount = 0
                        var insertedUserAdNewCount = 0

                        if (user != null) {
                            // Only one counter grows, chosen by isPreloved. For a preloved ad with
                            // insertedUsedAds at 4, it becomes 5 and insertedNewAds is written
                            // back unchanged.
                            if (it.isPreloved) {
                                insertedUserAdUsedCount = user.getInt("insertedUsedAds") + 1
                                user.put("insertedUsedAds", insertedUserAdUsedCount)
                                insertedUserAdNewCount = user.getInt("insertedNewAds")
                                user.put("insertedNewAds", insertedUserAdNewCount)
                            } else {
                                insertedUserAdUsedCount = user.getInt("insertedUsedAds")
                                user.put("insertedUsedAds", insertedUserAdUsedCount)
                                insertedUserAdNewCount = user.getInt("insertedNewAds") + 1
                                user.put("insertedNewAds", insertedUserAdNewCount)
                            }
                            // The sold counters are read and written back with their current
                            // values, so the save carries all four counters.
                            val soldUsedAds = user.getInt("soldUsedAds")
                            val soldNewAds = user.getInt("soldNewAds")
                            user.put("soldUsedAds", soldUsedAds)
                            user.put("soldNewAds", soldNewAds)
                            // The save runs in the background, and any error goes to
                            // ignoreParseError instead of interrupting the flow.
                            user.saveInBackground { e -> ignoreParseError(e) }
                        }

                        // The counts sent here come from currentUser's fields, not from the
                        // ParseUser values written just above.
                        currentUser?.let { parseUser ->
                            analyticsTracker.trackIdentify(
                                parseUser.insertedNewAds,
                                parseUser.insertedUsedAds,
                                parseUser.soldNewAds,
                                parseUser.soldUsedAds
                            )

                            // storedCount is read before trimCache receives storedCount + 1, so
                            // the share check below uses the earlier value.
                            val storedCount = adRepository.storedCount
                            adRepository.trimCache(storedCount + 1)

                            // Priority: a checked Facebook switch wins, then editing shows the
                            // bump dialog, and only a new, unshared ad reaches the share prompt or
                            // the profile.
                            if (binding.shareOnFacebookWallSwitch.isChecked) {
                                shareToFacebook(it)
                            } else if (isEditing) {
                                showBumpSuccessDialog()
                            } else {
                                val post: ShareAppAfterPost? = adRepository.shareAppAfterPost
                                // show app sharing dialog
                                if (!adRepository.isUserLoggedIn && post != null && post.frequency != 0 && storedCount % post.frequency == 0) {
                                    showShareOnSocialMediaDialog()
                                } else {

                                    //navigate to profile
                                    navigateToProfile(isEditing)
                                }
                            }
                        }
                    }

                }
            }

            // Save is re-enabled first, so the user can retry even when the error carries no
            // details.
            Status.ERROR -> {
                binding.saveButton.isEnabled = true

                resource.error?.let { error ->
                    val errorData = ErrorResult.error(error)
                    analyticsTracker.trackAPIResponse(
                        "POST /ads",
                        "fail",
                        errorData.httpResponseCode,
                        errorData.status?.toString(),
                        errorData.message
                    )
                    // The error-specific handling below runs only when an original ad is present.
                    originalAd?.let { it ->
                        // when category is changed
                        if (categoryChanged) {
                            val categoryId = Utils.getCategorySlug(this, it.category)

                            // track buy confirm event
                            activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                                "Fail",
                                categoryId,
                                it.coinAmount,
                                "Ad Insert"
                            )

                            purchaseExtraAdFirebaseEventTracker.logPurchaseExtraAdConfirm(
                                "fail",
                                categoryId
                            )
                        }

                        // Statuses are checked in order: 203 opens phone verification with the
                        // session token, 111 logs the free-live-ads limit and opens the limit
                        // screen, and 113 shows the suspend dialog. 107 shows its message only
                        // when a message exists.
                        if (errorData.status != null && errorData.status == 203) {
                            showVerifyPhoneDialog(it, currentUser?.sessionToken, isEditing)
                        } else if (errorData.status != null && errorData.status == 111) {
                            analyticsTracker.trackAdInsertFail(
                                "Exceed Free Live Ads Limit",
                                it.category.toString(),
                                Utils.getCategorySlug(this, it.category)
                            )
                            openAdInsertLimit(it, true)
                        } else if (errorData.status != null && errorData.status == 113) {
                            showSuspendDialog(it)
                        } else if (errorData.status != null && errorData.message != null && errorData.status == 107) {
                            showErrorMessage(errorData.message)
                        } else {
                            // Any other error shows a short toast with the server message when a
                            // status exists, and otherwise the generic unsuccessful-post string.
                            Toast.makeText(
                                this@AdInsertActivity,
                                if (errorData.status != null) {
                                    errorData.message
                                } else {
                                    getString(R.string.activity_classified_add_label_post_ad_unsuccessful)
                                }, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Closes the dialog and then starts app sharing; no navigation follows here.
     */
    private fun onAlertCancelClick(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
        shareApp()
    }

    /**
     * Records whether the checkbox was ticked, closes the dialog and goes to the profile,
     * honouring isEditing.
     */
    private fun onAlertConfirmClick(alertDialog: AlertDialog, view: View, checkBox: AppCompatCheckBox) {
        analyticsTracker.adInsertShareAlertClickCancel(checkBox.isChecked)
        alertDialog.dismiss()

        //navigate to profile
        navigateToProfile(isEditing)
    }

    /**
     * Hides all property field views.
     */
    private fun hideUnusedFieldViews() {
        // GONE rather than INVISIBLE, so the hidden property fields leave no empty space in the
        // layout.
        binding.parentProperty.specificRegion.visibility = View.GONE
        binding.parentProperty.defaultRegion.visibility = View.GONE
        binding.parentProperty.townhouse.visibility = View.GONE
        binding.parentProperty.country.visibility = View.GONE
        binding.parentProperty.type.visibility = View.GONE
        binding.parentProperty.radioGroupOwnerOrAgent.visibility = View.GONE
        binding.parentProperty.landProperty.visibility = View.GONE
        binding.parentProperty.constraintLayoutLength.visibility = View.GONE
        binding.parentProperty.constraintLayoutWidth.visibility = View.GONE
        binding.parentProperty.inputLayoutSquareFeet.visibility = View.GONE
        binding.parentProperty.decorative.visibility = View.GONE
        binding.parentProperty.conditionType.visibility = View.GONE
        binding.parentProperty.textViewArea.visibility = View.GONE
    }

    /*
     * Takes choices from a selection bottom sheet, stores them in the activity's listing fields and
     * shows the chosen label in the property form. It also handles ad-post results. A successful
     * result submits the ad only while an upload is awaited and the number of uploaded paths equals
     * the number of image types. A dialog helper records the checkbox state to analytics, dismisses
     * the dialog and opens the profile with the editing flag.
     */

    override fun onSelected(
        valueText: CommonValue?, valueNumber: String?, bottomSheetType: String,
    ) {
        // Both values are needed; if either is null, no field or label changes.
        if (valueText == null || valueNumber == null)
            return
        // valueOf throws IllegalArgumentException when the string names no BottomSheetType
        // constant.
        when (BottomSheetType.valueOf(bottomSheetType)) {
            BottomSheetType.FLOOR -> {
                floor = valueText.floor
                binding.parentProperty.inputEditTextFloor.setText(valueNumber)
            }

            BottomSheetType.BATHROOM -> {
                bathroomCount = valueText.bathroom
                binding.parentProperty.inputEditTextBathroom.setText(valueNumber)
            }

            BottomSheetType.BEDROOM -> {
                bedroomCount = valueText.bedroom
                binding.parentProperty.inputEditTextBedroom.setText(valueNumber)
            }

            BottomSheetType.HOSTEL -> {
                // A null hostelType keeps the previous type, yet the label below still updates.
                valueText.hostelType?.let {
                    hostel.type = it
                }
                binding.parentProperty.inputEditTextHostelType.setText(valueNumber)
            }

            BottomSheetType.ROOM_TYPE -> {
                // The room changes only when personCount and withBathroom are both present, so the
                // two are always set together; the label updates either way.
                valueText.personCount?.let { personCount ->
                    valueText.withBathroom?.let { withBathroom ->
                        room.personCount = personCount
                        room.withBathroom = withBathroom
                    }
                }
                binding.parentProperty.inputEditTextRoomType.setText(valueNumber)
            }

            else -> {}
        }
    }

    /*
     * Routes every result that comes back to the ad posting screen through one onActivityResult switch
     * keyed by request code. Photo results are resized from the returned paths and passed to the image
     * handlers. Brand, model, category and division picks are read from extras, as Parcelables or as
     * Gson JSON, into the activity's selection fields and then shown through the form helpers. Picking
     * the car or property category hands the flow, with any photos already chosen and the ad being
     * edited, to a dedicated insert screen, and that screen's result then finishes this one. Limit
     * results mark the ad as paid before submitting or updating it, and the share flow tags the item
     * link before relaunching the chosen app.
     */

    // AdInsertActivity receives results from the screens it launches
    // (car, property, motorbike, location, photo and share flows) and routes each one onward.
    // Members it calls that are declared elsewhere in the class:
    // fun showCarBrandModel(name: String?, year: String?, brandId: String?)
    // fun handleImagesPicked(activity: AdInsertActivity, images: List<String>)
    // fun showMotorbikeBrandModel(name: String?, year: String?, brandId: String?)
    // fun onPhotoUploadError(activity: AdInsertActivity, error: Throwable)
    // fun showCarBrandModel(brand: CustomCarBrand)
    // fun showEmptyCarBrand(brand: CustomCarBrand?)
    // fun onSearchSubmitted(activity: AdInsertActivity, path: String)
    // fun submitAd(ad: AdModel)
    // fun navigateToProfile(flag: Boolean)
    // fun showSelectedCategory(category: CategoriesModel.CategoryModel?, subCategory: CategoriesModel.SubCategoryModel?)
    // fun bindAdFields()
    // fun populateCommonFields()
    // fun setupViews()
    // fun showMotorbikeSection()
    // fun setupPropertyForm()
    // fun resizeGalleryPhoto(activity: AdInsertActivity, path: String): String
    // fun resizeCapturedPhoto(activity: AdInsertActivity, path: String): String
    // fun showWrongPhotoError(activity: AdInsertActivity, error: Throwable)
    // val binding: AdInsertBinding
    // val photosRecyclerViewAdapter: AdImageAdapter
    // val viewModel: AdInsertViewModel

    /**
     * Dispatches on requestCode only; each branch checks resultCode and data itself. A cancelled
     * result usually does nothing, but there are exceptions: the photo pick may fall to the
     * policies page, the division branch always shows its panel and rebinds, and the share
     * branches end at the profile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A cancelled pick and a pick with no readable paths both lead to the policies page.
            // The page is shown only once, because the flag is cleared before it is launched.
            REQUEST_CODE_PICK_IMAGE -> {
                if (resultCode == RESULT_OK && data != null) {
                    // A null list skips the resize chain and goes to the policies fallback below.
                    val imagesPaths = ImagePicker.getImagePaths(data)
                    if (imagesPaths != null) {
                        val activity = this
                        // Each picked path goes through resizeGalleryPhoto. The success callback
                        // gets the resized paths as a list for handleImagesPicked, and a failure
                        // goes to onPhotoUploadError instead.
                        val disposable = Observable.fromIterable(imagesPaths)
                            .map { imagePath -> resizeGalleryPhoto(imagePath) }
                            .toList()
                            .subscribe(
                                { handleImagesPicked(it) },
                                { e: Throwable -> onPhotoUploadError(activity, e) }
                            )

                        disposables.add(disposable)
                    } else if (adRepository.getAdsPoliciesFirstTimeShow()) {
                        // Cleared before the page is started, so the page is shown at most once
                        // even if its result never comes back.
                        adRepository.setAdsPoliciesFirstTimeShow(false)
                        val intent = Intent(this, PoliciesWebViewActivity::class.java)
                        startActivityForResult(intent, REQUEST_CODE_POLICIES)
                    }
                } else if (adRepository.getAdsPoliciesFirstTimeShow()) {
                    adRepository.setAdsPoliciesFirstTimeShow(false)
                    val intent = Intent(this, PoliciesWebViewActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_POLICIES)
                }
            }
            // Same shape as a gallery pick, but each resized path goes to onSearchSubmitted and
            // errors go to showWrongPhotoError; a cancelled capture does nothing.
            REQUEST_CODE_CAPTURE_IMAGE -> {
                if (resultCode == RESULT_OK && data != null) {
                    val imagesPaths = ImagePicker.getImagePaths(data)
                    if (imagesPaths != null) {
                        val activity = this
                        disposables.add(Observable.fromIterable(imagesPaths)
                            .firstOrError()
                            .map { imagePath ->
                                resizeCapturedPhoto(
                                    imagePath
                                )
                            }
                            .subscribe(
                                { s -> onSearchSubmitted(activity, s) },
                                { e: Throwable -> showWrongPhotoError(
                                    e
                                ) }
                            ))
                    }
                }
            }
            // The picker returns a suggested model or a regular model under the same JSON key, and
            // the boolean extra tells them apart. It defaults to false, so a missing flag is read
            // as a regular model.
            REQUEST_CODE_CAR_BRAND_MODEL -> {
                if (resultCode == RESULT_OK && data != null) {
                    val isSuggestion = data.getBooleanExtra("selected_car_type", false)
                    val gson = Gson()
                    // All three car selections are cleared first, so an earlier custom or
                    // other-kind choice can't remain beside the new one.
                    carModel = null
                    suggestedCarModel = null
                    customCarBrand = null
                    if (isSuggestion) {

                        // Gson returns null for a null string, and the null check below catches
                        // that.
                        suggestedCarModel = gson.fromJson(
                            data.getStringExtra("selected_car_model"),
                            CarBrandModel.CarSuggestedModel::class.java
                        )

                        if (suggestedCarModel != null) {
                            val carBrandModel = suggestedCarModel
                            // A model with an empty name leaves the field as it was, though the
                            // decoded selection is still stored.
                            if (!carBrandModel!!.name.isNullOrEmpty()) {
                                // The production year comes straight from the extra and may be
                                // null.
                                showCarBrandModel(
                                    suggestedCarModel!!.name,
                                    data.getStringExtra("selected_production_year"),
                                    suggestedCarModel!!.brandId
                                )
                            }
                        }

                    } else {
                        // Same decoding as the suggestion path, into the regular model type.
                        carModel = gson.fromJson(
                            data.getStringExtra("selected_car_model"),
                            CarBrandModel.CarModel::class.java
                        )

                        if (carModel != null) {
                            val carBrandModel = carModel
                            if (!carBrandModel!!.name.isNullOrEmpty()) {
                                showCarBrandModel(
                                    carModel!!.name,
                                    data.getStringExtra("selected_production_year"),
                                    carModel!!.brandId
                                )
                            }
                        }
                    }
                }
            }
            // A free-entered car brand arrives as a Parcelable and replaces both model selections;
            // the field is refreshed only when one is present.
            REQUEST_CODE_OTHER_CAR_MODEL -> {
                if (resultCode == RESULT_OK && data != null) {
                    suggestedCarModel = null
                    carModel = null
                    customCarBrand = data.getParcelableExtra("ARGUMENT_OTHER_CAR_MODEL")
                    if (customCarBrand != null) {
                        showCarBrandModel(customCarBrand!!)
                    }
                }
            }
            // showEmptyCarBrand runs even when the extra is absent, and then it receives null.
            REQUEST_CODE_MOTORBIKE_BRAND_MODEL -> {

                if (resultCode == RESULT_OK && data != null) {

                    selectedMotorbikeBrand = null
                    customMotorbikeBrand =
                        data.getParcelableExtra("ARGUMENT_OTHER_MOTORBIKE_MODEL")
                    showEmptyCarBrand(customMotorbikeBrand)

                }

            }
            // Both custom brands are cleared here; selectedMotorbikeBrand keeps its value while
            // the model is stored.
            REQUEST_CODE_MOTORBIKE_MODEL -> {
                if (resultCode == RESULT_OK && data != null) {
                    val gson = Gson()
                    customCarBrand = null
                    customMotorbikeBrand = null
                    motorbikeModel = gson.fromJson(
                        data.getStringExtra("com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity.SELECTED_MOTORBIKE_MODEL"),
                        MotorbikeModel::class.java
                    )

                    if (motorbikeModel != null) {
                        showMotorbikeBrandModel(
                            motorbikeModel!!.name,
                            data.getStringExtra("com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity.SELECTED_MOTORBIKE_PRODUCTION_YEAR"),
                            motorbikeModel?.brandId
                        )
                    }

                }
            }
            // Both picks are read as Parcelables and shown first, then the category decides the
            // next step. For example, a car pick launches CarAdInsertActivity and blanks this
            // form's category, while a men's shoe subcategory resets the fashion state and calls
            // setupViews.
            REQUEST_CODE_CHOOSE_CATEGORY -> {
                if (resultCode == RESULT_OK && data != null) {
                    selectedCategory =
                        data.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_CATEGORY")
                    selectedSubCategory =
                        data.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_SUB_CATEGORY")

                    showSelectedCategory(selectedCategory, selectedSubCategory)

                    selectedCategory?.let {
                        if (it.categoryId == Conts.Category.CAR_CATEGORY) {

                            val carInsert = Intent(this, CarAdInsertActivity::class.java)

                            // Marks the launch as coming from this screen.
                            carInsert.putExtra("select_from_post_ad_old_version", true)

                            // Photos already added here are sent to the car screen; an empty
                            // gallery sends no list extra.
                            if (!photosRecyclerViewAdapter.getImages().isEmpty()) {

                                val listOfImg: ArrayList<String?> = ArrayList<String?>()
                                listOfImg.addAll(photosRecyclerViewAdapter.getImages().toList())

                                carInsert.putStringArrayListExtra(
                                    "selected_photo_list_from_post_ad_old_version",
                                    listOfImg
                                )
                            }

                            // The inner it shadows the category; here it is the ad being edited.
                            editingAd?.let {
                                carInsert.putExtra(
                                    "com.quatatra.app.mvvm.ui.car.v3.ad_insert.ARGUMENT_AD",
                                    it
                                )
                            }

                            // The saved car draft key is removed before the launch, so no stored
                            // car draft remains when the car screen opens.
                            adRepository.removeKey("save_car_draft_model_in_local")

                            this.startActivityForResult(carInsert,
                                REQUEST_CODE_CAR_AD_INSERT
                            )

                            // Cleared after the launch, so a user returning from a cancelled car
                            // flow sees an empty category field.
                            selectedCategory = null
                            selectedSubCategory = null
                            binding.categoryTextInputEditText.setText(null)

                        } else if (it.categoryId == Conts.Category.PROPERTY_CATEGORY) {

                            val propertyInsert = Intent(this,
                                PropertyAdInsertActivity::class.java
                            )

                            propertyInsert.putExtra("select_from_post_ad_old_version", true)

                            if (!photosRecyclerViewAdapter.getImages().isEmpty()) {

                                val listOfImg: ArrayList<String?> = ArrayList()
                                listOfImg.addAll(photosRecyclerViewAdapter.getImages().toList())

                                propertyInsert.putStringArrayListExtra(
                                    "selected_photo_list_from_post_ad_old_version",
                                    listOfImg
                                )
                            }

                            // The chosen subcategory's slug is sent to the property screen, or
                            // null if none was picked.
                            propertyInsert.putExtra(
                                "selected_sub_category_from_main_home_ad_insert",
                                selectedSubCategory?.slug
                            )

                            // The saved property draft key is removed before the launch, as for
                            // the car draft.
                            adRepository.removeKey("save_property_draft_model_in_local")

                            this.startActivityForResult(
                                propertyInsert,
                                REQUEST_CODE_PROPERTY_INSERT
                            )

                            selectedCategory = null
                            selectedSubCategory = null
                            binding.categoryTextInputEditText.setText(null)

                        } else if (it.categoryId == Conts.Category.MOTORBIKE_CATEGORY) {

                            // Only the bikes subcategory opens the motorbike section; any other
                            // subcategory, or none, gets the common fields.
                            if (selectedSubCategory != null) {
                                if (selectedSubCategory!!.slug == Conts.SubCategory.SUB_CATEGORY_MOTORBIKE_BIKES_SLUG) {
                                    showMotorbikeSection()
                                } else {
                                    populateCommonFields()
                                }
                            } else {
                                populateCommonFields()
                            }
                        } else if (it.categoryId == Conts.Category.WOMEN_FASHION_CATEGORY) {

                            // The safe calls make a null subcategory compare unequal, so it gets
                            // the common fields.
                            if (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID
                                || selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID
                                || selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_BAG_ID
                            ) {
                                fashionType = null
                                clothSizes.clear()
                                colors.clear()
                                selectedShoeSizes.clear()
                                setupViews()

                            } else {
                                populateCommonFields()
                            }
                        } else if (it.categoryId == Conts.Category.MEN_FASHION_CATEGORY) {

                            if (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID
                                || selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID
                                || selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_BAG_ID
                            ) {
                                fashionType = null
                                clothSizes.clear()
                                colors.clear()
                                selectedShoeSizes.clear()
                                setupViews()

                            } else {
                                populateCommonFields()
                            }
                        } else if (it.categoryId == Conts.Category.PROPERTY_CATEGORY) {

                            if (selectedSubCategory != null && selectedSubCategory!!.slug == Conts.SubCategory.SUB_CATEGORY_PROPERTY_FOR_SALE_SLUG) {
                                setupPropertyForm()
                            } else if (selectedSubCategory!!.slug == Conts.SubCategory.SUB_CATEGORY_PROPERTY_FOR_RENT_SLUG) {
                                setupPropertyForm()
                            } else {
                                populateCommonFields()
                            }

                        } else {
                            // Every other category gets only the shared fields.
                            populateCommonFields()
                        }

                    }

                }
            }
            // A successful property post finishes this screen too. Result 101 is passed up to this
            // screen's caller before finishing, and any other result leaves the user here.
            REQUEST_CODE_PROPERTY_INSERT -> if (resultCode == RESULT_OK) {
                finish()
            } else if (resultCode == 101) {
                setResult(101)
                finish()
            }

            // The limit screen returns the ad to post with a coin amount, which defaults to 0.
            // Nothing happens unless both the ad and currentUser exist.
            REQUEST_AD_INSERT_LIMIT -> if (resultCode == RESULT_OK && data != null) {
                val adModel = data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD")
                val coinAmount = data.getIntExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0)
                categoryChanged = data.getBooleanExtra("for purchase extra ad", false)
                if (adModel != null && currentUser != null) {
                    adModel.isPaidAd = true
                    adModel.coinAmount = coinAmount
                    // The progress dialog is skipped while finishing, so no dialog is attached to
                    // a closing activity.
                    if (!isFinishing) {
                        DialogUtil.on().showProgressDialog(appTypeface, this)
                    }
                    // Set before submitting, so the share flow later passes true to
                    // navigateToProfile.
                    isEditing = true
                    submitAd(adModel)
                }
            }
            // Same as the first limit result, except the paid ad goes to viewModel.updateAd with
            // the user's sessionToken instead of submitAd, and isEditing is left unchanged.
            REQUEST_AD_INSERT_LIMIT2 -> if (resultCode == RESULT_OK && data != null) {
                val adModel = data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD")
                val coinAmount = data.getIntExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0)
                categoryChanged = data.getBooleanExtra("for purchase extra ad", false)
                if (adModel != null && currentUser != null) {
                    adModel.isPaidAd = true
                    adModel.coinAmount = coinAmount
                    if (!isFinishing) {
                        DialogUtil.on().showProgressDialog(appTypeface, this)
                    }
                    viewModel.updateAd(adModel, currentUser!!.sessionToken)
                }
            }
            CHOOSE_DIVISION -> {
                // The property panel is made visible whatever the result, and bindAdFields runs at
                // the end even on cancel.
                binding.parentProperty.root.visibility = View.VISIBLE
                if (resultCode == RESULT_OK && data != null) {
                    selectedDivision = data.getParcelableExtra<Regions>("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division")?.run {
                        Division(id.orEmpty(), nameEn.orEmpty(), nameMmUnicode.orEmpty(), order ?: 0, listOf(),
                            selectedTownship?.run { Township(id.orEmpty(), nameEn.orEmpty(), nameMmUnicode.orEmpty(), order ?: 0, extra) })
                    }
                    if (selectedDivision != null) {
                        // The label is the township and the division joined by a comma, or the
                        // division alone when no township is set; township T in division D gives
                        // "T, D".
                        val addressZawgyi: String?
                        if (selectedDivision!!.township != null) {
                            addressZawgyi =
                                if (adRepository.isEnglishLanguage()) {
                                    // When getTypeface() returns 101, the Myanmar names are used
                                    // as stored; otherwise they go through FontConverter.convert
                                    // first.
                                    if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                        selectedDivision!!.township!!.nameMm + ", " + selectedDivision!!.nameMm
                                    } else {
                                        Rabbit.uni2zg(selectedDivision!!.township!!.nameMm + ", " + selectedDivision!!.nameMm)
                                    }

                                } else {
                                    selectedDivision!!.township!!.nameEn + ", " + selectedDivision!!.nameEn
                                }
                        } else {
                            addressZawgyi =
                                if (adRepository.isEnglishLanguage()) {
                                    if (adRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                        selectedDivision!!.nameMm
                                    } else {
                                        Rabbit.uni2zg(selectedDivision!!.nameMm)
                                    }

                                } else {
                                    selectedDivision!!.nameEn
                                }
                        }

                        (binding.parentProperty.inputEditTextDivision as TextView).text = addressZawgyi
                    }

                }
                bindAdFields()
            }
            // Only a result that names a target app component starts link sharing; any other
            // result goes straight to navigateToProfile.
            SHARE_REQUEST_CODE -> if (resultCode == RESULT_OK && data != null && data.component != null) {
                val name = data.component!!.flattenToShortString()
                if (name.isNotEmpty()) {
                    val packageManager = packageManager
                    try {
                        val packageName = data.component!!.packageName
                        // If the package can't be resolved, NameNotFoundException is caught and
                        // ignored, so nothing is shared and navigateToProfile is not called.
                        val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                        // The app label serves as the tracking name and as the fallback medium
                        // parameter.
                        val appName = packageManager.getApplicationLabel(info).toString()
                        adsManager.trackShareAdEvent(appName)
                        var url =
                            Conts.ItemUrl + if (originalAd != null) originalAd!!.objectId else ""
                        // Known app packages map to fixed m labels, with both Messenger packages
                        // giving Messenger and both Facebook packages giving Facebook; any other
                        // app uses its label. For example, objectId abc shared to
                        // com.facebook.lite gives ItemUrl plus "abc?m=Facebook".
                        url += when (packageName) {
                            "com.facebook.katana" -> "?m=Facebook"
                            "com.facebook.orca" -> "?m=Messenger"
                            "com.viber.voip" -> "?m=Viber"
                            "com.facebook.mlite" -> "?m=Messenger"
                            "com.facebook.lite" -> "?m=Facebook"
                            else -> "?m=$appName"
                        }
                        adsManager.adInsertShareAlertClickShare(appName)
                        // The u parameter carries the user id only when a user is set, and
                        // &share=ad is appended afterwards; for example
                        // "abc?m=Facebook&u=42&share=ad".
                        val tempUrl = if (currentUser != null) url + "&u=" + if (currentUser != null) currentUser!!.id else null else url
                        data.putExtra(Intent.EXTRA_TEXT, "$tempUrl&share=ad")
                        // The same intent, now carrying the link as its text, is relaunched for
                        // the chosen app, and its return is handled by the next branch.
                        startActivityForResult(data, SHARE_DIALOG_REQUEST_CODE)
                    } catch (ignored: PackageManager.NameNotFoundException) {
                    }

                } else {
                    navigateToProfile(isEditing)
                }
            } else {
                navigateToProfile(isEditing)
            }
            // Returning from the share target always ends at the profile, whatever the result.
            SHARE_DIALOG_REQUEST_CODE -> navigateToProfile(isEditing)
            // Images are added and uploaded, as later picks are, whenever the returned list is
            // present, even without RESULT_OK; a replaced photo's position needs the uploads.
            REQUEST_CODE_AD_PHOTO_INSERT -> {
                if (data != null) {
                    val stringArrayList = data.getStringArrayListExtra("image_list_after_picked")
                    if (stringArrayList != null) {
                        photosRecyclerViewAdapter.addImages(stringArrayList)
                        viewModel.uploadImages(stringArrayList)
                    }

                }
            }
            // Same handling as the property result: success finishes this screen, and 101 is
            // passed to the caller first.
            REQUEST_CODE_CAR_AD_INSERT -> if (resultCode == RESULT_OK) {
                finish()
            } else if (resultCode == 101) {
                setResult(101)
                finish()
            }
            else -> {
                // Unmatched codes go to the superclass first, then to the callback manager if one
                // exists.
                super.onActivityResult(requestCode, resultCode, data)
                if (callbackManager != null) {
                    callbackManager!!.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /*
     * Runs the screen for posting a new ad or editing an existing one. onCreate reads the ad to edit,
     * the daily limit and the draft-origin flag from the intent. It then loads the current user and
     * any saved draft, sets up the Facebook share callback and the location client, and fills the
     * views from the draft and the edited ad. After that it subscribes to the view model's live data,
     * and each emission goes to a matching handler. Going back rebuilds a draft and, on screens opened
     * from a draft, asks whether to keep it. Flags and choices are stored through the injected
     * AppPreferences.
     */

    @Inject
    lateinit var verifyPhoneNumberFirebaseEventTracker: ForceVerifyAnalytics


    /**
     * Stays true unless the caller passes false for the from extra. It controls both draft loading
     * and the exit prompt.
     */
    private var fromDraft = false

    /**
     * Rebuilds the draft from the current fields first. If nothing could be built, or the screen
     * was not opened from a draft, it leaves at once. Otherwise it asks whether to save before
     * leaving.
     */
    override fun onBackPressed() {
        draftAd = buildDraftAd()
        if (draftAd == null || !fromDraft) {
            super.onBackPressed()
            return
        }

        val message = FontUtils.getInstance().getSpannableStringBuilder(
            getAppTypeface(),
            getString(R.string.activity_classified_add_label_save_or_not_draft)
        )

        // Button labels are converted when the chosen font type needs it
        val saveText = if (adRepository!!.typeface == PreferenceKey.TYPEFACE_ZAWGYI && !MDetect.isUnicode()) {
            // For example, with font type 101 and the encoding active, the label passes through
            // FontConverter. Any other font type uses the resource string unchanged.
            Rabbit.uni2zg(getString(R.string.activity_classified_add_label_save))
        } else {
            getString(R.string.activity_classified_add_label_save)
        }

        val notSaveText = if (adRepository!!.typeface == PreferenceKey.TYPEFACE_ZAWGYI && !MDetect.isUnicode()) {
            Rabbit.uni2zg(getString(R.string.activity_classified_add_label_not_save))
        } else {
            getString(R.string.activity_classified_add_label_not_save)
        }

        // Save and discard hand the dialog and button index to onExitConfirmed and
        // onDiscardConfirmed.
        MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton(saveText) { dialog, which -> onExitConfirmed(this, dialog, which) }
            .setNegativeButton(notSaveText) { dialog, which -> onDiscardConfirmed(this, dialog, which) }
            .show()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = AdInsertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        fromDraft = intent.getBooleanExtra(ARGUMENT_FROM, true)

        editingAd = intent.getParcelableExtra(ARGUMENT_AD)
        dailyAdLimit = intent.getParcelableExtra(ARGUMENT_DAILY_AD_LIMIT)
        // The title is chosen once here from whether an ad to edit was passed.
        setTitle(getString(if (editingAd == null) R.string.post_ad else R.string.product_edit_title))


        // Asserts the repository is injected. currentUser may still be null, and later uses go
        // through safe calls.
        currentUser = adInsertService!!.getCurrentUser()


        // Only screens opened from a draft restore it. Otherwise draftAd stays null and
        // bindDraftAd is skipped.
        if (fromDraft) {
            draftAd = adRepository!!.getDraftAd()
        }

        shareDialog = ShareDialog(this)
        callbackManager = CallbackManager.Factory.create()
        // Cancel, error and success are handled alike. New ads go to the profile with the current
        // isEditing value, while edits finish with result code 101.
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onCancel() {
                if (editingAd == null) {
                    navigateToProfile(isEditing)
                } else {
                    setResult(101)
                    finish()
                }
            }

            override fun onError(error: FacebookException) {
                if (editingAd == null) {
                    navigateToProfile(isEditing)
                } else {
                    setResult(101)
                    finish()
                }
            }

            override fun onSuccess(result: Sharer.Result) {
                if (editingAd == null) {
                    navigateToProfile(isEditing)
                } else {
                    setResult(101)
                    finish()
                }
            }
        })
        // The share switch starts from the stored pending flag.
        binding.shareOnFacebookWallSwitch.setChecked(adRepository!!.hasPendingFlag())
        adLoader = LocationServices.getFusedLocationProviderClient(this)


        // The balance is fetched only when the stored value is -1. The request is tied to
        // compositeDisposable, and a null user passes a null id.
        if (adRepository!!.getCurrentCoinBalance() == -1) {
            viewModel.fetchCoinBalance(currentUser?.getId(), compositeDisposable)
        }

        // Views must exist before bindDraftAd and bindAd fill them. When both a draft and an
        // edited ad are present, bindAd runs last, so its values win for any field both set.
        initViews()

        if (draftAd != null) {
            bindDraftAd(draftAd!!)
        }
        if (editingAd != null) {
            bindAd(editingAd!!)
        }

        // Start observing
        observeUploadState()
        // Observers are registered after binding. LiveData delivers any value already held once
        // the activity is at least started.
        observeAdPosted()
        observeProperties()
        observeTownships()
        observeCategories()
        loadAdditionalData()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_policies_ad_insert, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The toolbar home button goes through onBackPressed, so the draft prompt also applies to the
     * up arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.action_policies -> {
                startActivity(Intent(this, PoliciesWebViewActivity::class.java))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only request code 106 is handled here. A denied first permission shows the denial message,
     * an empty result array does nothing, and other codes go to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 106) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDenied()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Sends each imageTypesLiveData emission to handleAdResource for as long as this activity's
     * lifecycle allows.
     */
    private fun observeUploadState() {
        viewModel.imageTypesLiveData.observe(
            this
        ) { resource ->
            handleAdResource(resource)
        }
    }

    /**
     * Passes the path to Utils.Image.resizeImage with the flag true and returns the string it
     * gives back.
     */
    private fun resizeGalleryPhoto(s1: String): String {
        return Utils.Image.resizeImage(this,s1,true)
    }

    private fun resizeCapturedPhoto(s1: String): String {
        return Utils.Image.resizeImage(this,s1,true)
    }

    private fun showWrongPhotoError(error: Throwable) {
        Toast.makeText(this, "Wrong photo", Toast.LENGTH_LONG).show()
    }

    private fun onSubmitClicked(view: View) {
        openDivisionSelection(isTownshipRequired)
    }

    /**
     * A null index is ignored. Any other value is recorded on the view model through
     * addRemovedIndex.
     */
    private fun selectCategory(index: Int?) {
        if (index != null) {
            viewModel.addRemovedIndex(index)
        }
    }

    /**
     * Stores the new checked state through setPersistentFlag every time the button toggles.
     */
    private fun onNegotiableChanged(button: CompoundButton, isChecked: Boolean) {
        adRepository!!.setPersistentFlag(isChecked)
    }

    /**
     * Each call registers another observer, so calling it twice makes every emission reach
     * handleCategoryResource twice.
     */
    private fun observeCategoryResource(categoryId: Int, subCategoryId: Int) {
        viewModel.categoriesLiveData.observe(this) { resource -> handleCategoryResource(categoryId,this,subCategoryId,resource) }
    }

    /**
     * A null location keeps the last one received.
     */
    private fun onLocationReceived(newLocation: Location?) {
        if (newLocation != null) {
            location = newLocation
        }
    }

    /**
     * Each hide helper ignores its group and checked id and sets one fixed layout to GONE.
     */
    private fun hideNegotiateLayout(group: RadioGroup, checkedId: Int) {
        binding.parentCommonCategory.carCategoryLayout.setVisibility(View.GONE)
    }

    private fun hideAmountLayout(group: RadioGroup, checkedId: Int) {
        binding.parentCommonCategory.carCategoryLayout.setVisibility(View.GONE)
    }

    private fun hideFeeLayout(group: RadioGroup, checkedId: Int) {
        binding.parentFashion.feeLayout.setVisibility(View.GONE)
    }

    private fun hideTermsLayout(group: RadioGroup, checkedId: Int) {
        binding.parentMotorbike.termsLayout.setVisibility(View.GONE)
    }

    private fun hideWarrantyLayout(group: RadioGroup, checkedId: Int) {
        binding.parentProperty.warrantyLayout.setVisibility(View.GONE)
    }

    /**
     * Each observe helper ties one view model stream to one handler, bound to this activity's
     * lifecycle so updates stop once it is destroyed.
     */
    private fun observeCategories() {
        viewModel.coinBalanceLiveData.observe(
            this) { resource -> handleCategories(this, resource) }
    }

    private fun observeTownships() {
        viewModel.updateAdLiveData.observe(this) { resource -> handleTownships(this, resource) }
    }

    private fun observeProperties() {
        viewModel.postAdLiveData.observe(this) { resource -> handlePostAdResult(resource) }
    }

    private fun observeAdPosted() {
        viewModel.carImageLiveData.observe(this) { resource -> handleAdPosted(this, resource) }
    }

    /**
     * Starts the loads whose results the observers above wait for: the categories (an edited ad's
     * category is matched against them) and the car config (the car form's brands).
     */
    private fun loadAdditionalData() {
        viewModel.loadCategories()
        viewModel.loadCarConfig()
    }

    /**
     * Stores the checkbox's current checked state through setBooleanFlag.
     */
    private fun onAgreeClicked(checkBox: AppCompatCheckBox, view: View) {
        adRepository!!.setBooleanFlag(checkBox.isChecked)
    }

    private fun ignoreParseError(e1: ParseException) {
    }

    /**
     * These handlers are static and take the activity as a parameter, reaching its private fields
     * through it.
     *
     * Each launch from this screen uses one of these codes. A code with no branch below goes to
     * the fallback at the end.
     */
    companion object {
        private fun onLimitDialogDismissed(
            activity: AdInsertActivity,
            adLimitVerifyUser: AdLimitVerifyUser?,
            dialog: AlertDialog,
            di: DialogInterface
        ) {
            activity.verifyPhoneNumberFirebaseEventTracker.logForceVerifyCancel("ad_insert")
            // Reports "Show" only when the limit data exists and is skipable, otherwise "Hide".
            activity.adsManager.adInsertVerifyPhoneNumberClickCancel(if (adLimitVerifyUser != null && adLimitVerifyUser.skipable) "Show" else "Hide")
            dialog.dismiss()

        }

        private fun onUploadFinished(activity: AdInsertActivity, b: Boolean?) {
            // Resets adSubmitted before reopening the picker, so a later submission starts from
            // false.
            activity.adSubmitted = false
            activity.showImagePicker()

        }

        private fun onRoomTypeClick(activity: AdInsertActivity, v: View?) {
            // Only room properties with rentValue present open the sheet; otherwise the click does
            // nothing. The activity is passed as the listener because it implements
            // ItemSelectedListener, and the ROOM_TYPE name tags the selection that comes back.
            if (activity.propertyType?.id == "room") {
                val data = activity.propertyConfiguration?.propertyValidation?.room?.roomType?.rentValue
                if(data!=null){
                    val values = activity.propertyConfiguration?.propertyValidation?.room?.roomType?.rentValue
                    val selectionBottomSheet = SelectionBottomSheet(
                        values!!, BottomSheetType.ROOM_TYPE.name, activity,
                        activity.adRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT,
                        activity.appTypeface
                    )
                    selectionBottomSheet.show(
                        activity.supportFragmentManager,
                        AdInsertActivity::class.java.name
                    )
                }
            }
        }


        /**
         * Order matters: track the skip, dismiss the dialog, mark isPosted, show progress, then
         * submit the already-built ad.
         */
        private fun onPostConfirmed(activity: AdInsertActivity, ad: AdModel, dialogInterface: DialogInterface, which: Int) {
            activity.adsManager.adInsertVerifyPhoneNumberClickSkip()
            dialogInterface.dismiss()
            activity.isPosted = true
            DialogUtil.on().showProgressDialog(activity.appTypeface, activity)
            activity.submitAd(ad)
        }

        /**
         * Static handler that takes the activity as a parameter and writes the selection fields on
         * it directly.
         */
        private fun handleCategoryResource(categoryId: Int, activity: AdInsertActivity, subCategoryId: Int, resource: Resource<out Array<CategoriesModel.CategoryModel>?>) {
            when(resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data
                    // A null or empty array skips showSelectedCategory, but the tracker call below
                    // still runs.
                    if (data != null && data.isNotEmpty()) {
                        for (category in data) {
                            // Only the first category with a matching id is used. The outer break
                            // runs even if no subcategory matched, so selectedSubCategory then
                            // keeps its previous value.
                            if (category.categoryId == categoryId) {
                                activity.selectedCategory = category
                                val subCategoryModels = category.subCategoryModels
                                if (subCategoryModels != null && subCategoryModels.isNotEmpty()) {
                                    for (subCategory in subCategoryModels) {
                                        if (subCategory.subCategoryId == subCategoryId) {
                                            activity.selectedSubCategory = subCategory
                                            break
                                        }
                                    }
                                }
                                break
                            }
                        }
                        // Runs after the search whether or not anything matched, so it may show
                        // values left from an earlier selection.
                        activity.showSelectedCategory(activity.selectedCategory, activity.selectedSubCategory)
                    }
                    activity.adsManager.trackAPIResponse("GET /category/categories", "success", "200", "200" , "success")
                }
                Status.ERROR -> {
                    // Tracking runs only when an error is attached. ErrorResult.error turns it
                    // into the response code, status and message that are sent. Other statuses are
                    // ignored.
                    resource.error?.let {
                        val error = ErrorResult.error(it)
                        activity.adsManager.trackAPIResponse("GET /category/categories", "fail", error.httpResponseCode, error.status?.toString(), error.message)
                    }
                }
                else -> {}
            }
        }

        private fun handleAdPosted(activity: AdInsertActivity, resource: Resource<List<ImageReplaceRequest>>) {
            // Statuses other than SUCCESS are ignored. With three image types and two uploaded
            // paths nothing is submitted; a later success with three paths submits.
            when (resource.status) {
                // Submit only once every image has been uploaded
                Status.SUCCESS -> if (activity.awaitingImageUpload &&
                    activity.viewModel.imageTypesList.size == activity.viewModel.uploadedPaths.size
                ) {
                    activity.postAd(activity.viewModel.imageTypesList)
                }

                else -> {}
            }
        }

        private fun onDontAskConfirmed(
            activity: AdInsertActivity,
            checkBox: AppCompatCheckBox, alertDialog: AlertDialog,
            dialogInterface: DialogInterface,
        ) {
            activity.adsManager.adInsertShareAlertClickCancel(checkBox.isChecked)
            alertDialog.dismiss()
            activity.navigateToProfile(activity.isEditing)
        }

        private const val REQUEST_CODE_PICK_IMAGE = 101
        private const val REQUEST_CODE_CAPTURE_IMAGE = 102
        private const val REQUEST_CODE_CAR_BRAND_MODEL = 107
        private const val REQUEST_CODE_CHOOSE_CATEGORY = 108
        private const val REQUEST_CODE_PROPERTY_INSERT = 201
        private const val REQUEST_AD_INSERT_LIMIT = 111
        private const val REQUEST_AD_INSERT_LIMIT2 = 112
        private const val REQUEST_CODE_MOTORBIKE_BRAND_MODEL = 116
        private const val REQUEST_CODE_OTHER_CAR_MODEL = 110
        private const val CHOOSE_DIVISION = 113
        private const val SHARE_REQUEST_CODE = 114
        private const val SHARE_DIALOG_REQUEST_CODE = 115
        private const val REQUEST_CODE_MOTORBIKE_MODEL = 117
        private const val REQUEST_CODE_AD_PHOTO_INSERT = 118
        private const val REQUEST_CODE_POLICIES = 118
        private const val REQUEST_CODE_CAR_AD_INSERT = 119

        /**
         * Intent extra key for the AdModel to edit. When it is absent, the screen posts a new ad
         * and uses the post title.
         */
        const val ARGUMENT_AD: String = "com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_AD"
        /**
         * Intent extra key for a DailyAdLimitModel. onCreate reads it into dailyAdLimit.
         */
        const val ARGUMENT_DAILY_AD_LIMIT: String =
            "com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_DAILY_AD_LIMIT"
        /**
         * Boolean extra that defaults to true when missing, so callers that omit it get draft
         * loading and the save-or-discard prompt.
         */
        private const val ARGUMENT_FROM: String = "from"
    }
}
