/*
 * Feeds a RecyclerView with a mutable list of comments plus an optional trailing progress-spinner
 * row, and republishes the list and user taps through Rx PublishSubjects. The mutators change
 * `comments` and send the matching RecyclerView notifications. onBindViewHolder wires each row's
 * views to private handlers, which forward the bound model to itemClicks, repliesClicks,
 * userClicks or historyClicks. A long press records the model in longClickedComment, and then the
 * context menu built by CommentViewHolder can open. The host context must be a BaseActivity,
 * because binding casts to it to read the current user and the typeface preference.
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
import app.binding.ItemCommentOrReplyBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel.CommentModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import me.myatminsoe.mdetect.Rabbit
import io.reactivex.subjects.PublishSubject
import org.ocpsoft.prettytime.PrettyTime
import com.bumptech.glide.request.RequestOptions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CommentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View types: ITEM is used for every position inside `comments`, and LOADING for the one
         * extra row past its end.
         */
        private const val ITEM = 1
        private const val LOADING = 2
    }

    /**
     * Emits only from addAll and prependComment, never from removeComment or updateComment.
     */
    val commentListSubject: PublishSubject<List<CommentModel?>> = PublishSubject.create()
    val itemClicks: PublishSubject<CommentModel> = PublishSubject.create()
    val repliesClicks: PublishSubject<CommentModel> = PublishSubject.create()
    val userClicks: PublishSubject<CommentModel.User> = PublishSubject.create()
    val historyClicks: PublishSubject<CommentModel> = PublishSubject.create()
    /**
     * removeComment and updateComment find entries with indexOf, so they match by equals() and act
     * only on the first match.
     */
    val comments: MutableList<CommentModel?> = ArrayList()
    /**
     * Keeps the model of the last long-pressed row and is never cleared, so it holds that value
     * until the next long press.
     */
    var longClickedComment: CommentModel? = null
        private set

    val commentCount: Int
        get() = comments.size

    var showLoading: Boolean = false
        set(value) {
            // Notifies only on a real change, so setting the same value twice does nothing; with
            // 10 comments, switching on gives itemCount 11 and inserts position 10, and switching
            // off gives 10 and removes position 10.
            val old = field
            field = value
            if (value && !old) notifyItemInserted(itemCount - 1)
            else if (!value && old) notifyItemRemoved(itemCount)
        }
    var typeface: Typeface? = null
        set(value) {
            field = value
            // Holders receive the typeface in their constructor, so holders created after this
            // refresh pick up the new value.
            notifyDataSetChanged()
        }

    /**
     * The list is appended after the current contents; every entry must be non-null
     * when usesZawgyi is set, or the conversion loop throws.
     */
    fun addAll(commentModelList: List<CommentModel?>) {
        // Converts the text of each incoming model in place before storing it, so the caller's
        // objects are changed too.
        if (CommentsActivity.isUnicodeMode){
            for (model: CommentModel? in commentModelList) {
                model!!.comment = Rabbit.uni2zg(model.comment)
            }
        }
        comments.addAll(commentModelList)
        notifyDataSetChanged()
        // Passes the adapter's own mutable list, so subscribers see later changes to it.
        commentListSubject.onNext(comments)
    }

    fun prependComment(model: CommentModel?) {
        // Unlike addAll and updateComment, this applies no Rabbit conversion to the new comment's
        // text.
        comments.add(0, model)
        notifyItemInserted(0)
        commentListSubject.onNext(comments)
    }


    fun removeComment(model: CommentModel?) {
        val pos: Int = comments.indexOf(model)
        if (pos > -1) {
            comments.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The size check skips the LOADING row, which has nothing to bind.
        if (holder is CommentViewHolder && position < comments.size) {
            val model = comments[position]
            holder.bind(model)
            holder.binding.replyTextView.setOnClickListener { onItemClick(model, it) }
            holder.binding.viewRepliesTextView.setOnClickListener { onRepliesClick(model, it) }
            holder.binding.profileImageView.setOnClickListener { onUserClick(model, it) }
            // This relies on bind having just set the edited label's visibility, so bind must run
            // before this check.
            if (holder.binding.editedTextView.visibility == View.VISIBLE) {
                holder.binding.editedTextView.setOnClickListener { onHistoryClick(model, it) }
            }
            else {
                holder.binding.editedTextView.setOnClickListener(null)
            }

            // Throws ClassCastException if the row's context is not a BaseActivity.
            val user = (holder.binding.root.context as BaseActivity).userRepository.currentUser
            holder.itemView.setOnCreateContextMenuListener(null)
            if (user != null) {
                // Only the author's own comments get the edit/delete context menu; the listener is
                // cleared first, so a recycled row does not keep it from an earlier bind.
                if (user.id == model!!.user.userId) {
                    holder.itemView.setOnCreateContextMenuListener(holder)
                }
            }

            // Returns false, which leaves the long press unconsumed so the context menu listener
            // can still run.
            holder.itemView.setOnLongClickListener {
                onItemLongClick(model, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == LOADING) {
            // The loading row is built in code: a full-width RelativeLayout with a ProgressBar
            // centred inside it.
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            val rl = RelativeLayout(parent.context)
            rl.layoutParams = layoutParams
            val rParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
            rParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            val pb = ProgressBar(parent.context)
            pb.layoutParams = rParams

            rl.addView(pb)
            LoadingViewHolder(rl)
        } else {
            val binding = ItemCommentOrReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Captures the adapter's typeface at creation time; a later rebind does not reapply
            // it.
            CommentViewHolder(binding, isForReply = false, typeface = typeface)
        }
    }

    override fun getItemCount(): Int {
        // With 5 comments and showLoading on, there are 6 rows, and position 5 is the spinner.
        return if (showLoading) comments.size + 1 else comments.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < comments.size) ITEM else LOADING
    }

    fun updateComment(commentModel: CommentModel) {
        if(CommentsActivity.isUnicodeMode){
            // The conversion happens before the lookup, and the passed object replaces the stored
            // entry at the matched position.
            commentModel.comment = Rabbit.uni2zg(commentModel.comment)
        }
        val pos = comments.indexOf(commentModel)
        if (pos > -1) {
            comments[pos] = commentModel
            notifyItemChanged(pos)
        }
    }

    private fun onItemClick(model: CommentModel?, view: View) {
        itemClicks.onNext(model!!)
    }

    private fun onRepliesClick(model: CommentModel?, view: View) {
        repliesClicks.onNext(model!!)
    }

    private fun onUserClick(model: CommentModel?, view: View) {
        userClicks.onNext(model!!.user)
    }

    private fun onHistoryClick(model: CommentModel?, view: View) {
        historyClicks.onNext(model!!)
    }

    /**
     * Returning false lets the system go on to show the context menu registered on the row.
     */
    private fun onItemLongClick(model: CommentModel?, view: View): Boolean {
        longClickedComment = model
        return false
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class CommentViewHolder(val binding: ItemCommentOrReplyBinding,
                            isForReply : Boolean,
                            private val typeface: Typeface?) : RecyclerView.ViewHolder(binding.root), View.OnCreateContextMenuListener{

        init {
            // Only non-reply rows get the custom typeface on the name and comment text.
            if (!isForReply) {
                binding.nameTextView.typeface = typeface
                binding.commentTextView.typeface =  typeface
            }
        }

        fun bind(model: CommentModel?) {
            if (model != null) {
                // A remote profile image is loaded with a circle crop; otherwise the default
                // drawable is shown uncropped.
                if (model.user.profileImage != null) {
                    Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(ImageType(null, model.user.profileImage)),
                            binding.profileImageView, RequestOptions.circleCropTransform())
                } else  {
                    Utils.Image.setImage(itemView.context, R.drawable.default_profile_photo,
                            binding.profileImageView)
                }
                // Under the default typeface preference, displayNameUnicode is used first, then
                // displayName converted with Rabbit.uni2zg; if both are null, a recycled row keeps
                // its previous name.
                if ((binding.root.context as BaseActivity).localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (model.user.displayNameUnicode != null) {
                        binding.nameTextView.text = model.user.displayNameUnicode
                    } else if (model.user.displayName != null) {
                        binding.nameTextView.text = Rabbit.uni2zg(model.user.displayName)
                    }
                } else {
                    binding.nameTextView.text = model.user.displayName
                }

                binding.commentTextView.text = model.comment
                if (model.replyCount > 0) {
                    // For example, a replyCount of 1 shows "View 1 more reply" and a replyCount of
                    // 3 shows "View 3 more replies".
                    binding.viewRepliesTextView.text = String.format(Locale.ENGLISH,
                            if (model.replyCount > 1) "View %d more replies" else "View %d more reply",
                            model.replyCount)
                    binding.viewRepliesTextView.visibility = View.VISIBLE
                } else {
                    binding.viewRepliesTextView.visibility = View.GONE
                }

                // A new formatter is created on each bind, and createdAt is parsed in
                // Conts.TIME_ZONE; if parsing fails, the row keeps whatever time text it showed
                // before.
                val dateFormat = SimpleDateFormat(Conts.TIME_FORMAT)
                val gmtTimeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                dateFormat.timeZone = gmtTimeZone
                try {
                    val createdDate = dateFormat.parse(model.createdAt)
                    // The relative time is set in a posted task, so it appears only after bind has
                    // returned.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        showFormattedDate(createdDate, this)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // The edited label is shown only when historyList is non-null and non-empty;
                // onBindViewHolder reads this visibility to decide whether to attach the history
                // click.
                binding.editedTextView.visibility = if (model.historyList != null && model.historyList.size > 0) View.VISIBLE else View.GONE
            }
        }

        private fun showFormattedDate(date: Date?, holder: CommentViewHolder) {

            // PrettyTime phrases the date relative to the current time.
            val dateFormatter = PrettyTime()
            val formattedDateString = dateFormatter.format(date)

            (holder.itemView.context as Activity).runOnUiThread {
                setTimeText(holder, formattedDateString)
            }
        }

        private fun setTimeText(holder: CommentViewHolder, text: String) {
            holder.binding.timeTextView.text = text
        }

        override fun onCreateContextMenu(menu: ContextMenu?, view: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
            if (menu != null) {
                var editText: CharSequence = itemView.context.getString(R.string.action_edit)
                var deleteText: CharSequence = itemView.context.getString(R.string.action_delete)

                if (typeface != null) {
                    editText = FontUtils.getInstance().getSpannableStringBuilder(typeface, itemView.context.getString(R.string.action_edit))
                    deleteText = FontUtils.getInstance().getSpannableStringBuilder(typeface, itemView.context.getString(R.string.action_delete))
                }

                // Menu item ids 1 and 2 identify the edit and delete actions; when a typeface is
                // set, it is applied to their titles through FontUtils spans.
                menu.add(Menu.NONE, 1, Menu.NONE, editText)
                menu.add(Menu.NONE, 2, Menu.NONE, deleteText)
            }
        }
    }
}
