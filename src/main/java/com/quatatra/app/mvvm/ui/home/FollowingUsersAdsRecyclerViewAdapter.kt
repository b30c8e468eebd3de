/*
 * Lists up to five ads followed by one trailing "view more" row, and reports taps through two Rx
 * subjects. set copies the incoming ads (trimmed to five) and refreshes everything.
 * getItemViewType splits positions at adList.size, so the last position always gets the view-more
 * layout. Ad rows read the shared typeface field and localRepository.typeFace each time they bind,
 * so addTypeface forces a full rebind to apply a new font.
 */
package com.quatatra.app.mvvm.ui.home

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.FollowingUsersAdItemBinding
import app.binding.FollowingUsersViewMoreBinding
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import me.myatminsoe.mdetect.Rabbit
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class FollowingUsersAdsRecyclerViewAdapter(var localRepository: LocalRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A PublishSubject delivers a click only to observers already subscribed when it happens, and
     * earlier clicks are not replayed.
     */
    val clickedAdSubject: Subject<AdModel> = PublishSubject.create()
    val clickedViewMoreSubject: Subject<Boolean> = PublishSubject.create()
    private val adList = mutableListOf<AdModel>()
    private var typeface: Typeface? = null

    fun addTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    /**
     * The extra item is the view-more row, so an empty list still yields one row at position 0.
     */
    override fun getItemCount() = adList.size + 1

    /**
     * Example: with three ads, positions 0 to 2 are ads and position 3 is view more.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < adList.size) {
            ITEM_VIEW_TYPE_AD
        } else {
            ITEM_VIEW_TYPE_VIEW_MORE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            if (position < adList.size) {
                // The click listener captures the model bound here instead of re-reading adList
                // when the click happens.
                val model: AdModel? = adList[position]
                holder.bind(model)
                holder.itemView.setOnClickListener { clickedAdSubject.onNext(model!!) }
            } else {
                holder.bind(null)
                holder.itemView.setOnClickListener { clickedViewMoreSubject.onNext(true) }
            }
        } else if (holder is ViewMoreViewHolder) {
            // The view-more row has no content to bind; only its click is wired.
            holder.itemView.setOnClickListener { clickedViewMoreSubject.onNext(true) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE_AD) {
            val inflater = LayoutInflater.from(parent.context)
            val itemAdBinding = FollowingUsersAdItemBinding.inflate(inflater, parent, false)
            AdViewHolder(itemAdBinding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val viewMoreBinding = FollowingUsersViewMoreBinding.inflate(inflater, parent, false)
            ViewMoreViewHolder(viewMoreBinding)
        }
    }

    fun set(adList: List<AdModel>) {
        this.adList.clear()
        // Only the first five ads are shown; the trailing row is the "view more" item
        if (adList.size > 5) {
            // Example: seven incoming ads keep indices 0 to 4, giving five ad rows plus view more,
            // six items in total.
            for (i in 0..4) {
                this.adList.add(adList[i])
            }
        } else {
            this.adList.addAll(adList)
        }
        notifyDataSetChanged()
    }

    class ViewMoreViewHolder(val binding: FollowingUsersViewMoreBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Declared inner so it can read the adapter's typeface and localRepository.
     */
    inner class AdViewHolder(val binding: FollowingUsersAdItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The typeface is applied when the holder is created and again on every bind, so rows
         * pick up a typeface set later through addTypeface.
         */
        init {
            binding.priceTextView.typeface = typeface
            binding.adNameTextView.typeface = typeface
        }

        fun bind(model: AdModel?) {
            binding.priceTextView.typeface = typeface
            binding.adNameTextView.typeface = typeface
            if (model == null) return
            // Clears the previous picture so a recycled row does not keep showing it while
            // loading, or when the ad has no usable image.
            binding.adImageView.setImageDrawable(null)
            model.images?.let {
                if (it.size > 0) {
                    // Looks in the first image group for the "original" variant and falls back to
                    // that group's first entry when none is found.
                    var image = SushiHandler.getParticularImageView(it[0].toTypedArray(), "original")
                    if (image == null) {
                        image = model.images!![0]?.get(0)
                    }
                    if (image != null) {
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(image), binding.adImageView)
                    }
                }
            }
            // With typeFace 102, titleUnicode is used when present; otherwise the title goes
            // through Rabbit.c.
            if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                model.titleUnicode?.let {
                    binding.adNameTextView.text = it
                } ?: run {
                    binding.adNameTextView.text = Rabbit.zg2uni(model.title)
                }
            } else {
                binding.adNameTextView.text = model.title
            }
            // The price text is built from listPrice and currencyCd together.
            binding.priceTextView.text = Utils.Price.getPriceToDisplay(itemView.context, model.listPrice, model.currencyCd)
        }
    }

    companion object {
        /**
         * These view type codes are what getItemViewType returns and what onCreateViewHolder
         * branches on.
         */
        private const val ITEM_VIEW_TYPE_AD = 1
        private const val ITEM_VIEW_TYPE_VIEW_MORE = 2
    }
}
