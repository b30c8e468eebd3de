/*
 * Backs a list of motorbike models that has one header row on top and a text filter. updateModels
 * stores the full list in allModels and a copy in filteredModels. The filter narrows
 * filteredModels by case-insensitive substring match on the model name. Position 0 is always the
 * header, and every later position maps to filteredModels at position minus one. Taps post the
 * model to selectedModel, and emptyState tells observers whether there are models to show.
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
import java.util.Locale

class MotorbikeModelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Observers receive the model the user tapped.
     */
    val selectedModel = MutableLiveData<MotorbikeModel>()
    /**
     * Set to false whenever a model row is bound. When the header is bound, it is set from
     * modelCount.
     */
    val emptyState = MutableLiveData<Boolean>()
    private val allModels = ArrayList<MotorbikeModel>()
    /**
     * Holds the number of models currently shown. updateModels and publishResults set it, and it
     * is read when the header is bound.
     */
    private var modelCount = 0
    /**
     * Declared nullable but never set to null in this class, which the repeated !! uses depend on.
     */
    private var filteredModels: ArrayList<MotorbikeModel>? = arrayListOf()

    fun updateModels(list: List<MotorbikeModel>) {
        modelCount = list.size
        allModels.clear()
        allModels.addAll(list)
        // After an empty search, filteredModels may be the same list object as allModels. Clearing
        // and refilling still leaves one copy of the new list, not two.
        filteredModels!!.clear()
        filteredModels!!.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ModelViewHolder) {
            emptyState.value = false
            // Position 0 is the header row, so models start at position 1
            if (filteredModels!!.size > 0 && position <= filteredModels!!.size) {
                // The guard keeps position - 1 in range. For example, with 3 models, positions 1
                // to 3 read indices 0 to 2.
                holder.bind(filteredModels!![position - 1])
                // The click uses the position captured at bind time. notifyDataSetChanged rebinds
                // rows after each update or filter, which refreshes it.
                holder.itemView.setOnClickListener { view ->
                    onItemClicked(position, view)
                }
            }
        } else if (holder is HeaderViewHolder) {
            holder.binding.textViewTitle.setText(R.string.label_select_model)
            // The empty state is true only when no models are currently counted.
            emptyState.value = modelCount <= 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns 1 for every position except 0.
        return if (viewType == 1) {
            ModelViewHolder(
                CarCategoryModelYearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            HeaderViewHolder(
                ItemCarCategoryModelYearHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    private fun onItemClicked(position: Int, view: View) {
        selectedModel.value = filteredModels!![position - 1]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Both sides are lowercased with Locale.ROOT and compared with contains. For example,
             * the query "ab" matches the name "xAbY".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchString = charSequence.toString()
                val results = if (searchString.isEmpty()) {
                    // An empty query returns allModels itself, not a copy, so filteredModels then
                    // shares that list.
                    allModels
                } else {
                    allModels.filterTo(arrayListOf()) {
                        it.name.lowercase(Locale.ROOT)
                            .contains(searchString.lowercase(Locale.ROOT))
                    }
                }

                return FilterResults().also {
                    it.values = results
                }
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering always puts an ArrayList in values.
                filteredModels = filterResults.values as ArrayList<MotorbikeModel>
                // After filtering, the count follows the filtered size, so a query with no matches
                // makes the header report empty.
                modelCount = filteredModels!!.size
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra slot is kept for the header, so even with no models the count is 1. It is 0
        // only if filteredModels were null.
        return filteredModels?.let {
            it.size + 1
        } ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    inner class ModelViewHolder(private val binding: CarCategoryModelYearBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(carModel: MotorbikeModel) {
            binding.textViewYear.text = carModel.name
        }
    }

    class HeaderViewHolder(val binding: ItemCarCategoryModelYearHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
