/*
 * Shows car models below a single header row, with live text filtering. addData stores the models
 * twice, as the full list and as the currently shown filtered list. getFilter searches the full
 * list and publishResults swaps in the matches, so when anything matches, position 0 is the header
 * and positions 1 to n map to filtered entries. With no matches no rows are shown at all, not even
 * the header, and hideRecycler reports true so an observer can hide the list. Taps publish the
 * model through selectedModelItem, and the model whose name equals selectedCarModel is drawn in
 * the primary colour.
 */
package com.quatatra.app.mvvm.ui.car

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.R
import com.quatatra.app.data.model.car_model.CarBrandModel
import app.binding.CarCategoryModelYearBinding
import com.quatatra.app.databinding.ItemCarCategoryModelYearHeaderBinding

import java.util.ArrayList
import java.util.Locale

class SelectedModelAdapterV2 : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var selectedModelList: MutableList<CarBrandModel.CarModel> = mutableListOf()
    var selectedModelListFilter: MutableList<CarBrandModel.CarModel> = mutableListOf()

    /**
     * View types: 0 for the header at position 0 and 1 for every model row.
     */
    private val itemType: Int = 1
    private var itemHeader: Int = 0

    /**
     * The selection is matched by model name, not by object.
     */
    private var selectedCarModel: String? = null

    var selectedModelItem = MutableLiveData<CarBrandModel.CarModel>()
    var hideRecycler = MutableLiveData<Boolean>()
    /**
     * Size of the currently shown list; hideRecycler emits whether it is zero.
     */
    private var listSize = 0

    /**
     * Both lists receive the same elements, so any earlier query is dropped and filtering starts
     * again from the full set.
     */
    fun addData(list: List<CarBrandModel.CarModel>, selectedCarModel: String?) {
        selectedModelList.clear()
        selectedModelList.addAll(list)
        selectedModelListFilter.clear()
        selectedModelListFilter.addAll(list)
        this.selectedCarModel = selectedCarModel
        this.listSize = list.size
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Case-insensitive substring match on name in the default locale, while an empty query
             * returns the full list. For example, the query "civ" over Civic, City and Accord
             * keeps only Civic, which gives an item count of 2 including the header.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charSequenceString = charSequence.toString()
                val filteredResult = if (charSequenceString.isEmpty()) {
                    selectedModelList
                } else {
                    val filteredList: MutableList<CarBrandModel.CarModel> = ArrayList()
                    for (row in selectedModelList) {
                        if (row.name.lowercase(Locale.getDefault())
                                .contains(charSequenceString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val fr = FilterResults()
                fr.values = filteredResult
                return fr
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Filter delivers results on the main thread, so setValue is allowed here.
                selectedModelListFilter = filterResults.values as MutableList<CarBrandModel.CarModel>
                // This is set when results are published and read here to emit whether the
                // result is empty.
                listSize = selectedModelListFilter.size
                hideRecycler.setValue(listSize <= 0)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the header; with no matches the count is 0, so the header disappears
        // too.
        return if (!selectedModelListFilter.isNullOrEmpty()) {
            selectedModelListFilter.size + 1
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            itemHeader
        } else {
            itemType
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is SelectedModelViewHolder) {
            // Position 0 is the header, so items are shifted by one
            holder.onBind(selectedModelListFilter[position - 1], selectedCarModel)
            // The tapped model is looked up with the same one-position shift as the bind above.
            holder.itemView.setOnClickListener {
                selectedModelItem.setValue(selectedModelListFilter[position - 1])
            }
        } else if (holder is SelectedModelHeaderViewHolder) {
            holder.onBind()
            // Binding the header also emits the empty state, so observers hear it after addData
            // and not only after filtering. A header is bound only when the list is non-empty, so
            // this emits false.
            hideRecycler.setValue(listSize <= 0)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == itemHeader) {
            val binding = ItemCarCategoryModelYearHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SelectedModelHeaderViewHolder(binding)
        } else {
            val binding = CarCategoryModelYearBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SelectedModelViewHolder(binding)
        }
    }

    class SelectedModelViewHolder(
        var binding: CarCategoryModelYearBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Exact, case-sensitive name comparison; a null selectedCarModel highlights no row.
         */
        fun onBind(carModel: CarBrandModel.CarModel, selectedCarModel: String?) {
            binding.textViewYear.text = carModel.name
            binding.textViewYear.setTextColor(
                if (carModel.name == selectedCarModel) ContextCompat.getColor(itemView.context, R.color.primary)
                else ContextCompat.getColor(itemView.context, R.color.color_333333)
            )
        }
    }

    class SelectedModelHeaderViewHolder(var binding: ItemCarCategoryModelYearHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.textViewTitle.text = itemView.context.getString(R.string.label_select_model)
        }
    }
}
