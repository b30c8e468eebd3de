/*
 * Binds the activity_car_brand_v2 layout, whose root is a ConstraintLayout, to typed references
 * for its list and toolbar. inflate creates the view tree and defers to bind, which checks both
 * ids before building the immutable object.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

public final class ActivityCarBrandV2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCarBrand;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCarBrandV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCarBrand, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewCarBrand = recyclerViewCarBrand;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBrandV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBrandV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root stays the layout's own root and not the container; parent must be
    // non-null when attachToParent is true, or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_car_brand_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBrandV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being searched, so on a break it names the first missing view. The
    // list is checked first, then the toolbar.
    missingId: {
      id = R.id.recycler_view_car_brand;
      RecyclerView recyclerViewCarBrand = rootView.findViewById(id);
      if (recyclerViewCarBrand == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityCarBrandV2Binding((ConstraintLayout) rootView, recyclerViewCarBrand,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
