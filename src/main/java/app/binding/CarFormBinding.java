/*
 * Gathers the widgets of a car form from a view tree the caller has already built. There is no
 * inflate here: the caller inflates or includes the layout and passes its root to bind. bind looks
 * up 31 child views by resource id in a fixed order and hands them, with the root, to the private
 * constructor. The first lookup that returns null aborts, and bind throws a NullPointerException
 * naming that id. Several fields are named differently from their ids, so a renamed id must be
 * changed in bind, whatever the field is called. The object holds only final references and no
 * other state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * All fields are final and set once by the constructor, which only bind calls.
 */
public final class CarFormBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout selectedCarBrandLayout;

  /**
   * FixedTextInputEditText is a project class. The typed local in bind casts the view found at
   * each of these three ids to it, so the layout must declare that class, or a subclass of it,
   * there.
   */
  @NonNull
  public final FixedTextInputEditText textInputCarPrice;

  @NonNull
  public final FixedTextInputEditText textInputEnginePower;

  @NonNull
  public final FixedTextInputEditText textInputKilometer;

  /**
   * Each TextInputLayout pairs by name with an edit text above, but bind resolves them
   * independently by id. Nothing here checks that an edit text actually sits inside the layout of
   * the same name.
   */
  @NonNull
  public final TextInputLayout textInputLayoutCarPrice;

  @NonNull
  public final TextInputLayout textInputLayoutEnginePower;

  @NonNull
  public final TextInputLayout textInputLayoutKm;

  /**
   * textView3 is read from R.id.textView3.
   */
  @NonNull
  public final TextView textView3;

  /**
   * The TextView fields from carCategoryTitle to unselectedErrorNewOld come from ids that begin
   * with textView_, except emptyCarBrand, which reads text_view_empty_car_brand. lakhLabel reads
   * R.id.textView_lakh.
   */
  @NonNull
  public final TextView carCategoryTitle;

  @NonNull
  public final TextView carModelName;

  /**
   * carPriceError, enginePowerError, kmError and unselectedErrorNewOld are ordinary TextViews
   * found by their own ids. They are separate from any error text a TextInputLayout shows.
   */
  @NonNull
  public final TextView carPriceError;

  @NonNull
  public final TextView carProductionYear;

  @NonNull
  public final TextView emptyCarBrand;

  @NonNull
  public final TextView enginePowerError;

  @NonNull
  public final TextView kmError;

  @NonNull
  public final TextView lakhLabel;

  @NonNull
  public final TextView unselectedErrorNewOld;

  /**
   * The separator names do not follow their id suffixes: separatorViewOne reads R.id.view,
   * separatorViewTwo reads R.id.view1 and separatorViewThree reads R.id.view2.
   */
  @NonNull
  public final View separatorViewOne;

  @NonNull
  public final View separatorViewTwo;

  @NonNull
  public final View separatorViewThree;

  /**
   * carSuggestedLayout and carPanel are both ConstraintLayouts, like the root, but bind finds them
   * by id as children and does not cast them from rootView.
   */
  @NonNull
  public final ConstraintLayout carSuggestedLayout;

  @NonNull
  public final ConstraintLayout carPanel;

  @NonNull
  public final TextView carBrandPlaceholder;

  /**
   * carBrandTextView reads R.id.textView_car_brand, carOtherBrandTextView reads
   * R.id.textView_car_other_brand, and carBrandPlaceholder reads R.id.car_brand_placeholder.
   */
  @NonNull
  public final TextView carBrandTextView;

  @NonNull
  public final TextView carOtherBrandTextView;

  /**
   * The argument order must match the call in bind. Many parameters share the type TextView or
   * View, so swapping two of them in that call would still compile but would store the wrong
   * widgets in the fields.
   */
  private CarFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewCarBrand,
      @NonNull AppCompatImageView imageViewSelectedCarClose,
      @NonNull RadioButton radioButtonNewCar, @NonNull RadioButton radioButtonOldCar,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerViewCarBrand,
      @NonNull ConstraintLayout selectedCarBrandLayout,
      @NonNull FixedTextInputEditText textInputCarPrice,
      @NonNull FixedTextInputEditText textInputEnginePower,
      @NonNull FixedTextInputEditText textInputKilometer,
      @NonNull TextInputLayout textInputLayoutCarPrice,
      @NonNull TextInputLayout textInputLayoutEnginePower, @NonNull TextInputLayout textInputLayoutKm,
      @NonNull TextView textView3, @NonNull TextView carCategoryTitle,
      @NonNull TextView carModelName, @NonNull TextView carPriceError,
      @NonNull TextView carProductionYear, @NonNull TextView emptyCarBrand,
      @NonNull TextView enginePowerError, @NonNull TextView kmError, @NonNull TextView lakhLabel,
      @NonNull TextView unselectedErrorNewOld, @NonNull View separatorViewOne,
      @NonNull View separatorViewTwo, @NonNull View separatorViewThree,
      @NonNull ConstraintLayout carSuggestedLayout, @NonNull ConstraintLayout carPanel,
      @NonNull TextView carBrandPlaceholder, @NonNull TextView carBrandTextView,
      @NonNull TextView carOtherBrandTextView) {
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
    this.carCategoryTitle = carCategoryTitle;
    this.carModelName = carModelName;
    this.carPriceError = carPriceError;
    this.carProductionYear = carProductionYear;
    this.emptyCarBrand = emptyCarBrand;
    this.enginePowerError = enginePowerError;
    this.kmError = kmError;
    this.lakhLabel = lakhLabel;
    this.unselectedErrorNewOld = unselectedErrorNewOld;
    this.separatorViewOne = separatorViewOne;
    this.separatorViewTwo = separatorViewTwo;
    this.separatorViewThree = separatorViewThree;
    this.carSuggestedLayout = carSuggestedLayout;
    this.carPanel = carPanel;
    this.carBrandPlaceholder = carBrandPlaceholder;
    this.carBrandTextView = carBrandTextView;
    this.carOtherBrandTextView = carOtherBrandTextView;
  }

  /**
   * Returns the ConstraintLayout passed to bind, after the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains every id looked up below. This
   * class has no inflate, so the caller is responsible for creating the tree.
   */
  @NonNull
  public static CarFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break jumps out of this block to the throw at its end, with id holding the id whose
    // lookup returned null.
    missingId: {
      // Lookups stop at the first null, so when several ids are missing only the earliest one in
      // this sequence is reported.
      id = R.id.imageView_car_brand;
      ImageView imageViewCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCarBrand == null) {
        break missingId;
      }

      id = R.id.imageView_selected_car_close;
      AppCompatImageView imageViewSelectedCarClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedCarClose == null) {
        break missingId;
      }

      id = R.id.radio_button_new_car;
      RadioButton radioButtonNewCar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNewCar == null) {
        break missingId;
      }

      id = R.id.radio_button_old_car;
      RadioButton radioButtonOldCar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOldCar == null) {
        break missingId;
      }

      // The radio group and its two buttons are fetched independently. bind does not check that
      // the buttons belong to that group.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Only the RecyclerView reference is taken here. bind sets no adapter on it, so the caller
      // supplies one.
      id = R.id.recyclerView_car_brand;
      RecyclerView recyclerViewCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCarBrand == null) {
        break missingId;
      }

      id = R.id.selected_car_brand_layout;
      ConstraintLayout selectedCarBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCarBrandLayout == null) {
        break missingId;
      }

      id = R.id.text_input_car_price;
      FixedTextInputEditText textInputCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputCarPrice == null) {
        break missingId;
      }

      id = R.id.text_input_engine_power;
      FixedTextInputEditText textInputEnginePower = ViewBindings.findChildViewById(rootView, id);
      if (textInputEnginePower == null) {
        break missingId;
      }

      id = R.id.text_input_kilometer;
      FixedTextInputEditText textInputKilometer = ViewBindings.findChildViewById(rootView, id);
      if (textInputKilometer == null) {
        break missingId;
      }

      id = R.id.textInputLayout_car_price;
      TextInputLayout textInputLayoutCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCarPrice == null) {
        break missingId;
      }

      id = R.id.textInputLayout_engine_power;
      TextInputLayout textInputLayoutEnginePower = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEnginePower == null) {
        break missingId;
      }

      id = R.id.textInputLayout_km;
      TextInputLayout textInputLayoutKm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutKm == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_car_category_title;
      TextView carCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (carCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textView_car_model_name;
      TextView carModelName = ViewBindings.findChildViewById(rootView, id);
      if (carModelName == null) {
        break missingId;
      }

      id = R.id.textView_car_price_error;
      TextView carPriceError = ViewBindings.findChildViewById(rootView, id);
      if (carPriceError == null) {
        break missingId;
      }

      id = R.id.textView_car_production_year;
      TextView carProductionYear = ViewBindings.findChildViewById(rootView, id);
      if (carProductionYear == null) {
        break missingId;
      }

      id = R.id.text_view_empty_car_brand;
      TextView emptyCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (emptyCarBrand == null) {
        break missingId;
      }

      id = R.id.textView_engine_power_error;
      TextView enginePowerError = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerError == null) {
        break missingId;
      }

      id = R.id.textView_km_error;
      TextView kmError = ViewBindings.findChildViewById(rootView, id);
      if (kmError == null) {
        break missingId;
      }

      id = R.id.textView_lakh;
      TextView lakhLabel = ViewBindings.findChildViewById(rootView, id);
      if (lakhLabel == null) {
        break missingId;
      }

      id = R.id.textView_unselected_error_new_old;
      TextView unselectedErrorNewOld = ViewBindings.findChildViewById(rootView, id);
      if (unselectedErrorNewOld == null) {
        break missingId;
      }

      // The generic ids view, view1 and view2 become the separatorView fields through these local
      // names. The mapping lives only here.
      id = R.id.view;
      View separatorViewOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorViewOne == null) {
        break missingId;
      }

      id = R.id.view1;
      View separatorViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorViewTwo == null) {
        break missingId;
      }

      id = R.id.view2;
      View separatorViewThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorViewThree == null) {
        break missingId;
      }

      id = R.id.car_suggested_layout;
      ConstraintLayout carSuggestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSuggestedLayout == null) {
        break missingId;
      }

      id = R.id.car_panel;
      ConstraintLayout carPanel = ViewBindings.findChildViewById(rootView, id);
      if (carPanel == null) {
        break missingId;
      }

      id = R.id.car_brand_placeholder;
      TextView carBrandPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (carBrandPlaceholder == null) {
        break missingId;
      }

      id = R.id.textView_car_brand;
      TextView carBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (carBrandTextView == null) {
        break missingId;
      }

      id = R.id.textView_car_other_brand;
      TextView carOtherBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (carOtherBrandTextView == null) {
        break missingId;
      }

      // The root is cast only after all 31 children have been found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view message.
      return new CarFormBinding((ConstraintLayout) rootView, imageViewCarBrand,
          imageViewSelectedCarClose, radioButtonNewCar, radioButtonOldCar, radioGroup,
          recyclerViewCarBrand, selectedCarBrandLayout, textInputCarPrice, textInputEnginePower,
          textInputKilometer, textInputLayoutCarPrice, textInputLayoutEnginePower, textInputLayoutKm,
          textView3, carCategoryTitle, carModelName, carPriceError, carProductionYear,
          emptyCarBrand, enginePowerError, kmError, lakhLabel, unselectedErrorNewOld,
          separatorViewOne, separatorViewTwo, separatorViewThree,
          carSuggestedLayout, carPanel, carBrandPlaceholder, carBrandTextView, carOtherBrandTextView);
    }
    // getResourceName gives the package:type/entry form of the id. A missing R.id.view1, for
    // example, produces a message ending in :id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
