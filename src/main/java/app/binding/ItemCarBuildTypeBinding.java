/*
 * Binds a list item that shows a build type's logo and label, and exposes the root a second time
 * as contentLayout. inflate lets the caller choose whether the row is added to its parent. bind
 * resolves the logo and the text by ID and throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemCarBuildTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView buildTypeText;

  private ItemCarBuildTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logoImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView buildTypeText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.buildTypeText = buildTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBuildTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds the root's layout parameters for that parent, while the
    // attachToParent flag alone decides attachment.
    View root = inflater.inflate(R.layout.item_car_build_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBuildTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_car_build_type_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Needs no lookup: it is the root itself cast to ConstraintLayout, so it and getRoot return
      // the same view, and a root of another type fails here before the text lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_build_type;
      TextView buildTypeText = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeText == null) {
        break missingId;
      }

      return new ItemCarBuildTypeBinding((ConstraintLayout) rootView, logoImage, contentLayout,
          buildTypeText);
    }
    // Reached only through a break, with id naming the missing logo or text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
