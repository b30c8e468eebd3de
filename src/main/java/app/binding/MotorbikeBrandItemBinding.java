/*
 * Wraps the item_motorbike_brand layout in the same way: inflate creates the view and passes it to
 * bind. bind resolves the ImageView and TextView by id in a fixed order and returns an instance
 * holding them, or throws a NullPointerException with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class MotorbikeBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView nameText;

  private MotorbikeBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after it is inflated unattached.
   */
  @NonNull
  public static MotorbikeBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_motorbike_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotorbikeBrandItemBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Lookups run in this order, so if both ids are missing only iv_motorbike_brand is reported.
    missingId: {
      id = R.id.iv_motorbike_brand;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after both child lookups have succeeded.
      return new MotorbikeBrandItemBinding((ConstraintLayout) rootView, brandImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
