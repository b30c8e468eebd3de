/*
 * Gives typed access to the views of item_bank_slip_photo, a CardView root with seven required
 * children: two LinearLayouts, a FrameLayout, three image views and a text view. inflate builds
 * the card and passes it to bind, which resolves all seven before creating the instance. None of
 * the fields is reassigned afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemBankSlipPhotoBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it; getRoot returns this same view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatImageView defaultProductImage;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final TextView uploadText;

  private ItemBankSlipPhotoBinding(@NonNull CardView rootView, @NonNull LinearLayout defaultLayout,
      @NonNull FrameLayout imageFrame, @NonNull ImageView productImage,
      @NonNull AppCompatImageView defaultProductImage, @NonNull ImageView removeImage,
      @NonNull LinearLayout uploadLayout, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.imageFrame = imageFrame;
    this.productImage = productImage;
    this.defaultProductImage = defaultProductImage;
    this.removeImage = removeImage;
    this.uploadLayout = uploadLayout;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSlipPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card the parent's layout params without
    // adding it. addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_slip_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSlipPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups follow a fixed order and stop at the first null, leaving id on it. If ivProduct is
    // missing, ivProduct_default, ivRemove, linearLayoutUploadPhoto and textViewUploadPhoto are
    // never checked.
    missingId: {
      id = R.id.image_default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.image_frame_layout;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // ivProduct_default is a distinct id from ivProduct and is looked up separately; both must
      // exist.
      id = R.id.ivProduct_default;
      AppCompatImageView defaultProductImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultProductImage == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutUploadPhoto;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.textViewUploadPhoto;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here instead of the missing-view
      // error.
      return new ItemBankSlipPhotoBinding((CardView) rootView, defaultLayout, imageFrame,
          productImage, defaultProductImage, removeImage, uploadLayout, uploadText);
    }
    // The thrown NullPointerException names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
