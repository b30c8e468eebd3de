/*
 * Shows categories as cards, highlights the one whose categoryId matches the current selection,
 * and reports taps through a LiveData. setData replaces the list and the selection together and
 * redraws every row. onBindViewHolder passes each item and the selection to the view holder, which
 * picks the label from the language and typeface preferences and loads the icon with a
 * placeholder. A tap does not change the highlight here; the adapter only posts the tapped
 * category and leaves the reaction to whoever observes it.
 */
package com.quatatra.app.mvvm.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryListItemBinding
import app.repository.AppPreferences
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import javax.inject.Inject
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CategoryAdapter @Inject constructor(
    val localRepository: AppPreferences,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list and setData copies items into it, so later changes to the
     * caller's list do not show up here.
     */
    private val categories = mutableListOf<CategoriesModel.CategoryModel>()
    /**
     * Used only for highlighting and compared by categoryId, so a different instance with the same
     * id still highlights; null highlights nothing.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private val selectedCategoryLiveData = MutableLiveData<CategoriesModel.CategoryModel>()

    fun setData(categoryList: List<CategoriesModel.CategoryModel>, category: CategoriesModel.CategoryModel?) {
        categories.clear()
        categories.addAll(categoryList)
        selectedCategory = category
        // Full refresh, because the items and the highlight can both change in one call.
        notifyDataSetChanged()
    }

    val selectedCategoryLiveDataValue: MutableLiveData<CategoriesModel.CategoryModel>
        get() = selectedCategoryLiveData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is CategoryViewHolder -> {
                holder.bind(categories[position], selectedCategory)
                holder.itemView.setOnClickListener {
                    // The category is looked up at click time, using the position captured when
                    // the row was bound.
                    selectedCategoryLiveData.setValue(categories[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class CategoryViewHolder(private val binding: CategoryListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: CategoriesModel.CategoryModel, selectedCategory: CategoriesModel.CategoryModel?) {
            // Expects the list to be hosted in a BaseActivity; any other context type throws
            // ClassCastException on this cast.
            val typeface =  (itemView.context as BaseActivity).typeface
            binding.textViewCategoryName.typeface = typeface
            // Label rule: if isEnglishLanguage is true, the default typeface gives nameMmUnicode
            // and any other typeface gives name; if it is false, enName is shown.
            if (localRepository.isEnglishLanguage) {
                if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    binding.textViewCategoryName.text = category.nameMmUnicode
                } else {
                    binding.textViewCategoryName.text = category.name
                }
            } else {
                binding.textViewCategoryName.text = category.enName
            }
            // A missing image loads others_black directly; a present image still shows
            // others_black as a placeholder while it loads.
            if (category.image != null) {
                Utils.Image.setImage(itemView.context, category.image, binding.imageViewCategoryIcon,
                    RequestOptions()
                    .placeholder(R.drawable.others_black).centerCrop())
            } else {
                Glide.with(itemView.context).load(R.drawable.others_black).into(binding.imageViewCategoryIcon)
            }
            // Both branches set the text and card colours, so a recycled holder never keeps a
            // highlight from an earlier row.
            if (selectedCategory != null && selectedCategory.categoryId == category.categoryId) {
                binding.textViewCategoryName.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_white))
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.primary))
            } else {
                binding.textViewCategoryName.setTextColor(ContextCompat.getColor(itemView
                    .context, R.color.color_common_text_color))
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.color_white))
            }
        }
    }
}
