/*
 * Shows a car model picker as a list with a title row first, then one row per model, then a footer
 * row naming the brand unless the page type is 2. setData copies the models into both allModels
 * and displayedModels. The filter searches allModels and swaps in a new displayedModels. Every
 * model's adapter position is one more than its list index because of the header. Taps on a model
 * or on the footer are posted to LiveData that callers reach through getModelClickEvent and
 * getBrandClickEvent.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_model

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
import com.quatatra.app.R
import com.quatatra.app.mvvm.data.model.car.Brands
import com.quatatra.app.mvvm.data.model.car.Models
import app.repository.AppPreferences
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CarModelAdapter(private val localRepository: AppPreferences) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows currently shown. The filter replaces this reference with its result list, so it can
     * differ from allModels in both content and identity.
     */
    var displayedModels: MutableList<Models> = mutableListOf()
    /**
     * The full list from the last setData. Filtering always reads from here, so clearing a search
     * brings every model back.
     */
    val allModels: MutableList<Models> = mutableListOf()
    private var typeface: Typeface? = null
    private val modelClickEvent = MutableLiveData<Models>()
    private val brandClickEvent = MutableLiveData<Boolean>()
    /**
     * View type ids: the header is at position 0, the footer is just past the last model, and
     * items fill everything in between.
     */
    private val headerType = 0
    private val itemType = 1
    private val footerType = 2
    /**
     * Set by setData. A value of 2 drops the footer from getItemCount.
     */
    private var pageType = 0
    private var brand: Brands? = null
    private var selectedModel: Models? = null

    /**
     * Rebinds every row so the header picks up the new typeface.
     */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    /**
     * Both lists get their own copy of items, so a later filter can shrink displayedModels without
     * losing any models.
     */
    fun setData(items: List<Models>, selectedModel: Models?, brands: Brands?, pType: Int) {
        displayedModels.clear()
        displayedModels.addAll(items)

        allModels.clear()
        allModels.addAll(items)

        this.selectedModel = selectedModel
        this.brand = brands
        this.pageType = pType
        notifyDataSetChanged()
    }

    /**
     * Example with 3 models: position 0 is the header, 1 to 3 are models and 4 is the footer. With
     * page type 2 the count is 4, so position 4 is never requested and no footer appears.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headerType
            displayedModels.size + 1 -> footerType
            else -> itemType
        }
    }

    // Page type 2 has no footer row.
    override fun getItemCount(): Int {
        return if (pageType == 2) {
            displayedModels.size + 1
        } else {
            displayedModels.size + 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerType -> {
                val binding =
                    ItemCarCategoryModelYearHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SelectHeaderViewHolder(binding)
            }
            footerType -> {
                val binding =
                    CarBrandFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BrandHeaderViewHolder(binding)
            }
            else -> {
                val binding =
                    CarCategoryModelYearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ModelViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ModelViewHolder -> {
                // Subtracts one to skip the header row.
                val model = displayedModels[position - 1]
                // The highlight is decided by == against the model given to setData, so it still
                // applies after filtering.
                holder.bind(model, model == selectedModel)
                holder.itemView.setOnClickListener {
                    // The handler keeps the position from this bind and looks the model up again
                    // when the row is tapped.
                    onModelClick(position)
                }
            }
            is SelectHeaderViewHolder -> {
                // The stored typeface is applied only when the font type setting is 101. Otherwise
                // the title's typeface is left unchanged.
                if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    holder.binding.textViewTitle.apply {
                        this.typeface = this@CarModelAdapter.typeface
                    }
                }
                holder.bind()
            }
            is BrandHeaderViewHolder -> {
                holder.bind(brand)
                holder.binding.root.setOnClickListener {
                    onBrandClick(it)
                }
            }
        }
    }

    private fun onModelClick(position: Int) {
        // Posts the model at the bound position, shifted by one for the header.
        modelClickEvent.postValue(displayedModels[position - 1])
    }

    private fun onBrandClick(view: View) {
        // The view argument is not read. The event only ever carries true.
        brandClickEvent.postValue(true)
    }

    fun getBrandClickEvent(): MutableLiveData<Boolean> {
        return brandClickEvent
    }

    fun getModelClickEvent(): MutableLiveData<Models> {
        return modelClickEvent
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test on the name, and a model with a null
             * name never matches. An empty query copies every model. Example: "cam" matches
             * "Camry".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchString = charSequence.toString()
                val filteredList = mutableListOf<Models>()

                if (searchString.isEmpty()) {
                    filteredList.addAll(allModels)
                } else {
                    for (model in allModels) {
                        if (model.name?.lowercase()?.contains(searchString.lowercase()) == true) {
                            filteredList.add(model)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces displayedModels with the filtered list, then redraws all rows. A null
                // result keeps the current list.
                filterResults.values?.let { list ->
                    @Suppress("UNCHECKED_CAST")
                    displayedModels = list as MutableList<Models>
                }
                notifyDataSetChanged()
            }
        }
    }

    class ModelViewHolder(private val binding: CarCategoryModelYearBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(models: Models?, isSelected: Boolean) {
            binding.textViewYear.apply {
                text = models?.name
                // The selected model is drawn in the primary colour and all others in the common
                // text colour.
                this.setTextColor(
                    if (isSelected) ContextCompat.getColor(
                        itemView.context,
                        R.color.primary
                    ) else ContextCompat.getColor(itemView.context, R.color.color_common_text_color)
                )

                // The row text shows only when active is exactly true. Null or false hides it.
                visibility = if (models?.active != null && models.active == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // The arrow icon follows the text's visibility, so an inactive model shows neither.
            binding.ivNext.visibility = binding.textViewYear.visibility
        }
    }

    class SelectHeaderViewHolder(val binding: ItemCarCategoryModelYearHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.textViewTitle.apply {
                text = binding.root.context.getString(R.string.label_select_car_model)
            }
        }
    }

    class BrandHeaderViewHolder(val binding: CarBrandFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(brands: Brands?) {
            // The footer always hides the logo and fills the find-model label with the brand name,
            // which may be null.
            binding.logoImage.visibility = View.GONE
            binding.labelText.apply {
                text = binding.root.context.getString(R.string.label_find_car_model, brands?.name)
            }
        }
    }
}
