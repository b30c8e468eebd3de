/*
 * Shows a list of sold-out ads between a header row and a footer row. Position 0 is the header
 * with the listing count, positions 1 through ads.size map to ads[position - 1], and the last
 * position is a footer with a progress bar. Callers fill the list through updateAds or removeAd,
 * toggle the footer spinner with showLoading and hideLoading, and observe adClickEvent for taps.
 * Ad rows check the stored typeface preference to choose which title text to show and whether to
 * apply the typeface field.
 */
package app.home.soldout

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.FooterViewBinding
import app.binding.HeaderViewBinding
import app.binding.ItemSoldAdBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import me.myatminsoe.mdetect.Rabbit
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class SoldOutAdAdapter(val localRepository: AppPreferences) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder when the footer is inflated and null until then, so showLoading
     * and hideLoading do nothing before the footer first appears.
     */
    private var footerHolder: SoldOutAdAdapter.FooterViewHolder? = null
    private var headerViewType = 0
    private val itemViewType = 1
    private val footerViewType = 2

    var typeface: Typeface? = null
        set(value) {
            // Assigning a typeface clears adClickEvent's current value but requests no redraw, so
            // rows already bound keep their old typeface until they are bound again.
            field = value
            adClickEvent.value = null
        }

    var listingCount = 0
        set(value) {
            // Any new count redraws every row, including the header that shows it.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the tapped ad through postValue, so observers get it on the main thread.
     */
    val adClickEvent = MutableLiveData<AdModel>()
    val ads = mutableListOf<AdModel>()

    class FooterViewHolder(val binding: FooterViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CountViewHolder(val binding: HeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(private val binding: ItemSoldAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(adModel: AdModel, typeface: Typeface?) {
            run {
                // Holders are recycled, so the image is cleared first; otherwise an ad with no
                // images would keep the previous row's picture.
                binding.imageViewAd.setImageDrawable(null)
                if (adModel.images != null && adModel.images.size > 0) {
                    // Only the first entry of images is read. The loop does not stop at a match,
                    // so with several "origin" items each one is loaded in turn.
                    val list = adModel.images.get(0) as ImageTypeList
                    var found = false
                    for (item in list) {
                        if ("origin".equals(item.field, ignoreCase = true)) {
                            Utils.Image.setImage(
                                itemView.context,
                                SushiHandler.getImageUrl(item),
                                binding.imageViewAd
                            )
                            found = true
                        }
                    }
                    // Falls back to the first item when no field equals "origin"; an empty list
                    // leaves the image cleared.
                    if (!found && list.size > 0) {
                        val item = list.get(0)
                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(item),
                            binding.imageViewAd
                        )
                    }
                }
            }



            // With the default preference, the Unicode title is shown when present, otherwise the
            // plain title converted by Rabbit.zg2uni. Any other preference shows the title
            // unchanged.
            if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                if (adModel.getTitleUnicode() != null)
                    binding.textViewAdName.text = adModel.getTitleUnicode()
                else
                    binding.textViewAdName.text = Rabbit.zg2uni(adModel.title)
            } else
                binding.textViewAdName.text = adModel.title

            binding.textViewAdPrice.text = Utils.Price.getPriceToDisplay(
                itemView.context, adModel.listPrice, adModel.currencyCd
            )
            if (Conts.isCarProfile) {
                binding.textViewAdPrice.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.color_car_gray
                    )
                )
            }

            if (typeface != null) {
                // The typeface is applied to all three texts only when one has been set and the
                // preference equals TYPEFACE_ZAWGYI.
                if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.textViewAdName.typeface = typeface
                    binding.textViewSoldOut.typeface = typeface
                    binding.textViewAdPrice.typeface = typeface
                }
            }
        }
    }

    private fun removeItem(model: AdModel?) {
        if (model != null)
            if (ads.isNotEmpty()) {
                // Adapter positions are list indexes plus one because of the header row: removing
                // ads[2] notifies position 3. The range change then rebinds the following rows so
                // that their click listeners capture the shifted positions.
                val id = ads.indexOf(model)
                if (id > -1) {
                    ads.removeAt(id)
                    notifyItemRemoved(id + 1)
                    notifyItemRangeChanged(id + 1, ads.size)
                }

            }
    }

    fun removeAd(adModel: AdModel) {
        removeItem(adModel)
        // Follows the targeted removal notices with a full refresh, which also redraws the header.
        notifyDataSetChanged()
    }

    fun updateAds(
        clearAll: Boolean, fetchedAds: List<AdModel>, count: Int
    ) {
        if (clearAll)
            ads.clear()
        ads.addAll(fetchedAds)
        // The listingCount setter already calls notifyDataSetChanged, so a refresh happens here
        // and again on the next line.
        listingCount = count
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 ads, position 0 is the header, positions 1 to 3 are ads, and position 4 (ads.size
        // + 1) is the footer.
        return if (position == 0) headerViewType
        else if (position == ads.size + 1) footerViewType
        else itemViewType
    }

    fun hideLoading() {
        if (footerHolder != null)
            footerHolder?.binding?.footerProgressBar?.visibility = View.GONE
    }

    fun showLoading() {
        if (footerHolder != null) footerHolder?.binding?.footerProgressBar?.visibility =
            View.VISIBLE
    }

    private fun onAdClicked(position: Int, view: View) {
        // The position was captured when the row was bound, and subtracting one skips the header.
        adClickEvent.postValue(ads[position - 1])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            // Guards the ads[position - 1] lookup, so an ad holder bound at an out-of-range
            // position is left unchanged.
            if (ads.size > 0 && position <= ads.size) {
                holder.bind(ads[position - 1], typeface)
                holder.itemView.setOnClickListener {
                    onAdClicked(position, it)
                }
            }
        } else if (holder is CountViewHolder) {
            val binderAdapter = holder.binding
            // Locale.ENGLISH keeps the count in ASCII digits whatever the device locale.
            binderAdapter.titleText.text = String.format(Locale.ENGLISH, "%d Listings", listingCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        if (viewType == footerViewType) {
            viewHolder =
                FooterViewHolder(
                    FooterViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            footerHolder = (viewHolder as FooterViewHolder)
        } else {
            if (viewType == headerViewType) {
                viewHolder =
                    CountViewHolder(
                        HeaderViewBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
            } else {
                viewHolder =
                    AdViewHolder(
                        ItemSoldAdBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        // Two extra rows for the header and footer, so an empty list still shows both.
        return ads.size + 2
    }
}
