/*
 * Shows subcategories as icon chips, highlights the one whose slug matches the current selection,
 * and reports taps through a LiveData while also toggling that selection itself. setData replaces
 * the list and the selected slug. Each tap emits the tapped subcategory, then sets, switches or
 * clears the slug and redraws every row. The view holder picks the label from the language and
 * typeface preferences. For the icon it uses the remote image, or, when there is none, a drawable
 * chosen from fixed parent and subcategory id pairs.
 */
package com.quatatra.app.mvvm.ui.filter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSubCategoryBinding
import app.repository.AppPreferences
import androidx.core.widget.ImageViewCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import javax.inject.Inject
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class SubCategoryAdapter @Inject constructor(
	val localRepository: AppPreferences
) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private val subCategories = mutableListOf<CategoriesModel.SubCategoryModel>()
	/**
	 * Selection is stored as a slug rather than an item; null means none, and every item that
	 * shares the slug is highlighted.
	 */
	private var selectedSlug: String? = null
	private val selectedSubCategoryLiveData = MutableLiveData<CategoriesModel.SubCategoryModel>()

	fun setData(subCategories: List<CategoriesModel.SubCategoryModel>, selectedSlug: String?) {
		this.subCategories.clear()
		this.subCategories.addAll(subCategories)
		this.selectedSlug = selectedSlug
		notifyDataSetChanged()
	}

	val selectedSubCategoryLiveDataValue: MutableLiveData<CategoriesModel.SubCategoryModel>
		get() = selectedSubCategoryLiveData

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding =
			ItemSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return SubCategoryViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is SubCategoryViewHolder -> {
				holder.bind(subCategories[position], selectedSlug)
				holder.itemView.setOnClickListener {
					// The tapped item is emitted before the slug toggles, so observers receive it
					// even when the tap clears the selection.
					selectedSubCategoryLiveData.setValue(subCategories[position])
					// Tapping the already selected slug clears the selection
					selectedSlug = if (selectedSlug == null) {
						subCategories[position].slug
					} else if (selectedSlug != subCategories[position].slug) {
						subCategories[position].slug
					} else {
						null
					}
					// Redraws all rows so both the old and the new chip update. For example, with
					// "a" selected, tapping "b" selects "b", and tapping "b" again sets the slug
					// to null.
					notifyDataSetChanged()
				}
			}
		}
	}

	override fun getItemCount(): Int {
		return subCategories.size
	}

	inner class SubCategoryViewHolder(private val binding: ItemSubCategoryBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(subCategoryModel: CategoriesModel.SubCategoryModel, slug: String?) {
			// Expects a BaseActivity host; any other context throws ClassCastException on this
			// cast.
			val typeface = (itemView.context as BaseActivity).typeface
			binding.categoryNameView.typeface = typeface
			// Same label rule as CategoryAdapter: isEnglishLanguage gives nameMmUnicode with the
			// default typeface and name otherwise, and enName is used when it is false.
			if (localRepository.isEnglishLanguage) {
				if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
					binding.categoryNameView.text = subCategoryModel.nameMmUnicode
				} else {
					binding.categoryNameView.text = subCategoryModel.name
				}
			} else {
				binding.categoryNameView.text = subCategoryModel.enName
			}
			if (subCategoryModel.image != null) {
				Utils.Image.setImage(
					itemView.context, subCategoryModel.image, binding.categoryIconView,
					RequestOptions().placeholder(R.drawable.others_black).centerCrop()
				)
			} else {
				when {
					// Parent 5 with subcategory 36 picks its icon by slug: "private_car" gets the
					// private car drawable and any other slug gets the commercial one.
					subCategoryModel.parentCategoryId == 5 && subCategoryModel.subCategoryId == 36 -> {
						if (subCategoryModel.slug == "private_car") {
							Glide.with(itemView.context).load(R.drawable.ic_car_private)
								.into(binding.categoryIconView)
						} else {
							Glide.with(itemView.context).load(R.drawable.ic_car_commercial)
								.into(binding.categoryIconView)
						}
					}
					// Parent 20 with subcategory -1 gets the home icon; every other item without
					// an image falls back to others_black.
					subCategoryModel.parentCategoryId == 20 && subCategoryModel.subCategoryId == -1 -> {
						Glide.with(itemView.context).load(R.drawable.ic_home_black_24dp)
							.into(binding.categoryIconView)
					}
					else -> {
						Glide.with(itemView.context).load(R.drawable.others_black)
							.into(binding.categoryIconView)
					}
				}
			}
			// A selected chip gets white text and a white icon tint, which also recolours remote
			// images. Both branches reset text, tint and background, so recycled holders do not
			// carry over a highlight.
			if (slug != null && slug == subCategoryModel.slug) {
				binding.categoryNameView.setTextColor(ContextCompat.getColor(itemView
					.context, R.color.color_white))
				ImageViewCompat.setImageTintList(binding.categoryIconView, ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.color_white)))
				binding.categoryContainer.setBackgroundResource(R.drawable.background_property_category_chip_green)
			} else {
				binding.categoryNameView.setTextColor(ContextCompat.getColor(itemView
					.context, R.color.color_common_text_color))
				ImageViewCompat.setImageTintList(binding.categoryIconView, ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.color_common_text_color)))
				binding.categoryContainer.setBackgroundResource(R.drawable.background_property_category_chip)
			}
		}

	}
}
