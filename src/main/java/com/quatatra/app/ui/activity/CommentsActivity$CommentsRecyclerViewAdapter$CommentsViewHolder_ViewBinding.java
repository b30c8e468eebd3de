/*
 * Binds the comment row's views into CommentsViewHolder by id, as ButterKnife.bind in the holder's
 * constructor requires; loading rows never reach it. The constructor looks up seven required views
 * in the inflated row and assigns them to the holder's fields, and unbind clears those fields
 * once.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CommentsActivity$CommentsRecyclerViewAdapter$CommentsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value means the bindings have already been
   * cleared.
   */
  private CommentsActivity.CommentsRecyclerViewAdapter.CommentsViewHolder target;

  public CommentsActivity$CommentsRecyclerViewAdapter$CommentsViewHolder_ViewBinding(CommentsActivity.CommentsRecyclerViewAdapter.CommentsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing one of these ids, or holding a view of
    // another type, fails when the holder is created.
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
    CommentsActivity.CommentsRecyclerViewAdapter.CommentsViewHolder target = this.target;
    // A second unbind throws, because the target is cleared before the fields are reset.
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
