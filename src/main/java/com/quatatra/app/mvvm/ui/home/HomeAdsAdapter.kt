/*
 * Shows at most five ads in a RecyclerView and adds one extra "more" row when exactly five are
 * held. Ad clicks go out on adClickSubject. Clicks on the extra row go out as true on
 * showMoreSubject. When rows bind, the title text and typeface depend on the typeface stored in
 * AppPreferences, and setTypeface rebinds every row.
 */
package com.quatatra.app.mvvm.ui.home

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FollowingUsersAdItemBinding
import app.binding.FollowingUsersViewMoreBinding
import app.repository.AppPreferences
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Utils
import me.myatminsoe.mdetect.Rabbit
import io.reactivex.subjects.PublishSubject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class HomeAdsAdapter(val localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Emits the clicked ad to subscribers; nothing is buffered for later subscribers.
     */
    val adClickSubject: PublishSubject<AdModel> = PublishSubject.create()
    val showMoreSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Never holds more than five ads, because setAds truncates the input.
     */
    private val ads: MutableList<AdModel> = ArrayList()
    private var typeface: Typeface? = null
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    fun setAds(ads: List<AdModel>) {
        this.ads.clear()
        // Example: eight ads keep positions 0 to 4, while three ads are all kept; an empty list
        // clears the rows.
        if (ads.size > 5) {
            for (i in 0..4) {
                this.ads.add(ads[i])
            }
        } else {
            this.ads.addAll(ads)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            // Positions past the ads get an empty bind and raise the show-more event instead of an
            // ad click.
            if (position < ads.size) {
                val model = ads[position]
                holder.bind(model)
                holder.itemView.setOnClickListener { view: View? -> onAdClicked(model, view) }
            } else {
                holder.bind(null)
                holder.itemView.setOnClickListener { view: View? -> onMoreSlotClicked(view) }
            }
        } else if (holder is FooterViewHolder) {
            holder.itemView.setOnClickListener { view: View? -> onFooterClicked(view) }
        }
    }

    /**
     * View type 1 inflates an ad row, and any other type inflates the "view more" footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 1) {
            val binding = FollowingUsersAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = AdViewHolder(binding)
        } else {
            val binding = FollowingUsersViewMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = FooterViewHolder(binding)
        }
        return viewHolder
    }

    private fun onAdClicked(ad: AdModel, view: View?) {
        adClickSubject.onNext(ad)
    }

    override fun getItemCount(): Int {
        // Example: five ads give six rows with the footer at position 5, while four ads give four
        // rows and no footer.
        return ads.size + if (ads.size == 5) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The position beyond the last ad is the only one that yields type 2, the footer.
        return if (position < ads.size) {
            1
        } else {
            2
        }
    }

    private fun onMoreSlotClicked(view: View?) {
        showMoreSubject.onNext(true)
    }

    /**
     * Sends the same show-more event as the empty ad slot, so subscribers cannot tell the two
     * apart.
     */
    private fun onFooterClicked(view: View?) {
        showMoreSubject.onNext(true)
    }

    inner class AdViewHolder(private val binding: FollowingUsersAdItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null ad returns at once, so the views keep whatever the recycled row showed before.
         */
        fun bind(ad: AdModel?) {
            if (ad == null) {
                return
            }
            val imageList = ad.images
            if (imageList != null && imageList.size > 0) {
                // Prefers the first image list's "original" entry and otherwise uses its first
                // element; with no images the image view is not set.
                var imageType = SushiHandler.findImageByField((imageList[0] as List<ImageType>).toTypedArray(), "original")
                if (imageType == null) {
                    imageType = (imageList[0] as ImageTypeList)[0]
                }
                if (imageType != null) Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(imageType), binding.adImageView)
            }
            // Under the default typeface the title uses titleUnicode, or title run through
            // Rabbit.zg2uni when titleUnicode is null; any other setting shows the raw title.
            if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                if (ad.titleUnicode != null) {
                    binding.adNameTextView.text = ad.titleUnicode
                } else {
                    binding.adNameTextView.text = Rabbit.zg2uni(ad.title)
                }
            } else {
                binding.adNameTextView.text = ad.title
            }
            binding.priceTextView.text = Utils.Price.getPriceToDisplay(itemView.context, ad.listPrice, ad.currencyCd)
            // The custom typeface is applied only for the TYPEFACE_ZAWGYI setting, and only after
            // setTypeface has supplied a non-null one.
            if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI && typeface != null) {
                binding.priceTextView.typeface = typeface
                binding.adNameTextView.typeface = typeface
            }
        }

    }

    class FooterViewHolder(private val binding: FollowingUsersViewMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
