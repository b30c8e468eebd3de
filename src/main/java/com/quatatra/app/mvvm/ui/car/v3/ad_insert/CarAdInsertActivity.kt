package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.location.Location
import android.view.View.VISIBLE
import androidx.activity.viewModels
import app.analytics.AdTracker
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.CarAdInsertBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.data.model.car.CarDraftSaveModel
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.FuelTypes
import com.quatatra.app.mvvm.data.model.car.RegionCodes
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel
import com.quatatra.app.mvvm.ui.ad_insert.AdPhotoManager
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.KeyboardManager
import font.FontConverter
import location.LocationClient
import javax.inject.Inject

class CarAdInsertActivity : CarAdInsertActivityBase() {

    private lateinit var binding: CarAdInsertBinding

    private var keyboardManager: KeyboardManager? = null
    private var user: UserModel? = null

    private var carConfig: CarConfig? = null
    private var selectedCategory: String? = null
    private var selectedSubCategory: CarSubCategory? = null
    private var fuelType: FuelTypes? = null
    private var brandModelYear: CarBrandModelYear? = null

    private var regionCode: RegionCodes? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var modelBottomSheet: BottomSheetDialog? = null
    private var carDraft: CarDraftSaveModel? = null

    private var location: Location? = null
    private var imageLoader: LocationClient? = null

    @Inject
    lateinit var adInsertHelper: PurchaseExtraAdAnalytics

    @Inject
    lateinit var priceHelper: ForceVerifyAnalytics

    @Inject
    lateinit var eventTracker: FirebaseEventTracker

    private var adModel: AdModel? = null
    private var editingAd: AdModel? = null
    private var changingCategory: Boolean = false
    private var bumpAfterPost: Boolean = false

    private var awaitingOtpResult = false
    private var isFromSavedAd: Boolean = false

    private var oldVersionPhotoList: List<String>? = null
    private var isSubmitting: Boolean = false

    private val adInsertViewModel: AdInsertViewModel by viewModels()

    @Inject
    lateinit var adInsertNavigator: AdPhotoManager

    @Inject
    lateinit var carAdInsertHelper: CarAdInsertHelper

    @Inject
    lateinit var carAdInsertManager: CarAdInsertManager

    private var maxImageCount: Int = 10
    private var pendingAdCount: Int = -1
    private var isNewAd = true

    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: AdTracker

    /**
     * Fills the accessories form from editingAd and does nothing for fields that are null.
     */
    private fun populateBasicFields() {
        // Language id 102 shows the Unicode variant of the text
        editingAd?.title?.let { binding.parentCarAccessories.q.setText(
            if (FontUtils2.getLanguageId() == 102)
                editingAd?.titleUnicode ?: FontConverter.convertToUnicode(editingAd?.title)
            else editingAd?.title
        ) }
        editingAd?.listPrice?.let {
            val sellPrice = if (editingAd?.currencyCd == Conts.LAKH) {
                // A lakh-denominated price is stored in lakhs and shown in full units, so 12.5
                // becomes 1250000 before formatting.
                Utils.formatPriceWithDecimal(it * 100000, false)
            } else {
                Utils.formatPriceWithDecimal(it, false)
            }
            // Removing ".0" drops a trailing zero fraction, so "1250000.0" shows as "1250000"; it
            // removes the first ".0" anywhere in the string, not only at the end.
            binding.parentCarAccessories.p.setText(sellPrice.replace(".0", ""))
        }

        editingAd?.isPreloved?.let {
            // The outer let already guarantees a non-null value; only true checks the preloved
            // option, and false checks the other one.
            if (editingAd?.isPreloved == true) {
                binding.parentCarAccessories.t.isChecked = true
            } else {
                binding.parentCarAccessories.s.isChecked = true
            }
        }
    }

    private fun populateSeatsAndPrice() {
        editingAd?.car?.numberOfSeat?.let {
            binding.parentCarRent.q.setText(it.toString())
        }
        editingAd?.listPrice?.let {
            val sellPrice = if (editingAd?.currencyCd == Conts.LAKH) {
                Utils.formatPriceWithDecimal(it * 100000, false)
            } else {
                Utils.formatPriceWithDecimal(it, false)
            }
            binding.parentCarRent.p.setText(sellPrice.replace(".0", ""))
        }
    }

    private fun populateCarDetails() {
        editingAd?.car?.enginePower?.let {
            // Zero or negative engine power leaves the field empty instead of showing "0".
            if (it > 0) binding.parentCarSell.p.setText(it.toString())
        }

        editingAd?.car?.plateNumberRaw?.let {
            binding.parentCarSell.u.q.setText(it)
        }

        // The stored fuel type is only an id; it is matched against the config list so the
        // localized name can be shown. If the config is not loaded yet or has no match, fuelType
        // keeps its previous value.
        editingAd?.car?.fuelType?.let { type ->
            for (t in carConfig?.data?.property?.fuelTypes ?: listOf()) {
                if (t.id == type) {
                    fuelType = t
                    break
                }
            }
        }

        // Myanmar text comes in two encodings: language id 102 uses the Unicode name, any other
        // Myanmar id uses the Zawgyi name, and other languages use English.
        if (null != fuelType) {
            if (FontUtils2.isMyanmarLanguage()) {
                if (FontUtils2.getLanguageId() == 102) {
                    binding.parentCarSell.r.setText(fuelType?.nameMmUnicode)
                } else {
                    binding.parentCarSell.r.setText(fuelType?.nameMmZawgyi)
                }
            } else binding.parentCarSell.r.setText(fuelType?.nameEn)
        }

        editingAd?.car?.leftOrRightHandDrive?.let {
            // The drive-side group is hidden until an ad actually carries a value, so it is
            // revealed only when editing such an ad.
            binding.parentCarSell.s.visibility = VISIBLE

            // Any value other than LEFT_HAND checks the right-hand option, including unexpected
            // strings.
            if (it == LEFT_HAND) binding.parentCarSell.w.isChecked = true
            else binding.parentCarSell.x.isChecked = true
        }

        editingAd?.car?.mileage?.let {
            // A mileage of zero or less is treated as unset and leaves the field blank.
            if (it > 0) {
                binding.parentCarSell.u.s.setText(it.toString())
            }
        }

        editingAd?.listPrice?.let {
            // Unlike the accessories and rent forms, the sell form never scales by lakh, so a lakh
            // price appears here in its stored units.
            val sellPrice = Utils.formatPriceWithDecimal(it, false)
            binding.parentCarSell.u.p.setText(sellPrice.replace(".0", ""))
        }

        // Same lookup as fuel type: the region id is resolved through the config, and a missing
        // match leaves regionCode unchanged.
        editingAd?.car?.regionCode?.let { code ->
            for (c in carConfig?.data?.property?.regionCodes ?: listOf()) {
                if (c.id == code) {
                    regionCode = c
                    break
                }
            }
        }

        if (null != regionCode) {
            if (FontUtils2.isMyanmarLanguage()) {
                if (FontUtils2.getLanguageId() == 102) {
                    binding.parentCarSell.u.r.setText(regionCode?.nameMmUnicode)
                } else {
                    binding.parentCarSell.u.r.setText(regionCode?.nameMmZawgyi)
                }
            } else binding.parentCarSell.u.r.setText(regionCode?.nameEn)
        }
    }

    companion object {
        private const val LEFT_HAND: String = "left-hand-drive"
    }
}
