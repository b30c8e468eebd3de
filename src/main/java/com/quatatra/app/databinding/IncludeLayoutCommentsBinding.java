/*
 * Binds the comments layout, a LinearLayout root holding an EditText, a RecyclerView, a
 * ProgressBar, a TextView, an AppCompatImageView and a LinearLayout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up the six required children in order,
 * stops at the first one that is absent, and otherwise hands all of them to the private
 * constructor. Each public field is therefore non-null for any binding that exists, and getRoot
 * returns the LinearLayout the lookups started from.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final AppCompatImageView postCommentAppCompatImageView;

  @NonNull
  public final LinearLayout postCommentLayout;

  /**
   * Private, reached only from bind; rootView and postCommentLayout are both LinearLayout, so
   * swapping them in that call would compile, and the argument order must match these parameters.
   */
  private IncludeLayoutCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEditText, @NonNull RecyclerView commentsRecyclerView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView messageTextView,
      @NonNull AppCompatImageView postCommentAppCompatImageView,
      @NonNull LinearLayout postCommentLayout) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentsRecyclerView = commentsRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.messageTextView = messageTextView;
    this.postCommentAppCompatImageView = postCommentAppCompatImageView;
    this.postCommentLayout = postCommentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; attaching happens
    // below, and with attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_layout_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comment_edit_text;
      EditText commentEditText = rootView.findViewById(id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comments_recycler_view;
      RecyclerView commentsRecyclerView = rootView.findViewById(id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      // loading_progress_bar is also looked up by the chat and comment replies bindings; the
      // search is limited to the subtree under rootView, so the match comes from under the root
      // passed in.
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.post_comment_app_compat_image_view;
      AppCompatImageView postCommentAppCompatImageView = rootView.findViewById(id);
      if (postCommentAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.post_comment_layout;
      LinearLayout postCommentLayout = rootView.findViewById(id);
      if (postCommentLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast to LinearLayout comes last and
      // throws ClassCastException if the root is another class.
      return new IncludeLayoutCommentsBinding((LinearLayout) rootView, commentEditText,
          commentsRecyclerView, loadingProgressBar, messageTextView, postCommentAppCompatImageView,
          postCommentLayout);
    }
    // Example: with comment_edit_text present but comments_recycler_view absent, id holds
    // R.id.comments_recycler_view here and the message names it, not any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
