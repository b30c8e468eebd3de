package com.quatatra.app.mvvm.ui.coin.history.used_coin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.R
import com.quatatra.app.data.model.bump_ads.UsedCoinResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.databinding.ItemFooterViewBinding
import com.quatatra.app.databinding.ItemUsedCoinBinding
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository

import j.a.a.b_2

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class UsedCoinAdapter(var localRepository: LocalRepository) :
    RecyclerView.g_2<RecyclerView.c0>() {

    private var itemType = 0
    private val footerType = 1
    private var footerViewHolder: FooterViewHolder? = null
    private val usedCoinList: MutableList<UsedCoinResult>

    /**
     * With clear set, the list is replaced instead of appended, e.g. 10 rows plus 5 new gives 5
     * rows rather than 15.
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
        // The footer always occupies the last position, index usedCoinList.size, so an empty list
        // still yields one row.
        return this.usedCoinList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the data is the footer; every other position maps to a data
        // row, which keeps onBindViewHolder indexing within usedCoinList.
        return if (position == this.usedCoinList.size) footerType else itemType
    }

    fun hideLoadingBar() {
        if (this.footerViewHolder != null)
            this.footerViewHolder!!.binding.progressBarFooterView.visibility = View.GONE

    }

    /**
     * Returns false before any footer exists, so callers see "not loading" until the footer row
     * has been laid out.
     */
    fun isShowingLoading(): Boolean {
        return if (this.footerViewHolder != null)
            this.footerViewHolder!!.binding.progressBarFooterView.isShown
        else
            false
    }

    override fun onBindViewHolder(holder: RecyclerView.c0, position: Int) {
        if (holder is UsedCoinViewHolder) {
            this.usedCoinList[position]?.let { holder.bindData(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.c0 {
        return if (viewType == this.footerType) {

            var viewHolder = ItemFooterViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // Only the most recently created footer holder is kept; the loading-bar methods act on
            // that one and do nothing until a footer has been created.
            this.footerViewHolder = FooterViewHolder(viewHolder)


            this.footerViewHolder!!
        } else {
            var viewHolder = ItemUsedCoinBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            UsedCoinViewHolder(viewHolder)
        }
    }

    fun showLoadingBar() {
        if (this.footerViewHolder != null)
            this.footerViewHolder!!.binding.progressBarFooterView.visibility = View.VISIBLE
    }

    inner class UsedCoinViewHolder(val binding: ItemUsedCoinBinding) :
        RecyclerView.c0(binding.root) {
        fun bindData(usedCoinModel: UsedCoinResult) {

            val coinUnit = itemView.context.getString(R.string.label_coin_unit)

            val coinCount = "${usedCoinModel.changes} $coinUnit"
            binding.textViewUsedCoinAmount.text = coinCount

            // Formats as day/month/year without padding, e.g. 5/3/2021; the English locale keeps
            // the digits Western regardless of device settings.
            val simpleDate = SimpleDateFormat("d/M/yyyy", Locale.ENGLISH);

            // An empty createdAt leaves the date text untouched, so a recycled row can keep a
            // previous row's date.
            if (usedCoinModel.createdAt.isNotEmpty()) {
                // The !! throws if the parsed date comes back null for a non-empty createdAt.
                val date = simpleDate.format(DateUtils.getStringToFullDate(usedCoinModel.createdAt)!!)
                binding.textViewUsedCoinDate.text = date;
            }

            // Reasons other than these two leave the label text as it was.
            if (usedCoinModel.reason == "used-activead") {
                binding.textViewPromotedLabel.text =
                    itemView.context.getString(R.string.label_paid_ad);
            } else if (usedCoinModel.reason == "used-bumpad") {
                binding.textViewPromotedLabel.text =
                    itemView.context.getString(R.string.label_bump);
            }

            if (usedCoinModel.bumpedAd != null) {
                // Title text is chosen by typeface setting: when it equals 102, the Unicode title
                // is shown if present, otherwise the title is passed through b_2.c first.
                if (localRepository.getTypeFace() == 102) {
                    if (usedCoinModel.bumpedAd!!.titleUnicode.isNotEmpty()) {
                        binding.textViewUsedCoinAdName.text = usedCoinModel.bumpedAd!!.titleUnicode
                    } else {
                        binding.textViewUsedCoinAdName.text =
                            b_2.c(usedCoinModel.bumpedAd!!.title)
                    }
                } else {
                    binding.textViewUsedCoinAdName.text = usedCoinModel.bumpedAd!!.title
                }

                if (usedCoinModel.bumpedAd!!.images != null && usedCoinModel.bumpedAd!!.images!!.isNotEmpty()) {
                    var hasImage = false
                    val imageTypeList = usedCoinModel.bumpedAd!!.images!![0]
                    // Every "origin" entry in the first image group is loaded in turn, so the last
                    // one found is what ends up shown.
                    for (image in imageTypeList) {
                        val imageType = image
                        if ("origin".equals(imageType.field, ignoreCase = true)) {
                            Utils.Image.setImage(itemView.context,
                                SushiHandler.getImageUrl(imageType),
                                binding.imageViewUsedCoinAdIcon,
                                com.bumptech.glide.r.f_2().i(R.drawable.default_profile_photo).c()
                            )

                            hasImage = true

                        }
                    }
                    // No "origin" image found, fall back to the first image
                    if (!hasImage && usedCoinModel.bumpedAd!!.images!!.isNotEmpty()) {

                        val imageURL = SushiHandler.getImageUrl(usedCoinModel.bumpedAd!!.images!![0][0])

                        Utils.Image.setImage(
                            itemView.context,
                            imageURL,
                            binding.imageViewUsedCoinAdIcon,
                            com.bumptech.glide.r.f_2().i(R.drawable.default_profile_photo).c()
                        )

                    }
                }
            }

        }
    }

    class FooterViewHolder(val binding: ItemFooterViewBinding) :
        RecyclerView.c0(binding.root)


    init {
        this.usedCoinList = ArrayList()
    }
}
