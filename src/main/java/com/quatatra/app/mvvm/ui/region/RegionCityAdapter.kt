/*
 * Backs a searchable city list with a fixed header row at position 0, so every city row sits one
 * position later than its index. setCities fills both the full list and the shown list, getFilter
 * narrows the shown list by case-insensitive matches on three name fields, and tapped cities are
 * posted to cityClicks. Each row shows one of the three names, chosen by the language and typeface
 * preferences in AppPreferences, and the header always shows the same title.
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
import com.quatatra.app.data.model.RegionsModel.RegionModel
import app.repository.AppPreferences
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class RegionCityAdapter(val localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * The rows shown now, which may be a filtered subset of allCities.
     */
    private var cities: MutableList<RegionModel.CityModel> = mutableListOf()
    /**
     * The full set that every search runs against.
     */
    private var allCities: MutableList<RegionModel.CityModel> = mutableListOf()
    private val headerViewType = 0
    private val cityViewType = 1

    /**
     * Setting a typeface rebinds every row so it takes effect.
     */
    var typeface: Typeface? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val cityClicks = MutableLiveData<RegionModel.CityModel>()

    /**
     * Both lists are replaced, so any earlier search result is dropped until the filter runs
     * again.
     */
    fun setCities(cities: List<RegionModel.CityModel>) {
        allCities.clear()
        allCities.addAll(cities)
        this.cities.clear()
        this.cities.addAll(cities)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the header, so position 3 shows cities[2].
        return if (position == 0) headerViewType else cityViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CityViewHolder) {
            holder.bind(cities[position - 1], typeface)
            // The position is captured at bind time and maps to cities[position - 1] in
            // onCityClicked.
            holder.itemView.setOnClickListener { onCityClicked(position) }
        } else if (holder is HeaderViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (headerViewType == viewType) {
            val binding = HeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = SignUpRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CityViewHolder(binding)
        }
    }

    private fun onCityClicked(position: Int) {
        cityClicks.value = cities[position - 1]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matches a city when any of enName, name or nameMmUnicode contains the search text,
             * ignoring case, so "ab" keeps a city whose enName is "Cab". An empty search keeps all
             * cities.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchString = charSequence.toString()
                val filteredList: MutableList<RegionModel.CityModel> = mutableListOf()

                if (searchString.isEmpty()) {
                    filteredList.addAll(allCities)
                } else {
                    allCities.forEach { city ->
                        if (city.enName.lowercase().contains(searchString.lowercase()) ||
                            city.name.lowercase().contains(searchString.lowercase()) ||
                            city.nameMmUnicode.lowercase().contains(searchString.lowercase())
                        ) {
                            filteredList.add(city)
                        }
                    }
                }

                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                if (filterResults.values != null) {
                    // The filtered list replaces cities; allCities is left unchanged for the next
                    // search.
                    cities = filterResults.values as MutableList<RegionModel.CityModel>
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header.
        return cities.size + 1
    }

    inner class CityViewHolder(private val binding: SignUpRegionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(city: RegionModel.CityModel, typeface: Typeface?) {
            var divisionName: String
            // When isEnglishLanguage is true, the row shows name under the Zawgyi typeface
            // preference and nameMmUnicode otherwise; when it is false, the row shows enName.
            if (localRepository.isEnglishLanguage) {
                divisionName =
                    if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) city.name else city.nameMmUnicode
                binding.textViewDivisionName.text = divisionName
            } else {
                binding.textViewDivisionName.text = city.enName
            }
            // The custom typeface is applied only when one is set and the Zawgyi preference is
            // active.
            if (typeface != null && localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.textViewDivisionName.typeface = typeface
            }
        }
    }

    class HeaderViewHolder constructor(private val binding: HeaderViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The header text is the same whatever the list holds.
            binding.titleText.setText("Select Region")
        }
    }
}
