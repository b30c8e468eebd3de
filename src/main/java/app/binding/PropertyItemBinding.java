/*
 * Binds the property_item_list layout: a ConstraintLayout root with an image, the inner layout
 * found by layout_iv, and a name label. inflate creates the tree detached, attaches it to parent
 * only on request, and passes the root to bind. bind finds the three children by id in order and
 * throws naming the first one absent.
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

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PropertyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView propertyImage;

  /**
   * A nested ConstraintLayout found by the id layout_iv; it is a separate view from the root even
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView propertyNameText;

  private PropertyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView propertyImage, @NonNull ConstraintLayout imageLayout,
      @NonNull TextView propertyNameText) {
    this.rootView = rootView;
    this.propertyImage = propertyImage;
    this.imageLayout = imageLayout;
    this.propertyNameText = propertyNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root params suited to that parent without adding
    // it; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.property_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves with the id of the missing view.
    int id;
    missingId: {
      id = R.id.imageViewProperty;
      AppCompatImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      id = R.id.layout_iv;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.textViewPropertyName;
      TextView propertyNameText = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameText == null) {
        break missingId;
      }

      return new PropertyItemBinding((ConstraintLayout) rootView, propertyImage, imageLayout,
          propertyNameText);
    }
    // The id from the last assignment before the break is the one reported; for example, a missing
    // textViewPropertyName yields a message ending in id/textViewPropertyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
