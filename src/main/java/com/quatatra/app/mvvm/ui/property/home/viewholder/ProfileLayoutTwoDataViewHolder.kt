/*
 * Shows a titled strip of seller profiles in two horizontally scrolling rows, with an optional
 * description popup. The outer holder's bind loads the segment's sellers, preview count and
 * typeface choice into a ProSellerAdapter, then attaches it under a layout manager that fixes each
 * item's width. The adapter keeps that state and passes it to each ProSellerViewHolder, which
 * picks the name text, profile image and badge for one seller. Tapping a seller sends a local
 * broadcast carrying the seller's objectId. Tapping the description icon opens a tooltip built by
 * showDescription.
 */
package com.quatatra.app.mvvm.ui.property.home.viewholder

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tooltip.Tooltip
import app.binding.ProSellerBinding
import app.binding.ProSellerItemBinding
import app.profile.ProfileSegmentViewHolder
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager
import app.ui.adapter.TypeValuesAdapter
import com.quatatra.app.R
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.LayoutTwoProfileData
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.loadCircularImage
import com.quatatra.app.mvvm.utils.visible
import me.myatminsoe.mdetect.Rabbit
import propertyhome.PropertyViewHolder
import io.reactivex.subjects.PublishSubject
import com.bumptech.glide.request.RequestOptions
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class ProfileLayoutTwoDataViewHolder(private val binding: ProSellerBinding) :
  PropertyViewHolder<LayoutTwoProfileData>(binding) {
  override fun bind(
    segment: LayoutTwoProfileData,
    dividerShow: Boolean,
    rowNumber: Int,
    clickedSubject: PublishSubject<Any>,
    config: PropertyConfig?,
    userRepository: UserRepository?,
    typeface: Typeface,
    typeFaceNumber: Int,
    isSushiLoaded: Boolean,
    loveLocalStorage: LoveAdManager,
    adapter: TypeValuesAdapter,
    adapterLayoutOne: LayoutOneDataViewHolder.AdListAdapter,
    adapterLayoutTwo: LayoutTwoDataViewHolder.LayoutTwoAdapter,
    adapterLayoutThree: LayoutThreeDataViewHolder.Adapter,
    adapterProfileLayoutOne: ProfileSegmentViewHolder.ProSellerAdapter,
    adapterProfileLayoutTwo: ProSellerAdapter
  ) {
    // The list is read once here, and the non-null assertion further down relies on the emptiness
    // check that follows.
    val currentProSellerList = segment.proSellerList
    // An empty or null seller list clears what a recycled holder showed for its previous
    // segment.
    if (currentProSellerList.isNullOrEmpty()
        .not()) {

      binding.tvLabel.text = segment.title

      // 101: text is drawn with the supplied typeface
      if (typeFaceNumber == PreferenceKey.TYPEFACE_ZAWGYI) {
        binding.tvLabel.typeface = typeface
      }

      // update clears the adapter's list before adding the new sellers, so no earlier segment's
      // sellers remain, and notifyDataSetChanged then redraws every item.
      adapterProfileLayoutTwo.update(currentProSellerList!!, segment.previewCount,
        typeFaceNumber, typeface)
      // Fixed size lets the RecyclerView skip relayout of itself when only the adapter's contents
      // change.
      binding.proSellerRecyclerView.setHasFixedSize(true)
      // each item takes about a quarter of the list width
      val layoutManager = object : StaggeredGridLayoutManager(2, HORIZONTAL) {
        // Every child's params pass through this check, so setting the width here forces each item
        // to 24% of the list's current width; a 1000 px list gives 240 px items. Returning true
        // accepts the params as they are.
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
          lp.width = (0.24 * width).toInt()

          return true
        }
      }
      // Two spans in a horizontal staggered grid give two rows that scroll sideways.
      binding.proSellerRecyclerView.layoutManager = layoutManager
      binding.proSellerRecyclerView.adapter = adapterProfileLayoutTwo

      if (segment.description.isNullOrEmpty()
          .not()) {
        binding.ivDescription.visible()

        // The listener captures this segment, so a recycled holder either gets a new listener here
        // or has it cleared in the empty branch.
        binding.ivDescription.setOnClickListener {
          showDescription(typeFaceNumber, segment, typeface, this, it)
        }
      } else {
        binding.ivDescription.gone()
      }

      // The view-all link stays hidden in both branches.
      binding.tvViewAllInCar.gone()
    } else {
      binding.tvLabel.text = ""
      // Detaching the adapter keeps a recycled holder from showing the previous segment's sellers.
      binding.proSellerRecyclerView.adapter = null
      // Removing the listener stops a hidden icon from still opening an earlier segment's
      // description.
      binding.ivDescription.setOnClickListener(null)
      binding.ivDescription.gone()
      binding.tvViewAllInCar.gone()
    }
  }

  /**
   * Holds the sellers and display settings for one strip; all of its state is set only through
   * update.
   */
  class ProSellerAdapter : RecyclerView.Adapter<ProSellerAdapter.ProSellerViewHolder>() {

    private val proSellers = ArrayList<ProSellerModel>()
    private var previewCount: Int? = null
    private var typeFaceNumber: Int = PreferenceKey.TYPEFACE_DEFAULT
    private var fontUtils: Typeface? = null

    fun update(
      item: List<ProSellerModel>,
      previewCount: Int,
      typeFaceNumber: Int,
      fontUtils: Typeface?
    ) {
      this.typeFaceNumber = typeFaceNumber
      this.proSellers.clear()
      this.proSellers.addAll(item)
      this.previewCount = previewCount
      this.fontUtils = fontUtils
      notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      ProSellerViewHolder.create(parent)

    override fun getItemCount() = proSellers.size

    override fun onBindViewHolder(holder: ProSellerViewHolder, position: Int) {
      val proSeller = proSellers[position]

      // previewCount starts null, so update must run before any item is bound. Only position
      // previewCount - 1 gets true: a preview count of 4 marks position 3, and a count of 0 or one
      // above the list size marks none.
      holder.bind(proSeller, previewCount!! - 1 == position, typeFaceNumber, fontUtils)
      // The position captured at bind time is the index onItemClick later uses to look up the
      // seller.
      holder.itemView.setOnClickListener { onItemClick(this, position, it) }
    }

    class ProSellerViewHolder(private val binding: ProSellerItemBinding) :
      RecyclerView.ViewHolder(binding.root) {
      
      fun bind(
        proSeller: ProSellerModel?,
        dividerShow: Boolean,
        typeFaceNumber: Int,
        fontUtils: Typeface?
      ) {
        // A null seller leaves every view in the holder as it was.
        proSeller?.let { currentProSeller ->
          // 102: unicode text, converting the plain name when no unicode name is set
          if (typeFaceNumber == PreferenceKey.TYPEFACE_DEFAULT) {
            // If both names are null in this mode, tvName is not written.
            when {
              currentProSeller.displayNameUnicode != null -> binding.tvName.setText(currentProSeller.displayNameUnicode)
              currentProSeller.displayName != null -> binding.tvName.setText(Rabbit.zg2uni(currentProSeller.displayName))
            }
          } else {
            when {
              currentProSeller.displayName != null ->binding.tvName.setText(currentProSeller.displayName)
            }
          }

          val images = currentProSeller.profileImages

          // Prefers the image tagged "medium_view"; otherwise it uses the last image, so with
          // three untagged images index 2 is shown.
          if (images.isNullOrEmpty().not()) {
            val mediumImage = SushiHandler.findImageByField(images.toTypedArray(), "medium_view")
            val image = mediumImage ?: images[images.size -1 ]

            binding.ivProfile.loadCircularImage(
              SushiHandler.getImageUrl(image), 4f,
              Color.parseColor("#464B56")
            )
          }else {
            // Sellers without images get the default profile drawable, using the same styling
            // arguments as loaded photos.
            binding.ivProfile.loadCircularImage(
              R.drawable.default_profile_photo, 4f, Color.parseColor("#464B56")
            )
          }

          if (currentProSeller.badge != null) {
            binding.ivProSellerIcon.visible()

            val currentBadge = currentProSeller.badge!!
            // The verified-user drawable is shown as a placeholder until the badge's iconUrl
            // loads.
            Utils.Image.setImage(itemView.context, currentBadge.iconUrl, binding.ivProSellerIcon,
              RequestOptions().placeholder(R.drawable.ic_verified_user))
          } else {
            binding.ivProSellerIcon.gone()
          }

          // The supplied typeface is set only in this mode; other modes leave the view's current
          // typeface.
          if (typeFaceNumber == PreferenceKey.TYPEFACE_ZAWGYI) {
            binding.tvName.typeface = fontUtils
          }
        }
      }

      companion object {
        fun create(viewGroup: ViewGroup): ProSellerViewHolder {
          // attachToParent is false because the RecyclerView adds the item view itself.
          val binding: ProSellerItemBinding = ProSellerItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
          return ProSellerViewHolder(binding)
        }
      }
    }

    companion object {
      /**
       * Sends a "custom-data" local broadcast with event "profile" and the seller's objectId in an
       * extra keyed by a ViewProfileV2Activity argument name; only receivers registered with
       * LocalBroadcastManager in this process get it.
       */
      private fun onItemClick(adapter: ProSellerAdapter, position: Int, it: View) {
        LocalBroadcastManager.getInstance(it.context)
          .sendBroadcast(
            Intent("custom-data").putExtra("event", "profile")
              .putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
                adapter.proSellers[position].objectId))

      }

    }
  }

  companion object {
    fun create(inflater: LayoutInflater, parent: ViewGroup): ProfileLayoutTwoDataViewHolder {
      val binding = ProSellerBinding.inflate(inflater, parent, false)

      return ProfileLayoutTwoDataViewHolder(binding)
    }

    /**
     * Opens a tooltip anchored to the description icon, with the accent colour as background and
     * white text.
     */
    private fun showDescription(
      typeFaceNumber: Int, segment: LayoutTwoProfileData,
      fontUtils: Typeface, holder: ProfileLayoutTwoDataViewHolder,
      it: View
    ) {
      // In Zawgyi mode the description is converted with Rabbit.uni2zg; otherwise the stored text
      // is used unchanged.
      val details =
        if (typeFaceNumber == PreferenceKey.TYPEFACE_ZAWGYI) Rabbit.uni2zg(segment.description)
        else segment.description
      // Builds spannable text so the supplied typeface applies to the tooltip text.
      val salt = FontUtils.getInstance()
        .getSpannableStringBuilder(fontUtils, details)

      try {
        Tooltip.Builder(holder.binding.ivDescription).setBackgroundColor(
          ContextCompat.getColor(
            holder.itemView.context,
            R.color.accent
          )
        )
          .setText(salt)
          .setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.white))
          .show()
      } catch (e: Exception) {
        // the description popup is optional, failures are ignored
      }

    }
  }
}
