/*
 * Drives a RecyclerView of sold ads with one header row and one footer row around them. Position 0
 * shows the listing count, the last position holds a progress bar, and the rows between map to
 * adModelList. addData appends or replaces items and deleteAd removes one, and each is followed by
 * a full refresh. A tapped row publishes its AdModel through onClickItemView, and the typeface
 * passed to initAdapter is applied to every row bound afterwards. showLoadingBar and
 * hideLoadingBar act on the most recently created footer holder.
 */
package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.FooterViewBinding
import app.binding.HeaderViewBinding
import app.binding.ItemSoldAdBinding
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository

import me.myatminsoe.mdetect.Rabbit

import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class SoldOutAdAdapter(var localRepository: LocalRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var adModelList = mutableListOf<AdModel>()
    /**
     * Carries click events to observers. initAdapter resets it to null, and row clicks set it on
     * the main thread with setValue.
     */
    val onClickItemView = MutableLiveData<AdModel>()
    private var typeface: Typeface? = null

    private val itemType = 1

    private val footerType = 2
    private var headerType = 0
    private var footerViewHolder: FooterViewHolder? = null
    /**
     * This is the count shown in the header. addData supplies it separately from the ads, so it
     * can differ from adModelList.size.
     */
    private var adListingCount = 0

    /**
     * With clearData true the list is replaced, otherwise it is appended to. adListingCount is
     * overwritten either way, and every row is refreshed.
     */
    fun addData(clearData: Boolean, newAdModelList: List<AdModel>, adListingCount: Int) {
        if (clearData) {
            adModelList.clear()
        }

        adModelList.addAll(newAdModelList)

        this.adListingCount = adListingCount

        notifyDataSetChanged()
    }

    fun deleteAd(adModel: AdModel) {
        // indexOf relies on AdModel equality, and an ad that is not found leaves the list as it
        // is.
        val index = adModelList.indexOf(adModel)
        if (index > -1) {
            adModelList.removeAt(index)
        }
        // adListingCount is the server total shown in the header, so it is lowered by hand.
        adListingCount--
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The two extra positions are for the header and footer, so an empty list still gives 2
        // rows and a list of 3 ads gives 5.
        return adModelList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 ads, position 0 is the header, position 4 (size + 1) is the footer, and positions
        // 1 to 3 are items.
        return if (position == 0) headerType
        else if (position == adModelList.size + 1) footerType
        else itemType
    }

    fun hideLoadingBar() {
        // The null-safe chain means this does nothing until a footer holder has been created.
        footerViewHolder?.binding?.footerProgressBar?.visibility = View.GONE
    }

    fun initAdapter(typeface: Typeface?) {
        this.typeface = typeface
        // postValue delivers null on the main thread later, so observers attached afterwards
        // receive null rather than an earlier click.
        onClickItemView.postValue(null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SoldOutViewHolder) {
            // Item positions are offset by one for the header, so position p reads adModelList[p -
            // 1]. The size checks keep that index within the list.
            if (adModelList.size > 0 && position <= adModelList.size) {
                holder.onBind(adModelList[position - 1], typeface)

                holder.itemView.setOnClickListener { onClickItemView.setValue(adModelList[position - 1]) }
            }
        } else if (holder is HeaderViewHolder) {
            // Locale.ENGLISH keeps the number in Western digits whatever the device locale. The
            // number shown is adListingCount, not the list size.
            holder.binding.titleText.text = String.format(Locale.ENGLISH, "%d Listings", adListingCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            footerType -> {
                val binding = FooterViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The footer holder is kept so that showLoadingBar and hideLoadingBar can reach
                // its progress bar.
                footerViewHolder = FooterViewHolder(binding)
                footerViewHolder!!
            }
            headerType -> {
                HeaderViewHolder(
                    HeaderViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                SoldOutViewHolder(
                    ItemSoldAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    fun showLoadingBar() {
        footerViewHolder?.binding?.footerProgressBar?.visibility = View.VISIBLE
    }

    class HeaderViewHolder(val binding: HeaderViewBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(val binding: FooterViewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SoldOutViewHolder(val binding: ItemSoldAdBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(adModel: AdModel, typeface: Typeface?) {
            // From the first image group, an image whose field equals "origin" (ignoring case) is
            // preferred, and every such match starts a load. Without one, the group's first entry
            // is used, and an ad with no images loads nothing.
            if (adModel.images != null && adModel.images.size > 0) {
                var showOrigin = false

                for (it in adModel.images[0]) {
                    if ("origin".equals(it.field, true)) {
                        showOrigin = true

                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(it),
                            binding.imageViewAd
                        )
                    }
                }

                if (!showOrigin) {
                    if (adModel.images[0].size > 0) {
                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(adModel.images[0][0]),
                            binding.imageViewAd
                        )
                    }
                }
            }

            // With font setting 102 the unicode title is shown, or else the plain title converted
            if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                // With no unicode title, the plain title is converted by Rabbit.c.
                binding.textViewAdName.text = if (adModel.titleUnicode != null) adModel.titleUnicode else Rabbit.zg2uni(
                    adModel.title
                )
            } else {
                // Any other font setting shows the title as stored, with no conversion.
                binding.textViewAdName.text = adModel.title
            }

            binding.textViewAdPrice.text = Utils.Price.getPriceToDisplay(
                itemView.context,
                adModel.listPrice,
                adModel.currencyCd
            )

            // A null typeface leaves the layout's own fonts on the name, sold-out and price texts.
            typeface?.run {
                binding.textViewAdName.typeface = typeface
                binding.textViewSoldOut.typeface = typeface
                binding.textViewAdPrice.typeface = typeface
            }
        }
    }
}
