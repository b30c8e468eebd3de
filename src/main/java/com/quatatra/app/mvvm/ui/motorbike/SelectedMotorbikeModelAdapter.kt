/*
 * Shows a list of motorbike models under a single header row in a RecyclerView and narrows it by a
 * case-insensitive search on model names. addData loads both the full source list and the
 * displayed list, and the Filter from getFilter builds a narrowed list in performFiltering, which
 * publishResults then swaps in. Item positions are offset by one because position 0 is always the
 * header. Two LiveData fields report out: a tapped row posts its model, and binding the header
 * posts whether the current list is empty so the host can hide it.
 */
package com.quatatra.app.mvvm.ui.motorbike

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import app.binding.CarCategoryModelYearBinding
import com.quatatra.app.databinding.ItemCarCategoryModelYearHeaderBinding
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import java.util.Locale

class SelectedMotorbikeModelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Set to the model of the last tapped row; the type allows null, but only non-null models are
     * posted here.
     */
    var selectedModelItem = MutableLiveData<MotorbikeModel?>()

    /**
     * True means the current list has no models; the header bind sets it from listSize, and
     * binding any model row sets it back to false.
     */
    var hideRecycler = MutableLiveData<Boolean>()

    private val selectedModelList = ArrayList<MotorbikeModel>()
    /**
     * The list actually on screen; item positions index into it, and publishResults replaces it
     * whole.
     */
    private var selectedModelListFilter = ArrayList<MotorbikeModel>()
    /**
     * Count of models after the last load or filter, read only by the header bind to decide
     * hideRecycler.
     */
    private var listSize = 0
    /**
     * Loading resets the displayed list to the full data, so an earlier search no longer applies
     * until the filter runs again.
     */
    fun addData(list: List<MotorbikeModel>) {
        listSize = list.size
        selectedModelList.clear()
        selectedModelList.addAll(list)
        selectedModelListFilter.clear()
        selectedModelListFilter.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val charString = charSequence.toString()
                // An empty query gives back the full list; otherwise models whose names contain
                // the query are kept in source order, e.g. "st" keeps "Fast 125" but drops "Road
                // 90".
                val results = if (charString.isEmpty()) {
                    selectedModelList
                } else {
                    val filteredList: MutableList<MotorbikeModel> = java.util.ArrayList()

                    for (i in selectedModelList) {
                        // Lowercasing both sides with Locale.ROOT makes the match ignore case the
                        // same way on every device language.
                        if (i.name!!.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(i)
                        }
                    }
                    filteredList as ArrayList<MotorbikeModel>
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Android calls this on the UI thread after performFiltering, so the list swap and
                // redraw happen there.
                selectedModelListFilter = filterResults.values as ArrayList<MotorbikeModel>
                listSize = selectedModelListFilter.size
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so three matches give four rows and an empty result still
        // shows the header alone.
        return (selectedModelListFilter.size + 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectedModelViewHolder) {
            hideRecycler.value = false
            // Row position p shows model p - 1, e.g. position 1 is index 0.
            if (selectedModelListFilter.size > 0) {
                // position 0 is the header row
                holder.bind(selectedModelListFilter[position - 1])
                holder.itemView.setOnClickListener {
                    selectedModelItem.value = selectedModelListFilter[position - 1]
                }
            }
        } else if (holder is HeaderViewHolder) {
            holder.bidding.textViewTitle.setText(R.string.label_select_model)
            // The header is rebound on each refresh, so this is where an empty result turns
            // hideRecycler true.
            hideRecycler.value = listSize <= 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // View types come from getItemViewType: position 0 gets the header layout, and every other
        // position gets the model row layout.
        return if (viewType == TYPE_ITEM) {
            val view: CarCategoryModelYearBinding = CarCategoryModelYearBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            SelectedModelViewHolder(view)
        } else {
            val view: ItemCarCategoryModelYearHeaderBinding = ItemCarCategoryModelYearHeaderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    inner class SelectedModelViewHolder(val binding: CarCategoryModelYearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(carModel: MotorbikeModel) {
            binding.textViewYear.text = carModel.name
        }
    }

    /**
     * The header holder exposes its binding so onBindViewHolder can set the fixed title text.
     */
    class HeaderViewHolder(val bidding: ItemCarCategoryModelYearHeaderBinding) :
        RecyclerView.ViewHolder(bidding.root)

}
