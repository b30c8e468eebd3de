/*
 * Feeds the brand list with one title row, one row per brand that passes the search filter, and an
 * optional footer row that leads to custom brand entry. setBrands fills both the full list and the
 * visible list. The Filter builds a new visible list from a locked snapshot of the full list and
 * swaps it in on publish. Taps are reported through brandClicks and footerClicks, which the
 * activity observes.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_brand

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarBrandFooterBinding
import app.binding.CarCategoryModelYearBinding
import com.quatatra.app.databinding.ItemCarCategoryModelYearHeaderBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.car.Brands
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CarBrandAdapter(
    private val localRepository: AppPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Position 0 is always the title and position filteredItems.size + 1 is the footer; brand rows
     * sit between them at their position minus one.
     */
    private val titleViewType = 0
    private val brandViewType = 1
    private val footerViewType = 2

    private var selectedBrand: Brands? = null
    private var typeface: Typeface? = null
    /**
     * Mirrors the activity's "from" value; 2 leaves the footer out of the item count.
     */
    private var source: Int = 0

    /**
     * Holds the visible rows. publishResults replaces the whole list, and it is changed only on
     * the main thread.
     */
    private var filteredItems: MutableList<Brands> = arrayListOf()
    /**
     * Holds the full list. It is locked because performFiltering reads it on the filter's worker
     * thread.
     */
    private val originalItems: MutableList<Brands> = arrayListOf()

    val brandClicks: MutableLiveData<Brands> = MutableLiveData()
    val footerClicks: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Replaces both lists with the given brands, so search text typed earlier no longer applies
     * until the next keystroke.
     */
    fun setBrands(brands: List<Brands>, selectedBrand: Brands?, source: Int) {
        synchronized(originalItems) {
            originalItems.clear()
            originalItems.addAll(brands)
        }
        filteredItems.clear()
        filteredItems.addAll(brands)
        this.source = source
        this.selectedBrand = selectedBrand
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With 5 brands and source 2 the count is 6, so positions run 0 to 5 and the footer
        // position 6 never appears. With any other source the count is 7 and the footer sits at 6.
        return if (source == 2) {
            this.filteredItems.size + 1
        } else {
            this.filteredItems.size + 2
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                titleViewType
            }
            filteredItems.size + 1 -> {
                footerViewType
            }
            else -> {
                brandViewType
            }
        }
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BrandViewHolder -> {
                // Brand rows are offset by one for the title, so position 1 shows
                // filteredItems[0]. Selection compares ids, and a null selectedBrand matches only
                // brands whose id is null.
                val isSelected = filteredItems[position - 1].id == selectedBrand?.id
                holder.bind(filteredItems[position - 1], isSelected)
                holder.itemView.setOnClickListener {
                    // The listener reads the list when tapped, using the position captured at bind
                    // time.
                    brandClicks.value = filteredItems[position - 1]
                }
            }
            is TitleViewHolder -> {
                // The title gets the stored typeface only when the saved typeface preference
                // equals TYPEFACE_ZAWGYI; otherwise it keeps the layout's font.
                if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    holder.binding.textViewTitle.typeface = typeface
                }
                holder.binding.textViewTitle.setText(R.string.label_select_car_brand)
            }
            is FooterViewHolder -> {
                holder.showHint()
                holder.binding.root.setOnClickListener {
                    footerClicks.value = true
                }
            }
        }
    }

    class BrandViewHolder(private val binding: CarCategoryModelYearBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(brands: Brands?, isSelected: Boolean) {
            binding.textViewYear.text = brands?.name
            binding.textViewYear.setTextColor(
                if (isSelected)
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.primary
                    )
                else
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_common_text_color
                    )
            )

            Utils.Image.setImage(itemView.context, brands?.logo, binding.ivCarLogo)
            // A brand whose active flag is not true, a null brand included, has its name, logo and
            // arrow hidden, though its row stays in the list.
            val isActive = brands?.active == true
            binding.textViewYear.visibility = if (isActive) View.VISIBLE else View.GONE
            binding.ivCarLogo.visibility = binding.textViewYear.visibility
            binding.ivNext.visibility = binding.textViewYear.visibility
        }
    }

    class TitleViewHolder(
        val binding: ItemCarCategoryModelYearHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(val binding: CarBrandFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun showHint() {
            binding.logoImage.visibility = View.VISIBLE
            binding.labelText.text = binding.root.context.getString(R.string.label_find_car_brand)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            titleViewType -> {
                val binding = ItemCarCategoryModelYearHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                TitleViewHolder(binding)
            }
            footerViewType -> {
                val binding = CarBrandFooterBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding)
            }
            else -> {
                val binding =
                    CarCategoryModelYearBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BrandViewHolder(binding)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                val filteredResults = mutableListOf<Brands>()
                // The list is copied under the lock so that setBrands on the main thread cannot
                // change it mid-loop.
                val items = synchronized(originalItems) { originalItems.toList() }

                // An empty query keeps every brand. Otherwise a brand stays when its name,
                // lower-cased with Locale.ROOT, contains the lower-cased query, so "toy" matches
                // "Toyota". Brands with a null name drop out of any non-empty search.
                if (query.isEmpty()) {
                    filteredResults.addAll(items)
                } else {
                    for (item in items) {
                        if (item.name?.lowercase(Locale.ROOT)
                                ?.contains(query.lowercase(Locale.ROOT)) == true
                        ) {
                            filteredResults.add(item)
                        }
                    }
                }

                val filterResults = FilterResults()
                filterResults.values = filteredResults
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results leave the old visible list in place, but the list is redrawn either
                // way.
                results?.values?.let {
                    setFilteredBrands(it as MutableList<Brands>)
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The reference is replaced rather than copied, so the adapter then holds the list built by
     * performFiltering.
     */
    fun setFilteredBrands(items: MutableList<Brands>) {
        this.filteredItems = items
    }
}
