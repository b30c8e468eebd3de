/*
 * Shows a flat list of property types, each with a localized name and an icon, and tints the row
 * whose id matches the stored selection. The caller fills it through addData, which also sets the
 * first selection, and can move the highlight later through selectedProperty. Both calls rebind
 * every row. A tap posts that row's PropertyType to propertyItemClick. The adapter never changes
 * the highlight by itself, so an observer must pass the new id back.
 */
package com.quatatra.app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.data.model.property.PropertyType
import app.binding.PropertyItemBinding
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository
import com.quatatra.app.ui.activity.BaseActivity
import me.myatminsoe.mdetect.Rabbit
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class PropertyAdapter(
    var localRepository: LocalRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the selected item's id, so matching works against any list that has the same ids;
     * null highlights no row.
     */
    private var selectedProperty: String? =null
    /**
     * Set on the main thread from the click listener; LiveData hands observers the latest value
     * only.
     */
    val propertyItemClick = MutableLiveData<PropertyType>()
    private val propertyList = ArrayList<PropertyType>()

    /**
     * Replaces the list instead of appending to it; a null selectedProperty clears the highlight.
     */
    fun addData(list: List<PropertyType>, selectedProperty: PropertyType?) {
        propertyList.clear()
        propertyList.addAll(list)
        this.selectedProperty = selectedProperty?.id
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = propertyList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PropertyViewHolder) {
            holder.onBind(propertyList[position], selectedProperty)
            // Set again on every bind, so a recycled view drops the listener from its earlier
            // item.
            holder.itemView.setOnClickListener {
                propertyItemClick.value = propertyList[position]
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PropertyViewHolder(
            PropertyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class PropertyViewHolder(val binding: PropertyItemBinding) :
        RecyclerView.ViewHolder(binding.root){
            fun onBind(property: PropertyType ,selectedProperty: String?){
                // The language flag picks which name field is shown; in Burmese mode the typeface
                // setting then decides whether nameMm goes through Rabbit.uni2zg.
                if(localRepository.isBurmeseLanguage) {
                    // Typeface setting 101 shows the Burmese name as stored; other settings need it converted
                    binding.propertyNameText.text = if (localRepository.typeFace==PreferenceKey.TYPEFACE_ZAWGYI) {
                        property.nameMm
                    } else {
                        Rabbit.uni2zg(property.nameMm)
                    }
                }else{
                    binding.propertyNameText.text = property.nameEn
                }
                (itemView.context as BaseActivity).typeface?.let {
                    binding.propertyNameText.typeface = it
                }
                Utils.Image.setImage(itemView.context,property.icon,binding.propertyImage)

                // Both branches set both the icon tint and the text color, because views are
                // recycled and a row that once held the selected item would otherwise keep the
                // highlight color.
                if(property.id == selectedProperty){
                    ImageViewCompat.setImageTintList(
                        binding.propertyImage,
                        ColorStateList.valueOf(Color.parseColor("#3EA202"))
                    )
                    binding.propertyNameText.setTextColor(
                        Color.parseColor("#3EA202")
                    )
                }else{
                    ImageViewCompat.setImageTintList(
                        binding.propertyImage,
                        ColorStateList.valueOf(Color.parseColor("#333333"))
                    )
                    binding.propertyNameText.setTextColor(
                        Color.parseColor("#333333")
                    )
                }
            }
        }
    /**
     * Changes only the highlight and keeps the list; for example, passing a tapped item's id turns
     * that row to the highlight color and returns the old one to the plain color.
     */
    fun selectedProperty(selectedProperty: String?) {
        this.selectedProperty = selectedProperty
        notifyDataSetChanged()
    }
}
