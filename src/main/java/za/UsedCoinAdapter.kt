/*
 * A RecyclerView adapter lists coin-spending records and ends with one footer row that holds a
 * progress bar. updateCoins appends or replaces records and redraws the whole list, and the
 * position equal to the record count is always the footer. The footer holder is stored when it is
 * created, so showFooter, hideFooter and isFooterShown act on that progress bar; before the footer
 * exists they do nothing or report false. Each record row shows the amount with a coin unit label,
 * a short date, a label chosen from the reason, and the bumped ad's title and image.
 */
package za

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.FooterViewBinding
import app.binding.UsedCoinItemBinding

import com.quatatra.app.R
import com.quatatra.app.data.model.bump_ads.UsedCoinResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.Utils

import app.repository.AppPreferences

import me.myatminsoe.mdetect.Rabbit

import java.text.SimpleDateFormat
import java.util.Locale

import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository is read while binding each row to choose how the ad title is shown.
 */
class UsedCoinAdapter(val localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently created footer holder and stays null until the footer row is
     * first created.
     */
    private var footerHolder: FooterViewHolder? = null
    private val usedCoins: MutableList<UsedCoinResult> = mutableListOf()
    private val itemViewType = 0
    private val footerViewType = 1

    /**
     * isReload true replaces the list, false appends to it; notifyDataSetChanged rebinds every
     * row, including the footer.
     */
    fun updateCoins(coins: List<UsedCoinResult>, isReload: Boolean) {
        if (isReload) {
            usedCoins.clear()
        }
        usedCoins.addAll(coins)
        notifyDataSetChanged()
    }

    fun hideFooter() {
        footerHolder?.binding?.footerProgressBar?.visibility = View.GONE
    }

    /**
     * Reports false when no footer exists yet; View.isShown also needs every ancestor visible and
     * the view attached.
     */
    fun isFooterShown() : Boolean = footerHolder?.binding?.footerProgressBar?.isShown ?: false

    fun showFooter() {
        footerHolder?.binding?.footerProgressBar?.visibility = View.VISIBLE
    }

    /**
     * With 3 records, positions 0 to 2 are item rows and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == usedCoins.size) footerViewType
        else itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UsedCoinViewHolder) {
            // The footer position never reaches this index because its holder is not a
            // UsedCoinViewHolder.
            val model = usedCoins[position]
            if (model != null) {
                holder.bind(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerViewType) {
            val view2 = FooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Each new footer holder overwrites the field, so the footer methods follow the latest
            // one.
            footerHolder = FooterViewHolder(view2)
            footerHolder as FooterViewHolder
        } else {
            val view = UsedCoinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UsedCoinViewHolder(view)
        }
    }


    override fun getItemCount(): Int {
        // The extra row is the footer, so an empty list still shows one row.
        return usedCoins.size + 1
    }

    class FooterViewHolder(val binding: FooterViewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class UsedCoinViewHolder(private val binding: UsedCoinItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "SimpleDateFormat")
        fun bind(usedCoinModel: UsedCoinResult) {
            val coinUnitLabel = itemView.context.getString(R.string.label_coin_unit)
            // For changes 50 this gives "50 " followed by the unit label.
            binding.coinAmount.text = "${usedCoinModel.changes} ${coinUnitLabel}"

            // Day and month have no zero padding.
            val currentDateformat = SimpleDateFormat("d/M/yyyy", Locale.ENGLISH)
            // An empty date leaves the date text as it was, so a recycled row can keep an earlier
            // item's date; an unparsable date clears the text.
            if (usedCoinModel.createdAt.isNotEmpty()) {
                try {
                    val date =  DateUtils.getStringToFullDate(usedCoinModel.createdAt)
                    binding.coinDate.text = currentDateformat.format(date)
                } catch (e: Exception) {
                    binding.coinDate.text = ""
                }
            }

            // Any other reason leaves the label unchanged, so a recycled row can keep an earlier
            // item's label.
            if (usedCoinModel.reason == "used-activead") {
                binding.promotedLabel.text = itemView.context.getString(R.string.label_paid_ad)
            } else if (usedCoinModel.reason == "used-bumpad") {
                binding.promotedLabel.text = itemView.context.getString(R.string.label_bump)
            }

            // With no bumped ad, the title and icon keep whatever a recycled row showed before.
            usedCoinModel.bumpedAd?.let { bumpedAd ->
                // This typeface setting needs titles converted unless a unicode title exists
                if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (bumpedAd.titleUnicode.isNotEmpty()) {
                        binding.coinAdName.text = usedCoinModel.bumpedAd!!.titleUnicode
                    } else {
                        binding.coinAdName.text = Rabbit.zg2uni(usedCoinModel.bumpedAd!!.title)
                    }
                } else {
                    binding.coinAdName.text = usedCoinModel.bumpedAd!!.title
                }

                // Only the first image group is ever looked at.
                usedCoinModel.bumpedAd!!.images?.let { itImageList ->
                    if (itImageList.isNotEmpty()) {
                        var isOriginImage = false
                        // Every entry whose field is origin, matched without regard to case,
                        // starts a load into the same icon view.
                        for (img in usedCoinModel.bumpedAd!!.images[0]) {
                            if ("origin".equals(img.field, ignoreCase = true)) {
                                Utils.Image.setImage(
                                    itemView.context,
                                    SushiHandler.getImageUrl(img),
                                    binding.coinAdIcon,
                                    RequestOptions().placeholder(R.drawable.default_profile_photo)
                                )
                                isOriginImage = true
                            }
                        }
                        // When no origin entry exists, the first entry of the first group is used
                        // instead, if that group has one.
                        if (!isOriginImage) {
                            if (usedCoinModel.bumpedAd!!.images[0].isNotEmpty()) {
                                val firstItem = usedCoinModel.bumpedAd!!.images[0]
                                Utils.Image.setImage(
                                    itemView.context,
                                    SushiHandler.getImageUrl(firstItem[0]),
                                    binding.coinAdIcon,
                                    RequestOptions().placeholder(R.drawable.default_profile_photo)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
