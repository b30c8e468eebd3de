/*
 * Feeds a RecyclerView with car ad rows, each drawn as a grid card or a list row, followed by one
 * footer row that holds a loading spinner and an end-of-list label. Callers push data through
 * setAds, clearAds, removeAd and updateAd, which change the private ads list and send the matching
 * notify call. Each position's view type comes from the shared layoutMode and the footer flag.
 * Taps on a row or its favourite control store the tapped position in selectedPosition and post
 * the ad to itemClicks or favouriteClicks. The footer is reached through the last
 * ProgressBarViewHolder created, so showProgress and setEndOfListVisible do nothing until the
 * footer has been inflated.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarAdListItemBinding
import app.binding.ItemCarAdHomeBinding
import app.binding.ProgressBarItemBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import me.myatminsoe.mdetect.Rabbit
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.ocpsoft.prettytime.PrettyTime
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Both view holders read the typeface setting from localRepository on every bind, and that setting
 * decides how titles and user names are shown.
 */
class BuyCarListingRecyclerViewAdapter(val localRepository: AppPreferences) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set with value from click listeners, which run on the main thread as LiveData.setValue
     * requires; an observer that attaches later gets only the latest ad.
     */
    val itemClicks = MutableLiveData<AdModel>()
    val favouriteClicks = MutableLiveData<AdModel>()
    /**
     * Replaced each time onCreateViewHolder builds a new footer holder, and null until the first
     * footer row is created.
     */
    private var progressHolder: ProgressBarViewHolder? = null
    /**
     * Both this field and pageSize are set only through setAdInsertion and read only in updateAd.
     */
    private var adInsertionEnabled = false
    private var pageSize = 20
    /**
     * Written on every row or favourite tap and read only in updateAd.
     */
    private var selectedPosition = 0
    private var typeface: Typeface? = null
    private var endReached = false
    private val ads: MutableList<AdModel> = mutableListOf()
    /**
     * While true, getItemCount adds one row and the last position is always the footer.
     */
    private var showFooter = true

    /**
     * Counts ads only, so 20 ads give adCount 20 while itemCount is 21 with the footer shown.
     */
    val adCount: Int
        get() = ads.size

    /**
     * A null list still applies the clear flag and updates endReached; notifyDataSetChanged runs
     * when the list is non-null or the clear flag is set.
     */
    fun setAds(ads: List<AdModel>?, clear: Boolean, endReached: Boolean = false) {
        // Clearing happens before adding, so clear=true replaces the content while clear=false
        // appends: 20 held plus 20 new gives 40.
        if (clear) this.ads.clear()
        this.endReached = endReached
        if (ads != null) {
            this.ads.addAll(ads)
            notifyDataSetChanged()
        } else if (clear) {
            notifyDataSetChanged()
        }
    }


    /**
     * The footer test comes first, so with 20 ads position 20 is the footer in either mode;
     * elsewhere layoutMode 1 gives list rows and any other value, including the default 2, gives
     * grid cards.
     */
    override fun getItemViewType(position: Int): Int = if (position == itemCount - 1 && showFooter) {
        VIEW_TYPE_PROGRESS_BAR
    } else {
        if (layoutMode == 1) VIEW_TYPE_LIST else VIEW_TYPE_GRID
    }

    /**
     * A full refresh makes every visible row bind again with the new typeface.
     */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    /**
     * An already empty list skips the notification.
     */
    fun clearAds() {
        if (ads.size > 0) {
            ads.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Hides the spinner and, when scrollToBottom is true, shows the label; nothing happens while
     * no footer holder exists.
     */
    fun setEndOfListVisible(scrollToBottom: Boolean = false) {
        progressHolder?.apply {
            progressBar.visibility = View.GONE
            if (scrollToBottom) {
                displayedAllText.visible()
            }
        }
    }

    /**
     * Footer holders and positions at or past ads.size are left as inflated. The listeners capture
     * position and ad at bind time, and removeAd's range notification rebinds shifted rows so
     * their captured positions are renewed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is GridAdViewHolder) {
            // This guard stops a grid holder at the footer index from reading past the end of ads.
            if (position < ads.size) {
                val ad: AdModel = ads[position]
                holder.bind(ad, typeface)
                holder.itemView.setOnClickListener {
                    selectedPosition = position
                    itemClicks.value = ad
                }
                // The heart area has its own listener, so a tap there goes to favouriteClicks and
                // not to itemClicks.
                holder.binding.parentLayout.favouriteLayout.setOnClickListener {
                    selectedPosition = position
                    favouriteClicks.value = ad
                }
            }
        } else if (holder is ListAdViewHolder) {
            if (position < ads.size) {
                val ad: AdModel = ads[position]
                holder.bind(ad, typeface)
                holder.itemView.setOnClickListener {
                    selectedPosition = position
                    itemClicks.value = ad
                }
                holder.binding.favoriteLayout.setOnClickListener {
                    selectedPosition = position
                    favouriteClicks.value = ad
                }
            }
        }
    }


    /**
     * Any type that is neither grid nor footer, including VIEW_TYPE_LIST, builds a list row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == VIEW_TYPE_GRID) {
        GridAdViewHolder(ItemCarAdHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    } else if (viewType == VIEW_TYPE_PROGRESS_BAR) {
        // The also block stores the new footer as a side effect, which is what gives showProgress
        // and setEndOfListVisible something to act on.
        ProgressBarViewHolder(ProgressBarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also {
            progressHolder = it
        }
    } else {
        ListAdViewHolder(CarAdListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * A null ad is ignored, and indexOf relies on AdModel equality, so only the first equal entry
     * is removed.
     */
    fun removeAd(ad: AdModel?) {
        ad?.let {
            if (ads.isNotEmpty()) {
                val position: Int = ads.indexOf(ad)
                if (position > -1) {
                    ads.removeAt(position)
                    // These notifications use the index that was removed from ads.
                    notifyItemRemoved(position)
                    // The count is the number of rows that moved up: with 10 ads, removing index 3
                    // leaves 9, and range (3, 6) rebinds rows 3 to 8.
                    notifyItemRangeChanged(position, ads.size - position)
                }
            }
        }
    }

    /**
     * Only stores the values and sends no notification; they take effect in the next updateAd.
     */
    fun setAdInsertion(adInsertionEnabled: Boolean, pageSize: Int) {
        this.adInsertionEnabled = adInsertionEnabled
        this.pageSize = pageSize
    }

    /**
     * Does nothing until the footer exists, and it does not hide the end-of-list label.
     */
    fun showProgress() {
        progressHolder?.apply {
            progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Swaps the ad in place at the first equal index; if no ad is equal, nothing changes and no
     * notification is sent.
     */
    fun updateAd(ad: AdModel) {
        val position: Int = ads.indexOf(ad)
        if (position > -1) {
            ads[position] = ad
            if (adInsertionEnabled) {
                val lastOfPage =
                    if (selectedPosition > pageSize && selectedPosition % pageSize == 0) 1 else 0
                // Refreshes the row at the ad's list index.
                notifyItemChanged(position)
            } else {
                // Without ad insertion, this refreshes the row at the index found by indexOf.
                notifyItemChanged(position)
            }
        }
    }

    /**
     * An empty list still yields one row, the footer, while showFooter is true.
     */
    override fun getItemCount(): Int = ads.size + if (showFooter) 1 else 0

    /**
     * init hides both views, so a new footer stays blank until showProgress or setEndOfListVisible
     * runs.
     */
    class ProgressBarViewHolder(private val binding: ProgressBarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val progressBar: ContentLoadingProgressBar = binding.progressBar
        val displayedAllText: TextView = binding.tvDisplayedAll

        init {
            progressBar.gone()
            displayedAllText.gone()
        }
    }

    /**
     * Declared inner so bind can read localRepository from the adapter.
     */
    inner class GridAdViewHolder(val binding: ItemCarAdHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ad: AdModel, typeface: Typeface?) {
            val images: List<ImageTypeList>? = ad.images
            // Only the first image group is used. Each entry whose field equals "origin" (case
            // ignored) starts a load into the same view, and the group's first entry is used only
            // when none matches.
            if (images != null && images.isNotEmpty()) {
                val imageList: List<ImageType> = images[0]
                var hasOriginalImage = false
                for (image in imageList) {
                    if ("origin".equals(image.field, ignoreCase = true)) {
                        hasOriginalImage = true
                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(image),
                            binding.parentLayout.imageView
                        )
                    }
                }
                if (!hasOriginalImage && images[0].isNotEmpty()) {
                    Utils.Image.setImage(
                        itemView.context,
                        SushiHandler.getImageUrl(images[0][0]),
                        binding.parentLayout.imageView
                    )
                }
            }
            // With the default setting the title is titleUnicode, or title passed through
            // Rabbit.zg2uni. Otherwise the raw title is shown, and the given typeface goes on
            // title and price only when the setting is TYPEFACE_ZAWGYI and typeface is non-null.
            if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                if (ad.titleUnicode != null) {
                    binding.parentLayout.titleTextView.text = ad.titleUnicode
                } else {
                    binding.parentLayout.titleTextView.text = Rabbit.zg2uni(ad.title)
                }
            } else {
                if (typeface != null && localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.parentLayout.titleTextView.typeface = typeface
                    binding.parentLayout.priceTextView.typeface = typeface
                }
                binding.parentLayout.titleTextView.text = ad.title
            }
            try {
                // A new formatter is built on each bind and reads createdAt in Conts.TIME_FORMAT
                // and Conts.TIME_ZONE; PrettyTime turns the parsed date into relative text.
                val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
                sdf.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                val dateFormatter = PrettyTime()
                // The date view is made visible and cleared before parsing. A null createdAt or a
                // ParseException leaves the text empty.
                binding.parentLayout.tvPostedDate.visibility = View.VISIBLE
                binding.parentLayout.tvPostedDate.text = ""
                if (ad.createdAt != null) {
                    val date: Date = sdf.parse(ad.createdAt)
                    binding.parentLayout.tvPostedDate.text = dateFormatter.format(date)
                }
            } catch (ignored: ParseException) {
            }

            // The price text is built by Utils.Price from listPrice and currencyCd.
            binding.parentLayout.priceTextView.text = Utils.Price.getPriceToDisplay(itemView.context, ad.listPrice, ad.currencyCd)
            binding.parentLayout.favouriteLayout.visible()
            // The heart is tinted with the primary car colour when isMyLove is true and white
            // otherwise.
            ImageViewCompat.setImageTintList(
                binding.parentLayout.loveImageView,
                ColorStateList.valueOf(if (ad.isMyLove) ContextCompat.getColor(itemView.context, R.color.color_car_primary) else Color.WHITE)
            )
            // A badge shows the container. Its background and 0.8 alpha are set only when
            // backgroundColor is present, and the label is copied even when it is null.
            if (ad.badge != null) {
                binding.parentLayout.linearLayout.visibility = View.VISIBLE
                if (ad.badge?.backgroundColor != null) {
                    binding.parentLayout.linearLayout.background = CarUtils.getDrawableWithRadius(ad.badge?.backgroundColor!!)
                    binding.parentLayout.linearLayout.alpha = 0.8F
                }
                binding.parentLayout.tvProListingLabel.text = ad.badge?.label
            } else {
                binding.parentLayout.linearLayout.visibility = View.GONE
            }
        }
    }


    /**
     * Binds the fuller list row: photo, title, engine power, mileage, seller name and photo,
     * badge, date, price and favourite icon.
     */
    inner class ListAdViewHolder(val binding: CarAdListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ad: AdModel, typeface: Typeface?) {
            // Ad Car Photo Binding in List Mode
            val images: List<ImageTypeList>? = ad.images
            if (images != null && images.isNotEmpty()) {
                val imageList: List<ImageType> = images[0]
                var hasOriginalImage = false
                for (image in imageList) {
                    if ("origin".equals(image.field, ignoreCase = true)) {
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(image), binding.carImage)
                        hasOriginalImage = true
                    }
                }
                if (!hasOriginalImage && images[0].isNotEmpty()) {
                    Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(images[0][0]), binding.carImage)
                }
            }
            // Ad Title Unicode Binding in List Mode
            if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                if (ad.titleUnicode != null) {
                    binding.titleText.text = ad.titleUnicode
                } else {
                    binding.titleText.text = Rabbit.zg2uni(ad.title)
                }
            } else {
                // Unlike the grid card, any non-default setting applies a non-null typeface to
                // title and price.
                if (typeface != null) {
                    binding.titleText.typeface = typeface
                    binding.priceText.typeface = typeface
                }
                binding.titleText.text = ad.title
            }
            val car = ad.car
            // Car Engine Power Label Binding in List Mode
            if (car?.enginePower != null) {
                binding.enginePowerLayout.visible()
                val context: Context = binding.root.context
                binding.enginePowerText.text =
                    context.getString(R.string.label_value_unique_engine_power, car.enginePower.toString())
            } else {
                binding.enginePowerLayout.gone()
            }

            // Car Kilometer/Mileage Binding in List Mode
            if (car?.mileage != null) {
                binding.kilometerLayout.visible()
                binding.verticalDivider.visible()
                // The vertical divider is shown and hidden together with the kilometer block.
                binding.mileageText.text = binding.root.context.getString(R.string.label_value_unique_kilometer, ad.car?.mileage.toString())
            } else {
                binding.verticalDivider.gone()
                binding.kilometerLayout.gone()
            }


            // CreatedBy Display Name Binding in List Mode
            if (ad.createdBy?.displayName != null && localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                // With the default setting and a display name, displayNameUnicode is preferred,
                // else displayName goes through Rabbit.uni2zg, the opposite call to the title's
                // zg2uni. Otherwise displayName is shown when present, and the text is left
                // unchanged when it is absent.
                if (ad.createdBy?.displayNameUnicode != null) {
                    binding.usernameText.text = ad.createdBy?.displayNameUnicode
                } else {
                    if (ad.createdBy?.displayName != null) {
                        binding.usernameText.text = Rabbit.uni2zg(ad.createdBy?.displayName)
                    }
                }
            } else {
                if (ad.createdBy?.displayName != null) {
                    binding.usernameText.text = ad.createdBy?.displayName
                }
            }

            // ProListing Label Enabled or Disabled in List Mode
            if (ad.badge?.label != null) {
                // The label text is set whenever a label exists, but visible(), the background and
                // the 0.8 alpha are applied only when backgroundColor is also present.
                binding.proListingText.text = ad.badge?.label
                if (ad.badge?.backgroundColor != null) {
                    binding.proListingText.visible()
                    binding.proListingText.background =
                        CarUtils.getDrawableWithRadius(ad.badge?.backgroundColor!!)
                    binding.proListingText.alpha = 0.8F
                }
            } else {
                binding.proListingText.gone()
            }

            // CreatedBy Profile Image Binding in List Mode
            val profileImages: Array<ImageType>? = ad.createdBy?.profileImages
            // Profile photo order: the "medium_view" entry of profileImages, else that array's
            // last element, then the profileImage string when it is non-empty, then the default
            // drawable.
            if (profileImages != null && profileImages.isNotEmpty()) {
                var imageType = SushiHandler.findImageByField(profileImages, "medium_view")
                if (imageType == null) imageType = profileImages[profileImages.size - 1]
                Utils.Image.setProfileImage(
                    itemView.context,
                    SushiHandler.getImageUrl(imageType),
                    binding.profileImage,
                    RequestOptions()
                )
            } else if (ad.createdBy?.profileImage != null && ad.createdBy?.profileImage!!.isNotEmpty()) {
                Utils.Image.setProfileImage(
                    itemView.context,
                    ad.createdBy?.profileImage,
                    binding.profileImage,
                    RequestOptions()
                )
            } else {
                Utils.Image.setImage(
                    itemView.context,
                    R.drawable.default_profile_photo,
                    binding.profileImage,
                    RequestOptions()
                )
            }


            // Created At/CreatedAt Binding in List Mode
            try {
                // Parses the date the same way as the grid card: a null createdAt or a
                // ParseException leaves the text empty but visible.
                val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
                sdf.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                val dateFormatter = PrettyTime()
                binding.postedDateText.visibility = View.VISIBLE
                binding.postedDateText.text = ""
                if (ad.createdAt != null) {
                    val date: Date = sdf.parse(ad.createdAt)
                    binding.postedDateText.text = dateFormatter.format(date)
                }
            } catch (ignored: ParseException) {
            }

            // Ad Price Binding in List Mode
            binding.priceText.text = Utils.Price.getPriceToDisplay(itemView.context, ad.listPrice, ad.currencyCd)

            // Ad Favourite Icon Love State Binding in List Mode
            binding.favouriteIcon.setImageResource(if (ad.isMyLove) R.drawable.ic_favourite_after else R.drawable.love_icon)
        }
    }

    /**
     * Because layoutMode lives in the companion object, one value is shared by every adapter
     * instance in the process.
     */
    companion object {
        private const val VIEW_TYPE_GRID = 1
        private const val VIEW_TYPE_LIST = 2
        private const val VIEW_TYPE_PROGRESS_BAR = 3
        private var layoutMode = 2
    }

    /**
     * Sends no notification, so rows already bound keep their view type until they are bound
     * again.
     */
    fun setLayoutMode(layoutMode: Int) {
        Companion.layoutMode = layoutMode
    }

}
