/*
 * Binds the item_classified_photo layout, whose root is a CardView, to six typed child views.
 * inflate creates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all six exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ClassifiedPhotoBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView choosePhotoText;

  public final LinearLayout imageDefaultLayout;

  public final FrameLayout imageFrameLayout;

  public final ImageView productImage;

  public final ImageView productDefaultImage;

  public final ImageView removeImage;

  private ClassifiedPhotoBinding(CardView rootView, TextView choosePhotoText,
      LinearLayout imageDefaultLayout, FrameLayout imageFrameLayout,
      ImageView productImage, ImageView productDefaultImage,
      ImageView removeImage) {
    this.rootView = rootView;
    this.choosePhotoText = choosePhotoText;
    this.imageDefaultLayout = imageDefaultLayout;
    this.imageFrameLayout = imageFrameLayout;
    this.productImage = productImage;
    this.productDefaultImage = productDefaultImage;
    this.removeImage = removeImage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ClassifiedPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself; the parent only contributes
    // layout params. The explicit addView attaches the card when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_classified_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassifiedPhotoBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and lands on the throw, carrying whichever id
    // was assigned last.
    missingId: {
      id = R.id.choose_photo_text_view;
      TextView choosePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoText == null) {
        break missingId;
      }

      id = R.id.image_default_layout;
      LinearLayout imageDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageDefaultLayout == null) {
        break missingId;
      }

      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.ivProduct_default;
      ImageView productDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (productDefaultImage == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      // Requires a CardView root; another root type throws ClassCastException here.
      return new ClassifiedPhotoBinding((CardView) rootView, choosePhotoText, imageDefaultLayout,
          imageFrameLayout, productImage, productDefaultImage, removeImage);
    }
    // For example, if ivRemove is absent while the other five are found, the message ends in
    // :id/ivRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
