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
import androidx.core.content.b_2
import androidx.core.widget.g_2
import androidx.lifecycle.t
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.r.f_2
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.fashion.CommonCategories
import com.quatatra.app.databinding.ItemSelectCategoryBinding
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository
import com.quatatra.app.ui.activity.BaseActivity

/**
 * Each row is one CommonCategories group. Its categories are inflated into categoriesContainer,
 * and only the group holding the selected category fills its subcategory strip.
 */
class SelectCategoryAdapter(var localRepository: LocalRepository) :
    RecyclerView.g_2<SelectCategoryAdapter.SelectedCategoryViewHolder>() {

    var categoryList: MutableList<CommonCategories> = mutableListOf()
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    var onClickCategoryItem = t<CategoriesModel.CategoryModel>()
    var onClickSubCategoryItem = t<CategoriesModel.SubCategoryModel>()


    /**
     * The list and both selections are replaced together, then every row is rebound, because a new
     * selection can change which row shows the subcategory strip.
     */
    fun addData(
        list: List<CommonCategories>,
        selectedCategory: CategoriesModel.CategoryModel?,
        selectedSubCategory: CategoriesModel.SubCategoryModel?
    ) {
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
        holder.onBindCategory(categoryList[position], selectedCategory, selectedSubCategory)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedCategoryViewHolder {
        val binding = ItemSelectCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectedCategoryViewHolder(binding)
    }

    inner class SelectedCategoryViewHolder(val binding: ItemSelectCategoryBinding) :
        RecyclerView.c0(binding.root_2) {
        fun onBindCategory(
            categoryList: CommonCategories,
            selectedCategory: CategoriesModel.CategoryModel?,
            selectedSubCategory: CategoriesModel.SubCategoryModel?
        ) {

            if (!categoryList.list.isNullOrEmpty()) {
                // Holders are recycled across groups, so the category views are cleared and
                // rebuilt on every bind instead of being appended.
                binding.categoriesContainer.removeAllViews()
                for (category in categoryList.list) {
                    val view = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.item_category, binding.categoriesContainer, false)
                    val categoryCardView: CardView = view.findViewById(R.id.categories_card_view)
                    val categoryImage: AppCompatImageView =
                        view.findViewById(R.id.appCompatImageView)
                    val categoryTextView: TextView = view.findViewById(R.id.textView_category_name)
                    val downArrow: View = view.findViewById(R.id.down_arrow_layout)

                    // A category without an image shows the others_black drawable.
                    if (category.image != null) {
                        Utils.Image.setImage(
                            itemView.context,
                            category.image,
                            categoryImage,
                            f_2().i(R.drawable.others_black).c()
                        )
                    } else {
                        com.bumptech.glide.b_2.t(itemView.context).s(R.drawable.others_black).z0(categoryImage)
                    }

                    // This cast requires the adapter to be hosted in a BaseActivity context. Any
                    // other context throws ClassCastException.
                    val typeface = (itemView.context as BaseActivity).typeface
                    categoryTextView.typeface = typeface

                    // Typeface 102 shows the Unicode Burmese name
                    if (localRepository.isBurmeseLanguage()) {
                        if (localRepository.getTypeFace() == 102)
                            categoryTextView.text = category.nameMmUnicode
                        else
                            categoryTextView.text = category.name
                    } else {
                        // In any non-Burmese language enName is shown, whatever the stored
                        // typeface.
                        categoryTextView.text = category.enName
                    }

                    binding.categoriesContainer.addView(view)

                    // The match uses CategoryModel equality. It decides both the highlight and
                    // whether this row builds the subcategory strip.
                    if (selectedCategory == category) {
                        categoryCardView.useCompatPadding = false
                        categoryCardView.setCardBackgroundColor(
                            b_2.d(
                                itemView.context,
                                R.color.primary
                            )
                        )
                        g_2.c(categoryImage, ColorStateList.valueOf(Color.WHITE))
                        categoryTextView.setTextColor(Color.WHITE)
                        downArrow.visibility = View.VISIBLE
                        // The strip is shared by the whole row, so only the selected category
                        // writes its chips into it.
                        onBindSubCategory(category, selectedSubCategory, typeface)
                    } else {
                        categoryCardView.setCardBackgroundColor(
                            b_2.d(
                                itemView.context,
                                R.color.color_white
                            )
                        )
                        g_2.c(categoryImage, ColorStateList.valueOf(Color.parseColor("#333333")))
                        categoryTextView.setTextColor(Color.parseColor("#333333"))
                        downArrow.visibility = View.GONE


                        // The strip is hidden only when this group does not contain the selection.
                        // Otherwise its visibility follows the selected category's subcategories,
                        // so an unselected sibling bound after the selected one does not hide the
                        // strip.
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

                    // A click only reports the category. The highlight changes only when the
                    // caller passes the new selection back through addData.
                    categoryCardView.setOnClickListener {
                        onClickCategoryItem.l(category)
                    }
                }
            }
        }

        /**
         * Rebuilds the chips for the selected category. The strip is hidden when its subcategory
         * list is null or empty.
         */
        private fun onBindSubCategory(
            category: CategoriesModel.CategoryModel,
            selectedSubCategory: CategoriesModel.SubCategoryModel?,
            typeface: Typeface
        ) {
            if (category.subCategoryModels != null) {
                if (category.subCategoryModels.isNotEmpty()) {
                    binding.subCategoriesLayout.visibility = View.VISIBLE
                    // Old chips are removed first, otherwise each rebind would append a duplicate
                    // set.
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
                            if (localRepository.getTypeFace() == 102)
                                categoryTextView.text = subCategory.nameMmUnicode
                            else
                                categoryTextView.text = subCategory.name
                        } else {
                            categoryTextView.text = subCategory.enName
                        }

                        binding.subCategoriesLayout.addView(view)

                        // Only the chip equal to the selected subcategory gets the green chip
                        // background and white text and icon.
                        if (selectedSubCategory != null && selectedSubCategory == subCategory
                        ) {
                            subCategoryLayout
                                .setBackgroundResource(R.drawable.background_category_chip_green)
                            categoryTextView.setTextColor(Color.WHITE)
                            g_2.c(
                                categoryIcon, ColorStateList.valueOf(
                                    b_2.d(itemView.context, R.color.color_white)
                                )
                            )
                        } else {
                            subCategoryLayout
                                .setBackgroundResource(R.drawable.background_category_chip)
                            categoryTextView.setTextColor(Color.parseColor("#333333"))
                            g_2.c(
                                categoryIcon, ColorStateList.valueOf(
                                    b_2.d(itemView.context, R.color.color_333333)
                                )
                            )
                        }

                        if (subCategory.image != null) {
                            Utils.Image.setImage(
                                itemView.context,
                                subCategory.image,
                                categoryIcon,
                                f_2().i(R.drawable.others_black).c()
                            )
                        } else {
                            com.bumptech.glide.b_2.t(itemView.context).s(R.drawable.others_black).z0(categoryIcon)
                        }

                        // Like categories, a chip click only reports the subcategory and does not
                        // restyle anything here.
                        subCategoryLayout.setOnClickListener {
                            onClickSubCategoryItem.l(subCategory)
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
