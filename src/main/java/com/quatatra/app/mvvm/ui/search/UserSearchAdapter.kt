/*
 * Shows user search results as rows in a RecyclerView and reports taps through two LiveData fields
 * instead of callbacks. addData loads the results into a private list. onCreateViewHolder inflates
 * a UserItemBinding, and onBindViewHolder has the inner holder fill the photo, name, follower
 * count and follow button from one AlgoliaUserModel. A tap on the row posts that model to
 * userDetailLiveData, and a tap on the action button posts it to livedata. After a follow change,
 * updateFollowingStatus flips that model's follow flag and redraws only its row; the holder reads
 * localRepository, which is why it is an inner class.
 */
package com.quatatra.app.mvvm.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.R
import app.binding.UserItemBinding
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AlgoliaUserModel
import com.quatatra.app.mvvm.data.repository.LocalRepository
import com.quatatra.app.ui.activity.BaseActivity
import me.myatminsoe.mdetect.Rabbit
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class UserSearchAdapter(var localRepository: LocalRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by the action button's click listener to the model of the tapped row; userDetailLiveData
     * below is set the same way by a tap on the whole row.
     */
    val livedata = MutableLiveData<AlgoliaUserModel>()
    val userDetailLiveData = MutableLiveData<AlgoliaUserModel>()
    private var data = mutableListOf<AlgoliaUserModel>()

    /**
     * Clears and refills the same backing list, so an empty argument leaves getItemCount at zero;
     * no notify call is made here.
     */
    fun addData(list: List<AlgoliaUserModel>) {
        this.data.clear()
        this.data.addAll(list)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns UserSearchViewHolder, so this check passes for
        // every holder this adapter creates.
        if (holder is UserSearchViewHolder) {
            holder.onBind(data[position])
            // Both listeners look up data[position] at click time, using the position captured
            // when the row was bound.
            holder.itemView.setOnClickListener {
                userDetailLiveData.value = data[position]
            }
            holder.binding.action.setOnClickListener {
                livedata.value = data[position]
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserSearchViewHolder(
            binding
        )
    }

    inner class UserSearchViewHolder (var binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun onBind(algoliaUserModel: AlgoliaUserModel){
            // Casts the context to BaseActivity to get its typeface; a row inflated with any other
            // context throws ClassCastException here.
            BaseActivity.setFontToViews(itemView, (itemView.context as BaseActivity).typeface)
            // A null URL loads the default photo directly; otherwise the default photo is passed
            // in the request options built by RequestOptions.circleCropTransform().
            if (algoliaUserModel.profileUrl != null) {
                Utils.Image.setImage(
                    itemView.context, algoliaUserModel.profileUrl, binding.profileImage,
                    RequestOptions.circleCropTransform().placeholder(R.drawable.default_profile_photo)
                )
            } else {
                Utils.Image.setImage(
                    itemView.context,
                    R.drawable.default_profile_photo,
                    binding.profileImage,
                    RequestOptions.circleCropTransform()
                )
            }

            if (algoliaUserModel.name != null) {
                // The name is shown unchanged only when typeFace is 101; any other value passes it
                // through Rabbit.c.
                binding.name.text = if (localRepository.typeFace == PreferenceKey.TYPEFACE_ZAWGYI)
                    algoliaUserModel.name
                else
                    Rabbit.uni2zg(algoliaUserModel.name)


            }


            // A negative follower count hides the label, while zero or more shows it; the text
            // below is set in both cases.
            binding.followersCount.visibility =
                if (algoliaUserModel.followerCount < 0) View.GONE else View.VISIBLE
            // The count is both the plural selector and the format argument, so a count of 3 picks
            // the plural form for 3 and also fills in 3.
            binding.followersCount.text = itemView.context.resources.getQuantityString(R.plurals.view_item_user_label_followers, algoliaUserModel.followerCount, algoliaUserModel.followerCount)
            binding.action.visibility = View.VISIBLE

            // Both branches set the background, label and text color, because a recycled view
            // would otherwise keep the previous row's button style.
            if (algoliaUserModel.follow) {
                binding.action.setBackgroundResource(R.drawable.background_button_border_gray)
                binding.action.setText(R.string.view_item_user_label_following)
                binding.action.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        itemView.context,
                        R.color.grayText
                    )
                )
            } else {
                binding.action.setBackgroundResource(R.drawable.background_button_fuscous_gray)
                binding.action.setText(R.string.view_item_user_label_follow)
                binding.action.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.context, android.R.color.white))
            }

        }

    }

    /**
     * Scans for the first model with this userId, sets its follow flag and redraws only that row.
     * For example, with ids [a, b, c] and userId b, index 1 is changed and notifyItemChanged(1) is
     * called. Later duplicates are left as they are, and when there is no match nothing changes.
     */
    fun updateFollowingStatus(userId: String, following: Boolean) {
        var data_index = 0
        var index = 0
        while (index < data.size) {
            if (data[index].userId == userId) {
                data[index].follow = following
                data_index = index
                notifyItemChanged(data_index)
                break
            }
            index++
        }
    }
}
