/*
 * Connects the bottom_sheet_fuel_type layout to typed references for its root ConstraintLayout, a
 * divider, a RecyclerView and a title text view. Either inflate overload creates the view tree and
 * passes it to bind. bind can also be called on a view inflated elsewhere. It finds every child by
 * id and builds the immutable holder through the private constructor, or throws instead of
 * returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class BottomSheetFuelTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView fuelTypeList;

  @NonNull
  public final AppCompatTextView titleText;

  private BottomSheetFuelTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView fuelTypeList, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.fuelTypeList = fuelTypeList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFuelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFuelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params.
    // Attaching, when asked, is done once by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fuel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFuelTypeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list_fuel_type;
      RecyclerView fuelTypeList = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new BottomSheetFuelTypeBinding((ConstraintLayout) rootView, divider, fuelTypeList,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
