/*
 * Connects the six view fields of a feedback row holder to views looked up by ID under the row's
 * view, and sets them back to null on unbind. The constructor does every lookup at once and throws
 * if a view is missing or has another type. Call unbind at most once: a second call finds the
 * target already cleared and throws.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class FeedbackListActivity$FeedbackListRecyclerViewAdapter$FeedbackViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are set here. It becomes null once unbind runs, which is how a
     * repeated unbind is detected.
     */
    private FeedbackListActivity.FeedbackListRecyclerViewAdapter.FeedbackViewHolder target;

    public FeedbackListActivity$FeedbackListRecyclerViewAdapter$FeedbackViewHolder_ViewBinding(FeedbackListActivity.FeedbackListRecyclerViewAdapter.FeedbackViewHolder target, View source) {
        this.target = target;

        // Each quoted string only names the field in the error raised when its view is missing or
        // of the wrong type.
        target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
        target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImageView'", ImageView.class);
        target.ratingAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.rating_app_compat_image_view, "field 'ratingAppCompatImageView'", AppCompatImageView.class);
        target.feedbackTextView = Utils.findRequiredViewAsType(source, R.id.feedback_text_view, "field 'feedbackTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedbackListActivity.FeedbackListRecyclerViewAdapter.FeedbackViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, so this binding stops holding the
        // holder even though the fields are reset afterwards.
        this.target = null;

        target.profileImageView = null;
        target.messageTextView = null;
        target.timeTextView = null;
        target.productImageView = null;
        target.ratingAppCompatImageView = null;
        target.feedbackTextView = null;
    }
}
