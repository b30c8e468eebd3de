/*
 * Binds a property-type item: a ConstraintLayout root holding an inner ConstraintLayout with an
 * image, plus a name text. inflate delegates to bind, which looks up the three children and
 * returns the holder. The image container and the root are both ConstraintLayouts, so the separate
 * typed fields are what keep them apart.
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

public final class ItemPropertyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the layout id layout_iv, not from an id that matches the field name.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final AppCompatImageView imageViewProperty;

  @NonNull
  public final TextView textViewPropertyName;

  private ItemPropertyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageLayout, @NonNull AppCompatImageView imageViewProperty,
      @NonNull TextView textViewPropertyName) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageViewProperty = imageViewProperty;
    this.textViewPropertyName = textViewPropertyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order differs from field order: the image view is checked before its container, so
      // if both are absent the error names imageViewProperty.
      id = R.id.imageViewProperty;
      AppCompatImageView imageViewProperty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProperty == null) {
        break missingId;
      }

      id = R.id.layout_iv;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.textViewPropertyName;
      TextView textViewPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, container first, not the lookup order above.
      // imageLayout and the root share a type, so swapping them would still compile.
      return new ItemPropertyTypeBinding((ConstraintLayout) rootView, imageLayout,
          imageViewProperty, textViewPropertyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
