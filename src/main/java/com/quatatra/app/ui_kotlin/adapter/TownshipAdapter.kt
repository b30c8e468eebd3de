/*
 * Lists townships below one header row and can narrow them with a case-insensitive match on either
 * the English or the Burmese name. The header always takes position 0, so getItemCount adds one
 * and onBindViewHolder subtracts one to reach the data. addData fills two lists: filterList, the
 * full set that the filter searches, and townshipList, the rows shown, which publishResults
 * replaces with each filter result. initAdapter sets a typeface that applies to every row and the
 * header from the next bind on. Tapping a row posts its Township to townshipItemClick.
 */
package com.quatatra.app.ui_kotlin.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import app.binding.HeaderViewBinding
import app.binding.TownshipItemBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.property.Township
import com.quatatra.app.mvvm.data.repository.LocalRepository
import me.myatminsoe.mdetect.Rabbit
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class TownshipAdapter(
    var localRepository: LocalRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * View type of the header row; its value 0 also serves as the header's position in
     * getItemViewType.
     */
    private var headerType = 0
    private var typeface: Typeface? = null
    private val itemType = 1
    /**
     * Rows now shown; the filter replaces this reference with its result list instead of clearing
     * it and filling it again.
     */
    private var townshipList: MutableList<Township> = ArrayList()
    /**
     * Unfiltered data from addData; only addData writes to it, so every query runs against the
     * full set.
     */
    private var filterList: MutableList<Township> = ArrayList()
    val townshipItemClick = MutableLiveData<Township>()

    /**
     * Fills both lists with the same items, so any earlier filter stops applying until the filter
     * runs again.
     */
    fun addData(list: List<Township>) {
        filterList.clear()
        filterList.addAll(list)
        townshipList.clear()
        townshipList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * One extra slot for the header; an empty list still yields a count of 1.
     */
    override fun getItemCount(): Int = townshipList.size.plus(1)

    override fun getItemViewType(position: Int): Int {
        // headerType is 0, so only position 0 is the header and every later position is a township
        // row.
        if (position == headerType) {
            return headerType
        }
        return itemType
    }

    /**
     * Rebinds every row so that the new typeface takes effect at once; null leaves each view's
     * current typeface in place.
     */
    fun initAdapter(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TownshipViewHolder) {
            // Position 1 maps to townshipList[0], the first township below the header.
            holder.bindData(townshipList[position.minus(1)], typeface)
            holder.itemView.setOnClickListener {
                townshipItemClick.value = townshipList[position - 1]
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
            TownshipViewHolder(
                TownshipItemBinding.inflate(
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
             * Android calls this on a worker thread. Both sides are lowercased with Locale.ROOT
             * before a substring test, so "abc" finds "xABCy" on any device locale.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchQuery = charSequence.toString()
                val filterResults = ArrayList<Township>()

                // With no query, all townships are copied into a new list, which keeps
                // townshipList and filterList separate objects.
                if (searchQuery.isEmpty()) {
                    filterResults.addAll(filterList)
                } else {
                    for (township in filterList) {
                        if (township.nameEn!!.lowercase(Locale.ROOT)
                                .contains(searchQuery.lowercase(Locale.ROOT)) ||
                            township.nameMm!!.lowercase(Locale.ROOT)
                                .contains(searchQuery.lowercase(Locale.ROOT))
                        ) {
                            filterResults.add(township)
                        }
                    }
                }

                return FilterResults().apply {
                    values = filterResults
                }
            }

            /**
             * Runs on the main thread; the cast needs the MutableList that performFiltering built,
             * and a full rebind follows because the row count may change.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filterResults.values?.let {
                    townshipList = it as MutableList<Township>
                }
                notifyDataSetChanged()
            }
        }
    }

    inner class TownshipViewHolder(val binding: TownshipItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(township: Township, typeface: Typeface?) {
            // The language flag picks nameMm or nameEn; for nameMm, the typeface setting decides
            // whether Rabbit.uni2zg is applied.
            if (localRepository.isBurmeseLanguage) {
                // Typeface setting 101 shows the Burmese name as stored; other settings need it converted
                binding.townshipName.text =
                    if (localRepository.typeFace==PreferenceKey.TYPEFACE_ZAWGYI) {
                        township.nameMm
                    } else {
                        Rabbit.uni2zg(township.nameMm)
                    }
            } else {
                binding.townshipName.text = township.nameEn
            }
            // Skipped when initAdapter has not given a typeface, so the layout's typeface stays.
            typeface?.let {
                binding.townshipName.typeface = it
            }
        }
    }

    inner class HeaderViewHolder(val binding: HeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(typeface: Typeface?) {
            // The text comes from a string resource and does not follow localRepository's language
            // setting.
            binding.titleText.text =
                binding.root.context.getString(R.string.label_select_township)
            typeface?.let {
                binding.titleText.typeface = it
            }
        }
    }
}
