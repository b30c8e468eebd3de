/*
 * Lists divisions under a single header row and can narrow them with a case-insensitive text
 * filter on the English or Burmese name. Adapter position 0 is always the header, so getItemCount
 * adds one and shown item n sits at position n+1. filterList keeps the full data from addData,
 * while divisionList holds the rows currently shown and is replaced by each filter result.
 * initAdapter supplies a typeface that the header and the rows take on at their next bind. A tap
 * posts the Division to divisionItemClick.
 */
package com.quatatra.app.ui_kotlin.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import app.binding.DivisionItemBinding
import app.binding.HeaderViewBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.property.Division
import com.quatatra.app.mvvm.data.repository.LocalRepository
import me.myatminsoe.mdetect.Rabbit
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class DivisionAdapter(
    var localRepository: LocalRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * View type used only for position 0; onCreateViewHolder compares viewType with it to pick the
     * header layout.
     */
    private var headerType = 0
    private var typeface: Typeface? = null
    private val itemType = 1
    /**
     * Rows currently shown; publishResults swaps in the filter's own result list, so this may no
     * longer be the list that addData filled.
     */
    private var divisionList: MutableList<Division> = ArrayList()
    /**
     * Full data from the last addData; every filter pass searches this list, so a shorter query
     * can bring back rows that a longer one hid.
     */
    private var filterList: MutableList<Division> = ArrayList()
    val divisionItemClick = MutableLiveData<Division>()

    /**
     * Resets both lists to the new data, which drops any filter applied before until the filter
     * runs again.
     */
    fun addData(list: List<Division>) {
        filterList.clear()
        filterList.addAll(list)
        divisionList.clear()
        divisionList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * With an empty list the count is 1 and only the header shows.
     */
    override fun getItemCount(): Int = divisionList.size.plus(1)

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return headerType
        }
        return itemType
    }

    /**
     * A null typeface leaves each view's current typeface as it is.
     */
    fun initAdapter(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DivisionViewHolder) {
            // Subtracts one to skip the header; position 3 shows divisionList[2].
            holder.bindData(divisionList[position.minus(1)], typeface)
            holder.itemView.setOnClickListener {
                divisionItemClick.value = divisionList[position - 1]
            }
        } else if (holder is HeaderViewHolder) {
            holder.bindData(typeface)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (headerType == viewType) {
            HeaderViewHolder(
                HeaderViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            DivisionViewHolder(
                DivisionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread. Both the names and the query are lowercased
             * with Locale.ROOT, so a query "abc" matches a name "xABCy" whatever the device locale
             * is.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchQuery = charSequence.toString()
                val filterResults = ArrayList<Division>()

                // An empty query copies the full list into a new one, so divisionList never
                // becomes the same object as filterList.
                if (searchQuery.isEmpty()) {
                    filterResults.addAll(filterList)
                } else {
                    for (division in filterList) {
                        if (division.nameEn!!.lowercase(Locale.ROOT)
                                .contains(searchQuery.lowercase(Locale.ROOT)) ||
                            division.nameMm!!.lowercase(Locale.ROOT)
                                .contains(searchQuery.lowercase(Locale.ROOT))
                        ) {
                            filterResults.add(division)
                        }
                    }
                }

                return FilterResults().apply {
                    values = filterResults
                }
            }

            /**
             * Runs on the main thread and installs the result list directly; the header stays at
             * position 0 because the count still adds one.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filterResults.values?.let {
                    divisionList = it as MutableList<Division>
                }
                notifyDataSetChanged()
            }
        }
    }

    inner class DivisionViewHolder(val binding: DivisionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(division: Division, typeface: Typeface?) {
            // In Burmese mode the typeface setting decides whether nameMm is shown as stored or
            // passed through Rabbit.uni2zg; otherwise nameEn is shown.
            if (localRepository.isBurmeseLanguage) {
                // Typeface setting 101 shows the Burmese name as stored; other settings need it converted
                binding.divisionName.text =
                    if (localRepository.typeFace==PreferenceKey.TYPEFACE_ZAWGYI) {
                        division.nameMm
                    } else
                        Rabbit.uni2zg(division.nameMm)
            } else {
                binding.divisionName.text = division.nameEn
            }
            typeface?.let {
                binding.divisionName.typeface = it
            }
        }
    }

    /**
     * Nested rather than inner, because the header reads nothing from the adapter.
     */
    class HeaderViewHolder(val binding: HeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(typeface: Typeface?) {
            // The title comes from a string resource and does not depend on localRepository's
            // language flag.
            binding.titleText.text =
                binding.root.context.getString(R.string.label_select_division)
            typeface?.let {
                binding.titleText.typeface = it
            }
        }
    }
}
