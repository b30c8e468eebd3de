/*
 * Feeds a RecyclerView with feedback entries. Each row shows the author's avatar and name, a
 * timestamp labelled for seller or buyer, the first image of the related ad, a rating icon and the
 * message. Callers load data through setFeedbackModelList to replace it or addFeedbackModelList to
 * append to it. Both paths refresh every row and then push the current list to
 * UPDATED_FEEDBACK_MODEL_LIST_SUBJECT. Rows are inflated from FeedbackItemBinding and filled by
 * FeedbackViewHolder.bind, which reads only the FeedbackModel at its own position.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.R
import com.quatatra.app.data.model.FeedbackListResponseModel.FeedbackListModel.FeedbackModel
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.FeedbackItemBinding
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class FeedbackListRecyclerViewAdapter :
    RecyclerView.Adapter<FeedbackListRecyclerViewAdapter.FeedbackViewHolder>() {

    /**
     * Because this is a PublishSubject, only subscribers attached before an update receive it.
     * Each emission is the adapter's own mutable list, not a copy, so later clear or add calls
     * change what a subscriber holds.
     */
    val UPDATED_FEEDBACK_MODEL_LIST_SUBJECT: Subject<List<FeedbackModel>> = PublishSubject.create()
    private val feedbackModelList = mutableListOf<FeedbackModel>()

    /**
     * Clearing first and then reusing addFeedbackModelList means a replace costs one notify and
     * one emission, the same as an append.
     */
    fun setFeedbackModelList(newFeedbackModelList: List<FeedbackModel>?) {
        feedbackModelList.clear()
        this.addFeedbackModelList(newFeedbackModelList)
    }

    fun addFeedbackModelList(newFeedbackModelList: List<FeedbackModel>?) {
        // The list must be non-null, because the !! throws NullPointerException before anything is
        // changed. An empty list still triggers a full refresh and an emission.
        feedbackModelList.addAll(newFeedbackModelList!!)

        // notifyDataSetChanged redraws every row, since appended and replaced ranges are not
        // tracked separately.
        notifyDataSetChanged()

        UPDATED_FEEDBACK_MODEL_LIST_SUBJECT.onNext(feedbackModelList)
    }

    override fun getItemCount(): Int {
        return feedbackModelList.size
    }

    override fun onBindViewHolder(
        feedbackViewHolder: FeedbackListRecyclerViewAdapter.FeedbackViewHolder,
        position: Int
    ) {
        feedbackViewHolder.bind(feedbackModelList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FeedbackViewHolder(
        FeedbackItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class FeedbackViewHolder(val binding: FeedbackItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(feedbackModel: FeedbackModel) {
            val feedbackFrom = feedbackModel.feedbackFrom
            val feedbackFromProfileImages = feedbackFrom.profileImages

            // The avatar is the "medium_view" entry found by SushiHandler.getParticularImageView,
            // or else the first entry, or else the default profile drawable. A null or empty image
            // list also falls back to the default, and every branch uses a circle crop.
            if (feedbackFromProfileImages != null) {
                var imageType =
                    SushiHandler.getParticularImageView(
                        feedbackFromProfileImages,
                        "medium_view"
                    )

                if (imageType == null && feedbackFromProfileImages.isNotEmpty()) {
                    imageType = feedbackFromProfileImages[0]
                }

                if (imageType != null) {
                    val imageUrl = SushiHandler.getImageUrl(imageType)

                    Utils.Image.setImage(
                        itemView.context,
                        imageUrl,
                        binding.profileImageView,
                        RequestOptions.circleCropTransform()
                    )
                } else {
                    Utils.Image.setImage(
                        itemView.context,
                        R.drawable.default_profile_photo,
                        binding.profileImageView,
                        RequestOptions.circleCropTransform()
                    )
                }
            } else {
                Utils.Image.setImage(
                    itemView.context,
                    R.drawable.default_profile_photo,
                    binding.profileImageView,
                    RequestOptions.circleCropTransform()
                )
            }

            binding.messageTextView.text = feedbackFrom.displayName

            // createdAt is parsed with the pattern and time zone from Conts, and a new formatter
            // is built on each bind.
            val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
            sdf.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)

            try {
                val createdAt = sdf.parse(feedbackModel.createdAt)

                // The display pattern gives day, short month, year and 12-hour time. The replace
                // calls below lowercase an "AM" or "PM" marker, so "3:07 PM" ends as "3:07 pm".
                val sdf2 = SimpleDateFormat("d MMM yyyy h:mm a", Locale("my_MM"))

                // The seller label is used when the feedback author's objectId equals the ad
                // creator's objectId, and the buyer label is used otherwise. The formatted time
                // fills the label's placeholder.
                binding.timeTextView.text = itemView.context.getString(
                    if (feedbackModel.feedbackFrom.objectId == feedbackModel.ad.createdBy.objectId)
                        R.string.activity_feedback_list_label_feedback_time_as_seller
                    else
                        R.string.activity_feedback_list_label_feedback_time_as_buyer,
                    sdf2.format(createdAt).replace("AM", "am").replace("PM", "pm")
                )
            } catch (e: ParseException) {
                // On a ParseException only the stack trace is printed, and timeTextView is not
                // assigned in this bind.
                e.printStackTrace()
            }

            // Only the first image group of the ad is used. It goes through the same
            // medium_view-then-first choice as the avatar, and the view is hidden when the ad has
            // no images.
            if (feedbackModel.ad.images != null && feedbackModel.ad.images.size > 0) {
                binding.productImageView.visibility = View.VISIBLE

                val imageTypes = feedbackModel.ad.images[0].toTypedArray()

                var imageType = SushiHandler.getParticularImageView(imageTypes, "medium_view")

                if (imageType == null && imageTypes.isNotEmpty()) {
                    imageType = imageTypes[0]
                }

                Utils.Image.setImage(
                    itemView.context,
                    SushiHandler.getImageUrl(imageType),
                    binding.productImageView
                )
            } else {
                binding.productImageView.visibility = View.GONE
            }

            // Only the three Conts.Feedback values set an icon; any other rating leaves the image
            // view unchanged.
            when (feedbackModel.rating) {
                Conts.Feedback.Good -> binding.ratingAppCompatImageView.setImageResource(R.drawable.ico_good_off)
                Conts.Feedback.Neutral -> binding.ratingAppCompatImageView.setImageResource(R.drawable.ico_soso_off)
                Conts.Feedback.Bad -> binding.ratingAppCompatImageView.setImageResource(R.drawable.ico_bad_off)
            }

            binding.feedbackTextView.text = feedbackModel.message
        }
    }
}
