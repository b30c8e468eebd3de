/*
 * Binds the car-brand list item: inflate builds the item view, attaching it to the parent only on
 * request, and bind resolves the brand image and name views by id, returning a binding only when
 * both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarBrandItemBinding implements ViewBinding {

@Override
public ConstraintLayout getRoot() {
return rootView;
}

public static CarBrandItemBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
) {
  // Passing parent with attach false lets the inflater apply the parent's layout params yet still
  // return the item root. Attaching happens by hand below, so parent must be non-null when
  // attachToParent is true.
  View root = inflater.inflate(R.layout.item_car_brand, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static CarBrandItemBinding bind(View rootView) {
// Each lookup sets the id first, so a missing view can be reported by name.
int id;
missingId:
{
  id = R.id.imageView_car_brand;
  ImageView imageViewCarBrand = ViewBindings.findChildViewById(rootView, id);
  if (imageViewCarBrand == null) {
    break missingId;
  }

  id = R.id.textView_name;
  TextView textViewName = ViewBindings.findChildViewById(rootView, id);
  if (textViewName == null) {
    break missingId;
  }

  // The cast requires the layout's root to be a ConstraintLayout; imageView_car_brand is stored as
  // brandImage and textView_name as nameText.
  return new CarBrandItemBinding((ConstraintLayout) rootView, imageViewCarBrand,
      textViewName);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

private final ConstraintLayout rootView;

public final ImageView brandImage;

public final TextView nameText;

private CarBrandItemBinding(ConstraintLayout rootView, ImageView brandImage, TextView nameText) {
  this.rootView = rootView;
  this.brandImage = brandImage;
  this.nameText = nameText;
}
}
