/*
 * Binds a form layout with edit fields for sell price, license, license division and mileage,
 * their label and error text views, and two ConstraintLayout containers. Only bind is offered, so
 * the caller inflates the layout itself and passes the root in. bind looks up all fifteen children
 * in a fixed order and stops at the first absent one. On success it builds a holder whose public
 * final fields expose each view, while the private root is returned by getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarSellBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText carSellPriceEdit;

  @NonNull
  public final AppCompatEditText licenseEdit;

  @NonNull
  public final AppCompatEditText licenseDivisionEdit;

  @NonNull
  public final AppCompatEditText mileAgeEdit;

  /**
   * Nested ConstraintLayout containers found by id below the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout sellPriceLayout;

  @NonNull
  public final ConstraintLayout mileAgeLayout;

  /**
   * Error text views paired with the division, mileage and price inputs; bind only requires that
   * they exist and sets no visibility or text.
   */
  @NonNull
  public final AppCompatTextView licenseDivisionError;

  @NonNull
  public final AppCompatTextView mileAgeError;

  @NonNull
  public final AppCompatTextView priceError;

  @NonNull
  public final AppCompatTextView enginePowerText;

  @NonNull
  public final AppCompatTextView licenseText;

  @NonNull
  public final AppCompatTextView licenseDivisionText;

  @NonNull
  public final AppCompatTextView mileAgeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView priceLakhText;

  /**
   * Private, so instances come only from bind after every view has been confirmed non-null.
   * Argument order must match the field list, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private CarSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText carSellPriceEdit, @NonNull AppCompatEditText licenseEdit,
      @NonNull AppCompatEditText licenseDivisionEdit, @NonNull AppCompatEditText mileAgeEdit,
      @NonNull ConstraintLayout sellPriceLayout, @NonNull ConstraintLayout mileAgeLayout,
      @NonNull AppCompatTextView licenseDivisionError, @NonNull AppCompatTextView mileAgeError,
      @NonNull AppCompatTextView priceError, @NonNull AppCompatTextView enginePowerText,
      @NonNull AppCompatTextView licenseText, @NonNull AppCompatTextView licenseDivisionText,
      @NonNull AppCompatTextView mileAgeText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView priceLakhText) {
    this.rootView = rootView;
    this.carSellPriceEdit = carSellPriceEdit;
    this.licenseEdit = licenseEdit;
    this.licenseDivisionEdit = licenseDivisionEdit;
    this.mileAgeEdit = mileAgeEdit;
    this.sellPriceLayout = sellPriceLayout;
    this.mileAgeLayout = mileAgeLayout;
    this.licenseDivisionError = licenseDivisionError;
    this.mileAgeError = mileAgeError;
    this.priceError = priceError;
    this.enginePowerText = enginePowerText;
    this.licenseText = licenseText;
    this.licenseDivisionText = licenseDivisionText;
    this.mileAgeText = mileAgeText;
    this.priceText = priceText;
    this.priceLakhText = priceLakhText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the failing view. For
      // example, if edt_car_sell_price and edt_license are found but edt_license_division is not,
      // id still equals R.id.edt_license_division when the break fires.
      id = R.id.edt_car_sell_price;
      AppCompatEditText carSellPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (carSellPriceEdit == null) {
        break missingId;
      }

      id = R.id.edt_license;
      AppCompatEditText licenseEdit = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit == null) {
        break missingId;
      }

      id = R.id.edt_license_division;
      AppCompatEditText licenseDivisionEdit = ViewBindings.findChildViewById(rootView, id);
      if (licenseDivisionEdit == null) {
        break missingId;
      }

      id = R.id.edt_mile_age;
      AppCompatEditText mileAgeEdit = ViewBindings.findChildViewById(rootView, id);
      if (mileAgeEdit == null) {
        break missingId;
      }

      // Containers are searched through the whole subtree of the root, so they may sit at any
      // depth. If an id appears twice, the first match in child order is returned.
      id = R.id.layout_car_sell_price;
      ConstraintLayout sellPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellPriceLayout == null) {
        break missingId;
      }

      id = R.id.layout_mile_age;
      ConstraintLayout mileAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileAgeLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_license_division_error;
      AppCompatTextView licenseDivisionError = ViewBindings.findChildViewById(rootView, id);
      if (licenseDivisionError == null) {
        break missingId;
      }

      id = R.id.tv_car_mile_age_error;
      AppCompatTextView mileAgeError = ViewBindings.findChildViewById(rootView, id);
      if (mileAgeError == null) {
        break missingId;
      }

      id = R.id.tv_car_sell_price_error;
      AppCompatTextView priceError = ViewBindings.findChildViewById(rootView, id);
      if (priceError == null) {
        break missingId;
      }

      id = R.id.tv_engine_power;
      AppCompatTextView enginePowerText = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerText == null) {
        break missingId;
      }

      id = R.id.tv_license;
      AppCompatTextView licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.tv_license_division;
      AppCompatTextView licenseDivisionText = ViewBindings.findChildViewById(rootView, id);
      if (licenseDivisionText == null) {
        break missingId;
      }

      id = R.id.tv_mile_age;
      AppCompatTextView mileAgeText = ViewBindings.findChildViewById(rootView, id);
      if (mileAgeText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_lakh;
      AppCompatTextView priceLakhText = ViewBindings.findChildViewById(rootView, id);
      if (priceLakhText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new CarSellBinding((ConstraintLayout) rootView, carSellPriceEdit, licenseEdit,
          licenseDivisionEdit, mileAgeEdit, sellPriceLayout, mileAgeLayout, licenseDivisionError,
          mileAgeError, priceError, enginePowerText, licenseText, licenseDivisionText, mileAgeText,
          priceText, priceLakhText);
    }
    // getResourceName turns the failing int id into its package:type/entry form for the message,
    // and throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
