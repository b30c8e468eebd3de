/*
 * Binds a profile segment row that shows a title, a horizontal list of pro sellers, an optional
 * description tooltip and a view-all link. The outer holder's bind trims the seller list to the
 * segment's preview count and hands it to the shared ProSellerAdapter, whose update must run
 * before any item is bound. Seller clicks and view-all clicks do not navigate directly; both send
 * a "custom-data" local broadcast with an "event" extra for a receiver elsewhere to act on.
 * Display mode picks both the typeface handling and which seller name field is shown.
 */
package app.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.R
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.LayoutOneProfileData
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutOneDataViewHolder
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutThreeDataViewHolder
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutTwoDataViewHolder
import com.quatatra.app.mvvm.ui.property.home.viewholder.ProfileLayoutTwoDataViewHolder
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.loadCircularImage
import com.quatatra.app.mvvm.utils.visible

import com.tooltip.Tooltip
import app.binding.CarHomeProSellerItemBinding
import app.binding.ProSellerBinding
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager
import app.ui.adapter.TypeValuesAdapter
import propertyhome.PropertyViewHolder
import me.myatminsoe.mdetect.Rabbit
import io.reactivex.subjects.PublishSubject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class ProfileSegmentViewHolder(
    private val binding: ProSellerBinding
): PropertyViewHolder<LayoutOneProfileData>(binding) {

    /**
     * Shows the segment description in a tooltip anchored to the holder's description icon, with
     * accent background and white text.
     */
    private fun showDescription(
        displayMode: Int,
        data: LayoutOneProfileData,
        typeFace: Typeface,
        profileLayoutOneViewHolder: ProfileSegmentViewHolder,
        it: View
    ) {
        // Copied into a var so the Zawgyi branch can replace it without touching the segment.
        var description = data.description
        // display mode 101 shows converted text with the supplied typeface
        if (displayMode == PreferenceKey.TYPEFACE_ZAWGYI) {
            description = Rabbit.uni2zg(description)
        }
        // The builder applies the given typeface across the whole description text.
        val descriptionBuilder = FontUtils.getInstance()
            .getSpannableStringBuilder(typeFace, description)
        // Any exception from building or showing the tooltip is swallowed, so a failed tooltip
        // leaves the row as it was.
        try {
            Tooltip.Builder(profileLayoutOneViewHolder.binding.ivDescription).setBackgroundColor(ContextCompat.getColor(
                profileLayoutOneViewHolder.itemView.context,
                R.color.accent
            ))
                .setText(descriptionBuilder)
                .setTextColor(ContextCompat.getColor(
                    profileLayoutOneViewHolder.itemView.context,
                    android.R.color.white
                ))
                .show()
        } catch (e: Exception) {
            // no-op
        }
    }

    /**
     * Broadcasts a "viewAllProfile" event carrying the segment's order as "position", so the
     * receiver can tell which segment asked.
     */
    private fun onViewAllClick(
        data: LayoutOneProfileData,
        it: View
    ) {
        LocalBroadcastManager.getInstance(it.context)
            .sendBroadcast(Intent("custom-data")
                .putExtra("event", "viewAllProfile")
                .putExtra("position", data.order))
    }


    /**
     * Does nothing unless the seller list is present and non-empty; most of the parameters are not
     * read here, and only the profile adapter is used.
     */
    override fun bind(
        segment: LayoutOneProfileData,
        isSubscribed: Boolean,
        position: Int,
        clickedSubject: PublishSubject<Any>,
        config: PropertyConfig?,
        userRepository: UserRepository?,
        typeface: Typeface,
        displayMode: Int,
        isShowBadge: Boolean,
        loveLocalStorage: LoveAdManager,
        adapter: TypeValuesAdapter,
        adapterLayoutOne: LayoutOneDataViewHolder.AdListAdapter,
        adapterLayoutTwo: LayoutTwoDataViewHolder.LayoutTwoAdapter,
        adapterLayoutThree: LayoutThreeDataViewHolder.Adapter,
        adapterProfileLayoutOne: ProSellerAdapter,
        adapterProfileLayoutTwo: ProfileLayoutTwoDataViewHolder.ProSellerAdapter
    ) {
        segment.proSellerList?.let {
            if (it.isNotEmpty()) {
                binding.tvLabel.text = segment.title
                if (displayMode == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.tvLabel.typeface = typeface
                }
                // For example, with previewCount 5 and 8 sellers, the adapter gets the first 5 and
                // the view-all link is shown; with 3 sellers all 3 are passed and the link is
                // hidden.
                var subList = it
                if (it.size > segment.previewCount) {
                    subList = it.subList(0, segment.previewCount)
                }
                // previewCount is passed as well as the trimmed list, because the adapter uses it
                // to mark the item at previewCount - 1.
                adapterProfileLayoutOne.update(subList, segment.previewCount, displayMode, typeface)

                binding.proSellerRecyclerView.setHasFixedSize(true)
                // A new layout manager and the adapter are set on every bind, so a recycled row is
                // always wired to the current adapter.
                binding.proSellerRecyclerView.layoutManager =
                    LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                binding.proSellerRecyclerView.adapter = adapterProfileLayoutOne

                if (!segment.description.isNullOrEmpty()) {
                    binding.ivDescription.visible()

                    // The listener captures this segment, so a recycled row shows the description
                    // of its latest bind.
                    binding.ivDescription.setOnClickListener {
                        showDescription(displayMode, segment, typeface, this, it)
                    }
                } else {
                    binding.ivDescription.gone()
                }

                // The view-all link shows only when the list is longer than the preview count,
                // and is hidden otherwise.
                if(it.size > segment.previewCount) {
                    binding.tvViewAllInCar.visible()
                    binding.tvViewAllInCar.setOnClickListener {
                        onViewAllClick(segment, it)
                    }
                } else {
                    binding.tvViewAllInCar.gone()
                }
            }
        }
    }

    // Horizontal list of pro sellers; a click broadcasts the seller's user id.
    class ProSellerAdapter : RecyclerView.Adapter<ProSellerAdapter.ProSellerViewHolder>() {
        /**
         * Replaced as a whole by update; the adapter never edits single items.
         */
        private val items = mutableListOf<ProSellerModel>()
        /**
         * Holds the preview count from update, not a user selection; it stays null until update
         * runs.
         */
        private var selectedPosition: Int? = null
        /**
         * Display mode from the last update, compared against the Zawgyi and default constants
         * when binding names.
         */
        private var style = PreferenceKey.TYPEFACE_DEFAULT
        private var typeFace: Typeface? = null

        fun update(item: List<ProSellerModel>, previewCount: Int, style: Int, typeFace: Typeface) {
            this.style = style
            items.clear()
            items.addAll(item)
            selectedPosition = previewCount
            this.typeFace = typeFace
            notifyDataSetChanged()
        }
        /**
         * Reads items[pos] when the click happens, so the object id sent is whatever sits at that
         * position in the list at that moment.
         */
        private val onItemClick by lazy {
            { pos: Int, it: View ->
                LocalBroadcastManager.getInstance(it.context)
                    .sendBroadcast(
                        Intent("custom-data")
                            .putExtra("event", "profile")
                            .putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", items[pos].objectId))

            }

        }
        override fun onBindViewHolder(holder: ProSellerViewHolder, pos: Int) {
            val proSellerModel = items[pos]
            // update always runs before items can be non-empty, so selectedPosition is set here.
            // With previewCount 5, only pos 4 gets isLastItem true; a list shorter than 5 has no
            // such item.
            holder.bind(proSellerModel, selectedPosition!! -1 == pos, style, typeFace)
            // Setting the listener on each bind replaces the one from the holder's previous
            // position.
            holder.itemView.setOnClickListener {
                onItemClick(pos, it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProSellerViewHolder {
            return ProSellerViewHolder.create(parent)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ProSellerViewHolder(private val binding: CarHomeProSellerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Leaves the views untouched when data is null.
             */
            fun bind(
                data: ProSellerModel?,
                isLastItem: Boolean,
                style: Int,
                typeFace: Typeface?
            ) {
                data?.let {
                    val unicodeName = data.displayNameUnicode
                    val name = data.displayName
                    // In default mode the unicode name is used if present, else the plain name
                    // after Rabbit.zg2uni; in other modes the plain name is shown as is. If the
                    // chosen source is null the old text stays.
                    if (style == PreferenceKey.TYPEFACE_DEFAULT) {
                        if (unicodeName != null) {
                            binding.nameTextView.text = unicodeName
                        } else if (name != null) {
                            binding.nameTextView.text = Rabbit.zg2uni(name)
                        }
                    } else {
                        if (name != null) {
                            binding.nameTextView.text = name
                        }
                    }
                    if(!it.profileImages.isNullOrEmpty()) {
                        // prefer the medium-size image, else the last one
                        var imageUrl = SushiHandler.getImageUrl(
                            SushiHandler.findImageByField(
                                it.profileImages.toTypedArray(),
                                "medium_view"
                            ) ?: it.profileImages.last()
                        )
                        // Draws the image as a circle with a 4f border in a fixed grey.
                        binding.profileImage.loadCircularImage(imageUrl, 4f, Color.parseColor("#464B56"))
                    } else {
                        binding.profileImage.loadCircularImage(R.drawable.default_profile_photo, 4f, Color.parseColor("#464B56"))
                    }

                    // The badge icon loads from its URL, showing the verified-user drawable as
                    // placeholder; without a badge the icon is gone, so recycled rows do not keep
                    // an old badge.
                    if (it.badge != null) {
                        binding.proSellerIcon.visible()
                        Utils.Image.setImage(
                            itemView.context,
                            it.badge!!.iconUrl,
                            binding.proSellerIcon,
                            RequestOptions().placeholder(R.drawable.ic_verified_user)
                        )
                    } else {
                        binding.proSellerIcon.gone()
                    }

                    // Applied only in Zawgyi mode, so in other modes the text view keeps its
                    // layout typeface.
                    if (style == PreferenceKey.TYPEFACE_ZAWGYI) {
                        binding.nameTextView.typeface = typeFace
                    }
                }
            }

            companion object {
                fun create(viewGroup: ViewGroup): ProSellerViewHolder {
                    // attachToParent is false because RecyclerView attaches item views itself.
                    val binding = CarHomeProSellerItemBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                    return ProSellerViewHolder(binding)
                }
            }
        }

    }

    companion object ProfileSegmentFactory {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): ProfileSegmentViewHolder {
            // Inflated without attaching, as RecyclerView requires for the views its holders
            // return.
            val binding = ProSellerBinding.inflate(inflater, viewGroup, false)
            return ProfileSegmentViewHolder(binding)
        }
    }
}
