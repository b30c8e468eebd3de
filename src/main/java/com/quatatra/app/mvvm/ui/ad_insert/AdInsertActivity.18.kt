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
package com.quatatra.app.mvvm.ui.ad_insert

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import app.analytics.AdTracker
import app.analytics.AnalyticsTracker
import app.repository.AppPreferences
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.car_model.CarBrandModel
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.data.model.property.Division
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertActivity
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter
import com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivity
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.ui.webview.PoliciesWebViewActivity
import font.FontConverter
import javax.inject.Inject
import media.MediaResultReader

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
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    /**
     * Receives the share events tracked in the share branch, through trackShareAd and
     * trackAdInsertShareShare.
     */
    @Inject
    lateinit var adsManager: AnalyticsTracker

    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: AdTracker

    /**
     * Used for the first-time policies flag, the language and typeface checks for the address
     * label, and for removing the saved car and property drafts before handing off to those
     * screens.
     */
    @Inject
    lateinit var adRepository: AppPreferences

    /**
     * When non-null, passed to the car insert screen as its ad argument; this method only reads
     * it.
     */
    private var editingAd: AdModel? = null
    /**
     * Supplies the objectId in the share link; when null, the link goes straight from
     * Conts.ItemUrl to the medium parameter.
     */
    private var originalAd: AdModel? = null
    /**
     * Limit results are ignored unless this is set, and its sessionToken goes to updateAd; its id
     * becomes the u parameter of share links.
     */
    private var currentUser: UserModel? = null
    /**
     * This and selectedSubCategory are set together from the category picker and cleared once the
     * car or property hand-off starts, so the form's category is blank if the user comes back.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    /**
     * Overwritten by both limit results from the limit screen's boolean extra, which defaults to
     * false when absent.
     */
    private var categoryChanged: Boolean = false
    /**
     * Set to true before submitAd on a paid submission, and passed to navigateToProfile at the end
     * of every share path.
     */
    private var isEditing: Boolean = false

    private var shareDialog: ShareDialog? = null
    /**
     * When set, receives any result whose request code matches no branch, after the superclass has
     * had it.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Each car result clears the other car selections before filling its own, so at most the one
     * matching the latest pick is set.
     */
    private var suggestedCarModel: CarBrandModel.CarSuggestedModel? = null
    private var carModel: CarBrandModel.CarModel? = null
    private var customCarBrand: CustomCarBrand? = null

    /**
     * The brand result clears selectedMotorbikeBrand and stores the custom brand, while the model
     * result stores motorbikeModel and leaves both of these untouched.
     */
    private var selectedMotorbikeBrand: MotorbikeBrand? = null
    private var motorbikeModel: MotorbikeModel? = null
    private var customMotorbikeBrand: CustomCarBrand? = null

    @Inject
    lateinit var dialogHelper: ShoeSizeAdapter

    /**
     * Reset, together with the size and colour lists, when a clothing, shoe or bag subcategory of
     * women's or men's fashion is picked, so choices from an earlier pick don't carry over.
     */
    private var fashionType: Fashion.Type? = null
    private val colors: MutableList<String> = ArrayList()
    private val clothSizes: MutableList<String> = ArrayList()
    private val selectedShoeSizes: MutableList<Float> = ArrayList()
    /**
     * Filled from the division picker's JSON extra and shown as the address label.
     */
    private var selectedDivision: Division? = null

    /**
     * Each launch from this screen uses one of these codes. A code with no branch below goes to
     * the fallback at the end.
     */
    companion object {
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
    }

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
                    val imagesPaths = MediaResultReader.getMediaResultPaths(data)
                    if (imagesPaths != null) {
                        val activity = this
                        // Each picked path goes through resizeGalleryPhoto. The success callback
                        // gets the resized paths as a list for handleImagesPicked, and a failure
                        // goes to onPhotoUploadError instead.
                        val disposable = yc.h_2.z(imagesPaths)
                            .C { imagePath -> resizeGalleryPhoto(activity, imagePath) }
                            .Q()
                            .a(
                                { handleImagesPicked(activity, it) },
                                { e: Throwable -> onPhotoUploadError(activity, e) }
                            )

                        disposables.b(disposable)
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
                    val imagesPaths = MediaResultReader.getMediaResultPaths(data)
                    if (imagesPaths != null) {
                        val activity = this
                        disposables.b(yc.h_2.z(imagesPaths)
                            .t()
                            .b { imagePath ->
                                resizeCapturedPhoto(
                                    activity,
                                    imagePath
                                )
                            }
                            .c(
                                { s -> onSearchSubmitted(activity, s) },
                                { e: Throwable -> showWrongPhotoError(
                                    activity,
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
            // Only customCarBrand is cleared here; the motorbike brand fields keep their values
            // while the model is stored.
            REQUEST_CODE_MOTORBIKE_MODEL -> {
                if (resultCode == RESULT_OK && data != null) {
                    val gson = Gson()
                    customCarBrand = null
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
                    adModel.paidAd = true
                    adModel.coinAmount = coinAmount
                    // The progress dialog is skipped while finishing, so no dialog is attached to
                    // a closing activity.
                    if (!isFinishing) {
                        DialogUtil.on().showProgressDialog(q(), this)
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
                    adModel.paidAd = true
                    adModel.coinAmount = coinAmount
                    if (!isFinishing) {
                        DialogUtil.on().showProgressDialog(q(), this)
                    }
                    viewModel.updateAd(adModel, currentUser!!.sessionToken)
                }
            }
            CHOOSE_DIVISION -> {
                // The property panel is made visible whatever the result, and bindAdFields runs at
                // the end even on cancel.
                binding.parentProperty.rootConstraint.visibility = View.VISIBLE
                if (resultCode == RESULT_OK && data != null) {
                    selectedDivision = Gson().fromJson(
                        data.getStringExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division"),
                        Division::class.java
                    )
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
                                    if (adRepository.getTypeface() == 101) {
                                        selectedDivision!!.township!!.nameMm + ", " + selectedDivision!!.nameMm
                                    } else {
                                        FontConverter.convert(selectedDivision!!.township!!.nameMm + ", " + selectedDivision!!.nameMm)
                                    }

                                } else {
                                    selectedDivision!!.township!!.nameEn + ", " + selectedDivision!!.nameEn
                                }
                        } else {
                            addressZawgyi =
                                if (adRepository.isEnglishLanguage()) {
                                    if (adRepository.getTypeface() == 101) {
                                        selectedDivision!!.nameMm
                                    } else {
                                        FontConverter.convert(selectedDivision!!.nameMm)
                                    }

                                } else {
                                    selectedDivision!!.nameEn
                                }
                        }

                        binding.parentProperty.imageViewFlag.text = addressZawgyi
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
                        val appName = (packageManager.getApplicationLabel(info) as String)
                        adsManager.trackShareAd(appName, null)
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
                        adsManager.trackAdInsertShareShare(appName)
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
            // Images are added whenever the returned list is present, even without RESULT_OK.
            REQUEST_CODE_AD_PHOTO_INSERT -> {
                if (data != null) {
                    val stringArrayList = data.getStringArrayListExtra("image_list_after_picked")
                    if (stringArrayList != null) {
                        photosRecyclerViewAdapter.addImages(stringArrayList)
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

}
