/*
 * Shows one comment as a header row followed by its replies, with an optional progress row at the
 * end. Adapter position 0 is the comment, positions 1 to n map to replies[position - 1], and the
 * last position is the loading row while the loading flag is set. Each mutator updates the replies
 * list, reports the change shifted by one for the header, and then pushes the whole list on
 * repliesSubject. Taps on avatars and on the edited label are forwarded through the user and model
 * subjects. A long press records selectedReply, and replies written by the current user also open
 * an edit/delete context menu.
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
import app.binding.ItemCommentOrReplyBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.GetCommentRepliesResultModel.ReplyModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel.CommentModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import me.myatminsoe.mdetect.Rabbit
import io.reactivex.subjects.PublishSubject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.TimeZone
import org.ocpsoft.prettytime.PrettyTime
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CommentReplyAdapter(val localRepository : AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * PublishSubject only delivers to observers subscribed at the time of emission; it carries the
     * live replies list rather than a snapshot.
     */
    val repliesSubject = PublishSubject.create<List<ReplyModel?>>()
    val commentUserSubject = PublishSubject.create<CommentModel.User>()
    val replyUserSubject = PublishSubject.create<ReplyModel.User>()
    val commentSubject = PublishSubject.create<CommentModel>()
    val replySubject = PublishSubject.create<ReplyModel>()
    val replies : MutableList<ReplyModel?> = ArrayList()
    private var loading: Boolean = false
    private var comment: CommentModel? = null
    private var typeface: Typeface? = null
    var selectedReply: ReplyModel? = null
        private set

    val replyCount: Int
        get() = replies.size

    /**
     * Reverses the given list in place, so the caller's list order changes too, and then appends
     * it after the existing replies; a null list is ignored and emits nothing.
     */
    fun addAll(list: List<ReplyModel?>?) {
        if (list != null) {
            Collections.reverse(list)
            replies.addAll(list)
            notifyDataSetChanged()
            repliesSubject.onNext(replies)
        }
    }

    /**
     * After the add, the new reply sits at list index size - 1, which is adapter position size
     * because of the header; with 3 replies it is list index 3 and adapter position 4.
     */
    fun addReply(model: ReplyModel?) {
        replies.add(replies.size, model)
        notifyItemInserted(replies.size)
        repliesSubject.onNext(replies)
    }

    /**
     * Looks the reply up with equals; if it is absent, nothing is removed but the list is still
     * emitted.
     */
    fun removeReply(model: ReplyModel?) {
        var index = replies.indexOf(model)
        if (index > -1) {
            replies.removeAt(index)
            // adapter position is shifted by the comment header
            index += 1
            notifyItemRemoved(index)
        }
        repliesSubject.onNext(replies)
    }

    /**
     * The loading row is a LoadingViewHolder, so it matches neither branch and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CommentViewHolder && position==0){
            // bindComment dereferences the model with !!, so setComment must supply a comment
            // before the header is bound.
            holder.bindComment(comment)
            holder.binding.profileImageView.setOnClickListener {
                commentUserSubject.onNext(comment!!.user)
            }
            // This check relies on bindComment having just set the edited label's visibility for
            // this model; clearing the listener stops a recycled view from keeping an earlier
            // row's handler.
            if(holder.binding.editedTextView.visibility==View.VISIBLE) {
                holder.binding.editedTextView.setOnClickListener {
                    commentSubject.onNext(comment!!)
                }
            } else {
                holder.binding.editedTextView.setOnClickListener(null)
            }
        } else if(holder is CommentViewHolder && position-1 < replies.size) {
            val index = position - 1
            val replyModel = replies.get(index)
            holder.bindReply(replyModel)
            holder.binding.profileImageView.setOnClickListener {
                replyUserSubject.onNext(replyModel!!.user)
            }
            if(holder.binding.editedTextView.visibility==View.VISIBLE) {
                holder.binding.editedTextView.setOnClickListener {
                    replySubject.onNext(replyModel!!)
                }
            } else {
                holder.binding.editedTextView.setOnClickListener(null)
            }
            // Assumes the RecyclerView lives inside a BaseActivity so that the current user can be
            // read.
            val activity = holder.binding.root.context as BaseActivity
            val user = activity.userRepository.currentUser
            // only the author of a reply gets the edit/delete menu
            if(user!=null&&user.id==replyModel!!.user.userId) {
                holder.itemView.setOnCreateContextMenuListener(holder)
            } else {
                holder.itemView.setOnCreateContextMenuListener(null)
            }
            // Returning false lets the long press go on to open the context menu, so selectedReply
            // is already set when the menu appears.
            holder.itemView.setOnLongClickListener {
                selectedReply = replyModel
                false
            }
        }
    }

    /**
     * With 2 replies and loading on, this gives 2 + 1 + 1 = 4 rows.
     */
    override fun getItemCount(): Int {
        // replies, optional loading row, plus the comment header
        return (if (loading) replies.size + 1 else replies.size) + 1
    }

    /**
     * 1 is the comment header, 2 is a reply and 3 is the loading row; with 2 replies and loading
     * on, positions 0, 1, 2 and 3 give 1, 2, 2 and 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position==0) {
            1
        } else if (position - 1 < replies.size) {
            2
        } else {
            3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The loading row is built in code as a full-width RelativeLayout that holds a centred
        // ProgressBar; no layout file is inflated.
        return if (viewType == 3) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val view = RelativeLayout(parent.context)
            view.layoutParams = params

            val progressParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            progressParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

            val progressBar = ProgressBar(parent.context)
            progressBar.layoutParams = progressParams

            view.addView(progressBar)

            LoadingViewHolder(view)
        } else {
            // The header and the replies share one layout and one holder type. The typeface is
            // captured here and applied once in the holder's init.
            CommentViewHolder(ItemCommentOrReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false), typeface)
        }
    }

    /**
     * The typeface only reaches holders created after this call, because existing holders applied
     * theirs in init.
     */
    fun setComment(comment: CommentModel?, typeface: Typeface?) {
        this.comment = comment
        this.typeface = typeface
        notifyDataSetChanged()
    }

    /**
     * itemCount already reflects the new flag when the change is reported.
     */
    fun setLoading(loading: Boolean) {
        // When the flag is cleared, itemCount has already dropped by one, so the removed row's old
        // position equals the new itemCount; with 3 replies that is position 4.
        this.loading = loading
        if (loading) notifyItemInserted(itemCount - 1) else notifyItemRemoved(itemCount)
    }

    /**
     * Replaces the reply at the index of an equal model and refreshes adapter position index + 1;
     * the list is emitted even when no match is found.
     */
    fun updateReply(model: ReplyModel?) {
        var index = replies.indexOf(model)
        if (index > -1) {
            replies[index] = model
            index += 1
            notifyItemChanged(index)
        }
        repliesSubject.onNext(replies)
    }

    /**
     * A single holder binds either the comment or a reply. Every bind resets the reply and
     * view-replies controls to GONE, and also resets the edited label's visibility.
     */
    inner class CommentViewHolder(val binding: ItemCommentOrReplyBinding, private val typeface: Typeface?) : RecyclerView.ViewHolder(binding.root), View.OnCreateContextMenuListener {

        init {
            binding.nameTextView.typeface = typeface
            binding.commentTextView.typeface = typeface
        }

        fun bindReply(model: ReplyModel?) {
            // Converts 58 dp to pixels; at density 2.0 this gives 116 px.
            val dp58 = (58 * itemView.context.resources.displayMetrics.density).toInt()
            itemView.setPadding(itemView.paddingRight + dp58, itemView.paddingTop, itemView.paddingRight, itemView.paddingBottom)
            if (model!!.user.profileImage != null) {
                Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(ImageType(null, model.user.profileImage)), binding.profileImageView, RequestOptions.circleCropTransform())
            } else {
                Utils.Image.setImage(itemView.context, R.drawable.default_profile_photo, binding.profileImageView)
            }
            // Under the default typeface preference, the Unicode display name is preferred, and
            // otherwise displayName is passed through Rabbit.zg2uni. Under any other preference,
            // displayName is shown unchanged.
            if((binding.root.context as BaseActivity).localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                if (model.user.displayNameUnicode!=null) {
                    binding.nameTextView.text = model.user.displayNameUnicode
                } else if(model.user.displayName!=null) {
                    binding.nameTextView.text = Rabbit.zg2uni(model.user.displayName)
                }
            } else {
                binding.nameTextView.text = model.user.displayName
            }
            binding.commentTextView.text = model.reply
            binding.replyTextView.visibility = View.GONE
            binding.viewRepliesTextView.visibility = View.GONE
            // createdAt is parsed in Conts.TIME_ZONE with Conts.TIME_FORMAT and shown as relative
            // time through PrettyTime. If parsing fails, the time text keeps whatever it held
            // before.
            val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
            sdf.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
            try {
                val date = sdf.parse(model.createdAt)
                binding.timeTextView.text = PrettyTime().format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The edited label appears only when the reply has a non-empty historyList;
            // onBindViewHolder reads this visibility afterwards.
            binding.editedTextView.visibility = if(model.historyList!=null&&model.historyList.size>0) View.VISIBLE else View.GONE
        }

        fun bindComment(model: CommentModel?) {
            itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, itemView.paddingBottom)
            if (model!!.user.profileImage != null) {
                Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(ImageType(null, model.user.profileImage)), binding.profileImageView, RequestOptions.circleCropTransform())
            } else {
                Utils.Image.setImage(itemView.context, R.drawable.default_profile_photo, binding.profileImageView)
            }
            // The same naming rule as for replies applies, using the adapter's own AppPreferences.
            if(localRepository.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                if (model.user.displayNameUnicode!=null) {
                    binding.nameTextView.text = model.user.displayNameUnicode
                } else if(model.user.displayName!=null) {
                    binding.nameTextView.text = Rabbit.zg2uni(model.user.displayName)
                }
            } else {
                binding.nameTextView.text = model.user.displayName
            }
            binding.commentTextView.text = model.comment
            binding.replyTextView.visibility = View.GONE
            binding.viewRepliesTextView.visibility = View.GONE
            val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
            sdf.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
            try {
                val date = sdf.parse(model.createdAt)
                binding.timeTextView.text = PrettyTime().format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The edited label for the header follows the same rule, a non-empty historyList.
            binding.editedTextView.visibility = if(model.historyList!=null&&model.historyList.size>0) View.VISIBLE else View.GONE
        }

        /**
         * Adds Edit with item id 1 and Delete with item id 2 in group 0. Both titles are styled
         * with the holder's typeface when one is set.
         */
        override fun onCreateContextMenu(menu: ContextMenu?, view: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
            menu?.add(0, 1, 0, if(typeface!=null) FontUtils.getInstance().getSpannableStringBuilder(typeface, itemView.context.getString(R.string.action_edit)) else itemView.context.getString(R.string.action_edit))
            menu?.add(0, 2, 0, if(typeface!=null) FontUtils.getInstance().getSpannableStringBuilder(typeface, itemView.context.getString(R.string.action_delete)) else itemView.context.getString(R.string.action_delete))
        }
    }

    /**
     * Holds only the progress row; it has no binding logic.
     */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
