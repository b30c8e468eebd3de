/*
 * Connects the view fields of CommentOrReplyViewHolder to the inflated row by resource id. The
 * constructor looks up each view, checks that it is present and of the right type, and names the
 * field in any error. unbind then clears the fields. ButterKnife.bind(this, itemView) in the
 * holder runs this binding only for comment and reply rows.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CommentRepliesActivity$CommentAndRepliesRecyclerViewAdapter$CommentOrReplyViewHolder_ViewBinding implements Unbinder {
  private CommentRepliesActivity.CommentAndRepliesRecyclerViewAdapter.CommentOrReplyViewHolder target;

  public CommentRepliesActivity$CommentAndRepliesRecyclerViewAdapter$CommentOrReplyViewHolder_ViewBinding(CommentRepliesActivity.CommentAndRepliesRecyclerViewAdapter.CommentOrReplyViewHolder target,
      View source) {
    this.target = target;

    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.viewRepliesTextView = Utils.findRequiredViewAsType(source, R.id.view_replies_text_view, "field 'viewRepliesTextView'", TextView.class);
    target.replyTextView = Utils.findRequiredViewAsType(source, R.id.reply_text_view, "field 'replyTextView'", TextView.class);
    target.editedTextView = Utils.findRequiredViewAsType(source, R.id.edited_text_view, "field 'editedTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentRepliesActivity.CommentAndRepliesRecyclerViewAdapter.CommentOrReplyViewHolder target = this.target;
    // A second unbind call is rejected with an exception, because the target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.nameTextView = null;
    target.commentTextView = null;
    target.timeTextView = null;
    target.viewRepliesTextView = null;
    target.replyTextView = null;
    target.editedTextView = null;
  }
}
