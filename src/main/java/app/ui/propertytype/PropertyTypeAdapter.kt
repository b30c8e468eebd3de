/*
 * Shows a list of property types as icon rows and highlights the row whose id matches a stored
 * selection id. setItems and setSelectedId update that id and rebind every row. onBindViewHolder
 * draws each row through the view holder and reports taps through selectedType. Tapping a row does
 * not move the highlight by itself; a caller observing selectedType must pass the id back through
 * setSelectedId.
 */
package app.ui.propertytype

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.PropertyItemBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import me.myatminsoe.mdetect.Rabbit
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class PropertyTypeAdapter(val repository: AppPreferences) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Receives the tapped item through postValue, so observers see it later on the main thread,
     * and only the latest of several quick taps may arrive.
     */
    val selectedType = MutableLiveData<PropertyType>()

    private val types = ArrayList<PropertyType>()
    /**
     * When this is null, no row is highlighted; only setItems and setSelectedId change it.
     */
    private var selectedId : String? = null

    inner class PropertyTypeViewHolder(private val binding: PropertyItemBinding) : ViewHolder(binding.root) {
        fun bind(property: PropertyType, selectedId: String?) {
            if (repository.isEnglishLanguage) {
                // Myanmar names are shown as stored only for typeface setting 101, otherwise converted
                val zawgyiFont = property.nameMm
                binding.propertyNameText
                    .text = if (repository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) zawgyiFont else Rabbit.zg2uni(zawgyiFont)
            } else {
                binding.propertyNameText.text = property.nameEn
            }

            (itemView.context as BaseActivity).typeface?.let { binding.propertyNameText.typeface = it }
            Utils.Image.setImage(itemView.context, property.icon, binding.propertyImage)
            // A matching id gets the selected tint and background and every other row gets the
            // normal ones, so a recycled view always has both reset.
            if (property.id == selectedId) {
                ImageViewCompat.setImageTintList(binding.propertyImage, ColorStateList.valueOf(Color.parseColor("#EE6055")))
                binding.imageLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.color_selected_property_type)
            }
            else {
                ImageViewCompat.setImageTintList(binding.propertyImage, ColorStateList.valueOf(Color.parseColor("#333333")))
                binding.imageLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.color_property_type)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<PropertyType>, currentId: PropertyType?) {
        types.clear()
        types.addAll(items)
        // A null currentId clears the highlight.
        this.selectedId = currentId?.id
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = PropertyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PropertyTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? PropertyTypeViewHolder)?.let {
            it.bind(types[position], selectedId)
            // The listener keeps the position from this bind; every change here rebinds all rows,
            // so the position stays in step with types.
            it.itemView.setOnClickListener { _ -> this.selectedType.postValue(this@PropertyTypeAdapter.types[position]) }
        }
    }

    override fun getItemCount(): Int = types.size

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedId(propertyType: String?) {
        selectedId = propertyType
        notifyDataSetChanged()
    }
}
