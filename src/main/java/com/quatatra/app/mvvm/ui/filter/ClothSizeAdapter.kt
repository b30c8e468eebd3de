/*
 * Shows clothing sizes as chips and reports taps through clotheSizeLiveData, using one of two
 * selection modes chosen by isFromAdInsert. When it is true, each size's own isSelected flag
 * decides the highlight and the adapter tracks no choice. When it is false, the adapter keeps a
 * single selectedClothSize that a tap sets or, on a second tap, clears. When it is null, rows are
 * neither filled nor made clickable.
 */
package com.quatatra.app.mvvm.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.Fashion
import app.binding.FashionCategoryChipBinding
import com.quatatra.app.ui.activity.BaseActivity

class ClothSizeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isFromAdInsert: Boolean? = null
    var selectedClothSize: Fashion.ClotheSize? = null
    val clotheSizeLiveData = MutableLiveData<Fashion.ClotheSize>()
    val data: MutableList<Fashion.ClotheSize> = mutableListOf()

    /**
     * The list, the selection and the mode are set together and every row is redrawn, so the mode
     * must be passed with every refresh.
     */
    fun addData(list: List<Fashion.ClotheSize>, selectedClothSize: Fashion.ClotheSize?, isFromAdInsert: Boolean?) {
        data.clear()
        this.selectedClothSize = selectedClothSize
        data.addAll(list)
        this.isFromAdInsert = isFromAdInsert
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClotheSizeViewHolder) {
            // isFromAdInsert is a nullable Boolean, so null matches neither branch and the holder
            // keeps whatever it showed before.
            if (isFromAdInsert == true) {
                holder.onBind(data[position], data[position].isSelected)
                holder.itemView.setOnClickListener {
                    clotheSizeLiveData.setValue(data[position])
                }
            } else if (isFromAdInsert == false) {
                holder.onBind(data[position], data[position] == selectedClothSize)
                holder.itemView.setOnClickListener {
                    clotheSizeLiveData.setValue(data[position])
                    // With nothing selected, tapping size A selects A; tapping B while A is
                    // selected moves the selection to B; tapping A again clears it to null.
                    selectedClothSize = if (selectedClothSize == null)
                        data[position]
                    else {
                        if (selectedClothSize != data[position]) {
                            data[position]
                        } else {
                            null
                        }
                    }
                    // Every row is redrawn so the chip that was highlighted before is reset as
                    // well.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            FashionCategoryChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClotheSizeViewHolder(binding)
    }

    /**
     * The element equal to clothSize is replaced by the given instance and only that row is
     * redrawn, so in the isFromAdInsert mode a changed isSelected flag shows without a full
     * refresh; a size not in data is ignored.
     */
    fun selectedClotheSize(clothSize: Fashion.ClotheSize) {
        val indexOf = data.indexOf(clothSize)
        if (indexOf > -1) {
            data[indexOf] = clothSize
            notifyItemChanged(indexOf)
        }
    }


    class ClotheSizeViewHolder(val binding: FashionCategoryChipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(clothSize: Fashion.ClotheSize, isSelected: Boolean) {
            val myTypeface = (itemView.context as BaseActivity).typeface
            binding.categoryNameText.typeface = myTypeface
            binding.categoryNameText.text = clothSize.name

            // Background and text colour are both set for either state so that a recycled chip
            // carries no earlier highlight.
            binding.chipLayout.setBackgroundResource(if (isSelected) R.drawable.background_category_chip_green else R.drawable.background_category_chip)
            binding.categoryNameText.setTextColor(
                if (isSelected) ContextCompat.getColor(
                    itemView.context,
                    R.color.color_white
                ) else ContextCompat.getColor(itemView.context, R.color.color_333333)
            )
        }

    }


}
