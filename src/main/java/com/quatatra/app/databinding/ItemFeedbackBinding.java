/*
 * Gives typed access to the views of the item_feedback layout, whose top view is a CardView: two
 * text views, product and profile images, a rating image, and a time view of type AutofitTextView.
 * Either inflate overload builds the tree and hands it to bind. bind looks up the six children by
 * id in order and throws a NullPointerException naming the first missing resource. A binding is
 * created only when all six were found, and it holds nothing else.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

import me.grantland.widget.AutofitTextView;

public final class ItemFeedbackBinding implements ViewBinding {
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
   * Typed as AutofitTextView, so the layout's time_text_view must be that class or a subclass.
   */
  @NonNull
  public final AutofitTextView timeTextView;

  private ItemFeedbackBinding(@NonNull CardView rootView, @NonNull TextView feedbackTextView,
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
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params, and addView below needs
    // it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.feedback_text_view;
      TextView feedbackTextView = rootView.findViewById(id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      ImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      // The profile_image_view id is also used in item_comment_or_reply, but this lookup searches
      // only this rootView's tree.
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      // The found view is cast to AppCompatImageView on assignment, so a view with this id that is
      // not an AppCompatImageView throws ClassCastException.
      id = R.id.rating_app_compat_image_view;
      AppCompatImageView ratingAppCompatImageView = rootView.findViewById(id);
      if (ratingAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      AutofitTextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // A top view that is not a CardView throws ClassCastException at this cast.
      return new ItemFeedbackBinding((CardView) rootView, feedbackTextView, messageTextView,
          productImageView, profileImageView, ratingAppCompatImageView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
