/*
 * Lists suggested motorbike models for one brand under a header titled with that brand name, with
 * case-insensitive search on model names. addData stores the brand and loads both the full list
 * and the displayed list, and the Filter from getFilter builds a narrowed list that publishResults
 * swaps in. Position 0 is always the header, so model rows are offset by one. A tapped row posts
 * its model to suggestedModelItem, and binding the header posts to hideRecycler whether the
 * current list is empty.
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

class SuggestedMotorbikeModelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Receives the model of the last tapped suggestion; only non-null models are posted here.
     */
    var suggestedModelItem = MutableLiveData<MotorbikeModel?>()

    /**
     * True means the current list has no models; the header bind sets it from listSize, and any
     * model row bind sets it back to false.
     */
    var hideRecycler = MutableLiveData<Boolean>()

    private val suggestedModelList = ArrayList<MotorbikeModel>()
    /**
     * The displayed list that item positions index into; publishResults replaces it whole.
     */
    private var suggestedModelListFilter = ArrayList<MotorbikeModel>()
    /**
     * Assigned in onCreateViewHolder when a header is inflated; the header bind writes the title
     * through this field, not through the holder passed in.
     */
    private lateinit var headerBinding: ItemCarCategoryModelYearHeaderBinding
    private lateinit var binding: CarCategoryModelYearBinding
    /**
     * Brand passed to addData; it fills the placeholder in the header title string.
     */
    private var brandName: String? = null
    /**
     * Model count after the last load or filter, used only to decide hideRecycler in the header
     * bind.
     */
    private var listSize = 0
    /**
     * Both lists are reset to the new data, so any earlier search is dropped until the filter runs
     * again.
     */
    fun addData(list: List<MotorbikeModel>, brand: String) {
        listSize = list.size
        brandName = brand
        suggestedModelList.clear()
        suggestedModelList.addAll(list)
        suggestedModelListFilter.clear()
        suggestedModelListFilter.addAll(list)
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
                // An empty query returns the full list; otherwise names containing the query
                // ignoring case are kept in order, e.g. "ro" keeps "Road 90" but not "Fast 125".
                val results = if (charString.isEmpty()) {
                    suggestedModelList
                } else {
                    val filteredList: MutableList<MotorbikeModel> = java.util.ArrayList()

                    for (i in suggestedModelList) {
                        // Locale.ROOT keeps the case folding the same whatever the device
                        // language.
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
                // Android runs this on the UI thread after performFiltering, so the swap and
                // redraw happen there.
                suggestedModelListFilter = filterResults.values as ArrayList<MotorbikeModel>
                listSize = suggestedModelListFilter.size
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the header, so two matches give three rows and zero matches still show
        // the header.
        return (suggestedModelListFilter.size + 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SuggestedModelViewHolder) {
            hideRecycler.value = false
            // position 0 is the header row
            holder.bind(suggestedModelListFilter[position - 1])
            holder.itemView.setOnClickListener {
                suggestedModelItem.value = suggestedModelListFilter[position - 1]
            }
        } else if (holder is HeaderViewHolder) {
            // The title is formatted from a string resource with brandName as its argument, so it
            // is refreshed each time the header rebinds.
            headerBinding.textViewTitle.text =
                holder.itemView.context.getString(R.string.label_select_suggested_model, brandName)
            // An empty filter result or an empty load makes this true, telling the host to hide
            // the list.
            hideRecycler.value = listSize <= 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPE_ITEM) {
            binding = CarCategoryModelYearBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            SuggestedModelViewHolder(binding)
        } else {
            headerBinding = ItemCarCategoryModelYearHeaderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(headerBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header; every later position is a model row read at index
        // position - 1.
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    /**
     * Each row shows just the model name in the shared model row layout.
     */
    inner class SuggestedModelViewHolder(val bidding: CarCategoryModelYearBinding) :
        RecyclerView.ViewHolder(bidding.root) {
        fun bind(carModel: MotorbikeModel) {
            bidding.textViewYear.text = carModel.name
        }
    }

    class HeaderViewHolder(val bidding: ItemCarCategoryModelYearHeaderBinding) :
        RecyclerView.ViewHolder(bidding.root)

}
