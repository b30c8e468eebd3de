/*
 * Shows a paged list of coin spending records in a RecyclerView, followed by one footer row that
 * holds a progress bar. Callers add pages through addData and can clear the list first; the
 * adapter reports one more row than it has records, so the last position is always the footer.
 * Once the footer's view holder is created it is kept, so showLoadingBar, hideLoadingBar and
 * isShowingLoading can change or read its progress bar. Before that, these methods do nothing or
 * return false. Each record row shows the amount with the coin unit, the date, a label chosen by
 * reason, and the bumped ad's title and image.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.R
import com.quatatra.app.data.model.bump_ads.UsedCoinResult
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.FooterViewBinding
import app.binding.UsedCoinItemBinding
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository

import me.myatminsoe.mdetect.Rabbit

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class UsedCoinAdapter(var localRepository: LocalRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Record rows use type 0 and the footer uses type 1; getItemViewType picks one by comparing
     * the position with the list size.
     */
    private var itemType = 0
    private val footerType = 1
    /**
     * Holds the footer holder that was created last. It stays null until onCreateViewHolder makes
     * one, which is why every loading method checks it first.
     */
    private var footerViewHolder: FooterViewHolder? = null
    private val usedCoinList: MutableList<UsedCoinResult>

    /**
     * With clear true the new page replaces the old records, and with false it is appended. For
     * example, 10 records plus a page of 5 with clear false gives 15 records and 16 rows.
     */
    fun addData(list: List<UsedCoinResult>, clear: Boolean) {
        if (clear) {
            usedCoinList.clear()
        }

        usedCoinList.addAll(list)
        notifyDataSetChanged()
    }

    // One extra row for the loading footer
    override fun getItemCount(): Int {
        return this.usedCoinList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the extra last row matches here. With 3 records, positions 0 to 2 are records and
        // position 3 is the footer.
        return if (position == this.usedCoinList.size) footerType else itemType
    }

    fun hideLoadingBar() {
        if (this.footerViewHolder != null)
            this.footerViewHolder!!.binding.footerProgressBar.visibility = View.GONE

    }

    /**
     * View.isShown is true only when the bar and all its ancestors are visible and attached to a
     * window, so a hidden footer also counts as not loading.
     */
    fun isShowingLoading(): Boolean {
        return if (this.footerViewHolder != null)
            this.footerViewHolder!!.binding.footerProgressBar.isShown
        else
            false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders need no binding, and record holders only ever get positions below the
        // list size.
        if (holder is UsedCoinViewHolder) {
            this.usedCoinList[position]?.let { holder.bindData(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == this.footerType) {

            var viewHolder = FooterViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // Kept so that the loading methods can reach the progress bar later.
            this.footerViewHolder = FooterViewHolder(viewHolder)


            this.footerViewHolder!!
        } else {
            var viewHolder = UsedCoinItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            UsedCoinViewHolder(viewHolder)
        }
    }

    fun showLoadingBar() {
        if (this.footerViewHolder != null)
            this.footerViewHolder!!.binding.footerProgressBar.visibility = View.VISIBLE
    }

    inner class UsedCoinViewHolder(val binding: UsedCoinItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(usedCoinModel: UsedCoinResult) {

            val coinUnit = itemView.context.getString(R.string.label_coin_unit)

            // The amount and the unit string are joined with one space, so a change of 5 reads as
            // "5" followed by the unit.
            val coinCount = "${usedCoinModel.changes} $coinUnit"
            binding.coinAmount.text = coinCount

            // The pattern gives day, month and year without leading zeros, separated by slashes;
            // Locale.ENGLISH fixes the digits and format whatever the device locale is.
            val simpleDate = SimpleDateFormat("d/M/yyyy", Locale.ENGLISH);

            // An empty createdAt leaves the date text untouched. A non-empty value must parse,
            // because the parse result is asserted non-null.
            if (usedCoinModel.createdAt.isNotEmpty()) {
                val date = simpleDate.format(DateUtils.getStringToFullDate(usedCoinModel.createdAt)!!)
                binding.coinDate.text = date;
            }

            // Only these two reason values set a label; any other reason leaves the label text as
            // it was.
            if (usedCoinModel.reason == "used-activead") {
                binding.promotedLabel.text =
                    itemView.context.getString(R.string.label_paid_ad);
            } else if (usedCoinModel.reason == "used-bumpad") {
                binding.promotedLabel.text =
                    itemView.context.getString(R.string.label_bump);
            }

            if (usedCoinModel.bumpedAd != null) {
                // Title text is chosen by typeface setting: when it equals 102, the Unicode title
                // is shown if present, otherwise the title is passed through Rabbit.uni2zg first.
                if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (usedCoinModel.bumpedAd!!.titleUnicode.isNotEmpty()) {
                        binding.coinAdName.text = usedCoinModel.bumpedAd!!.titleUnicode
                    } else {
                        binding.coinAdName.text =
                            Rabbit.uni2zg(usedCoinModel.bumpedAd!!.title)
                    }
                } else {
                    binding.coinAdName.text = usedCoinModel.bumpedAd!!.title
                }

                // Images are grouped in lists of variants, and only the first group is searched
                // for one whose field names the original.
                if (usedCoinModel.bumpedAd!!.images != null && usedCoinModel.bumpedAd!!.images!!.isNotEmpty()) {
                    var hasImage = false
                    val imageTypeList = usedCoinModel.bumpedAd!!.images!![0]
                    for (image in imageTypeList) {
                        val imageType = image
                        // Matching ignores case, and each match loads into the same icon with a
                        // placeholder and center crop.
                        if ("origin".equals(imageType.field, ignoreCase = true)) {
                            Utils.Image.setImage(itemView.context,
                                SushiHandler.getImageUrl(imageType),
                                binding.coinAdIcon,
                                com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.default_profile_photo).centerCrop()
                            )

                            hasImage = true

                        }
                    }
                    // No "origin" image found, fall back to the first image
                    if (!hasImage && usedCoinModel.bumpedAd!!.images!![0].isNotEmpty()) {

                        // The fallback uses the first variant of the first group.
                        val imageURL = SushiHandler.getImageUrl(usedCoinModel.bumpedAd!!.images!![0][0])

                        Utils.Image.setImage(
                            itemView.context,
                            imageURL,
                            binding.coinAdIcon,
                            com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.default_profile_photo).centerCrop()
                        )

                    }
                }
            }

        }
    }

    class FooterViewHolder(val binding: FooterViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    init {
        /**
         * Fills the list, which is declared without an initializer.
         */
        this.usedCoinList = ArrayList()
    }
}
