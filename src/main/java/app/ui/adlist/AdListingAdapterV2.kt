/*
 * Backs a RecyclerView that shows a header with the listing count, one row per ad, then a footer
 * holding a progress bar. Data comes in through setAds, which replaces or appends ads and redraws
 * everything. Each adapter position is one more than its index in ads, because the header takes
 * position 0. Row and favourite clicks go out through two LiveData fields for observers to read.
 * The footer holder is kept in a field so showFooterLoading and hideFooterLoading can toggle its
 * progress bar once the holder exists.
 */
package app.ui.adlist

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
import app.binding.AdItemV2Binding
import app.binding.FooterViewBinding
import app.binding.HeaderViewBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.utils.CarUtils
import me.myatminsoe.mdetect.Rabbit
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class AdListingAdapterV2(val localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val ads = mutableListOf<AdModel>()
    private var typeface: Typeface? = null

    val adClicks = MutableLiveData<AdModel?>()
    val favoriteClicks = MutableLiveData<AdModel?>()

    private val countViewType = 0
    private val adViewType = 1
    private val footerViewType = 2

    private var footerViewHolder: FooterViewHolder? = null
    /**
     * Count passed to setAds for the header text; it is set separately and not taken from
     * ads.size.
     */
    private var listingCount: Int = 0

    /**
     * Passing false appends, which suits paging; count is overwritten on every call either way.
     */
    fun setAds(clearExisting: Boolean, newAds: List<AdModel>, count: Int) {
        if (clearExisting) ads.clear()
        ads.addAll(newAds)
        listingCount = count
        notifyDataSetChanged()
    }

    // Position 0 is the listing count header, the last position is the footer; ads sit in between.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> countViewType
            // With 3 ads the item count is 5: position 0 is the header, 1 to 3 are ads, and 4
            // (ads.size + 1) is the footer.
            ads.size + 1 -> footerViewType
            else -> adViewType
        }
    }

    fun hideFooterLoading() {
        footerViewHolder?.binding?.footerProgressBar?.visibility = View.GONE
    }

    /**
     * Both click LiveData are reset to null through value, so this must run on the main thread and
     * observers should ignore null.
     */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        adClicks.value = null
        favoriteClicks.value = null
        notifyDataSetChanged()
    }

    fun updateAd(adModel: AdModel?) {
        if (adModel != null && ads.size > 0) {
            // indexOf matches using AdModel equality, and the replaced row is redrawn at index + 1
            // to skip the header; an ad that is not found is ignored.
            val index = ads.indexOf(adModel)
            if (index > -1) {
                ads[index] = adModel
                notifyItemChanged(index + 1)
            }
        }
    }

    fun showFooterLoading() {
        // Does nothing until onCreateViewHolder has built the footer holder.
        footerViewHolder?.binding?.footerProgressBar?.visibility = View.VISIBLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListingViewHolder) {
            // position - 1 turns the adapter position into an ads index, so a row at position 1
            // shows ads[0].
            holder.bind(ads[position - 1], typeface)
            holder.itemView.setOnClickListener {
                // postValue sends the ad to the main thread later rather than setting it at once.
                adClicks.postValue(ads[position - 1])
            }
            holder.binding.favouriteLayout.setOnClickListener {
                favoriteClicks.postValue(ads[position - 1])
            }
        } else if (holder is AdCountViewHolder) {
            // Locale.ENGLISH keeps the count digits in ASCII whatever the device locale.
            holder.binding.titleText.text = String.format(Locale.ENGLISH, "%d Listings", listingCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == footerViewType) {
            val footerViewBinding = FooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Stored so the footer loading methods can reach it; a later footer holder replaces
            // this reference.
            footerViewHolder = FooterViewHolder(footerViewBinding)
            return footerViewHolder!!
        } else if (viewType == countViewType) {
            val headerViewBinding = HeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AdCountViewHolder(headerViewBinding)
        } else {
            val adItemV2Binding = AdItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ListingViewHolder(adItemV2Binding)
        }
    }

    override fun getItemCount(): Int {
        // Adds two for the header and footer, so both still show when ads is empty.
        return ads.size + 2
    }

    inner class ListingViewHolder(val binding: AdItemV2Binding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Image choice works on the first ImageTypeList only: each entry whose field is "origin",
         * ignoring case, loads the image, so the last match wins. If none matches, the list's
         * first entry is used instead. The !! throws when that first element is null. For the
         * title, the default typeface preference prefers titleUnicode, then falls back to
         * Rabbit.zg2uni(title); any other preference shows title unchanged.
         */
        fun bind(adModel: AdModel, typeface: Typeface?) {

            // Image
            var imageSet = false
            if (adModel.images != null && adModel.images.size > 0) {
                val imageTypes = adModel.images[0] as ImageTypeList?
                for (imageType in imageTypes!!) {
                    if ("origin".equals(imageType.field, ignoreCase = true)) {
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(imageType), binding.imageView)
                        imageSet = true
                    }
                }

                if (!imageSet) {
                    if ((adModel.images[0] as ImageTypeList).size > 0)
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl((adModel.images[0] as ImageTypeList)[0]), binding.imageView)
                }
            }

            // Title
            if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                if (adModel.titleUnicode != null)
                    binding.titleTextView.text = adModel.titleUnicode
                else
                    binding.titleTextView.text = Rabbit.zg2uni(adModel.title)
            } else
                binding.titleTextView.text = adModel.title


            // Pro listing badge
            if (adModel.badge != null) {
                binding.proListingLayout.visibility = View.VISIBLE

                // Background and alpha change only when the badge has a colour.
                adModel.badge.backgroundColor?.let {
                    binding.proListingLayout.background = CarUtils.getDrawableWithRadius(it)
                    binding.proListingLayout.alpha = 0.8f
                }

                binding.proListingLabelTextView.text = adModel.badge.label

            } else
                binding.proListingLayout.visibility = View.GONE

            // Price
            binding.priceTextView.text = Utils.Price.getPriceToDisplay(itemView.context, adModel.listPrice, adModel.currencyCd)

            // The heart is tinted with the primary colour for ads where isMyLove is true, and
            // white otherwise.
            ImageViewCompat.setImageTintList(binding.loveImageView, ColorStateList.valueOf(
                if (adModel.isMyLove) ContextCompat.getColor(itemView.context, R.color.primary) else Color.WHITE))

            // The custom typeface is applied only when one was given and the Zawgyi preference is
            // selected.
            if (typeface != null && localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.titleTextView.typeface = typeface
                binding.priceTextView.typeface = typeface
            }
        }
    }

    class AdCountViewHolder(val binding: HeaderViewBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(val binding: FooterViewBinding) : RecyclerView.ViewHolder(binding.root)
}
