/*
 * Shows a paged ad list between a header row that holds the total listing count and a footer row
 * that holds a progress bar. addData appends pages, or replaces the list on refresh. Adapter
 * positions are shifted by one from adModelList because of the header. Clicks on a row and on its
 * favourite area are published through two MutableLiveData fields with postValue. The footer
 * holder is kept in a field so that showLoadingBar and hideLoadingBar can toggle its progress bar
 * directly.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.AdItemV2Binding
import app.binding.FooterViewBinding
import app.binding.HeaderViewBinding
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository

import me.myatminsoe.mdetect.Rabbit

import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class AdListingAdapterV2(var localRepository: LocalRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index i here is shown at adapter position i + 1.
     */
    var adModelList: MutableList<AdModel> = ArrayList()
    /**
     * This is the total shown in the header, so it can exceed the number of ads loaded so far.
     */
    private var adListingCount: Int = 0

    val onClickItemView = MutableLiveData<AdModel>()
    val onClickFavourite = MutableLiveData<AdModel>()
    var headerType = 0
        private set
    private val itemType = 1
    private val footerType = 2
    private var typeface: Typeface? = null
    private var footerViewHolder: FooterViewHolder? = null


    /**
     * A refresh clears first; otherwise the page is appended. Example: 20 loaded plus 20 more
     * gives 40 ads and 42 rows.
     */
    fun addData(isRefresh: Boolean, list: List<AdModel>, adListingCount: Int) {
        if (isRefresh)
            adModelList.clear()
        adModelList.addAll(list)
        this.adListingCount = adListingCount
        notifyDataSetChanged()
    }

    // One header row and one footer row surround the ads
    override fun getItemCount(): Int {
        // An empty list still gives two rows: the header at 0 and the footer at 1.
        return adModelList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is checked first. Example: with three ads, 0 is the header, 1 to 3 are ads
        // and 4 is the footer.
        return when (position) {
            0 -> headerType
            adModelList.size + 1 -> footerType
            else -> itemType
        }
    }

    fun hideLoadingBar() {
        // Does nothing until a footer holder has been created.
        footerViewHolder?.binding?.footerProgressBar?.visibility = View.GONE
    }

    fun initAdapter(typeface: Typeface?) {
        this.typeface = typeface
        // LiveData hands its latest value to observers that attach later, so resetting to null
        // stops a stale click from being replayed. Observers must accept null.
        onClickItemView.value = null
        onClickFavourite.value = null
        notifyDataSetChanged()
    }

    fun loveAd(adModel: AdModel?) {
        if (adModel != null) {
            if (adModelList.size > 0) {
                // indexOf relies on AdModel equality to find the entry. The refreshed adapter
                // position adds one for the header.
                val postion = adModelList.indexOf(adModel)
                if (postion > -1) {
                    adModelList[postion] = adModel
                    notifyItemChanged(postion + 1)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            // Subtracting one skips the header row.
            holder.onBind(adModelList[position - 1], typeface)
            // The click lambdas read adModelList at click time using the position captured at
            // bind.
            holder.itemView.setOnClickListener { onClickItemView.postValue(adModelList[position - 1]) }
            holder.binding.favouriteLayout.setOnClickListener { onClickFavourite.postValue(adModelList[position - 1]) }

        } else if (holder is HeaderViewHolder) {
            // Locale.ENGLISH fixes the number format no matter what the device locale is.
            holder.binding.titleText.text = String.format(Locale.ENGLISH, "%d Listings", adListingCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            footerType -> {
                val binding = FooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Only the most recently created footer holder is remembered for the loading-bar
                // toggles.
                footerViewHolder = FooterViewHolder(binding)
                footerViewHolder as FooterViewHolder
            }
            headerType -> {
                val binding = HeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = AdItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }
        }
    }

    fun showLoadingBar() {
        footerViewHolder?.binding?.footerProgressBar?.visibility = View.VISIBLE
    }

    inner class AdViewHolder(val binding: AdItemV2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(adModel: AdModel, typeface: Typeface?) {
            binding.imageView.setImageDrawable(null)
            adModel.images?.let {
                if (it.size > 0) {
                    var hasLarge = false
                    // Checks every image in the first group for the field "large_view", ignoring
                    // case, and starts a load for each match.
                    for (imageType in it[0]) {
                        if ("large_view".equals(imageType.field, true)) {
                            Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(imageType), binding.imageView)
                            hasLarge = true
                        }
                    }
                    // When no large_view entry exists, falls back to the first image of the first
                    // group.
                    if (!hasLarge && it[0].size > 0) {
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(it[0]!![0]), binding.imageView)
                    }
                }
            }
            if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                if (adModel.titleUnicode != null) {
                    binding.titleTextView.text = adModel.titleUnicode
                } else {
                    binding.titleTextView.text = Rabbit.zg2uni(adModel.title)
                }
            } else {
                binding.titleTextView.text = adModel.title
            }
            binding.priceTextView.text = Utils.Price.getPriceToDisplay(itemView.context, adModel.listPrice, adModel.currencyCd)
            // Tints the heart icon with the primary color when isMyLove is set, and white
            // otherwise.
            ImageViewCompat.setImageTintList(binding.loveImageView, ColorStateList.valueOf(
                    if (adModel.isMyLove)
                        ContextCompat.getColor(itemView.context, R.color.primary)
                    else
                        Color.WHITE)
            )

            // A null typeface leaves the views' current fonts untouched, including any a recycled
            // view already had.
            typeface?.let {
                binding.titleTextView.typeface = it
                binding.priceTextView.typeface = it
            }

        }
    }

    class HeaderViewHolder(val binding: HeaderViewBinding) : RecyclerView.ViewHolder(binding.root)
    class FooterViewHolder(val binding: FooterViewBinding) : RecyclerView.ViewHolder(binding.root)
}
