/*
 * Wraps an already inflated comment-replies view, a LinearLayout root, in typed references to its
 * list, progress bar, reply input and send image. Only bind is offered, so the caller must build
 * the view tree itself and pass its root in. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CommentRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentAndRepliesRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatImageView postReplyImage;

  @NonNull
  public final LinearLayout postReplyLayout;

  @NonNull
  public final EditText replyEditText;

  /**
   * Private and reached only through bind, after every lookup has returned a non-null view.
   */
  private CommentRepliesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentAndRepliesRecyclerView,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatImageView postReplyImage, @NonNull LinearLayout postReplyLayout,
      @NonNull EditText replyEditText) {
    this.rootView = rootView;
    this.commentAndRepliesRecyclerView = commentAndRepliesRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.postReplyImage = postReplyImage;
    this.postReplyLayout = postReplyLayout;
    this.replyEditText = replyEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRepliesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out with id left on that lookup's id.
      id = R.id.comment_and_replies_recycler_view;
      RecyclerView commentAndRepliesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentAndRepliesRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The field name differs from its id, so search the layout for
      // post_reply_app_compat_image_view, not postReplyImage.
      id = R.id.post_reply_app_compat_image_view;
      AppCompatImageView postReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (postReplyImage == null) {
        break missingId;
      }

      id = R.id.post_reply_layout;
      // A LinearLayout nested under the root, distinct from rootView even though both have the
      // same type.
      LinearLayout postReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (postReplyLayout == null) {
        break missingId;
      }

      id = R.id.reply_edit_text;
      EditText replyEditText = ViewBindings.findChildViewById(rootView, id);
      if (replyEditText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new CommentRepliesBinding((LinearLayout) rootView, commentAndRepliesRecyclerView,
          loadingProgressBar, postReplyImage, postReplyLayout, replyEditText);
    }
    // Reached only by break; the int id becomes a readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
