/*
 * Feeds a RecyclerView with a list of ads, an optional leading chip-cloud row and a trailing
 * progress row, and reports list changes and taps through RxJava subjects. The mutation methods
 * change the shared ads list, then notify both the adapter and adListSubject. getItemViewType,
 * onCreateViewHolder and onBindViewHolder turn adapter positions into indexes in that list,
 * shifting by one when the chip cloud is shown. A tap on a row or its heart records the row's list
 * index in clickedPosition and pushes the ad to adClickSubject or favouriteClickSubject. The
 * progress row's holder is remembered when created, so showProgress and showDisplayedAllText can
 * toggle its views.
 */
package com.quatatra.app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressBarItemBinding
import app.repository.AppPreferences
import app.settings.LoveAdManager
import butterknife.BindView
import butterknife.ButterKnife
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import com.quatatra.app.ui.activity.BaseAppActivity
import com.pyaethuaung.chipcloud.ChipCloudModel
import com.pyaethuaung.chipcloud.ChipCloudRecyclerView
import io.reactivex.subjects.PublishSubject
import me.myatminsoe.mdetect.Rabbit
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class AdsRecyclerViewAdapter(
    private val loveLocalStorage: LoveAdManager,
    val localRepository: AppPreferences
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting a new typeface rebinds every row, so titles and sold-out labels pick it up.
     */
    var typeface: Typeface? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var displayedAll = false
    /**
     * When true, adapter position 0 is the chip-cloud row and every ad sits one position after its
     * index in ads.
     */
    private var hasChipCloud = false
    private var chipCloudSelection: String? = null
    private var chipCloudListener: ChipCloudRecyclerView.OnChipClickListener? = null

    private var paginationEnabled = false
    /**
     * Index into ads, not the adapter position, of the last tapped row or heart; read by updateAd.
     */
    private var clickedPosition = 0
    /**
     * Holder of the progress row, set when that row is created. It is null before then, so
     * showProgress and showDisplayedAllText do nothing until the row exists.
     */
    private var progressViewHolder: ProgressBarViewHolder? = null

    /**
     * Emits the ad whose row was tapped.
     */
    @JvmField
    val adClickSubject: PublishSubject<AdModel> = PublishSubject.create()
    @JvmField
    val favouriteClickSubject: PublishSubject<AdModel> = PublishSubject.create()
    @JvmField
    val visibilitySubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Receives the whole ads list, the live list rather than a copy, after single-item changes and
     * clears. appendAds and addAdsWithLoveState send only the new batch.
     */
    @JvmField
    val adListSubject: PublishSubject<List<AdModel>> = PublishSubject.create()
    /**
     * Backing list of ad rows; indexes in it leave out the chip-cloud and progress rows.
     */
    val ads = mutableListOf<AdModel>()
    private val chipCloudModels = mutableListOf<ChipCloudModel>()

    private var pageSize = 20


    /**
     * Skips an ad already present by equals. Otherwise inserts it at the top or the end and
     * notifies only that slot.
     */
    fun addAd(ad: AdModel, addToTop: Boolean) {
        if (ads.contains(ad).not()) {
            if (addToTop) {
                ads.add(0, ad)
                notifyItemInserted(0)
            } else {
                ads.add(ad)
                notifyItemInserted(ads.size - 1)
            }
            adListSubject.onNext(ads)
        }
    }

    /**
     * Marks each incoming ad as loved or not from loveLocalStorage by objectId before appending.
     * Unlike addAd, duplicates are not filtered here.
     */
    fun addAdsWithLoveState(adModelList: List<AdModel>) {
        adModelList.forEach { adModel ->
            adModel.isMyLove = loveLocalStorage.isLoved(adModel.objectId)
        }
        ads.addAll(adModelList)
        adListSubject.onNext(adModelList)
        notifyDataSetChanged()
    }

    fun appendAds(adModelList: List<AdModel>) {
        ads.addAll(adModelList)
        adListSubject.onNext(adModelList)
        notifyDataSetChanged()
    }

    /**
     * Notifies first and then emits the now empty list, so subscribers see size zero.
     */
    fun clearAds() {
        ads.clear()
        notifyDataSetChanged()
        adListSubject.onNext(ads)
    }

    /**
     * Removes only the first ad whose objectId matches, then stops. No match leaves both the list
     * and the subject untouched.
     */
    fun removeAdById(adId: String) {
        for (i in ads.indices) {
            if (ads[i].objectId == adId) {
                ads.removeAt(i)
                notifyItemRemoved(i)
                adListSubject.onNext(ads)
                break
            }
        }
    }

    fun setDisplayedAll(value: Boolean) {
        if (displayedAll != value)
            displayedAll = value
        showDisplayedAllText()
    }

    /**
     * Hides the spinner in every case and shows the all-loaded text only when show is true. Does
     * nothing if no progress row has been created yet.
     */
    fun showDisplayedAllText(show: Boolean = false) {
        progressViewHolder?.apply {
            progressBar.visibility = View.GONE
            if (show) {
                displayedAllText.visible()
            } else {
                displayedAllText.gone()
            }
        }
    }

    /**
     * pageSize is read only by the page arithmetic in updateAd.
     */
    fun setPagination(enabled: Boolean, size: Int) {
        paginationEnabled = enabled
        pageSize = size
    }

    fun showProgress() {
        progressViewHolder?.apply {
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Progress rows fall through without binding; their views are driven through
     * progressViewHolder instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var posModified = position
        if (holder is AdViewHolder) {
            if (hasChipCloud && position == 0) {
                holder.bindChipCloud(
                    chipCloudModels,
                    chipCloudSelection,
                    chipCloudListener
                )
                return
            }

            if (hasChipCloud) {
                posModified -= 1
            }
            // An out-of-range index leaves the row as it was last bound instead of throwing.
            if (posModified < 0 || posModified >= ads.size) {
                return
            }

            val model = ads[posModified]
            holder.bind(model, typeface)

            // Listeners are set again on every bind, so they capture this row's current model and
            // index rather than those of a recycled row.
            holder.itemView.setOnClickListener {
                clickedPosition = posModified
                adClickSubject.onNext(model)
            }
            holder.loveImageView?.setOnClickListener {
                clickedPosition = posModified
                favouriteClickSubject.onNext(model)
            }
        }
    }


    /**
     * View type 1 uses the chip-cloud layout but the same AdViewHolder class. Its fields are
     * looked up optionally, so any id missing from that layout leaves the field null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chip_cloud, parent, false)
                AdViewHolder(view)
            }
            TYPE_PROGRESS -> {
                val view =
                    ProgressBarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProgressBarViewHolder(view).apply {
                    progressViewHolder = this
                }
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ad, parent, false)
                AdViewHolder(view)
            }
        }
    }

    /**
     * Example: five ads with the chip cloud give seven rows: chip cloud at 0, ads at 1 to 5 and
     * progress at 6.
     */
    override fun getItemCount(): Int {
        return if (hasChipCloud) {
            ads.size + 2 // +1 for chip cloud, +1 for progress view
        } else {
            ads.size + 1 // +1 for progress view
        }
    }

    /**
     * Finds the ad by equals, replaces it and refreshes its row, adding one for the chip cloud; an
     * ad not in the list is ignored. Example: index 3 with the chip cloud refreshes row 4.
     */
    fun updateAd(ad: AdModel) {
        val index = ads.indexOf(ad)
        if (index > -1) {
            ads[index] = ad
            if(paginationEnabled) {
                // A page shift is worked out from clickedPosition, but rows map to ads directly, so
                // only the chip cloud offset applies to the notified position.
                var shiftCount = 0
                var isPositionPageDivisible = false
                // Example with pageSize 20: clickedPosition 40 divides evenly, giving currentPage
                // 2 and shiftCount 1. clickedPosition 45 gives currentPage 2 and shiftCount 2.
                if (clickedPosition > pageSize && (clickedPosition % pageSize) == 0) {
                    isPositionPageDivisible = true
                }
                if (paginationEnabled && clickedPosition > pageSize) {
                    val currentPage = clickedPosition / pageSize
                    shiftCount = currentPage - if (isPositionPageDivisible) 1 else 0
                }

                notifyItemChanged(if (hasChipCloud) index + 1 else index)
            } else {
                notifyItemChanged(if (hasChipCloud) index + 1 else index)
            }
            adListSubject.onNext(ads)
        }
    }

    /**
     * The last position is the progress row; every other row is type 2, the ad layout. With no ads
     * and no chip cloud, position 0 is the progress row.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasChipCloud && position == 0) {
            return 1
        }
        return if (position == itemCount - 1) {
            TYPE_PROGRESS
        } else {
            2
        }
    }


    /**
     * Inner so that bind can read the adapter's localRepository for the chosen typeface setting.
     */
    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.image_view)
        @JvmField
        var imageView: ImageView? = null

        @BindView(R.id.sold_out_layout)
        @JvmField
        var soldOutLayoutViewGroup: ViewGroup? = null

        @BindView(R.id.sold_out_text_view)
        @JvmField
        var soldOutTextView: TextView? = null

        @BindView(R.id.title_text_view)
        @JvmField
        var titleTextView: TextView? = null

        @BindView(R.id.price_text_view)
        @JvmField
        var priceTextView: TextView? = null

        @BindView(R.id.love_image_view)
        @JvmField
        var loveImageView: ImageView? = null

        @BindView(R.id.favourite_layout)
        @JvmField
        var mFavouriteLayout: RelativeLayout? = null

        @BindView(R.id.layout_quatatra_pro_listing)
        @JvmField
        var mQuataTraProListingLayout: LinearLayout? = null

        @BindView(R.id.tv_pro_listing_label)
        @JvmField
        var tvProListingLabel: TextView? = null

        @BindView(R.id.chip_cloud_recycler_view)
        @JvmField
        var chipCloudRecyclerView: ChipCloudRecyclerView? = null

        private var progressBar: ProgressBar? = null

        init {
            // Fills the @BindView fields through the matching _ViewBinding class.
            ButterKnife.bind(this, view)
            (view as? ProgressBar)?.let {
                progressBar = it
            }
        }

        fun bind(ad: AdModel, typeface: Typeface?) {
            // Only the first entry of images is read for the row's picture.
            if (imageView != null && ad.images != null && ad.images.size > 0) {
                for (type in ad.images[0] as ImageTypeList) {
                    if (type.field.equals("origin", ignoreCase = true)) {
                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(type),
                            imageView
                        )
                    }
                }
                if ((ad.images[0] as ImageTypeList).size > 0) {
                    Utils.Image.setImage(
                        itemView.context,
                        SushiHandler.getImageUrl((ad.images[0] as ImageTypeList)[0]),
                        imageView
                    )
                }
            }
            // Sold ads show the sold-out overlay, and further down the favourite layout is hidden
            // for them.
            soldOutLayoutViewGroup?.visibility =
                if (Conts.AdStatus.SOLD == ad.status) View.VISIBLE else View.GONE

            if (soldOutLayoutViewGroup != null) {
                if (typeface != null) {
                    soldOutTextView?.typeface = typeface
                }
            }

            if (titleTextView != null) {
                // With the default typeface setting, the title is shown in Unicode: the stored
                // Unicode title if present, otherwise the Zawgyi title converted by Rabbit. Any
                // other setting shows the raw title.
                if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (ad.titleUnicode != null) {
                        titleTextView?.text = ad.titleUnicode
                    } else {
                        titleTextView?.text = Rabbit.zg2uni(ad.title)
                    }
                } else {
                    titleTextView?.text = ad.title
                }
            }
            priceTextView?.text = Utils.Price.getPriceToDisplay(itemView.context, ad.listPrice, ad.currencyCd)

            mFavouriteLayout?.visibility =
                if (Conts.AdStatus.SOLD == ad.status) View.GONE else View.VISIBLE

            // display PRO LISTING TAG if not null
            val badge = ad.badge
            // A badge turns on the pro-listing tag with its label. The rounded background and 0.8
            // alpha are applied only when the badge carries a color.
            if (mQuataTraProListingLayout != null && badge != null) {
                mQuataTraProListingLayout?.visibility = View.VISIBLE
                val bgColor = ad.badge?.backgroundColor
                if (bgColor != null) {
                    mQuataTraProListingLayout?.background = CarUtils.getDrawableWithRadius(bgColor)
                    mQuataTraProListingLayout?.alpha = 0.8f
                }
                tvProListingLabel!!.text = ad.badge?.label
            } else {
                mQuataTraProListingLayout!!.visibility = View.GONE
            }

            // Loved ads get a coloured heart: the car theme colour when Conts.isCarFavorite is
            // set, otherwise the app primary. Other hearts are tinted white.
            loveImageView?.let {
                ImageViewCompat.setImageTintList(
                    it,
                    ColorStateList.valueOf(
                        if (ad.isMyLove) {
                            val heartColor =
                                if (Conts.isCarFavorite) R.color.color_car_primary else R.color.primary
                            ContextCompat.getColor(
                                itemView.context,
                                heartColor
                            )
                        } else {
                            Color.WHITE
                        }
                    )
                );
            }
            // For the Zawgyi setting, the custom typeface is passed over the row's whole view
            // tree.
            if (typeface != null && localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                BaseAppActivity.applyTypefaceRecursively(itemView, typeface)
            }
        }

        fun bindChipCloud(
            chipCloudModelList: List<ChipCloudModel>,
            selection: String?,
            listener: ChipCloudRecyclerView.OnChipClickListener?
        ) {
            // Clearing first stops chips from piling up when the row is rebound. Selection and
            // listener are applied only when given; a null just skips that call.
            chipCloudRecyclerView?.apply {
                clearChips()
                setChipCloudModels(chipCloudModelList)
                selection?.let { str ->
                    setSelectedChip(str)
                }
                listener?.let {
                    setListener(it)
                }
            }
        }
    }

    /**
     * Wraps the footer row's spinner and all-loaded text. Both start hidden until showProgress or
     * showDisplayedAllText changes them.
     */
    class ProgressBarViewHolder(private val binding: ProgressBarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val progressBar: ContentLoadingProgressBar = binding.progressBar
        val displayedAllText = binding.tvDisplayedAll

        init {
            progressBar.gone()
            displayedAllText.gone()
        }
    }

    companion object {

        /**
         * Differs from 1 (chip cloud) and 2 (ad), so onCreateViewHolder can tell the footer apart.
         */
        private const val TYPE_PROGRESS = 3
    }
}
