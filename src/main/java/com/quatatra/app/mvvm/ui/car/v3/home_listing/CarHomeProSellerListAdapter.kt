/*
 * Feeds a RecyclerView with one row per pro seller and an optional trailing "view all" footer, and
 * turns taps into events on two RxJava PublishSubjects that callers subscribe to. setSellers and
 * setViewAllSeller replace the data and rebind everything. getItemCount and getItemViewType both
 * place the footer at index sellers.size, and onCreateViewHolder and onBindViewHolder choose the
 * holder from that type. Seller rows pick the name text by the stored typeface preference and load
 * an avatar and an optional badge, while the footer shows avatars of two sellers.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.ViewAllProSeller
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.loadCircularImage
import com.quatatra.app.mvvm.utils.visible
import app.binding.CarHomeProSellerFooterBinding
import app.binding.CarHomeProSellerItemBinding
import me.myatminsoe.mdetect.Rabbit
import com.bumptech.glide.request.RequestOptions
import io.reactivex.subjects.PublishSubject
import app.repository.AppPreferences
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CarHomeProSellerListAdapter(
    val localRepository: AppPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits the tapped seller and is exposed as itemClicks; a PublishSubject only delivers to
     * observers subscribed at emission time, so earlier taps are not replayed.
     */
    private val itemClickSubject = PublishSubject.create<ProSellerModel>()
    val itemClicks: PublishSubject<ProSellerModel>
        get() = itemClickSubject

    /**
     * Emits true on every footer tap; the value itself carries no other information.
     */
    private val viewAllClickSubject = PublishSubject.create<Boolean>()
    val viewAllClicks: PublishSubject<Boolean>
        get() = viewAllClickSubject

    /**
     * Owned by the adapter: setSellers copies the elements in, so later changes to the caller's
     * list do not alter the rows.
     */
    private val sellers = mutableListOf<ProSellerModel>()
    /**
     * When non-null, adds exactly one footer row after all sellers.
     */
    private var viewAllSeller: ViewAllProSeller? = null

    private val proSellerViewType = 0
    private val viewAllViewType = 1

    /**
     * Clears and refills the list, then notifyDataSetChanged rebinds every row; duplicate sellers
     * are kept as given.
     */
    fun setSellers(sellers: List<ProSellerModel>) {
        this.sellers.clear()
        this.sellers.addAll(sellers)
        notifyDataSetChanged()
    }

    fun setViewAllSeller(seller: ViewAllProSeller?) {
        viewAllSeller = seller
        notifyDataSetChanged()
    }

    /**
     * For example, 5 sellers and a footer give 6 items, with the footer at position 5.
     */
    override fun getItemCount(): Int =
        if (viewAllSeller != null) sellers.size + 1 else sellers.size

    /**
     * Only position sellers.size can be the footer, and only while viewAllSeller is set; every
     * other position is a seller row.
     */
    override fun getItemViewType(position: Int): Int = when {
        (viewAllSeller != null) && (sellers.size == position) -> viewAllViewType
        else -> proSellerViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProSellerViewHolder -> {
                // Safe to index because the footer type is never given to a position inside the
                // sellers range.
                holder.bind(sellers[position])
                // The seller is looked up when the tap happens, using the position captured at
                // bind time.
                holder.itemView.setOnClickListener { itemClickSubject.onNext(sellers[position]) }
            }
            is ViewAllProSellerViewHolder -> {
                holder.bind(viewAllSeller)
                holder.itemView.setOnClickListener { viewAllClickSubject.onNext(true) }
            }
        }
    }

    /**
     * Any view type other than viewAllViewType falls through to the seller-row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            viewAllViewType -> ViewAllProSellerViewHolder(
                CarHomeProSellerFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> // proSellerViewType
                ProSellerViewHolder(
                    CarHomeProSellerItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }

    inner class ProSellerViewHolder(
        private val binding: CarHomeProSellerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null model skips all binding, so a recycled row keeps whatever it showed before.
         */
        fun bind(model: ProSellerModel?) {
            model?.apply {
                val unicodeName = displayNameUnicode
                val nameEn = displayName
                // With the default typeface, displayNameUnicode is used as is, and when it is null
                // displayName is passed through Rabbit.uni2zg; any other typeface uses displayName
                // only. A null chosen name leaves the text untouched.
                if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    unicodeName?.let {
                        binding.nameTextView.text = unicodeName
                    } ?: nameEn?.let {
                        binding.nameTextView.text = Rabbit.uni2zg(nameEn)
                    }
                } else {
                    nameEn?.let {
                        binding.nameTextView.text = nameEn
                    }
                }

                val imageList = model.profileImages
                // Null or empty image lists still call loadCircularImage, with a null URL and the
                // same 4.0f and gray arguments.
                if (imageList.isNullOrEmpty()) {
                    binding.profileImage.loadCircularImage(null as String?, 4.0f, Color.GRAY)
                } else {
                    // Prefers the entry matched by the "medium_view" field; with no match the last
                    // element is used, e.g. index 2 of a three-image list.
                    val imageVersion =
                        SushiHandler.findImageByField(
                            imageList.toTypedArray(),
                            "medium_view"
                        )
                    val imageUrl =
                        SushiHandler.getImageUrl(imageVersion ?: imageList[imageList.size - 1])
                    binding.profileImage.loadCircularImage(imageUrl, 4.0f, Color.GRAY)
                }

                // Shows the badge loaded from its iconUrl with ic_verified_user as placeholder, or
                // hides the view, so a recycled row never keeps an earlier badge.
                if (model.badge != null) {
                    binding.proSellerIcon.visible()
                    Utils.Image.setImage(
                        itemView.context,
                        model.badge!!.iconUrl,
                        binding.proSellerIcon,
                        RequestOptions().placeholder(R.drawable.ic_verified_user)
                    )
                } else
                    binding.proSellerIcon.gone()
            }
        }
    }

    inner class ViewAllProSellerViewHolder(
        private val binding: CarHomeProSellerFooterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Background uses previousProSeller and foreground uses lastProSeller, each on its own: a
         * null seller or empty image list gets default_profile_photo, otherwise the same
         * medium_view-or-last choice as seller rows, loaded with setProfileImage.
         */
        fun bind(seller: ViewAllProSeller?) {
            seller?.apply {
                if (previousProSeller?.profileImages.isNullOrEmpty())
                    Utils.Image.setImage(
                        itemView.context,
                        R.drawable.default_profile_photo,
                        binding.ivViewAllBackground,
                        RequestOptions()
                    )
                else {
                    // These non-null assertions hold because the isNullOrEmpty check above
                    // returned false, which needs both a seller and a non-empty list.
                    val image = previousProSeller!!.profileImages!!.let {
                        SushiHandler.findImageByField(it.toTypedArray(), "medium_view")
                            ?: it[it.size - 1]
                    }
                    Utils.Image.setProfileImage(
                        itemView.context,
                        SushiHandler.getImageUrl(image),
                        binding.ivViewAllBackground,
                        RequestOptions()
                    )
                }

                if (lastProSeller?.profileImages.isNullOrEmpty())
                    Utils.Image.setImage(
                        itemView.context,
                        R.drawable.default_profile_photo,
                        binding.ivViewAllForeground,
                        RequestOptions()
                    )
                else {
                    val image = lastProSeller!!.profileImages!!.let {
                        SushiHandler.findImageByField(it.toTypedArray(), "medium_view")
                            ?: it[it.size - 1]
                    }
                    Utils.Image.setProfileImage(
                        itemView.context,
                        SushiHandler.getImageUrl(image),
                        binding.ivViewAllForeground,
                        RequestOptions()
                    )
                }
            }
        }
    }
}
