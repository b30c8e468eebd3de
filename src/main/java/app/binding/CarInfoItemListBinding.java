/*
 * Gives typed access to one car info row from car_info_item_list: an icon and a text in a
 * ConstraintLayout root. The only inflate method takes a parent argument, which supplies layout
 * params to the root when it is non-null. bind requires both children before it creates the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarInfoItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carInfoIcon;

  @NonNull
  public final AppCompatTextView carInfoText;

  private CarInfoItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carInfoIcon, @NonNull AppCompatTextView carInfoText) {
    this.rootView = rootView;
    this.carInfoIcon = carInfoIcon;
    this.carInfoText = carInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarInfoItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always gets the row root. addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.car_info_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarInfoItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // iv_car_info is checked before tv_car_info, so when both are absent the message names
    // iv_car_info.
    missingId: {
      id = R.id.iv_car_info;
      AppCompatImageView carInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (carInfoIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      AppCompatTextView carInfoText = ViewBindings.findChildViewById(rootView, id);
      if (carInfoText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new CarInfoItemListBinding((ConstraintLayout) rootView, carInfoIcon, carInfoText);
    }
    // Only a break reaches here, with id left on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
