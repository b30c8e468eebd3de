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
package com.quatatra.app.mvvm.ui.ad_insert

import app.analytics.AnalyticsTracker
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdRepository
import com.facebook.share.widget.ShareDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.TextWatcher
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandListAdapter
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import font.FontConverter
import javax.inject.Inject
import app.repository.AppPreferences
import repository.UserRepository

/**
 * Fashion ad form screen. It also receives picks from SelectionBottomSheet through
 * ItemSelectedListener.
 */
class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {
    @Inject
    lateinit var adInsertService: UserRepository

    @Inject
    lateinit var adRepository: AppPreferences

    @Inject
    lateinit var adsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    /**
     * Ad being edited, or null for a new ad. Its values fill the form when there is no draft.
     */
    private var editingAd: AdModel? = null
    /**
     * Saved draft. When present, it takes priority over editingAd for the title, price, preloved
     * flag and the fashion lists.
     */
    private var draftAd: DraftAdModel? = null
    /**
     * Set by handleCategoryResource when a category id matches, and left unchanged otherwise.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    /**
     * First choice for the subcategory id in setupViews, ahead of the edited ad and the draft.
     */
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null

    @Inject
    lateinit var carBrandAdapter: CarBrandAdapter

    @Inject
    lateinit var motorbikeHelper: MotorbikeBrandListAdapter

    @Inject
    lateinit var colorAdapter: AdRepository

    private var shareDialog: ShareDialog? = null
    private var fashionType: Fashion.Type? = null

    /**
     * Shared selection lists. setupViews adds draft or edited-ad values here and never clears them
     * first.
     */
    private val colors: MutableList<String> = ArrayList()
    private val clothSizes: MutableList<String> = ArrayList()
    private val selectedShoeSizes: MutableList<Float> = ArrayList()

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

        binding.parentFashionLayout.fashionTypeRecycler.visibility = View.VISIBLE
        binding.parentFashionLayout.fashionTypeRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentFashionLayout.fashionTypeRecycler.setHasFixedSize(true)
        binding.parentFashionLayout.fashionTypeRecycler.adapter = fashionTypeAdapter

        binding.parentFashionLayout.clothSizeRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentFashionLayout.clothSizeRecycler.setHasFixedSize(true)
        binding.parentFashionLayout.clothSizeRecycler.adapter = clothSizeAdapter

        binding.parentFashionLayout.shoeSizeRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentFashionLayout.shoeSizeRecycler.setHasFixedSize(true)
        binding.parentFashionLayout.shoeSizeRecycler.adapter = shoeSizeAdapter

        binding.parentFashionLayout.colorRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentFashionLayout.colorRecycler.setHasFixedSize(true)
        binding.parentFashionLayout.colorRecycler.adapter = colorAdapter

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
        binding.parentFashionLayout.unitSpinner.adapter = spinnerArrayAdapter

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

            binding.parentFashionLayout.fashionTypeRecycler.visibility = View.VISIBLE
            // The list is non-empty only if some item matched subCategoryId, which is why the
            // non-null assertion is used here.
            fashionTypeAdapter.updateTypes(fashionTypeList, subCategoryId!!, fashionType)
        } else {
            binding.parentFashionLayout.fashionTypeRecycler.visibility = View.GONE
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
            binding.parentFashionLayout.shoeSizeRecycler.visibility = View.GONE
            binding.parentFashionLayout.conditionRadioGroup.visibility = View.GONE
        } else if (subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_SHOE_ID || subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_SHOE_ID) {
            bindColors()
            bindShoeSizes()
            binding.parentFashionLayout.clothSizeRecycler.visibility = View.GONE
        } else if (subCategoryId == Conts.SubCategory.SUB_CATEGORY_WOMEN_BAG_ID || subCategoryId == Conts.SubCategory.SUB_CATEGORY_MEN_BAG_ID) {
            bindColors()
            binding.parentFashionLayout.shoeSizeRecycler.visibility = View.GONE
            binding.parentFashionLayout.clothSizeRecycler.visibility = View.GONE
            binding.parentFashionLayout.conditionRadioGroup.visibility = View.GONE
            binding.parentFashionLayout.bagLayout.visibility = View.GONE
        }

        // The title and price watchers each get their own error text view.
        binding.parentFashionLayout.conditionRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onConditionChanged(this@AdInsertActivity, group, checkedId)
        }
        binding.parentFashionLayout.titleEditText.addTextChangedListener(TextWatcher(binding.parentFashionLayout.titleErrorMessageTextView))
        binding.parentFashionLayout.priceEditText.addTextChangedListener(TextWatcher(binding.parentFashionLayout.priceErrorMessageTextView))
        binding.parentFashionLayout.negotiateRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            hideFeeLayout(this@AdInsertActivity, group, checkedId)
        }

        // For a draft, a null title leaves the field empty, and a price of zero or less leaves the
        // price blank. A null preloved value checks neither radio button.
        if (draftAd != null) {
            if (draftAd!!.title != null) {
                binding.parentFashionLayout.titleEditText.setText(draftAd!!.title)
            }

            if (draftAd!!.listPrice > 0) {
                binding.parentFashionLayout.priceEditText.setText(Utils.formatPriceWithDecimal(draftAd!!.listPrice, false))
            }

            if (draftAd!!.preloved != null) {
                if (draftAd!!.preloved == true) {
                    binding.parentFashionLayout.yesRadioButton.isChecked = true
                } else {
                    binding.parentFashionLayout.noRadioButton.isChecked = true
                }
            }
        } else if (editingAd != null) {
            if (editingAd!!.title != null) {
                // Typeface 102 shows the Unicode title, converting the plain one when there is none
                var title = if (adRepository.typeface == 102) {
                    if (editingAd!!.titleUnicode != null) {
                        editingAd!!.titleUnicode
                    } else {
                        FontConverter.convert(editingAd!!.title);
                    }
                } else {
                    editingAd!!.title
                }
                binding.parentFashionLayout.titleEditText.setText(title)
            }

            if (editingAd!!.listPrice > 0) {
                binding.parentFashionLayout.priceEditText.setText(Utils.formatPriceWithDecimal(editingAd!!.listPrice, false))
            }

            // isPreloved is not nullable, so an edited ad always checks either the yes or the no
            // button.
            if (editingAd!!.isPreloved) {
                binding.parentFashionLayout.yesRadioButton.isChecked = true
            } else {
                binding.parentFashionLayout.noRadioButton.isChecked = true
            }
        }
    }

    companion object {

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
                    activity.adsManager.trackApiResponseFailure("GET /category/categories", "success", "200", "200" , "success")
                }
                Status.ERROR -> {
                    // Tracking runs only when an error is attached. ErrorResult.error turns it
                    // into the response code, status and message that are sent. Other statuses are
                    // ignored.
                    resource.error?.let {
                        val error = ErrorResult.error(it)
                        activity.adsManager.trackApiResponseFailure("GET /category/categories", "fail", error.httpResponseCode, error.status?.toString(), error.message)
                    }
                }
                else -> {}
            }
        }
    }
}
