/*
 * Renders a list of category groups in which each row lays out its categories as inflated cards
 * and, under the row holding the selected category, a strip of sub-category chips. addData
 * replaces the groups and the current selection, then rebinds everything. onBindViewHolder hands
 * each group to the holder, which rebuilds the row's views from scratch, highlights the card equal
 * to the selected category and calls onBindSubCategory for it. Taps only publish the tapped
 * CategoryModel or SubCategoryModel through two LiveData fields, so the highlight moves only when
 * a caller passes a new selection to addData. Label text depends on the LocalRepository's language
 * and typeface settings.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection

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

import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.fashion.CommonCategories
import app.binding.SelectCategoryItemBinding
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository
import com.quatatra.app.ui.activity.BaseActivity
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository is read on every bind to choose the label field, so a language or typeface
 * change shows up on the next rebind.
 */
class SelectCategoryAdapter(var localRepository: LocalRepository) :
    RecyclerView.Adapter<SelectCategoryAdapter.SelectedCategoryViewHolder>() {

    /**
     * Each position holds one CommonCategories, whose list supplies the cards inflated into that
     * row's container.
     */
    var categoryList: MutableList<CommonCategories> = mutableListOf()
    /**
     * The selection is held only here and passed into every bind; rows match it by equality, not
     * by position.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    /**
     * Emits the tapped category. setValue must run on the main thread, which the click listeners
     * below satisfy.
     */
    var onClickCategoryItem = MutableLiveData<CategoriesModel.CategoryModel>()
    var onClickSubCategoryItem = MutableLiveData<CategoriesModel.SubCategoryModel>()


    fun addData(
        list: List<CommonCategories>,
        selectedCategory: CategoriesModel.CategoryModel?,
        selectedSubCategory: CategoriesModel.SubCategoryModel?
    ) {
        // Clearing first makes repeated calls replace the data rather than append to it. A
        // selection change can affect any row, so every row is rebound.
        categoryList.clear()
        categoryList.addAll(list)
        this.selectedCategory = selectedCategory
        this.selectedSubCategory = selectedSubCategory
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }


    override fun onBindViewHolder(holder: SelectedCategoryViewHolder, position: Int) {
        // Every row receives the same selection pair, so each row decides for itself whether it
        // holds the selected category.
        holder.onBindCategory(categoryList[position], selectedCategory, selectedSubCategory)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedCategoryViewHolder {
        val binding = SelectCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectedCategoryViewHolder(binding)
    }

    /**
     * Inner so the holder can read localRepository and emit through the adapter's two LiveData
     * fields.
     */
    inner class SelectedCategoryViewHolder(val binding: SelectCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindCategory(
            categoryList: CommonCategories,
            selectedCategory: CategoriesModel.CategoryModel?,
            selectedSubCategory: CategoriesModel.SubCategoryModel?
        ) {

            if (!categoryList.list.isNullOrEmpty()) {
                // The container is emptied and refilled on every bind, so card views never carry
                // state from an earlier bind, such as the compat padding or tints set below.
                binding.categoriesContainer.removeAllViews()
                for (category in categoryList.list) {
                    val view = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.item_category, binding.categoriesContainer, false)
                    val categoryCardView: CardView = view.findViewById(R.id.categories_card_view)
                    val categoryImage: AppCompatImageView =
                        view.findViewById(R.id.appCompatImageView)
                    val categoryTextView: TextView = view.findViewById(R.id.textView_category_name)
                    val downArrow: View = view.findViewById(R.id.down_arrow_layout)

                    // A null image loads the others_black drawable directly, the same drawable
                    // used as the placeholder otherwise, so every card shows an image.
                    if (category.image != null) {
                        Utils.Image.setImage(
                            itemView.context,
                            category.image,
                            categoryImage,
                            RequestOptions().placeholder(R.drawable.others_black).centerCrop()
                        )
                    } else {
                        com.bumptech.glide.Glide.with(itemView.context).load(R.drawable.others_black).into(categoryImage)
                    }

                    // The item's context must be a BaseActivity, or this cast throws; the same
                    // typeface is passed on to the sub-category chips.
                    val typeface = (itemView.context as BaseActivity).typeface
                    categoryTextView.typeface = typeface

                    // Typeface 102 shows the Unicode Burmese name
                    if (localRepository.isBurmeseLanguage()) {
                        // Burmese labels use nameMmUnicode only when the stored typeface
                        // preference equals TYPEFACE_DEFAULT and use name for any other value;
                        // every non-Burmese language uses enName.
                        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT)
                            categoryTextView.text = category.nameMmUnicode
                        else
                            categoryTextView.text = category.name
                    } else {
                        categoryTextView.text = category.enName
                    }

                    binding.categoriesContainer.addView(view)

                    // Compared with equals, so a null selectedCategory matches no card and the row
                    // is styled entirely by the else branch.
                    if (selectedCategory == category) {
                        // The selected card also drops its compat padding; fresh inflation on each
                        // bind gives the other cards their default padding back.
                        categoryCardView.useCompatPadding = false
                        categoryCardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.primary
                            )
                        )
                        ImageViewCompat.setImageTintList(categoryImage, ColorStateList.valueOf(Color.WHITE))
                        categoryTextView.setTextColor(Color.WHITE)
                        downArrow.visibility = View.VISIBLE
                        // Only the card equal to the selection fills the chip strip, using that
                        // card's own sub-category list.
                        onBindSubCategory(category, selectedSubCategory, typeface)
                    } else {
                        categoryCardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_white
                            )
                        )
                        ImageViewCompat.setImageTintList(categoryImage, ColorStateList.valueOf(Color.parseColor("#333333")))
                        categoryTextView.setTextColor(Color.parseColor("#333333"))
                        downArrow.visibility = View.GONE


                        // For unselected cards the strip's visibility is recomputed from the
                        // selection: shown when this row contains the selected category and it has
                        // sub-categories, hidden when the row does not contain it. Every
                        // unselected card repeats this, so for a row [A, B] with A selected and
                        // holding two sub-categories, B's pass leaves the strip visible.
                        if (categoryList.list.contains(selectedCategory)) {
                            if (selectedCategory != null) {
                                if (selectedCategory.subCategoryModels != null) {
                                    if (selectedCategory.subCategoryModels.isNotEmpty()) {
                                        binding.subCategoriesLayout.visibility = View.VISIBLE
                                    } else {
                                        binding.subCategoriesLayout.visibility = View.GONE
                                    }
                                } else {
                                    binding.subCategoriesLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            binding.subCategoriesLayout.visibility = View.GONE
                        }
                    }

                    // The listener sits on the card alone and captures this iteration's category,
                    // so each card emits its own model.
                    categoryCardView.setOnClickListener {
                        onClickCategoryItem.setValue(category)
                    }
                }
            } else {
                // An empty or null group still clears cards left by a recycled holder and hides
                // the strip, so no stale row content stays on screen.
                binding.categoriesContainer.removeAllViews()
                binding.subCategoriesLayout.visibility = View.GONE
            }
        }

        /**
         * Rebuilds the chip strip for the selected category. Each sub-category gets an inflated
         * chip labelled by the same language rule as the cards. A chip equal to
         * selectedSubCategory gets the green background with white text and icon; every other chip
         * gets the plain background and dark colours. A null or empty sub-category list hides the
         * strip instead.
         */
        private fun onBindSubCategory(
            category: CategoriesModel.CategoryModel,
            selectedSubCategory: CategoriesModel.SubCategoryModel?,
            typeface: Typeface
        ) {
            if (category.subCategoryModels != null) {
                if (category.subCategoryModels.isNotEmpty()) {
                    binding.subCategoriesLayout.visibility = View.VISIBLE
                    // Cleared before refilling so a rebind does not append a second set of chips.
                    binding.subCategoriesLayout.removeAllViews()
                    for (subCategory in category.subCategoryModels) {
                        val view = LayoutInflater.from(itemView.context)
                            .inflate(R.layout.item_sub_category_layout, binding.subCategoriesLayout, false)
                        val subCategoryLayout: LinearLayout = view.findViewById(R.id.linear_layout)
                        val categoryTextView: TextView =
                            view.findViewById(R.id.category_name_text_view)
                        val categoryIcon: AppCompatImageView =
                            view.findViewById(R.id.category_icon_app_compat_image_view)

                        categoryTextView.typeface = typeface

                        if (localRepository.isBurmeseLanguage()) {
                            if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT)
                                categoryTextView.text = subCategory.nameMmUnicode
                            else
                                categoryTextView.text = subCategory.name
                        } else {
                            categoryTextView.text = subCategory.enName
                        }

                        binding.subCategoriesLayout.addView(view)

                        // A null selectedSubCategory highlights no chip.
                        if (selectedSubCategory != null && selectedSubCategory == subCategory
                        ) {
                            subCategoryLayout
                                .setBackgroundResource(R.drawable.background_category_chip_green)
                            categoryTextView.setTextColor(Color.WHITE)
                            ImageViewCompat.setImageTintList(
                                categoryIcon, ColorStateList.valueOf(
                                    ContextCompat.getColor(itemView.context, R.color.color_white)
                                )
                            )
                        } else {
                            subCategoryLayout
                                .setBackgroundResource(R.drawable.background_category_chip)
                            categoryTextView.setTextColor(Color.parseColor("#333333"))
                            ImageViewCompat.setImageTintList(
                                categoryIcon, ColorStateList.valueOf(
                                    ContextCompat.getColor(itemView.context, R.color.color_333333)
                                )
                            )
                        }

                        // Same image fallback as the category cards: a null image loads
                        // others_black directly.
                        if (subCategory.image != null) {
                            Utils.Image.setImage(
                                itemView.context,
                                subCategory.image,
                                categoryIcon,
                                RequestOptions().placeholder(R.drawable.others_black).centerCrop()
                            )
                        } else {
                            com.bumptech.glide.Glide.with(itemView.context).load(R.drawable.others_black).into(categoryIcon)
                        }

                        // Emits the tapped sub-category; the strip itself changes only after a
                        // caller passes the new selection back through addData.
                        subCategoryLayout.setOnClickListener {
                            onClickSubCategoryItem.setValue(subCategory)
                        }
                    }
                } else {
                    binding.subCategoriesLayout.visibility = View.GONE
                }
            } else {
                binding.subCategoriesLayout.visibility = View.GONE
            }
        }
    }
}
