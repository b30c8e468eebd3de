/*
 * Handles the outcome of an ad update and builds the currency spinner and area inputs for a
 * property ad form. handleUpdateResult hides the progress dialog and logs analytics. On error it
 * re-enables the edit button and shows an alert, a limit screen or a toast. On success it deducts
 * coins, returns result 101 and finishes. Both setup methods read propertyConfig and propertyType,
 * so these should be assigned before either is called, and currencyCodes must be initialised
 * before setupPriceUnitSpinner runs.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import app.analytics.AnalyticsTracker
import android.widget.Toast
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UpdateAdResultModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyCurrencyCode
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible

class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var adInsertViewModel: AdInsertViewModel2

    private var currencyAdapter: CurrencyAdapter? = null
    private var propertyType: PropertyType? = null
    private var propertyConfig: PropertyConfig? = null
    private var adModel: AdModel? = null
    /**
     * Backing list handed to CurrencyAdapter, cleared and refilled on every setupPriceUnitSpinner
     * call; being lateinit, reading it before assignment throws.
     */
    private lateinit var currencyCodes: MutableList<PropertyCurrencyCode>
    /**
     * When true, both update outcomes also log a buy-confirm and a category-change event with the
     * category slug and coinAmount.
     */
    private var categoryChanged: Boolean = false
    private var isAutoSaveEnabled: Boolean = false

    /**
     * The response must be non-null, because its status is read with a non-null assertion; the
     * data is cast to UpdateAdResultModel before the status is checked.
     */
    private fun handleUpdateResult(response: Resource<*>?) {
        // The dialog is not touched while the activity is finishing.
        if (!isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
        val resultModel: UpdateAdResultModel? = response?.data as UpdateAdResultModel?
        when (response!!.status) {
            Status.ERROR -> {
                // Re-enabled on any error so the user can submit again.
                binding.btnEditAd.isEnabled = true
                // With a null error, re-enabling the button is the only effect.
                response.error?.let {
                    val error = ErrorResult.error(it)
                    analyticsTracker.trackApiResponseFailure(
                        UPDATE_AD,
                        "fail",
                        error.httpResponseCode,
                        error.status?.toString(),
                        error.message
                    )
                    analyticsTracker.trackAdEdit(error.message)
                    // The rest of the error handling runs only when adModel is non-null; otherwise
                    // no alert or toast appears.
                    adModel?.apply {
                        if (categoryChanged) {
                            val categorySlug = Utils.getCategorySlug(this@PropertyAdInsertActivity, category)
                            activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                                "Fail",
                                categorySlug,
                                coinAmount,
                                "Change Category"
                            )
                            purchaseExtraAdFirebaseEventTracker.logCategoryChange("fail", categorySlug)
                        }
                        // Status 112 shows the paid-ad alert and 111 starts the ad-insert-limit
                        // flow with false; both return early, so no toast follows.
                        if (error.status != null && error.status == 112) {
                            showEditPaidAdAlert()
                            return
                        }
                        if (error.status != null && error.status == 111) {
                            startAdInsertLimit(this, false)
                            return
                        }
                        // Shows the server message when a status code came back, otherwise the
                        // generic unsuccessful-post string.
                        Toast.makeText(
                            this@PropertyAdInsertActivity,
                            if (error.status != null) error.message else getString(R.string.activity_classified_add_label_post_ad_unsuccessful),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            Status.SUCCESS -> {
                // Nothing happens unless the result reports success and adModel is set.
                if (resultModel?.isSuccess == true && adModel != null) {
                    // Success goes through the same API-response event as failures, with a fixed
                    // "200" code.
                    analyticsTracker.trackApiResponseFailure(
                        UPDATE_AD,
                        "success",
                        "200",
                        resultModel.status.toString(),
                        resultModel.message
                    )
                    analyticsTracker.trackAdEdit(resultModel.message)
                    firebaseEventTracker.adEdit("success")
                    if (categoryChanged) {
                        val category = Utils.getCategorySlug(this, adModel!!.category)
                        activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                            "Success",
                            category,
                            adModel!!.coinAmount,
                            "Change Category"
                        )
                        purchaseExtraAdFirebaseEventTracker.logCategoryChange("success", category)
                    }
                    // Coins are deducted before the result is set and the screen closes.
                    deductCoins(adModel!!)
                    Toast.makeText(this, resultModel.message, Toast.LENGTH_SHORT).show()
                    // Result code 101 is what the launching screen receives.
                    setResult(101)
                    finish()
                }
            }

            else -> {}
        }
    }

    /**
     * Fills the spinner from the config's currency codes. Without a property type, only codes
     * whose default map marks "all" true are listed. With a type, codes active for the type id are
     * listed and the type's default is remembered. For example, with type id t1, a code whose
     * active and default maps both hold {t1: true} is listed and selected.
     */
    private fun setupPriceUnitSpinner() {
        currencyCodes.clear()
        val codes = propertyConfig?.data?.property?.currencyCode
        if (!codes.isNullOrEmpty()) {
            var defaultCurrencyCode: PropertyCurrencyCode? = null
            if (propertyType == null) {
                propertyConfig?.data?.property?.currencyCode?.forEach {
                    if (!it.default.isNullOrEmpty() && it.default!!["all"] == true) {
                        currencyCodes.add(it)
                    }
                }
            } else {
                propertyConfig?.data?.property?.currencyCode?.forEach {
                    if (!it.active.isNullOrEmpty() && it.active!![propertyType?.id] == true) {
                        currencyCodes.add(it)
                    }
                    // The default is tracked separately from the active list, and a later match
                    // replaces an earlier one. A default that is not active for the type is never
                    // selected.
                    if (!it.default.isNullOrEmpty()) {
                        if (it.default!![propertyType?.id] == true) {
                            defaultCurrencyCode = it
                        }
                    }
                }
            }

            currencyAdapter = CurrencyAdapter(this, R.layout.support_simple_spinner_dropdown_item, currencyCodes, typeface, localRepository)
            binding.spinnerPriceUnit.adapter = currencyAdapter

            // Preselection happens only with auto-save on, and a default is only found in the
            // typed branch above.
            if (isAutoSaveEnabled) {
                if (currencyCodes.isNotEmpty()) {
                    currencyCodes.forEachIndexed { index, it ->
                        if (defaultCurrencyCode?.id == it.id) {
                            binding.spinnerPriceUnit.setSelection(index)
                        }
                    }
                }
            }

        } else {
            // With no codes configured the spinner is hidden, while currencyCodes stays empty and
            // the previous adapter stays attached.
            binding.spinnerPriceUnit.gone()
        }
    }

    /**
     * Looks up the area map for the current type id and keys off which of width, length and area
     * are non-null. All five views are hidden first, and then only the matching ones are shown.
     */
    private fun setupAreaFields() {
        val property = propertyConfig?.data?.property?.propertyArea
        if (!property.isNullOrEmpty()) {
            val propertyAreaModel = property[propertyType?.id]
            if (!propertyAreaModel.isNullOrEmpty()) {
                val width = propertyAreaModel["width"]
                val length = propertyAreaModel["length"]
                val area = propertyAreaModel["area"]
                binding.parentPropertyType.tvArea.gone()
                binding.parentPropertyType.radioGroupArea.gone()
                binding.parentPropertyType.layoutLengthWidth.gone()
                binding.parentPropertyType.tvSquareFeet.gone()
                binding.parentPropertyType.edtSquareFeet.gone()

                // Area alone gives a single square-feet input. Width with length gives the radio
                // choice, whatever area holds. Any other mix, such as width alone, leaves
                // everything hidden.
                if (width == null && length == null && area != null) {
                    binding.parentPropertyType.apply {
                        tvSquareFeet.visible()
                        edtSquareFeet.visible()
                    }
                } else if (width != null && length != null) {
                    binding.parentPropertyType.apply {
                        tvArea.visible()
                        radioGroupArea.visible()
                        // The square-feet radio button decides the input; otherwise length/width
                        // is forced checked and its layout shown.
                        if (radioButtonSquareFeet.isChecked) {
                            radioButtonLengthWidth.isChecked = false
                            layoutLengthWidth.gone()
                            edtSquareFeet.visible()
                        } else {
                            radioButtonLengthWidth.isChecked = true
                            layoutLengthWidth.visible()
                            edtSquareFeet.gone()
                        }
                    }
                }

            } else {
                // No area entry for this type id hides every area input.
                binding.parentPropertyType.tvArea.gone()
                binding.parentPropertyType.radioGroupArea.gone()
                binding.parentPropertyType.layoutLengthWidth.gone()
                binding.parentPropertyType.tvSquareFeet.gone()
                binding.parentPropertyType.edtSquareFeet.gone()
            }
        } else {
            // No area config at all hides every area input.
            binding.parentPropertyType.tvArea.gone()
            binding.parentPropertyType.radioGroupArea.gone()
            binding.parentPropertyType.layoutLengthWidth.gone()
            binding.parentPropertyType.tvSquareFeet.gone()
            binding.parentPropertyType.edtSquareFeet.gone()
        }
    }

    companion object {
        /**
         * Endpoint label passed as the first argument of every API-response event.
         */
        private const val UPDATE_AD = "PUT /ads/{adId}"
    }
}
