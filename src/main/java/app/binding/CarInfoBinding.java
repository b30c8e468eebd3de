/*
 * Wraps a view that is already inflated, whose root is a ConstraintLayout holding a single
 * RecyclerView, in a typed holder. There is no inflate method, so bind on an existing view is the
 * only way in.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerViewCarInfo;

  private CarInfoBinding(ConstraintLayout rootView,
      RecyclerView recyclerViewCarInfo) {
    this.rootView = rootView;
    this.recyclerViewCarInfo = recyclerViewCarInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException, with the resource name of recycler_view_car_info, when that child
   * cannot be found under rootView.
   */
  public static CarInfoBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_car_info;
      RecyclerView recyclerViewCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCarInfo == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new CarInfoBinding((ConstraintLayout) rootView, recyclerViewCarInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
