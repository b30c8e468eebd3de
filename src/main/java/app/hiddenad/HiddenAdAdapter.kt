/*
 * Shows a list of ads in a RecyclerView, with a header row holding a listing total and a footer
 * row holding a progress bar. Callers load pages through addAds, and they change or drop single
 * ads through updateAd, removeAdItem or onAdRemoved. Each of these maps a list index to an adapter
 * position by adding one, because the header sits at position 0. Taps on an ad row are published
 * through three MutableLiveData fields. The footer holder is kept from creation so showFooter and
 * hideFooter can reach its progress bar.
 */
package app.hiddenad

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.Utils

import app.binding.FooterViewBinding
import app.binding.HeaderViewBinding
import app.binding.HiddenAdItemBinding
import app.repository.AppPreferences
import me.myatminsoe.mdetect.Rabbit

import java.text.SimpleDateFormat
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class HiddenAdAdapter(val localRepository: AppPreferences) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids read by getItemViewType and onCreateViewHolder: header 0, ad 1, footer 2.
     */
    private var headerViewType: Int = 0
    private val footerViewType: Int = 2
    private val adViewType: Int = 1
    /**
     * Total shown in the header. It comes from the caller's count, not from ads.size, so the two
     * can differ; removals decrement it by one.
     */
    private var listingCount: Int = 0
    private var typeface : Typeface? = null
    /**
     * Finds the ad by equality and removes it, then notifies position index+1 to skip the header;
     * for example, list index 2 is adapter position 3. An ad not in the list leaves everything
     * unchanged.
     */
    private fun removeAdFromList(adModel: AdModel) {
        if (ads.isNotEmpty()) {
            val currentPosition = ads.indexOf(adModel)
            if (currentPosition > -1) {
                ads.removeAt(currentPosition)
                notifyItemRemoved(currentPosition+1)
                notifyItemRangeChanged(currentPosition+1, ads.size)
            }
        }
    }

    /**
     * Each click LiveData carries the AdModel of the tapped row; setTypeface sets all three to
     * null, so observers can receive null.
     */
    val secondaryActionClicks =  MutableLiveData<AdModel>()

    val itemClicks =  MutableLiveData<AdModel>()

    val primaryActionClicks =  MutableLiveData<AdModel>()

    /**
     * Backing list; adapter position p shows ads[p-1].
     */
    private var ads: MutableList<AdModel> = mutableListOf()

    /**
     * isRefresh starts a fresh page set; otherwise the page is appended. count replaces the
     * header total on every call.
     */
    fun addAds(isRefresh: Boolean, newAds: List<AdModel>, count: Int) {
        if (isRefresh) ads.clear()
        ads.addAll(newAds)
        listingCount = count
        notifyDataSetChanged()
    }

    /**
     * The count is decremented even when the ad was not found; the full rebind afterwards
     * refreshes the header text.
     */
    fun removeAdItem(adModel: AdModel) {
        removeAdFromList(adModel)
        listingCount--
        notifyDataSetChanged()
    }

    /**
     * Last footer holder created, or null until the RecyclerView first creates the footer.
     */
    private var footerHolder : FooterViewHolder? = null

    // Position 0 is the header and the position after the last ad is the footer.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headerViewType
            // With 3 ads: header 0, ads 1 to 3, footer 4; with no ads the footer is position 1.
            ads.size + 1 -> footerViewType
            else -> adViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == footerViewType){
            // Stored so showFooter and hideFooter can toggle its progress bar later.
            footerHolder = FooterViewHolder(FooterViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            footerHolder!!
        }else if(viewType == headerViewType){
            HeaderViewHolder(HeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }else{
            AdViewHolder(HiddenAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Uses setValue on the click LiveData, so it must run on the main thread; the full rebind then
     * applies the new typeface to every visible ad row.
     */
    fun setTypeface(typeface: Typeface?){
        this.typeface = typeface
        itemClicks.value = null
        primaryActionClicks.value = null
        secondaryActionClicks.value = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One extra row each for header and footer.
        return ads.size + 2
    }

    class HeaderViewHolder(val binding: HeaderViewBinding) : RecyclerView.ViewHolder(binding.root)
    class FooterViewHolder(val binding: FooterViewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding: HiddenAdItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses only the first images entry, cast to ImageTypeList (a cast that throws for any
         * other type). Every entry whose field matches "origin", ignoring case, is loaded in turn;
         * if none matches, the first entry is loaded instead.
         */
        fun bind(ads: AdModel) {
            ads.images?.apply {
                if(this.size > 0){
                    val list = this[0] as ImageTypeList
                    var isSet = false
                    for (imageType in list){
                        if("origin".equals(imageType.field,true)){
                            Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(imageType),binding.imageViewAd)
                            isSet = true
                        }
                    }
                    if(!isSet && (this[0] as ImageTypeList).size > 0){
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl((this[0] as ImageTypeList)[0]),binding.imageViewAd)
                    }
                }
            }
            // With the default typeface preference, titleUnicode is preferred, else title is
            // passed through Rabbit.zg2uni; any other preference shows title unchanged.
            if(localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT){
                if(ads.titleUnicode != null)
                    binding.textViewAdName.text = ads.titleUnicode
                else
                    binding.textViewAdName.text = Rabbit.zg2uni(ads.title)
            }else{
                binding.textViewAdName.text = ads.title
            }
            binding.textViewAdPrice.text = Utils.Price.getPriceToDisplay(itemView.context, ads.listPrice,
                ads.currencyCd)
            // Heart is tinted with the primary colour when isMyLove is set, white otherwise.
            ImageViewCompat.setImageTintList(binding.imageViewLove, ColorStateList.valueOf(if (ads.isMyLove) ContextCompat.getColor(
                itemView.context, R.color.primary) else Color.WHITE ))
            // Sold ads show only the sold label. Unsold ads show the action button and favourite,
            // plus either the paid label or the free label with its category icon.
            if(Conts.AdStatus.SOLD == ads.status){
                binding.buttonLiveAd.visibility = View.GONE
                binding.layoutFavourite.visibility = View.GONE
                binding.textViewSoldOut.visibility = View.VISIBLE
                binding.textViewPaidAd.visibility = View.GONE
                binding.layoutFreeAd.visibility = View.GONE
            }else {
                binding.buttonLiveAd.visibility = View.VISIBLE
                binding.textViewSoldOut.visibility = View.GONE
                binding.layoutFavourite.visibility = View.VISIBLE
                if(ads.isPaid){
                    binding.textViewPaidAd.visibility = View.VISIBLE
                    binding.layoutFreeAd.visibility = View.GONE
                }else{
                    binding.textViewPaidAd.visibility = View.GONE
                    binding.layoutFreeAd.visibility = View.VISIBLE
                    binding.textViewFreeAd.text = itemView.context.getString(R.string.label_free_ad,"")
                    Utils.Image.setImage(itemView.context, ads.categoryImageUrl,binding.imageViewCategoryIcon)
                }
            }


            // The expiry line is shown only for paid ads that have an expiry value. If DateUtils
            // cannot parse the value, the expiry line is hidden.
            if(ads.expireAt.isNullOrEmpty() || !ads.isPaid){
                binding.textViewExpireDate.visibility = View.GONE
            }else{
                val sdf = SimpleDateFormat("d/M/yyyy", Locale.US)
                // Hidden before parsing so a recycled row does not keep an earlier ad's expiry
                // when this value fails to parse.
                binding.textViewExpireDate.visibility = View.GONE
                DateUtils.getStringToFullDate(ads.expireAt)?.apply {
                    val expireDate = sdf.format(this)
                    binding.textViewExpireDate.text = itemView.context.getString(R.string.label_expire_date, expireDate)
                    binding.textViewExpireDate.visibility = View.VISIBLE
                }

            }

            // A null typeface changes nothing, so views keep whatever typeface they already had.
            typeface?.apply {
                binding.textViewAdName.typeface = this
                binding.textViewSoldOut.typeface = this
                binding.textViewAdPrice.typeface = this
                binding.textViewExpireDate.typeface = this
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is AdViewHolder){
            // Listeners read ads[position-1] when tapped, not when bound, so they depend on rows
            // being rebound after the list changes. postValue delivers on the main thread later;
            // if several values are posted before delivery, only the last is delivered.
            if(ads.size > 0 && position <= ads.size){
                holder.bind(ads[position-1])
                holder.itemView.setOnClickListener{
                    itemClicks.postValue(ads[position - 1])
                }

                holder.binding.buttonLiveAd.setOnClickListener {
                    primaryActionClicks.postValue(ads[position - 1])
                }

                holder.binding.layoutFavourite.setOnClickListener{
                    secondaryActionClicks.postValue(ads[position - 1])
                }
            }
        }else if(holder is HeaderViewHolder){
            // Locale.ENGLISH keeps the count in Western digits whatever the device locale.
            holder.binding.titleText.text = String.format(Locale.ENGLISH, "%d Listings",listingCount)
        }
    }

    /**
     * Same steps as removeAdItem: remove, decrement the header total, rebind everything.
     */
    fun onAdRemoved(adModel: AdModel) {
        removeAdFromList(adModel)
        listingCount--
        notifyDataSetChanged()
    }

    /**
     * No effect before the footer exists, and the state is not stored, so a newly created footer
     * shows its layout's default visibility.
     */
    fun hideFooter() {
        footerHolder?.apply {
            binding.footerProgressBar.visibility = View.GONE
        }
    }

    fun showFooter() {
        footerHolder?.apply {
            binding.footerProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * A null ad, or one not equal to any listed ad, is ignored. A match is replaced in place and
     * only its row, at index+1, is refreshed; the header total does not change.
     */
    fun updateAd(ad : AdModel?){
        ad?.let {
            if(ads.isNotEmpty()){
                val index = ads.indexOf(it)
                if(index > -1){
                    ads[index] = it
                    notifyItemChanged(index + 1)
                }
            }
        }
    }
}
