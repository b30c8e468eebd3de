/*
 * Binds the car-body list item layout, which has an image and a text inside a LinearLayout root.
 * The layout can be inflated and bound in one step, or an existing view can be bound. Both paths
 * end in bind, which throws on the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarBodyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView carBodyImage;

  @NonNull
  public final LinearLayout carBodyLayout;

  @NonNull
  public final TextView carBodyText;

  /**
   * carBodyLayout and rootView receive the same object from bind, so both fields refer to one
   * LinearLayout.
   */
  private CarBodyItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView carBodyImage, @NonNull LinearLayout carBodyLayout,
      @NonNull TextView carBodyText) {
    this.rootView = rootView;
    this.carBodyImage = carBodyImage;
    this.carBodyLayout = carBodyLayout;
    this.carBodyText = carBodyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * unconditionally when it is true.
   */
  @NonNull
  public static CarBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root instead of parent, which bind
    // needs. Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.item_car_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBodyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_car_body;
      AppCompatImageView carBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (carBodyImage == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so the root, which plays the role of
      // carBodyLayout, is taken by casting instead of by lookup. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout carBodyLayout = (LinearLayout) rootView;

      id = R.id.tv_car_body;
      TextView carBodyText = ViewBindings.findChildViewById(rootView, id);
      if (carBodyText == null) {
        break missingId;
      }

      // Reached only when both the image and the text were found; otherwise the code below reports
      // the missing id.
      return new CarBodyItemBinding((LinearLayout) rootView, carBodyImage, carBodyLayout,
          carBodyText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
