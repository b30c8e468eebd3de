/*
 * Shows recommended ads as rows in a RecyclerView, each with a picture, title, price, sold-out
 * marker and favourite heart. addData replaces the whole list and refreshes every row, while
 * update swaps in one changed AdModel and redraws just its row. onCreateViewHolder inflates an
 * ItemAdBinding, and the inner holder fills it in bindData, using localRepository to choose which
 * title field to show. Taps on a row go to itemClickLiveData and taps on the favourite area go to
 * itemClickFavouriteLiveData, so screens observe those fields to respond.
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
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.ItemAdBinding
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository
import me.myatminsoe.mdetect.Rabbit
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class RecommendAdAdapter(var localRepository: LocalRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val itemClickLiveData = MutableLiveData<AdModel?>()
    val itemClickFavouriteLiveData = MutableLiveData<AdModel?>()
    val data = mutableListOf<AdModel>()

    fun addData(list: List<AdModel>) {
        this.data.clear()
        this.data.addAll(list)
        // Redraws every row, since any part of the list may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendAdViewHolder) {
            holder.bindData(data[position])
            holder.itemView.setOnClickListener { itemClickLiveData.value = data[position] }

            // bindData hides the favourite area for sold ads, so this listener can only be reached
            // on unsold ones.
            holder.binding.favouriteLayout.setOnClickListener {
                itemClickFavouriteLiveData.value = data[position]
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendAdViewHolder(binding)
    }

    /**
     * indexOf finds the first element that AdModel's equals matches, and -1 means the ad is not in
     * the list, so nothing happens. On a match, the passed instance replaces the old one so its
     * new fields are bound.
     */
    fun update(ad: AdModel) {
        val index = data.indexOf(ad)
        if (index > -1) {
            data[index] = ad
            notifyItemChanged(index)
        }
    }

    inner class RecommendAdViewHolder(var binding: ItemAdBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindData(adModel: AdModel) {
            val baseActivity = itemView.context as BaseActivity
            val fontTypeface = baseActivity.typeface
            // A null typeface skips the font change, and the views keep the fonts set by the
            // layout.
            if (fontTypeface != null) {
                BaseActivity.setFontToViews(itemView, fontTypeface)
            }

            // Only the first image list is used. Every entry whose field is "origin", in any
            // letter case, is passed to setImage. If none matches, the first entry of that list is
            // used, and an empty list gets no image call.
            if (adModel.images != null && adModel.images.size > 0) {
                var isSetImage = false
                val imageTypeArrayList = adModel.images[0]
                for (imageType in imageTypeArrayList) {
                    if ("origin".equals(imageType.field, ignoreCase = true)) {
                        isSetImage = true
                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(imageType),
                            binding.imageView
                        )
                    }
                }

                if (!isSetImage && adModel.images[0].size > 0) {
                    Utils.Image.setImage(
                        itemView.context,
                        SushiHandler.getImageUrl(adModel.images[0][0]),
                        binding.imageView
                    )
                }
            }

            // With typeFace 102, titleUnicode is preferred and the title is passed through Rabbit.zg2uni
            // only as a fallback; other values show the title unchanged.
            if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                if (adModel.titleUnicode != null) {
                    binding.titleTextView.text = adModel.titleUnicode
                } else {
                    binding.titleTextView.text = Rabbit.zg2uni(adModel.title)
                }
            } else {
                binding.titleTextView.text = adModel.title
            }

            binding.priceTextView.text = Utils.Price.getPriceToDisplay(
                itemView.context, adModel.listPrice, adModel.currencyCd
            )
            // The sold-out overlay and the favourite area use the same status test, so exactly one
            // of them is visible for each ad.
            binding.soldOutLayout.visibility =
                if (Conts.AdStatus.SOLD == adModel.status) View.VISIBLE else View.GONE
            binding.favouriteLayout.visibility =
                if (Conts.AdStatus.SOLD == adModel.status) View.GONE else View.VISIBLE
            // The heart is tinted with the primary color when isMyLove is true and white
            // otherwise; it is set on every bind, so recycled rows never keep an old tint.
            ImageViewCompat.setImageTintList(binding.loveImageView, ColorStateList.valueOf(
                if (adModel.isMyLove) ContextCompat.getColor(itemView.context, R.color.primary) else Color.WHITE
            )
            )
        }
    }
}
