/*
 * Binds an existing view tree for a car accessories price form. Only bind is offered, with no
 * inflate, so the caller must supply a root that already holds the form's children. bind resolves
 * twelve required children in a fixed order: two text inputs, a nested layout, a radio group with
 * two radio buttons, and six text views. It either returns a binding with every field set or
 * throws an error naming the first id it could not find. The root itself must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarAccessoriesPriceFormBinding implements ViewBinding {
  /**
   * Root passed to bind; each other field is a descendant found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtCarAccessoriesPrice;

  @NonNull
  public final AppCompatEditText edtProductName;

  /**
   * A ConstraintLayout looked up among the root's descendants, so it is a different view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout layoutCarAccessoriesPrice;

  /**
   * Each radio button is bound as its own field, apart from radioGroupUsedNew, so callers can read
   * or set either button directly.
   */
  @NonNull
  public final RadioButton radioCarAccessoriesNew;

  @NonNull
  public final RadioButton radioCarAccessoriesUsed;

  /**
   * Bound from the id radio_group_car_accessories_used_new, which the field name shortens.
   */
  @NonNull
  public final RadioGroup radioGroupUsedNew;

  @NonNull
  public final AppCompatTextView tvCarAccessoriesPrice;

  /**
   * bind only requires this error view and the other text views to exist; it sets no text or
   * visibility on any view.
   */
  @NonNull
  public final AppCompatTextView tvCarAccessoriesPriceError;

  @NonNull
  public final AppCompatTextView tvCarAccessoriesUsedNewError;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvPriceLakh;

  @NonNull
  public final AppCompatTextView tvProductNameError;

  /**
   * Several parameters share a type and sit side by side, so a swapped pair in the call from bind
   * would still compile and put the wrong view in a field.
   */
  private CarAccessoriesPriceFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtCarAccessoriesPrice, @NonNull AppCompatEditText edtProductName,
      @NonNull ConstraintLayout layoutCarAccessoriesPrice,
      @NonNull RadioButton radioCarAccessoriesNew, @NonNull RadioButton radioCarAccessoriesUsed,
      @NonNull RadioGroup radioGroupUsedNew, @NonNull AppCompatTextView tvCarAccessoriesPrice,
      @NonNull AppCompatTextView tvCarAccessoriesPriceError,
      @NonNull AppCompatTextView tvCarAccessoriesUsedNewError,
      @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tvPriceLakh,
      @NonNull AppCompatTextView tvProductNameError) {
    this.rootView = rootView;
    this.edtCarAccessoriesPrice = edtCarAccessoriesPrice;
    this.edtProductName = edtProductName;
    this.layoutCarAccessoriesPrice = layoutCarAccessoriesPrice;
    this.radioCarAccessoriesNew = radioCarAccessoriesNew;
    this.radioCarAccessoriesUsed = radioCarAccessoriesUsed;
    this.radioGroupUsedNew = radioGroupUsedNew;
    this.tvCarAccessoriesPrice = tvCarAccessoriesPrice;
    this.tvCarAccessoriesPriceError = tvCarAccessoriesPriceError;
    this.tvCarAccessoriesUsedNewError = tvCarAccessoriesUsedNewError;
    this.tvCategoryName = tvCategoryName;
    this.tvPriceLakh = tvPriceLakh;
    this.tvProductNameError = tvProductNameError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only way to obtain this binding. It neither inflates nor attaches anything and
   * works on whatever tree rootView already holds.
   */
  @NonNull
  public static CarAccessoriesPriceFormBinding bind(@NonNull View rootView) {
    // A missing child view leaves its id in 'id' and breaks out to the error below.
    int id;
    missingId: {
      // The first null ends the block, so once one child is missing the ids after it are never
      // searched.
      id = R.id.edt_car_accessories_price;
      AppCompatEditText edtCarAccessoriesPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtCarAccessoriesPrice == null) {
        break missingId;
      }

      id = R.id.edt_product_name;
      AppCompatEditText edtProductName = ViewBindings.findChildViewById(rootView, id);
      if (edtProductName == null) {
        break missingId;
      }

      id = R.id.layout_car_accessories_price;
      ConstraintLayout layoutCarAccessoriesPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarAccessoriesPrice == null) {
        break missingId;
      }

      id = R.id.radio_car_accessories_new;
      RadioButton radioCarAccessoriesNew = ViewBindings.findChildViewById(rootView, id);
      if (radioCarAccessoriesNew == null) {
        break missingId;
      }

      id = R.id.radio_car_accessories_used;
      RadioButton radioCarAccessoriesUsed = ViewBindings.findChildViewById(rootView, id);
      if (radioCarAccessoriesUsed == null) {
        break missingId;
      }

      id = R.id.radio_group_car_accessories_used_new;
      RadioGroup radioGroupUsedNew = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupUsedNew == null) {
        break missingId;
      }

      id = R.id.tv_car_accessories_price;
      AppCompatTextView tvCarAccessoriesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAccessoriesPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_accessories_price_error;
      AppCompatTextView tvCarAccessoriesPriceError = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAccessoriesPriceError == null) {
        break missingId;
      }

      id = R.id.tv_car_accessories_used_new_error;
      AppCompatTextView tvCarAccessoriesUsedNewError = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAccessoriesUsedNewError == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_price_lakh;
      AppCompatTextView tvPriceLakh = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLakh == null) {
        break missingId;
      }

      id = R.id.tv_product_name_error;
      AppCompatTextView tvProductNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The ConstraintLayout cast comes last, so a
      // missing child is reported before a wrong root type.
      return new CarAccessoriesPriceFormBinding((ConstraintLayout) rootView,
          edtCarAccessoriesPrice, edtProductName, layoutCarAccessoriesPrice, radioCarAccessoriesNew,
          radioCarAccessoriesUsed, radioGroupUsedNew, tvCarAccessoriesPrice,
          tvCarAccessoriesPriceError, tvCarAccessoriesUsedNewError, tvCategoryName, tvPriceLakh,
          tvProductNameError);
    }
    // With only tv_price_lakh absent, the ten lookups before it succeed and id equals
    // R.id.tv_price_lakh here, so the message names that resource. tv_product_name_error is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
