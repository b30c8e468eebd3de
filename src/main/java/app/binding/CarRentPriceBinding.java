/*
 * Holds typed references to a hierarchy rooted at a ConstraintLayout: two edit fields, a nested
 * ConstraintLayout and five text views. There is no inflate method, so bind is the only way in. It
 * takes a view hierarchy that already exists, looks up eight child views by id, and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarRentPriceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatEditText carRentPriceEdit;

  public final AppCompatEditText seatEdit;

  /**
   * A separate layout inside the hierarchy, found by id; it is not the root held in rootView.
   */
  public final ConstraintLayout carRentPriceLayout;

  public final AppCompatTextView carRentPriceText;

  public final AppCompatTextView carRentPriceError;

  public final AppCompatTextView carSeatText;

  public final AppCompatTextView carSeatError;

  public final AppCompatTextView priceLakhText;

  private CarRentPriceBinding(ConstraintLayout rootView,
      AppCompatEditText carRentPriceEdit, AppCompatEditText seatEdit,
      ConstraintLayout carRentPriceLayout, AppCompatTextView carRentPriceText,
      AppCompatTextView carRentPriceError, AppCompatTextView carSeatText,
      AppCompatTextView carSeatError, AppCompatTextView priceLakhText) {
    this.rootView = rootView;
    this.carRentPriceEdit = carRentPriceEdit;
    this.seatEdit = seatEdit;
    this.carRentPriceLayout = carRentPriceLayout;
    this.carRentPriceText = carRentPriceText;
    this.carRentPriceError = carRentPriceError;
    this.carSeatText = carSeatText;
    this.carSeatError = carSeatError;
    this.priceLakhText = priceLakhText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, so a view whose id matches
   * only the root itself is not found here.
   */
  public static CarRentPriceBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // only the earliest id below appears in the message.
    missingId: {
      id = R.id.edt_car_rent_price;
      AppCompatEditText carRentPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (carRentPriceEdit == null) {
        break missingId;
      }

      id = R.id.edt_seat;
      AppCompatEditText seatEdit = ViewBindings.findChildViewById(rootView, id);
      if (seatEdit == null) {
        break missingId;
      }

      id = R.id.layout_car_rent_price;
      ConstraintLayout carRentPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (carRentPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_rent_price;
      AppCompatTextView carRentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (carRentPriceText == null) {
        break missingId;
      }

      id = R.id.tv_car_rent_price_error;
      AppCompatTextView carRentPriceError = ViewBindings.findChildViewById(rootView, id);
      if (carRentPriceError == null) {
        break missingId;
      }

      id = R.id.tv_car_seat;
      AppCompatTextView carSeatText = ViewBindings.findChildViewById(rootView, id);
      if (carSeatText == null) {
        break missingId;
      }

      id = R.id.tv_car_seat_error;
      AppCompatTextView carSeatError = ViewBindings.findChildViewById(rootView, id);
      if (carSeatError == null) {
        break missingId;
      }

      id = R.id.tv_price_lakh;
      AppCompatTextView priceLakhText = ViewBindings.findChildViewById(rootView, id);
      if (priceLakhText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails with ClassCastException, but
      // only after all eight lookups pass.
      return new CarRentPriceBinding((ConstraintLayout) rootView, carRentPriceEdit, seatEdit,
          carRentPriceLayout, carRentPriceText, carRentPriceError, carSeatText, carSeatError,
          priceLakhText);
    }
    // id still holds the lookup that failed, so for example a missing seat field gives a message
    // ending in :id/edt_seat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
