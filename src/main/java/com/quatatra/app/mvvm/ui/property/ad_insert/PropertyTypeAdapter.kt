/*
 * Lists property types in a RecyclerView and highlights the one whose id matches the stored
 * selection. A tap only posts the tapped type to selectedTypeLiveData and does not move the
 * highlight itself. The selection changes only through updateTypes or setSelectedTypeId, and each
 * of them redraws every row. Each row shows a name chosen from the stored language and typeface
 * settings, plus an icon tinted for its selection state.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.binding.PropertyItemBinding
import app.repository.AppPreferences

import com.quatatra.app.R
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.ui.activity.BaseActivity
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class PropertyTypeAdapter(val localRepository: AppPreferences) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Observers receive the tapped type. The value is set from the click listener, so it is set on
     * the main thread, as MutableLiveData's value setter needs.
     */
    val selectedTypeLiveData: MutableLiveData<PropertyType> = MutableLiveData()
    /**
     * The adapter keeps its own copy: updateTypes copies the caller's elements in, so later
     * changes to the caller's list do not show here.
     */
    private val propertyTypes = ArrayList<PropertyType>()
    /**
     * Compared with each type's id while binding. Null leaves no row highlighted unless a type's
     * id is also null.
     */
    private var selectedTypeId: String? = null

    /**
     * Replaces both the items and the selection in one redraw. Passing a null selectedType clears
     * the highlight.
     */
    fun updateTypes(list: List<PropertyType>, selectedType: PropertyType?) {
        propertyTypes.clear()
        propertyTypes.addAll(list)
        selectedTypeId = selectedType?.id
        notifyDataSetChanged()
    }

    fun setSelectedTypeId(selectedTypeId: String?) {
        this.selectedTypeId = selectedTypeId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: PropertyItemBinding = PropertyItemBinding.inflate(inflater, parent, false)
        return PropertyTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PropertyTypeViewHolder) {
            holder.bind(propertyTypes[position], selectedTypeId)
            // The listener keeps the position it was bound with. Every data change here calls
            // notifyDataSetChanged, which rebinds the rows and so renews that position.
            holder.itemView.setOnClickListener {
                onItemClicked(position)
            }
        }
    }

    private fun onItemClicked(position: Int) {
        selectedTypeLiveData.value = propertyTypes[position]
    }

    override fun getItemCount(): Int {
        return propertyTypes.size
    }

    inner class PropertyTypeViewHolder(private val binding: PropertyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Needs the item view's context to be a BaseActivity, because its typeface is applied to
         * the name. A null typeface leaves the current one in place.
         */
        fun bind(property: PropertyType, propertySelectedId: String?) {
            if (localRepository.isEnglishLanguage()) {
                // Setting 101 shows the non-Unicode Myanmar name
                val name = if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) property.nameMm
                else property.nameMmUnicode
                binding.propertyNameText.text = name
            } else {
                binding.propertyNameText.text = property.nameEn
            }
            (itemView.context as BaseActivity).getTypeface()
                ?.let { binding.propertyNameText.typeface = it }

            // The icon loads first, and the tint below then recolours it: one tint for the
            // selected id and another for every other row.
            Utils.Image.setImage(itemView.context, property.icon, binding.propertyImage)
            if (property.id == propertySelectedId) {
                ImageViewCompat.setImageTintList(binding.propertyImage,
                    ColorStateList.valueOf(Color.parseColor("#EE6055")))
                binding.imageLayout.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context,
                        R.color.color_selected_property_type)
            } else {
                ImageViewCompat.setImageTintList(binding.propertyImage,
                    ColorStateList.valueOf(Color.parseColor("#707070")))
                // Unselected rows get both the grey icon tint and the plain background colour
                // resource.
                binding.imageLayout.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context,
                        R.color.color_property_type)
            }
        }
    }
}
