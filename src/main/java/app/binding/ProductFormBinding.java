/*
 * Maps a product form view tree, rooted at a ConstraintLayout, onto fields for its inputs, error
 * texts, currency spinner, condition radio buttons and groups, and a car category layout.
 * Instances come only from bind, which takes a view the caller has already inflated, so this class
 * never creates or attaches the layout itself. bind looks the children up in a fixed order and, on
 * a miss, throws a NullPointerException whose message carries the resource name of the id that
 * failed.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ProductFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionErrorText;

  @NonNull
  public final AppCompatSpinner currencySpinner;

  @NonNull
  public final TextView nameErrorText;

  @NonNull
  public final FixedTextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final RadioButton newConditionButton;

  @NonNull
  public final TextView priceErrorText;

  @NonNull
  public final FixedTextInputEditText priceInput;

  @NonNull
  public final TextInputLayout priceInputLayout;

  /**
   * Located by the plain radio_group id; amountRadioGroup is a separate group with its own id.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton usedConditionButton;

  @NonNull
  public final RadioGroup amountRadioGroup;

  /**
   * A nested ConstraintLayout found by common_car_category_layout, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout carCategoryLayout;

  private ProductFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionErrorText, @NonNull AppCompatSpinner currencySpinner,
      @NonNull TextView nameErrorText, @NonNull FixedTextInputEditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull RadioButton newConditionButton,
      @NonNull TextView priceErrorText, @NonNull FixedTextInputEditText priceInput,
      @NonNull TextInputLayout priceInputLayout, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton usedConditionButton,
      @NonNull RadioGroup amountRadioGroup, @NonNull ConstraintLayout carCategoryLayout) {
    this.rootView = rootView;
    this.conditionErrorText = conditionErrorText;
    this.currencySpinner = currencySpinner;
    this.nameErrorText = nameErrorText;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.newConditionButton = newConditionButton;
    this.priceErrorText = priceErrorText;
    this.priceInput = priceInput;
    this.priceInputLayout = priceInputLayout;
    this.radioGroup = radioGroup;
    this.usedConditionButton = usedConditionButton;
    this.amountRadioGroup = amountRadioGroup;
    this.carCategoryLayout = carCategoryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * All thirteen views are required; binding stops at the first id that cannot be found and throws.
   */
  @NonNull
  public static ProductFormBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup returned null.
    int id;
    missingId: {
      // Lookups follow the field order; when several views are absent, only the first in this
      // order is reported, e.g. a layout lacking both name_error_message_text_view and
      // price_error_message_text_view reports the name one.
      id = R.id.condition_error_message_text_view;
      TextView conditionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (conditionErrorText == null) {
        break missingId;
      }

      id = R.id.currency_type_app_compat_spinner;
      AppCompatSpinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.name_error_message_text_view;
      TextView nameErrorText = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorText == null) {
        break missingId;
      }

      id = R.id.name_text_input_edit_text;
      // findChildViewById returns whatever view has this id; if the layout declares a different
      // edit text class there, the assignment throws ClassCastException rather than the missing-id
      // exception.
      FixedTextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.new_condition_app_compat_radio_button;
      RadioButton newConditionButton = ViewBindings.findChildViewById(rootView, id);
      if (newConditionButton == null) {
        break missingId;
      }

      id = R.id.price_error_message_text_view;
      TextView priceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (priceErrorText == null) {
        break missingId;
      }

      id = R.id.price_text_input_edit_text;
      FixedTextInputEditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.price_text_input_layout;
      TextInputLayout priceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInputLayout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.used_condition_app_compat_radio_button;
      RadioButton usedConditionButton = ViewBindings.findChildViewById(rootView, id);
      if (usedConditionButton == null) {
        break missingId;
      }

      id = R.id.amount_radio_group;
      RadioGroup amountRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountRadioGroup == null) {
        break missingId;
      }

      id = R.id.common_car_category_layout;
      ConstraintLayout carCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (carCategoryLayout == null) {
        break missingId;
      }

      // Reached only after every lookup passed; the root cast requires a ConstraintLayout, and the
      // arguments must follow the constructor's parameter order, where the same-typed edit texts,
      // input layouts and error texts could be swapped without a compile error.
      return new ProductFormBinding((ConstraintLayout) rootView, conditionErrorText,
          currencySpinner, nameErrorText, nameInput, nameInputLayout, newConditionButton,
          priceErrorText, priceInput, priceInputLayout, radioGroup, usedConditionButton,
          amountRadioGroup, carCategoryLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
