/*
 * Binds the comment replies layout, a LinearLayout root holding a RecyclerView, a ProgressBar, an
 * AppCompatImageView, a LinearLayout and an EditText. The inflate overloads create the layout and
 * pass its root to bind. bind resolves the five required children in that order and passes them to
 * the private constructor, so every public field is non-null once a binding exists. A missing
 * child instead ends bind with a NullPointerException naming the first absent id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutCommentRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentAndRepliesRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatImageView postReplyAppCompatImageView;

  @NonNull
  public final LinearLayout postReplyLayout;

  @NonNull
  public final EditText replyEditText;

  /**
   * rootView and postReplyLayout share the LinearLayout type, so swapping them in bind's call
   * would still compile; the order must match the parameters here.
   */
  private IncludeLayoutCommentRepliesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentAndRepliesRecyclerView,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatImageView postReplyAppCompatImageView,
      @NonNull LinearLayout postReplyLayout, @NonNull EditText replyEditText) {
    this.rootView = rootView;
    this.commentAndRepliesRecyclerView = commentAndRepliesRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.postReplyAppCompatImageView = postReplyAppCompatImageView;
    this.postReplyLayout = postReplyLayout;
    this.replyEditText = replyEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCommentRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutCommentRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_layout_comment_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutCommentRepliesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comment_and_replies_recycler_view;
      RecyclerView commentAndRepliesRecyclerView = rootView.findViewById(id);
      if (commentAndRepliesRecyclerView == null) {
        break missingId;
      }

      // The same id is looked up by the chat and comments bindings; the search covers only the
      // subtree under rootView, so the match comes from under the root passed in.
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.post_reply_app_compat_image_view;
      AppCompatImageView postReplyAppCompatImageView = rootView.findViewById(id);
      if (postReplyAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.post_reply_layout;
      LinearLayout postReplyLayout = rootView.findViewById(id);
      if (postReplyLayout == null) {
        break missingId;
      }

      id = R.id.reply_edit_text;
      // Declared as EditText; a view of another class under reply_edit_text makes this assignment
      // throw ClassCastException.
      EditText replyEditText = rootView.findViewById(id);
      if (replyEditText == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null; the cast then requires the root to be
      // a LinearLayout or throws ClassCastException.
      return new IncludeLayoutCommentRepliesBinding((LinearLayout) rootView,
          commentAndRepliesRecyclerView, loadingProgressBar, postReplyAppCompatImageView,
          postReplyLayout, replyEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
