/*
 * Shows a searchable list of cities in a RecyclerView and reports which one the user taps.
 * submitCities fills a master list and a displayed list; the Filter from getFilter rebuilds the
 * displayed list from the master list by a case-insensitive substring match on three name fields,
 * and every bind and the item count read the displayed list. Taps are posted to a LiveData that
 * observers reach through getCityClickEvent. The shown name and typeface depend on language and
 * typeface settings read from the AppPreferences given at construction.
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

class CityListAdapter(private val localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {


    /**
     * allCities is the master list that every filter pass searches; filteredCities is what the
     * RecyclerView counts and binds.
     */
    private var allCities = mutableListOf<RegionsModel.RegionModel.CityModel>()
    private var filteredCities = mutableListOf<RegionsModel.RegionModel.CityModel>()
    private val cityClickEvent = MutableLiveData<RegionsModel.RegionModel.CityModel>()
    private var typeface: Typeface? = null

    /**
     * Copies the input into both lists, so any earlier filter result is dropped and the full list
     * shows; later changes to the caller's list do not reach the adapter.
     */
    fun submitCities(list: List<RegionsModel.RegionModel.CityModel>) {
        allCities.clear()
        allCities.addAll(list)
        filteredCities.clear()
        filteredCities.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Stores the typeface and rebinds every row; it only takes effect where the typeface setting
     * equals 101.
     */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }


    class CityHeaderViewHolder protected constructor(private val binding: HeaderViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.titleText.text = binding.root.context.getString(R.string.label_choose_city)
        }
    }

    inner class CityViewHolder constructor(private val binding: DivisionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * When isEnglishLanguage returns true, the row shows name or nameMmUnicode depending on
         * the typeface setting; when it returns false, the row shows enName.
         */
        fun bind(city: RegionsModel.RegionModel.CityModel, typeface: Typeface?) {
            if (localRepository.isEnglishLanguage()) {
                // 101 selects the plain name and the custom typeface
                val cityName = if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                    city.name else city.nameMmUnicode
                binding.divisionName.text = cityName
            } else {
                binding.divisionName.text = city.enName
            }

            // Both conditions must hold: a typeface passed to setTypeface and the 101 setting.
            if (typeface != null && localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.divisionName.typeface = typeface
            }

        }
    }

    fun getLocalRepository(): AppPreferences {
        return localRepository
    }

    /**
     * The click lambda captures the bound position and reads filteredCities at that index when the
     * tap happens.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CityViewHolder -> {
                holder.bind(filteredCities[position], typeface)
                holder.itemView.setOnClickListener {
                    cityClickEvent.value = filteredCities[position]
                }
            }

            is CityHeaderViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * viewType is not read, so every row is inflated as a city row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DivisionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)

    }

    /**
     * Returns the LiveData itself, so observers see each tapped city as a new value set from the
     * click listener on the main thread.
     */
    fun getCityClickEvent(): MutableLiveData<RegionsModel.RegionModel.CityModel> {
        return cityClickEvent
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Builds a new list and leaves allCities unchanged; an empty query returns every city.
             * Example: the query "TOWN" matches an enName of "Hill Town" because both sides are
             * lowercased with Locale.ROOT.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                val filterResults: MutableList<RegionsModel.RegionModel.CityModel> = mutableListOf()
                if (query.isEmpty()) {
                    filterResults.addAll(allCities)
                } else {
                    allCities.forEach { division ->
                        if (division.enName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) ||
                            division.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) ||
                            division.nameMmUnicode.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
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
             * Swaps filteredCities for the list built in performFiltering; when values is null the
             * previous list stays, and the rows are still refreshed.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                if (filterResults.values != null) {
                    filteredCities = filterResults.values as MutableList<RegionsModel.RegionModel.CityModel>
                }
                notifyDataSetChanged()
            }


        }

    }

    /**
     * The count follows the filtered list, so positions given to onBindViewHolder index
     * filteredCities.
     */
    override fun getItemCount(): Int {
        return filteredCities.size
    }


}
