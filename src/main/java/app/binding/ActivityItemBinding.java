/*
 * Binds the item_activity row layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up four required children by id and wraps them with the root in an
 * immutable holder. A missing child stops binding with a NullPointerException naming that id, so
 * callers never get a half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView timeText;

  private ActivityItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageText,
      @NonNull ImageView productImage, @NonNull ImageView profileImage, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.productImage = productImage;
    this.profileImage = profileImage;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent,
    // while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first absent view.
    // If both product_image_view and time_text_view are absent, only product_image_view is
    // reported.
    missingId: {
      id = R.id.message_text_view;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityItemBinding((RelativeLayout) rootView, messageText, productImage,
          profileImage, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
