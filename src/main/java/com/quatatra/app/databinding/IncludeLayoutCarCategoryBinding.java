/*
 * Binds the car category layout to typed references to its views. inflate expands
 * R.layout.include_layout_car_category and hands the result to bind, which finds each of 26 child
 * views by ID and passes them, with the root, to the private constructor. Instances come only from
 * bind, and bind returns only after every lookup has succeeded, so every public field is non-null
 * for the object's whole life. The class holds only these final references and adds no behavior to
 * the views. The root view must be a ConstraintLayout, because bind casts it to that type.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class IncludeLayoutCarCategoryBinding {
  /**
   * The layout's top-level view, exposed through getRoot and getRootLayout. It is the same object
   * bind searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCarBrand;

  @NonNull
  public final AppCompatImageView imageViewSelectedCarClose;

  @NonNull
  public final RadioButton radioButtonNewCar;

  @NonNull
  public final RadioButton radioButtonOldCar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerViewCarBrand;

  /**
   * A ConstraintLayout found inside the root, not the root itself. Both have the same type, so
   * mixing up this field and rootView would still compile.
   */
  @NonNull
  public final ConstraintLayout selectedCarBrandLayout;

  @NonNull
  public final FixedTextInputEditText textInputCarPrice;

  @NonNull
  public final FixedTextInputEditText textInputEnginePower;

  @NonNull
  public final FixedTextInputEditText textInputKilometer;

  @NonNull
  public final TextInputLayout textInputLayoutCarPrice;

  @NonNull
  public final TextInputLayout textInputLayoutEnginePower;

  @NonNull
  public final TextInputLayout textInputLayoutKm;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewCarCategoryTitle;

  @NonNull
  public final TextView textViewCarModelName;

  @NonNull
  public final TextView textViewCarPriceError;

  @NonNull
  public final TextView textViewCarProductionYear;

  @NonNull
  public final TextView textViewEmptyCarBrand;

  @NonNull
  public final TextView textViewEnginePowerError;

  @NonNull
  public final TextView textViewKmError;

  @NonNull
  public final TextView textViewLakh;

  @NonNull
  public final TextView textViewUnselectedErrorNewOld;

  /**
   * Bound from R.id.view as a plain View, as are view1 and view2, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given and
   * does no checks of its own, relying on bind having already rejected nulls.
   */
  private IncludeLayoutCarCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCarBrand, @NonNull AppCompatImageView imageViewSelectedCarClose,
      @NonNull RadioButton radioButtonNewCar, @NonNull RadioButton radioButtonOldCar,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerViewCarBrand,
      @NonNull ConstraintLayout selectedCarBrandLayout,
      @NonNull FixedTextInputEditText textInputCarPrice,
      @NonNull FixedTextInputEditText textInputEnginePower,
      @NonNull FixedTextInputEditText textInputKilometer,
      @NonNull TextInputLayout textInputLayoutCarPrice,
      @NonNull TextInputLayout textInputLayoutEnginePower,
      @NonNull TextInputLayout textInputLayoutKm, @NonNull TextView textView3,
      @NonNull TextView textViewCarCategoryTitle, @NonNull TextView textViewCarModelName,
      @NonNull TextView textViewCarPriceError, @NonNull TextView textViewCarProductionYear,
      @NonNull TextView textViewEmptyCarBrand, @NonNull TextView textViewEnginePowerError,
      @NonNull TextView textViewKmError, @NonNull TextView textViewLakh,
      @NonNull TextView textViewUnselectedErrorNewOld, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.imageViewCarBrand = imageViewCarBrand;
    this.imageViewSelectedCarClose = imageViewSelectedCarClose;
    this.radioButtonNewCar = radioButtonNewCar;
    this.radioButtonOldCar = radioButtonOldCar;
    this.radioGroup = radioGroup;
    this.recyclerViewCarBrand = recyclerViewCarBrand;
    this.selectedCarBrandLayout = selectedCarBrandLayout;
    this.textInputCarPrice = textInputCarPrice;
    this.textInputEnginePower = textInputEnginePower;
    this.textInputKilometer = textInputKilometer;
    this.textInputLayoutCarPrice = textInputLayoutCarPrice;
    this.textInputLayoutEnginePower = textInputLayoutEnginePower;
    this.textInputLayoutKm = textInputLayoutKm;
    this.textView3 = textView3;
    this.textViewCarCategoryTitle = textViewCarCategoryTitle;
    this.textViewCarModelName = textViewCarModelName;
    this.textViewCarPriceError = textViewCarPriceError;
    this.textViewCarProductionYear = textViewCarProductionYear;
    this.textViewEmptyCarBrand = textViewEmptyCarBrand;
    this.textViewEnginePowerError = textViewEnginePowerError;
    this.textViewKmError = textViewKmError;
    this.textViewLakh = textViewLakh;
    this.textViewUnselectedErrorNewOld = textViewUnselectedErrorNewOld;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for callers that need only a View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use ConstraintLayout methods
   * without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static IncludeLayoutCarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutCarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search and cast the wrong view. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.include_layout_car_category, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is then called on it.
    // The root is added once, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the IDs below, not only one produced by inflate. The
   * view passed in must itself be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static IncludeLayoutCarCategoryBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // This is a labeled block. Any failed lookup breaks past the return to the throw at the end,
    // and id still holds the ID that failed. Because lookups run in this order, when several views
    // are missing, only the earliest one in the list is named.
    missingId: {
      id = R.id.imageView_car_brand;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      // A view with this ID but an incompatible type would throw ClassCastException on this
      // assignment instead of reaching the null check.
      ImageView imageViewCarBrand = rootView.findViewById(id);
      if (imageViewCarBrand == null) {
        break missingId;
      }

      id = R.id.imageView_selected_car_close;
      AppCompatImageView imageViewSelectedCarClose = rootView.findViewById(id);
      if (imageViewSelectedCarClose == null) {
        break missingId;
      }

      id = R.id.radio_button_new_car;
      RadioButton radioButtonNewCar = rootView.findViewById(id);
      if (radioButtonNewCar == null) {
        break missingId;
      }

      id = R.id.radio_button_old_car;
      RadioButton radioButtonOldCar = rootView.findViewById(id);
      if (radioButtonOldCar == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView_car_brand;
      RecyclerView recyclerViewCarBrand = rootView.findViewById(id);
      if (recyclerViewCarBrand == null) {
        break missingId;
      }

      id = R.id.selected_car_brand_layout;
      ConstraintLayout selectedCarBrandLayout = rootView.findViewById(id);
      if (selectedCarBrandLayout == null) {
        break missingId;
      }

      id = R.id.text_input_car_price;
      FixedTextInputEditText textInputCarPrice = rootView.findViewById(id);
      if (textInputCarPrice == null) {
        break missingId;
      }

      id = R.id.text_input_engine_power;
      FixedTextInputEditText textInputEnginePower = rootView.findViewById(id);
      if (textInputEnginePower == null) {
        break missingId;
      }

      id = R.id.text_input_kilometer;
      FixedTextInputEditText textInputKilometer = rootView.findViewById(id);
      if (textInputKilometer == null) {
        break missingId;
      }

      id = R.id.textInputLayout_car_price;
      TextInputLayout textInputLayoutCarPrice = rootView.findViewById(id);
      if (textInputLayoutCarPrice == null) {
        break missingId;
      }

      id = R.id.textInputLayout_engine_power;
      TextInputLayout textInputLayoutEnginePower = rootView.findViewById(id);
      if (textInputLayoutEnginePower == null) {
        break missingId;
      }

      id = R.id.textInputLayout_km;
      TextInputLayout textInputLayoutKm = rootView.findViewById(id);
      if (textInputLayoutKm == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_car_category_title;
      TextView textViewCarCategoryTitle = rootView.findViewById(id);
      if (textViewCarCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textView_car_model_name;
      TextView textViewCarModelName = rootView.findViewById(id);
      if (textViewCarModelName == null) {
        break missingId;
      }

      id = R.id.textView_car_price_error;
      TextView textViewCarPriceError = rootView.findViewById(id);
      if (textViewCarPriceError == null) {
        break missingId;
      }

      id = R.id.textView_car_production_year;
      TextView textViewCarProductionYear = rootView.findViewById(id);
      if (textViewCarProductionYear == null) {
        break missingId;
      }

      id = R.id.text_view_empty_car_brand;
      TextView textViewEmptyCarBrand = rootView.findViewById(id);
      if (textViewEmptyCarBrand == null) {
        break missingId;
      }

      id = R.id.textView_engine_power_error;
      TextView textViewEnginePowerError = rootView.findViewById(id);
      if (textViewEnginePowerError == null) {
        break missingId;
      }

      id = R.id.textView_km_error;
      TextView textViewKmError = rootView.findViewById(id);
      if (textViewKmError == null) {
        break missingId;
      }

      id = R.id.textView_lakh;
      TextView textViewLakh = rootView.findViewById(id);
      if (textViewLakh == null) {
        break missingId;
      }

      id = R.id.textView_unselected_error_new_old;
      TextView textViewUnselectedErrorNewOld = rootView.findViewById(id);
      if (textViewUnselectedErrorNewOld == null) {
        break missingId;
      }

      // R.id.view, R.id.view1 and R.id.view2 are fetched as plain View, so a view of any type with
      // those IDs passes the check.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast is the last check and depends
      // on the root's own type, not on its children.
      return new IncludeLayoutCarCategoryBinding((ConstraintLayout) rootView, imageViewCarBrand,
          imageViewSelectedCarClose, radioButtonNewCar, radioButtonOldCar, radioGroup,
          recyclerViewCarBrand, selectedCarBrandLayout, textInputCarPrice, textInputEnginePower,
          textInputKilometer, textInputLayoutCarPrice, textInputLayoutEnginePower, textInputLayoutKm,
          textView3, textViewCarCategoryTitle, textViewCarModelName, textViewCarPriceError,
          textViewCarProductionYear, textViewEmptyCarBrand, textViewEnginePowerError,
          textViewKmError, textViewLakh, textViewUnselectedErrorNewOld, view, view1, view2);
    }
    // getResourceName turns the integer ID into its package:type/entry name. For example, if
    // radio_group is missing, the first four lookups succeed, id holds R.id.radio_group, and the
    // message ends in :id/radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
