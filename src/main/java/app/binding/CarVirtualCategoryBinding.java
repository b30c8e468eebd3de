/*
 * Holds typed references to the card view, the recycler view and the root of one inflated layout
 * whose root is a ConstraintLayout. inflate builds the hierarchy and passes its root to bind, and
 * bind finds each required child by ID, throwing NullPointerException that names the first one
 * absent. The constructor is private, so these two factories are the only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarVirtualCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCarType;

  @NonNull
  public final RecyclerView recyclerViewCarType;

  /**
   * This is the root itself, not a child: bind stores the same ConstraintLayout object here and in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  private CarVirtualCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCarType, @NonNull RecyclerView recyclerViewCarType,
      @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.cardViewCarType = cardViewCarType;
    this.recyclerViewCarType = recyclerViewCarType;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is passed to the inflater only so the new root gets layout params from it. Attaching is
   * done afterwards by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CarVirtualCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_virtual_categories_and_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarVirtualCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id naming the view that was
    // missing. For example, if card_view_car_type is found but recycler_view_car_type is not, the
    // message ends with package:id/recycler_view_car_type.
    missingId: {
      id = R.id.card_view_car_type;
      CardView cardViewCarType = ViewBindings.findChildViewById(rootView, R.id.card_view_car_type);
      if (cardViewCarType == null) {
        break missingId;
      }

      id = R.id.recycler_view_car_type;
      RecyclerView recyclerViewCarType = ViewBindings.findChildViewById(rootView, R.id.recycler_view_car_type);
      if (recyclerViewCarType == null) {
        break missingId;
      }

      // No lookup is needed here; the cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      return new CarVirtualCategoryBinding((ConstraintLayout) rootView, cardViewCarType,
          recyclerViewCarType, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
