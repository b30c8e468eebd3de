/*
 * Drives the category and fashion parts of the ad-posting form, with fashion data, language and
 * typeface all read from the injected AppPreferences. Each bind method fills one adapter from the
 * stored fashion data. It uses the female list only for the women's fashion category and the male
 * list otherwise, re-marks entries kept in the activity's selection lists, and hides its section
 * when the data is absent. The isXRequired methods combine validationField and isSale into a
 * tri-state rule. showSelectedCategory records the chosen category pair and writes its label into
 * the category input.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.property.PropertyTypeValidationField
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import font.FontConverter
import javax.inject.Inject
import app.repository.AppPreferences

class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {
    /**
     * Set only by showSelectedCategory. Its categoryId picks the female or male lists in
     * bindShoeSizes and bindClothesSizes, and a null category falls through to the male lists.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    /**
     * Three states: true lets saleRequired apply, false lets rentRequired apply, and null leaves
     * only the general required flag usable in the isXRequired methods.
     */
    private var isSale: Boolean? = null
    /**
     * While this is null, every isXRequired method returns null without looking at isSale.
     */
    private var validationField: PropertyTypeValidationField? = null
    /**
     * Ids of clothes sizes to re-mark as selected after bindClothesSizes reloads the adapter; each
     * is compared with a size's id.
     */
    private val clothSizes: MutableList<String> = mutableListOf()
    /**
     * Color ids that bindColors re-checks after reloading the color adapter.
     */
    private val colors: MutableList<String> = mutableListOf()
    /**
     * US shoe sizes that bindShoeSizes compares by Float equality with each entry's usSize.
     */
    private val selectedShoeSizes: MutableList<Float> = mutableListOf()
    /**
     * Supplies the fashion lists, the language flag and the typeface code for every bind and show
     * method; being lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var adRepository: AppPreferences

    companion object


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
                binding.parentFashion.clothSizeRecyclerView.visibility = View.VISIBLE

                // Any categoryId other than women's fashion, including a null selectedCategory,
                // takes the male list.
                when (selectedCategory?.categoryId) {
                    Conts.Category.WOMEN_FASHION_CATEGORY -> {
                        getShoeSizeAdapter().setData(shoesSizes.femaleShoeSizeList, null,0,true)


                        // Each stored size marks at most one entry because the inner loop breaks
                        // at the first match. A stored 7.5 marks only the first entry whose usSize
                        // is 7.5, and a stored size that matches nothing is ignored.
                        if (selectedShoeSizes.isNotEmpty()) {
                            selectedShoeSizes.forEach { selectedSize ->
                                for (shoeSize in shoesSizes.femaleShoeSizeList) {
                                    if (selectedSize == shoeSize.usSize) {

                                        getShoeSizeAdapter().updateShoeSize(shoeSize)
                                        break
                                    }
                                }
                            }
                        }

                    }
                    else -> {
                        getShoeSizeAdapter().setData(shoesSizes.maleShoeSizeList, null,0,true)

                        if (selectedShoeSizes.isNotEmpty()) {
                            selectedShoeSizes.forEach { selectedSize ->
                                for (shoeSize in shoesSizes.maleShoeSizeList) {
                                    if (selectedSize == shoeSize.usSize) {

                                        getShoeSizeAdapter().updateShoeSize(shoeSize)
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
            binding.parentFashion.clothSizeRecyclerView.visibility = View.GONE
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
                binding.parentFashion.clothSizeTitle.visibility = View.VISIBLE
                binding.parentFashion.clothSizeRecyclerView.visibility = View.VISIBLE

                when(selectedCategory?.categoryId) {
                    Conts.Category.WOMEN_FASHION_CATEGORY -> {
                        getClothSizeAdapter().updateItems(clothesSize.femaleClotheSizeList, null,true)


                        if (clothSizes.isNotEmpty()) {

                            clothSizes.forEach { clotheSizeId ->
                                for (clotheSize in clothesSize.femaleClotheSizeList) {
                                    // The isSelected flag is set on the size object obtained from
                                    // getFashion() before replaceItem passes it to the adapter.
                                    if (clotheSize.id == clotheSizeId) {
                                        clotheSize.isSelected = true
                                        getClothSizeAdapter().replaceItem(clotheSize)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        getClothSizeAdapter().updateItems(clothesSize.maleClotheSizeList, null,true)

                        if (clothSizes.isNotEmpty()) {

                            clothSizes.forEach { clotheSizeId ->
                                for (clotheSize in clothesSize.maleClotheSizeList) {
                                    if (clotheSize.id == clotheSizeId) {
                                        clotheSize.isSelected = true
                                        getClothSizeAdapter().replaceItem(clotheSize)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } ?: kotlin.run {

            binding.parentFashion.clothSizeTitle.visibility = View.GONE
            binding.parentFashion.clothSizeRecyclerView.visibility = View.GONE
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
                    binding.parentFashion.colorTitle.visibility = View.VISIBLE
                    binding.parentFashion.colorRecyclerView.visibility = View.VISIBLE

                    getColorAdapter().setItems(colorList)

                    if (colors.isNotEmpty()) {
                        colors.forEach { colorId ->
                            for (color in colorList) {
                                // The first color with a matching id is checked and passed to
                                // select; later duplicates of that id are skipped by the break.
                                if (color.id == colorId) {
                                    color.isChecked = true
                                    getColorAdapter().select(color)
                                    break
                                }
                            }
                        }
                    }
                } else {
                    binding.parentFashion.colorTitle.visibility = View.GONE
                    binding.parentFashion.colorRecyclerView.visibility = View.GONE
                }
            }
        } ?: kotlin.run {

            binding.parentFashion.colorTitle.visibility = View.GONE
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
            val str = SpannableStringBuilder()
            if (selectedCategory != null) {
                // The full category name is written first so that lineCount and layout measure how
                // it wraps inside the input.
                binding.categoryTextInputEditText.setText(
                    if (adRepository.isEnglishLanguage()) {
                        // When isEnglishLanguage() is true, this uses name if getTypeface()
                        // returns 101; otherwise it uses nameMmUnicode, or name passed through
                        // FontConverter when that is null. When isEnglishLanguage() is false, it
                        // uses enName. The same rule picks every label below.
                        if (adRepository.getTypeface() == 101) {
                            selectedCategory!!.name
                        } else {
                            if (selectedCategory!!.nameMmUnicode == null) {
                                FontConverter.convert(selectedCategory!!.name)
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

                    str.append(
                        if (adRepository.isEnglishLanguage()) {
                            if (adRepository.getTypeface() == 101) {
                                selectedCategory!!.name
                            } else {
                                if (selectedCategory!!.nameMmUnicode == null) {
                                    FontConverter.convert(selectedCategory!!.name)
                                } else {
                                    selectedCategory!!.nameMmUnicode
                                }
                            }
                        } else {

                                selectedCategory!!.enName.substring(lineStart, lineEnd)
                        }
                    )
                    str.append(" ...")
                } else {
                    str.append(
                        if (adRepository.isEnglishLanguage()) {
                            if (adRepository.getTypeface() == 101) {
                                selectedCategory!!.name
                            } else {
                                if (selectedCategory!!.nameMmUnicode == null) {
                                    FontConverter.convert(selectedCategory!!.name)
                                } else {
                                    selectedCategory!!.nameMmUnicode
                                }
                            }
                        } else {
                            selectedCategory!!.enName
                        }
                    )
                }

                str.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The newline puts the subcategory name on its own line under the category label.
                str.append("\n")
            }
            str.append(
                if (adRepository.isEnglishLanguage()) {
                    if (adRepository.getTypeface() == 101) {
                        selectedSubCategory!!.name
                    } else {
                        if (selectedSubCategory!!.nameMmUnicode == null) {
                            FontConverter.convert(selectedSubCategory!!.name)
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
            binding.categoryTextInputEditText.setText(str.toString())
            binding.categoryErrorMessageTextView.visibility = View.GONE

        } else if (category != null) {

            // Without a subcategory, only the category name is written, with no measuring or
            // truncation.
            binding.categoryTextInputEditText.setText(
                if (adRepository.isEnglishLanguage()) {
                    if (adRepository.getTypeface() == 101) {
                        selectedCategory!!.name
                    } else {
                        if (selectedCategory!!.nameMmUnicode == null) {
                            FontConverter.convert(selectedCategory!!.name)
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

}
