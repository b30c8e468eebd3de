/*
 * Holds the feedback rows and binds each one to a card showing the giver's profile image and name,
 * the creation time labelled as seller or buyer, the ad's image and the rating icon. setFeedbacks
 * replaces the rows and addFeedbacks appends them. Both redraw the whole list and publish the
 * current rows on feedbackSubject, which the activity uses to show or hide its empty message.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.FeedbackListResponseModel.FeedbackListModel.FeedbackModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import app.binding.FeedbackItemBinding
import com.bumptech.glide.request.RequestOptions
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class FeedbackListAdapter @Inject constructor() : RecyclerView.Adapter<FeedbackListAdapter.FeedbackViewHolder>() {

    /**
     * Changed only through setFeedbacks and addFeedbacks, which keeps it in step with each
     * feedbackSubject emission.
     */
    private val feedbackModels: MutableList<FeedbackModel> = mutableListOf()
    /**
     * A PublishSubject: a subscriber gets only the emissions made after it subscribes. Each
     * emission passes this adapter's own list object.
     */
    val feedbackSubject: Subject<List<FeedbackModel>> = PublishSubject.create()

    /**
     * Clears the rows and then delegates, so a replacement triggers exactly one redraw and one
     * emission.
     */
    fun setFeedbacks(feedbacks: List<FeedbackModel>?) {
        feedbackModels.clear()
        addFeedbacks(feedbacks)
    }

    fun addFeedbacks(feedbacks: List<FeedbackModel>?) {
        feedbackModels.addAll(feedbacks!!)
        // Redraws every row instead of notifying a changed range.
        notifyDataSetChanged()
        feedbackSubject.onNext(feedbackModels)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedbackViewHolder {
        return FeedbackViewHolder(
            FeedbackItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.bind(feedbackModels[position])
    }

    override fun getItemCount(): Int = feedbackModels.size

    inner class FeedbackViewHolder(private val binding: FeedbackItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(feedbackModel: FeedbackModel) {
            // A medium_view image found by name is shown; only when none is
            // found does the first image of a non-empty list show.
            if (feedbackModel.feedbackFrom.profileImages != null) {
                val profileImage = SushiHandler
                    .findImageByField(feedbackModel.feedbackFrom.profileImages, "medium_view")
                if (profileImage == null && feedbackModel.feedbackFrom.profileImages.isNotEmpty()) {
                    Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(feedbackModel.feedbackFrom.profileImages[0]), binding.profileImageView, RequestOptions.circleCropTransform())
                } else if (profileImage != null) {
                    Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(profileImage), binding.profileImageView, RequestOptions.circleCropTransform())
                } else {
                    // A non-null but empty image list falls back to the default photo, the same as
                    // a null list.
                    Utils.Image.setImage(itemView.context, R.drawable.default_profile_photo, binding.profileImageView, RequestOptions.circleCropTransform())
                }
            } else {
                Utils.Image.setImage(itemView.context, R.drawable.default_profile_photo, binding.profileImageView, RequestOptions.circleCropTransform())
            }

            binding.messageTextView.text = feedbackModel.feedbackFrom.displayName
            // createdAt is parsed in the Conts time format and zone. If parsing fails, the stack
            // trace is printed and the time text is not set in this bind.
            val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
            sdf.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
            try {
                val date = sdf.parse(feedbackModel.createdAt)
                val timeFormat = SimpleDateFormat("d MMM yyyy h:mm a", Locale("my_MM"))
                binding.timeTextView.text =
                    itemView.context.getString(
                        if (feedbackModel.feedbackFrom.objectId == feedbackModel.ad.createdBy.objectId) {
                            R.string.activity_feedback_list_label_feedback_time_as_seller
                        } else {
                            R.string.activity_feedback_list_label_feedback_time_as_buyer
                        },
                        timeFormat.format(date).replace("AM", "am").replace("PM", "pm")
                    )
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (feedbackModel.ad.images != null && feedbackModel.ad.images.size > 0) {
                binding.productImageView.visibility = View.VISIBLE
                // Only the ad's first image group is used. Within it, a medium_view entry is
                // preferred, then the group's first entry.
                val image: Array<ImageType> = feedbackModel.ad.images[0].toTypedArray()
                var productImage = SushiHandler.findImageByField(image, "medium_view")
                if (productImage == null && image.isNotEmpty()) {
                    productImage = image[0]
                }
                Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(productImage), binding.productImageView)
            } else {
                // Ads without images hide the product view, so a recycled row does not keep an
                // earlier product picture.
                binding.productImageView.visibility = View.GONE
            }

            // A rating that matches none of the three constants leaves the icon as it was.
            when (feedbackModel.rating) {
                Conts.Feedback.Good -> binding.ratingAppCompatImageView.setImageResource(R.drawable.ico_good_off)
                Conts.Feedback.Neutral -> binding.ratingAppCompatImageView.setImageResource(
                    R.drawable.ico_soso_off
                )
                Conts.Feedback.Bad -> binding.ratingAppCompatImageView.setImageResource(R.drawable.ico_bad_off)
            }
            binding.feedbackTextView.text = feedbackModel.message
        }
    }
}
