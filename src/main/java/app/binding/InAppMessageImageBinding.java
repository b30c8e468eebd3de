/*
 * Binds the image in-app message dialog layout: an image, a close icon and a close layout under a
 * ConstraintLayout root. inflate passes the inflated root to bind. bind finds the three children
 * by ID and either returns the binding or throws a NullPointerException naming the first missing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class InAppMessageImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RelativeLayout closeLayout;

  private InAppMessageImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView closeIcon,
      @NonNull RelativeLayout closeLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.closeIcon = closeIcon;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the dialog layout's root. With
    // attachToParent true, the view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_in_app_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppMessageImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run image, close icon, close layout. The first null breaks out, so later IDs are
      // not checked.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // The root is not searched for but cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new InAppMessageImageBinding((ConstraintLayout) rootView, imageView, closeIcon,
          closeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
