/*
 * Renders categories as rows of cards, each row's cards built at bind time, and shows the selected
 * category's subcategories as chips under the row that holds it. The owner calls submitData with
 * the rows and the current selection, and onBindViewHolder passes that selection to each holder,
 * which colours the matching card and builds its chip list. Taps only post the tapped model to
 * categoryClicks or subCategoryClicks. The owner must observe those and call submitData again to
 * change what is highlighted. Label text is chosen from the language and typeface settings in
 * localRepository, read on every bind.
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
import app.binding.SelectCategoryItemBinding
import app.repository.AppPreferences
import com.bumptech.glide.Glide
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.data.model.CategoriesModel.SubCategoryModel
import com.quatatra.app.data.model.fashion.CommonCategories
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository is read during each bind, so a changed language or typeface setting shows only
 * once the rows are bound again.
 */
class CategoryAdapter(val localRepository: AppPreferences) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Each entry is one visual row; its list holds the categories laid out side by side in that
     * row.
     */
    private val categoryRows: MutableList<CommonCategories> = mutableListOf()
    /**
     * The selection is only read while binding; a tap never changes it here, so highlighting
     * changes only through submitData.
     */
    private var selectedCategory: CategoryModel? = null
    private var selectedSubCategory: SubCategoryModel? = null

    /**
     * Values are set with setValue, so taps are delivered on the main thread, and a newly attached
     * observer also receives the last value set.
     */
    val categoryClicks: MutableLiveData<CategoryModel> = MutableLiveData()
    val subCategoryClicks: MutableLiveData<SubCategoryModel> = MutableLiveData()

    /**
     * Replaces all rows and both selections together; a selection change can alter the look of any
     * row, so every position is redrawn rather than one.
     */
    fun submitData(list: List<CommonCategories>, selectedCategory: CategoryModel?, selectedSubCategory: SubCategoryModel?) {
        categoryRows.clear()
        categoryRows.addAll(list)
        this.selectedCategory = selectedCategory
        this.selectedSubCategory = selectedSubCategory
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = SelectCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val categories = categoryRows[position]
        holder.bind(categories, selectedCategory, selectedSubCategory)
    }

    override fun getItemCount(): Int {
        return categoryRows.size
    }

    /**
     * Inner so that bind can read localRepository and post to the adapter's click LiveData.
     */
    inner class CategoryViewHolder(private val binding: SelectCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(categoryList: CommonCategories, selectedCategory: CategoryModel?, selectedSubCategory: SubCategoryModel?) {
            // Views are rebuilt on every bind because holders are recycled between rows; an empty
            // row is left empty.
            binding.categoriesContainer.removeAllViews()
            // Hiding the subcategory area here keeps chips left from a recycled holder's earlier
            // row from showing under a row with no cards.
            if (categoryList.list == null || categoryList.list.isEmpty()) {
                binding.subCategoriesLayout.visibility = View.GONE
                return
            }
            for (category in categoryList.list) {
                // Inflated with attachToRoot false and added to the container further down, so the
                // card gets the container's layout params without being attached twice.
                val root = LayoutInflater.from(itemView.context).inflate(R.layout.item_category, binding.categoriesContainer, false)
                val categoriesCardView: CardView = root.findViewById<CardView>(R.id.categories_card_view)
                val categoryIconAppCompatImageView: AppCompatImageView = root.findViewById<AppCompatImageView>(R.id.appCompatImageView)
                val categoryNameTextView: TextView = root.findViewById<TextView>(R.id.textView_category_name)
                val downArrowLayout: View = root.findViewById(R.id.down_arrow_layout)

                // A category with no image gets the bundled others_black drawable, which is also
                // the placeholder while a remote image loads.
                if (category.image != null) {
                    Utils.Image.setImage(itemView.context, category.image, categoryIconAppCompatImageView, RequestOptions().placeholder(R.drawable.others_black))
                } else {
                    Glide.with(itemView.context).load(R.drawable.others_black).into(categoryIconAppCompatImageView)
                }

                // The cast requires the RecyclerView to live in a BaseActivity; any other context
                // type throws ClassCastException here.
                val typeface = (itemView.context as BaseActivity).typeface
                categoryNameTextView.typeface = typeface
                // When isEnglishLanguage is true the label comes from nameMmUnicode if the
                // typeface setting equals TYPEFACE_DEFAULT, and from name otherwise; when it is
                // false the label comes from enName.
                if (localRepository.isEnglishLanguage) {
                    if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        categoryNameTextView.text = category.nameMmUnicode
                    } else {
                        categoryNameTextView.text = category.name
                    }
                } else {
                    categoryNameTextView.text = category.enName
                }

                binding.categoriesContainer.addView(root)

                // Matching relies on CategoryModel equality, so the selection passed in need not
                // be the same instance as the one in the row.
                if (selectedCategory != null && (selectedCategory == category)) {
                    categoriesCardView.useCompatPadding = false
                    categoriesCardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.primary))
                    ImageViewCompat.setImageTintList(categoryIconAppCompatImageView, ColorStateList.valueOf(Color.WHITE))
                    categoryNameTextView.setTextColor(Color.WHITE)
                    downArrowLayout.visibility = View.VISIBLE

                    // Chips are built only from the selected card, so only the row holding the
                    // selection ever fills the subcategory area.
                    bindSubCategories(category, selectedSubCategory, typeface!!)
                } else {
                    categoriesCardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_white))
                    ImageViewCompat.setImageTintList(categoryIconAppCompatImageView, ColorStateList.valueOf(Color.parseColor("#333333")))
                    categoryNameTextView.setTextColor(Color.parseColor("#333333"))
                    downArrowLayout.visibility = View.GONE
                    // Other cards in the selected card's row re-assert the area's visibility
                    // instead of hiding it. Example: row [A, B, C] with B selected: A sets
                    // VISIBLE, B builds the chips, C sets VISIBLE again; if C set GONE, B's chips
                    // would vanish.
                    if (categoryList.list.contains(selectedCategory)) {
                        if (selectedCategory != null) {
                            // The car category is kept hidden here too, matching
                            // bindSubCategories, so no card order in the row can reveal its chips.
                            if (selectedCategory.subCategoryModels != null && selectedCategory.subCategoryModels.isNotEmpty() && selectedCategory.getCategoryId() != Conts.Category.CAR_CATEGORY) {
                                binding.subCategoriesLayout.visibility = View.VISIBLE
                            } else {
                                binding.subCategoriesLayout.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.subCategoriesLayout.visibility = View.GONE
                    }
                }

                // The listener only posts the category; the highlight changes after the observer
                // calls submitData.
                categoriesCardView.setOnClickListener { view: View? -> onCategoryItemClick(category, view) }
            }
        }

        private fun bindSubCategories(category: CategoryModel, selectedSubCategory: SubCategoryModel?, typeface: Typeface) {
            if (category.subCategoryModels == null || category.subCategoryModels.isEmpty()) {
                binding.subCategoriesLayout.visibility = View.GONE
                return
            }

            // For the car category the chips are still built below, but the area stays hidden.
            binding.subCategoriesLayout.visibility = if (category.getCategoryId() == Conts.Category.CAR_CATEGORY) View.GONE else View.VISIBLE
            // Cleared first so that binding the same holder again does not stack a second set of
            // chips.
            binding.subCategoriesLayout.removeAllViews()
            for (subCategory in category.subCategoryModels) {
                val subCategoryRow = LayoutInflater.from(itemView.context).inflate(R.layout.item_sub_category_layout, binding.subCategoriesLayout, false)
                val linearLayout: LinearLayout = subCategoryRow.findViewById<LinearLayout>(R.id.linear_layout)
                val categoryNameTextView: TextView = subCategoryRow.findViewById<TextView>(R.id.category_name_text_view)
                val categoryAppCompatImageView: AppCompatImageView = subCategoryRow.findViewById<AppCompatImageView>(R.id.category_icon_app_compat_image_view)

                categoryNameTextView.typeface = typeface
                if (localRepository.isEnglishLanguage) {
                    if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        categoryNameTextView.text = subCategory.nameMmUnicode
                    } else {
                        categoryNameTextView.text = subCategory.name
                    }
                } else {
                    categoryNameTextView.text = subCategory.enName
                }

                binding.subCategoriesLayout.addView(subCategoryRow)

                // Matching uses SubCategoryModel equality; the selected chip gets the green
                // background and white text and icon.
                if ((selectedSubCategory != null) && (selectedSubCategory == subCategory)) {
                    linearLayout.setBackgroundResource(R.drawable.background_category_chip_green)
                    categoryNameTextView.setTextColor(Color.WHITE)
                    ImageViewCompat.setImageTintList(categoryAppCompatImageView, ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.color_white)))
                } else {
                    linearLayout.setBackgroundResource(R.drawable.background_category_chip)
                    categoryNameTextView.setTextColor(Color.parseColor("#333333"))
                    ImageViewCompat.setImageTintList(categoryAppCompatImageView, ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.color_common_text_color)))
                }

                if ((subCategory != null) && (subCategory.image != null)) {
                    Utils.Image.setImage(itemView.context, subCategory.image, categoryAppCompatImageView, RequestOptions().placeholder(R.drawable.others_black))
                } else {
                    Glide.with(itemView.context).load(R.drawable.others_black).into(categoryAppCompatImageView)
                }

                // Like the card listener, this only posts the model; choosing what happens next is
                // left to the observer.
                linearLayout.setOnClickListener { view: View? -> onSubCategoryItemClick(subCategory, view) }
            }
        }

        private fun onCategoryItemClick(item: CategoryModel, view: View?) {
            categoryClicks.setValue(item)
        }

        private fun onSubCategoryItemClick(item: SubCategoryModel, view: View?) {
            subCategoryClicks.setValue(item)
        }
    }
}
