/*
 * Shows user search results as RecyclerView rows, each with a circular profile photo, a name, a
 * follower count and a follow button. The adapter owns its list: updateUsers replaces its
 * contents, and updateFollowState changes one held model and redraws only that row. Taps on a row
 * or on its button do not act here; they publish the row's model through itemClicks or
 * followClicks for an observer to handle. Every row uses UserViewHolder, so onBindViewHolder's
 * type check always matches.
 */
package com.quatatra.app.mvvm.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserItemBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AlgoliaUserModel
import com.quatatra.app.ui.activity.BaseAppActivity
import me.myatminsoe.mdetect.Rabbit
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class SearchUserAdapter(val localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val followClicks = MutableLiveData<AlgoliaUserModel>()
    val itemClicks = MutableLiveData<AlgoliaUserModel>()
    private val users = mutableListOf<AlgoliaUserModel>()

    /**
     * Clears and refills the same list object, so getItemCount and later binds read the new items;
     * duplicates in newUsers are kept.
     */
    fun updateUsers(newUsers: List<AlgoliaUserModel>) {
        users.clear()
        users.addAll(newUsers)
    }

    /**
     * Stops at the first model whose userId matches, so later duplicates keep their old flag. The
     * flag is changed on the held model, so the rebind from notifyItemChanged reads it.
     */
    fun updateFollowState(userId: String?, follow: Boolean) {
        if (userId == null) return
        for (i in users.indices) {
            val user = users[i]
            if (user.userId == userId) {
                user.follow = follow
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Listeners are set again on every bind, so a recycled holder publishes the model now at its
     * position rather than the one it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserViewHolder) {
            holder.bind(users[position])
            holder.itemView.setOnClickListener { itemClicks.setValue(users[position]) }
            holder.binding.action.setOnClickListener { followClicks.setValue(users[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun getItemCount() = users.size

    inner class UserViewHolder(val binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(algoliaUserModel: AlgoliaUserModel) {
            // The row's context must be a BaseAppActivity; with any other context this cast throws
            // ClassCastException.
            BaseAppActivity.applyTypefaceRecursively(itemView, (itemView.context as BaseAppActivity).appTypeface)

            // The default photo is the placeholder while a URL loads, and it is the image itself
            // when there is no URL; both are circle-cropped.
            if (algoliaUserModel.profileUrl != null) {
                Utils.Image.setImage(itemView.context, algoliaUserModel.profileUrl, binding.profileImage, RequestOptions.circleCropTransform().placeholder(R.drawable.default_profile_photo))
            } else {
                Utils.Image.setImage(itemView.context, R.drawable.default_profile_photo, binding.profileImage, RequestOptions.circleCropTransform())
            }

            if (algoliaUserModel.name != null) {
                // The name is shown as stored only for font setting 101, otherwise it is converted
                binding.name.text = if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI) algoliaUserModel.name else Rabbit.zg2uni(algoliaUserModel.name)
            }
            // A negative count hides the label. The text is still set, and getQuantityString picks
            // the plural form from the count, so 1 and 5 can use different wording.
            binding.followersCount.visibility = if (algoliaUserModel.followerCount < 0) View.GONE else View.VISIBLE
            binding.followersCount.text = itemView.context.resources.getQuantityString(R.plurals.view_item_user_label_followers, algoliaUserModel.followerCount, algoliaUserModel.followerCount)
            // The button is always visible. A true follow flag gives a gray border, gray text and
            // the following label; false gives the filled style, white text and the follow label.
            binding.action.visibility = View.VISIBLE
            if (algoliaUserModel.follow) {
                binding.action.setBackgroundResource(R.drawable.background_button_border_gray)
                binding.action.setText(R.string.view_item_user_label_following)
                binding.action.setTextColor(ContextCompat.getColor(itemView.context, R.color.grayText))
            } else {
                binding.action.setBackgroundResource(R.drawable.background_button_fuscous_gray)
                binding.action.setText(R.string.view_item_user_label_follow)
                binding.action.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
            }
        }
    }
}
