/*
 * Binds one fuel type entry: a radio button and a text view inside a ConstraintLayout root, which
 * is also exposed as fuelTypeLayout. inflate builds the item_fuel_type layout and delegates to
 * bind. bind casts the root, then resolves the radio button and the text view by id in that order.
 * It returns the holder or throws naming the first absent child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemFuelTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fuelTypeLayout;

  @NonNull
  public final AppCompatRadioButton radioFuelType;

  @NonNull
  public final AppCompatTextView fuelTypeView;

  private ItemFuelTypeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout fuelTypeLayout,
      @NonNull final AppCompatRadioButton radioFuelType,
      @NonNull final AppCompatTextView fuelTypeView) {
    this.rootView = rootView;
    this.fuelTypeLayout = fuelTypeLayout;
    this.radioFuelType = radioFuelType;
    this.fuelTypeView = fuelTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelTypeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated detached; addView attaches it only when attachToParent is true, which
    // requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_fuel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelTypeBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      // Done before any id is assigned, so a wrong root type throws ClassCastException here rather
      // than the missing-view exception. If the first lookup then fails, id is always set before
      // the break.
      final ConstraintLayout fuelTypeLayout = (ConstraintLayout) rootView;

      id = R.id.radio_fuel_type;
      // A view under radio_fuel_type that is not an AppCompatRadioButton fails with
      // ClassCastException rather than being treated as missing.
      final AppCompatRadioButton radioFuelType = ViewBindings.findChildViewById(rootView, id);
      if (radioFuelType == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type;
      // Checked second, so if both children are absent, radio_fuel_type is named instead of this
      // one.
      final AppCompatTextView fuelTypeView = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeView == null) {
        break missingId;
      }

      // The root object is passed twice, as rootView and as fuelTypeLayout.
      return new ItemFuelTypeBinding((ConstraintLayout) rootView, fuelTypeLayout, radioFuelType, fuelTypeView);
    }
    // Example: if only tv_fuel_type is absent, id holds tv_fuel_type and the message names it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
