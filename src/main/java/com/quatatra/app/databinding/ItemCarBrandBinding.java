/*
 * Wraps the item_car_brand layout, a ConstraintLayout with a brand image and a name text view.
 * Either inflate overload builds the tree and passes its root to bind. bind finds both children
 * once by ID and keeps them in final fields. If either child is absent, bind throws with the
 * resource name of the first missing ID.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class ItemCarBrandBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCarBrand;

  @NonNull
  public final TextView textViewName;

  private ItemCarBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCarBrand, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewCarBrand = imageViewCarBrand;
    this.textViewName = textViewName;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the ConstraintLayout root rather than the
    // parent, so bind gets the root it casts. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_car_brand, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBrandBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view not found. If
    // imageView_car_brand is missing, the message names it and textView_name is not searched.
    missingId: {
      id = R.id.imageView_car_brand;
      ImageView imageViewCarBrand = (ImageView) rootView.findViewById(id);
      if (imageViewCarBrand == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = (TextView) rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCarBrandBinding((ConstraintLayout) rootView, imageViewCarBrand, textViewName);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
