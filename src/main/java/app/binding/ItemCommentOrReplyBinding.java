/*
 * Holds typed references into one comment-or-reply item layout. inflate creates the view tree from
 * the layout resource, adds it to the parent if asked, and hands it to bind. bind finds nine
 * required children by id in a fixed order and builds the holder only when every one is found.
 * Otherwise it throws, naming the first id that was absent.
 */
package app.binding;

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
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemCommentOrReplyBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type narrows
   * ViewBinding's View to RelativeLayout.
   */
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
   * Private, so instances come only from bind, which passes only views it has found. The
   * constructor itself checks nothing.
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
  public static ItemCommentOrReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. The view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_or_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentOrReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so at any break id names the view that was not
    // found. For example, a layout without name_text_view fails on the fourth lookup and reports
    // that id, and the later five are never checked.
    missingId: {
      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.edited_text_view;
      TextView editedTextView = ViewBindings.findChildViewById(rootView, id);
      if (editedTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.reply_text_view;
      TextView replyTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextView == null) {
        break missingId;
      }

      id = R.id.time_and_action_layout;
      LinearLayout timeAndActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAndActionLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.view_replies_text_view;
      TextView viewRepliesTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewRepliesTextView == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups succeed. A root that is not a
      // RelativeLayout therefore yields ClassCastException instead of the missing-view message.
      return new ItemCommentOrReplyBinding((RelativeLayout) rootView, commentLayout,
          commentTextView, editedTextView, nameTextView, profileImageView, replyTextView,
          timeAndActionLayout, timeTextView, viewRepliesTextView);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the exception text names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
