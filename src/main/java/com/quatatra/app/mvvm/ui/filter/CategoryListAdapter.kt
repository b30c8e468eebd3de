/*
 * Shows a list of category cards, each with a name that depends on the language setting and an
 * icon, and highlights the card whose categoryId matches the selected category. addData replaces
 * the whole list and the selection together and redraws every row. onBindViewHolder fills a
 * CategoryViewHolder and attaches a click listener that hands the tapped category to
 * categoryLiveData. The adapter never changes selectedCategory on a click, so a new highlight
 * appears only after a caller passes a new selection through addData.
 */
package com.quatatra.app.mvvm.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import app.binding.CategoryListItemBinding
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository
import com.quatatra.app.ui.activity.BaseActivity
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository is read during every bind, so a change of language or typeFace shows up only
 * when rows are bound again.
 */
class CategoryListAdapter(var localRepository: LocalRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list, and addData clears and refills it in place rather than replacing
     * the reference.
     */
    var data: MutableList<CategoriesModel.CategoryModel> = mutableListOf()
    var selectedCategory: CategoriesModel.CategoryModel? = null
    var categoryLiveData = MutableLiveData<CategoriesModel.CategoryModel>()

    /**
     * An empty list clears all rows, and a null selectedCategory leaves every card in the
     * unselected colours.
     */
    fun addData(list: List<CategoriesModel.CategoryModel>, selectedCategory: CategoriesModel.CategoryModel?) {
        data.clear()
        data.addAll(list)
        this.selectedCategory = selectedCategory

        // A full refresh is needed because both the rows and the highlighted row may change in the
        // same call.
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates CategoryViewHolder, so this check always passes for
        // holders built here.
        if (holder is CategoryViewHolder) {

            holder.onBind(data[position], selectedCategory)
            // The listener is replaced on each bind, so a recycled view reports the category at
            // its latest position.
            holder.itemView.setOnClickListener {
                categoryLiveData.setValue(data[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }


    inner class CategoryViewHolder(val binding: CategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * model is the current selection, and matching is done on categoryId rather than on the
         * object, so a selection held as a different instance still highlights the matching card.
         */
        fun onBind(categoryModel: CategoriesModel.CategoryModel, model: CategoriesModel.CategoryModel?) {
            // The cast requires the item's context to be a BaseActivity; any other context throws
            // ClassCastException.
            val myTypeface = (itemView.context as BaseActivity).typeface
            binding.textViewCategoryName.typeface = myTypeface
            // A Burmese setting with typeFace 102 uses nameMmUnicode, a Burmese setting with any
            // other typeFace uses name, and any other language uses enName.
            if (localRepository.isBurmeseLanguage) {
                if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                    binding.textViewCategoryName.text =
                        categoryModel.nameMmUnicode
                } else {
                    binding.textViewCategoryName.text = categoryModel.name
                }
            } else {
                binding.textViewCategoryName.text = categoryModel.enName
            }

            // With an image, others_black goes into the options passed to Utils.Image.setImage
            // together with the image; without one, others_black is loaded directly into the icon.
            if (categoryModel.image != null) {
                Utils.Image.setImage(
                    itemView.context,
                    categoryModel.image,
                    binding.imageViewCategoryIcon,
                    RequestOptions()
                        .placeholder(R.drawable.others_black)
                        .centerCrop()
                )
            } else
                Glide.with(itemView.context).load(R.drawable.others_black)
                    .into(binding.imageViewCategoryIcon)

            // Both colours are set on every branch because a recycled holder keeps the colours of
            // its previous bind; a card that was white on primary must be reset to color_333333 on
            // white.
            if (model != null) {
                if (model.categoryId == categoryModel.categoryId) {
                    binding.textViewCategoryName.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            itemView.context,
                            R.color.color_white
                        )
                    )
                    binding.cardView.setCardBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            itemView.context,
                            R.color.primary
                        )
                    )
                } else {
                    binding.textViewCategoryName.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            itemView.context,
                            R.color.color_333333
                        )
                    )
                    binding.cardView.setCardBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            itemView.context,
                            R.color.color_white
                        )
                    )
                }
            } else {
                binding.textViewCategoryName.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        itemView.context,
                        R.color.color_333333
                    )
                )
                binding.cardView.setCardBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(
                        itemView.context,
                        R.color.color_white
                    )
                )
            }


        }
    }

}
