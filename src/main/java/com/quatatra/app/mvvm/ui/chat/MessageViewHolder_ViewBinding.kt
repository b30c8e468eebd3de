/*
 * Connects a chat message view holder's fields to the views inside its row and clears them again.
 * Construction looks up seven views by id and assigns each one to the holder, and a view missing
 * from the row leaves its field null. unbind may be called only once, after which the holder
 * references none of these views.
 */
package com.quatatra.app.mvvm.ui.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.quatatra.app.R

class `ChatActivity$MessagesRecyclerViewAdapter$MessageViewHolder_ViewBinding`(
        private var target: ChatActivity.MessagesRecyclerViewAdapter.MessageViewHolder?,
        view: View
) : Unbinder {


    /**
     * Every assignment goes through the target passed in, so it must be non-null at construction.
     * Each string names the field in lookup error messages.
     */
    init {
        this.target!!.dateTextView = Utils
                .findOptionalViewAsType(view, R.id.date_text_view,
                        "field 'dateTextView'", TextView::class.java)
        this.target!!.profileImageView = Utils
                .findOptionalViewAsType(view, R.id.profile_image_view,
                        "field 'profileImageView'", ImageView::class.java)
        this.target!!.messageTextView = Utils
                .findOptionalViewAsType(view, R.id.message_text_view,
                        "field 'messageTextView'", TextView::class.java)
        this.target!!.photoImageView = Utils
                .findOptionalViewAsType(view, R.id.photo_image_view,
                        "field 'photoImageView'", ImageView::class.java)
        this.target!!.timeTextView = Utils
                .findOptionalViewAsType(view, R.id.time_text_view,
                        "field 'timeTextView'", TextView::class.java)
        this.target!!.dateAndTimeTextView = Utils
                .findOptionalViewAsType(view, R.id.date_and_time_text_view,
                        "field 'dateAndTimeTextView'", TextView::class.java)
        this.target!!.mSeenTextView = Utils
                .findOptionalViewAsType(view, R.id.seen_text_view,
                        "field 'mSeenTextView'", TextView::class.java)
    }

    override fun unbind() {
        val target: ChatActivity.MessagesRecyclerViewAdapter.MessageViewHolder =
                this.target ?: throw IllegalStateException("Bindings already cleared.")

        // Clearing target before the fields makes a second unbind call throw instead of repeating
        // the work.
        this.target = null

        target.dateTextView = null
        target.profileImageView = null
        target.messageTextView = null
        target.photoImageView = null
        target.timeTextView = null
        target.dateAndTimeTextView = null
        target.mSeenTextView = null
    }
}
