/*
 * Inflates item_car_type and binds its two child views along with its root. inflate creates the
 * view, attaches it only on request, and then calls bind. bind fetches ivNext and tv_car_type by
 * id and throws a NullPointerException naming the first one it cannot find. itemContainer is not
 * looked up: it is the root itself, so itemContainer and getRoot return the same object.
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

public final class CarTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView tvCarType;

  private CarTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNext, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView tvCarType) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.itemContainer = itemContainer;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used by the inflater only to build LayoutParams. When attachToParent is true it
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static CarTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static CarTypeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // Taken from rootView by cast, not by a lookup. If the root is not a ConstraintLayout, this
      // throws a ClassCastException before tv_car_type is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      return new CarTypeItemBinding((ConstraintLayout) rootView, ivNext, itemContainer, tvCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
