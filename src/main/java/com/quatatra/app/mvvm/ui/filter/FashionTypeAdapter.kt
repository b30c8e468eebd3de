/*
 * Shows the fashion types of one category as icon cards and reports taps through typeClicks, with
 * at most one type highlighted. updateTypes loads the list, the category id and the preselected
 * type, then redraws. onBindViewHolder binds each row with whether it equals selectedType, and
 * sets a click listener that emits the type and toggles the selection. The view holder is an inner
 * class so it can read the language and typeface settings from localRepository when choosing a
 * name field. The icon comes from a fixed table keyed by both the category id and the type id.
 */
package com.quatatra.app.mvvm.ui.filter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.SubCategoryItemBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.Fashion.Type
import com.quatatra.app.ui.activity.BaseActivity
import app.repository.AppPreferences
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository is read at bind time, so a settings change appears only after rows are rebound.
 */
class FashionTypeAdapter(val localRepository: AppPreferences) : RecyclerView.Adapter<ViewHolder>() {

    val typeClicks = MutableLiveData<Type>()
    private val types = ArrayList<Type>()
    /**
     * Used only to pick icons; a value with no branch in getIconResource gives every row the
     * fallback icon.
     */
    private var categoryId: Int = 0
    private var selectedType: Type? = null

    /**
     * Replaces the list rather than appending, and resets the highlight to the given type, which
     * may be null for none.
     */
    fun updateTypes(list: List<Type>, categoryId: Int, selectedType: Type?) {
        types.clear()
        types.addAll(list)
        this.categoryId = categoryId
        this.selectedType = selectedType
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SubCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FashionTypeViewHolder(binding)
    }


    override fun getItemCount() = types.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is FashionTypeViewHolder) {
            // The highlight is decided with equals against selectedType, so it follows whatever
            // equality Type defines.
            holder.bind(categoryId, types[position], types[position] == selectedType)
            holder.itemView.setOnClickListener { view ->
                handleTypeClick(position, view)
            }
        }
    }

    private fun handleTypeClick(position: Int, view: View) {
        // Emits before toggling, so observers also receive the tap that clears the selection. If
        // nothing is selected, the tapped type becomes selected; a different type moves the
        // selection; the same type clears it. notifyDataSetChanged then redraws all rows so the
        // previous card loses its tint.
        typeClicks.value = types[position]
        selectedType = if (selectedType == null) {
            types[position]
        } else if (selectedType != types[position]) {
            types[position]
        } else {
            null
        }
        this.notifyDataSetChanged()
    }

    inner class FashionTypeViewHolder(private val binding: SubCategoryItemBinding) : ViewHolder(binding.root) {

        fun bind(categoryId: Int, fashionType: Type, isSelected: Boolean) {
            // Requires the hosting context to be a BaseActivity; otherwise this cast throws
            // ClassCastException.
            binding.categoryName.typeface = (itemView.context as BaseActivity).typeface
            if (localRepository.isEnglishLanguage) {
                // 102 selects the Unicode Myanmar names
                if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    binding.categoryName.text = fashionType.nameMmUnicode
                } else {
                    binding.categoryName.text = fashionType.nameMm
                }
            } else {
                binding.categoryName.text = fashionType.nameEn
            }

            // The icon is recomputed on every bind, so a recycled view never keeps the previous
            // row's icon.
            val iconResource = getIconResource(categoryId, fashionType.id)
            binding.categoryIcon.setImageResource(iconResource)
            // The card background is reset to white on every bind; only the icon tint and text
            // colour show the selection.
            binding.categoryCard.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_white))
            ImageViewCompat.setImageTintList(
                binding.categoryIcon,
                ColorStateList.valueOf(
                    if (isSelected) ContextCompat.getColor(itemView.context, R.color.primary)
                    else ContextCompat.getColor(itemView.context, R.color.color_common_text_color)
                ))
            binding.categoryName.setTextColor(
                if (isSelected) ContextCompat.getColor(itemView.context, R.color.primary)
                else ContextCompat.getColor(itemView.context, R.color.color_common_text_color)
            )
        }

        /**
         * Looks up the category first, then the type id. A category with no branch, or an unlisted
         * type id in a listed category, returns others_black. The same type id can give different
         * icons per category: "wallet" gives ic_fashion_wallet_men under 15 but ic_fashion_wallet
         * under 20, and "top" differs likewise between 16 and 21.
         */
        private fun getIconResource(categoryId: Int, typeId: String): Int {
            var iconId = R.drawable.others_black
            when (categoryId) {
                15 -> {
                    iconId = when (typeId) {
                        "wallet" -> R.drawable.ic_fashion_wallet_men
                        "business-bag" -> R.drawable.ic_fashion_businessbag_men
                        "crossbody-bag" -> R.drawable.ic_fashion_crossbodybag_men
                        "travel-bag" -> R.drawable.ic_fashion_travelbag_men
                        "backpack" -> R.drawable.ic_fashion_backpack_men
                        else -> R.drawable.others_black
                    }
                }
                16 -> {
                    iconId = when (typeId) {
                        "jacket-and-coat" -> R.drawable.ic_fashion_jacket_men
                        "longyi" -> R.drawable.ic_fashion_longyi_men
                        "top" -> R.drawable.ic_fashion_top_men
                        "pant" -> R.drawable.ic_fashion_pants_men
                        else -> R.drawable.others_black
                    }
                }
                18 -> {
                    iconId = when (typeId) {
                        "sneaker" -> R.drawable.ic_fashion_sneakers_men
                        "formal-and-casual-shoe" -> R.drawable.ic_fashion_formalshoe_men
                        "slipper-and-sandal" -> R.drawable.ic_fashion_flipflops_men
                        "boot" -> R.drawable.ic_fashion_boots_men
                        else -> R.drawable.others_black
                    }
                }
                20 -> {
                    iconId = when (typeId) {
                        "wallet" -> R.drawable.ic_fashion_wallet
                        "sling-bag" -> R.drawable.ic_fashion_slingbag
                        "travel-bag" -> R.drawable.ic_fashion_travelbag
                        "handbag" -> R.drawable.ic_fashion_handbag
                        "backpack" -> R.drawable.ic_fashion_backpack
                        else -> R.drawable.others_black
                    }
                }
                21 -> {
                    iconId = when (typeId) {
                        "jacket-and-coat" -> R.drawable.ic_fashion_womenjacket
                        "dress-and-skirt" -> R.drawable.ic_fashion_dress
                        "myanmar-dress" -> R.drawable.ic_fashion_burmeseclothes
                        "top" -> R.drawable.ic_fashion_top
                        "pant" -> R.drawable.ic_fashion_pants
                        "nightcloth-and-underwear" -> R.drawable.ic_fashion_underwear
                        else -> R.drawable.others_black
                    }
                }
                23 -> {
                    iconId = when (typeId) {
                        "sneaker" -> R.drawable.ic_fashion_sneakers
                        "flat-shoe" -> R.drawable.ic_fashion_flats
                        "heel" -> R.drawable.ic_fashion_heels
                        "sandal-and-flip-flop" -> R.drawable.ic_fashion_sandals
                        else -> R.drawable.others_black
                    }
                }
            }
            return iconId
        }
    }
}
