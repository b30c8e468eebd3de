/*
 * Wraps the choose-city layout, whose root is a ConstraintLayout holding a single required
 * ChooseCityView. inflate builds the layout and defers to bind; bind looks up choose_city_view
 * under the given root and either returns a binding holding it or throws naming the missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;
import com.quatatra.app.ui.view.ChooseCityView;

public final class IncludeLayoutChooseCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChooseCityView chooseCityView;

  private IncludeLayoutChooseCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChooseCityView chooseCityView) {
    this.rootView = rootView;
    this.chooseCityView = chooseCityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; parent, if given, only
    // shapes its layout params, and attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.include_layout_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutChooseCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.choose_city_view;
      ChooseCityView chooseCityView = rootView.findViewById(id);
      if (chooseCityView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other class throws
      // ClassCastException here, after the child lookup has passed.
      return new IncludeLayoutChooseCityBinding((ConstraintLayout) rootView, chooseCityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
