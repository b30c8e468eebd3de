/*
 * Shows shoe sizes as chips in US, UK or EU numbering and reports taps through a LiveData. setData
 * loads the sizes, the preselected size, the numbering type and a selectable flag. That flag
 * decides highlighting in onBindViewHolder: true reads each size's own isSelected, false compares
 * usSize with one selection held here that a tap toggles, and null binds nothing. updateShoeSize
 * and setSizeType change one item or the numbering without reloading the list.
 */
package com.quatatra.app.mvvm.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.FashionCategoryChipBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.ui.activity.BaseActivity

class ShoeSizeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val shoeSizes = mutableListOf<Fashion.ShoeSize>()
    /**
     * Numbering type: 1 shows usSize, 2 shows ukSize, and any other value, including the default
     * 0, shows euSize.
     */
    private var sizeType: Int = 0
    private var selectedShoeSize: Fashion.ShoeSize? = null
    /**
     * Three-state flag; when it is null, neither branch in onBindViewHolder runs, so rows are
     * neither bound nor given a click listener.
     */
    private var selectable: Boolean? = null
    private val selectedSizeLiveData = MutableLiveData<Fashion.ShoeSize>()

    fun setData(shoeSizes: List<Fashion.ShoeSize>, selectedShoeSize: Fashion.ShoeSize?, sizeType: Int,
                selectable: Boolean?) {
        this.shoeSizes.clear()
        this.shoeSizes.addAll(shoeSizes)
        this.selectedShoeSize = selectedShoeSize
        this.sizeType = sizeType
        this.selectable = selectable
        notifyDataSetChanged()
    }

    val selectedSizeLiveDataValue: MutableLiveData<Fashion.ShoeSize>
        get() = selectedSizeLiveData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FashionCategoryChipBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return ShoeSizeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ShoeSizeViewHolder -> {
                // Selectable sizes carry their own selection state; otherwise the tapped size is tracked here
                if (selectable == true) {
                    // Here the selection lives in the model and a tap only emits the size, so a
                    // chip changes only after an updated size comes back, for example through
                    // updateShoeSize.
                    holder.bind(shoeSizes[position], sizeType, shoeSizes[position].isSelected)
                    holder.itemView.setOnClickListener {
                        selectedSizeLiveData.setValue(shoeSizes[position])
                    }
                } else if (selectable == false) {
                    // Highlighting compares usSize rather than object identity, so two instances
                    // with the same US number both count as selected.
                    holder.bind(shoeSizes[position], sizeType, shoeSizes[position].usSize == selectedShoeSize?.usSize)
                    holder.itemView.setOnClickListener {
                        selectedSizeLiveData.setValue(shoeSizes[position])
                        // The tapped size is emitted before the toggle, so observers get it even
                        // when the tap clears the selection. For example, with 9 selected, tapping
                        // 10 selects 10, and tapping 10 again clears it to null; matching uses
                        // equals.
                        selectedShoeSize = if (selectedShoeSize == null) {
                            shoeSizes[position]
                        } else if (selectedShoeSize != shoeSizes[position]) {
                            shoeSizes[position]
                        } else {
                            null
                        }
                        // Full refresh, so the previously highlighted chip and the new one both
                        // redraw.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return shoeSizes.size
    }

    fun updateShoeSize(shoeSize: Fashion.ShoeSize) {
        // indexOf uses equals, so the incoming size must equal the stored one; when it is not
        // found, indexOf returns -1 and the call is ignored.
        val index = shoeSizes.indexOf(shoeSize)
        if (index > -1) {
            shoeSizes[index] = shoeSize
            notifyItemChanged(index)
        }
    }

    fun setSizeType(sizeType: Int) {
        this.sizeType = sizeType
        // Redraws every chip so all of them switch to the new numbering.
        notifyDataSetChanged()
    }

    class ShoeSizeViewHolder(private val binding: FashionCategoryChipBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(shoeSize: Fashion.ShoeSize, sizeType: Int, isSelected: Boolean) {
            val typeface =  (itemView.context as BaseActivity).typeface
            binding.categoryNameText.typeface = typeface
            when (sizeType) {
                1 -> binding.categoryNameText.text = shoeSize.usSize.toString()
                2 -> binding.categoryNameText.text = shoeSize.ukSize.toString()
                else -> binding.categoryNameText.text = shoeSize.euSize.toString()
            }
            // Both branches set the background and the text colour, so a recycled chip loses any
            // earlier highlight.
            if (isSelected) {
                binding.chipLayout.setBackgroundResource(R.drawable.background_category_chip_green)
                binding.categoryNameText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_white))
            } else {
                binding.chipLayout.setBackgroundResource(R.drawable.background_category_chip)
                binding.categoryNameText.setTextColor(ContextCompat.getColor(itemView
                        .context, R.color.color_common_text_color))
            }
        }
    }
}
