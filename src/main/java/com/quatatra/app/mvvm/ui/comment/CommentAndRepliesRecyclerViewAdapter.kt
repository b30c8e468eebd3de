/*
 * Shows one comment and its replies in a RecyclerView. Adapter position 0 is the comment,
 * positions 1 to n are the entries of replyModelList, and one extra trailing position holds a
 * ProgressBar footer while showLoading is true. initAdapter must run before the first bind,
 * because binding position 0 dereferences the comment with !!. Reply mutations change the list,
 * notify RecyclerView with positions shifted by one for the comment row, and push the list to
 * UPDATED_REPLY_MODEL_LIST_SUBJECT. Taps leave through the other PublishSubjects, and a long press
 * on a reply records it in selectedContextMenuReplyModel for the Edit/Delete context menu the view
 * holder builds.
 */
package com.quatatra.app.mvvm.ui.comment

import android.graphics.Typeface
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.R
import com.quatatra.app.data.model.GetCommentRepliesResultModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.ItemCommentOrReplyBinding
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository
import com.quatatra.app.ui.activity.BaseActivity

import io.reactivex.subjects.PublishSubject as PublishSubject
import io.reactivex.subjects.Subject as Subject

import me.myatminsoe.mdetect.Rabbit

import org.ocpsoft.prettytime.PrettyTime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.TimeZone
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * The comment row's name logic reads the typeface setting from localRepository, while reply rows
 * read it from the hosting activity's repository.
 */
class CommentAndRepliesRecyclerViewAdapter(
    var localRepository: LocalRepository
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until initAdapter runs; the binding code force-unwraps it, so binding position 0 while
     * it is null throws.
     */
    private var commentModel: GetCommentsByAdIdResultModel.CommentModel? = null
    /**
     * Index i of this list is shown at adapter position i + 1, because position 0 is the comment.
     */
    val replyModelList: MutableList<GetCommentRepliesResultModel.ReplyModel> = ArrayList()
    /**
     * Emits the adapter's own list object rather than a snapshot, so subscribers holding it see
     * later changes too.
     */
    val UPDATED_REPLY_MODEL_LIST_SUBJECT: Subject<List<GetCommentRepliesResultModel.ReplyModel>> = PublishSubject.create()
    val COMMENT_PROFILE_CLICKED_SUBJECT: Subject<GetCommentsByAdIdResultModel.CommentModel.User> = PublishSubject.create()
    val REPLY_PROFILE_CLICKED_SUBJECT: Subject<GetCommentRepliesResultModel.ReplyModel.User> = PublishSubject.create()
    /**
     * Adds one trailing position to getItemCount and drives the footer notifications.
     */
    private var showLoading = false

    fun setShowLoading(showLoading: Boolean) {
        // Returning early on an unchanged value stops a repeated call from announcing a second
        // footer insert, or a removal of a footer that is not there.
        if (this.showLoading == showLoading) return
        this.showLoading = showLoading
        // Turning it on inserts the footer at the last position under the new count; turning it
        // off removes the footer that sat just past the new last position.
        if (showLoading) notifyItemInserted(itemCount - 1) else notifyItemRemoved(itemCount)
    }
    /**
     * Passed to each view holder when it is created.
     */
    private var typeface: Typeface? = null
    /**
     * Emitted only while the comment's edited label is visible, because the bind code clears the
     * listener otherwise.
     */
    val COMMENT_EDITED_CLICKED_SUBJECT: Subject<GetCommentsByAdIdResultModel.CommentModel> = PublishSubject.create()
    val REPLY_EDITED_CLICKED_SUBJECT: Subject<GetCommentRepliesResultModel.ReplyModel> = PublishSubject.create()

    /**
     * The caller's list is reversed in place before it is appended, so [a, b, c] is added as c, b,
     * a and the caller keeps the reversed order; null is ignored with no notification or emission.
     */
    fun addAll(replyModelList: List<GetCommentRepliesResultModel.ReplyModel>?) {
        if (replyModelList != null) {
            Collections.reverse(replyModelList)
            this.replyModelList.addAll(replyModelList)
            notifyDataSetChanged()
            UPDATED_REPLY_MODEL_LIST_SUBJECT.onNext(this.replyModelList)
        }
    }

    /**
     * After the add, the list size equals the new row's adapter position: with 3 replies the new
     * one gets index 3 and adapter position 4, the new size.
     */
    fun addToLatest(replyModel: GetCommentRepliesResultModel.ReplyModel) {
        replyModelList.add(replyModelList.size, replyModel)
        notifyItemInserted(replyModelList.size)
        UPDATED_REPLY_MODEL_LIST_SUBJECT.onNext(replyModelList)
    }

    /**
     * Matching uses equals through indexOf; when nothing matches, no row is removed, but the list
     * is still emitted.
     */
    fun delete(replyModel: GetCommentRepliesResultModel.ReplyModel) {
        val index = replyModelList.indexOf(replyModel)
        if (index > -1) {
            replyModelList.removeAt(index)
            // Shifted by one because adapter position 0 is the comment row.
            notifyItemRemoved(index + 1)
        }
        UPDATED_REPLY_MODEL_LIST_SUBJECT.onNext(replyModelList)
    }

    /**
     * Counts replies only, not the comment row or the footer.
     */
    val repliesCount: Int
        get() = replyModelList.size

    override fun getItemCount(): Int {
        // With 3 replies this gives 4 rows, or 5 while the loading footer is shown.
        return if (showLoading) replyModelList.size + 2 else replyModelList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                ITEM_VIEW_TYPE_COMMENT
            }
            // With 3 replies, positions 1 to 3 are replies and position 4 falls through to the
            // loading type.
            position - 1 < replyModelList.size -> {
                ITEM_VIEW_TYPE_REPLY
            }
            else -> {
                ITEM_VIEW_TYPE_LOADING
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentOrReplyViewHolder && position == 0) {
            // bind runs before the click wiring, because the check below reads the edited label's
            // visibility that bind has just set.
            holder.bind(commentModel)
            holder.binding.profileImageView.setOnClickListener { COMMENT_PROFILE_CLICKED_SUBJECT.onNext(commentModel!!.user) }

            //edited text-view clicked for comment model
            if (holder.binding.editedTextView.visibility == View.VISIBLE) {
                holder.binding.editedTextView.setOnClickListener {
                    COMMENT_EDITED_CLICKED_SUBJECT.onNext(commentModel!!)
                }
            } else {
                // Clearing the listener stops a recycled holder from keeping the handler of a row
                // it showed earlier.
                holder.binding.editedTextView.setOnClickListener(null)
            }
        } else if (holder is CommentOrReplyViewHolder && position - 1 < replyModelList.size) {
            // Subtracting one maps the adapter position back to the list index.
            val replyModel = replyModelList[position - 1]
            holder.bind(replyModel)
            holder.binding.profileImageView.setOnClickListener { REPLY_PROFILE_CLICKED_SUBJECT.onNext(replyModel.user) }

            //edited text-view clicked for reply model
            if (holder.binding.editedTextView.visibility== View.VISIBLE){
                holder.binding.editedTextView.setOnClickListener {
                    REPLY_EDITED_CLICKED_SUBJECT.onNext(replyModel)
                }
            }else{
                holder.binding.editedTextView.setOnClickListener(null)
            }

            // The row's context is cast to BaseActivity, so this adapter must be hosted in a
            // BaseActivity.
            val baseActivity = holder.binding.root.context as BaseActivity
            val currentUser = baseActivity.userRepository.currentUser
            // Only replies by the signed-in user get a context menu; every other row has the
            // listener cleared, so a recycled holder does not keep the menu.
            if (currentUser != null && currentUser.id == replyModel.user.userId) {
                holder.itemView.setOnCreateContextMenuListener(holder)
            } else {
                holder.itemView.setOnCreateContextMenuListener(null)
            }
            // The long press stores the reply and returns false, which leaves the press unconsumed
            // so the context menu can still open.
            holder.itemView.setOnLongClickListener {
                selectedContextMenuReplyModel = replyModel
                return@setOnLongClickListener false
            }
        }
    }

    /**
     * The loading footer is built in code as a full-width RelativeLayout with a centered
     * ProgressBar; every other view type inflates the shared comment-or-reply layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_VIEW_TYPE_LOADING -> {
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val layout = RelativeLayout(parent.context)
                layout.layoutParams = layoutParams
                val relativeLayoutParam = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                relativeLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                val footerView = ProgressBar(parent.context)
                footerView.layoutParams = relativeLayoutParam
                layout.addView(footerView)
                return FooterViewHolder(layout)
            }
            else -> {
                val binding = ItemCommentOrReplyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CommentOrReplyViewHolder(binding, typeface)
            }
        }
    }

    /**
     * Sets the comment and typeface, then redraws every row.
     */
    fun initAdapter(
        commentModel: GetCommentsByAdIdResultModel.CommentModel?,
        typeface: Typeface?
    ) {
        this.commentModel = commentModel
        this.typeface = typeface
        notifyDataSetChanged()
    }

    /**
     * Replaces the entry equal to the given reply, notifies at its index + 1, and emits the list
     * even when no entry matched.
     */
    fun update(replyModel: GetCommentRepliesResultModel.ReplyModel) {
        val index = replyModelList.indexOf(replyModel)
        if (index > -1) {
            replyModelList[index] = replyModel
            notifyItemChanged(index + 1)
        }
        UPDATED_REPLY_MODEL_LIST_SUBJECT.onNext(replyModelList)
    }

    /**
     * Has no bind logic; onBindViewHolder skips it because it is not a CommentOrReplyViewHolder.
     */
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Inner so the comment bind can reach the adapter's localRepository; it also acts as its own
     * context menu listener for owned replies.
     */
    inner class CommentOrReplyViewHolder(
        val binding: ItemCommentOrReplyBinding,
        private val typeface: Typeface?
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ), View.OnCreateContextMenuListener {
        /**
         * Fills the row for the top-level comment; the name, image, text, time and edited label
         * come from the comment model.
         */
        fun bind(commentModel: GetCommentsByAdIdResultModel.CommentModel?) {
            itemView.setPadding(
                itemView.paddingLeft,
                itemView.paddingTop,
                itemView.paddingRight,
                itemView.paddingBottom
            )
            // A stored profile image is loaded with a circle crop; without one, the default
            // drawable is shown uncropped.
            if (commentModel!!.user.profileImage != null) {
                Utils.Image.setImage(
                    itemView.context,
                    SushiHandler.getImageUrl(
                        ImageType(
                            null,
                            commentModel!!.user.profileImage!!
                        )
                    ),
                    binding.profileImageView,
                    RequestOptions.circleCropTransform()
                )
            } else {
                Utils.Image.setImage(
                    itemView.context,
                    R.drawable.default_profile_photo,
                    binding.profileImageView
                )
            }

            // Setting 102 prefers the Unicode display name and otherwise converts displayName with
            // Rabbit.uni2zg; if both are null the name text is left as it was, which can show a recycled
            // row's name.
            if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                if (commentModel.user.displayNameUnicode != null) {
                    binding.nameTextView.text = commentModel.user.displayNameUnicode
                } else if (commentModel.user.displayName != null) {
                    binding.nameTextView.text = Rabbit.uni2zg(commentModel.user.displayName)
                }
            } else {
                binding.nameTextView.text = commentModel.user.displayName
            }

            binding.commentTextView.text = commentModel.comment
            // The reply action and view-replies links stay hidden on this screen.
            binding.replyTextView.visibility = View.GONE
            binding.viewRepliesTextView.visibility = View.GONE
            // A formatter is built for each bind with the Conts format and time zone; if parsing
            // fails, the time text keeps whatever it showed before.
            val simpleDateFormat = SimpleDateFormat(Conts.TIME_FORMAT)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
            try {
                val date = simpleDateFormat.parse(commentModel.createdAt)
                // PrettyTime turns the parsed date into relative text.
                val prettyTime = PrettyTime()
                binding.timeTextView.text = prettyTime.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            //visible edited text-view if comment_model has history list size greater than 0
            binding.editedTextView.visibility = if (commentModel.historyList != null && commentModel.historyList?.size!!>0) View.VISIBLE else View.GONE
        }

        /**
         * Adds Edit as item id 1 and Delete as item id 2, both in group 0 with order 0, with their
         * titles styled in the holder's typeface when one is set.
         */
        override fun onCreateContextMenu(
            menu: ContextMenu?,
            view: View?,
            menuInfo: ContextMenu.ContextMenuInfo?
        ) {
            menu?.add(
                0,
                1,
                0,
                if (typeface != null) {
                    FontUtils.getInstance().getSpannableStringBuilder(
                        typeface,
                        itemView.context.getString(R.string.action_edit)
                    )
                } else {
                    itemView.context.getString(R.string.action_edit)
                }
            )
            menu?.add(
                0,
                2,
                0,
                if (typeface != null) {
                    FontUtils.getInstance().getSpannableStringBuilder(
                        typeface,
                        itemView.context.getString(R.string.action_delete)
                    )
                } else {
                    itemView.context.getString(R.string.action_delete)
                }
            )
        }

        fun bind(replyModel: GetCommentRepliesResultModel.ReplyModel?) {
            // Converts 58 dp to pixels; at density 2.0 this is 116.
            val pixels = (58 * itemView.context.resources.displayMetrics.density).toInt()
            // The left padding is the indent plus the right padding, for example 116 + 16 = 132.
            // It is recomputed from the right padding on each bind, so rebinding the same holder
            // does not grow it.
            itemView.setPadding(
                pixels + itemView.paddingRight,
                itemView.paddingTop,
                itemView.paddingRight,
                itemView.paddingBottom
            )
            if (replyModel!!.user.profileImage != null) {
                Utils.Image.setImage(
                    itemView.context,
                    SushiHandler.getImageUrl(
                        ImageType(
                            null,
                            replyModel.user.profileImage
                        )
                    ),
                    binding.profileImageView,
                    RequestOptions.circleCropTransform()
                )
            } else {
                Utils.Image.setImage(
                    itemView.context,
                    R.drawable.default_profile_photo,
                    binding.profileImageView
                )
            }

            val baseActivity = binding.root.context as BaseActivity
            // Reads the typeface setting from the activity's repository, then picks the name text
            // the same way the comment bind does.
            if (baseActivity.localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                if (replyModel.user.displayNameUnicode != null) {
                    binding.nameTextView.text = replyModel.user.displayNameUnicode
                } else if (replyModel.user.displayName != null) {
                    binding.nameTextView.text = Rabbit.uni2zg(replyModel.user.displayName)
                }

            } else {
                binding.nameTextView.text = replyModel.user.displayName
            }

            binding.commentTextView.text = replyModel.reply
            binding.replyTextView.visibility = View.GONE
            binding.viewRepliesTextView.visibility = View.GONE
            val simpleDateFormat = SimpleDateFormat(Conts.TIME_FORMAT)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
            try {
                val date = simpleDateFormat.parse(replyModel.createdAt)
                val prettyTime = PrettyTime()
                binding.timeTextView.text = prettyTime.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            //visible edited text-view if reply_model has history list size greater than 0
            binding.editedTextView.visibility = if (replyModel.historyList != null && replyModel.historyList?.size!!>0) View.VISIBLE else View.GONE
        }

        /**
         * The typeface is applied once, at holder creation, to the name and comment text;
         * rebinding does not change it.
         */
        init {
            binding.nameTextView.typeface = typeface
            binding.commentTextView.typeface = typeface
        }
    }

    /**
     * View type ids; onCreateViewHolder builds the footer only for the loading type and uses one
     * layout for both of the others.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_COMMENT = 1
        private const val ITEM_VIEW_TYPE_REPLY = 2
        private const val ITEM_VIEW_TYPE_LOADING = 3
    }

    /**
     * Set only by a reply row's long press, and readable from outside when a menu item is picked;
     * it keeps the last long-pressed reply until another long press.
     */
    var selectedContextMenuReplyModel: GetCommentRepliesResultModel.ReplyModel? = null
        private set

}
