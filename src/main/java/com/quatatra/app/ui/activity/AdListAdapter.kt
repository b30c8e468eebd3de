/*
 * Shows a list of ads in a RecyclerView and reports taps through two LiveData fields instead of
 * callbacks. The caller fills the list with replaceAds or swaps one entry with updateAd.
 * onBindViewHolder then hands each ad to AdViewHolder.bindAd, which draws its image, title, price,
 * sold state and favourite tint. Item and favourite taps look up the ad by its bound position and
 * post it to itemClicks or favoriteClicks.
 */
package com.quatatra.app.ui.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAdBinding
import com.quatatra.app.mvvm.data.repository.LocalRepository
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import me.myatminsoe.mdetect.Rabbit
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class AdListAdapter(var localRepository: LocalRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only replaceAds and updateAd change this list, and each sends the matching notify call, so
     * getItemCount and bound positions stay in step with it.
     */
    private val ads = ArrayList<AdModel>()
    /**
     * LiveData keeps only the latest value, so an observer that starts later at once receives the
     * last tapped ad.
     */
    val itemClicks: MutableLiveData<AdModel> = MutableLiveData()
    val favoriteClicks: MutableLiveData<AdModel> = MutableLiveData()

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't show until
     * the next call; an empty list clears all rows.
     */
    fun replaceAds(ads: List<AdModel>) {
        this.ads.clear()
        this.ads.addAll(ads)
        notifyDataSetChanged()
    }

    fun updateAd(ad: AdModel) {
        // indexOf relies on AdModel equality, so the new ad must equal the stored one; with no
        // match (-1) nothing is replaced or redrawn.
        val index = ads.indexOf(ad)
        if (index > -1) {
            ads[index] = ad
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            holder.bindAd(ads[position])
            // Listeners are set again on every bind, replacing those left on a recycled holder;
            // position is captured when the row is bound.
            holder.itemView.setOnClickListener { dispatchItemClick(position, it) }
            holder.binding.favouriteLayout.setOnClickListener { dispatchFavoriteClick(position, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAdBinding.inflate(inflater, parent, false)
        return AdViewHolder(binding)
    }

    private fun dispatchItemClick(position: Int, view: View){
        itemClicks.value = ads[position]
    }

    private fun dispatchFavoriteClick(position: Int, view: View){
        favoriteClicks.value = ads[position]
    }

    override fun getItemCount(): Int {
        return ads.size
    }

    inner class AdViewHolder(val binding: ItemAdBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindAd(adModel: AdModel) {
            // The item's context must be a BaseActivity, or this cast throws.
            val typeFace = (itemView.context as BaseActivity).typeface
            typeFace?.let { BaseActivity.setFontToViews(itemView, it) }
            if (adModel.getImages() != null && adModel.getImages()!!.size > 0) {
                val imageFiles = adModel.getImages()!![0]
                var hasOrigin = false
                // Only the first image group is used; every file whose field is "origin", ignoring
                // case, is loaded in turn, so with several the last one wins.
                for (imageFile in imageFiles) {
                    if ("origin".equals(imageFile.getField(), true)) {
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(imageFile), binding.imageView)
                        hasOrigin = true
                    }
                }
                // Falls back to the group's first file; an ad with no images leaves whatever image
                // a recycled view last showed.
                if (!hasOrigin && imageFiles.size > 0) {
                    Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(imageFiles[0]), binding.imageView)
                }
            }

            // Typeface 102 shows the Unicode title when present, otherwise converts the plain
            // (Zawgyi) title to Unicode; any other setting shows the raw title.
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


            // Sold ads show the sold banner and hide the favourite button, so favourite taps come
            // only from unsold ads.
            binding.soldOutLayout.visibility = if(Conts.AdStatus.SOLD == adModel.status) View.VISIBLE else View.GONE
            binding.favouriteLayout.visibility = if(Conts.AdStatus.SOLD == adModel.status) View.GONE else View.VISIBLE

            // Favourited ads get the primary colour on the heart and all others get white.
            ImageViewCompat.setImageTintList(
                binding.loveImageView,
                ColorStateList.valueOf(
                    if(adModel.isMyLove) ContextCompat.getColor(itemView.context, R.color.primary)
                    else Color.WHITE
                )
            )
        }
    }
}
