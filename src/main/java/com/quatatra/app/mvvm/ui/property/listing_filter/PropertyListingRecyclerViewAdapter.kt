/*
 * Shows a paged list of ads in a RecyclerView, drawing each as either a car-style card or a
 * property card, followed by a footer row for loading progress or an end-of-list message. Callers
 * feed data through setItems, removeAd and updateAd, and the two inner view holders bind each row
 * from the shared AdModel list, the adapter's typeface and the typeface setting stored in
 * AppPreferences. Taps on a row or its favourite control are recorded in clickedPosition and
 * published as AdModel values on two MutableLiveData streams. The card style comes from a
 * layoutMode kept in the companion object, so every instance shares it. The footer is driven
 * through showProgress and updateFooter once its holder exists.
 */
package com.quatatra.app.mvvm.ui.property.listing_filter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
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

import app.binding.ItemCarAdHomeBinding
import app.binding.ProgressBarItemBinding
import app.binding.PropertyAdItemBinding
import app.repository.AppPreferences

import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible

import me.myatminsoe.mdetect.Rabbit

import org.ocpsoft.prettytime.PrettyTime

import com.bumptech.glide.request.RequestOptions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository is read on every bind, so a change to its stored typeface shows up on rows as
 * they are next bound.
 */
class PropertyListingRecyclerViewAdapter(val localRepository: AppPreferences) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each row tap publishes the tapped AdModel here with setValue, so it must happen on the main
     * thread, which is where click listeners run; as LiveData, it also hands the last value to an
     * observer that attaches later.
     */
    val itemClickEvents = MutableLiveData<AdModel>()
    /**
     * Receives the AdModel whose favourite control was tapped, from either card style; the
     * observer decides what toggling means and can report back through updateAd.
     */
    val favouriteClickEvents = MutableLiveData<AdModel>()
    /**
     * Backs every row except the footer, so adapter position n maps to ads[n] for n below
     * ads.size.
     */
    private val ads: MutableList<AdModel> = mutableListOf()
    /**
     * Read only by updateAd to choose which row to refresh; set through setAdConfig.
     */
    private var adsEnabled = false
    private var adFrequency = 20
    /**
     * Stays null until onCreateViewHolder builds a footer, so showProgress and updateFooter do
     * nothing before the first layout pass creates it.
     */
    private var progressBarHolder: ProgressBarViewHolder? = null
    private var typeface: Typeface? = null
    /**
     * Not changed anywhere in this adapter, so the footer row is always counted.
     */
    private var showFooter = true
    /**
     * Position of the last tapped row, captured when that row was bound; updateAd refreshes this
     * row when ads are disabled.
     */
    private var clickedPosition = 0
    private var endReached = false

    /**
     * isNewData replaces the list rather than appending. endReached is recorded even when items is
     * null, but then a change is notified only when isNewData cleared the list.
     */
    fun setItems(items: List<AdModel>?, isNewData: Boolean, isLoadingFinished: Boolean = false) {
        // Clearing first lets a null items with isNewData still empty the list.
        if (isNewData) {
            ads.clear()
        }
        endReached = isLoadingFinished
        if (items == null) {
            if (isNewData) notifyDataSetChanged()
            return
        }

        ads.addAll(items)

        notifyDataSetChanged()
    }

    // view types: 1 = car style item, 2 = property item, 3 = footer
    override fun getItemViewType(position: Int): Int {
        // The footer is the last position: with 5 ads itemCount is 6, so position 5 is type 3 and
        // positions 0 to 4 take the layout mode's type.
        return if (position == itemCount - 1 && showFooter) {
            3
        } else {
            // layoutMode is companion state, so a mode set through any instance changes the type
            // for all of them; with the default of 2 every row is a car card.
            if (layoutMode == 1) {
                2
            } else {
                1
            }
        }
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        // A full rebind is needed because the typeface is applied inside bind, not when the view
        // holder is created.
        notifyDataSetChanged()
    }

    fun clear() {
        // Skips the notify when there is nothing to remove.
        if (ads.isNotEmpty()) {
            ads.clear()
            notifyDataSetChanged()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun updateFooter(endReached: Boolean = false) {
        // Both footer views are hidden first, so a true endReached leaves only the end message,
        // while false leaves the footer blank; the parameter shadows the endReached field and does
        // not update it.
        progressBarHolder?.run {
            progressBar.gone()
            displayedAllText.gone()
            if (endReached)
                displayedAllText.visible()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The footer holder matches neither branch and gets no binding here; its views are driven
        // only through progressBarHolder.
        if (holder is CarViewHolder) {
            // The position is checked against ads.size so a non-footer holder never reads past the
            // list.
            if (position < ads.size) {
                val model = ads[position]
                holder.bind(model, typeface)
                // The listener captures this bind's position and model, which is why removeAd asks
                // for the rows after a removal to be rebound.
                holder.itemView.setOnClickListener {
                    onCarItemClick(position, model, it)
                }
                holder.binding.parentLayout.favouriteLayout.setOnClickListener {
                    onCarFavouriteClick(position, model, it)
                }
            }
        } else {
            if (holder is PropertyViewHolder) {
                if (position < ads.size) {
                    val model = ads[position]
                    holder.bind(model, typeface)
                    holder.itemView.setOnClickListener {
                        onPropertyItemClick(position, model, it)
                    }
                    holder.binding.favoriteLayout.setOnClickListener {
                        onPropertyFavouriteClick(position, model, it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types match getItemViewType: 3 builds the footer and keeps its holder, 1 builds a car
        // card, and any other value builds a property card.
        return when (viewType) {
            3 -> {
                progressBarHolder =
                    ProgressBarViewHolder(
                        ProgressBarItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                // The holder is stored before it is returned, so later updateFooter or
                // showProgress calls reach the footer that is on screen.
                progressBarHolder!!
            }
            1 -> {
                CarViewHolder(
                    ItemCarAdHomeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                PropertyViewHolder(
                    PropertyAdItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    class ProgressBarViewHolder(private val binding: ProgressBarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val progressBar: ContentLoadingProgressBar = binding.progressBar
        val displayedAllText: TextView = binding.tvDisplayedAll

        /**
         * The footer starts with both views hidden until showProgress or updateFooter shows one.
         */
        init {
            progressBar.gone()
            displayedAllText.gone()
        }
    }

    fun removeAd(adModel: AdModel?) {
        if (adModel != null) {
            if (this.ads.isNotEmpty()) {
                // indexOf finds the first element equal to adModel, so the match follows AdModel's
                // equality.
                val index = this.ads.indexOf(adModel)
                if (index > -1) {
                    this.ads.removeAt(index)
                    notifyItemRemoved(index)
                    // After removing index 3 from 10 ads, 6 items remain from index 3 onward;
                    // rebinding those 6 refreshes the positions captured by their click listeners.
                    notifyItemRangeChanged(index, this.ads.size - index)
                }
            }
        }
    }

    fun setAdConfig(adsEnabled: Boolean, adFrequency: Int) {
        this.adsEnabled = adsEnabled
        // Only adsEnabled is read later in this adapter; adFrequency is stored as given.
        this.adFrequency = adFrequency
    }

    fun showProgress() {
        // Shows the spinner and leaves the end message as it was; updateFooter hides it again.
        progressBarHolder?.progressBar?.visibility = View.VISIBLE
    }

    fun updateAd(ad: AdModel) {
        val index = ads.indexOf(ad)
        if (index > -1) {
            // The stored item is replaced with the new instance, so the next bind shows its new
            // fields, such as isMyLove.
            ads[index] = ad
            if (adsEnabled) {
                // With ads enabled, the notified row is the index found above, since this adapter
                // inserts no ad slots.
                notifyItemChanged(index)
            } else {
                // With ads disabled the refreshed row is the last tapped position, not the index
                // found above.
                notifyItemChanged(clickedPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one to the ad count for the footer.
        return ads.size + if (showFooter) 1 else 0
    }

    inner class CarViewHolder(val binding: ItemCarAdHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: AdModel, typeface: Typeface?) {

            var imageSet = false

            model.images?.let { images ->

                if (images.size > 0) {

                    // Only the first image group is used; each entry whose field is "origin" in
                    // any case starts an image load, and a later match loads into the same view
                    // after an earlier one.
                    val types = images[0]

                    types.forEach { imageType ->
                        if ("origin".equals(imageType.field, ignoreCase = true)) {
                            Utils.Image.setImage(
                                itemView.context,
                                SushiHandler.getImageUrl(imageType), binding.parentLayout.imageView
                            )
                            imageSet = true
                        }
                    }
                    // When no entry is "origin", the first entry of that group is used; an empty
                    // group or a null or empty images list sets no image.
                    if (imageSet.not()) {
                        //no origin type image is found
                        if (images[0].isNotEmpty()) {
                            Utils.Image.setImage(
                                itemView.context,
                                SushiHandler.getImageUrl(images[0][0]),
                                binding.parentLayout.imageView
                            )
                        }
                    }
                }
            }

            // When the stored typeface equals PreferenceKey.TYPEFACE_DEFAULT the title comes from
            // titleUnicode, or else from title passed through Rabbit.zg2uni; otherwise the raw
            // title is shown and the adapter's typeface, if set, is put on title and price.
            if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {//unicode
                if (model.titleUnicode != null) {
                    binding.parentLayout.titleTextView.text = model.titleUnicode
                } else {
                    binding.parentLayout.titleTextView.text = Rabbit.zg2uni(model.title)
                }
            } else {
                typeface?.let {
                    binding.parentLayout.titleTextView.typeface = it
                    binding.parentLayout.priceTextView.typeface = it
                }
                binding.parentLayout.titleTextView.text = model.title
            }

            try {
                // createdAt is parsed with Conts.TIME_FORMAT in Conts.TIME_ZONE, then PrettyTime
                // turns the Date into text relative to now.
                val additionalInfoFormat2 = SimpleDateFormat(Conts.TIME_FORMAT)
                additionalInfoFormat2.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                val formatter = PrettyTime()
                binding.parentLayout.tvPostedDate.visibility = View.VISIBLE
                if (model.createdAt != null) {
                    // A ParseException here is caught below, leaving the label visible with
                    // whatever text it already had.
                    val date: Date = additionalInfoFormat2.parse(model.createdAt)
                    binding.parentLayout.tvPostedDate.text = formatter.format(date)
                }
            } catch (e: ParseException) {
            }

            binding.parentLayout.priceTextView.text = Utils.Price.getPriceToDisplay(
                itemView.context,
                model.listPrice,
                model.currencyCd
            )
            val favouriteLayout = binding.parentLayout.favouriteLayout
            favouriteLayout.visible()

            // As an ARGB int, -1 has every bit set, which is opaque white; a favourited ad gets
            // the car primary color instead.
            val color = if (model.isMyLove) {
                ContextCompat.getColor(itemView.context, R.color.color_car_primary)
            } else {
                -1 // white
            }

            val colorStateList = ColorStateList.valueOf(color)
            ImageViewCompat.setImageTintList(binding.parentLayout.loveImageView, colorStateList)
            if (model.badge != null) {
                binding.parentLayout.linearLayout.visibility = View.VISIBLE
                // Without a backgroundColor the badge stays visible with its previous background
                // and alpha.
                if (model.badge.backgroundColor != null) {
                    binding.parentLayout.linearLayout.background =
                        model.badge.backgroundColor?.let { CarUtils.getDrawableWithRadius(it) }
                    binding.parentLayout.linearLayout.alpha = 0.8f

                }
                binding.parentLayout.tvProListingLabel.text = model.badge.label
            } else {
                binding.parentLayout.linearLayout.visibility = View.GONE
            }
        }
    }

    inner class PropertyViewHolder(val binding: PropertyAdItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: AdModel, typeface: Typeface?) {

            var imageSet = false

            // Picks the listing image by the same rule as the car card: an "origin" entry in the
            // first group, or else that group's first entry.
            model.images?.let { images ->

                if (images.size > 0) {

                    val types = images[0]

                    types.forEach { imageType ->
                        if ("origin".equals(imageType.field, ignoreCase = true)) {
                            Utils.Image.setImage(
                                itemView.context,
                                SushiHandler.getImageUrl(imageType), binding.carImage
                            )
                            imageSet = true
                        }
                    }
                    if (imageSet.not()) {
                        //no origin type image is found
                        if (images[0].isNotEmpty()) {
                            Utils.Image.setImage(
                                itemView.context,
                                SushiHandler.getImageUrl(images[0][0]),
                                binding.carImage
                            )
                        }
                    }
                }
            }

            // Title rule as in the car card; in the non-default branch the typeface also goes to
            // price, area and username.
            if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {//unicode
                if (model.titleUnicode != null) {
                    binding.carTitleText.text = model.titleUnicode
                } else {
                    binding.carTitleText.text = Rabbit.zg2uni(model.title)
                }
            } else {
                typeface?.let {
                    binding.carTitleText.typeface = it
                    binding.carPriceText.typeface = it
                    binding.areaText.typeface = it
                    binding.usernameText.typeface = it
                }
                binding.carTitleText.text = model.title
            }
            // The bedroom and bathroom layouts are shown only when their counts are non-null; the
            // checks below on those layouts' visibility depend on this running first.
            model.property?.bedroomCount?.let {
                binding.bedroomLayout.visible()
                binding.bedroomText.text = "${model.property?.bedroomCount}"
            } ?: run {
                binding.bedroomLayout.gone()
            }
            model.property?.bathroomCount?.let {
                binding.bathroomLayout.visible()
                binding.bathroomText.text = "${model.property?.bathroomCount}"
            }
                ?: run {
                    binding.bathroomLayout.gone()
                }
            if (model.property?.propertyArea?.length != null && model.property?.propertyArea?.width != null) {
                binding.areaLayout.visible()
                // The divider before the area is hidden when neither the bedroom nor the bathroom
                // layout is showing.
                if ((binding.bedroomLayout.visibility != View.VISIBLE && binding.bathroomLayout.visibility != View.VISIBLE)) {
                    binding.verticalDividerView1.gone()
                } else {
                    binding.verticalDividerView1.visible()
                }
                // Width and length pass through a regex that strips a trailing optional point and
                // zeros, so "12.0" becomes "12", then go back to Double and are formatted into the
                // area string.
                binding.areaText.text =
                    itemView.context.getString(
                        R.string.label_area_value,
                        Utils.formatPriceWithDecimal(
                            model.property?.propertyArea?.width.toString()
                                .replace("\\.?0*\$".toRegex(), "").toDouble(), true
                        ),
                        Utils.formatPriceWithDecimal(
                            model.property?.propertyArea?.length.toString()
                                .replace("\\.?0*\$".toRegex(), "").toDouble(), true
                        )
                    )
            } else {
                // When width or length is missing, square feet is the fallback, and the divider is
                // decided from the counts on the model rather than from layout visibility; with no
                // square feet either, the area layout is hidden.
                model.property?.propertyArea?.squareFeet?.let {
                    binding.areaLayout.visible()
                    if (model.property?.bedroomCount != null || model.property?.bathroomCount != null) {
                        binding.verticalDividerView1.visible()
                    } else {
                        binding.verticalDividerView1.gone()
                    }
                    binding.areaText.text = itemView.context.getString(
                        R.string.label_square_feet_value,
                        Utils.formatPriceWithDecimal(
                            model.property?.propertyArea?.squareFeet.toString()
                                .replace("\\.?0*\$".toRegex(), "").toDouble(), true
                        )
                    )
                } ?: run {
                    binding.areaLayout.gone()
                }
            }
            // Shown only when both counts are present: if either is null the let chain yields null
            // and the run branch hides the divider.
            model.property?.bathroomCount?.let {
                model.property?.bedroomCount?.let {
                    binding.verticalDividerView.visible()
                }
            }
                ?: run {
                    binding.verticalDividerView.gone()
                }
            // With a display name and the default typeface, the Unicode name is used, or else the
            // name passed through Rabbit.zg2uni; otherwise the raw name is set if present, and a
            // null name leaves the previous text.
            model.createdBy?.let { createdBy ->
                if (createdBy.displayName != null && localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (createdBy.displayNameUnicode != null) {
                        binding.usernameText.text = createdBy.displayNameUnicode
                    } else {
                        if (createdBy.displayName != null) {
                            binding.usernameText.text = Rabbit.zg2uni(createdBy.displayName)
                        }
                    }
                } else {
                    if (createdBy.displayName != null) {
                        binding.usernameText.text = createdBy.displayName
                    }
                }
            }

            // The badge text is set whenever a label exists, but the view is made visible and
            // styled only when a backgroundColor is also present.
            if (model.badge != null && model.badge.label != null) {
                binding.proListingText.text = model.badge.label
                if (model.badge.backgroundColor != null) {
                    binding.proListingText.visible()
                    binding.proListingText.background =
                        model.badge.backgroundColor?.let { CarUtils.getDrawableWithRadius(it) }
                    binding.proListingText.alpha = 0.8f

                }
            } else {
                binding.proListingText.gone()
            }

            if (model.createdBy?.profileImages != null && !model.createdBy?.profileImages!!.isEmpty()) {
                // findImageByField is asked for the "medium_view" entry; if it returns null the
                // last profile image is used, so with 3 images and no match it is index 2.
                var medium =
                    SushiHandler.findImageByField(model.createdBy?.profileImages, "medium_view")
                if (medium == null) {
                    medium =
                        model.createdBy?.profileImages!![model.createdBy?.profileImages!!.size - 1]
                }

                Utils.Image.setProfileImage(
                    itemView.context,
                    SushiHandler.getImageUrl(medium),
                    binding.profileIcon,
                    RequestOptions.circleCropTransform()
                )

            } else {
                // Without a profile image list, a non-empty profileImage string is loaded as the
                // URL; an empty or null one gives the default profile drawable, cropped to a
                // circle.
                model.createdBy?.profileImage?.let {
                    if (it.isNotEmpty()) {
                        Utils.Image.setProfileImage(
                            itemView.context,
                            model.createdBy?.profileImage,
                            binding.profileIcon,
                            RequestOptions.circleCropTransform()
                        )
                    } else {
                        Utils.Image.setImage(
                            itemView.context,
                            R.drawable.default_profile_photo,
                            binding.profileIcon,
                            RequestOptions.circleCropTransform()
                        )
                    }
                } ?: run {
                    Utils.Image.setImage(
                        itemView.context,
                        R.drawable.default_profile_photo,
                        binding.profileIcon,
                        RequestOptions.circleCropTransform()
                    )
                }
            }

            // Same relative-date rule as the car card; a parse failure leaves the label's previous
            // text.
            try {
                val additionalInfoFormat2 = SimpleDateFormat(Conts.TIME_FORMAT)
                additionalInfoFormat2.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                val formatter = PrettyTime()
                binding.postedDateText.visibility = View.VISIBLE
                if (model.createdAt != null) {
                    val date: Date = additionalInfoFormat2.parse(model.createdAt)
                    binding.postedDateText.text = formatter.format(date)
                }
            } catch (e: ParseException) {
            }

            // The favourite icon is swapped as a drawable here, while the car card tints one image
            // instead.
            binding.favouriteIcon.setImageResource(
                if (model.isMyLove) R.drawable.ic_favourite_after else R.drawable.love_icon
            )
            binding.carPriceText.text = Utils.Price.getPriceToDisplay(
                itemView.context,
                model.listPrice,
                model.currencyCd
            )

        }
    }

    private fun onCarItemClick(position: Int, model: AdModel, view: View) {
        // Each tap handler stores the position before publishing, so an observer that answers with
        // updateAd during setValue already finds clickedPosition set.
        clickedPosition = position
        itemClickEvents.setValue(model)
    }

    private fun onCarFavouriteClick(position: Int, model: AdModel, view: View) {
        clickedPosition = position
        favouriteClickEvents.setValue(model)
    }

    private fun onPropertyItemClick(position: Int, model: AdModel, view: View) {
        clickedPosition = position
        itemClickEvents.setValue(model)
    }

    private fun onPropertyFavouriteClick(position: Int, model: AdModel, view: View) {
        clickedPosition = position
        favouriteClickEvents.setValue(model)
    }

    fun setLayoutMode(layoutMode: Int) {
        // Writes the shared companion value and sends no notification, so rows already bound keep
        // their type until the adapter is refreshed.
        Companion.layoutMode = layoutMode
    }

    companion object {
        /**
         * The default of 2 is not 1, so getItemViewType gives car cards until setLayoutMode(1) is
         * called.
         */
        private var layoutMode = 2
    }
}
