/*
 * Binds the bottom_sheet_upload_profile_photo layout, a ConstraintLayout root with four divider
 * views and five text views, to final fields. Either inflate overload creates the tree and passes
 * its root to bind. bind resolves every child by id in a fixed order and builds the holder only
 * when all nine are found. It fails fast with a NullPointerException naming the first id it could
 * not find. The fields are assigned once in the private constructor and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class BottomSheetUploadProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are typed as plain View, so callers get only base View operations, such as
   * visibility, without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFromFacebook;

  @NonNull
  public final View dividerGallery;

  @NonNull
  public final View dividerTakePhoto;

  @NonNull
  public final AppCompatTextView tvFromFacebook;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvRemovePhoto;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetUploadProfilePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View dividerFromFacebook, @NonNull View dividerGallery,
      @NonNull View dividerTakePhoto, @NonNull AppCompatTextView tvFromFacebook,
      @NonNull AppCompatTextView tvGallery, @NonNull AppCompatTextView tvRemovePhoto,
      @NonNull AppCompatTextView tvTakePhoto, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerFromFacebook = dividerFromFacebook;
    this.dividerGallery = dividerGallery;
    this.dividerTakePhoto = dividerTakePhoto;
    this.tvFromFacebook = tvFromFacebook;
    this.tvGallery = tvGallery;
    this.tvRemovePhoto = tvRemovePhoto;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes from XML are not applied until it is added somewhere.
   */
  @NonNull
  public static BottomSheetUploadProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_profile_photo, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadProfilePhotoBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order. The first null breaks out with id still holding
    // that view's id, and the later views are never searched.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches below the root, not the root itself. If an id appears twice, it
      // takes the first match in child order.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_from_facebook;
      View dividerFromFacebook = ViewBindings.findChildViewById(rootView, id);
      if (dividerFromFacebook == null) {
        break missingId;
      }

      id = R.id.divider_gallery;
      View dividerGallery = ViewBindings.findChildViewById(rootView, id);
      if (dividerGallery == null) {
        break missingId;
      }

      id = R.id.divider_take_photo;
      View dividerTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (dividerTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_from_facebook;
      AppCompatTextView tvFromFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFromFacebook == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      AppCompatTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_remove_photo;
      AppCompatTextView tvRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      AppCompatTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetUploadProfilePhotoBinding((ConstraintLayout) rootView, divider,
          dividerFromFacebook, dividerGallery, dividerTakePhoto, tvFromFacebook, tvGallery,
          tvRemovePhoto, tvTakePhoto, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
