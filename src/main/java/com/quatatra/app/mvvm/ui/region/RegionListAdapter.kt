/*
 * Shows a searchable list of regions beneath a fixed header row and publishes the tapped region
 * through regionItemClick. regionList is what the rows display, while filterList keeps the full
 * set from addData and is the source every search starts from. getFilter builds a new matching
 * list off the main thread and publishResults installs it as regionList. Row text depends on
 * LocalRepository's language and typeface settings read at bind time, and initAdapter sets the
 * typeface and rebinds all rows.
 */
package com.quatatra.app.mvvm.ui.region

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.data.model.RegionsModel
import app.binding.DivisionItemBinding
import app.binding.HeaderViewBinding
import com.quatatra.app.mvvm.data.repository.LocalRepository
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class RegionListAdapter(
    var localRepository: LocalRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private val headerType = 0
    private val itemType = 1
    private var typeface: Typeface? = null
    private var regionList = mutableListOf<RegionsModel.RegionModel>()
    private var filterList = mutableListOf<RegionsModel.RegionModel>()
    val regionItemClick = MutableLiveData<RegionsModel.RegionModel>()

    fun addData(list: List<RegionsModel.RegionModel>) {
        // filterList is cleared and refilled in place rather than replaced, so both lists hold the
        // same items but stay separate objects.
        filterList.clear()
        filterList.addAll(list)
        regionList.clear()
        regionList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter worker thread. A region is kept when the query is a
             * case-insensitive substring of enName, name or nameMmUnicode, all lowercased with
             * Locale.ROOT; "man" keeps a region with enName "Mandalay". An empty query copies the
             * whole unfiltered set.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filterList = mutableListOf<RegionsModel.RegionModel>()

                if (charString.isEmpty()) {
                    filterList.addAll(this@RegionListAdapter.filterList)
                } else {
                    for (model: RegionsModel.RegionModel in this@RegionListAdapter.filterList) {
                        if (model.enName.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT)) ||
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
                // values is always the list built in performFiltering, so the unchecked cast
                // holds; the new list takes over as regionList.
                filterResults.values?.let { regionList = it as MutableList<RegionsModel.RegionModel> }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // The header occupies position 0, so this is the region count plus one; with no regions
        // only the header shows.
        return regionList.size + 1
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
            is RegionViewHolder -> {
                // Shift by one for the header: position 1 binds regionList[0]. The tap listener
                // looks the region up by the captured position at click time.
                holder.bindData(regionList[position - 1], typeface)
                holder.itemView.setOnClickListener {
                    regionItemClick.value = regionList[position - 1]
                }
            }
            is RegionListAdapter.HeaderViewHolder -> {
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
                RegionViewHolder(binding)
            }
        }
    }

    inner class RegionViewHolder(val binding: DivisionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(region: RegionsModel.RegionModel, typeface: Typeface?) {
            // In Burmese, the Zawgyi typeface preference selects name and any other preference
            // selects nameMmUnicode; other languages show enName.
            if (localRepository.isBurmeseLanguage) {
                val name = if (localRepository.typeFace == PreferenceKey.TYPEFACE_ZAWGYI) {
                    region.name
                } else {
                    region.nameMmUnicode
                }
                binding.divisionName.text = name
            } else {
                binding.divisionName.text = region.enName
            }

            // Only set when a typeface was given and Zawgyi is the preference, so Unicode and
            // English rows keep whatever typeface the view already has.
            if (typeface != null && localRepository.typeFace == PreferenceKey.TYPEFACE_ZAWGYI)
                binding.divisionName.typeface = typeface
        }
    }

    class HeaderViewHolder(val binding: HeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The header text is a fixed English string and does not follow the language setting.
         */
        fun bindData() {
            val header = "Select Region / State"
            binding.titleText.text = header
        }
    }
}
