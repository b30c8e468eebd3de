/*
 * Shows a list of clothing sizes as chips and reports taps through sizeClicks. updateItems loads
 * the list, the mode and the initial selection, then redraws everything. onBindViewHolder takes
 * each row's highlight either from the item's own isSelected flag (multi-select) or from equality
 * with selectedSize (single-select). In single-select mode a tap also toggles selectedSize and
 * redraws. In multi-select mode a tap only emits the size, so highlights change only when updated
 * items arrive through updateItems or replaceItem.
 */
package com.quatatra.app.mvvm.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.FashionCategoryChipBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.Fashion.ClotheSize
import com.quatatra.app.ui.activity.BaseActivity

class ClotheSizeAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Receives the tapped size on every click in either mode; setting value this way must happen
     * on the main thread.
     */
    val sizeClicks = MutableLiveData<ClotheSize>()
    private val sizes = ArrayList<ClotheSize>()
    private var selectedSize: ClotheSize? = null
    private var multiSelect: Boolean? = null

    /**
     * Clears the old list before copying, so repeated calls replace the items rather than append
     * to them.
     */
    fun updateItems(list: List<ClotheSize>, origSize: ClotheSize?, multiSelect: Boolean?) {
        sizes.clear()
        selectedSize = origSize
        sizes.addAll(list)
        this.multiSelect = multiSelect
        notifyDataSetChanged()
    }

    fun replaceItem(clothSize: ClotheSize) {
        // indexOf compares with equals, so the argument replaces the first stored element equal to
        // it; when none matches, nothing is stored or redrawn.
        val index = sizes.indexOf(clothSize)
        if (index > -1) {
            sizes[index] = clothSize
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FashionCategoryChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClotheSizeViewHolder(binding)
    }

    override fun getItemCount() = sizes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ClotheSizeViewHolder) {
            if (multiSelect == true) {
                holder.bind(sizes[position], sizes[position].isSelected)
                holder.itemView.setOnClickListener { view ->
                    handleItemClick(position, view)
                }

            } else if (multiSelect == false) {
                holder.bind(sizes[position], sizes[position] == selectedSize)
                holder.itemView.setOnClickListener { view ->
                    handleSelectionClick(position, view)
                }
            }
        }
    }

    private fun handleItemClick(position: Int, view: View) {
        sizeClicks.value = sizes[position]
    }

    /**
     * Emits first, then toggles the selection. With M selected, tapping M clears the selection and
     * tapping L moves it to L. The full redraw also removes the highlight from the previously
     * selected row.
     */
    private fun handleSelectionClick(position: Int, view: View) {
        sizeClicks.value = sizes[position]
        selectedSize = if (selectedSize == null) {
            sizes[position]
        } else if (selectedSize != sizes[position]) {
            sizes[position]
        } else {
            null
        }
        this.notifyDataSetChanged()
    }

    class ClotheSizeViewHolder(private val binding: FashionCategoryChipBinding) : ViewHolder(binding.root) {
        fun bind(clothSize: ClotheSize, isSelected: Boolean) {
            // Assumes the hosting context is a BaseActivity; any other context makes this cast
            // throw ClassCastException.
            binding.categoryNameText.typeface = (itemView.context as BaseActivity).typeface
            binding.categoryNameText.text = clothSize.name
            binding.chipLayout.setBackgroundResource(if (isSelected) R.drawable.background_category_chip_green else R.drawable.background_category_chip)
            binding.categoryNameText.setTextColor(
                if (isSelected)
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_white
                    )
                else ContextCompat.getColor(
                    itemView.context,
                    R.color.color_common_text_color
                )
            )
        }
    }
}
