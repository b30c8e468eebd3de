/*
 * Shows a searchable list of states or regions in a RecyclerView and reports which one the user
 * taps. submitRegions fills a master list and a displayed list; the Filter from getFilter rebuilds
 * the displayed list from the master list by a case-insensitive substring match on enName, name
 * and nameMmUnicode. Item count and binding read only the displayed list. Taps are posted to a
 * LiveData exposed by getRegionClickEvent. The shown name and typeface follow language and
 * typeface settings from the AppPreferences passed in.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.DivisionItemBinding
import app.binding.HeaderViewBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.RegionsModel
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class RegionListAdapter(private val localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {


    /**
     * allRegions keeps every submitted region and is the only list the filter searches.
     */
    private var allRegions = mutableListOf<RegionsModel.RegionModel>()

    /**
     * filteredRegions is the list shown; publishResults replaces it with a new reference rather
     * than changing it in place.
     */
    private var filteredRegions = mutableListOf<RegionsModel.RegionModel>()
    private val regionClickEvent = MutableLiveData<RegionsModel.RegionModel>()
    private var typeface: Typeface? = null

    /**
     * Copies the input into both lists, so any active filter result is discarded and all regions
     * show until the next filter pass.
     */
    fun submitRegions(list: List<RegionsModel.RegionModel>) {
        allRegions = list.toMutableList()
        filteredRegions.clear()
        filteredRegions.addAll(list)
        notifyDataSetChanged()
    }

    /* to change the typeface of the item names */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }


    class RegionHeaderViewHolder protected constructor(private val binding: HeaderViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.titleText.text = binding.root.context.getString(R.string.label_state_or_region)
        }
    }

    inner class RegionViewHolder constructor(private val binding: DivisionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * If isEnglishLanguage returns true, the name comes from name or nameMmUnicode by the
         * typeface setting; otherwise enName is shown.
         */
        fun bind(region: RegionsModel.RegionModel, typeface: Typeface?) {
            if (localRepository.isEnglishLanguage()) {
                // 101 selects the plain name and the custom typeface
                val regionName = if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                        region.name else region.nameMmUnicode
                binding.divisionName.text = regionName
            } else {
                binding.divisionName.text = region.enName
            }

            // The custom typeface is applied only when one has been set and the typeface setting
            // is 101.
            if (typeface != null && localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.divisionName.typeface = typeface
            }

        }


    }

    fun getLocalRepository(): AppPreferences {
        return localRepository
    }

    /**
     * Only RegionViewHolder rows come from onCreateViewHolder, so the header branch is reached
     * only if such a holder is passed in.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RegionViewHolder -> {
                // Binding is skipped while the filtered list is empty.
                if (filteredRegions.size > 0) {
                    if (position <= filteredRegions.size) {
                        holder.bind(filteredRegions[position], typeface)
                        // The listener reads filteredRegions at the captured position at tap time
                        // and sets that region on the LiveData.
                        holder.itemView.setOnClickListener {
                            regionClickEvent.value = filteredRegions[position]
                        }
                    }
                }
            }

            is RegionHeaderViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * viewType is not read; every row is inflated from DivisionItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DivisionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RegionViewHolder(binding)

    }

    /**
     * Observers of this LiveData receive each tapped region; the value is set on the main thread
     * by the click listener.
     */
    fun getRegionClickEvent(): MutableLiveData<RegionsModel.RegionModel> {
        return regionClickEvent
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread and leaves allRegions untouched. An empty query
             * returns all regions; otherwise the query is lowercased with Locale.ROOT and tested
             * against each of the three names, so "north" matches an enName of "Northern Area".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                val filterResults: MutableList<RegionsModel.RegionModel> = mutableListOf()
                if (query.isEmpty()) {
                    filterResults.addAll(allRegions)
                } else {
                    allRegions.forEach { division ->
                        if (division.enName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) || division.name.lowercase(Locale.ROOT).contains(
                                query.lowercase(Locale.ROOT)
                            ) || division.nameMmUnicode.lowercase(Locale.ROOT).contains(
                                query.lowercase(
                                    Locale.ROOT
                                )
                            )
                        ) {
                            filterResults.add(division)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filterResults
                return results
            }

            /**
             * Runs on the UI thread after performFiltering; a null values keeps the old list, and
             * notifyDataSetChanged redraws either way.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                if (filterResults.values != null) {
                    filteredRegions = filterResults.values as MutableList<RegionsModel.RegionModel>
                }
                notifyDataSetChanged()
            }


        }

    }

    /**
     * Positions passed to onBindViewHolder range from zero to this count minus one.
     */
    override fun getItemCount(): Int {
        return filteredRegions.size
    }


}
