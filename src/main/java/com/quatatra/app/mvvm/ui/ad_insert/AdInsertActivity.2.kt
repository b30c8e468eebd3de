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
package com.quatatra.app.mvvm.ui.ad_insert

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.facebook.j_2
import com.facebook.share.widget.ShareDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.ads.Category
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.data.model.property.PropertyTypeValidationField
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import com.quatatra.app.mvvm.ui.filter.ClotheSizeAdapter
import com.quatatra.app.mvvm.ui.filter.FashionTypeAdapter
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.ui.webview.PoliciesWebViewActivity
import colors.ColorAdapter
import app.binding.AdInsertBinding
import font.FontConverter
import image.ImageOptions
import java.util.Locale
import javax.inject.Inject
import app.ui.propertytype.PropertyTypeAdapter
import app.repository.AppPreferences
import repository.UserRepository

class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    @Inject
    lateinit var adInsertService: UserRepository

    @Inject
    lateinit var adRepository: AppPreferences

    @Inject
    lateinit var photosRecyclerViewAdapter: AdImageAdapter
    /**
     * Last type passed to onPropertyTypeSelected; it stays unchanged when that method gets null.
     */
    private var propertyType: PropertyType? = null
    private var awaitingImageUpload = false

    @Inject
    lateinit var fashionTypeAdapter: FashionTypeAdapter

    @Inject
    lateinit var clothSizeAdapter: ClotheSizeAdapter

    @Inject
    lateinit var colorAdapter: ColorAdapter

    @Inject
    lateinit var propertyAdapter: PropertyTypeAdapter

    private var propertyConfiguration: PropertyConfiguration? = null

    /**
     * Validation rules for the chosen property type, picked from propertyConfiguration; null if
     * the configuration or that type's entry is missing.
     */
    private var validationField: PropertyTypeValidationField? = null

    lateinit var binding: AdInsertBinding

    private var currentUser: UserModel? = null
    /**
     * Saved as-is by onExitConfirmed, or set to null and removed from storage by
     * onDiscardConfirmed.
     */
    private var draftAd: DraftAdModel? = null
    private var categorySlug: String? = null

    private var shareDialog: ShareDialog? = null
    private var callbackManager: j_2? = null

    private var selectedMotorbikeBrand: MotorbikeBrand? = null
    private var motorbikeModel: MotorbikeModel? = null
    private var customMotorbikeBrand: CustomCarBrand? = null

    private var categoryId = 0

    /**
     * Selected color ids, toggled by onColorClicked.
     */
    private val colors: MutableList<String> = mutableListOf()
    /**
     * Selected clothing size ids, toggled by onClotheSizeClicked.
     */
    private val clothSizes: MutableList<String> = mutableListOf()
    /**
     * Selected US shoe sizes, toggled by onShoeSizeClicked; Float equality decides membership.
     */
    private val selectedShoeSizes: MutableList<Float> = mutableListOf()

    /**
     * Changes the motorbike section from the brand picker to the chosen-brand card.
     * selectedMotorbikeBrand must be non-null before this runs, because the !! below throws
     * otherwise.
     */
    private fun showMotorbikeBrandModel(modelName: String, detail: String, brandId: String) {
        binding.motorbikeLayout.chooseBrandLayout.visibility = View.GONE
        binding.motorbikeLayout.chooseBrandHint.visibility = View.GONE
        binding.motorbikeLayout.selectedBrandLayout.visibility = View.VISIBLE
        val brandName =
            getString(
                R.string.label_selected_car_brand_model,
                selectedMotorbikeBrand!!.name,
                modelName
            )
        binding.motorbikeLayout.brandModelTextView.text = brandName
        binding.motorbikeLayout.yearTextView.text = detail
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
                    .apply(ImageOptions().error(R.drawable.others_black))
                    .apply(ImageOptions().placeholder(R.drawable.others_black))
                    .into(binding.motorbikeLayout.brandLogoImageView)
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
            activity.binding.fashionLayout.clotheSizeErrorTextView.visibility = View.GONE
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
                    ), 118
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
        binding.carLayout.chooseBrandLayout.visibility = View.GONE
        binding.carLayout.selectedBrandLayout.visibility = View.VISIBLE
        val brandName =
            getString(R.string.label_selected_car_brand_model, brand.brand, brand.model)
        binding.carLayout.brandModelTextView.text = brandName
        binding.carLayout.yearTextView.text = brand.year
        Glide.with(this)
            .load(R.drawable.ic_add_other)
            .apply(ImageOptions().error(R.drawable.car_logo))
            .apply(ImageOptions().placeholder(R.drawable.car_logo))
            .into(binding.carLayout.brandLogoImageView)
    }

    /**
     * Toggles size.usSize the same way as clothing sizes. remove takes out only the first equal
     * value, so one click clears one entry.
     */
    private fun onShoeSizeClicked(activity: AdInsertActivity, size: Fashion.ShoeSize?) {
        size?.let {
            activity.binding.fashionLayout.shoeSizeErrorTextView.visibility = View.GONE
            if (activity.selectedShoeSizes.size > 0 && activity.selectedShoeSizes.contains(size.usSize)) {
                it.isSelected = false
                activity.selectedShoeSizes.remove(size.usSize)
            } else {
                it.isSelected = true
                activity.selectedShoeSizes.add(size.usSize)
            }
            activity.shoeSizeAdapter.replaceItem(size)
        }
    }

    /**
     * Fills the motorbike card, not the car card, from a custom brand. A null brand passes null
     * brand, model and year to the text.
     */
    private fun showEmptyCarBrand(brand: CustomCarBrand?) {
        binding.motorbikeLayout.chooseBrandLayout.visibility = View.GONE
        binding.motorbikeLayout.chooseBrandHint.visibility = View.GONE
        binding.motorbikeLayout.selectedBrandLayout.visibility = View.VISIBLE
        val brandName =
            getString(R.string.label_selected_car_brand_model, brand?.brand, brand?.model)
        binding.motorbikeLayout.brandModelTextView.text = brandName
        binding.motorbikeLayout.yearTextView.text = brand?.year
        Glide.with(this)
            .load(R.drawable.ic_add_other)
            .apply(ImageOptions().error(R.drawable.others_black))
            .apply(ImageOptions().placeholder(R.drawable.others_black))
            .into(binding.motorbikeLayout.brandLogoImageView)
    }

    /**
     * An id is removed only when it is listed and the color's isChecked is true. In every other
     * case the color is marked checked and its id is appended, and then the adapter row is
     * replaced.
     */
    private fun onColorClicked(activity: AdInsertActivity, color: Fashion.Color?) {
        color?.let {
            activity.binding.fashionLayout.colorErrorTextView.visibility = View.GONE
            if (activity.colors.size > 0 && activity.colors.contains(color.id) && color.isChecked) {
                activity.colors.remove(color.id)
                it.isChecked = false
            } else {
                it.isChecked = true
                activity.colors.add(color.id)
            }
            activity.colorAdapter.replaceItem(color)
        }
    }

    /**
     * The adapter replaces its image for the current categorySlug even when s1 is null; the view
     * model is called only with a non-null value and the current categoryId.
     */
    private fun onSearchSubmitted(activity: AdInsertActivity, s1: String?) {
        activity.photosRecyclerViewAdapter.replaceImage(activity.categorySlug, s1)
        s1?.let {
            activity.viewModel.replaceImage(it, activity.categoryId)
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
            startActivityForResult(pick, 114)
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
        activity.binding.propertyLayout.propertyTypeErrorTextView.visibility = View.GONE
        activity.propertyAdapter.setSelectedId(type.id)
        when (type.id) {
            "room" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.room
                activity.binding.propertyLayout.propertySpinner.setSelection(0)
            }
            "apartment" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.apartment
                activity.binding.propertyLayout.propertySpinner.setSelection(1)
            }
            "hostel" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.hostel
                activity.binding.propertyLayout.propertySpinner.setSelection(0)
            }
            "condo" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.condo
                activity.binding.propertyLayout.propertySpinner.setSelection(1)
            }
            "house" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.house
                activity.binding.propertyLayout.propertySpinner.setSelection(1)
            }
            "land" -> {
                activity.validationField =
                    activity.propertyConfiguration?.propertyValidation?.land
                activity.binding.propertyLayout.propertySpinner.setSelection(1)
            }
        }
        // The next step is to ask for a region, passing whether a township is also needed, when
        // one is required; otherwise the form fields are bound right away.
        if (activity.isRegionOrStateRequired() != null && activity.isRegionOrStateRequired() == true)
            activity.openDivisionSelection(activity.isTownshipRequired())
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
                    if (adRepository.typeface == 102) {
                        if (currentUser?.user?.data?.displayNameUnicode != null && adsLimitMonthlyFreeItem!!.messageMy != null)
                            message = (FontConverter.toUnicode(adsLimitMonthlyFreeItem!!.messageMy)!!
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
            .isUnicode(adRepository.typeface == 102)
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
                        startActivityForResult(intent, 111)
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
        activity.binding.propertyLayout.listingTypeErrorTextView.visibility = View.GONE
        if (checkedId == activity.binding.propertyLayout.rentRadioButton.id) {
            activity.binding.propertyLayout.saleDetailsLayout.visibility = View.GONE
            activity.binding.propertyLayout.saleOptionsLayout.visibility = View.GONE
            activity.binding.propertyLayout.rentDetailsLayout.visibility = View.VISIBLE
        } else if (checkedId == activity.binding.propertyLayout.saleRadioButton.id) {
            activity.binding.propertyLayout.saleDetailsLayout.visibility = View.VISIBLE
            activity.binding.propertyLayout.saleOptionsLayout.visibility = View.VISIBLE
            activity.binding.propertyLayout.rentDetailsLayout.visibility = View.GONE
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

    companion object
}
