/*
 * Feeds a RecyclerView with comment rows plus an optional trailing progress row, and reports user
 * actions through RxJava subjects instead of callbacks. Pages arrive through addAll and single
 * comments through addToLatest, update and delete, all working on the one commentModelList, so
 * getItemCount, getItemViewType and onBindViewHolder agree on positions. Binding fills a
 * CommentsViewHolder, then wires click listeners that push the bound comment, or its user, into
 * the reply, view-replies, profile and edited subjects. A long press stores the comment in
 * selectedContextMenuCommentModel before the holder builds its Edit and Delete context menu, so a
 * menu choice can be matched to the pressed comment.
 */
package com.quatatra.app.mvvm.ui.comment

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.R
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel.CommentModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel.CommentModel.User
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.ItemCommentOrReplyBinding
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.myatminsoe.mdetect.Rabbit
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CommentsRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, one extra row past the last comment shows a progress bar; only setShowLoading
     * changes it, and getItemCount reads it.
     */
    private var showLoading = false
    /**
     * Passed to each comment holder when it is created, for its name and comment text and its
     * context menu titles.
     */
    private var typeface: Typeface? = null

    /**
     * Turning it on reports the loading row inserted at the last position; turning it off reports
     * it removed. Setting the current value again reports nothing.
     */
    fun setShowLoading(showLoading: Boolean) {
        if (this.showLoading == showLoading) return
        this.showLoading = showLoading
        // Example with 10 comments: turning it on makes itemCount 11, so position 10 is inserted;
        // turning it off makes itemCount 10, so position 10, the old loading row, is removed. The
        // flag must be set before these calls because itemCount reads it.
        if (showLoading) notifyItemInserted(itemCount - 1) else notifyItemRemoved(itemCount)
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    /**
     * Each subject is a PublishSubject, so a subscriber sees only events emitted after it
     * subscribes; no earlier value is replayed.
     */
    val UPDATED_COMMENT_MODEL_LIST_SUBJECT: Subject<List<CommentModel?>> = PublishSubject.create()
    val REPLY_CLICKED_SUBJECT: Subject<CommentModel> = PublishSubject.create()
    val VIEW_REPLIES_CLICKED_SUBJECT: Subject<CommentModel> = PublishSubject.create()
    val PROFILE_CLICKED_SUBJECT: Subject<User> = PublishSubject.create()
    val EDITED_CLICKED_SUBJECT: Subject<CommentModel> = PublishSubject.create()

    /**
     * The type allows null entries, but addAll, the click listeners and the ownership check all
     * use !! on them, so in practice entries must be non-null.
     */
    val commentModelList: MutableList<CommentModel?> = mutableListOf()

    /**
     * Appends the page after the comments held, then emits the new list to
     * UPDATED_COMMENT_MODEL_LIST_SUBJECT.
     */
    fun addAll(commentModelList: List<CommentModel?>) {
        // In Unicode mode each incoming comment's text is converted with Rabbit.uni2zg in place,
        // changing the caller's model objects, before they are stored.
        if (CommentsActivity.isUnicodeMode) {
            for (commentModel in commentModelList) {
                val model = commentModel!!
                model.comment = Rabbit.uni2zg(model.comment)
            }
        }
        this.commentModelList.addAll(commentModelList)
        notifyDataSetChanged()
        // Emits the adapter's own mutable list rather than a copy, so subscribers see later
        // additions and removals made to it.
        UPDATED_COMMENT_MODEL_LIST_SUBJECT.onNext(this.commentModelList)
    }

    fun addToLatest(commentModel: CommentModel?) {
        // The newest comment goes to position 0, shifting every other row down by one; the full
        // list is then emitted as in addAll.
        commentModelList.add(0, commentModel)
        notifyItemInserted(0)
        UPDATED_COMMENT_MODEL_LIST_SUBJECT.onNext(this.commentModelList)
    }

    fun update(commentModel: CommentModel) {
        if (CommentsActivity.isUnicodeMode) {
            commentModel.comment = Rabbit.uni2zg(commentModel.comment)
        }
        // Lookup relies on CommentModel equality; when nothing matches, the list is left
        // untouched, though the model passed in has already been converted.
        val index = commentModelList.indexOf(commentModel)
        if (index > -1) {
            commentModelList[index] = commentModel
            notifyItemChanged(index)
        }
    }

    fun delete(commentModel: CommentModel?) {
        // A comment that isn't held is ignored; deletion, unlike the additions, emits nothing on
        // UPDATED_COMMENT_MODEL_LIST_SUBJECT.
        val index = commentModelList.indexOf(commentModel)
        if (index > -1) {
            commentModelList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Counts comments only, leaving out the loading row that getItemCount adds.
     */
    val commentsCount: Int
        get() = commentModelList.size

    override fun getItemCount(): Int {
        return if (showLoading) commentModelList.size + 1 else commentModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 comments and loading on, positions 0 to 2 are comments and position 3 is the
        // loading row.
        return if (position.toInt() < commentModelList.size) ITEM_VIEW_TYPE_COMMENT else ITEM_VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position check keeps the loading row from indexing past the end of the list.
        if (holder is CommentsViewHolder && position.toInt() < commentModelList.size) {
            val commentModel = commentModelList[position.toInt()]
            holder.bind(commentModel)
            // Listeners are replaced on every bind, so a recycled holder always reports the
            // comment bound now, not one it showed before.
            holder.binding.replyTextView.setOnClickListener { REPLY_CLICKED_SUBJECT.onNext(commentModel!!) }
            holder.binding.viewRepliesTextView.setOnClickListener {
                VIEW_REPLIES_CLICKED_SUBJECT.onNext(
                    commentModel!!
                )
            }
            holder.binding.profileImageView.setOnClickListener { PROFILE_CLICKED_SUBJECT.onNext(commentModel!!.user) }
            // bind has just set the edited label's visibility from this comment's history, so the
            // check reflects the current comment; a hidden label has its listener cleared.
            if (holder.binding.editedTextView.visibility == View.VISIBLE) {
                holder.binding.editedTextView.setOnClickListener {
                    EDITED_CLICKED_SUBJECT.onNext(
                        commentModel!!
                    )
                }
            } else {
                holder.binding.editedTextView.setOnClickListener(null)
            }
            // Requires the row's context to be a BaseActivity, or the cast throws. Whichever
            // branch runs, the holder becomes the context menu listener, so Edit and Delete are
            // offered on every comment.
            val currentUser = (holder.binding.root.context as BaseActivity).userRepository.currentUser
            if (currentUser != null) {
                if (currentUser.id == commentModel!!.user.userId) {
                    holder.itemView.setOnCreateContextMenuListener(holder)
                } else {
                    holder.itemView.setOnCreateContextMenuListener(holder)
                }
            } else {
                holder.itemView.setOnCreateContextMenuListener(holder)
            }
            // Returning false leaves the long press unconsumed, so the view goes on to show the
            // context menu; the comment is stored first so the menu choice can be tied to it.
            holder.itemView.setOnLongClickListener {
                selectedContextMenuCommentModel = commentModel
                false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ITEM_VIEW_TYPE_LOADING) {
            // The loading row is built in code: a full-width RelativeLayout with a ProgressBar
            // centred in it.
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val relativeLayout = RelativeLayout(parent.context)
            relativeLayout.layoutParams = layoutParams
            val childLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            childLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            val progressBar = ProgressBar(parent.context)
            progressBar.layoutParams = childLayoutParams
            relativeLayout.addView(progressBar)
            viewHolder = FooterViewHolder(relativeLayout)
        } else {
            // Comment holders take the adapter's typeface as it is at creation, with skipTypeface
            // false so their init applies it.
            val binding = ItemCommentOrReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = CommentsViewHolder(binding, false, typeface)
        }
        return viewHolder
    }

    /**
     * Comment last long-pressed; readable from outside, but set only by the long-click listener in
     * onBindViewHolder.
     */
    var selectedContextMenuCommentModel: CommentModel? = null
        private set

    /**
     * Holder for the loading row; nothing is bound to it.
     */
    class FooterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class CommentsViewHolder(
        val binding: ItemCommentOrReplyBinding,
        skipTypeface: Boolean,
        private val typeface: Typeface?
    ) : RecyclerView.ViewHolder(binding.root), View.OnCreateContextMenuListener {
        /**
         * A null comment leaves every view as it was.
         */
        fun bind(commentModel: CommentModel?) {
            if (commentModel != null) {
                // A profile image key is turned into a URL and loaded with a circle crop; without
                // one, the default drawable is shown.
                if (commentModel.user.profileImage != null) {
                    Utils.Image.setImage(
                        itemView.context,
                        SushiHandler.getImageUrl(ImageType(null, commentModel.user.profileImage)),
                        binding.profileImageView,
                        RequestOptions.circleCropTransform()
                    )
                } else {
                    Utils.Image.setImage(itemView.context, R.drawable.default_profile_photo, binding.profileImageView)
                }

                val localRepository = (binding.root.context as BaseActivity).localRepository
                // 102: Unicode typeface selected
                if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                    // Under the default typeface preference the Unicode display name is used if
                    // present, otherwise displayName converted by Rabbit.uni2zg; any other
                    // preference shows displayName unchanged.
                    if (commentModel.user.displayNameUnicode != null) binding.nameTextView.text =
                        commentModel.user.displayNameUnicode else commentModel.user.displayName?.let {
                        binding.nameTextView.text =
                            Rabbit.uni2zg(
                                it
                            )
                    }
                } else {
                    binding.nameTextView.text = commentModel.user.displayName
                }

                binding.commentTextView.text = commentModel.comment
                // Example: replyCount 1 gives "View 1 more reply", 3 gives "View 3 more replies",
                // and 0 hides the link. Locale.ENGLISH keeps the digits Western.
                if (commentModel.replyCount > 0) {
                    binding.viewRepliesTextView.text = String.format(
                        Locale.ENGLISH,
                        if (commentModel.replyCount > 1) "View %d more replies" else "View %d more reply",
                        commentModel.replyCount
                    )
                    binding.viewRepliesTextView.visibility = View.VISIBLE
                } else {
                    binding.viewRepliesTextView.visibility = View.GONE
                }
                // createdAt is parsed in the fixed Conts time zone, then PrettyTime renders it
                // relative to now on the main thread. A date that fails to parse leaves
                // timeTextView showing whatever it held before.
                val simpleDateFormat = SimpleDateFormat(Conts.TIME_FORMAT)
                simpleDateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                try {
                    val date = simpleDateFormat.parse(commentModel.createdAt)
                    Handler(Looper.getMainLooper()).post {
                        val text = org.ocpsoft.prettytime.PrettyTime().format(date)
                        (itemView.context as Activity).runOnUiThread { binding.timeTextView.text = text }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // The edited label shows only when historyList is non-null and has at least one
                // entry.
                binding.editedTextView.visibility =
                    if (commentModel.historyList != null && commentModel.historyList.size > 0) View.VISIBLE else View.GONE
            }
        }

        init {
            // The adapter always passes false, so name and comment text take the typeface given at
            // creation.
            if (!skipTypeface) {
                binding.nameTextView.typeface = typeface
                binding.commentTextView.typeface = typeface
            }
        }

        override fun onCreateContextMenu(
            menu: ContextMenu?,
            view: View?,
            contextMenuInfo: ContextMenu.ContextMenuInfo?
        ) {
            // Item ids 1 and 2 mark Edit and Delete; with a typeface the titles are spans built by
            // FontUtils, otherwise plain strings. A null menu gets no items.
            if (menu != null) {
                menu.add(
                    Menu.NONE,
                    1,
                    Menu.NONE,
                    if (typeface != null) FontUtils.getInstance()
                        .getSpannableStringBuilder(
                            typeface,
                            itemView.context.getString(R.string.action_edit)
                        ) else itemView.context.getString(
                        R.string.action_edit
                    )
                )
                menu.add(
                    Menu.NONE,
                    2,
                    Menu.NONE,
                    if (typeface != null) FontUtils.getInstance()
                        .getSpannableStringBuilder(
                            typeface,
                            itemView.context.getString(R.string.action_delete)
                        ) else itemView.context.getString(
                        R.string.action_delete
                    )
                )
            }
        }

    }

    companion object {
        /**
         * Any view type other than ITEM_VIEW_TYPE_LOADING inflates a comment row.
         */
        private const val ITEM_VIEW_TYPE_COMMENT = 1
        private const val ITEM_VIEW_TYPE_LOADING = 2
    }
}
