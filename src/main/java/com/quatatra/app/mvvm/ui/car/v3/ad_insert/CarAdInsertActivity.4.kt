package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import app.analytics.AdTracker
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear
import com.quatatra.app.mvvm.data.model.car.CarDraftSaveModel
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.RegionCodes
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandActivityV3
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.replaceNumber
import com.quatatra.app.mvvm.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CarAdInsertBinding
import javax.inject.Inject
import location.LocationClient

@AndroidEntryPoint
class CarAdInsertActivity : CarAdInsertActivityBase() {
    private val adInsertViewModel by viewModels<AdInsertViewModel>()
    private var user: UserModel? = null
    private var pendingImageUrl: String? = null
    private var pendingAdCount: Int = 0
    private var selectedSubCategory: CarSubCategory? = null
    private var fuelType: FuelTypes? = null
    private var brandModelYear: CarBrandModelYear? = null
    private lateinit var binding: CarAdInsertBinding
    private var regionCode: RegionCodes? = null
    /**
     * Starts as an empty model and is replaced on each collectDraft call.
     */
    private var carDraft: CarDraftSaveModel? = CarDraftSaveModel()

    private var imageLoader: LocationClient? = null
    private var editingAd: AdModel? = null

    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: AdTracker

    private var isFromSavedAd: Boolean = false

    private fun setupListeners() {
        photosRecyclerViewAdapter.getAddPhotoState().observe(this) {
            onAddPhotoStateChanged(it)
        }
        // Null clicks are ignored. The tapped photo's URL is recorded before the picker opens.
        photosRecyclerViewAdapter.getPhotoClick().observe(this) {
            if (it != null) {
                pendingImageUrl = it
                // indexOf returns -1 when the URL is not in the list. With an empty list,
                // pendingAdCount keeps its previous value.
                if (photosRecyclerViewAdapter.getPhotoList().isEmpty().not()) {
                    pendingAdCount = photosRecyclerViewAdapter.getPhotoList().indexOf(it)
                }
                openImagePicker()
            }
        }
        photosRecyclerViewAdapter.getRemovedPosition().observe(this) {
            // A removal is forwarded only while the view model still holds images, so a removal
            // with an empty list is dropped.
            if (it != null && adInsertViewModel.getImageList().isEmpty().not()) {
                adInsertViewModel.removeImage(it)
            }
        }
        // The counter label starts at zero, so it is correct before the first keystroke.
        binding.tvDescription.text =
            binding.root.context.getString(R.string.label_description, "0")
        binding.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Update the character count label with the current length of the text
                val charCount = s.toString().length
                val labelText = binding.root.context.getString(
                    R.string.label_description,
                    charCount.toString(),
                )
                binding.tvDescription.text = labelText
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnAddImage.setOnClickListener {
            onSubmitClick(it)
        }
        binding.btnSelectBrand.setOnClickListener {
            openBrandPicker(it)
        }
        binding.parentCarSell.rgCondition.setOnCheckedChangeListener { group, checkedId ->
            onPriceTypeChanged(group, checkedId)
        }
        binding.parentCarSell.parentCarInfo.btnCarInfo.setOnClickListener {
            onCarInfoClick(it)
        }
        binding.parentCarSell.btnCarSell.setOnClickListener {
            onSaveClick(it)
        }
        selectFuelTypeAdapter.getSelectedItem().observe(this) {
            onFuelTypeSelected(it)
        }
        selectCarTypeAdapter.getSelectedItem().observe(this) {
            onSubCategorySelected(it)
        }
        // Each numeric or required field gets a watcher bound to its own error label.
        binding.parentCarSell.etEngine.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarSell.tvCarEngineError),
        )
        binding.parentCarSell.parentCarInfo.etPrice.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarSell.parentCarInfo.tvCarSellPriceError),
        )
        binding.parentCarSell.parentCarInfo.etMileage.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarSell.parentCarInfo.tvCarMileAgeError),
        )
        binding.parentCarRent.etSeat.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarRent.tvCarSeatError),
        )
        binding.parentCarRent.etRentPrice.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarRent.tvCarRentPriceError),
        )
        binding.parentCarAccessories.etProductName.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarAccessories.tvProductNameError),
        )
        binding.parentCarAccessories.etAccessoriesPrice.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentCarAccessories.tvCarAccessoriesPriceError),
        )
        binding.parentCarAccessories.rgUsed.setOnCheckedChangeListener { group, checkedId ->
            onUsedConditionChanged(group, checkedId)
        }
        binding.btnPostAd.setOnClickListener {
            onPostAdClick(it)
        }
        binding.btnEditAd.setOnClickListener {
            onEditAdClick(it)
        }
    }

    /**
     * Below SDK 23 this does nothing, not even the location lookup. On 23 and above the last
     * location is requested right after any permission request, without waiting for the result.
     */
    private fun requestLocationPermission(isPermissionOnly: Boolean) {
        if (Build.VERSION.SDK_INT >= 23) {
            // With isPermissionOnly, the request goes out only when the check fails for both fine
            // and coarse location.
            if (isPermissionOnly && (
                    androidx.core.content.b_2.a(
                        this@CarAdInsertActivity,
                        "android.permission.ACCESS_FINE_LOCATION",
                    ) != PackageManager.PERMISSION_GRANTED && androidx.core.content.b_2.a(
                        this@CarAdInsertActivity,
                        "android.permission.ACCESS_COARSE_LOCATION",
                    ) != PackageManager.PERMISSION_GRANTED
                    )
            ) {
                requestPermissions(
                    arrayOf<String>(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                    ),
                    108,
                )
            } else if (!isPermissionOnly && androidx.core.content.b_2.a(
                    this@CarAdInsertActivity,
                    "android.permission.READ_EXTERNAL_STORAGE",
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf<String>(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.READ_EXTERNAL_STORAGE",
                    ),
                    108,
                )
            }
            // Its success listener is bound to this activity.
            imageLoader!!.getLastLocation().addOnSuccessListener(this) {
                updateLocation(it)
            }
        }
    }

    /**
     * Copies the form's values onto editingAd and sends it with the user's session token. Nothing
     * happens when no ad is being edited.
     */
    private fun updateEditedAd(adModel: AdModel) {
        editingAd?.let {
            editingAd!!.category = adModel.category
            editingAd!!.subCategory = adModel.subCategory
            editingAd!!.titleUnicode = adModel.titleUnicode
            editingAd!!.title = adModel.title
            // Images are cleared first and refilled only from a non-empty list, so a null or empty
            // list in adModel leaves the edited ad with no images.
            editingAd!!.images?.clear()
            if (adModel.images.isNullOrEmpty().not()) {
                editingAd!!.images?.addAll(adModel.images)
            }
            editingAd!!.descriptionUnicode = adModel.descriptionUnicode
            editingAd!!.description = adModel.description
            editingAd!!.listPrice = adModel.listPrice
            editingAd!!.currencyCd = adModel.currencyCd
            editingAd!!.car = adModel.car
            editingAd!!.isPreloved = adModel.isPreloved
            editingAd!!.createdBy = adModel.createdBy
            adInsertViewModel.updateAd(editingAd!!, user?.sessionToken)
        }
    }

    /**
     * For the SATI division the license text is cleared before the field is hidden. collectDraft
     * reads the field only when it is non-empty, so this keeps an old number out of the draft.
     */
    private fun updateLicenseVisibility() {
        if (regionCode?.id != null && regionCode?.id == Conts.LicenseDivision.SATI) {
            binding.parentCarSell.parentCarInfo.edtLicense.setText("")
            binding.parentCarSell.parentCarInfo.edtLicense.gone()
            binding.parentCarSell.parentCarInfo.tvLicense
                .gone()
        } else {
            binding.parentCarSell.parentCarInfo.edtLicense.visible()
            binding.parentCarSell.parentCarInfo.tvLicense
                .visible()
        }
    }

    private fun openBrandPicker(view: View) {
        val intent = Intent(this@CarAdInsertActivity, CarBrandActivityV3::class.java)
        // The result comes back through request code 102.
        intent.putExtra("from", 1)
        startActivityForResult(intent, 102)
    }

    /**
     * Any change of selection reveals the sell details and hides the steering error. The group and
     * checkedId are not used.
     */
    private fun onPriceTypeChanged(group: RadioGroup, checkedId: Int) {
        binding.parentCarSell.llSellInfo.visibility = View.VISIBLE
        binding.parentCarSell.tvSteeringError.visibility = View.GONE
    }

    /**
     * Rebuilds the draft from the current form and returns true only if at least one field holds a
     * value. An untouched form returns false, and carDraft is then an empty model rather than the
     * earlier draft.
     */
    private fun collectDraft(): Boolean {
        var isDraft = false
        // A new model on every call means a field cleared in the form since the last call does not
        // carry over into the draft.
        carDraft = CarDraftSaveModel()
        if (photosRecyclerViewAdapter.getPhotoList().isEmpty().not()) {
            carDraft?.photoList = photosRecyclerViewAdapter.getPhotoList()
            isDraft = true
        }
        selectedSubCategory?.let {
            carDraft?.carSubCategory = it
            isDraft = true
        }
        brandModelYear?.let {
            carDraft?.brandModelYear = it
            isDraft = true
        }
        if (binding.parentCarSell.etEngine.text
                .toString().isNotEmpty()
        ) {
            carDraft?.enginePower =
                binding.parentCarSell.etEngine.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        fuelType?.let {
            carDraft?.fuelTypes = it
            isDraft = true
        }
        // leftHandDrive is set only when one of the two radios is checked. With neither checked it
        // keeps the new model's default and does not count toward isDraft.
        if (binding.parentCarSell.rbLeftHand.isChecked) {
            carDraft?.leftHandDrive = true
            isDraft = true
        }
        if (binding.parentCarSell.rbRightHand.isChecked) {
            carDraft?.leftHandDrive = false
            isDraft = true
        }
        if (binding.parentCarSell.parentCarInfo.etPrice
                .text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.carSellPrice =
                binding.parentCarSell.parentCarInfo.etPrice.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        if (binding.parentCarSell.parentCarInfo.etMileage
                .text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.mileage =
                binding.parentCarSell.parentCarInfo.etMileage.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        regionCode?.let {
            carDraft?.licenseDivision = it
            isDraft = true
        }
        if (binding.parentCarSell.parentCarInfo.edtLicense
                .text
                .toString()
                .isNotEmpty()
        ) {
            // The license number is stored as typed, without replaceNumber, unlike the numeric
            // fields.
            carDraft?.licenseNumber =
                binding.parentCarSell.parentCarInfo.edtLicense
                    .text
                    .toString()
            isDraft = true
        }
        if (binding.parentCarRent.etSeat.text.toString().isNotEmpty()) {
            // Seat is parsed to Int, while the other numeric fields here are parsed to Double.
            carDraft?.seat =
                binding.parentCarRent.etSeat.text
                    .toString()
                    .replaceNumber()
                    .toInt()
            isDraft = true
        }
        if (binding.parentCarRent.etRentPrice.text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.carRentPrice =
                binding.parentCarRent.etRentPrice.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        if (binding.parentCarAccessories.etProductName.text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.productName = binding.parentCarAccessories.etProductName.text.toString()
            isDraft = true
        }
        if (binding.parentCarAccessories.etAccessoriesPrice.text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.carAccessoriesPrice =
                binding.parentCarAccessories.etAccessoriesPrice.text
                    .toString()
                    .replaceNumber()
                    .toDouble()
            isDraft = true
        }
        // As with steering, used is written only when a radio is checked.
        if (binding.parentCarAccessories.rbUsed.isChecked) {
            carDraft?.used = true
            isDraft = true
        }
        if (binding.parentCarAccessories.rbNew.isChecked) {
            carDraft?.used = false
            isDraft = true
        }
        if (binding.edtDescription.text
                .toString()
                .isNotEmpty()
        ) {
            carDraft?.description = binding.edtDescription.text.toString()
            isDraft = true
        }
        return isDraft
    }
}
