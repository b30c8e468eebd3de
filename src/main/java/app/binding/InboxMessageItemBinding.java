/*
 * Binds the views of a single inbox row: text for the last message, name and time, two images, and
 * an unread marker. inflate builds the row and passes its root to bind. bind resolves six ids in
 * order, stops at the first missing one and reports it by resource name. The root must be a
 * RelativeLayout for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class InboxMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastMessageTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final AppCompatImageView unreadIndicatorImageView;

  /**
   * Private, so instances come only from bind, after all six lookups returned non-null.
   */
  private InboxMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastMessageTextView, @NonNull TextView nameTextView,
      @NonNull ImageView productImageView, @NonNull ImageView profileImageView,
      @NonNull TextView timeTextView, @NonNull AppCompatImageView unreadIndicatorImageView) {
    this.rootView = rootView;
    this.lastMessageTextView = lastMessageTextView;
    this.nameTextView = nameTextView;
    this.productImageView = productImageView;
    this.profileImageView = profileImageView;
    this.timeTextView = timeTextView;
    this.unreadIndicatorImageView = unreadIndicatorImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row itself and not the parent. The
    // parent still supplies layout parameters. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_inbox_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks here, with id left on the failed view.
    missingId: {
      id = R.id.last_message_text_view;
      TextView lastMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.unread_indicator_image_view;
      AppCompatImageView unreadIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicatorImageView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast fails if the row root is not a
      // RelativeLayout.
      return new InboxMessageItemBinding((RelativeLayout) rootView, lastMessageTextView, nameTextView,
          productImageView, profileImageView, timeTextView, unreadIndicatorImageView);
    }
    // For example, if the time lookup fails, the message names the resource id/time_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
