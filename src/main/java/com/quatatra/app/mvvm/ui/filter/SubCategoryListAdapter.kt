/*
 * Lists subcategories as chips, each with a name and an icon, and posts every tapped subcategory
 * to liveData. At most one slug is selected at a time. addData replaces the list and the selected
 * slug. Each tap toggles the slug and redraws every row, so only the matching chip is highlighted.
 * The view holder is an inner class because it reads the language and font settings from
 * localRepository, so names follow those settings at the moment of binding.
 */
package com.quatatra.app.mvvm.ui.filter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import app.binding.ItemSubCategoryBinding
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository
import com.quatatra.app.ui.activity.BaseActivity
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class SubCategoryListAdapter(var localRepository: LocalRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<CategoriesModel.SubCategoryModel> = arrayListOf()
    val liveData = MutableLiveData<CategoriesModel.SubCategoryModel>()
    /**
     * Selection is kept by slug, not by item, so it carries over an addData call as long as the
     * new list holds an item with the same slug.
     */
    var selectedSubCategorySlug: String? = null

    fun addData(items: List<CategoriesModel.SubCategoryModel>, selected: String?) {
        data.clear()
        data.addAll(items)
        selectedSubCategorySlug = selected
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubCategoryViewHolder) {
            // The current slug is passed in on each bind, so a full redraw is enough to move the
            // highlight.
            holder.onBind(data[position],selectedSubCategorySlug)
            holder.itemView.setOnClickListener {
                liveData.value = data[position]
                // Works like a radio group that can be cleared. With no selection or a different
                // slug selected, the tapped slug becomes selected. Tapping the same slug again
                // clears it. For example, with "a" selected, tapping "b" gives "b", and tapping
                // "b" again gives null. liveData receives the item in both cases.
                selectedSubCategorySlug = if (selectedSubCategorySlug == null) {
                    data[position].slug
                } else {
                    if ( selectedSubCategorySlug != data[position].slug) {
                        data[position].slug
                    } else {
                        null
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSubCategoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SubCategoryViewHolder(binding)
    }

    inner class SubCategoryViewHolder(val binding: ItemSubCategoryBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(category: CategoriesModel.SubCategoryModel, selectedSlug: String?) {
            // The hosting context must be a BaseActivity for this cast to succeed.
            val baseActivity = itemView.context as BaseActivity
            binding.categoryNameView.typeface = baseActivity.typeface
            // Burmese users see nameMmUnicode only when typeFace is 102 and see name otherwise.
            // Any other language shows enName.
            if (localRepository.isBurmeseLanguage){
                if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT){
                    binding.categoryNameView.text=category.nameMmUnicode
                }else {
                    category.name.let { binding.categoryNameView.text=it }
                }
            }else {
                binding.categoryNameView.text = category.enName
            }
            // A remote image is used first, with the generic icon as its placeholder. Only items
            // without an image fall back to bundled icons chosen by the parent and subcategory
            // ids.
            category.image?.let { url ->
                Utils.Image.setImage(itemView.context,url,binding.categoryIconView,
                    RequestOptions().placeholder(R.drawable.others_black).centerCrop())
            } ?: run {
                when {
                    category.parentCategoryId == 5 && category.subCategoryId == 36 -> {
                        // For this id pair the slug decides between the two car icons. Only
                        // private_car gets the private icon, and every other slug gets the
                        // commercial one.
                        if (category.slug == "private_car"){
                            Glide.with(itemView.context).load(R.drawable.ic_car_private).into(binding.categoryIconView)
                        } else{
                            Glide.with(itemView.context).load(R.drawable.ic_car_commercial).into(binding.categoryIconView)
                        }
                    }
                    // Applies only to the exact pair of parent id 20 and subcategory id -1. Any
                    // other pairing falls through to the generic icon.
                    category.parentCategoryId == 20 && category.subCategoryId == -1 -> {
                        Glide.with(itemView.context).load(R.drawable.ic_home_black_24dp).into(binding.categoryIconView)
                    }
                    else -> {
                        Glide.with(itemView.context).load(R.drawable.others_black).into(binding.categoryIconView)
                    }
                }
            }

            // Every branch sets the text colour, the icon tint and the background. A recycled row
            // could otherwise keep the highlight of the row it showed before.
            if (selectedSlug!=null){
                if (selectedSlug == category.slug){
                    binding.categoryNameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_white))
                    ImageViewCompat.setImageTintList(binding.categoryIconView,ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.color_white)))
                    binding.categoryContainer.setBackgroundResource(R.drawable.background_property_category_chip_green)
                }else{
                    binding.categoryNameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333))
                    ImageViewCompat.setImageTintList(binding.categoryIconView,ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.color_333333)))
                    binding.categoryContainer.setBackgroundResource(R.drawable.background_property_category_chip)
                }

            }else{
                // With nothing selected, every chip gets the plain dark style.
                binding.categoryNameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333))
                ImageViewCompat.setImageTintList(binding.categoryIconView,ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.color_333333)))
                binding.categoryContainer.setBackgroundResource(R.drawable.background_property_category_chip)
            }

        }
    }

}
