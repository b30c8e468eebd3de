/*
 * Shows a scrolling list of hidden ads framed by one header row, which shows a listing total, and
 * one footer row, which holds a loading spinner. addData fills or extends the list and sets that
 * total. deleteAd and hiddenAdToLiveAd take a row out and lower the total. Taps on a row, its
 * live-ad button or its favourite layout are passed on through three LiveData fields. Every ad row
 * is shifted by one for the header, so list index i is adapter position i+1 and the footer sits at
 * position size+1.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.FooterViewBinding
import app.binding.HeaderViewBinding
import app.binding.HiddenAdItemBinding
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository
import me.myatminsoe.mdetect.Rabbit
import java.text.SimpleDateFormat
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class HiddenAdAdapter(var localRepository: LocalRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each of these three fields emits the AdModel of the tapped row. initAdapter posts null to
     * all three, so observers must accept null after a reset.
     */
    val onClickItemView: MutableLiveData<AdModel> = MutableLiveData()
    val onClickLiveAd: MutableLiveData<AdModel> = MutableLiveData()
    val onClickFavourite: MutableLiveData<AdModel> = MutableLiveData()

    var adModelList: MutableList<AdModel> = mutableListOf()
    /**
     * This is the total given by the caller, not the list size, and the header shows it; after
     * addData(true, 20 ads, 57) the header reads "57 Listings" while only 20 rows exist.
     */
    private var adListingCount = 0
    private var headerType = 0
    private val itemType = 1
    private val footerType = 2
    private var typeface: Typeface? = null
    /**
     * This is the last footer holder created, kept so showLoadingBar and hideLoadingBar can reach
     * its progress bar; while it is null those calls do nothing.
     */
    private var footerViewHolder: FooterViewHolder? = null

    /**
     * The resets use postValue, so observers get the nulls later on the main thread rather than
     * during this call.
     */
    fun initAdapter(typeface: Typeface?) {
        this.typeface = typeface
        onClickItemView.postValue(null)
        onClickLiveAd.postValue(null)
        onClickFavourite.postValue(null)
        notifyDataSetChanged()
    }

    /**
     * When fromZeroIndex is true the list is replaced, as on a refresh; otherwise the page is
     * appended. In both cases totalCount overwrites the header total.
     */
    fun addData(fromZeroIndex: Boolean, dataList: List<AdModel>, totalCount: Int) {
        if (fromZeroIndex) {
            adModelList.clear()
        }
        adModelList.addAll(dataList)
        adListingCount = totalCount
        notifyDataSetChanged()
    }

    /**
     * The full redraw after removal is what rebinds the header, so it shows the lowered total.
     */
    fun deleteAd(adModel: AdModel) {
        removeAd(adModel)
        adListingCount--
        notifyDataSetChanged()
    }

    /**
     * This does the same removal and total decrement as deleteAd, for an ad that leaves this list
     * by going live.
     */
    fun hiddenAdToLiveAd(adModel: AdModel) {
        removeAd(adModel)
        adListingCount--
        notifyDataSetChanged()
    }

    private fun removeAd(adModel: AdModel) {
        if (adModelList.isNotEmpty()) {
            // The lookup uses AdModel equality. List index i maps to adapter position i+1, so
            // removing index 2 reports position 3 removed and then rebinds positions from 3
            // onward. That rebind matters because click listeners read the list by their bound
            // position.
            val index = adModelList.indexOf(adModel)
            if (index > -1) {
                adModelList.removeAt(index)
                notifyItemRemoved(index + 1)
                notifyItemRangeChanged(index + 1, adModelList.size)
            }
        }
    }

    fun loveAd(model: AdModel?) {
        if (model != null && adModelList.isNotEmpty()) {
            val index = adModelList.indexOf(model)
            if (index > -1) {
                // The entry is found through equality and then replaced by the passed instance, so
                // the updated model must still equal the old one to be found.
                adModelList[index] = model
                notifyItemChanged(index + 1)
            }
        }
    }

    fun hideLoadingBar() {
        footerViewHolder?.binding?.footerProgressBar?.visibility = View.GONE
    }

    fun showLoadingBar() {
        footerViewHolder?.binding?.footerProgressBar?.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        // Two rows are added for the header and footer, so an empty list still yields 2 rows.
        return adModelList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 ads, position 0 is the header, positions 1 to 3 are ads and position 4 is the
        // footer.
        return if (position == 0) headerType else if (position == adModelList.size+1) footerType else itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HiddenAdViewHolder) {
            // The guard keeps position-1 inside the list. Each listener reads adModelList[position
            // - 1] at tap time, so it relies on rows being rebound after any removal.
            if (adModelList.size>0 && position<=adModelList.size) {
                holder.onBind(adModelList[position - 1])
                holder.itemView.setOnClickListener { onClickItemView.setValue(adModelList[position - 1]) }
                holder.binding.buttonLiveAd.setOnClickListener {
                    onClickLiveAd.setValue(
                        adModelList[position - 1]
                    )
                }
                holder.binding.layoutFavourite.setOnClickListener {
                    onClickFavourite.setValue(
                        adModelList[position - 1]
                    )
                }
            }
        }
        else if(holder is HeaderViewHolder) {
            // Locale.ENGLISH fixes the digit style of the count whatever the device locale is.
            holder.binding.titleText.text = String.format(Locale.ENGLISH, "%d Listings", adListingCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerType) {
            val binding = FooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // A new footer holder replaces the stored reference, so the loading-bar calls affect
            // only the newest footer.
            footerViewHolder = FooterViewHolder(binding)
            footerViewHolder as FooterViewHolder
        }
        else if(viewType == headerType) {
            val binding = HeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        }
        else {
            val binding = HiddenAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HiddenAdViewHolder(binding)
        }
    }

    inner class HiddenAdViewHolder(val binding: HiddenAdItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(adModel: AdModel) {
            // Load hidden ad image
            if (adModel.images != null && adModel.images.size > 0) {
                var isLargeViewAvailable = false
                // The loop scans the first image group for an entry whose field is "large_view",
                // ignoring case; if several match, each one loads and the last wins. With no
                // match, the group's first entry is used.
                for (imageType in adModel.images[0]) {
                    if ("large_view".equals(imageType.field, ignoreCase = true)) {
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(imageType), binding.imageViewAd)
                        isLargeViewAvailable = true
                    }
                }
                if (!isLargeViewAvailable && adModel.images[0].size > 0) {
                    Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(adModel.images[0][0]), binding.imageViewAd)
                }
            }

            // Load hidden ad name
            if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                // When the stored typeface preference is the default, titleUnicode is preferred
                // and title passed through Rabbit.zg2uni is the fallback; otherwise the raw title
                // is shown.
                if (adModel.titleUnicode != null) {
                    binding.textViewAdName.text = adModel.titleUnicode
                } else {
                    binding.textViewAdName.text = Rabbit.zg2uni(adModel.title)
                }
            } else {
                binding.textViewAdName.text = adModel.title
            }

            // Load hidden ad price
            binding.textViewAdPrice.text = Utils.Price.getPriceToDisplay(itemView.context, adModel.listPrice, adModel.currencyCd)

            // Check Is Ad Love by myself
            ImageViewCompat.setImageTintList(
                binding.imageViewLove,
                ColorStateList.valueOf(if (adModel.isMyLove) androidx.core.content.ContextCompat.getColor(itemView.context, R.color.primary) else -0x1)
            )
            // Every visibility is set in both branches because holders are recycled, and a sold
            // row would otherwise keep a previous row's buttons.
            if (Conts.AdStatus.SOLD == adModel.status) {
                // Hide the live ad button and favourite layout and show sold out
                binding.buttonLiveAd.visibility = View.GONE
                binding.layoutFavourite.visibility = View.GONE
                binding.textViewSoldOut.visibility = View.VISIBLE
                binding.textViewPaidAd.visibility = View.GONE
                binding.layoutFreeAd.visibility = View.GONE
            } else {
                binding.buttonLiveAd.visibility = View.VISIBLE
                binding.textViewSoldOut.visibility = View.GONE
                binding.layoutFavourite.visibility = View.VISIBLE
                // Update free ad and paid ad display
                if (adModel.isPaid) {
                    binding.textViewPaidAd.visibility = View.VISIBLE
                    binding.layoutFreeAd.visibility = View.GONE
                } else {
                    binding.textViewPaidAd.visibility = View.GONE
                    binding.layoutFreeAd.visibility = View.VISIBLE
                    binding.textViewFreeAd.text = itemView.context.getString(R.string.label_free_ad, "")
                    Utils.Image.setImage(itemView.context, adModel.categoryImageUrl, binding.imageViewCategoryIcon)
                }
            }

            // Show expire date of ad
            if (adModel.expireAt.isNullOrEmpty() || !adModel.isPaid) {
                // The expiry shows only for paid ads whose expireAt is non-empty and parses
                // through DateUtils. It is printed as day/month/year without zero padding.
                binding.textViewExpireDate.visibility = View.GONE
            } else {
                val displayFormat = SimpleDateFormat("d/M/yyyy", Locale.US)
                val date = DateUtils.getStringToFullDate(adModel.expireAt)
                if (date != null) {
                    val expireDate = displayFormat.format(date)
                    binding.textViewExpireDate.text = itemView.context.getString(R.string.label_expire_date, expireDate)
                    binding.textViewExpireDate.visibility = View.VISIBLE
                } else {
                    binding.textViewExpireDate.visibility = View.GONE
                }
            }
            // The typeface from initAdapter is applied only when one was given.
            if (typeface != null) {
                binding.textViewAdName.typeface = typeface
                binding.textViewSoldOut.typeface = typeface
                binding.textViewAdPrice.typeface = typeface
                binding.textViewExpireDate.typeface = typeface
            }
        }
    }

    /**
     * This holder only carries the binding; the title text is set in onBindViewHolder.
     */
    class HeaderViewHolder constructor(val binding: HeaderViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This holder's progress bar is toggled through footerViewHolder.
     */
    class FooterViewHolder constructor(val binding: FooterViewBinding) : RecyclerView.ViewHolder(binding.root)
}
