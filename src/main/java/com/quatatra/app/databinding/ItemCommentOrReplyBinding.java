/*
 * Gives typed, direct access to every view in the item_comment_or_reply layout, so a comment or
 * reply row can be filled without further lookups. Either inflate method creates the view tree and
 * passes it to bind. bind finds each required child by id and builds the binding through the
 * private constructor, and it can also wrap a tree inflated elsewhere. The object holds nothing
 * but final view references fixed at construction, and getRoot returns the RelativeLayout at the
 * top of the tree.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

/**
 * Implementing ViewBinding lets generic code reach the row's top view through getRoot without
 * knowing the concrete binding type.
 */
public final class ItemCommentOrReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView editedTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView replyTextView;

  @NonNull
  public final LinearLayout timeAndActionLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView viewRepliesTextView;

  /**
   * Private, so instances come only from bind, and only after every argument has been found in the
   * tree.
   */
  private ItemCommentOrReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentTextView,
      @NonNull TextView editedTextView, @NonNull TextView nameTextView,
      @NonNull ImageView profileImageView, @NonNull TextView replyTextView,
      @NonNull LinearLayout timeAndActionLayout, @NonNull TextView timeTextView,
      @NonNull TextView viewRepliesTextView) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.editedTextView = editedTextView;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
    this.replyTextView = replyTextView;
    this.timeAndActionLayout = timeAndActionLayout;
    this.timeTextView = timeTextView;
    this.viewRepliesTextView = viewRepliesTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentOrReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied and a container that adds it later gives it default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentOrReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater: the parent only supplies layout params for the root,
    // and attaching is done by hand below. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_comment_or_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentOrReplyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The block ends in a return, so the code after it runs only when a break has left the block.
    missingId: {
      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view with this id but of another class throws ClassCastException.
      TextView commentTextView = rootView.findViewById(id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.edited_text_view;
      TextView editedTextView = rootView.findViewById(id);
      if (editedTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.reply_text_view;
      TextView replyTextView = rootView.findViewById(id);
      if (replyTextView == null) {
        break missingId;
      }

      id = R.id.time_and_action_layout;
      LinearLayout timeAndActionLayout = rootView.findViewById(id);
      if (timeAndActionLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.view_replies_text_view;
      TextView viewRepliesTextView = rootView.findViewById(id);
      if (viewRepliesTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemCommentOrReplyBinding((RelativeLayout) rootView, commentLayout,
          commentTextView, editedTextView, nameTextView, profileImageView, replyTextView,
          timeAndActionLayout, timeTextView, viewRepliesTextView);
    }
    // The id still holds the value of the failed lookup, so the message names the exact missing
    // view, e.g. "Missing required view with ID: com.quatatra.app:id/time_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
