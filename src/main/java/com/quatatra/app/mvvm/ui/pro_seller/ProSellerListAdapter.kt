/*
 * Shows a list of seller rows followed by one extra footer row that holds a progress bar.
 * submitList appends to the rows or replaces them, and setFollowingUserIds flags each row whose
 * objectId is in the followed-id list. bind reads that flag to choose between the follow and
 * following buttons. Taps are published through three MutableLiveData fields, each posting the
 * tapped model. The footer holder is kept in a field so showFooterLoading and hideFooterLoading
 * can toggle its bar, and both do nothing until a footer has been created.
 */
package com.quatatra.app.mvvm.ui.pro_seller

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.FooterViewBinding
import app.binding.ProSellerListItemBinding
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.R
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.loadCircularImage
import com.quatatra.app.mvvm.utils.visible
import me.myatminsoe.mdetect.Rabbit
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class ProSellerListAdapter(
    val localRepository: AppPreferences,
    val userRepository: UserRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type codes are compared in getItemViewType and onCreateViewHolder, so the two
     * places must use the same values.
     */
    private val normalViewType = 0
    private val footerViewType = 1

    val followClicks = MutableLiveData<ProSellerModel>()
    val followingClicks = MutableLiveData<ProSellerModel>()
    val profileClicks = MutableLiveData<ProSellerModel>()

    private val items = ArrayList<ProSellerModel>()
    private val followingUserIds = ArrayList<String>()

    var typeface: Typeface? = null
        private set
    private var footerViewHolder: FooterViewHolder? = null

    /**
     * With clear false the new rows are appended after the existing ones, so isFollow flags
     * already set on earlier rows are kept. Rows in the new list are not flagged until
     * setFollowingUserIds runs again.
     */
    fun submitList(list: List<ProSellerModel>, fontType: Typeface?, clear: Boolean) {
        if (clear) items.clear()
        items.addAll(list)
        typeface = fontType
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Because getItemCount is items.size + 1, the footer is always the last position. With 3
        // items there are 4 positions, 0 to 2 are rows and 3 is the footer. With no items only the
        // footer is shown.
        return if (position == items.size) {
            footerViewType
        } else {
            normalViewType
        }
    }

    /**
     * Matching rows get isFollow set to true, but no row is ever set back to false here, so a row
     * stays flagged after its id leaves the list.
     */
    fun setFollowingUserIds(followingUserIdList: List<String>) {
        followingUserIds.clear()
        followingUserIds.addAll(followingUserIdList)
        if (followingUserIds.isNotEmpty() && items.isNotEmpty()) {
            for (model in items) {
                for (id in followingUserIds) {
                    if (model.objectId == id) {
                        model.isFollow = true
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    fun showFooterLoading() {
        footerViewHolder?.binding?.footerProgressBar?.visible()
    }

    fun hideFooterLoading() {
        footerViewHolder?.binding?.footerProgressBar?.gone()
    }

    fun updateItem(updateUser: ProSellerModel) {
        // The position is found with ProSellerModel's equals, so the first element equal to
        // updateUser is replaced.
        val index = items.indexOf(updateUser)
        items[index] = updateUser
        notifyItemChanged(index)
    }

    inner class ProSellerViewHolder(val binding: ProSellerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProSellerModel?) {
            model?.let {
                val username = it.displayName
                val unicodeUserName = it.displayNameUnicode

                // Typeface setting 102 prefers the unicode name and converts the plain one otherwise
                if (localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                    when {
                        unicodeUserName != null -> {
                            binding.tvName.text = unicodeUserName
                        }
                        username != null -> {
                            binding.tvName.text = Rabbit.uni2zg(username)
                        }
                    }
                } else if (username != null) {
                    binding.tvName.text = username
                }

                val images = it.profileImages
                if (!images.isNullOrEmpty()) {
                    val mText = images.toTypedArray()
                    // The image whose field is "medium_view" is preferred, and the last image in
                    // the list is the fallback.
                    val imageData = SushiHandler.findImageByField(mText, "medium_view")
                    val finalImageData = (imageData ?: images.last())

                    val profileImage = SushiHandler.getImageUrl(finalImageData)
                    binding.ivProfile.loadCircularImage(profileImage, 4f, Color.GRAY)
                } else {
                    // When there are no images, null is passed so the loader still runs on every
                    // bind.
                    binding.ivProfile.loadCircularImage(null, 4f, Color.GRAY)
                }

                if (it.isFollow) {
                    binding.btnFollow.gone()
                    binding.btnFollowing.visible()
                } else {
                    binding.btnFollow.visible()
                    binding.btnFollowing.gone()
                }

                // This check runs after the follow flag has been applied, so on the logged-in
                // user's own row both buttons end up hidden whatever isFollow is.
                val loginUser = userRepository.currentUser

                if (it.objectId == loginUser?.id) {
                    binding.btnFollow.gone()
                    binding.btnFollowing.gone()
                }

                //badge
                val badgeModel = it.badge
                // set Badge Image
                if (badgeModel != null) {
                    binding.ivVerifiedIcon.visible()
                    // The ic_verified_user drawable is shown as the placeholder while the badge
                    // icon loads.
                    Utils.Image.setImage(
                        itemView.context,
                        badgeModel.iconUrl,
                        binding.ivVerifiedIcon,
                        RequestOptions().placeholder(R.drawable.ic_verified_user)
                    )
                } else {
                    binding.ivVerifiedIcon.gone()
                }

                // Typeface setting 101 uses the custom typeface passed to submitList
                if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI && typeface != null) {
                    binding.tvName.typeface = typeface
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProSellerViewHolder) {
            holder.bind(items[position])
            // Each listener reads items at the position captured during this bind. The LiveData
            // observers receive only the latest posted model if several posts happen before
            // dispatch.
            holder.binding.btnFollow.setOnClickListener { followClicks.postValue(items[position]) }
            holder.binding.btnFollowing.setOnClickListener { followingClicks.postValue(items[position]) }
            holder.binding.ivProfile.setOnClickListener { profileClicks.postValue(items[position]) }
            holder.binding.tvName.setOnClickListener { profileClicks.postValue(items[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerViewType) {
            val binding = FooterViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The field is overwritten each time a footer holder is created, so the show and hide
            // calls act on the most recently created footer.
            footerViewHolder = FooterViewHolder(binding)
            footerViewHolder as FooterViewHolder
        } else {
            val binding = ProSellerListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ProSellerViewHolder(binding)
        }
    }

    inner class FooterViewHolder(val binding: FooterViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Every new footer starts with its bar hidden, until showFooterLoading is called.
            binding.footerProgressBar.gone()
        }
    }

    override fun getItemCount() = items.size + 1
}
