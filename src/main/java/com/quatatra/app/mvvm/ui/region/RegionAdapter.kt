/*
 * Shows a searchable list of regions below a fixed header row and reports the row the user taps.
 * updateRegions fills both a master list and a displayed list. The Filter narrows the displayed
 * list from the master copy, so clearing the query restores every region. Adapter positions are
 * offset by one because position 0 is always the header, and taps are published through
 * selectedRegion for observers.
 */
package com.quatatra.app.mvvm.ui.region

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderViewBinding
import app.binding.SignUpRegionBinding
import app.repository.AppPreferences
import com.quatatra.app.data.model.RegionsModel.RegionModel
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class RegionAdapter(val localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Rows currently shown; publishResults replaces this list as a whole, so it may be a filtered
     * subset of allRegions.
     */
    private var regions: MutableList<RegionModel> = mutableListOf()
    /**
     * Unfiltered master copy; only updateRegions changes it, and every filter pass reads from it.
     */
    private val allRegions: MutableList<RegionModel> = mutableListOf()
    private val headerViewType = 0
    private val itemViewType = 1
    /**
     * Emits the tapped region model rather than its position, so observers need not know about the
     * header offset.
     */
    val selectedRegion: MutableLiveData<RegionModel> = MutableLiveData()
    /**
     * Applied to row text only when the Zawgyi typeface preference is set, as checked in
     * RegionViewHolder.bind.
     */
    private var typeface: Typeface? = null

    /**
     * Copies into both lists so later filtering cannot alter the master list, then redraws every
     * row including the header.
     */
    fun updateRegions(regions: List<RegionModel>) {
        allRegions.clear()
        allRegions.addAll(regions)
        this.regions.clear()
        this.regions.addAll(regions)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) headerViewType else itemViewType
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RegionViewHolder) {
            // Position 0 is the header, so item rows run from 1 to regions.size; with 3 regions
            // the count is 4 and positions 1..3 map to indices 0..2.
            if (regions.isNotEmpty() && position <= regions.size) {
                val currentRegion = regions[position - 1] // Adjust for header
                holder.bind(currentRegion, typeface)
                holder.itemView.setOnClickListener {
                    // The index is read when the tap happens, from whatever regions holds at that
                    // moment.
                    selectedRegion.value = regions[position - 1]
                }
            }
        } else if (holder is HeaderViewHolder) {
            holder.bindHeader()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (headerViewType == viewType) {
            val binding = HeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = SignUpRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RegionViewHolder(binding)
        }
    }

    inner class RegionViewHolder(private val binding: SignUpRegionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(region: RegionModel, typeface: Typeface?) {
            // The text depends on both the language flag and the stored typeface key: name is used
            // with Zawgyi, nameMmUnicode with any other typeface, and enName when the flag is
            // false.
            if (localRepository.isEnglishLanguage) {
                val regionName = if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI)
                    region.name else region.nameMmUnicode
                binding.textViewDivisionName.text = regionName
            } else {
                binding.textViewDivisionName.text = region.enName
            }

            // A custom typeface is set only when one was supplied and Zawgyi is selected.
            if (typeface != null && localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.textViewDivisionName.typeface = typeface
            }
        }
    }

    class HeaderViewHolder(private val binding: HeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindHeader() {
            binding.titleText.text = "Select State"
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread under the Filter contract; it reads only allRegions and
             * returns a new list, leaving the shown list unchanged until publishResults.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filteredlist: MutableList<RegionModel> = mutableListOf()

                // An empty query returns every region.
                if (charString.isEmpty()) {
                    filteredlist.addAll(allRegions)
                } else {
                    for (region in allRegions) {
                        // Case-insensitive substring match against all three name fields using
                        // Locale.ROOT; for example the query "NOR" becomes "nor" and matches an
                        // enName of "North".
                        if (region.enName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT)) ||
                            region.name.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT)) ||
                            region.nameMmUnicode.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filteredlist.add(region)
                        }
                    }
                }

                val filterResults = FilterResults()
                filterResults.values = filteredlist
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                if (filterResults.values != null) {
                    regions = filterResults.values as MutableList<RegionModel>
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra one is the header row, so an empty list still shows the header.
        return regions.size + 1
    }
}
