/*
 * Wraps the inflated car-type bottom sheet, holding its ConstraintLayout root and the single list
 * view inside it so callers need no id lookups of their own. The inflate method builds the view
 * tree and passes its root to bind, which resolves the list or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class BottomSheetCarTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView carTypeList;

  private BottomSheetCarTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView carTypeList) {
    this.rootView = rootView;
    this.carTypeList = carTypeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_car_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarTypesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_type_layout;
      // The list is found under the car_type_layout id, not an id matching the field name. A null
      // result means the tree lacks that id, and control leaves the block for the error path.
      ListView carTypeList = ViewBindings.findChildViewById(rootView, id);
      if (carTypeList == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even though the list was found.
      return new BottomSheetCarTypesBinding((ConstraintLayout) rootView, carTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
