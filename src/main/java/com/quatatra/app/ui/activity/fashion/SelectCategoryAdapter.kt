/*
 * Draws each CommonCategories row as a strip of category cards, highlights the card equal to the
 * selected category and lays out that category's subcategories as chips beneath its row. addData
 * replaces the rows and the selection together and redraws everything, so highlighting always
 * comes from the adapter's own copy of the selection. Taps on cards and chips are not acted on
 * here: the tapped model is handed to onClickCategoryItem or onClickSubCategoryItem through l, and
 * the host activity observing those streams decides what happens. Label text comes from the
 * language and typeface preferences in SharedPrefUtil.
 */
package com.quatatra.app.ui.activity.fashion

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.fashion.CommonCategories
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity

import java.util.ArrayList
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class SelectCategoryAdapter : RecyclerView.Adapter<SelectCategoryAdapter.SelectedCategoryViewHolder>() {
    /**
     * One entry per row, not per category, so getItemCount counts rows; seven categories in rows
     * of three give three items.
     */
    var categoryList: MutableList<CommonCategories>
    /**
     * Carries category-card taps to the observer; the tapped model is handed over with l.
     */
    var onClickCategoryItem: MutableLiveData<CategoriesModel.CategoryModel> =
        MutableLiveData()
    /**
     * Carries subcategory-chip taps, handed over the same way.
     */
    var onClickSubCategoryItem: MutableLiveData<CategoriesModel.SubCategoryModel?> =
        MutableLiveData()
    /**
     * Compared with == against each card's model when binding, so the match depends on the model's
     * equals.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null

    init {
        categoryList = ArrayList()
    }

    /**
     * Copies the given rows into categoryList, replacing the old ones, and redraws the whole list;
     * a null selection leaves nothing highlighted.
     */
    fun addData(
        list: List<CommonCategories>,
        selectedCategory: CategoriesModel.CategoryModel?,
        selectedSubCategory: CategoriesModel.SubCategoryModel?
    ) {
        this.categoryList.clear()
        this.categoryList.addAll(list)
        this.selectedCategory = selectedCategory
        this.selectedSubCategory = selectedSubCategory
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: SelectedCategoryViewHolder, position: Int) {
        holder.onBindCategory(categoryList[position], selectedCategory, selectedSubCategory)
    }

    /**
     * The row view is inflated without attaching it, as RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_category, parent, false)
        return SelectedCategoryViewHolder(view)
    }

    /**
     * Inner so its click handlers can reach the adapter's two click streams. Each bind rebuilds
     * the row's child views, since a recycled holder still holds those of its previous row.
     */
    inner class SelectedCategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val categoryLayout: LinearLayout = itemView.findViewById(R.id.categories_container)
        private val subCategoryLayout: FlexboxLayout =
            itemView.findViewById(R.id.sub_categories_layout)

        /**
         * Fills the chip area with one chip per subcategory of the given category, marking the one
         * equal to selectedSubCategory; hides the area when the category's subcategories are null
         * or empty.
         */
        private fun onBindSubCategory(
            categoryModel: CategoriesModel.CategoryModel,
            selectedSubCategory: CategoriesModel.SubCategoryModel?,
            typeface: Typeface?
        ) {
            if (categoryModel.subCategoryModels != null) {
                val subCategoryList: Array<CategoriesModel.SubCategoryModel>? =
                    categoryModel.subCategoryModels
                if (subCategoryList != null && subCategoryList.isNotEmpty()) {
                    subCategoryLayout.visibility = View.VISIBLE
                    // Clears chips left from an earlier bind; without this a recycled row would
                    // show its old chips plus the new ones.
                    subCategoryLayout.removeAllViews()
                    for (subCategoryModel in subCategoryList) {
                        val view = LayoutInflater.from(itemView.context).inflate(
                            R.layout.item_sub_category_layout,
                            subCategoryLayout,
                            false
                        )
                        val subCategoryContainer: LinearLayout =
                            view.findViewById(R.id.sub_category_container)
                        val subCategoryNameTextView: TextView =
                            view.findViewById(R.id.sub_category_name_text_view)
                        val subCategoryImageView: AppCompatImageView =
                            view.findViewById(R.id.sub_category_image_view)
                        // The typeface is the one the caller took from the host BaseActivity.
                        subCategoryNameTextView.typeface = typeface
                        // With the language flag on (its default), nameMmUnicode is used when the
                        // typeface setting equals PreferenceKey.TYPEFACE_DEFAULT and name
                        // otherwise; with it off, enName. The category cards follow the same rule.
                        if (SharedPrefUtil.readBooleanDefaultTrue("key_language")) {
                            if (SharedPrefUtil.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                                subCategoryNameTextView.text = subCategoryModel.nameMmUnicode
                            } else {
                                subCategoryNameTextView.text = subCategoryModel.name
                            }
                        } else {
                            subCategoryNameTextView.text = subCategoryModel.enName
                        }
                        subCategoryLayout.addView(view)
                        // Selected chip: green chip background with white text and icon tint;
                        // other chips get the plain chip background and #333333 for text and tint.
                        if (selectedSubCategory != null && selectedSubCategory == subCategoryModel) {
                            subCategoryContainer.setBackgroundResource(R.drawable.background_category_chip_green)
                            subCategoryNameTextView.setTextColor(Color.WHITE)
                            ImageViewCompat.setImageTintList(
                                subCategoryImageView,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.color_white
                                    )
                                )
                            )
                        } else {
                            subCategoryContainer.setBackgroundResource(R.drawable.background_category_chip)
                            subCategoryNameTextView.setTextColor(Color.parseColor("#333333"))
                            ImageViewCompat.setImageTintList(subCategoryImageView, ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.color_333333)))
                        }
                        // Without an image the others_black drawable is loaded directly; with one,
                        // Utils.Image.setImage is given RequestOptions built with that same
                        // drawable.
                        if (subCategoryModel.image != null) {
                            Utils.Image.setImage(
                                itemView.context,
                                subCategoryModel.image,
                                subCategoryImageView,
                                RequestOptions().p(R.drawable.others_black).d()
                            )
                        } else {
                            Glide.with(itemView.context)
                                .load(R.drawable.others_black)
                                .into(subCategoryImageView)
                        }
                        // Hands this chip's model to onClickSubCategoryItem; the activity then
                        // returns it together with the selected category.
                        subCategoryContainer.setOnClickListener {
                            onClickSubCategoryItem.l(subCategoryModel)
                        }
                    }
                } else {
                    subCategoryLayout.visibility = View.GONE
                }
            } else {
                subCategoryLayout.visibility = View.GONE
            }
        }

        /**
         * Rebuilds one row: its categories become cards in categoryLayout, and the row's
         * subcategory area is shown or hidden depending on whether the selected category lies in
         * this row. Here categoryList is the row and categoryModel is the selected category.
         */
        fun onBindCategory(
            categoryList: CommonCategories,
            categoryModel: CategoriesModel.CategoryModel?,
            selectedSubCategory: CategoriesModel.SubCategoryModel?
        ) {
            val commonCategoryList = categoryList.list
            if (commonCategoryList != null && commonCategoryList.isNotEmpty()) {
                // Removes cards from the holder's previous row before adding this row's.
                categoryLayout.removeAllViews()
                for (commonCategory in commonCategoryList) {
                    val view = LayoutInflater.from(itemView.context).inflate(
                        R.layout.item_category,
                        categoryLayout,
                        false
                    )
                    val categoriesCardView: CardView = view.findViewById(R.id.categories_card_view)
                    val categoryImageView: AppCompatImageView =
                        view.findViewById(R.id.appCompatImageView)
                    val categoryNameTextView: TextView =
                        view.findViewById(R.id.textView_category_name)
                    val downArrowLayout: View = view.findViewById(R.id.down_arrow_layout)
                    if (commonCategory.image != null) {
                        Utils.Image.setImage(
                            itemView.context,
                            commonCategory.image, categoryImageView,
                            RequestOptions().p(R.drawable.others_black).d()
                        )
                    } else {
                        Glide.with(itemView.context)
                            .load(R.drawable.others_black)
                            .into(categoryImageView)
                    }
                    // The inflating context must be a BaseActivity, whose typeface the labels use.
                    val basActivity: BaseActivity = itemView.context as BaseActivity
                    basActivity.apply {
                        val typeFace = this.typeface
                        categoryNameTextView.typeface = typeFace
                        if (SharedPrefUtil.readBooleanDefaultTrue(
                                "key_language")) {
                            if (SharedPrefUtil.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                                categoryNameTextView.text = commonCategory.nameMmUnicode
                            } else {
                                categoryNameTextView.text = commonCategory.name
                            }
                        } else {
                            categoryNameTextView.text = commonCategory.enName
                        }
                        categoryLayout.addView(view)
                        // Selected card: compat padding off, primary background, white tint and
                        // text, down arrow shown, and its subcategories drawn as chips.
                        if ((categoryModel != null) && categoryModel == commonCategory) {
                            categoriesCardView.setUseCompatPadding(false)
                            categoriesCardView.setCardBackgroundColor(
                                ContextCompat.getColor(itemView.context,
                                    R.color.primary
                                ))
                            ImageViewCompat.setImageTintList(categoryImageView, ColorStateList.valueOf(Color.WHITE))
                            categoryNameTextView.setTextColor(Color.WHITE)
                            downArrowLayout.visibility = View.VISIBLE
                            onBindSubCategory(
                                commonCategory,
                                selectedSubCategory, typeFace!!
                            )
                        } else {
                            categoriesCardView.setCardBackgroundColor(
                                ContextCompat.getColor(itemView.context,
                                    R.color.color_white
                                ))
                            ImageViewCompat.setImageTintList(
                                categoryImageView,
                                ColorStateList.valueOf(Color.parseColor("#333333"))
                            )
                            categoryNameTextView.setTextColor(Color.parseColor("#333333"))
                            downArrowLayout.visibility = View.GONE
                            // Non-selected cards also set the row's subcategory area, so the last
                            // card decides its final state. Example: row A, B, C with B selected
                            // and B having subcategories: A makes it visible, B fills the chips, C
                            // keeps it visible. If the selection lies in another row, every card
                            // sets it gone, and a selected category without subcategories leaves
                            // it gone too.
                            if (categoryList.list.contains(categoryModel)) {
                                if (categoryModel != null) {
                                    if (categoryModel.subCategoryModels != null &&
                                        categoryModel.subCategoryModels.isNotEmpty()
                                    ) {
                                        subCategoryLayout.visibility = View.VISIBLE
                                    } else {
                                        subCategoryLayout.visibility = View.GONE
                                    }
                                }
                            } else {
                                subCategoryLayout.visibility = View.GONE
                            }
                        }
                        // Passes this card's model to onClickCategoryItem; the activity either
                        // finishes with it or calls addData again to highlight it.
                        categoriesCardView.setOnClickListener {
                            onClickCategoryItem.l(commonCategory as CategoriesModel.CategoryModel?)
                        }
                    }

                }
            } else {
                // An empty or null row shows nothing, so old cards are removed and the chip area
                // hidden.
                categoryLayout.removeAllViews()
                subCategoryLayout.visibility = View.GONE
            }
        }
    }
}
