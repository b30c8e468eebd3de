/*
 * Shows a user's listings in a RecyclerView, with a count header at adapter position 0, one row
 * per ad, and a progress footer in the last position. Callers fill the list with setAds and supply
 * the viewer's user, coin settings and typeface through setUserData; ListingViewHolder.bind reads
 * these to choose which actions each row shows. Taps do not act directly: they post the tapped
 * AdModel to one of several MutableLiveData streams for an observer to handle. Later edits go
 * through removeAd, replaceAd and updateAd, which map a list index to its adapter position by
 * adding one for the header.
 */
package app.livead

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
import app.binding.FooterViewBinding
import app.binding.HeaderViewBinding
import app.binding.LiveAdBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.Coin
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.utils.CarUtils
import me.myatminsoe.mdetect.Rabbit
import java.text.SimpleDateFormat
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * The repository is read on every bind to choose how the title text and typeface are applied.
 */
class LiveAdAdapter(val repository: AppPreferences) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only listings, so ad i sits at adapter position i + 1; code outside setAds and
     * removeAd that changes it must also notify the adapter.
     */
    val ads = mutableListOf<AdModel>()

    /**
     * Set only by setUserData; a null user or coin hides both bump buttons on every unsold row.
     */
    private var user: UserModel? = null
    private var coin: Coin? = null
    /**
     * Refers to the most recently created footer holder; it stays null until the footer row has
     * been created.
     */
    private var footerHolder: FooterViewHolder? = null
    private var typeface: Typeface? = null

    /**
     * The header and footer types are chosen by position in getItemViewType, not by anything
     * stored in ads.
     */
    private val headerViewType = 0
    private val listingViewType = 1
    private val footerViewType = 2

    /**
     * Each stream receives the AdModel for the row and control that was tapped; postValue delivers
     * it later on the main thread, and if two taps are posted before delivery only the last is
     * seen.
     */
    val itemClicks: MutableLiveData<AdModel> = MutableLiveData()
    val editClicks: MutableLiveData<AdModel> = MutableLiveData()
    val shareClicks: MutableLiveData<AdModel> = MutableLiveData()
    val deleteClicks: MutableLiveData<AdModel> = MutableLiveData()
    val promoteClicks: MutableLiveData<AdModel> = MutableLiveData()
    val boostClicks: MutableLiveData<AdModel> = MutableLiveData()
    val statsClicks: MutableLiveData<AdModel> = MutableLiveData()

    /**
     * Shown in the header and set independently of ads.size; every assignment, including
     * onAdRemoved's decrement, rebinds the whole list.
     */
    var listingCount: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Adds the header and footer rows, so 3 ads give 5 items and an empty list still gives 2.
     */
    override fun getItemCount(): Int = ads.size + 2

    /**
     * With 3 ads, position 0 is the header, 4 is the footer and 1 to 3 are listings; with no ads,
     * position 1 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headerViewType
            ads.size + 1 -> footerViewType
            else -> listingViewType
        }
    }

    /**
     * With clear false the new ads are appended, which suits loading further pages.
     */
    fun setAds(clear: Boolean, ads: List<AdModel>) {
        if (clear) this.ads.clear()
        this.ads.addAll(ads)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when {
            viewType == footerViewType -> {
                val binding =
                    FooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                // Kept so that showFooter and hideFooter can change the progress bar after
                // creation.
                footerHolder = FooterViewHolder(binding)

                return footerHolder!!
            }
            viewType == headerViewType -> {
                val binding =
                    HeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return CountViewHolder(binding)
            }
            else -> {
                val binding =
                    LiveAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return ListingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListingViewHolder -> {
                // Position 1 maps to ads[0]; the guard skips binding if the position no longer
                // points at an ad.
                if (ads.size > 0 && position <= ads.size) {
                    holder.bind(ads[position - 1], user, coin, typeface)

                    // Each listener captures the position at bind time, so rows must be rebound
                    // after removals for taps to report the right ad.
                    holder.itemView.setOnClickListener { postItemClick(this, position, it) }
                    // The stream fed is the one named by the handler attached here, so
                    // buttonHideAd feeds editClicks and layoutFavourite feeds boostClicks.
                    holder.binding.buttonHideAd.setOnClickListener {
                        postEditClick(
                            this,
                            position,
                            it
                        )
                    }
                    holder.binding.buttonSoldOut.setOnClickListener {
                        postShareClick(
                            this,
                            position,
                            it
                        )
                    }
                    holder.binding.buttonFreeBump.setOnClickListener {
                        postDeleteClick(
                            this,
                            position,
                            it
                        )
                    }
                    holder.binding.buttonBump.setOnClickListener {
                        postPromoteClick(
                            this,
                            position,
                            it
                        )
                    }
                    holder.binding.layoutFavourite.setOnClickListener {
                        postBoostClick(
                            this,
                            position,
                            it
                        )
                    }
                    holder.binding.buttonDelete.setOnClickListener {
                        postStatsClick(
                            this,
                            position,
                            it
                        )
                    }
                }
            }
            is CountViewHolder -> {
                // For example, a listingCount of 12 shows "12 Listings"; Locale.ENGLISH fixes how
                // the number is formatted.
                holder.binding.titleText.text =
                    String.format(Locale.ENGLISH, "%d Listings", listingCount)
            }
        }
    }

    /**
     * The bounds check is repeated at tap time because ads may have shrunk since the row was
     * bound; the view argument is not used.
     */
    private fun postItemClick(adapter: LiveAdAdapter, position: Int, view: View) {
        if (adapter.ads.size > 0 && position <= adapter.ads.size) {
            adapter.itemClicks.postValue(adapter.ads[position - 1])
        }
    }

    private fun postEditClick(adapter: LiveAdAdapter, position: Int, view: View) {
        if (adapter.ads.size > 0 && position <= adapter.ads.size) {
            adapter.editClicks.postValue(adapter.ads[position - 1])
        }
    }

    private fun postShareClick(adapter: LiveAdAdapter, position: Int, view: View) {
        if (adapter.ads.size > 0 && position <= adapter.ads.size) {
            adapter.shareClicks.postValue(adapter.ads[position - 1])
        }
    }

    private fun postDeleteClick(adapter: LiveAdAdapter, position: Int, view: View) {
        if (adapter.ads.size > 0 && position <= adapter.ads.size) {
            adapter.deleteClicks.postValue(adapter.ads[position - 1])
        }
    }

    private fun postPromoteClick(adapter: LiveAdAdapter, position: Int, view: View) {
        if (adapter.ads.size > 0 && position <= adapter.ads.size) {
            adapter.promoteClicks.postValue(adapter.ads[position - 1])
        }
    }

    private fun postBoostClick(adapter: LiveAdAdapter, position: Int, view: View) {
        if (adapter.ads.size > 0 && position <= adapter.ads.size) {
            adapter.boostClicks.postValue(adapter.ads[position - 1])
        }
    }

    private fun postStatsClick(adapter: LiveAdAdapter, position: Int, view: View) {
        if (adapter.ads.size > 0 && position <= adapter.ads.size) {
            adapter.statsClicks.postValue(adapter.ads[position - 1])
        }
    }

    /**
     * Finds the ad by equality, removes it and shifts the adapter position by one for the header;
     * for example, list index 1 is reported as adapter position 2.
     */
    private fun removeAd(model: AdModel?) {
        if (model != null) {
            if (ads.isNotEmpty()) {
                val ind = ads.indexOf(model)
                if (ind > -1) {
                    ads.removeAt(ind)
                    notifyItemRemoved(ind + 1)
                    // Rebinds the rows after the removed one so their click listeners capture
                    // their new, lower positions.
                    notifyItemRangeChanged(ind + 1, ads.size)
                }
            }
        }
    }

    /**
     * indexOf matches by equality, so the incoming model replaces the stored element it equals and
     * only that row is rebound.
     */
    fun replaceAd(model: AdModel?) {
        if (model != null) {
            if (ads.size > 0) {
                val ind = ads.indexOf(model)
                if (ind > -1) {
                    ads[ind] = model
                    notifyItemChanged(ind + 1)
                }
            }
        }
    }

    /**
     * Behaves the same as replaceAd.
     */
    fun updateAd(model: AdModel?) {
        if (model != null) {
            if (ads.size > 0) {
                val ind = ads.indexOf(model)
                if (ind > -1) {
                    ads[ind] = model
                    notifyItemChanged(ind + 1)
                }
            }
        }
    }

    /**
     * deleteAd and dismissAd both only remove the row; neither changes listingCount.
     */
    fun deleteAd(ad: AdModel) {
        removeAd(ad)
    }

    fun dismissAd(ad: AdModel) {
        removeAd(ad)
    }

    /**
     * Does nothing until the footer row has been created.
     */
    fun showFooter() {
        if (footerHolder != null) {
            footerHolder!!.binding.footerProgressBar.visibility = View.VISIBLE
        }
    }

    fun hideFooter() {
        if (footerHolder != null) {
            footerHolder!!.binding.footerProgressBar.visibility = View.GONE
        }
    }

    /**
     * The header count drops by one whether or not removeAd found the ad.
     */
    fun onAdRemoved(ad: AdModel) {
        removeAd(ad)
        // the setter refreshes the whole list
        listingCount--
    }

    /**
     * Clearing the click streams below uses setValue, so this must run on the main thread.
     */
    fun setUserData(user: UserModel?, coin: Coin?, typeface: Typeface?) {
        this.user = user
        this.coin = coin
        this.typeface = typeface

        // A newly active observer receives null instead of the last tapped ad, so observers need
        // to accept null.
        itemClicks.value = null
        boostClicks.value = null
        promoteClicks.value = null
        deleteClicks.value = null
        shareClicks.value = null
        editClicks.value = null
        statsClicks.value = null

        // Rebinds every row because the bump buttons and typeface depend on the values just
        // stored.
        notifyDataSetChanged()
    }

    /**
     * An inner class, so bind can read the adapter's repository.
     */
    inner class ListingViewHolder(val binding: LiveAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Views are recycled, so every branch below sets each view's visibility and text again
         * instead of relying on layout defaults.
         */
        fun bind(ad: AdModel, user: UserModel?, coin: Coin?, typeface: Typeface?) {
            // Clears the previous ad's picture so a recycled row does not show it while the new
            // image loads.
            binding.imageViewAd.setImageDrawable(null)
            if (ad.images != null && ad.images.size > 0) {
                var found = false

                // Only the first image group is checked; each entry whose field is "origin" starts
                // a load in turn.
                for (img in ad.images[0]) {
                    if (img.field.equals("origin", true)) {
                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(img),
                            binding.imageViewAd
                        )
                        found = true
                    }
                }

                // If no "origin" entry exists, the first image of the first group is used. An
                // empty group leaves the image view cleared.
                if (!found) {
                    if (ad.images[0].size > 0) {
                        val img = SushiHandler.getImageUrl(ad.images[0][0])
                        Utils.Image.setImage(itemView.context, img, binding.imageViewAd)
                    }
                }
            }

            // Under TYPEFACE_DEFAULT the title uses titleUnicode, or else the result of
            // Rabbit.zg2uni applied to title; any other setting shows the raw title.
            if (repository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (ad.titleUnicode != null) {
                    binding.textViewAdName.text = ad.titleUnicode
                } else {
                    binding.textViewAdName.text = Rabbit.zg2uni(ad.title)
                }
            } else {
                binding.textViewAdName.text = ad.title
            }

            // A badge shows its label, and its colour when one is given; a badge without a colour
            // leaves the background and alpha the view already had.
            if (ad.badge != null) {
                binding.layoutQuatatraProListing.visibility = View.VISIBLE

                if (ad.badge.backgroundColor != null) {
                    binding.layoutQuatatraProListing.background =
                        CarUtils.getDrawableWithRadius(ad.badge.backgroundColor!!)
                    binding.layoutQuatatraProListing.alpha = 0.8f
                }

                binding.tvProListingLabel.text = ad.badge.label
            } else {
                binding.layoutQuatatraProListing.visibility = View.GONE
            }

            binding.textViewAdPrice.text =
                Utils.Price.getPriceToDisplay(itemView.context, ad.listPrice, ad.currencyCd)

            // The car profile tints the favourite icon with its own primary colour and restyles
            // the price and buttons; otherwise only the icon tint changes.
            if (Conts.isCarProfile) {
                ImageViewCompat.setImageTintList(
                    binding.imageViewLove,
                    ColorStateList.valueOf(
                        if (ad.isMyLove) ContextCompat.getColor(
                            itemView.context,
                            R.color.color_car_primary
                        ) else Color.WHITE
                    )
                )

                binding.textViewAdPrice.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.color_car_gray)
                )

                binding.buttonBump.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.background_car_primary_color_border
                )

                binding.buttonDelete.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.color_car_gray)
                )

                binding.buttonSoldOut.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.color_car_gray)
                )
            } else {
                ImageViewCompat.setImageTintList(
                    binding.imageViewLove,
                    ColorStateList.valueOf(
                        if (ad.isMyLove) ContextCompat.getColor(
                            itemView.context,
                            R.color.primary
                        ) else Color.WHITE
                    )
                )
            }

            // A sold ad shows only the sold label and hides every action and marker.
            if (Conts.AdStatus.SOLD == ad.status) {
                binding.textViewSoldOut.visibility = View.VISIBLE
                binding.textViewPaidAd.visibility = View.GONE
                binding.buttonSoldOut.visibility = View.GONE
                binding.buttonDelete.visibility = View.GONE
                binding.buttonHideAd.visibility = View.GONE
                binding.buttonFreeBump.visibility = View.GONE
                binding.buttonBump.visibility = View.GONE
                binding.imageViewBumpIcon.visibility = View.GONE
            } else {
                binding.textViewSoldOut.visibility = View.GONE
                binding.buttonSoldOut.visibility = View.VISIBLE

                // On unsold rows buttonHideAd is always hidden while buttonSoldOut and
                // buttonDelete are shown.
                binding.buttonHideAd.visibility = View.GONE
                binding.buttonDelete.visibility = View.VISIBLE

                // For example, an enabled free coin shows the free bump and hides the paid bump,
                // while a disabled one shows the paid bump only to users with access.
                if (user != null && coin != null) {
                    if (coin.freeCoin != null) {
                        if (coin.freeCoin!!.enable) {
                            binding.buttonFreeBump.visibility = View.VISIBLE
                        } else {
                            binding.buttonFreeBump.visibility = View.GONE
                        }
                    } else {
                        binding.buttonFreeBump.visibility = View.GONE
                    }

                    // Access means the coin is public or the user's id is in accessibleUsers.
                    if (coin.isPubliclyAccessible || coin.accessibleUsers.contains(user.id)) {
                        // This reads the visibility set just above, so the free bump check must
                        // run first.
                        if (binding.buttonFreeBump.visibility == View.VISIBLE) {
                            binding.buttonBump.visibility = View.GONE
                        } else {
                            binding.buttonBump.visibility = View.VISIBLE
                        }
                    } else {
                        binding.buttonBump.visibility = View.GONE
                    }
                } else {
                    binding.buttonFreeBump.visibility = View.GONE
                    binding.buttonBump.visibility = View.GONE
                }

                // The paid label is left out when a badge is shown.
                if (ad.isPaid && ad.badge == null) {
                    binding.textViewPaidAd.visibility = View.VISIBLE
                    binding.textViewPaidAd.alpha = 0.8f
                } else {
                    binding.textViewPaidAd.visibility = View.GONE
                }

                if (!ad.bumpedAt.isNullOrEmpty()) {
                    binding.imageViewBumpIcon.visibility = View.VISIBLE
                } else {
                    binding.imageViewBumpIcon.visibility = View.GONE
                }
            }

            // An expiry string that cannot be parsed, or a sold ad, leaves the label hidden.
            if (!ad.expireAt.isNullOrEmpty()) {
                try {
                    // The day and month are printed without leading zeros.
                    val dt = SimpleDateFormat("d/M/yyyy", Locale.US)
                    val expireDate = DateUtils.getStringToFullDate(ad.expireAt)

                    // If parsing returns null, the text is hidden below.
                    expireDate?.let { date ->
                        val expireText = dt.format(date)
                        binding.textViewExpireDate.text =
                            itemView.context.getString(R.string.label_expire_date, expireText)
                    }

                    if (Conts.AdStatus.SOLD == ad.status || expireDate == null) {
                        binding.textViewExpireDate.visibility = View.GONE
                    } else {
                        binding.textViewExpireDate.visibility = View.VISIBLE
                    }
                } catch (ignored: Exception) {
                }
            } else {
                binding.textViewExpireDate.visibility = View.GONE
            }

            // The typeface object is applied only under the TYPEFACE_ZAWGYI setting; other
            // settings keep the fonts the views already have.
            if (typeface != null) {
                if (repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.textViewAdName.typeface = typeface
                    binding.textViewAdPrice.typeface = typeface
                    binding.textViewExpireDate.typeface = typeface
                    binding.buttonHideAd.typeface = typeface
                    binding.buttonSoldOut.typeface = typeface
                    binding.buttonDelete.typeface = typeface
                }
            }
        }
    }

    /**
     * Exposes its binding so showFooter and hideFooter can reach the progress bar.
     */
    class FooterViewHolder(val binding: FooterViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Exposes its binding so onBindViewHolder can write the listing count into the header.
     */
    class CountViewHolder(val binding: HeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
