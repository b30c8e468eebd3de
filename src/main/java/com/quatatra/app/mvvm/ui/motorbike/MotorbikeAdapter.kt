/*
 * Shows a list of motorbike models in a RecyclerView, with one header row at position 0 followed
 * by one row per model in filteredModels, so each item row reads list index position minus one.
 * updateData replaces both the full list and the visible list, while getFilter narrows the visible
 * list by a case-insensitive name match against the full list. Binding reports back through two
 * LiveData fields: selectedModel receives the tapped model and emptyState says whether any model
 * rows exist.
 */
package com.quatatra.app.mvvm.ui.motorbike

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarCategoryModelYearBinding
import com.quatatra.app.databinding.ItemCarCategoryModelYearHeaderBinding
import com.quatatra.app.R
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import java.util.ArrayList

class MotorbikeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    companion object {
        const val HEADER_POSITION = 0
    }

    /**
     * Receives the model of the row that was tapped.
     */
    val selectedModel = MutableLiveData<MotorbikeModel>()
    /**
     * Set to true when the header binds and no models are counted, and set to false whenever an
     * item row binds.
     */
    val emptyState = MutableLiveData<Boolean>()

    /**
     * Holds the size of the visible list; updateData and publishResults set it, and the header
     * reads it.
     */
    private var modelCount = 0
    private lateinit var binding: CarCategoryModelYearBinding
    private lateinit var headerBinding: ItemCarCategoryModelYearHeaderBinding
    private var brand: String? = null

    /**
     * Full list kept as the filter source, while filteredModels holds what is shown.
     */
    private val allModels: MutableList<MotorbikeModel> = mutableListOf()
    private var filteredModels: MutableList<MotorbikeModel> = mutableListOf()

    private fun onItemClick(position: Int, view: View) {
        // Subtracts one for the header row, so position 1 selects filteredModels[0].
        selectedModel.value = filteredModels[position - 1]
    }

    fun updateData(list: List<MotorbikeModel>, brand: String) {
        modelCount = list.size
        this.brand = brand
        allModels.clear()
        allModels.addAll(list)
        filteredModels.clear()
        filteredModels.addAll(list)
        notifyDataSetChanged()
    }

    class ItemViewHolder(private val bidding: CarCategoryModelYearBinding) :
        RecyclerView.ViewHolder(bidding.root) {
        fun bind(carModel: MotorbikeModel) {
            bidding.textViewYear.text = carModel.name
        }
    }

    class HeaderViewHolder(private val bidding: ItemCarCategoryModelYearHeaderBinding) :
        RecyclerView.ViewHolder(bidding.root)

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns the full list; otherwise it keeps models whose lowercased
                // name contains the lowercased query, so "sp" matches "Sport 125".
                val results = if (charString.isEmpty()) {
                    allModels
                } else {
                    allModels.filter { motorbikeModel ->
                        motorbikeModel.name.lowercase().contains(charString.lowercase())
                    }.toMutableList()
                }

                val filterResults = FilterResults()
                filterResults.values = results

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces the visible list with the filter result, so later binds and clicks
                // index into it.
                filteredModels = filterResults.values as ArrayList<MotorbikeModel>
                modelCount = filteredModels.size
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds one slot for the header, so three visible models give a count of 4 and an empty list
     * still gives 1.
     */
    override fun getItemCount() = if (filteredModels != null) filteredModels.size + 1 else 0

    /**
     * View type 0 is the header and 1 is every other row; onCreateViewHolder branches on these
     * values.
     */
    override fun getItemViewType(position: Int) = when (position) {
        HEADER_POSITION -> 0
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            binding = CarCategoryModelYearBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )

            return ItemViewHolder(binding)
        } else {
            headerBinding = ItemCarCategoryModelYearHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )

            return HeaderViewHolder(headerBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            emptyState.value = false
            holder.bind(filteredModels!![position - 1])
            holder.itemView.setOnClickListener {
                onItemClick(position, it)
            }
        } else if (holder is HeaderViewHolder) {
            // Fills the title string resource with the brand passed to updateData.
            headerBinding.textViewTitle.text =
                holder.itemView.context.getString(R.string.label_select_suggested_model, brand)
            emptyState.value = modelCount <= 0
        }
    }
}
