/*
 * Binds the item_feedback layout, a CardView showing a feedback entry. It holds two texts, a
 * product image, a profile image, a rating image and an autofitting time label. inflate builds the
 * tree, and bind finds the six children by id in a fixed order. A binding is returned only when
 * each child is present and of its declared type; otherwise bind throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.grantland.widget.AutofitTextView;

public final class FeedbackItemBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final AppCompatImageView ratingAppCompatImageView;

  /**
   * Typed as AutofitTextView, so the cast in bind requires the time_text_view view to be that
   * class or a subclass.
   */
  @NonNull
  public final AutofitTextView timeTextView;

  private FeedbackItemBinding(@NonNull CardView rootView, @NonNull TextView feedbackTextView,
      @NonNull TextView messageTextView, @NonNull ImageView productImageView,
      @NonNull ImageView profileImageView, @NonNull AppCompatImageView ratingAppCompatImageView,
      @NonNull AutofitTextView timeTextView) {
    this.rootView = rootView;
    this.feedbackTextView = feedbackTextView;
    this.messageTextView = messageTextView;
    this.productImageView = productImageView;
    this.profileImageView = profileImageView;
    this.ratingAppCompatImageView = ratingAppCompatImageView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView attaches the root afterwards if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming exactly the view that was null.
    missingId: {
      id = R.id.feedback_text_view;
      TextView feedbackTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      ImageView productImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.rating_app_compat_image_view;
      AppCompatImageView ratingAppCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      AutofitTextView timeTextView = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is cast to CardView only after all six children are found, so a wrong root type
      // surfaces here as ClassCastException.
      return new FeedbackItemBinding((CardView) rootView, feedbackTextView, messageTextView,
          productImageView, profileImageView, ratingAppCompatImageView, timeTextView);
    }
    // When rating_app_compat_image_view is missing, four lookups have succeeded, id holds that id,
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
