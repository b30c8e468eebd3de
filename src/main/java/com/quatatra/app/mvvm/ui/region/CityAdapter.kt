/*
 * Shows a searchable list of cities under a fixed header row and reports taps through
 * cityItemClick. addData stores the full list in filterList and a copy in cityList, which is what
 * the rows display. getFilter narrows filterList into a new list that publishResults swaps in as
 * cityList. Positions are shifted by one for the header, initAdapter supplies the typeface, and
 * names are chosen from LocalRepository's settings on every bind.
 */
package com.quatatra.app.mvvm.ui.region

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.data.model.RegionsModel.RegionModel.CityModel
import app.binding.DivisionItemBinding
import app.binding.HeaderViewBinding
import com.quatatra.app.mvvm.data.repository.LocalRepository
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CityAdapter(
    var localRepository: LocalRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private val headerType = 0
    private val itemType = 1
    private var typeface: Typeface? = null
    private var cityList = mutableListOf<CityModel>()
    @Volatile
    private var filterList = mutableListOf<CityModel>()
    val cityItemClick = MutableLiveData<CityModel>()

    fun addData(list: List<CityModel>) {
        // filterList gets a fresh copy, so a filter already running keeps iterating the old list.
        filterList = list.toMutableList()
        cityList.clear()
        cityList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matches case-insensitively on a substring of enName, name or nameMmUnicode,
             * lowercasing with Locale.ROOT; for example "yan" keeps a city whose enName is
             * "Yangon". An empty query returns every city.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filterList = mutableListOf<CityModel>()

                if (charString.isEmpty()) {
                    filterList.addAll(this@CityAdapter.filterList)
                } else {
                    for (model: CityModel in this@CityAdapter.filterList) {
                        if (model.enName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT)) ||
                            model.name.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT)) ||
                            model.nameMmUnicode.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filterList.add(model)
                        }
                    }
                }

                val results = FilterResults()
                results.values = filterList
                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The result list replaces cityList by reference; if values is null the old list
                // stays and the rows are still redrawn.
                filterResults.values?.let { cityList = it as MutableList<CityModel> }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows it; five cities give six
        // rows.
        return cityList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) headerType else itemType
    }

    fun initAdapter(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CityViewHolder -> {
                // Position 0 is the header, so position 3 binds cityList[2]. The click listener
                // captures this position and reads cityList again when tapped.
                holder.bindData(cityList[position - 1], typeface)
                holder.itemView.setOnClickListener {
                    cityItemClick.value = cityList[position - 1]
                }
            }
            is CityAdapter.HeaderViewHolder -> {
                holder.bindData()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            headerType -> {
                val binding = HeaderViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = DivisionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CityViewHolder(binding)
            }
        }
    }

    inner class CityViewHolder(val binding: DivisionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(city: CityModel, typeface: Typeface?) {
            // Burmese text comes from name when the Zawgyi typeface preference is set and from
            // nameMmUnicode otherwise; any other language uses enName.
            if (localRepository.isBurmeseLanguage) {
                val name = if (localRepository.typeFace == PreferenceKey.TYPEFACE_ZAWGYI) {
                    city.name
                } else {
                    city.nameMmUnicode
                }
                binding.divisionName.text = name
            } else {
                binding.divisionName.text = city.enName
            }

            // The custom typeface is applied only with the Zawgyi preference and a non-null
            // typeface; otherwise the view's typeface is left unchanged.
            if (typeface != null && localRepository.typeFace == PreferenceKey.TYPEFACE_ZAWGYI)
                binding.divisionName.typeface = typeface
        }
    }

    class HeaderViewHolder(val binding: HeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData() {
            val header = "Select Region / State"
            binding.titleText.text = header
        }
    }

}
