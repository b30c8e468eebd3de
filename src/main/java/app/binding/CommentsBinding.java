/*
 * Holds typed references to a comments layout under a LinearLayout root. The layout has an input
 * field, a post-button area, a list, a progress bar and a message text. The holder is built
 * through bind from an existing view tree, whose top view the caller passes in. bind looks up six
 * children in a fixed order and builds the holder when all are present. The first absent child
 * aborts with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CommentsBinding implements ViewBinding {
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

  private CommentsBinding(@NonNull LinearLayout rootView, @NonNull EditText commentEditText,
      @NonNull RecyclerView commentsRecyclerView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView messageTextView,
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
  public static CommentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each of the six lookups assigns id first, so the failure path knows which one was tried
      // last.
      id = R.id.comment_edit_text;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comments_recycler_view;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // postCommentAppCompatImageView is declared as AppCompatImageView; the layout element must
      // be that type or a subclass for the assignment to succeed.
      id = R.id.post_comment_app_compat_image_view;
      AppCompatImageView postCommentAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (postCommentAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.post_comment_layout;
      // Looked up last, so an absent postCommentLayout is reported only when the five earlier
      // views all exist.
      LinearLayout postCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (postCommentLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; a root of another type throws ClassCastException
      // here, after all lookups have passed.
      return new CommentsBinding((LinearLayout) rootView, commentEditText, commentsRecyclerView,
          loadingProgressBar, messageTextView, postCommentAppCompatImageView, postCommentLayout);
    }
    // Example: with comment_edit_text absent, the method exits at the first check, and the message
    // names comment_edit_text even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
