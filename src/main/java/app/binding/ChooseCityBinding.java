/*
 * Wraps a layout root that has already been inflated. bind looks up the one required child by id,
 * and getRoot returns the root as a ConstraintLayout. There is no inflate here, so callers must
 * inflate the layout themselves before calling bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;
import com.quatatra.app.ui.view.ChooseCityView;

public final class ChooseCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChooseCityView chooseCityView;

  private ChooseCityBinding(@NonNull ConstraintLayout rootView,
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
  public static ChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and goes straight to the throw below,
    // with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.choose_city_view;
      ChooseCityView chooseCityView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityView == null) {
        break missingId;
      }

      return new ChooseCityBinding((ConstraintLayout) rootView, chooseCityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
