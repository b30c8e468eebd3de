/*
 * Validates and prepares the category-specific sections of an ad entry form. Exactly one of the
 * car, motorbike, fashion, property or common layouts is meant to be visible, and validateAll uses
 * that visibility to pick which validator runs. It then adds the category and photo checks that
 * apply to every form. Each validator reads the selection fields below and the binding's input
 * views, shows an error view for every rule that fails and keeps going, so all problems appear at
 * once. showMotorbikeSection makes the motorbike layout the visible one and wires up its brand
 * list, retry button, condition group and price inputs.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import app.analytics.AnalyticsTracker
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import javax.inject.Inject
import app.repository.AppPreferences
import repository.UserRepository

class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {
    /**
     * Its isEnglishLanguage flag sets the rules for the motorbike thousands price field, both in
     * validation and while the user types.
     */
    @Inject
    lateinit var adRepository: AppPreferences

    @Inject
    lateinit var imageAdapter: AdImageAdapter

    @Inject
    lateinit var adsManager: AnalyticsTracker

    @Inject
    lateinit var adInsertService: UserRepository

    @Inject
    lateinit var adConfig: PurchaseExtraAdAnalytics

    @Inject
    lateinit var adPreferences: ForceVerifyAnalytics

    private var isEditMode = false
    /**
     * Must be non-null for validateAll to pass; null shows the category error.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    /**
     * Its subCategoryId decides whether validateFashionFields requires cloth sizes or shoe sizes.
     */
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    private var customMotorbikeBrand: CustomCarBrand? = null
    /**
     * Required by the fashion form; null shows the sub-category error.
     */
    private var fashionType: Fashion.Type? = null

    /**
     * Selections for the fashion form. An empty colors list always fails validation, while the
     * size lists fail only for a matching sub-category.
     */
    private val colors: MutableList<String> = mutableListOf()
    private val clothSizes: MutableList<String> = mutableListOf()
    private val selectedShoeSizes: MutableList<Float> = mutableListOf()

    companion object

    private fun validateFashionFields(): Boolean {
        // Starts true and is only ever cleared, so each failing check still shows its own error
        // instead of stopping at the first one.
        var isValid = true
        if (fashionType == null) {

            binding.parentFashion.subCategoryErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_sub_category)
            binding.parentFashion.subCategoryErrorMessageTextView.visibility = View.VISIBLE
            isValid = false
        }

        if (colors.isEmpty()) {
            binding.parentFashion.colorErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_color)
            binding.parentFashion.colorErrorMessageTextView.visibility = View.VISIBLE
            isValid = false
        }
        // Cloth sizes are required only for the women's or men's cloth sub-category. For example,
        // a shoe sub-category with no cloth sizes passes this check, and a null sub-category
        // matches neither id.
        if (clothSizes.isEmpty() && (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_CLOTH_ID)) {
            binding.parentFashion.clothSizeErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_size)
            binding.parentFashion.clothSizeErrorMessageTextView.visibility = View.VISIBLE
            isValid = false
        } else if (clothSizes.isEmpty() && (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_CLOTH_ID)) {
            binding.parentFashion.clothSizeErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_size)
            binding.parentFashion.clothSizeErrorMessageTextView.visibility = View.VISIBLE
            isValid = false
        }
        // Shoe sizes are required only for the women's or men's shoe sub-category, using the same
        // rule as cloth sizes above.
        if (selectedShoeSizes.isEmpty() && (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID)) {
            binding.parentFashion.shoeSizeErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_size)
            binding.parentFashion.shoeSizeErrorMessageTextView.visibility = View.VISIBLE
            isValid = false
        } else if (selectedShoeSizes.isEmpty() && (selectedSubCategory?.subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID)) {
            binding.parentFashion.shoeSizeErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_size)
            binding.parentFashion.shoeSizeErrorMessageTextView.visibility = View.VISIBLE
            isValid = false
        }
        // Only an empty string fails; text made only of spaces passes because nothing is trimmed.
        if (binding.parentFashion.nameEditText.text.toString().isEmpty()) {
            binding.parentFashion.nameErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_name)
            binding.parentFashion.nameErrorMessageTextView.visibility = View.VISIBLE
            isValid = false
        }
        if (binding.parentFashion.priceEditText.text.toString().isEmpty()) {
            binding.parentFashion.priceErrorMessageTextView.visibility = View.VISIBLE
            binding.parentFashion.priceErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_price)
            isValid = false
        }
        // Condition needs one of the two radio buttons checked.
        if (!binding.parentFashion.usedRadioButton.isChecked && !binding.parentFashion.newRadioButton.isChecked) {
            binding.parentFashion.conditionErrorMessageTextView.setText(R.string.activity_classified_add_error_condition_required)
            binding.parentFashion.conditionErrorMessageTextView.visibility = View.VISIBLE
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
        } else if (checkedId == activity.binding.parentFashion.sizeUkRadioButton.id) {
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
        // The brand counts as given if either the picked brand text or the custom brand text is
        // non-empty.
        if (
            binding.parentMotorbikeLayout.brandTextView.text.toString().isEmpty() &&
            binding.parentMotorbikeLayout.customBrandTextView.text.toString().isEmpty()
        ) {
            binding.parentMotorbikeLayout.brandErrorMessageTextView.setText(R.string.label_empty_motorbike_brand)
            binding.parentMotorbikeLayout.brandErrorMessageTextView.visibility = View.VISIBLE
            isFormValid = false
        }

        if (
            !binding.parentMotorbikeLayout.newRadioButton.isChecked &&
            !binding.parentMotorbikeLayout.usedRadioButton.isChecked
        ) {
            binding.parentMotorbikeLayout.conditionErrorMessageTextView
                .setText(R.string.activity_classified_add_error_condition_required)
            binding.parentMotorbikeLayout.conditionErrorMessageTextView.visibility = View.VISIBLE
            isFormValid = false
        }
        // The price is missing only when both parts are empty. For example, lakh "3" with an empty
        // thousands field passes.
        if (
            binding.parentMotorbikeLayout.priceLakhEditText.text.toString().isEmpty() &&
            binding.parentMotorbikeLayout.priceThousandEditText.text.toString().isEmpty()
        ) {
            binding.parentMotorbikeLayout.motorbikePriceErrorMessage
                .setText(R.string.activity_classified_add_error_required_price)
            binding.parentMotorbikeLayout.motorbikePriceErrorMessage.visibility = View.VISIBLE
            isFormValid = false
        }
        // The lakh part must be whole, so any "." fails, such as "1.5". Both price checks below
        // write to one shared error view, so when both fail the thousands message is the one left
        // showing.
        if (binding.parentMotorbikeLayout.priceLakhEditText.text.toString().isNotEmpty() &&
            binding.parentMotorbikeLayout.priceLakhEditText.text.toString().contains(".")
        ) {
            binding.parentMotorbikeLayout.motorbikePriceErrorMessage
                .setText(R.string.label_error_message_motorbike_price_lakh)
            binding.parentMotorbikeLayout.motorbikePriceErrorMessage.visibility = View.VISIBLE
            isFormValid = false
        }
        // A "." in the thousands part is rejected only when the language is not English. In
        // English it is allowed, which matches the typing rules in showMotorbikeSection.
        if (!adRepository.isEnglishLanguage && binding.parentMotorbikeLayout.priceThousandEditText.text.toString()
                .isNotEmpty() &&
            binding.parentMotorbikeLayout.priceThousandEditText.text.toString().contains(".")
        ) {
            binding.parentMotorbikeLayout.motorbikePriceErrorMessage
                .setText(R.string.label_error_message_motorbike_price_thousand)
            binding.parentMotorbikeLayout.motorbikePriceErrorMessage.visibility = View.VISIBLE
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

        binding.parentMotorbikeLayout.brandRecyclerView.layoutManager = layoutManager
        binding.parentMotorbikeLayout.brandRecyclerView.adapter = motorbikeBrandAdapter

        val activity = this
        // Brand data arrives through LiveData bound to this activity's lifecycle, so
        // onBrandsLoaded runs only while the activity is at least started.
        viewModel.motorbikeLiveData.observe(this) { onBrandsLoaded(activity, it) }

        binding.parentMotorbikeLayout.retryButton.setOnClickListener { onRetryClick(activity, it) }

        binding.parentMotorbikeLayout.priceLakhEditText.addTextChangedListener(
            com.quatatra.app.misc.TextWatcher(binding.parentMotorbikeLayout.motorbikePriceErrorMessage)
        )

        // The thousands part of the price allows a different length depending on the language.
        binding.parentMotorbikeLayout.priceThousandEditText.addTextChangedListener(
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
                    binding.parentMotorbikeLayout.motorbikePriceErrorMessage.visibility = View.GONE
                    if (adRepository.isEnglishLanguage) {
                        // A leading "." clears the field.
                        if (s.toString().startsWith(".")) {
                            binding.parentMotorbikeLayout.priceThousandEditText.setText("")
                        }
                        // In English only one digit may come before the point. "05" becomes "5",
                        // and any other two characters without a point, such as "57", keep just
                        // "5". In both cases the caret is placed after that digit.
                        if (s.toString().length == 2 && s.toString()
                                .startsWith("0") && !s.toString().contains(".")
                        ) {
                            // setText re-enters this listener with a single character, which falls
                            // through to the length-filter branch, so the re-entry stops there.
                            binding.parentMotorbikeLayout.priceThousandEditText.setText(s.toString().substring(1))
                            binding.parentMotorbikeLayout.priceThousandEditText.setSelection(1)
                        } else if (s.toString().length == 2 && !s.toString()
                                .contains(".")
                        ) {
                            binding.parentMotorbikeLayout.priceThousandEditText.setText(s.toString().substring(0, 1))
                            binding.parentMotorbikeLayout.priceThousandEditText.setSelection(1)
                        } else {
                            // Otherwise the field is capped at three characters, enough for one
                            // digit, a point and one more digit, such as "5.7". Assigning filters
                            // replaces any earlier array, so a change of language takes effect at
                            // the next edit.
                            binding.parentMotorbikeLayout.priceThousandEditText.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                        }
                    } else {
                        if (s.toString().startsWith(".")) {
                            binding.parentMotorbikeLayout.priceThousandEditText.setText("")
                        }
                        // Outside English the thousands part is up to two whole digits. "07"
                        // becomes "7", and two characters that include a point, such as "5.", drop
                        // back to "5".
                        if (s.toString().length == 2 && s.toString()
                                .startsWith("0") && !s.toString().contains(".")
                        ) {
                            binding.parentMotorbikeLayout.priceThousandEditText.setText(s.toString().substring(1))
                            binding.parentMotorbikeLayout.priceThousandEditText.setSelection(1)
                        } else if (s.toString().length == 2 && s.toString().contains(".")) {
                            binding.parentMotorbikeLayout.priceThousandEditText.setText(s.toString().substring(0, 1))
                            binding.parentMotorbikeLayout.priceThousandEditText.setSelection(1)
                        } else {
                            // Every other case is capped at two characters, such as "57", in place
                            // of the three allowed in English.
                            binding.parentMotorbikeLayout.priceThousandEditText.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(2))
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )

        binding.parentMotorbikeLayout.conditionRadioGroup
            .setOnCheckedChangeListener { group, checkedId -> hideTermsLayout(activity, group, checkedId) }
    }
}
