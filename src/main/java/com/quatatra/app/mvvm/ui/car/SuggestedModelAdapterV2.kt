/*
 * Shows a searchable list of suggested car models under one header row that names the brand, and
 * reports taps and empty results through LiveData. addData fills both the full list and the
 * displayed list, and the Filter then narrows the displayed list by a case-insensitive substring
 * match on each model name. publishResults swaps in the result, updates listSize and hideRecycler,
 * and redraws. Position 0 is the header whenever any model is shown, so item rows read the
 * displayed list at position minus one.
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

class SuggestedModelAdapterV2() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Set to the tapped model by each row's click listener; observers receive every tap.
     */
    var suggestedModelItem: MutableLiveData<CarBrandModel.CarSuggestedModel> = MutableLiveData()
    /**
     * True when the last filter result was empty; only publishResults sets it, so addData leaves
     * it unchanged.
     */
    var hideRecycler: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Unfiltered source that performFiltering searches; only addData fills it.
     */
    var suggestedModelList: MutableList<CarBrandModel.CarSuggestedModel> = ArrayList()
    /**
     * Models the rows actually display; publishResults replaces the whole reference, and after an
     * empty query it is the same object as suggestedModelList.
     */
    var suggestedModelListFilter: MutableList<CarBrandModel.CarSuggestedModel> = ArrayList()

    /**
     * Compared by exact, case-sensitive equality with each row's name to choose the highlight
     * colour.
     */
    private var selectedCarModel: String? = null
    private var brandName: String? = null
    private val itemType: Int = 1
    private val itemHeader: Int = 0
    private var listSize: Int = 0

    /**
     * Resets both lists to a copy of the given list and shows it unfiltered, regardless of any
     * earlier query.
     */
    fun addData(list: List<CarBrandModel.CarSuggestedModel>, brandName: String?, selectedCarModel: String?) {
        this.suggestedModelList.clear()
        this.suggestedModelList.addAll(list)

        this.suggestedModelListFilter.clear()
        this.suggestedModelListFilter.addAll(list)

        this.brandName = brandName
        this.selectedCarModel = selectedCarModel
        this.listSize = list.size

        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                // An empty query returns the full list itself rather than a copy.
                val filteredResult = if (query.isEmpty())
                    suggestedModelList
                else {
                    val filteredList: ArrayList<CarBrandModel.CarSuggestedModel> = ArrayList()
                    for (carSuggestedModel in suggestedModelList) {
                        // Both sides are lowercased with the default locale, so the query "cor"
                        // matches the name "Corolla".
                        if (carSuggestedModel.name.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                            filteredList.add(carSuggestedModel)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredResult
                filterResults.count = filteredResult.size

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The Filter framework runs this on the main thread, so the LiveData can be set
                // with value here.
                suggestedModelListFilter = filterResults.values as MutableList<CarBrandModel.CarSuggestedModel>
                this@SuggestedModelAdapterV2.listSize = filterResults.count
                hideRecycler.value = listSize <= 0
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so 3 models give 4 rows and no models give none, with no
        // header either.
        return if (suggestedModelListFilter.isNotEmpty()) {
            suggestedModelListFilter.size.plus(1)
        } else
            0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            itemHeader
        } else {
            itemType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SuggestedModelViewHolder) {
            // Subtract one because the header takes position 0.
            holder.onBind(suggestedModelListFilter[position - 1], selectedCarModel)
            // The listener keeps the position from bind time, so the tapped model is looked up in
            // whatever list is displayed when the tap happens.
            holder.itemView.setOnClickListener { suggestedModelItem.value = suggestedModelListFilter[position - 1] }
        } else if (holder is SuggestModelHeaderViewHolder) {
            holder.onBind(brandName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == itemHeader) {
            val root = ItemCarCategoryModelYearHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = SuggestModelHeaderViewHolder(root)
        } else {
            val root = CarCategoryModelYearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = SuggestedModelViewHolder(root)
        }
        return holder
    }

    class SuggestedModelViewHolder(var binding: CarCategoryModelYearBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun onBind(carSuggestedModel: CarBrandModel.CarSuggestedModel, s: String?) {
            binding.textViewYear.text = carSuggestedModel.name
            binding.textViewYear.setTextColor(if (carSuggestedModel.name == s) {
                ContextCompat.getColor(itemView.context, R.color.primary)
            } else {
                ContextCompat.getColor(itemView.context, R.color.color_333333)
            })
        }
    }

    class SuggestModelHeaderViewHolder(var binding: ItemCarCategoryModelYearHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun onBind(s: String?) {
            // Inserts the brand name into the formatted title string.
            binding.textViewTitle.text = itemView.context.getString(R.string.label_select_suggested_model, s)
        }
    }
}
