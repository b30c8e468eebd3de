package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.CarDraftSaveModel
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.RegionCodes
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division.LicenseDivisionActivity
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandActivityV3
import com.quatatra.app.mvvm.utils.KeyboardManager
import analytics.ActiveInActiveAmplitudeEventTracker
import analytics.CarFormStateImpl
import binding.ActivityCarAdInsertBinding
import javax.inject.Inject

class CarAdInsertActivity : CarAdInsertActivityBase() {

    @Inject
    lateinit var carFormState: CarFormStateImpl

    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: ActiveInActiveAmplitudeEventTracker

    @Inject
    lateinit var adInsertHelper: AdInsertHelper

    private lateinit var binding: ActivityCarAdInsertBinding

    private var user: UserModel? = null

    private var carConfig: CarConfig? = null

    private var selectedCarType: String? = null

    private var selectedSubCategory: CarSubCategory? = null

    private var fuelType: FuelTypes? = null

    private var region: RegionCodes? = null

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var modelBottomSheet: BottomSheetDialog? = null

    private var carDraftSaveModel: CarDraftSaveModel? = null

    private var editingAd: AdModel? = null

    private var isBumpFlow: Boolean = false

    private var isPostAdFlow: Boolean = false

    private var isFromSplash = false

    private var oldVersionPhotoList: List<String>? = null

    private lateinit var keyboardManager: KeyboardManager

    private var isSubmitting = false

    private val viewModel: AdInsertViewModel by viewModels()

    private fun onLicenseDivisionClicked(){
        val i = Intent(this, LicenseDivisionActivity::class.java).apply {
            putExtra("selected_licence_division", region)
        }
        // The current region is passed so the picker can show it as selected; the result comes
        // back under request code 103.
        startActivityForResult(i, 103)
    }
    private fun onFuelTypeSelected(fuelTypes: FuelTypes?) {
        bottomSheetDialog?.dismiss()
        fuelType = fuelTypes
        binding.parentCarSell.layoutFuelType.visibility = View.GONE
        // Name choice: English unless Myanmar is enabled, then the Unicode name for font type 102
        // and the Zawgyi name for any other type.
        if (mCarConfigProvider.isMyanmarEnabled) {
            if (mCarConfigProvider.myanmarFontType() == 102) {
                binding.parentCarSell.edtFuelType.setText(
                    fuelType?.nameMmUnicode)
            } else {
                binding.parentCarSell.edtFuelType.setText(
                    fuelType?.nameMmZawgyi)
            }
        } else {
            binding.parentCarSell.edtFuelType.setText(
                fuelType?.nameEn)
        }
    }

    private fun onSubCategorySelected(selCategory: CarSubCategory?) {
        modelBottomSheet?.dismiss()
        selectedSubCategory = selCategory
        // The post button depends only on a sub category being chosen, so it is refreshed before
        // the layout changes.
        updateSubmitButton()
        binding.tvCarTypeError.visibility = View.GONE
        // Same name choice as for fuel type: English, or the Myanmar name in the form that matches
        // the font type.
        if (mCarConfigProvider.isMyanmarEnabled) {
            if (mCarConfigProvider.myanmarFontType() == 102) {
                binding.edtCarType.setText(
                    selCategory?.nameMmUnicode)
            } else {
                binding.edtCarType.setText(
                    selCategory?.nameMmZawgyi)
            }
        } else {
            binding.edtCarType.setText(
                selCategory?.nameEn)
        }
        // The sub category id decides which form sections are shown; a null or unknown id hides
        // every section.
        when (selCategory?.id) {
            // Sell and brand new share the sell layout and both go on to brand picking with
            // request code 102.
            Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW,
            Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> {
                binding.layoutCarSell.visibility = View.VISIBLE
                binding.layoutDescription.visibility = View.VISIBLE
                binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                binding.layoutCarRent.visibility = View.GONE
                binding.layoutCarAccessories.visibility = View.GONE
                val i = Intent(this, CarBrandActivityV3::class.java)
                i.putExtra("from", 1)
                startActivityForResult(i, 102)
            }

            // Rent shows the rent layout but uses the same brand picking request as sell.
            Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID -> {
                binding.layoutCarRent.visibility = View.VISIBLE
                binding.layoutDescription.visibility = View.VISIBLE
                binding.layoutCarBrandModelYear.visibility = View.VISIBLE
                binding.layoutCarSell.visibility = View.GONE
                binding.layoutCarAccessories.visibility = View.GONE
                val i = Intent(this, CarBrandActivityV3::class.java)
                i.putExtra("from", 1)
                startActivityForResult(i, 102)
            }

            // Accessories has no brand, model or year, so no brand screen is opened.
            Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID -> {
                binding.layoutCarRent.visibility = View.GONE
                binding.layoutCarSell.visibility = View.GONE
                binding.layoutCarBrandModelYear.visibility = View.GONE
                binding.layoutCarAccessories.visibility = View.VISIBLE
                binding.layoutDescription.visibility = View.VISIBLE
            }

            else -> {
                binding.layoutCarRent.visibility = View.GONE
                binding.layoutCarSell.visibility = View.GONE
                binding.layoutCarBrandModelYear.visibility = View.GONE
                binding.layoutCarAccessories.visibility = View.GONE
                binding.layoutDescription.visibility = View.GONE
            }
        }
    }

    private fun onPostAdClicked() {
        val isFormValid = validateForm()

        if (isFormValid) {
            hideKeyboard()
            binding.btnEditAd.isEnabled = false
            isSubmitting = true
            // The progress dialog is only shown while the activity is not finishing, since a
            // dialog cannot be attached to a window that is going away.
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            // The upload result is handled elsewhere; isSubmitting and the disabled button keep
            // the form from being sent twice while it runs.
            viewModel.uploadImages(photosRecyclerViewAdapter.getImages())
        } else {
            // On a failed check with no photos, scroll to the top, where the photo list sits, so
            // the missing photos are seen.
            if(photosRecyclerViewAdapter.getImages().isEmpty()) {
                binding.nestedScrollView.smoothScrollTo(0, 0)
            }
        }
    }

    private fun onUpdateAdClicked() {
        val isFormValid = validateForm()
        // Update needs both a valid form and an ad being edited; without an ad it falls through to
        // the same scroll handling as a failed check.
        if (isFormValid && editingAd != null) {
            binding.btnEditAd.isEnabled = false
            isSubmitting = true
            hideKeyboard()
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            viewModel.uploadImages(photosRecyclerViewAdapter.getImages())
        } else {
            if(photosRecyclerViewAdapter.getImages().isEmpty()) {
                binding.nestedScrollView.smoothScrollTo(0, 0)
            }
        }
    }

    private fun setupViews() {
        // The configured limit replaces the default only when it is positive, so zero or a
        // negative value keeps the default.
        if (mCarConfigProvider.maxImageLimit() > 0) {
            maxImageToPick = mCarConfigProvider.maxImageLimit()
        }
        // The config is loaded only once; a config that is already set is kept.
        if (carConfig == null) {
            viewModel.loadCarConfigForModel(user?.sessionToken)
        }

        when {
            // Exactly one start mode applies, in this order: editing an existing ad wins over a
            // draft, and a draft wins over a fresh form.
            editingAd != null -> {
                oldAd = false
                populateAdData()
                bindEditingAd()
            }
            carDraftSaveModel != null -> {
                oldAd = false
                populateDraft()
            }
            // A fresh form not opened from splash only shows the image limit notice; the sub
            // category sheet opens only on the splash path.
            !isFromSplash -> showImageLimitMessage()
            else -> {
                // Photos carried over from the older flow are shown and uploaded at once, but only
                // when the list is non-empty.
                oldVersionPhotoList?.let {
                    if (it.isNotEmpty()) {
                        photosRecyclerViewAdapter.addImages(it)
                        viewModel.uploadImages(it)
                    }
                }
                showSubCategorySheet()
            }
        }

        // Post and edit buttons are exclusive: one is visible and the other gone, decided by
        // whether an ad is being edited.
        binding.btnPostAd.visibility = if (editingAd != null) View.GONE else View.VISIBLE
        binding.btnEditAd.visibility = if (editingAd != null) View.VISIBLE else View.GONE

        keyboardManager = KeyboardManager()
        binding.photosRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                this@CarAdInsertActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = photosRecyclerViewAdapter
        }
        photosRecyclerViewAdapter.setTypeface(appTypeface)
        binding.photosRecyclerView.addItemDecoration(CarAdInsertSpacingDecoration())
        // Hide the keyboard once the form has been scrolled to its bottom.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val nestedScrollView = binding.nestedScrollView
            // Distance left between the bottom of the scrolled content and the bottom of the
            // visible area; for example, a 2000px child, a 800px view and a scrollY of 1200 give
            // 0, so the keyboard is hidden.
            val diff =
                nestedScrollView.getChildAt(0).bottom - (nestedScrollView.height + nestedScrollView.scrollY)

            // Zero or below means the bottom edge is on screen; overscroll can make it negative.
            if (diff <= 0) {
                hideKeyboard()
            }
        }
        updateSubmitButton()
    }

    private fun showShareDialog() {
        analyticsLogger.logShareDialogShown()
        val dialog = MaterialAlertDialogBuilder(this).create()
        val view = layoutInflater.inflate(R.layout.alert_dialog_share_on_social_media, null, false)
        val title = view.findViewById<TextView>(R.id.textViewTitle)
        val message = view.findViewById<TextView>(R.id.textViewMessage)
        val checkBox = view.findViewById<AppCompatCheckBox>(R.id.checkbox)
        val share = view.findViewById<AppCompatButton>(R.id.buttonShare)
        val notNow = view.findViewById<AppCompatButton>(R.id.buttonNotNow)

        // The app typeface is applied to the dialog text only for font type 101.
        if (mCarConfigProvider.myanmarFontType() == 101) {
            title.typeface = appTypeface
            message.typeface = appTypeface
            share.typeface = appTypeface
            notNow.typeface = appTypeface
            checkBox.typeface = appTypeface
        }
        checkBox.setOnClickListener {
            onCheckboxClick(this, checkBox, it)
        }

        share.setOnClickListener {
            dialog.dismiss()

            showShareChooser()
        }

        notNow.setOnClickListener {
            // The checkbox state is recorded only on "not now"; cancel goes through
            // onAlertDismissed instead.
            analyticsLogger.setShareDialogHidden(checkBox.isChecked)
            dialog.dismiss()

            // After declining to share, the profile is opened, passing whether this was the bump
            // flow.
            openProfileAfterPost(isBumpFlow)
        }


        dialog.setOnCancelListener {
            onAlertDismissed(this, checkBox, dialog, it)
        }

        dialog.setView(view)
        dialog.show()
    }

    private fun updateSubmitButton() {
        // Enabled state and colour both follow selectedSubCategory, so they never disagree.
        binding.btnPostAd.isEnabled = selectedSubCategory != null
        binding.btnPostAd.setBackgroundColor(if (selectedSubCategory != null) ContextCompat.getColor(this, R.color.color_car_primary) else ContextCompat.getColor(this, R.color.color_disable))
    }

    // Shows an error for each empty required field of the accessories form.
    private fun validateRequiredFields(): Boolean {
        // Every check runs even after one fails, so all missing fields show their errors at once.
        var isValid = true

        if (binding.parentCarAccessories.edtTitle.text.toString().isEmpty()) {
            binding.parentCarAccessories.tvTitleError.visibility = View.VISIBLE
            isValid = false
        }

        if (binding.parentCarAccessories.edtPrice.text.toString().isEmpty()) {
            binding.parentCarAccessories.tvPriceError.visibility = View.VISIBLE
            isValid = false
        }

        // At least one of the two options has to be checked.
        if (!binding.parentCarAccessories.cbOption1.isChecked && !binding.parentCarAccessories.cbOption2.isChecked) {
            binding.parentCarAccessories.tvOptionError.visibility = View.VISIBLE
            isValid = false
        }

        return isValid
    }
}
