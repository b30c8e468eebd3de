/*
 * Fills and checks the ad-posting form when editing an existing ad or reopening a saved draft.
 * bindAd and bindDraftAd load the images into the view model and photo adapter, then pick a form
 * section from the category and subcategory: car, motorbike, fashion, property, or the common
 * section filled by populateCommonFields. Several helpers read the editingAd, draftAd, isSale and
 * validationField fields rather than parameters, so those fields must be set before the binding
 * methods run. The validators check the visible section, write messages into the matching error
 * views and return false when a required check fails.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import app.analytics.AnalyticsTracker
import android.view.View
import com.facebook.share.widget.ShareDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.property.PropertyTypeValidationField
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.TextWatcher
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.replaceNumber
import dagger.hilt.android.AndroidEntryPoint
import font.FontConverter
import app.repository.AppPreferences
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    /**
     * Has three states: null means neither sale nor rent is chosen, and then isTownshipRequired
     * returns null unless a general rule exists.
     */
    private var isSale: Boolean? = null

    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var adRepository: AppPreferences

    private var editingAd: AdModel? = null

    /**
     * populateCommonFields checks this before editingAd, so when both are set the draft's values
     * fill the form.
     */
    private var draftAd: DraftAdModel? = null

    private var adSubmitted: Boolean = false

    private var shareDialog: ShareDialog? = null

    /**
     * Holds the property required-field rules; while it is null, isSquareFeetRequired is null and
     * isTownshipRequired is null too.
     */
    private var validationField: PropertyTypeValidationField? = null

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
            if (draftAd!!.title != null) binding.parentCommonCategory.nameEditText.setText(
                draftAd!!.title
            )
            // A price of 0 or less leaves the field empty, so validateCommonForm then shows the
            // required-price error.
            if (draftAd!!.listPrice > 0) binding.parentCommonCategory.priceEditText.setText(
                Utils.formatPriceWithDecimal(
                    draftAd!!.listPrice,
                    false
                ).toString()
            )
            // Spinner index 1 stands for laks and index 0 for everything else; the edit branch
            // below uses the same mapping.
            binding.parentCommonCategory.priceUnitSpinner.setSelection(if (draftAd!!.laks) 1 else 0)
            // A null preloved leaves both radio buttons unchecked, so validateCommonForm shows the
            // condition error until the user picks one.
            if (draftAd!!.preloved != null) {
                if (draftAd!!.preloved == true) binding.parentCommonCategory.prelovedRadioButton.isChecked =
                    true
                else binding.parentCommonCategory.brandNewRadioButton.isChecked = true
            }
        } else {
            if (editingAd != null) {
                if (editingAd!!.title != null) {
                    binding.parentCommonCategory.nameEditText.setText(
                        if (adRepository.getTypeface() == 102) {
                            if (editingAd!!.titleUnicode == null) {
                                FontConverter.toUnicode(editingAd!!.title)
                            } else {
                                editingAd!!.titleUnicode
                            }
                        } else editingAd!!.title
                    )
                }
                if (editingAd!!.listPrice > 0) binding.parentCommonCategory.priceEditText.setText(
                    Utils.formatPriceWithDecimal(
                        editingAd!!.listPrice,
                        false
                    ).toString()
                )
                binding.parentCommonCategory.priceUnitSpinner.setSelection(if (editingAd!!.isLaks) 1 else 0)
                if (editingAd!!.isPreloved) {
                    binding.parentCommonCategory.prelovedRadioButton.isChecked = true
                } else binding.parentCommonCategory.brandNewRadioButton.isChecked = true
            }
        }
        // addTextChangedListener adds a watcher without removing earlier ones, so each call here
        // attaches one more watcher to each field.
        binding.parentCommonCategory.nameEditText.addTextChangedListener(
            TextWatcher(
                binding.parentCommonCategory.nameErrorMessageTextView
            )
        )
        binding.parentCommonCategory.priceEditText.addTextChangedListener(
            TextWatcher(binding.parentCommonCategory.priceErrorMessageTextView)
        )
        // This replaces any earlier checked-change listener, so repeated calls leave one handler
        // that passes the group and checked id to hideNegotiateLayout.
        binding.parentCommonCategory.conditionRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            hideNegotiateLayout(
                this,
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
            binding.parentCarCategory.carBrandErrorMessageTextView.text = getString(R.string.label_empty_car_brand)
            binding.parentCarCategory.carBrandErrorMessageTextView.visibility = View.VISIBLE
        }
        // kilometer validation
        if (binding.parentCarCategory.kilometerEditText.text.toString().isEmpty()) {
            isInputOk = false
            binding.parentCarCategory.kilometerErrorMessageTextView.text = getString(R.string.label_empty_kilometer)
            binding.parentCarCategory.kilometerErrorMessageTextView.visibility = View.VISIBLE
        } else {
            // The result of replaceNumber is parsed with toInt, which throws if it is not an
            // integer string.
            val kilometer =
                binding.parentCarCategory.kilometerEditText.text.toString().replaceNumber().toInt()
            // A value of 0 shows the zero-kilometer message, and values from 1,000,000 upward show
            // the exceed message.
            if (kilometer == 0) {
                binding.parentCarCategory.kilometerErrorMessageTextView.text = getString(R.string.label_input_zero_kilometer)
                binding.parentCarCategory.kilometerErrorMessageTextView.visibility = View.VISIBLE
            } else if (kilometer in 1_000_000..Int.MAX_VALUE) {
                binding.parentCarCategory.kilometerErrorMessageTextView.text = getString(R.string.label_exceed_input_value)
                binding.parentCarCategory.kilometerErrorMessageTextView.visibility = View.VISIBLE
            }
        }
        // engine validation
        val engine = binding.parentCarCategory.enginePowerEditText.text.toString()
        if (engine.isEmpty()) {
            isInputOk = false
            binding.parentCarCategory.enginePowerErrorMessageTextView.text = getString(R.string.label_empty_engine_power)
            binding.parentCarCategory.enginePowerErrorMessageTextView.visibility = View.VISIBLE
        } else if (engine.length > 1) {
            if (engine.contains(".") && engine.replaceNumber().toDouble() * 1000 >= 10000) {
                isInputOk = false
                binding.parentCarCategory.enginePowerErrorMessageTextView.text = getString(R.string.label_exceed_input_value)
                binding.parentCarCategory.enginePowerErrorMessageTextView.visibility = View.VISIBLE
            } else if (engine.replaceNumber().toDouble() >= 10000) {
                isInputOk = false
                binding.parentCarCategory.enginePowerErrorMessageTextView.text = getString(R.string.label_exceed_input_value)
                binding.parentCarCategory.enginePowerErrorMessageTextView.visibility = View.VISIBLE
            }
        } else if (engine.contains(".")) {
            isInputOk = false
            binding.parentCarCategory.enginePowerErrorMessageTextView.text = getString(R.string.label_empty_engine_power)
            binding.parentCarCategory.enginePowerErrorMessageTextView.visibility = View.VISIBLE
        }
        // price validation
        if (binding.parentCarCategory.priceEditText.text.toString().isEmpty()) {
            isInputOk = false
            binding.parentCarCategory.priceErrorMessageTextView.text = getString(R.string.activity_classified_add_error_required_price)
            binding.parentCarCategory.priceErrorMessageTextView.visibility = View.VISIBLE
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
        if (adRepository.getTypeface() == 102) {
            if (editingAd?.descriptionUnicode != null) {
                binding.descriptionTextInputEditText.setText(editingAd?.descriptionUnicode)
            } else if (editingAd?.description != null) {
                binding.descriptionTextInputEditText.setText(
                    FontConverter.toUnicode(
                        editingAd?.description
                    )
                )
            }
        } else {
            if (editingAd?.descriptionUnicode != null) {
                binding.descriptionTextInputEditText.setText(
                    FontConverter.fromUnicode(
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
        if (binding.parentCommonCategory.nameEditText.text.toString().isEmpty()) {
            isInputOk = false
            binding.parentCommonCategory.nameErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_name)
            binding.parentCommonCategory.nameErrorMessageTextView.visibility = View.VISIBLE
        }

        if (binding.parentCommonCategory.priceEditText.text.toString().isEmpty()) {
            isInputOk = false
            binding.parentCommonCategory.priceErrorMessageTextView.text =
                getString(R.string.activity_classified_add_error_required_price)
            binding.parentCommonCategory.priceErrorMessageTextView.visibility = View.VISIBLE
        }

        // Fails when neither condition radio button is checked, which is the state left when a
        // draft's preloved value is null.
        if (!binding.parentCommonCategory.brandNewRadioButton.isChecked && !binding.parentCommonCategory.prelovedRadioButton.isChecked) {
            isInputOk = false
            binding.parentCommonCategory.conditionErrorMessageTextView.setText(R.string.activity_classified_add_error_condition_required)
            binding.parentCommonCategory.conditionErrorMessageTextView.visibility = View.VISIBLE
        }


        return isInputOk
    }

    companion object

}
